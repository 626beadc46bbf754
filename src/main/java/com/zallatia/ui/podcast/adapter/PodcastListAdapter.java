/*
 * Shows a list of PodcastModel items in a RecyclerView and reports taps to a callback.
 * onCreateViewHolder builds one PodcastListItemComponent per holder, and onBindViewItemHolder
 * hands each non-null item to the holder's bindView. The holder's click handler looks up the
 * tapped item by adapter position and forwards it to the PodcastListAdapterCallback given to the
 * constructor.
 */
package com.zallatia.ui.podcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.PodcastListItemComponent;
import com.zallatia.model.PodcastModel;

public class PodcastListAdapter extends RecyclerAdapter<PodcastModel, PodcastListAdapter.PodcastViewHolder> {

    /**
     * Receives every tap on a row. It is set once in the constructor and called without a null
     * check, so it must not be null.
     */
    private PodcastListAdapterCallback mCallbacks;

    public PodcastListAdapter(Context context, PodcastListAdapterCallback callbacks) {
        super(context, 0, null);
        this.mCallbacks = callbacks;
    }

    @Override
    public PodcastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated, so parent and viewType are not used
        // and every holder gets the same component type.
        PodcastListItemComponent view = new PodcastListItemComponent(mContext);
        return new PodcastViewHolder(view);
    }

    @Override
    public void onBindViewItemHolder(PodcastViewHolder holder, PodcastModel item, int position) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item != null) holder.bindView(item);
    }

    public interface PodcastListAdapterCallback {

        void onPodcastSelected(PodcastModel podcast);

    }

    /**
     * Inner, not static, so a holder can reach the adapter's getItem and mCallbacks.
     */
    public class PodcastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public PodcastViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION while a layout change is pending; getItem then
            // gives null and the tap is ignored.
            PodcastModel podcast = getItem(getAdapterPosition());
            if (podcast != null) mCallbacks.onPodcastSelected(podcast);
        }

        /**
         * Fields without a value are cleared (the thumbnail shows its placeholder), so a recycled
         * view keeps nothing of the previous podcast.
         */
        public void bindView(PodcastModel podcastModel) {
            // The cast holds because onCreateViewHolder only ever creates PodcastListItemComponent
            // rows.
            PodcastListItemComponent view = (PodcastListItemComponent) itemView;

            if (Utils.hasValue(podcastModel.getTitle())) {
                view.setTitle(podcastModel.getTitle());
            } else {
                view.setTitle(null);
            }

            if (Utils.hasValue(podcastModel.getDescription())) {
                view.setDescription(podcastModel.getDescription());
            } else {
                view.setDescription(null);
            }

            if (Utils.hasValue(podcastModel.getDate())) {
                view.setDate(podcastModel.getDate());
            } else {
                view.setDate(null);
            }

            if (Utils.hasValue(podcastModel.getThumbnail())) {
                view.loadThumbnail(podcastModel.getThumbnail());
            } else {
                view.loadThumbnail(null);
            }
        }
    }
}
