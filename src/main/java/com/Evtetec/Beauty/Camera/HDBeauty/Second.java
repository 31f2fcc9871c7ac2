/*
 * Shows the photo named by the "imageUri" extra above two sticker grids. The photo is decoded once
 * in onCreate, and the grids get their adapters afterwards whether or not that decode worked.
 */
package com.Evtetec.Beauty.Camera.HDBeauty;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The screen after Apply: the saved photo from "imageUri" above the flower and snap sticker grids.
 */
public class Second extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Uri imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        // The stream closes with the block. A file that can't be opened is caught below and leaves
        // the image view empty.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            ((ImageView) findViewById(R.id.secondImage)).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((GridView) findViewById(R.id.flowerGrid)).setAdapter(new TittleAdapter(this));
        ((GridView) findViewById(R.id.snapGrid)).setAdapter(new TittleAdapter4(this));
    }
}
