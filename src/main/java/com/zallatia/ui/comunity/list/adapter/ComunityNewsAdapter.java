/*
 * Shows articles as RecyclerView rows, each row one ComunityCMMListItemComponent built in code.
 * Binding copies the article's section or title, date, subtitle or description, thumbnail and
 * video flag into the row. A tap looks up the article at the holder's current position and hands
 * it to NewsAdapterCallback. The view holders are inner classes so they can read the adapter's
 * items and callback.
 */
package com.zallatia.ui.comunity.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.ComunityCMMListItemComponent;
import com.zallatia.model.ArticleModel;

public class ComunityNewsAdapter extends RecyclerAdapter<ArticleModel, ComunityNewsAdapter.BaseArticleViewHolder> {

  private NewsAdapterCallback mCallbacks;

  public ComunityNewsAdapter(Context context, NewsAdapterCallback callbacks) {
    super(context, 0, null);
    this.mCallbacks = callbacks;
  }

  @Override
  public BaseArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ComunityCMMListItemComponent item = new ComunityCMMListItemComponent(mContext);
    return new ArticleViewHolder(item);
  }

  @Override
  public void onBindViewItemHolder(BaseArticleViewHolder holder, ArticleModel model, int position) {
    // A null item is skipped, so that row keeps whatever the recycled view showed before.
    if (model != null) {
      holder.bindView(model);
    }

  }

  public abstract class BaseArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseArticleViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
    }

    public abstract void bindView(ArticleModel articleModel);

    @Override
    public void onClick(View view) {
      // The position is read at click time, not bind time, so the article matches the row even
      // after items move.
      ArticleModel articleModel = getItem(getAdapterPosition());
      // No callback fires when the adapter was given no callback or getItem returns null for that
      // position.
      if (mCallbacks != null && articleModel != null) {
        mCallbacks.articleSelected(articleModel);
      }
    }
  }

  public class ArticleViewHolder extends BaseArticleViewHolder {

    public ArticleViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindView(ArticleModel articleModel) {
      ComunityCMMListItemComponent view = (ComunityCMMListItemComponent) itemView;
      // The section (or nothing) is set as the title first and is overwritten when the article
      // has its own title.
      if (Utils.hasValue(articleModel.getSection())) {
        view.setTitle(articleModel.getSection());
      } else {
        view.setTitle(null);
      }
      // The date is cleared with null when absent so a recycled row does not keep an older
      // article's date.
      if (Utils.hasValue(articleModel.getFriendlyDate())) {
        view.setDate(articleModel.getFriendlyDate());
      } else {
        view.setDate(null);
      }
      if (Utils.hasValue(articleModel.getTitle())) {
        view.setTitle(articleModel.getTitle());
      }
      // The subtitle falls back to the description; if both are empty it is cleared, so the
      // recycled row keeps no old text.
      if (Utils.hasValue(articleModel.getSubtitle())) {
        view.setSubtitle(articleModel.getSubtitle());
      } else if (Utils.hasValue(articleModel.getDescripcion())) {
        view.setSubtitle(articleModel.getDescripcion());
      } else {
        view.setSubtitle("");
      }
      view.loadThumbnail(articleModel.getThumbnail());
      // The play icon is set both ways on every bind, since a recycled row may still show it from
      // a video article.
      if (articleModel.hasVideo()) {
        view.showPlay();
      } else {
        view.hidePlay();
      }
    }
  }

  public interface NewsAdapterCallback {
    void articleSelected(ArticleModel articleModel);
  }
}
