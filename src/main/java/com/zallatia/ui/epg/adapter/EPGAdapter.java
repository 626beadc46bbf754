/*
 * Recycler adapter that shows EventModel items as EPGListItemComponent rows and reports tapped
 * events to a ProgramsAdapterCallback. Each row view is built in code. Binding copies the name,
 * hour, category and thumbnail into the row. A tap looks up the item at the holder's current
 * adapter position and passes it to the callback.
 */
package com.zallatia.ui.epg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.EPGListItemComponent;
import com.zallatia.model.EventModel;

public class EPGAdapter extends RecyclerAdapter<EventModel, EPGAdapter.EventViewHolder> {

    /**
     * Set only in the constructor. Used on every tap, so passing null would fail when a row is
     * tapped.
     */
    private ProgramsAdapterCallback mCallbacks;

    public EPGAdapter(Context context, ProgramsAdapterCallback callbacks) {
        super(context, 0, null);
        mCallbacks = callbacks;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a new component built in code, not a layout inflated with parent.
        EPGListItemComponent eventView = new EPGListItemComponent(mContext);
        return new EventViewHolder(eventView);
    }

    @Override
    public void onBindViewItemHolder(EventViewHolder holder, EventModel item, int position) {
        // A null item is not bound, so its row shows whatever was bound to it before.
        if (item != null)
            holder.bindView(item);
    }

    /**
     * A non-static inner class, so it can use the adapter's getItem and mCallbacks.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public EventViewHolder(View itemView) {
            super(itemView);
            // One listener is set per holder when it is created. It stays in place as the holder
            // is recycled.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION while the list is changing; getItem then gives
            // null and the tap is ignored.
            EventModel event = getItem(getAdapterPosition());
            if (event != null)
                mCallbacks.onEventSelected(event);
        }

        public void bindView(EventModel event) {
            // This cast holds because onCreateViewHolder always passes an EPGListItemComponent.
            EPGListItemComponent eventView = (EPGListItemComponent) itemView;
            // Empty fields are cleared, so a recycled holder keeps no text from the previous event.
            if (Utils.hasValue(event.getName()))
                eventView.setName(event.getName());
            else
                eventView.setName(null);
            if (Utils.hasValue(event.getHour()))
                eventView.setHour(event.getHour());
            else
                eventView.setHour(null);
            if (Utils.hasValue(event.getCategory()))
                eventView.setCategory(event.getCategory());
            else
                eventView.setCategory(null);
            // The thumbnail is always loaded, even when it has no value.
            eventView.loadThumbnail(event.getThumbnail());
        }

    }

    /**
     * Put in place by the screen that owns the adapter, to handle a tapped event.
     */
    public interface ProgramsAdapterCallback {

        void onEventSelected(EventModel event);

    }

}
