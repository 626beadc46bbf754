/*
 * Loads one community article by the id of the model given through setArticleModel and draws it on
 * the attached view. onViewLoaded and onRefreshContent each show the loader and run the use case
 * on a new thread. Results arrive on the main thread in ArticleSubscriber, and the subscription is
 * registered with the base presenter. A non-null article is mapped to a new model that keeps the
 * earlier link and replaces the held model, so later shares use the refreshed title. A null
 * article or an error shows the not-found state.
 */
package com.zallatia.ui.comunity.detail.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetComunityArticleUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.ui.comunity.detail.view.ComunityNewsDetailView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Article news detail screen Presenter
 */
public class ComunityNewsDetailPresenter extends BasePresenter<ComunityNewsDetailView>
    implements IComunityNewsDetailPresenter {

  @Inject GetComunityArticleUseCase mGetComunityArticleUseCase;
  @Inject ArticleModelDataMapper mArticleModelDataMapper;
  /**
   * Seeded by setArticleModel; its id drives each fetch, and its link is carried into the detailed
   * model that later replaces it.
   */
  private ArticleModel mArticleModel;

  // Subscriptions
  private Subscription mArticleSubscription;

  public ComunityNewsDetailPresenter(Context context) {
    super(context);
  }

  @Override public void setArticleModel(ArticleModel articleModel) {
    // Must be called before onViewLoaded, onRefreshContent or prepareToShare, since each of them
    // reads this model.
    mArticleModel = articleModel;
  }

  @Override public void onViewLoaded() {
    showViewLoading();
    // Work runs on a fresh thread and results are delivered on the main thread, where the view can
    // be touched.
    mArticleSubscription =
        mGetComunityArticleUseCase.execute(mArticleModel.getId()).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ArticleSubscriber());
    // ArticleSubscriber.onCompleted passes this subscription back to removeSubscription.
    addSubscription(mArticleSubscription);
  }

  @Override public void onRefreshContent() {
    showViewLoading();
    // Same flow as onViewLoaded; the field now holds the newest subscription.
    mArticleSubscription =
        mGetComunityArticleUseCase.execute(mArticleModel.getId()).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ArticleSubscriber());
    addSubscription(mArticleSubscription);
  }

  @Override public void prepareToShare() {
    Resources resources = mContext.getResources();
    // For a title "Title" and app name "Name", the subject is "Title [Name]" and the body is
    // "Title " followed by the link.
    String shareTitle = mArticleModel.getTitle() + " [" + resources.getString(R.string.app_name) + "]";
    String shareBody = mArticleModel.getTitle() + " " + mArticleModel.getLink();
    mView.share(shareTitle, shareBody);
  }

  // ---------------------------------------------------------------------------------------------
  // region Overridden methods
  // ---------------------------------------------------------------------------------------------

  @Override protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  //endregion

  // ---------------------------------------------------------------------------------------------
  // region Private methods
  // ---------------------------------------------------------------------------------------------

  private void drawArticle(ArticleModel articleModel) {
    // Drawing is skipped entirely when the view has been detached.
    if (mView == null) return;
    mView.drawTitle(articleModel.getTitle());
    // An article without an image hides the image area rather than drawing it.
    if (Utils.hasValue(articleModel.getImage())) {
      mView.drawImage(articleModel.getImage());
    } else {
      mView.hideImage();
    }
    drawContent(articleModel.getDescripcion());

    // The gallery is drawn only for a non-empty list; otherwise nothing is drawn or hidden.
    if(articleModel.getGallery()!=null && !articleModel.getGallery().isEmpty()){
      mView.drawGallery(articleModel.getGallery());
    }

    mView.drawLastUpdate(articleModel.getLastUpdated());
  }

  private void drawContent(String content) {
    if (mView == null) return;
    // The style makes embedded images stay inline and scale down to the content width while
    // keeping their aspect ratio. For example, a 1200px-wide image in a 400px-wide view renders
    // 400px wide.
    content = "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + content;
    mView.drawContent(content);
  }

  private void showViewLoading() {
    if (mView == null) return;
    mView.onStartLoader();
  }

  private void hideViewLoading() {
    if (mView == null) return;
    mView.onFinishLoader();
  }

  //endregion

  // ---------------------------------------------------------------------------------------------
  // region Callbacks
  // ---------------------------------------------------------------------------------------------

  private final class ArticleSubscriber extends DefaultSubscriber<Article> {

    @Override public void onCompleted() {
      // Removes the finished subscription before the loader is hidden.
      removeSubscription(mArticleSubscription);
      hideViewLoading();
    }

    @Override public void onError(Throwable e) {
      // On failure the loader is hidden and the not-found state is shown in its place.
      hideViewLoading();
      drawNoResultsInView();
    }

    @Override public void onNext(Article article) {
      // A null item is treated the same as a failed load.
      if (article != null) {
        drawArticleInView(article);
      } else {
        drawNoResultsInView();
      }
    }
  }

  private void drawArticleInView(Article article) {
    ArticleModel detailArticle = mArticleModelDataMapper.transform(article);
    // The mapped detail model is built fresh, so the link from the model passed in is copied over
    // for prepareToShare to use.
    detailArticle.setLink(mArticleModel.getLink());
    // Later shares and reloads read this detailed model.
    mArticleModel = detailArticle;
    drawArticle(mArticleModel);
  }

  private void drawNoResultsInView() {
    if (mView == null) return;
    mView.articleNotFound();
  }
  //endregion
}
