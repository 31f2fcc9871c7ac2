// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/**
 * Kuwahara smoothing: each pixel takes the mean of whichever of the four quadrants of side radius + 1
 * around it has the least variance.
 */
public class GPUImageKuwaharaFilter extends GPUImageFilter {
    private final int radius;

    public GPUImageKuwaharaFilter(int radius) {
        this.radius = radius;
    }

    @Override
    void apply(int[] pixels, int width, int height) {
        int[] source = pixels.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float[] best = null;
                for (int dy = -radius; dy <= radius; dy += Math.max(1, 2 * radius)) {
                    for (int dx = -radius; dx <= radius; dx += Math.max(1, 2 * radius)) {
                        float[] quadrant = stats(source, width, height,
                                Math.min(x, x + dx), Math.min(y, y + dy), Math.max(x, x + dx), Math.max(y, y + dy));
                        if (best == null || quadrant[3] < best[3]) {
                            best = quadrant;
                        }
                    }
                }
                pixels[y * width + x] = argb(source[y * width + x] >>> 24, best[0], best[1], best[2]);
            }
        }
    }
}
