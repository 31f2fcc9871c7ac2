// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** Holds the image and the current filter. */
public class GPUImage {

    public enum ScaleType { CENTER_INSIDE }

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    void setImage(Bitmap image) {
        this.image = image;
    }

    void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new ARGB_8888 bitmap: the image with the current filter computed on it, or null without an image. */
    public Bitmap getBitmapWithFilterApplied() {
        if (image == null) {
            return null;
        }
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        filter.apply(pixels, width, height);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
