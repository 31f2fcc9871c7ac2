/*
 * Checks the launcher's hand-off and supplies two helpers that the filter tests reuse. pick runs
 * the launcher's picker round trip, and png turns a bitmap into a file a picker could return. The
 * test confirms that a picked file reaches the filter screen under the "imageUri" extra and that a
 * cancelled pick starts nothing.
 */
package com.Evtetec.Beauty.Camera.HDBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app from its launcher, answers the image picker with picked, and returns what it started. */
    static Intent pick(Uri picked) {
        // setup() runs onCreate, which starts the picker, so the picker is the first started
        // intent read below.
        ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent picker = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // A null photo is answered as a cancel with no data. getNextStartedActivity then returns
        // null, because nothing else was started.
        main.receiveResult(picker, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(picked));
        return main.getNextStartedActivity();
    }

    /** Writes the bitmap as a PNG file, as a photo the picker could hand over. */
    static Uri png(Bitmap bitmap) throws IOException {
        // A fresh temp file in the app cache gives each photo its own Uri.
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pickedImageOpensFilterScreenAndCancelOpensNothing() throws IOException {
        Uri photo = png(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Intent started = pick(photo);
        assertEquals(Filteractivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.toString(), started.getStringExtra("imageUri"));

        assertNull(pick(null));
    }
}
