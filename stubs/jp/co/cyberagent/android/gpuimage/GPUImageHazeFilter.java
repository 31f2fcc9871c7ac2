// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Removes haze that starts at distance at the top and grows by slope toward the bottom. */
public class GPUImageHazeFilter extends GPUImageFilter {
    private final float distance, slope;

    public GPUImageHazeFilter(float distance, float slope) {
        this.distance = distance;
        this.slope = slope;
    }

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        float d = distance + slope * y;
        return argb(a, (r - 255 * d) / (1 - d), (g - 255 * d) / (1 - d), (b - 255 * d) / (1 - d));
    }
}
