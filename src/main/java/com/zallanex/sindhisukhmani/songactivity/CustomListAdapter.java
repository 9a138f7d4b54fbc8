/*
 * Fills a list with one row per title, each row showing the title and the detail text at the same
 * position of the second array. getView inflates a new row for each position.
 */
package com.zallanex.sindhisukhmani.songactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;

public class CustomListAdapter extends ArrayAdapter<String> {

    /**
     * The same arrays the caller passed, not copies.
     */
    String[] titles;
    String[] pohreedetails;
    Context context;

    /**
     * pohreedetails must be at least as long as titles. The item count comes from titles,
     * and the same position indexes both arrays.
     */
    public CustomListAdapter(Context context, int resource, String[] titles, String[] pohreedetails) {

        super(context, resource, titles);
        this.context = context;
        this.titles= titles;
        this.pohreedetails = pohreedetails;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the list itself adds the returned row to parent.
        View rowView = inflater.inflate(R.layout.inflate_allsongsitem, parent, false);
        String title = titles[position];
        // Indexed by the same position as titles, so a shorter pohreedetails array makes this line
        // throw ArrayIndexOutOfBoundsException.
        String pohreedetail = pohreedetails[position];
        TextView textView = (TextView) rowView.findViewById(R.id.inflate_allsong_textsongname);
        TextView textView1 = (TextView) rowView.findViewById(R.id.inflate_allsong_textsongArtisName_duration);

        textView.setText(title);
        textView1.setText(pohreedetail);

        return rowView;
    }

    class ViewHolder
    {
        LinearLayout song_row;
        ImageView imageSongThm;
        TextView textViewSongName;
        TextView textViewSongArtisNameAndDuration;

    }
}
