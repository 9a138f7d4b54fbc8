/*
 * Builds an image book. showPages turns each drawable id into a full-size ImageView, gives the
 * list to a ViewPager through ImagePagerAdapter and ties a CirclePageIndicator to the pager. The
 * starting page comes from a string extra on the host activity's intent. When that extra is
 * absent, the book's list activity is started on top so the reader can choose a page.
 * Fragmentebookhindi reuses showPages with its own images, extra name, list activity and page-tap
 * listener, and reads the pager field this method sets.
 */
package com.zallanex.sindhisukhmani.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.viewpager.CirclePageIndicator;
import com.zallanex.sindhisukhmani.z_hindi.ImagePagerAdapter;
import com.zallanex.sindhisukhmani.z_sindhi.MainActivity_Sindhi_book;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer section 1: the Sindhi book page by page, one page per Pohree of the Sindhi Book List.
 */
public class FragmentEbook extends Fragment {

    /**
     * The order here is the page order, so index 0 in the extra shows sindhi1 and index 24 shows
     * sindhi25.
     */
    private static final Integer[] pages = {
            R.drawable.sindhi1, R.drawable.sindhi2, R.drawable.sindhi3, R.drawable.sindhi4,
            R.drawable.sindhi5, R.drawable.sindhi6, R.drawable.sindhi7, R.drawable.sindhi8,
            R.drawable.sindhi9, R.drawable.sindhi10, R.drawable.sindhi11, R.drawable.sindhi12,
            R.drawable.sindhi13, R.drawable.sindhi14, R.drawable.sindhi15, R.drawable.sindhi16,
            R.drawable.sindhi17, R.drawable.sindhi18, R.drawable.sindhi19, R.drawable.sindhi20,
            R.drawable.sindhi21, R.drawable.sindhi22, R.drawable.sindhi23, R.drawable.sindhi24,
            R.drawable.sindhi25,
    };

    /**
     * Set by every showPages call and read by a subclass's tap listener to find the current page.
     */
    ViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showPages(inflater, container, pages, "pagenumber_sindhi", MainActivity_Sindhi_book.class, null);
    }

    /**
     * Pages through the given images, opened at the page that the activity's extra names. Without
     * that extra, the book's list opens so that the reader picks a page.
     */
    View showPages(LayoutInflater inflater, ViewGroup container, Integer[] images, String extra,
                   Class<?> bookList, View.OnClickListener onPageClick) {
        View view = inflater.inflate(R.layout.z_view_pager, container, false);
        List<ImageView> list = new ArrayList<>();
        for (Integer image : images) {
            ImageView v = new ImageView(getActivity());
            v.setImageResource(image);
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            // A null listener, as the Sindhi book passes, leaves the pages without a tap action.
            v.setOnClickListener(onPageClick);
            list.add(v);
        }
        pager = (ViewPager) view.findViewById(R.id.pager_z);
        pager.setAdapter(new ImagePagerAdapter(list));
        // Read from the host activity's intent rather than from fragment arguments, so every
        // fragment shown in that activity sees the same value.
        String pagenumber = getActivity().getIntent().getStringExtra(extra);
        if (pagenumber == null) {
            startActivity(new Intent(getActivity(), bookList));
        } else {
            // The extra is a page index starting at 0, so "3" opens the fourth image; a
            // non-numeric value makes parseInt throw NumberFormatException.
            pager.setCurrentItem(Integer.parseInt(pagenumber));
        }
        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.hindi_ebook_indicator);
        indicator.setViewPager(pager);
        // Converts 5 dp to pixels: on an xhdpi screen (density 2) the radius is 10 px.
        indicator.setRadius(5 * getResources().getDisplayMetrics().density);
        return view;
    }
}
