// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Each of red, green and blue becomes 255 minus itself. */
public class GPUImageColorInvertFilter extends GPUImageFilter {

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        return argb(a, 255 - r, 255 - g, 255 - b);
    }
}
