/*
 * Shows a photo, passed as a URI string under the "imageUri" extra, in a GPU-rendered view and
 * lets the user try one filter at a time from a row of buttons. Buttons for adjustable filters
 * slide up one shared seek bar and rebind it, so dragging rebuilds that filter from a value
 * derived from the progress; the other buttons slide the bar away. Every filter button bumps a
 * shared click counter that periodically loads and shows an interstitial ad. Pressing apply
 * renders the current filter into a bitmap, and a background task trims uniform black borders,
 * writes the result as a PNG on external storage and opens the next screen with that file's URI.
 */
package com.Evtetec.Beauty.Camera.HDBeauty;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

public class Filteractivity extends AppCompatActivity {
    /**
     * Renders the photo and holds whichever filter was set last; apply reads the rendered result
     * from it.
     */
    private GPUImageView mGPUImageView;
    ImageButton sepia,boxBlur,brighten,colorInvert,haze,grayScale,hue,vignette,kuwahara,falseColor,toon,amatorka;
    Button apply;
    /**
     * One seek bar serves every adjustable filter; each such button gives it a new max, start
     * value and change listener, replacing the previous listener.
     */
    SeekBar seekBar;
    RelativeLayout seekbarLayout;
    Uri imageUri;
    Bitmap mainBitmap;
    /**
     * Written on the UI thread by apply just before the task starts and read by doInBackground; a
     * later apply press overwrites it.
     */
    Bitmap finalBitmap;
    AdView adView;
    InterstitialAd mInterstitialAd;
    /**
     * This counter is shared by every filter button. Starting at 6, the first interstitial on a %5
     * button comes on the fourth counted click, when filterClicks reaches 10.
     */
    int filterClicks=6;
    /**
     * One request object is reused for the banner and for every interstitial load.
     */
    AdRequest adRequest = new AdRequest.Builder().build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_filteractivity);
        // Views must be looked up before the listeners and ad calls below touch them.
        findViewsById();

        imageUri=Uri.parse(getIntent().getStringExtra("imageUri"));
        try {
            // If the content resolver cannot open the URI, the IOException also skips setImage and
            // setScaleType, so the view gets no image.
            mainBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),imageUri);
            mGPUImageView.setImage(imageUri);
            // CENTER_INSIDE fits the whole photo inside the view without cropping.
            mGPUImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        onClickListeners();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad));
        mInterstitialAd.loadAd(adRequest);
    }

    private void findViewsById(){
        mGPUImageView = findViewById(R.id.filterImage);
        sepia=findViewById(R.id.sepia);
        boxBlur=findViewById(R.id.boxblur);
        brighten=findViewById(R.id.brighten);
        colorInvert=findViewById(R.id.colorInvert);
        seekBar=findViewById(R.id.filterBar);
        seekbarLayout=findViewById(R.id.filterSeekBarLayout);
        haze=findViewById(R.id.haze);
        grayScale=findViewById(R.id.grayScale);
        hue=findViewById(R.id.hue);
        vignette=findViewById(R.id.vignette);
        kuwahara=findViewById(R.id.kuwahara);
        falseColor=findViewById(R.id.falseColor);
        toon=findViewById(R.id.toon1);
        amatorka=findViewById(R.id.amatorka);
        apply=findViewById(R.id.filterApply);
        adView=findViewById(R.id.filterAdViewBottom);

    }


    private void onClickListeners(){

        // Tapping the photo slides the panel down by its own height; its visibility stays VISIBLE,
        // so this check passes on every later tap as well.
        mGPUImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(seekbarLayout.getVisibility()==View.VISIBLE){
                    seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                }

            }
        });


        sepia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                // With %5 the ad fires whenever the shared counter lands on a multiple of five,
                // e.g. 10, 15, 20, no matter which buttons were pressed before.
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }

                // Non-adjustable filters only slide the panel out of view by its height;
                // visibility is unchanged and the last seek bar listener stays attached.
                seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                mGPUImageView.setFilter(new GPUImageSepiaFilter());


            }
        });

        boxBlur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                // translationY(0) slides the panel back to its laid-out position, and
                // setVisibility makes sure it is shown.
                seekbarLayout.animate().translationY(0);
                seekbarLayout.setVisibility(View.VISIBLE);
                seekBar.setMax(100);
                // Order matters: setMax and setProgress can notify whichever listener the previous
                // adjustable filter left attached, so that filter may be rebuilt here; the
                // setFilter call that follows replaces it before the new listener is bound.
                seekBar.setProgress(20);
                mGPUImageView.setFilter(new GPUImageBoxBlurFilter(2.0f));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress 0..100 maps to a blur size of 0.0..10.0 in steps of 0.1; the
                        // start value 20 gives 2.0, matching the initial filter.
                        float p=progress/10f;
                        // A new filter object is built on every progress change instead of
                        // adjusting the current one.
                        mGPUImageView.setFilter(new GPUImageBoxBlurFilter(p));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        });


        brighten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(0);
                seekbarLayout.setVisibility(View.VISIBLE);
                // Range 0..50 maps to brightness 0.0..0.5 through progress/100; the start value 10
                // gives 0.1, the same as the initial filter.
                seekBar.setMax(50);
                seekBar.setProgress(10);
                mGPUImageView.setFilter(new GPUImageBrightnessFilter(0.1f));

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The cast to float avoids integer division, which would turn every
                        // progress below 100 into 0; e.g. 35 gives 0.35.
                        float f=(float)progress/100;
                        mGPUImageView.setFilter(new GPUImageBrightnessFilter(f));
                    }

                   @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

            }
        });

        colorInvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                // This button alone uses %2, so it fires whenever this click leaves the counter
                // even: from 6, a first click here gives 7 with no ad, and a second gives 8 and
                // shows one.
                if(filterClicks%2==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                mGPUImageView.setFilter(new GPUImageColorInvertFilter());
            }
        });
        haze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(0);
                seekbarLayout.setVisibility(View.VISIBLE);
                // Haze distance and slope both take progress/1000, so 0..200 covers 0.0..0.2; the
                // start value 100 gives 0.1, matching the initial filter.
                seekBar.setMax(200);
                seekBar.setProgress(100);
                mGPUImageView.setFilter(new GPUImageHazeFilter(0.1f,0.1f));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        float f=(float)progress/1000;
                        mGPUImageView.setFilter(new GPUImageHazeFilter(f,f));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }
        });

        grayScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                mGPUImageView.setFilter(new GPUImageGrayscaleFilter());
            }
        });

        hue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(0);
                seekbarLayout.setVisibility(View.VISIBLE);
                seekBar.setMax(250);
                seekBar.setProgress(0);
                mGPUImageView.setFilter(new GPUImageHueFilter(1.0f));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress 0..250 is passed as the hue value without any scaling, e.g.
                        // progress 90 builds GPUImageHueFilter(90).
                        mGPUImageView.setFilter(new GPUImageHueFilter(progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        });
        vignette.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                // Center (0.5, 0.5) is the middle of the image in normalized coordinates; the
                // vignette color is black, with darkening starting at distance 0.4 from the center
                // and reaching full strength at 0.75.
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                mGPUImageView.setFilter(new GPUImageVignetteFilter(centerPoint, new float[] {
                        0.0f, 0.0f, 0.0f
                }, 0.4f, 0.75f));


            }
        });
        kuwahara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(0);
                seekbarLayout.setVisibility(View.VISIBLE);
                // The Kuwahara radius equals the progress, 0..25, starting at 5; larger radii mean
                // more GPU work per pixel.
                seekBar.setMax(25);
                seekBar.setProgress(5);
                mGPUImageView.setFilter(new GPUImageKuwaharaFilter(5));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        mGPUImageView.setFilter(new GPUImageKuwaharaFilter(progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        });
        falseColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                mGPUImageView.setFilter(new GPUImageFalseColorFilter());

            }
        });
        toon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();


                }
                seekbarLayout.animate().translationY(0);
                seekbarLayout.setVisibility(View.VISIBLE);
                // The toon threshold stays 0.2 and only the quantization levels follow the
                // progress, 0..25, starting at 10.
                seekBar.setMax(25);
                seekBar.setProgress(10);
                mGPUImageView.setFilter(new GPUImageToonFilter(0.2f,10.0f));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        mGPUImageView.setFilter(new GPUImageToonFilter(0.2f,progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        });
        amatorka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterClicks++;
                if(filterClicks%5==0){
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                }
                seekbarLayout.animate().translationY(seekbarLayout.getHeight());
                // The lookup filter maps each color through the filter1 drawable used as a color
                // table; the drawable is decoded again on every click.
                GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
                amatorka.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.filter1));
                mGPUImageView.setFilter(amatorka);

            }
        });
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the view's image through the current filter into a new bitmap, here on
                // the UI thread.
                finalBitmap=mGPUImageView.getGPUImage().getBitmapWithFilterApplied();
                // With no photo loaded there is nothing to trim or save.
                if(finalBitmap==null){
                    return;
                }
                // A new task object is made for each press because an AsyncTask instance can be
                // executed only once.
                AsyncTaskRunner runner = new AsyncTaskRunner();
                runner.execute("do");

            }
        });
    }
    /**
     * Trims and saves finalBitmap off the UI thread; a null result means success, and a non-null
     * string is an error message that onPostExecute shows.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            Bitmap bmp=finalBitmap;

            // Only pixels exactly equal to opaque black (0xFF000000) count as border; a near-black
            // or partly transparent pixel counts as content.
            int backgroundColor=Color.BLACK;
            long dtMili=System.currentTimeMillis();

            int MTop=0,MBot=0,MLeft=0,MRight=0;
            boolean found2=false;

            // getPixels fills bmpIn row by row with a stride equal to the width, so pixel (x, y)
            // sits at index y*width + x.
            int bmpIn[]=new int[bmp.getWidth()*(bmp.getHeight())];
            // Indexed [x][y], so bmpInt.length is the width and bmpInt[0].length is the height in
            // the scans below.
            int bmpInt[][]=new int[bmp.getWidth()][bmp.getHeight()];
            bmp.getPixels(bmpIn,0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
            int contX=0,contY=0;

            // Copies the flat array into bmpInt[x][y]: contX runs across a row and wraps to 0
            // while contY moves down, e.g. with width 4, index 6 lands at x=2, y=1.
            for(int ii=0;ii<bmpIn.length;ii++) {

                bmpInt[contX][contY] = bmpIn[ii];

                contX++;
                if (contX >= bmp.getWidth()) {
                    contX = 0;
                    contY++;
                    if (contY >= bmp.getHeight()) {
                        break;
                    }
                }
            }

            // scan inward from each edge for the first pixel that differs from the background color
            found2=false;

            // Top margin: rows are scanned from the top, stopping at the first row with any
            // non-black pixel; MTop is that row's index, which equals the number of all-black rows
            // above it.
            for (int hP=0;hP<bmpInt[0].length;hP++){

                if(found2){

                    break;
                }
                for(int wP=0;wP<bmpInt.length;wP++){
                    if(!found2){
                        if(bmpInt[wP][hP]!=backgroundColor){
                            Log.e("MTop 2","Pixel found @"+hP);
                            MTop=(hP);

                            found2=true;
                            break;
                        }

                    }
                    else{
                        break;
                    }


                }

            }
            found2=false;
            // Bottom margin: rows are scanned from the bottom; MBot counts the all-black rows
            // below the last content row, e.g. height 100 with content ending on row 89 gives
            // 100-89-1 = 10.
            for (int hP=bmpInt[0].length-1;hP>=0;hP--){

                if(found2){
                    break;
                }

                for(int wP=0;wP<bmpInt.length;wP++){
                    if(!found2){
                        if(bmpInt[wP][hP]!=backgroundColor){
                            Log.e("MBot 2","Pixel found @"+hP);

                            MBot=(bmp.getHeight()-hP-1);

                            found2=true;
                            break;
                        }

                    }
                    else{
                        break;

                    }


                }

            }
            found2=false;
            // Left margin: columns are scanned from the left in the same way as the top scan, so
            // MLeft is the index of the first column holding content.
            for (int wP=0;wP<bmpInt.length;wP++){

                if(found2){
                    break;
                }
                for(int hP=0;hP<bmpInt[0].length;hP++){
                    if(!found2){
                        if(bmpInt[wP][hP]!=backgroundColor){
                            Log.e("MLeft 2","Pixel found @"+wP);
                            MLeft=(wP);

                            found2=true;
                            break;
                        }

                    }
                    else{
                        break;
                    }

                }
            }
            found2=false;
            // Right margin: columns from the right, e.g. width 200 with content ending on column
            // 179 gives MRight = 200-179-1 = 20.
            for (int wP=bmpInt.length-1;wP>=0;wP--){

                if(found2){
                    break;
                }
                for(int hP=0;hP<bmpInt[0].length;hP++){
                    if(!found2){
                        if(bmpInt[wP][hP]!=backgroundColor){
                            Log.e("MRight 2","Pixel found @"+wP);
                            MRight=(bmp.getWidth()-wP-1);

                            found2=true;
                            break;
                        }

                    }
                    else{
                        break;

                    }


                }
            }

            // The crop keeps everything between the margins: with width 200, height 100,
            // MLeft=MRight=20 and MTop=MBot=10, sizeX is 160 and sizeY is 80, starting at (20,
            // 10). If every pixel is black, no scan sets a margin, all stay 0 and the whole bitmap
            // is kept.
            int sizeY=(bmp.getHeight()-MBot-MTop), sizeX=(bmp.getWidth()-MRight-MLeft);
            Bitmap bmp2;
            bmp2=Bitmap.createBitmap(bmp,MLeft,MTop,sizeX,sizeY);
            dtMili=System.currentTimeMillis()-dtMili;
            Log.e("Margin   2","Time needed "+dtMili+"mSec\nh:"+bmp.getWidth()+"w:"+bmp.getHeight()+"\narray x:"+bmpInt.length+"y:"+bmpInt[0].length);

            // The random number only varies the file prefix; createTempFile still adds its own
            // unique part to the name.
            Random r=new Random();
            int randomNumber=r.nextInt(1000000);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect, and any transparency is
            // kept.
            bmp2.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            String root = Environment.getExternalStorageDirectory().toString();
            File outputDir = new File(root + "/Sticker Selfie Editor_temp_files");
            // If the folder cannot be created, createTempFile below throws IOException, and the
            // task returns the error message instead of opening the next screen.
            outputDir.mkdirs();
            try {
                File f=File.createTempFile("temporary_file"+randomNumber, ".png",outputDir);
                FileOutputStream fo = new FileOutputStream(f);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    // close runs in finally so the stream is released even if write throws; that
                    // exception still reaches the catch below.
                    fo.close();
                }
                // The next screen is started straight from the background thread with the file URI
                // under the same "imageUri" key this activity reads in onCreate. If the write
                // throws, no navigation happens and onPostExecute reports the failure.
                Intent intent = new Intent(Filteractivity.this,Second.class);
                intent.putExtra("imageUri", Uri.fromFile(f).toString());
                startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
                return "Could not save the photo";
            }
            return null;

        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is showing while the
            // pixels are scanned and written.
            progressDialog = new ProgressDialog(Filteractivity.this);
            progressDialog.setMessage("Loading");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after doInBackground and dismisses the dialog on both success
            // and failure; a toast appears only for an error message.
            progressDialog.dismiss();
            if(result!=null){
                Toast.makeText(Filteractivity.this, result, Toast.LENGTH_LONG).show();
            }
        }
    }

}
