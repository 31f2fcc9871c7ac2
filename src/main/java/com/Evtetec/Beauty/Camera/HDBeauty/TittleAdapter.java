/*
 * Feeds an AbsListView 17 thumbnails from a fixed array of drawable resource ids. getCount and
 * getItem read that array directly, and getView shows each id in an ImageView, so the array order
 * is the display order.
 */
package com.Evtetec.Beauty.Camera.HDBeauty;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class TittleAdapter extends BaseAdapter {
	Context mContext;

	public TittleAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		return item_thumb.length;
	}

	public Object getItem(int position) {
		return item_thumb[position];

	}

	public long getItemId(int position) {
		// Every position reports id 0, so entries can be told apart only by position.
		return 0;
	}

	// reuse the recycled ImageView or create a new one, then show the item's thumbnail
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {

			imageView = new ImageView(mContext);
			// Only new views get this 300 by 300 pixel size, crop and padding; recycled views keep
			// what they were given when created.
			imageView.setLayoutParams(new AbsListView.LayoutParams(300, 300));

			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
			imageView.setBackgroundColor(Color.TRANSPARENT);
		} else {

			imageView = (ImageView) convertView;
		}

		// This is set on every call, since a recycled view still shows the thumbnail of the
		// position it last held.
		imageView.setImageResource(item_thumb[position]);
		return imageView;
	}

	private Integer[] item_thumb = { R.drawable.flower_1, R.drawable.flower_2,
			R.drawable.flower_3, R.drawable.flower_7, R.drawable.flower_9,
			R.drawable.flower_10, R.drawable.flower_15, R.drawable.flower_16,
			R.drawable.flower_17, R.drawable.flower_18, R.drawable.flower_25,
			R.drawable.flower_26, R.drawable.flower_38, R.drawable.flower_41,
			R.drawable.flower_48, R.drawable.flower_49, R.drawable.flower_50 };

}
