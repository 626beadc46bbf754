/*
 * Binds ArticleModel items to list-row components and can show the first row in a larger featured
 * layout. getItemViewType picks the row kind from the position and the featured flag.
 * onCreateViewHolder builds the matching component and holder, and each holder's bindView fills in
 * the section, headline, image and play badge. A tap on any row is sent back through
 * NewsAdapterCallback with the item at the tapped position.
 */
package com.zallatia.ui.news.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.NewsFeaturedListItemComponent;
import com.zallatia.components.NewsListItemComponent;
import com.zallatia.model.ArticleModel;

public class NewsAdapter extends RecyclerAdapter<ArticleModel, NewsAdapter.BaseArticleViewHolder> {

	/**
	 * Only ordinal() is used as the int view type, and getItemViewType and onCreateViewHolder both
	 * compare against it. Reordering the constants therefore changes the ints but keeps the two
	 * sides in step.
	 */
	private enum ViewType {
		FEATURED,
		NORMAL
	}

	private NewsAdapterCallback mCallbacks;
	private boolean mFeatured;

	public NewsAdapter(Context context, NewsAdapterCallback callbacks) {
		this(context, false, callbacks);
	}

	public NewsAdapter(Context context, boolean featured, NewsAdapterCallback callbacks) {
		super(context, 0, null);
		mCallbacks = callbacks;
		mFeatured = featured;
	}

	// Public methods.

	@Override
	public int getItemViewType(int position) {
		ViewType viewType = ViewType.NORMAL;
		// The featured layout is used only at position 0 and only when featured is set. For
		// example, with featured true, position 0 gives ordinal 0 (FEATURED) and position 1 gives
		// 1 (NORMAL); with featured false, every position gives 1.
		if (position == 0 && mFeatured) {
			viewType = ViewType.FEATURED;
		}
		return viewType.ordinal();
	}

	// RecyclerAdapter's methods.

	@Override
	public BaseArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == ViewType.FEATURED.ordinal()) {
			NewsFeaturedListItemComponent newsListItemView = new NewsFeaturedListItemComponent(mContext);
			return new FeaturedArticleViewHolder(newsListItemView);
		}
		NewsListItemComponent newsListItemView = new NewsListItemComponent(mContext);
		return new ArticleViewHolder(newsListItemView);
	}

	@Override
	public void onBindViewItemHolder(BaseArticleViewHolder holder, ArticleModel item, int position) {
		// Null items are not passed to bindView, so a holder is never bound with null.
		if (item != null) {
			holder.bindView(item);
		}
	}

	// Inner classes.

	public abstract class BaseArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public BaseArticleViewHolder(View itemView) {
			super(itemView);
			// The holder registers itself as the row's click listener, so every click on the row
			// reaches onClick below.
			itemView.setOnClickListener(this);
		}

		public abstract void bindView(ArticleModel item);

		@Override
		public void onClick(View view) {
			// The item is looked up by the holder's current adapter position at click time, not
			// captured at bind time. A row that moved since binding therefore still reports its
			// own article.
			ArticleModel item = getItem(getAdapterPosition());
			if (mCallbacks != null && item != null) {
				mCallbacks.articleSelected(item);
			}
		}

	}

	public class FeaturedArticleViewHolder extends BaseArticleViewHolder {

		public FeaturedArticleViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindView(ArticleModel item) {
			// The cast matches onCreateViewHolder, which creates this holder only around a
			// NewsFeaturedListItemComponent.
			final NewsFeaturedListItemComponent itemComponentView = (NewsFeaturedListItemComponent) itemView;
			if (Utils.hasValue(item.getSection())) {
				itemComponentView.setTitle(item.getSection());
			}
			// Headline fallback: title, then subtitle, then description, where the first with a
			// value wins. If none has a value, setSubtitle is not called at all.
			if (Utils.hasValue(item.getTitle())) {
				itemComponentView.setSubtitle(item.getTitle());
			} else if (Utils.hasValue(item.getSubtitle())) {
				itemComponentView.setSubtitle(item.getSubtitle());
			} else if (Utils.hasValue(item.getDescripcion())) {
				itemComponentView.setSubtitle(item.getDescripcion());
			}
			// The featured row loads the full image, while ArticleViewHolder loads the thumbnail
			// instead.
			itemComponentView.loadImage(item.getImage());

			if (item.hasVideo()) {
				itemComponentView.showPlay();
			} else {
				itemComponentView.hidePlay();
			}
		}

	}

	public class ArticleViewHolder extends BaseArticleViewHolder {

		public ArticleViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindView(ArticleModel item) {
			final NewsListItemComponent itemComponentView = (NewsListItemComponent) itemView;
			if (Utils.hasValue(item.getSection())) {
				itemComponentView.setTitle(item.getSection());
			}
			if (Utils.hasValue(item.getTitle())) {
				itemComponentView.setSubtitle(item.getTitle());
			} else if (Utils.hasValue(item.getSubtitle())) {
				itemComponentView.setSubtitle(item.getSubtitle());
			} else if (Utils.hasValue(item.getDescripcion())) {
				itemComponentView.setSubtitle(item.getDescripcion());
			}
			itemComponentView.loadThumbnail(item.getThumbnail());

			if (item.hasVideo()) {
				itemComponentView.showPlay();
			} else {
				itemComponentView.hidePlay();
			}
		}

	}

	/**
	 * Callback interface for NewsAdapter.
	 */
	public interface NewsAdapterCallback {

		/**
		 * Called only with a non-null item, and only when a callback was supplied.
		 */
		void articleSelected(ArticleModel article);

	}

}
