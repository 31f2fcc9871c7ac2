// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** The filter that leaves the image as it is, and the base of the others. */
public class GPUImageFilter {

    /** Filters the pixels in place; by default each pixel on its own through map(). */
    void apply(int[] pixels, int width, int height) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                pixels[y * width + x] = map(c >>> 24, c >> 16 & 255, c >> 8 & 255, c & 255,
                        (x + 0.5f) / width, (y + 0.5f) / height);
            }
        }
    }

    /** One pixel's new colour, from its channels (0..255) and its place (0..1 across and down). */
    int map(int a, float r, float g, float b, float x, float y) {
        return argb(a, r, g, b);
    }

    static int argb(int a, float r, float g, float b) {
        return a << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    static float luminance(float r, float g, float b) {
        return 0.2125f * r + 0.7154f * g + 0.0721f * b;
    }

    /**
     * The mean red, green and blue over the rectangle x0..x1, y0..y1 (clipped to the image), and the
     * sum of the three channels' variances.
     */
    static float[] stats(int[] pixels, int width, int height, int x0, int y0, int x1, int y1) {
        float[] sums = new float[6];
        int n = 0;
        for (int y = Math.max(0, y0); y <= Math.min(height - 1, y1); y++) {
            for (int x = Math.max(0, x0); x <= Math.min(width - 1, x1); x++, n++) {
                for (int k = 0; k < 3; k++) {
                    int v = pixels[y * width + x] >> (16 - 8 * k) & 255;
                    sums[k] += v;
                    sums[3 + k] += v * v;
                }
            }
        }
        float[] result = new float[4];
        for (int k = 0; k < 3; k++) {
            result[k] = sums[k] / n;
            result[3] += sums[3 + k] / n - result[k] * result[k];
        }
        return result;
    }
}
