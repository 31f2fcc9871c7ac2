// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Turns each pixel's hue by a number of degrees, rotating its colour about the grey axis. */
public class GPUImageHueFilter extends GPUImageFilter {
    private final float cos, sin;

    public GPUImageHueFilter(float hue) {
        cos = (float) Math.cos(Math.toRadians(hue));
        sin = (float) Math.sin(Math.toRadians(hue));
    }

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        return argb(a,
                r * (0.213f + 0.787f * cos - 0.213f * sin) + g * (0.715f - 0.715f * cos - 0.715f * sin)
                        + b * (0.072f - 0.072f * cos + 0.928f * sin),
                r * (0.213f - 0.213f * cos + 0.143f * sin) + g * (0.715f + 0.285f * cos + 0.140f * sin)
                        + b * (0.072f - 0.072f * cos - 0.283f * sin),
                r * (0.213f - 0.213f * cos - 0.787f * sin) + g * (0.715f - 0.715f * cos + 0.715f * sin)
                        + b * (0.072f + 0.928f * cos + 0.072f * sin));
    }
}
