/*
 * Binds a list of ArticleModel items to a ViewPager, one NewsHomePagerItemComponent page per
 * article. instantiateItem creates a page and adds it, drawView fills it from the model at that
 * position and wires its click to the callback, and destroyItem removes it again. The page view is
 * also the key returned to the pager, so isViewFromObject is a plain identity check. The list is
 * stored as given, not copied, so getCount reads its current size.
 */
package com.zallatia.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixvario.commons.util.Utils;
import com.zallatia.components.NewsFeaturedListItemComponent;
import com.zallatia.components.NewsHomePagerItemComponent;
import com.zallatia.model.ArticleModel;

import java.util.List;

public class ArticlePagerAdapter extends PagerAdapter {

  private Context mContext;
  private List<ArticleModel> mArticles;

  private ArticlePagerAdapterCallback mCallbacks;

  public ArticlePagerAdapter(Context context, List<ArticleModel> articles,
      ArticlePagerAdapterCallback callbacks) {
    mContext = context;
    mArticles = articles;
    mCallbacks = callbacks;
  }

  /**
   * The page is added to the container before it is filled. position must lie in 0..size-1, or
   * List.get throws.
   */
  @Override public Object instantiateItem(ViewGroup container, int position) {
    NewsHomePagerItemComponent view = new NewsHomePagerItemComponent(mContext);
    container.addView(view);

    final ArticleModel model = mArticles.get(position);

    drawView(view, model);

    return view;
  }

  /**
   * The subtitle falls back in order: title, then subtitle, then descripcion. An article with an
   * empty title but a subtitle shows the subtitle, and if none of the three has a value
   * setSubtitle is not called. The title is set only when the section has a value.
   */
  private void drawView(NewsFeaturedListItemComponent view, final ArticleModel articleModel) {
    if (Utils.hasValue(articleModel.getSection())) {
      view.setTitle(articleModel.getSection());
    }

    if (Utils.hasValue(articleModel.getTitle())) {
      view.setSubtitle(articleModel.getTitle());
    } else if (Utils.hasValue(articleModel.getSubtitle())) {
      view.setSubtitle(articleModel.getSubtitle());
    } else if (Utils.hasValue(articleModel.getDescripcion())) {
      view.setSubtitle(articleModel.getDescripcion());
    }

    view.loadImage(articleModel.getImage());

    if (articleModel.hasVideo()) {
      view.showPlay();
    } else {
      view.hidePlay();
    }

    // The listener captures this page's model, so a tap reports the article shown on it.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mCallbacks.onArticleSelected(articleModel);
      }
    });
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getCount() {
    return mArticles.size();
  }

  @Override public boolean isViewFromObject(View v, Object o) {
    return v == o;
  }

  public interface ArticlePagerAdapterCallback {
    void onArticleSelected(ArticleModel article);
  }
}
