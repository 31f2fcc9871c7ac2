// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Shows the image with its GPUImage's filter applied. */
public class GPUImageView extends ImageView {
    private final GPUImage gpuImage = new GPUImage();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the image through the content resolver; one that can't be read throws and leaves the view as it was. */
    public void setImage(Uri uri) throws IOException {
        Bitmap image;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("Not an image: " + uri);
        }
        gpuImage.setImage(image);
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    /** CENTER_INSIDE shows the whole image, scaled to fit and centred. */
    public void setScaleType(GPUImage.ScaleType scaleType) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }
}
