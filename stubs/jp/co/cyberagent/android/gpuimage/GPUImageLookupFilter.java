// Stand-in for the GPUImage 1.x library, which renders through OpenGL ES: here each filter is computed
// on the bitmap's ARGB pixels in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Maps each colour through a lookup table of 8 by 8 tiles: blue picks the tile, red the column and
 * green the row in it, each in 64 steps, scaled to the table's size.
 */
public class GPUImageLookupFilter extends GPUImageFilter {
    private int[] table;
    private int tableWidth, tableHeight;

    public void setBitmap(Bitmap bitmap) {
        tableWidth = bitmap.getWidth();
        tableHeight = bitmap.getHeight();
        table = new int[tableWidth * tableHeight];
        bitmap.getPixels(table, 0, tableWidth, 0, 0, tableWidth, tableHeight);
    }

    @Override
    int map(int a, float r, float g, float b, float x, float y) {
        if (table == null) {
            return super.map(a, r, g, b, x, y);
        }
        int tile = Math.round(b / 255 * 63);
        int column = (int) ((tile % 8 + Math.round(r / 255 * 63) / 64f) * tableWidth / 8);
        int row = (int) ((tile / 8 + Math.round(g / 255 * 63) / 64f) * tableHeight / 8);
        return a << 24 | table[row * tableWidth + column] & 0xFFFFFF;
    }
}
