// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Each pixel becomes the grey of its luminance. */
public class GPUImageGrayscaleFilter extends GPUImageFilter {

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        float l = luminance(r, g, b);
        return argb(a, l, l, l);
    }
}
