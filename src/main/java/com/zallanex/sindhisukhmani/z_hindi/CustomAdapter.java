/*
 * Fills a grid with one cell per ItemObject, showing its image, name and author, and turns a tap
 * on a cell into a launch of after_login_mainactivity that carries the cell's position. getView
 * inflates R.layout.z_1 only when there is no view to recycle, caches the three child views in a
 * ViewHolder stored as the view's tag, and rebinds data and the click handler on every call. The
 * list given to the constructor is kept by reference and read by position, so getCount and getView
 * both follow its current contents.
 */
package com.zallanex.sindhisukhmani.z_hindi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;

import java.util.List;

public class CustomAdapter extends BaseAdapter {

    private LayoutInflater layoutinflater;
    private List<ItemObject> listStorage;
    private Context context;

    public CustomAdapter(Context context, List<ItemObject> customizedListView) {
        this.context = context;
        layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ItemObject, so callers of getItem receive an
        // Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder listViewHolder;
        final View row;
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.z_1, parent, false);

            listViewHolder.screenShot = (ImageView) convertView.findViewById(R.id.screen_shot);
            listViewHolder.musicName = (TextView) convertView.findViewById(R.id.music_name);
            listViewHolder.musicAuthor = (TextView) convertView.findViewById(R.id.music_author);
            convertView.setTag(listViewHolder);
            row = convertView;

        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
            row = convertView;
        }

        listViewHolder.screenShot.setImageResource(listStorage.get(position).getScreenShot());
        listViewHolder.musicName.setText(listStorage.get(position).getMusicName());
        listViewHolder.musicAuthor.setText(listStorage.get(position).getMusicAuthor());
        // The position is stored as the view id so the click handler can read it back at tap time;
        // a recycled row gets its new position here before its listener is replaced below.
        row.setId(position);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rowId = String.valueOf(row.getId());
                Intent i = new Intent(context, after_login_mainactivity.class);
                i.putExtra("activityno", "5");
                // The page number is sent as a String, e.g. the third cell (position 2) sends "2",
                // together with activityno "5".
                i.putExtra("pagenumber", rowId);
                context.startActivity(i);
            }
        });


        return convertView;
    }

    static class ViewHolder {
        ImageView screenShot;
        TextView musicName;
        TextView musicAuthor;

    }
}
