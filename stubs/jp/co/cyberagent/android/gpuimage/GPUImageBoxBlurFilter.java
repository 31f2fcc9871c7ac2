// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Each pixel becomes the mean of the square around it that reaches blurSize pixels to each side. */
public class GPUImageBoxBlurFilter extends GPUImageFilter {
    private final int radius;

    public GPUImageBoxBlurFilter(float blurSize) {
        radius = Math.round(blurSize);
    }

    @Override
    void apply(int[] pixels, int width, int height) {
        int[] source = pixels.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float[] mean = stats(source, width, height, x - radius, y - radius, x + radius, y + radius);
                pixels[y * width + x] = argb(source[y * width + x] >>> 24, mean[0], mean[1], mean[2]);
            }
        }
    }
}
