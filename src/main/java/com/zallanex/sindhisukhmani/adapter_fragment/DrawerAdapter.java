/*
 * Turns a list of DrawerItem objects into RecyclerView rows. onCreateViewHolder inflates an
 * item_drawer row and keeps its two views in a ViewHolder. onBindViewHolder then fills those views
 * from the item at the row's position.
 */
package com.zallanex.sindhisukhmani.adapter_fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.models.DrawerItem;

import java.util.ArrayList;

/**
 * Binds each drawer item's title and icon into an item_drawer row.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    /**
     * Holds the caller's list, not a copy, so the item count and every bind read its current
     * contents.
     */
    private ArrayList<DrawerItem> drawerItems;

    public DrawerAdapter(ArrayList<DrawerItem> drawerItems) {
        this.drawerItems = drawerItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textViewDrawerItemTitle.setText(drawerItems.get(position).getTitle());
        holder.imageViewDrawerIcon.setImageDrawable(drawerItems.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return drawerItems.size();
    }

    /**
     * Looks up the icon and title views once per row, so a rebind only sets their contents and
     * does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewDrawerIcon;
        TextView textViewDrawerItemTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imageViewDrawerIcon = (ImageView) itemView.findViewById(R.id.imageViewDrawerIcon);
            textViewDrawerItemTitle = (TextView) itemView.findViewById(R.id.textViewDrawerItemTitle);
        }
    }
}
