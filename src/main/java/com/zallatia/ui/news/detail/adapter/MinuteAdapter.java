/*
 * Shows minute-by-minute entries in a RecyclerView. Each row is a MinuteListItemComponent filled
 * with the entry's hour and content. A share tap on a row reports that row's adapter position to
 * the MinuteAdapterCallback given at construction. onCreateViewHolder builds a new component for
 * each holder. onBindViewItemHolder hands each MinuteModel to its holder, which sets the hour, the
 * content and a fresh share listener every time it is bound.
 */
package com.zallatia.ui.news.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.MinuteListItemComponent;
import com.zallatia.model.MinuteModel;

public class MinuteAdapter
        extends RecyclerAdapter<MinuteModel,
        MinuteAdapter.MinuteViewHolder> {

    /**
     * Receives share requests from rows; the int is the adapter position read at the moment the
     * share control is clicked.
     */
    public interface MinuteAdapterCallback {

        void prepareToShareMinute(int position);
    }

    public class MinuteViewHolder extends RecyclerView.ViewHolder {

        MinuteListItemComponent mView;

        public MinuteViewHolder(MinuteListItemComponent view) {
            super(view);

            mView = view;
        }

        public void bindView(MinuteModel minute) {
            mView.setHour(minute.getHour());
            mView.setContent(minute.getContent());
            mView.setOnShareClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it reflects where the row currently sits in the adapter.
                    int position = getAdapterPosition();
                    mCallbacks.prepareToShareMinute(position);
                }
            });
        }
    }

    private MinuteAdapterCallback mCallbacks;

    public MinuteAdapter(Context context,
                         MinuteAdapterCallback callback) {
        super(context, 0, null);

        mCallbacks = callback;
    }

    @Override
    public MinuteViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        MinuteListItemComponent view = new MinuteListItemComponent(mContext);
        return new MinuteViewHolder(view);
    }

    @Override
    public void onBindViewItemHolder(MinuteViewHolder holder,
                                     MinuteModel minute,
                                     int position) {

        if (holder == null) return;

        holder.bindView(minute);
    }
}
