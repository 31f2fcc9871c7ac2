// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Sepia tone. */
public class GPUImageSepiaFilter extends GPUImageFilter {

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        return argb(a, 0.393f * r + 0.769f * g + 0.189f * b,
                0.349f * r + 0.686f * g + 0.168f * b,
                0.272f * r + 0.534f * g + 0.131f * b);
    }
}
