// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

/** Blends toward a colour with the distance from the centre: none inside start, all of it beyond end. */
public class GPUImageVignetteFilter extends GPUImageFilter {
    private final float centerX, centerY, start, end;
    private final float[] color;

    public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) {
        centerX = center.x;
        centerY = center.y;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        float t = Math.max(0, Math.min(1, ((float) Math.hypot(x - centerX, y - centerY) - start) / (end - start)));
        t = t * t * (3 - 2 * t);
        return argb(a, r + (color[0] * 255 - r) * t, g + (color[1] * 255 - g) * t, b + (color[2] * 255 - b) * t);
    }
}
