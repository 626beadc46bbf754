/*
 * Drives the home screen. onViewLoaded starts four use cases (radio stream, TV stream, home
 * articles, home programs), each run on a new thread with results observed on the Android main
 * thread. The inner subscribers store or map the results and push them to the attached HomeView.
 * The loader shown at the start is hidden once both the article and program lists have completed.
 * Programs are split into TV and other types and grouped two per page, or three on a landscape
 * tablet. A stream request either hands the stored stream to the view or, while a cast session
 * with a remote client is connected, gets a URL through initKalturaSession and loads it on the
 * cast device.
 */
package com.zallatia.ui.home.presenter;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.application.AppAplication;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Article;
import com.zallatia.domain.Program;
import com.zallatia.domain.Stream;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.interactor.GetHomeProgramListUseCase;
import com.zallatia.domain.interactor.GetStreamUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.HomeProgramModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.model.mapper.StreamModelDataMapper;
import com.zallatia.ui.home.view.HomeFragment;
import com.zallatia.ui.home.view.HomeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeView> implements IHomePresenter {

  @Inject GetStreamUseCase mGetStreamUseCase;
  @Inject ArticleModelDataMapper mArticleModelDataMapper;
  @Inject StreamModelDataMapper mStreamModelDataMapper;
  @Inject GetHomeArticleListUseCase mHomeArticleListUseCase;
  @Inject ProgramModelDataMapper mProgramModelDataMapper;
  @Inject GetHomeProgramListUseCase mHomeProgramListUseCase;

  /**
   * Set by the stream subscribers and null until that stream has arrived. requestTVStream and
   * requestRadioStream check for null before using it.
   */
  private StreamModel streamTV;
  private StreamModel streamRadio;
  /**
   * Set by requestOperation. When it is a live launch, the matching stream subscriber hands that
   * stream to the view as soon as it arrives.
   */
  private HomeFragment.Operation mOperation;
  /**
   * Non-null between castConnected and castDisconnected. It decides whether a stream goes to the
   * cast device or to the local view.
   */
  private CastSession mCastSession;
  /**
   * Page indexes reported by the view and passed back with each draw, so the pager can keep its
   * position across redraws.
   */
  private int mArticlePageSelected;
  private int mProgramPageSelected;

  /**
   * Guards articlesLoaded and programsLoaded. The loader is hidden only when both flags are true.
   */
  private Object lock = new Object();
  private boolean articlesLoaded;
  private boolean programsLoaded;

  public HomePresenter(Context mContext) {
    super(mContext);
  }

  /*
  ----------------------
   IHomePresenter
  ----------------------
  */
  @Override public void requestOperation(HomeFragment.Operation operation) {
    mOperation = operation;
  }

  @Override public void onViewLoaded() {
    // The loader is shown before any request starts. All four requests run at once and may finish
    // in any order, and each Subscription is handed to BasePresenter through addSubscription.
    showViewLoading();
    Subscription streamRadioSubscription =
        mGetStreamUseCase.execute(Stream.Type.RADIO).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StreamRadioSubscriber());

    Subscription streamTVSubscription =
        mGetStreamUseCase.execute(Stream.Type.TV).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StreamTVSubscriber());

    Subscription articlesSubscription =
        mHomeArticleListUseCase.execute().subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ArticleHomeListSubscriber());

    Subscription programsSubscription =
            mHomeProgramListUseCase.execute().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgramHomeListSubscriber());

    addSubscription(articlesSubscription);
    addSubscription(programsSubscription);
    addSubscription(streamRadioSubscription);
    addSubscription(streamTVSubscription);
  }

  @Override protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override public void requestTVStream() {
    // If the TV stream has not arrived yet, the view is told it is not ready. Otherwise
    // streamTVReady chooses between cast and local playback.
    if (streamTV == null) {
      streamTVNotReady();
      return;
    }

    streamTVReady();
  }

  @Override public void requestRadioStream() {
    if (streamRadio == null) {
      streamRadioNotReady();
      return;
    }

    streamRadioReady();
  }

  @Override public void setArticlePageSelected(int articlePageSelected) {
    mArticlePageSelected = articlePageSelected;
  }

  @Override public void setProgramPageSelected(int programPageSelected) {
    mProgramPageSelected = programPageSelected;
  }

  @Override public void castConnected(CastSession castSession) {
    mCastSession = castSession;
    // The options menu is refreshed on both connect and disconnect, so it follows the current cast
    // state.
    refreshOptionsMenu();
  }

  @Override public void castDisconnected() {
    mCastSession = null;
    refreshOptionsMenu();
  }

  private void loadCastController() {
    if (mView != null) mView.loadCastController();
  }

  private void refreshOptionsMenu() {
    if (mView != null) mView.refreshOptionsMenu();
  }

  private void streamTVReady() {
    // With a connected remote client, the stream source goes to initKalturaSession, and the string
    // it returns in onLoadUrl becomes the media URL of the MediaInfo loaded on the cast device. An
    // exception thrown while starting that session falls back to streamTVNotReady. Without a
    // session, the view receives the stored stream and plays it itself.
    if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {

      try {
        AppAplication.getInstance()
            .initKalturaSession(streamTV.getSource(), new
                AppAplication.KalturaSourceSessionCallback() {

                  @Override public void onLoadUrl(String result) {
                    loadRemoteMediaClient(buildMediaInfo(streamTV, result));
                  }
                });
      } catch (Exception e) {
        e.printStackTrace();
        streamTVNotReady();
      }

    } else {
      if (mView != null) mView.streamTVReady(streamTV);
    }
  }

  /**
   * The listener removes itself on the first status update, so the loader is hidden and the cast
   * controller opened once per load. Nothing is loaded when the session ended meanwhile.
   */
  private void loadRemoteMediaClient(MediaInfo mediaInfo) {
    if (mCastSession == null) return;
    // The loader is shown again here and hidden by the listener's first status update.
    showViewLoading();
    final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
    remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
      @Override public void onStatusUpdated() {
        hideViewLoading();
        loadCastController();
        remoteMediaClient.removeListener(this);
      }

      @Override public void onMetadataUpdated() {

      }

      @Override public void onQueueStatusUpdated() {

      }

      @Override public void onPreloadStatusUpdated() {

      }

      @Override public void onSendingRemoteMediaRequest() {

      }

      @Override public void onAdBreakStatusUpdated() {

      }
    });
    // The second argument is autoplay, so the receiver starts playing the live stream as soon as
    // it has loaded.
    remoteMediaClient.load(mediaInfo, true);
  }

  /**
   * Builds a live MediaInfo with the resolved url as its content. The metadata uses the movie type
   * and carries the stream's title and subtitle, the image is added only when the stream has one,
   * and the content type comes from the stream model.
   */
  private MediaInfo buildMediaInfo(StreamModel stream, String url) {
    MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
    movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, stream.getSubtitle());
    movieMetadata.putString(MediaMetadata.KEY_TITLE, stream.getTitle());
    if (Utils.hasValue(stream.getImage())) {
      movieMetadata.addImage(new WebImage(Uri.parse(stream.getImage())));
    }

    return new MediaInfo.Builder(
        url).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
        .setContentType(stream.getContentType())
        .setMetadata(movieMetadata)
        .build();
  }

  private void streamTVNotReady() {
    if (mView != null) mView.streamTVNotReady();
  }

  private void streamRadioNotReady() {
    if (mView != null) mView.streamRadioNotReady();
  }

  private void streamRadioReady() {
    // Same path as streamTVReady, but with the radio stream and the radio not-ready fallback.
    if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {

      try {
        AppAplication.getInstance()
            .initKalturaSession(streamRadio.getSource(), new
                AppAplication.KalturaSourceSessionCallback() {

                  @Override public void onLoadUrl(String result) {
                    loadRemoteMediaClient(buildMediaInfo(streamRadio, result));
                  }
                });
      } catch (Exception e) {
        e.printStackTrace();
        streamRadioNotReady();
      }

    } else {
      if (mView != null) mView.streamRadioReady(streamRadio);
    }
  }

  private void drawArticles(List<ArticleModel> articles) {
    if (mView != null) mView.drawArticles(articles, mArticlePageSelected);
  }

  private void drawPrograms(List<HomeProgramModel> programs) {
    if (mView != null) mView.drawPrograms(programs, mProgramPageSelected);
  }

  private void showViewLoading() {
    if (mView != null) mView.onStartLoader();
  }

  private void hideViewLoading() {
    if (mView != null) mView.onFinishLoader();
  }

  /**
   * Called from inside synchronized(lock) by both completion handlers. Java monitors are
   * reentrant, so taking the lock again here does not block. Whichever list completes second sees
   * both flags set and hides the loader.
   */
  private void tryToHideViewLoading() {
    synchronized (lock) {
      if (articlesLoaded && programsLoaded) hideViewLoading();
    }
  }

  /**
   * size is the smaller of the two list sizes, and the result is empty when size is below 2. Each
   * list is then walked in steps of two below size, and a pair is added only when both entries
   * exist, TV pairs first and then the others. Example: 5 TV and 3 other programs give size 3. TV
   * indexes 0 and 2 give pairs (0,1) and (2,3). Other index 0 gives (0,1), while index 2 has no
   * partner. Three pages result, and TV program 4 is not placed.
   */
  private List<HomeProgramModel> prepareProgramsToDrawProgram(List<ProgramModel> tvProgramList,
      List<ProgramModel> remainingProgramList) {
    List<HomeProgramModel> programsToDraw = new ArrayList<>();
    int size = tvProgramList.size() > remainingProgramList.size() ? remainingProgramList.size()
        : tvProgramList.size();
    if (size > 1) {
      int index = 0;
      while (index < size) {
        ProgramModel firstProgramModel =
            tvProgramList.size() > index ? tvProgramList.get(index) : null;
        ProgramModel secondProgramModel =
            tvProgramList.size() > (index + 1) ? tvProgramList.get(index + 1) : null;
        if (((firstProgramModel != null) && (secondProgramModel != null))) {
          programsToDraw.add(new HomeProgramModel(firstProgramModel, secondProgramModel));
        }
        index += 2;
      }

      for (int j = 0; j < size; j += 2) {
        ProgramModel firstProgram =
            remainingProgramList.size() > j ? remainingProgramList.get(j) : null;
        ProgramModel secondProgram =
            remainingProgramList.size() > (j + 1) ? remainingProgramList.get(j + 1) : null;

        if ((firstProgram != null) && (secondProgram != null)) {
          programsToDraw.add(new HomeProgramModel(firstProgram, secondProgram));
        }
      }
    }

    return programsToDraw;
  }

  /**
   * The three-per-page variant needs size of at least 3. Example: 7 TV and 4 other programs give
   * size 4. TV indexes 0 and 3 give (0,1,2) and (3,4,5). Other index 0 gives (0,1,2), while index
   * 3 has no second or third entry and is skipped. Three pages result.
   */
  private List<HomeProgramModel> prepareProgramsToDrawProgramInTablet(List<ProgramModel> tvProgramList,
                                                            List<ProgramModel> remainingProgramList) {
    List<HomeProgramModel> programsToDraw = new ArrayList<>();
    int size = tvProgramList.size() > remainingProgramList.size() ? remainingProgramList.size()
            : tvProgramList.size();
    if (size > 2) {
      int index = 0;
      while (index < size) {
        ProgramModel firstProgramModel =
                tvProgramList.size() > index ? tvProgramList.get(index) : null;
        ProgramModel secondProgramModel =
                tvProgramList.size() > (index + 1) ? tvProgramList.get(index + 1) : null;
        ProgramModel thirdProgramModel =
                tvProgramList.size() > (index + 2) ? tvProgramList.get(index + 2) : null;
        if (((firstProgramModel != null) && (secondProgramModel != null) && (thirdProgramModel != null))) {
          programsToDraw.add(new HomeProgramModel(firstProgramModel, secondProgramModel, thirdProgramModel));
        }
        index += 3;
      }

      for (int j = 0; j < size; j += 3) {
        ProgramModel firstProgram =
                remainingProgramList.size() > j ? remainingProgramList.get(j) : null;
        ProgramModel secondProgram =
                remainingProgramList.size() > (j + 1) ? remainingProgramList.get(j + 1) : null;
        ProgramModel thirdProgram =
                remainingProgramList.size() > (j + 2) ? remainingProgramList.get(j + 2) : null;

        if ((firstProgram != null) && (secondProgram != null) && (thirdProgram != null)) {
          programsToDraw.add(new HomeProgramModel(firstProgram, secondProgram, thirdProgram));
        }
      }
    }

    return programsToDraw;
  }

  /*
  ----------------------
   Suscribers
  ----------------------
  */
  private final class StreamRadioSubscriber extends DefaultSubscriber<Stream> {

    @Override public void onCompleted() {

    }

    /**
     * Errors are only logged, so streamRadio stays null and later radio requests report not ready.
     */
    @Override public void onError(Throwable e) {
      Timber.e(e, e.getMessage());
    }

    @Override public void onNext(Stream stream) {
      // When the pending operation is LAUNCH_LIVE_RADIO, the view receives the stream directly,
      // without the cast-session branch of streamRadioReady.
      streamRadio = mStreamModelDataMapper.transform(stream);
      if (mOperation == HomeFragment.Operation.LAUNCH_LIVE_RADIO && mView != null) {
        mView.streamRadioReady(streamRadio);
      }
    }
  }

  private final class StreamTVSubscriber extends DefaultSubscriber<Stream> {

    @Override public void onCompleted() {

    }

    /**
     * Errors are only logged, so streamTV stays null and later TV requests report not ready.
     */
    @Override public void onError(Throwable e) {
      Timber.e(e, e.getMessage());
    }

    @Override public void onNext(Stream stream) {
      // When the pending operation is LAUNCH_LIVE_TV, the view receives the stream directly,
      // without the cast-session branch of streamTVReady.
      streamTV = mStreamModelDataMapper.transform(stream);
      if (mOperation == HomeFragment.Operation.LAUNCH_LIVE_TV && mView != null) {
        mView.streamTVReady(streamTV);
      }
    }
  }

  private final class ArticleHomeListSubscriber extends DefaultSubscriber<List<Article>> {

    @Override public void onCompleted() {
      // Sets the article flag under the lock. ProgramHomeListSubscriber does the same for
      // programs, so the loader hides after whichever list finishes last.
      synchronized (lock) {
        articlesLoaded = true;
        tryToHideViewLoading();
      }
    }

    @Override public void onError(Throwable e) {
      // Under the Rx contract onCompleted does not follow onError, so articlesLoaded stays false
      // after an error.
      Timber.e(e, e.getMessage());
    }

    @Override public void onNext(List<Article> articles) {
      // Every article gets the home featured screen name as its referer before drawing. The draw
      // uses the last article page index the view reported.
      List<ArticleModel> articleModels = mArticleModelDataMapper.transform(articles);
      for (ArticleModel articleModel : articleModels) {
        articleModel.setReferer(mContext.getString(R.string.screen_home_featured_name));
      }
      drawArticles(articleModels);
    }
  }

  private final class ProgramHomeListSubscriber extends DefaultSubscriber<List<Program>> {

    @Override public void onCompleted() {
      synchronized (lock) {
        programsLoaded = true;
        tryToHideViewLoading();
      }
    }

    @Override public void onError(Throwable e) {
      // As with articles, an error leaves programsLoaded false.
      Timber.e(e, e.getMessage());
    }

    @Override public void onNext(List<Program> programs) {

      List<ProgramModel> tvPrograms = new ArrayList<>();
      List<ProgramModel> remainingPrograms = new ArrayList<>();

      // Splits by Program.Type: TV programs go to one list and every other type to the other,
      // keeping their order. Each is mapped and tagged with the home featured screen name as its
      // referer.
      for (Program program : programs) {
        if (program.getType() == Program.Type.TV) {
          ProgramModel model = mProgramModelDataMapper.transform(program);
          model.setReferer(mContext.getString(R.string.screen_home_featured_name));
          tvPrograms.add(model);
        } else {
          ProgramModel model = mProgramModelDataMapper.transform(program);
          model.setReferer(mContext.getString(R.string.screen_home_featured_name));
          remainingPrograms.add(model);
        }
      }

      List<HomeProgramModel> programsToDraw;
      // Landscape tablets get three-program pages and other devices get two. Either way the page
      // index last reported by the view goes along with the groups.
      if(Utils.isTablet(mContext) && Utils.isLandscape(mContext)){
        programsToDraw = prepareProgramsToDrawProgramInTablet(tvPrograms, remainingPrograms);
        drawPrograms(programsToDraw);
      }else{
        programsToDraw = prepareProgramsToDrawProgram(tvPrograms, remainingPrograms);
        drawPrograms(programsToDraw);
      }
    }

  }
}
