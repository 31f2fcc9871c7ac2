/*
 * Drives the filter screen through a real launcher pick. Each test writes a small PNG with known
 * colours, taps filter buttons, moves the slider or presses Apply, then checks pixels, the panel's
 * position, ad log lines and the saved file. Apply's background task is held on a paused executor
 * so the loading dialog can be seen before the work runs.
 */
package com.Evtetec.Beauty.Camera.HDBeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FilteractivityTest {
    /**
     * Both colours are opaque and distinct from the black border, so trimming and filter results
     * can be read from single pixels.
     */
    private static final int RED = Color.rgb(200, 40, 40), GREEN = Color.rgb(30, 180, 60);

    /** Opens the filter screen through the launcher's pick. */
    private static Filteractivity open(Uri photo) {
        return Robolectric.buildActivity(Filteractivity.class, MainActivityTest.pick(photo)).setup().get();
    }

    /** A photo with GREEN at (x0, y0) and RED over the rest of x0..x1, y0..y1, opaque black around it. */
    private static Uri photo(int width, int height, int x0, int y0, int x1, int y1) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        // Bounds are inclusive. A range with x1 < x0 or y1 < y0 draws nothing and leaves the image
        // all black.
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                bitmap.setPixel(x, y, x == x0 && y == y0 ? GREEN : RED);
            }
        }
        return MainActivityTest.png(bitmap);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void click(Filteractivity activity, int id) {
        activity.findViewById(id).performClick();
        // Advances the main clock one second, so work the click posts with a delay has run before
        // the checks read the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean slidOut(Filteractivity activity) {
        View panel = activity.findViewById(R.id.filterSeekBarLayout);
        // Slid out means moved down by the panel's full height. The height check keeps an
        // unmeasured panel, with height and translation both 0, from counting.
        return panel.getHeight() > 0 && panel.getTranslationY() == panel.getHeight();
    }

    private static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            // Load requests log under the same tag with messages starting "loadAd", so only show
            // lines count.
            shown += item.msg.startsWith("show") ? 1 : 0;
        }
        return shown;
    }

    /** Presses Apply, runs its task to the end, and returns the screen it started. */
    private static Intent apply(Filteractivity activity) {
        // Tasks queued here run only on runAll, so the loading dialog can be checked while the
        // work is still pending.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        activity.findViewById(R.id.filterApply).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        executor.runAll();
        // Runs the task's main-thread completion, which is expected to close the dialog and start
        // the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Bitmap saved(Intent next) {
        String path = Uri.parse(next.getStringExtra("imageUri")).getPath();
        // The saved file must sit in this folder on external storage, not in the cache folder the
        // picked photo came from.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Sticker Selfie Editor_temp_files"),
                new File(path).getParentFile());
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void opensThePickedPhotoWithAdsAndSurvivesAMissingFile() throws IOException {
        Filteractivity activity = open(photo(3, 2, 0, 0, 2, 1));
        Bitmap shown = shown(activity.findViewById(R.id.filterImage));
        assertEquals(GREEN, shown.getPixel(0, 0));
        assertEquals(RED, shown.getPixel(2, 1));
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        // One line each: the banner's load and the interstitial's load, with no show yet on
        // opening.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        Filteractivity missing = open(Uri.fromFile(new File("/no/such/photo.png")));
        assertNull(((ImageView) missing.findViewById(R.id.filterImage)).getDrawable());
    }

    @Test
    public void oneTapFilterChangesThePhotoAndSlidesThePanelOut() throws IOException {
        Filteractivity activity = open(photo(2, 1, 0, 0, 1, 0));
        click(activity, R.id.brighten);
        click(activity, R.id.colorInvert);
        Bitmap shown = shown(activity.findViewById(R.id.filterImage));
        // Filters don't stack: colorInvert works on the original photo, so green 30,180,60 becomes
        // 225,75,195 rather than the inverse of a brightened value.
        assertEquals(Color.rgb(225, 75, 195), shown.getPixel(0, 0));
        assertEquals(Color.rgb(55, 215, 215), shown.getPixel(1, 0));
        assertTrue(slidOut(activity));
    }

    @Test
    public void sliderSetsItsRangeAndDrivesTheAdjustableFilter() throws IOException {
        Filteractivity activity = open(photo(1, 1, 0, 0, 0, 0));
        click(activity, R.id.brighten);
        SeekBar bar = activity.findViewById(R.id.filterBar);
        assertEquals(50, bar.getMax());
        assertEquals(10, bar.getProgress());
        assertEquals(0f, activity.findViewById(R.id.filterSeekBarLayout).getTranslationY(), 0f);
        // Green plus 25.5 per channel, rounded: 30, 180 and 60 become 56, 206 and 86.
        assertEquals(Color.rgb(56, 206, 86), shown(activity.findViewById(R.id.filterImage)).getPixel(0, 0));

        bar.setProgress(40);
        // At 40 each channel gains 102: 30 and 60 rise to 132 and 162, while 180 + 102 caps at
        // 255.
        assertEquals(Color.rgb(132, 255, 162), shown(activity.findViewById(R.id.filterImage)).getPixel(0, 0));
    }

    @Test
    public void tappingThePhotoHidesTheSlider() throws IOException {
        Filteractivity activity = open(photo(1, 1, 0, 0, 0, 0));
        click(activity, R.id.hue);
        assertFalse(slidOut(activity));
        click(activity, R.id.filterImage);
        assertTrue(slidOut(activity));
    }

    @Test
    public void interstitialShowsOnTheFourthCountedPickAndOnEvenCountsForColourInvert() throws IOException {
        Filteractivity activity = open(photo(1, 1, 0, 0, 0, 0));
        int[] picks = {R.id.sepia, R.id.haze, R.id.kuwahara, R.id.toon1, R.id.colorInvert, R.id.colorInvert};
        // Count of shows after each tap: the fourth pick shows one, the first colorInvert adds
        // none, and the second adds another.
        int[] shownAfter = {0, 0, 0, 1, 1, 2};
        for (int k = 0; k < picks.length; k++) {
            click(activity, picks[k]);
            assertEquals(shownAfter[k], interstitialsShown());
        }
    }

    @Test
    public void applyTrimsTheBlackMarginsSavesAndOpensTheNextScreen() throws IOException {
        // The coloured block spans x 3..8 and y 1..5, so trimming the black around it leaves 6 by
        // 5. Green sits at its corner, where (3,1) was, and red at (5,4), where (8,5) was.
        Intent next = apply(open(photo(10, 8, 3, 1, 8, 5)));
        assertEquals(Second.class.getName(), next.getComponent().getClassName());
        Bitmap saved = saved(next);
        assertEquals(6, saved.getWidth());
        assertEquals(5, saved.getHeight());
        assertEquals(GREEN, saved.getPixel(0, 0));
        assertEquals(RED, saved.getPixel(5, 4));

        // With no coloured pixel there is nothing to trim, and the saved image keeps its full 4 by
        // 3.
        Bitmap allBlack = saved(apply(open(photo(4, 3, 0, 0, -1, -1))));
        assertEquals(4, allBlack.getWidth());
        assertEquals(3, allBlack.getHeight());
    }

    @Test
    public void nextScreenShowsTheSavedPhotoAndBothStickerGrids() throws IOException {
        // Only the centre pixel of 3 by 3 is coloured, so the saved photo trims down to that
        // single green pixel.
        Intent next = apply(open(photo(3, 3, 1, 1, 1, 1)));
        Second second = Robolectric.buildActivity(Second.class, next).setup().get();
        assertEquals(GREEN, shown(second.findViewById(R.id.secondImage)).getPixel(0, 0));
        assertEquals(17, ((GridView) second.findViewById(R.id.flowerGrid)).getAdapter().getCount());
        assertEquals(34, ((GridView) second.findViewById(R.id.snapGrid)).getAdapter().getCount());
    }
}
