package com.Evtetec.Beauty.Camera.HDBeauty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: it asks the system picker for a photo and hands the picked one to Filteractivity.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult; results for any other code are ignored.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, so a recreated activity opens the picker again.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back without data and opens nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(MainActivity.this, Filteractivity.class);
            // The URI is passed as a string under "imageUri"; the next screen must read the same
            // key.
            intent.putExtra("imageUri", data.getData().toString());
            startActivity(intent);
        }
    }
}
