/*
 * Builds NewsDetailPresenter on a Host context that supplies an ActivityComponent from the app's
 * Dagger graph, so its injected dependencies are the real ones while its view is a
 * java.lang.reflect.Proxy. The not-found test records the name of every view call and polls the
 * main looper until articleNotFound arrives. The Cast test gives the presenter a CastSession and
 * reads back the media info its remote client received.
 */
package com.zallatia.ui.news.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;

import com.google.android.gms.cast.framework.CastSession;
import com.zallatia.application.AppAplication;
import com.zallatia.common.BaseApplication;
import com.zallatia.injector.HasComponent;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.injector.component.DaggerActivityComponent;
import com.zallatia.injector.module.ActivityModule;
import com.zallatia.model.ArticleModel;
import com.zallatia.ui.Screens;
import com.zallatia.ui.news.detail.view.NewsDetailView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A failed article load, through the app's Dagger graph and the content server stand-in, ends in
 * the presenter's error path; a play on Cast sends the receiver the source with its session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsDetailPresenterTest.TestApplication.class)
public class NewsDetailPresenterTest {

    /**
     * This empty BaseApplication subclass is the default application for the class; the Cast test
     * overrides it with AppAplication.
     */
    public static class TestApplication extends BaseApplication {
    }

    /**
     * Host is the context passed to the presenter, wrapping a bare activity and exposing an
     * ActivityComponent through HasComponent.
     */
    static class Host extends ContextWrapper implements HasComponent<ActivityComponent> {
        private final ActivityComponent mComponent;

        Host(Activity activity) {
            super(activity);
            // The component is built once per Host, from the running application's component plus
            // an ActivityModule around the wrapped activity.
            mComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }

        @Override
        public ActivityComponent getComponent() {
            return mComponent;
        }
    }

    @Test
    public void unknownArticleShowsNotFound() throws Exception {
        List<String> calls = new ArrayList<>();
        // Every view method is logged by name and returns null, which suits only void or
        // object-returning methods, because a primitive return would fail on unboxing.
        NewsDetailView view = (NewsDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NewsDetailView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        NewsDetailPresenter presenter = new NewsDetailPresenter(new Host(Robolectric.buildActivity(Activity.class).get()));
        presenter.attachView(view);
        ArticleModel article = new ArticleModel();
        // Id 9 is an article the server does not have, so the load ends in the error path.
        article.setId(9);
        presenter.setArticleModel(article);
        presenter.onViewLoaded();
        // This allows up to 200 rounds of 25 ms, about 5 s: the sleep lets the background load
        // finish, and the idle runs the result posted to the main thread.
        for (int i = 0; i < 200 && !calls.contains("articleNotFound"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list must match exactly, so these three calls in this order are the only view calls
        // the presenter makes.
        assertEquals(List.of("onStartLoader", "onFinishLoader", "articleNotFound"), calls);
    }

    @Test
    @Config(application = AppAplication.class)
    public void castPlaySendsTheSourceWithItsSession() {
        NewsDetailView view = (NewsDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NewsDetailView.class}, (proxy, method, args) -> null);
        NewsDetailPresenter presenter = new NewsDetailPresenter(new Host(Robolectric.buildActivity(Activity.class).get()));
        presenter.attachView(view);
        ArticleModel article = new ArticleModel();
        article.setTitle("Huelga");
        article.setSubtitle("Transporte");
        article.setImage("http://localhost:8089/img/huelga.jpg");
        ArticleModel.VideoModel video = new ArticleModel.VideoModel();
        video.setSource("http://localhost:8089/media/huelga.mp4");
        article.setVideo(video);
        presenter.setArticleModel(article);
        // The session is built directly, and the presenter receives it the way it would on a Cast
        // connection.
        CastSession session = new CastSession();
        presenter.castConnected(session);
        presenter.onPlayPressed();
        // The media info is loaded asynchronously, so await polls until the remote client holds
        // it.
        String sent = Screens.await(() -> session.getRemoteMediaClient().getMediaInfo()).getContentId();
        // The content id sent is the video source followed by "?ks=" and a further value; the id
        // itself is the failure message.
        assertTrue(sent, sent.startsWith(video.getSource() + "?ks="));
    }
}
