package com.ixvario.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over items grouped by section: each section S shows a header row followed
 * by its items I, in the order of the map. Adapter positions count headers and items together,
 * so with sections A (2 items) and B (1 item) the rows are A, a1, a2, B, b1.
 */
public abstract class RecyclerSectionedAdapter<S, SVH extends RecyclerView.ViewHolder, I, IVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds from getItemViewType; onCreateViewHolder picks the holder factory by them.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_ITEM = 1;

    protected Context mContext;
    protected int mSectionedResource;
    protected int mItemResource;
    /**
     * A LinkedHashMap keeps insertion order, which fixes the order of the sections on screen.
     */
    protected Map<S, List<I>> mItems = new LinkedHashMap<>();

    public RecyclerSectionedAdapter(Context context, int sectionedResource, int itemResource) {
        mContext = context;
        mSectionedResource = sectionedResource;
        mItemResource = itemResource;
    }

    public RecyclerSectionedAdapter(Context context, int sectionedResource, int itemResource, Map<S, List<I>> items) {
        this(context, sectionedResource, itemResource);
        // Only the entries are copied. The item lists are shared, so changing one needs a notify
        // call to keep the row counts right.
        mItems.putAll(items);
    }

    public abstract SVH onCreateViewSectionHolder(ViewGroup parent);

    public abstract IVH onCreateViewItemHolder(ViewGroup parent);

    public abstract void onBindViewSectionHolder(SVH holder, S section, int position);

    public abstract void onBindViewItemHolder(IVH holder, S section, I item, int position);

    /**
     * Replaces all sections and items, keeping the map's order.
     */
    public void setItems(Map<S, List<I>> items) {
        mItems.clear();
        mItems.putAll(items);
        notifyDataSetChanged();
    }

    /**
     * The section a row belongs to: the header's own section or the section of an item; null
     * outside the rows.
     */
    public S getSectionByAdapterPosition(int position) {
        int start = 0;
        for (Map.Entry<S, List<I>> entry : mItems.entrySet()) {
            // end is this section's last row: the header sits at start and the items at start+1 to
            // end. In the example, A spans rows 0 to 2.
            int end = start + entry.getValue().size();
            if (position >= start && position <= end) {
                return entry.getKey();
            }
            // The next header comes right after this section's last item, so B starts at row 3.
            start = end + 1;
        }
        return null;
    }

    /**
     * The item at a row, or null when the row is a section header or outside the rows.
     */
    public I getItemByAdapterPosition(int position) {
        int start = 0;
        for (List<I> items : mItems.values()) {
            int end = start + items.size();
            // The strict > skips the header row. Row 2 gives index 2 - 0 - 1 = 1, which is a2.
            if (position > start && position <= end) {
                return items.get(position - start - 1);
            }
            start = end + 1;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<I> items : mItems.values()) {
            // Every section adds one header row, even when it has no items.
            count += 1 + items.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Scans the sections from the top on every call, so the cost grows with the number of
        // sections.
        return isSectionPosition(position) ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_SECTION ? onCreateViewSectionHolder(parent) : onCreateViewItemHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a header row this is its own section; for an item row it is the section of the
        // header above it.
        S section = getSectionByAdapterPosition(position);
        if (isSectionPosition(position)) {
            onBindViewSectionHolder((SVH) holder, section, position);
        } else {
            onBindViewItemHolder((IVH) holder, section, getItemByAdapterPosition(position), position);
        }
    }

    private boolean isSectionPosition(int position) {
        int start = 0;
        for (List<I> items : mItems.values()) {
            // Headers sit at 0 and then at each previous start plus one plus that section's item
            // count, so at 0 and 3 in the example.
            if (position == start) {
                return true;
            }
            start += 1 + items.size();
        }
        // A position past the last row counts as an item row.
        return false;
    }
}
