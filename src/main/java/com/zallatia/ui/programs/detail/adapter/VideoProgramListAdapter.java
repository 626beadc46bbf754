/*
 * Shows a list of video programs as rows of PodcastListItemComponent and passes a tapped row's
 * model to a callback. onCreateViewHolder builds a bare component as the row view, and
 * onBindViewItemHolder fills it through the holder's bindView. Each holder is its own row's click
 * listener, and on a tap it looks up the item at its current adapter position.
 */
package com.zallatia.ui.programs.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.PodcastListItemComponent;
import com.zallatia.model.VideoProgramModel;

public class VideoProgramListAdapter extends RecyclerAdapter<VideoProgramModel, VideoProgramListAdapter.VideoProgramViewHolder> {

    public interface VideoProgramAdapterCallback {
        void videoProgramSelected(VideoProgramModel videoProgram);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private VideoProgramAdapterCallback mCallbacks;

    public VideoProgramListAdapter(Context context, VideoProgramAdapterCallback callbacks) {
        super(context, 0, null);
        mCallbacks = callbacks;
    }

    @Override
    public VideoProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are not inflated from a layout; the component itself is the item view, which
        // bindView later casts back.
        PodcastListItemComponent component = new PodcastListItemComponent(mContext);
        return new VideoProgramViewHolder(component);
    }

    @Override
    public void onBindViewItemHolder(VideoProgramViewHolder holder, VideoProgramModel video, int position) {
        // A null item leaves the row untouched, because bindView would dereference it.
        if (video != null) {
            holder.bindView(video);
        }
    }

    public class VideoProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public VideoProgramViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void bindView(VideoProgramModel video) {
            // The cast holds because every holder in this adapter is built in onCreateViewHolder
            // around a PodcastListItemComponent.
            PodcastListItemComponent itemComponent = (PodcastListItemComponent) itemView;
            // A field without a value is cleared (the thumbnail shows its placeholder), so a
            // recycled row keeps nothing of the previous item.
            if (Utils.hasValue(video.getTitle())) {
                itemComponent.setTitle(video.getTitle());
            } else {
                itemComponent.setTitle(null);
            }
            if (Utils.hasValue(video.getDescription())) {
                itemComponent.setDescription(video.getDescription());
            } else {
                itemComponent.setDescription(null);
            }
            if (Utils.hasValue(video.getDate())) {
                itemComponent.setDate(video.getDate());
            } else {
                itemComponent.setDate(null);
            }
            if (Utils.hasValue(video.getThumbnail())) {
                itemComponent.loadThumbnail(video.getThumbnail());
            } else {
                itemComponent.loadThumbnail(null);
            }
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, not when the row is bound, so the lookup
            // follows items that have moved since binding. A null item or a missing callback drops
            // the tap.
            VideoProgramModel videoProgramModel = getItem(getAdapterPosition());
            if (mCallbacks != null && videoProgramModel != null) {
                mCallbacks.videoProgramSelected(videoProgramModel);
            }
        }
    }

}
