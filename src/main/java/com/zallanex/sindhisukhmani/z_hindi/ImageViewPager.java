/*
 * Shows one full-size image, chosen by the int extra "id" as an index into ImageAdapter's
 * mThumbIds, inside a ViewPager with a circle indicator. The launching Intent must carry extras:
 * getExtras returning null fails here, a missing "id" key reads as 0 (the first image), and any
 * index outside 0 to 11 throws. The single ImageView is stretched to fill the pager with FIT_XY
 * and handed to ImagePagerAdapter in a one-element list.
 */
package com.zallanex.sindhisukhmani.z_hindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.viewpager.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends Activity {
    private ViewPager mPager;
    private static int currentPage;
    private static int NUM_PAGES;
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("ViewPager");
        setContentView(R.layout.z_view_pager);
        Intent in = getIntent();
        Bundle b = in.getExtras();
        position = b.getInt("id");
        ImageAdapter adapter = new ImageAdapter(this);
        List<ImageView> list = new ArrayList<>();
        ImageView v = new ImageView(this);
        v.setImageResource(adapter.mThumbIds[position]);
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        list.add(v);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(list);
        mPager = (ViewPager) findViewById(R.id.pager_z);
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(position);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.hindi_ebook_indicator);
        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        // Multiplying by the display density turns 5 dp into pixels, e.g. 10 px on a screen of
        // density 2.0.
        indicator.setRadius(5 * density);

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }

        };
        indicator.setOnPageChangeListener(onPageChangeListener);

    }
}
