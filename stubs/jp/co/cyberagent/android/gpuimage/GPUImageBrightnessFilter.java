// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

/** Adds brightness (-1..1) times 255 to red, green and blue. */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private final float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        float add = brightness * 255;
        return argb(a, r + add, g + add, b + add);
    }
}
