// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/**
 * Pixels on strong edges (Sobel magnitude of the luminance, 0..1, over threshold) turn black; the
 * others have each channel rounded to quantizationLevels steps.
 */
public class GPUImageToonFilter extends GPUImageFilter {
    private final float threshold, quantizationLevels;

    public GPUImageToonFilter(float threshold, float quantizationLevels) {
        this.threshold = threshold;
        this.quantizationLevels = quantizationLevels;
    }

    @Override
    void apply(int[] pixels, int width, int height) {
        float[] lum = new float[width * height];
        for (int i = 0; i < lum.length; i++) {
            int c = pixels[i];
            lum[i] = luminance(c >> 16 & 255, c >> 8 & 255, c & 255) / 255;
        }
        float[] n = new float[9];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int k = 0; k < 9; k++) {
                    int nx = Math.max(0, Math.min(width - 1, x + k % 3 - 1));
                    int ny = Math.max(0, Math.min(height - 1, y + k / 3 - 1));
                    n[k] = lum[ny * width + nx];
                }
                float h = n[2] + 2 * n[5] + n[8] - n[0] - 2 * n[3] - n[6];
                float v = n[6] + 2 * n[7] + n[8] - n[0] - 2 * n[1] - n[2];
                int c = pixels[y * width + x];
                if (Math.sqrt(h * h + v * v) > threshold) {
                    pixels[y * width + x] = c & 0xFF000000;
                } else {
                    pixels[y * width + x] = argb(c >>> 24, level(c >> 16 & 255), level(c >> 8 & 255), level(c & 255));
                }
            }
        }
    }

    private float level(int channel) {
        return (float) Math.floor(channel / 255f * quantizationLevels + 0.5f) / quantizationLevels * 255;
    }
}
