/*
 * Shows mixed search results, ArticleModel and ProgramModel items, in a RecyclerView, each in a
 * NewsListItemComponent row. onCreateViewHolder builds the same row for any view type, and
 * bindView picks which fields to show by checking the item's runtime class. Items of other types
 * leave the recycled row as it was. A click on a row looks up the item at the holder's current
 * adapter position and passes it to the callback given to the constructor.
 */
package com.zallatia.ui.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.NewsListItemComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.ProgramModel;

public class SearchAdapter extends RecyclerAdapter<Object, SearchAdapter.ResultViewHolder> {

    /**
     * Receives the clicked item as a plain Object, so the receiver must check whether it is an
     * article or a program.
     */
    public interface SearchAdapterCallback {
        void onResultSelected(Object result);
    }

    private SearchAdapterCallback mCallbacks;

    public SearchAdapter(Context context, SearchAdapterCallback callback) {
        super(context, 0, null);
        mCallbacks = callback;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated, and viewType is ignored, so one row class
        // serves both kinds of result.
        NewsListItemComponent newsItemComponent = new NewsListItemComponent(mContext);
        return new ResultViewHolder(newsItemComponent);
    }

    @Override
    public void onBindViewItemHolder(ResultViewHolder holder, Object item, int position) {
        // A null item leaves the row's previous content in place.
        if (item != null) {
            holder.bindView(item);
        }
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ResultViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, so the item is resolved by position when the
            // click happens, not when the row is bound.
            itemView.setOnClickListener(this);
        }

        public void bindView(Object result) {
            NewsListItemComponent itemView = (NewsListItemComponent) this.itemView;

            if (result instanceof ArticleModel) {
                ArticleModel article = (ArticleModel) result;

                itemView.setTitle(article.getTitle());

                if (Utils.hasValue(article.getTitle())) {
                    itemView.setSubtitle(article.getTitle());
                } else if (Utils.hasValue(article.getSubtitle())) {
                    itemView.setSubtitle(article.getSubtitle());
                } else if (Utils.hasValue(article.getDescripcion())) {
                    itemView.setSubtitle(article.getDescripcion());
                }

                itemView.loadThumbnail(article.getThumbnail());

                // The play icon is set in both branches because rows are recycled between
                // articles.
                if (article.hasVideo()) {
                    itemView.showPlay();
                } else {
                    itemView.hidePlay();
                }

            } else if (result instanceof ProgramModel) {
                ProgramModel program = (ProgramModel) result;

                // Emission takes precedence over title; with neither, the title is cleared.
                if (Utils.hasValue(program.getEmission())) {
                    itemView.setTitle(program.getEmission());
                } else if (Utils.hasValue(program.getTitle())) {
                    itemView.setTitle(program.getTitle());
                } else {
                    itemView.setTitle(null);
                }

                if (Utils.hasValue(program.getDescription())) {
                    itemView.setSubtitle(program.getDescription());
                } else if (Utils.hasValue(program.getBody())) {
                    itemView.setSubtitle(program.getBody());
                } else {
                    itemView.setSubtitle(null);
                }

                // Without a thumbnail the placeholder is shown, so a recycled view keeps no
                // earlier image.
                if (Utils.hasValue(program.getThumbnail())) {
                    itemView.loadThumbnail(program.getThumbnail());
                } else {
                    itemView.loadThumbnail(null);
                }

                // Programs have no play icon, which the layout and a recycled article row show.
                itemView.hidePlay();
            }
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, so the item looked up is the
            // one shown at click time.
            final Object result = getItem(getAdapterPosition());
            // Nothing is reported when there is no callback or the item is null.
            if (mCallbacks != null && result != null) {
                mCallbacks.onResultSelected(result);
            }
        }
    }

}
