/*
 * Supplies an AbsListView with 34 thumbnails from one array of drawable resource ids. getCount,
 * getItem and getView all index that array, and getView builds or reuses an ImageView for each
 * position. Unlike the first adapter, it sets no background colour on new views.
 */
package com.Evtetec.Beauty.Camera.HDBeauty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class TittleAdapter4 extends BaseAdapter {
	Context mContext;

	public TittleAdapter4(Context c) {
		mContext = c;
	}

	public int getCount() {
		return item_thumb4.length;
	}

	public Object getItem(int position) {
		// Returns the drawable resource id at this position. The position must lie within
		// 0..getCount()-1.
		return item_thumb4[position];

	}

	public long getItemId(int position) {
		// Returns 0 for every position, so ids cannot distinguish entries and callers must go by
		// position.
		return 0;
	}

	// reuse the recycled ImageView or create a new one, then show the item's thumbnail
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {

			imageView = new ImageView(mContext);
			// The 300 by 300 pixel size, centre crop and 8-pixel padding are applied only at
			// creation; reused views keep them.
			imageView.setLayoutParams(new AbsListView.LayoutParams(300, 300));

			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
		} else {

			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(item_thumb4[position]);
		return imageView;
	}

	/**
	 * Some ids repeat, such as snap_14 at positions 6 and 7 and snap_135 at 8 and 33, so those
	 * images appear twice.
	 */
	private Integer[] item_thumb4 = { R.drawable.snap_1, R.drawable.snap_2,
			R.drawable.snap_3, R.drawable.snap_7, R.drawable.snap_9,
			R.drawable.snap_11, R.drawable.snap_14, R.drawable.snap_14,
			R.drawable.snap_135, R.drawable.snap_17, R.drawable.snap_18,
			R.drawable.snap_19, R.drawable.snap_22, R.drawable.snap_25,
			R.drawable.snap_27, R.drawable.snap_29, R.drawable.snap_30,
			R.drawable.snap_31, R.drawable.snap_33, R.drawable.snap_35,
			R.drawable.snap_36, R.drawable.snap_56, R.drawable.snap_68,
			R.drawable.snap_69, R.drawable.snap_71, R.drawable.snap_72,
			R.drawable.snap_73, R.drawable.snap_79, R.drawable.snap_80,
			R.drawable.snap_111, R.drawable.snap_113, R.drawable.snap_118,
			R.drawable.snap_121, R.drawable.snap_135 };

}
