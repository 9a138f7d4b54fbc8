/*
 * Reuses FragmentEbook.showPages with the Hindi page ids, the "pagenumber" extra and MainActivity
 * as the list to open when that extra is missing.
 */
package com.zallanex.sindhisukhmani.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallanex.sindhisukhmani.z_hindi.ImageAdapter;
import com.zallanex.sindhisukhmani.z_hindi.ImageViewPager;
import com.zallanex.sindhisukhmani.z_hindi.MainActivity;

/**
 * Drawer section 5: the Hindi book, ImageAdapter's pages; tapping a page shows it in
 * ImageViewPager.
 */
public class Fragmentebookhindi extends FragmentEbook {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An ImageAdapter is built here only to read its mThumbIds array of page ids.
        return showPages(inflater, container, new ImageAdapter(getActivity()).mThumbIds, "pagenumber",
                MainActivity.class, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ImageViewPager.class);
                        // pager is the field that showPages has already set by the time a page can
                        // be tapped; the extra carries the current index as an int.
                        intent.putExtra("id", pager.getCurrentItem());
                        startActivity(intent);
                    }
                });
    }
}
