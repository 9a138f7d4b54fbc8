/*
 * Shows the song list as a ListView whose rows come from ListSongActivity's static pohree and
 * pohreedetails arrays, and passes a tapped row's position to ListSongActivity.openAudio.
 */
package com.zallanex.sindhisukhmani.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.songactivity.CustomListAdapter;
import com.zallanex.sindhisukhmani.songactivity.ListSongActivity;

/**
 * Drawer section 0: ListSongActivity's rows; tapping one plays it in AudioActivity.
 */
public class FragmentAllSongs extends Fragment implements AdapterView.OnItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the ListView itself, hence the direct cast; attachToRoot is false
        // because the fragment manager adds the returned view.
        ListView listView = (ListView) inflater.inflate(R.layout.kd_activity_list_song, container, false);
        listView.setAdapter(new CustomListAdapter(getActivity(), 0,
                ListSongActivity.pohree, ListSongActivity.pohreedetails));
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the ListView row index starting at 0, the same index that picked the row's
        // entries from both arrays.
        ListSongActivity.openAudio(getActivity(), position);
    }
}
