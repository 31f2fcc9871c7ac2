// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Maps each pixel's luminance onto the gradient from dark blue to red. */
public class GPUImageFalseColorFilter extends GPUImageFilter {
    private static final float[] FIRST = {0, 0, 0.5f * 255}, SECOND = {255, 0, 0};

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        float t = luminance(r, g, b) / 255;
        return argb(a, FIRST[0] + (SECOND[0] - FIRST[0]) * t, FIRST[1] + (SECOND[1] - FIRST[1]) * t,
                FIRST[2] + (SECOND[2] - FIRST[2]) * t);
    }
}
