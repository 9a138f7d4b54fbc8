/*
 * Supplies twelve drawable resources to an adapter view, one ImageView per position, reusing a
 * recycled view when one is passed in. ImageViewPager reads mThumbIds directly as well, so valid
 * indices run from 0 to 11.
 */
package com.zallanex.sindhisukhmani.z_hindi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zallanex.sindhisukhmani.R;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    public Integer[] mThumbIds = {
             R.drawable.hin1, R.drawable.hin2,
            R.drawable.hin3, R.drawable.hin4,
            R.drawable.hin5, R.drawable.hin6,
            R.drawable.hin7, R.drawable.hin8,
            R.drawable.hin9, R.drawable.hin10,
            R.drawable.hin11, R.drawable.hin12,
    };

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        // Returns the boxed resource id, not a view or a bitmap.
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(mThumbIds[position]);

        return imageView;
    }
}
