/*
 * Supplies grid rows built from a list of ItemObject_sindhi entries and turns a tap on a row into
 * a launch of after_login_mainactivity. getView inflates a row or reuses a recycled one, keeps its
 * three child views in a ViewHolder stored as the view tag, fills them from the entry at that
 * position, and stores the position as the view id. The click listener reads that id back and
 * sends it as the "pagenumber_sindhi" extra, along with "activityno" set to "1".
 */
package com.zallanex.sindhisukhmani.z_sindhi;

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

public class CustomAdapter_sindhi extends BaseAdapter {
    private LayoutInflater layoutinflater;
    /**
     * Its size sets the row count, and each position indexes straight into it.
     */
    private List<ItemObject_sindhi> listStorage;
    private Context context;

    public CustomAdapter_sindhi(Context context, List<ItemObject_sindhi> customizedListView) {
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
        // Returns the position itself, boxed, rather than the list entry, so a caller of getItem
        // gets an index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder listViewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // children are looked up once; a recycled row gets its ViewHolder back from the tag and
        // skips findViewById.
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.z_1_sindhi, parent, false);
            listViewHolder.screenShot = (ImageView) convertView.findViewById(R.id.screen_shot);
            listViewHolder.musicName = (TextView) convertView.findViewById(R.id.music_name);
            listViewHolder.musicAuthor = (TextView) convertView.findViewById(R.id.music_author);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        listViewHolder.screenShot.setImageResource(listStorage.get(position).getScreenShot());
        listViewHolder.musicName.setText(listStorage.get(position).getMusicName());
        listViewHolder.musicAuthor.setText(listStorage.get(position).getMusicAuthor());
        // The row id carries the position, which is passed on as the page number
        convertView.setId(position);
        final View finalConvertView = convertView;

        // A new listener replaces the previous one on every call, so a recycled row opens the page
        // for its current position; for example, the row at position 4 sends "4".
        finalConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pagenumberstring = String.valueOf(finalConvertView.getId());
                Intent intent = new Intent(context, after_login_mainactivity.class);
                intent.putExtra("activityno", "1");
                intent.putExtra("pagenumber_sindhi", pagenumberstring);
                context.startActivity(intent);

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
