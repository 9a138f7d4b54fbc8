/*
 * Routes the row clicks of one RecyclerView to a single listener. addTo wraps the view, and
 * setOnItemClickListener stores the target. A shared View.OnClickListener is put on each child as
 * it attaches. On a click, it asks the RecyclerView for the row's ViewHolder and reports that
 * holder's adapter position and item id.
 */
package com.zallanex.sindhisukhmani.recyclerviewsupport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Hands a click on any row of a RecyclerView to one OnItemClickListener, with the row's position.
 */
public class ItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
            // A listener must be set before the first click, because it is called without a null
            // check. getAdapterPosition returns NO_POSITION (-1) while the adapter is being
            // updated.
            mOnItemClickListener.onItemClick(mRecyclerView, v, holder.getAdapterPosition(), holder.getItemId());
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Every row gets the click listener as it is attached, also those laid out later.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(mOnClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Each call creates a new helper and registers another attach listener on the same
     * RecyclerView.
     */
    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Returns this so the call can be chained after addTo.
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position, long id);
    }
}
