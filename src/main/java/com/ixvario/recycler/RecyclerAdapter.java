package com.ixvario.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of type I. Subclasses build their holders in
 * onCreateViewHolder and draw each item in onBindViewItemHolder.
 */
public abstract class RecyclerAdapter<I, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /**
     * Row layout given to the constructor; 0 when the subclass builds its rows in code.
     */
    protected int mResource;
    /**
     * Holds its own list, so later changes to a list passed in are not seen.
     */
    protected List<I> mItems = new ArrayList<>();

    /**
     * A null list starts the adapter empty.
     */
    public RecyclerAdapter(Context context, int resource, List<I> items) {
        mContext = context;
        mResource = resource;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public abstract void onBindViewItemHolder(VH holder, I item, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewItemHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns null for a position outside the list, such as RecyclerView.NO_POSITION.
     */
    public I getItem(int position) {
        // Returns null for a position outside the list, such as RecyclerView.NO_POSITION.
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Replaces all items with the given ones.
     */
    public void setItems(List<I> items) {
        mItems.clear();
        // The given list is copied, not kept.
        mItems.addAll(items);
        // Whole-list refresh, because old and new rows are not matched up.
        notifyDataSetChanged();
    }

    /**
     * Appends the given items after the current ones.
     */
    public void addItems(List<I> items) {
        // The start is read before appending. With 3 items and 2 added, rows 3 and 4 are announced
        // as inserted.
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clearItems() {
        mItems.clear();
        // Every row is removed, so the whole list is refreshed.
        notifyDataSetChanged();
    }
}
