/*
 * Inflates the fixed fragment_prephase layout with no data or listeners; attachToRoot is false
 * because the fragment manager inserts the view.
 */
package com.zallanex.sindhisukhmani.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallanex.sindhisukhmani.R;

/**
 * Drawer section 2: the prephase page of Sukhmani Sahib.
 */
public class Fragmentprephase extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prephase, container, false);
    }
}
