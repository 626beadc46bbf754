/*
 * Declares the activity-level Dagger 2 graph, which builds on the application graph and adds
 * bindings from ActivityModule and UseCaseModule. The generated builder must be given an
 * ApplicationComponent, and from it only the types exposed by that component's getters, such as
 * the repositories, can be reached here. Each screen calls its matching inject method to have its
 * @Inject members filled from this graph.
 */
package com.zallatia.injector.component;

import android.app.Activity;

import com.zallatia.injector.module.ActivityModule;
import com.zallatia.injector.module.UseCaseModule;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.ui.EnvironmentActivity;
import com.zallatia.ui.comunity.detail.ComunityNewsDetailActivity;
import com.zallatia.ui.comunity.detail.presenter.ComunityNewsDetailPresenter;
import com.zallatia.ui.comunity.detail.view.ComunityNewsDetailFragment;
import com.zallatia.ui.comunity.list.presenter.ComunityNewsPresenter;
import com.zallatia.ui.comunity.list.view.ComunityNewsFragment;
import com.zallatia.ui.epg.presenter.EPGPresenter;
import com.zallatia.ui.epg.view.EPGFragment;
import com.zallatia.ui.home.HomeActivity;
import com.zallatia.ui.home.HomeTabletActivity;
import com.zallatia.ui.home.presenter.HomePresenter;
import com.zallatia.ui.home.view.HomeFragment;
import com.zallatia.ui.menu.presenter.MenuPresenter;
import com.zallatia.ui.menu.view.MenuFragment;
import com.zallatia.ui.news.detail.NewsDetailActivity;
import com.zallatia.ui.news.detail.NewsDetailTabletActivity;
import com.zallatia.ui.news.detail.presenter.NewsDetailPresenter;
import com.zallatia.ui.news.detail.view.NewsDetailFragment;
import com.zallatia.ui.news.list.RelatedNewsListActivity;
import com.zallatia.ui.news.list.RelatedNewsListTabletActivity;
import com.zallatia.ui.news.list.presenter.NewsPresenter;
import com.zallatia.ui.news.list.view.NewsFragment;
import com.zallatia.ui.notification.NotificationListActivity;
import com.zallatia.ui.notification.NotificationListTabletActivity;
import com.zallatia.ui.notification.presenter.NotificationListPresenter;
import com.zallatia.ui.notification.view.NotificationListFragment;
import com.zallatia.ui.podcast.PodcastPlayerActivity;
import com.zallatia.ui.podcast.presenter.PodcastListPresenter;
import com.zallatia.ui.podcast.presenter.PodcastPlayerPresenter;
import com.zallatia.ui.podcast.view.PodcastListFragment;
import com.zallatia.ui.podcast.view.PodcastPlayerFragment;
import com.zallatia.ui.programs.detail.PodcastListActivity;
import com.zallatia.ui.programs.detail.PodcastListTabletActivity;
import com.zallatia.ui.programs.detail.ProgramDetailActivity;
import com.zallatia.ui.programs.detail.ProgramDetailTabletActivity;
import com.zallatia.ui.programs.detail.VideoProgramListActivity;
import com.zallatia.ui.programs.detail.VideoProgramListTabletActivity;
import com.zallatia.ui.programs.detail.presenter.ProgramDetailPresenter;
import com.zallatia.ui.programs.detail.presenter.VideoProgramListPresenter;
import com.zallatia.ui.programs.detail.view.ProgramDetailFragment;
import com.zallatia.ui.programs.detail.view.VideoProgramListFragment;
import com.zallatia.ui.programs.presenter.ProgramGridPresenter;
import com.zallatia.ui.programs.view.ProgramGridFragment;
import com.zallatia.ui.search.SearchActivity;
import com.zallatia.ui.search.SearchTabletActivity;
import com.zallatia.ui.search.presenter.SearchPresenter;
import com.zallatia.ui.search.view.SearchFragment;
import com.zallatia.ui.splash.SplashActivity;
import com.zallatia.ui.splash.SplashTabletActivity;
import com.zallatia.ui.splash.presenter.SplashPresenter;
import com.zallatia.ui.splash.view.SplashFragment;
import com.zallatia.ui.stream.VideoPlayerActivityOld;
import com.zallatia.ui.stream.presenter.VideoPlayerPresenter;
import com.zallatia.ui.stream.view.VideoPlayerFragmentOld;

import dagger.Component;

/**
 * A binding marked ActivityScope is created once per instance of this component and shared by
 * every target injected through that instance, while a new component instance gives fresh ones.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, UseCaseModule.class})
public interface ActivityComponent {

    // Any Activity binding must come from a listed module or the dependency, or Dagger rejects the
    // graph at compile time.
    Activity getActivity();

    // Members injection works on the declared parameter type only, so a subclass passed here would
    // keep its own @Inject fields unset, and every concrete class therefore needs its own method.
    void inject(EnvironmentActivity activity);

    // inject must run before any @Inject field of the target is read, since those fields stay null
    // until then.
    void inject(ComunityNewsDetailActivity activity);

    void inject(ComunityNewsDetailPresenter presenter);

    void inject(ComunityNewsDetailFragment fragment);

    void inject(ComunityNewsPresenter presenter);

    void inject(ComunityNewsFragment fragment);

    // The EPG presenter and fragment are listed without an activity of their own.
    void inject(EPGPresenter presenter);

    void inject(EPGFragment fragment);

    // Phone and tablet home activities get separate methods because each is a distinct concrete
    // type for members injection.
    void inject(HomeActivity activity);

    void inject(HomeTabletActivity activity);

    void inject(HomePresenter presenter);

    void inject(HomeFragment fragment);

    void inject(MenuPresenter presenter);

    void inject(MenuFragment fragment);

    // News detail pairs phone and tablet activities with one shared presenter and fragment type.
    void inject(NewsDetailActivity activity);

    void inject(NewsDetailTabletActivity activity);

    void inject(NewsDetailPresenter presenter);

    void inject(NewsDetailFragment fragment);

    // The related news list screens reuse NewsPresenter and NewsFragment, and each of the two
    // activity variants gets its own method.
    void inject(RelatedNewsListActivity activity);

    void inject(RelatedNewsListTabletActivity activity);

    void inject(NewsPresenter presenter);

    void inject(NewsFragment fragment);

    // The notification list screens follow the same phone and tablet pattern as news detail.
    void inject(NotificationListActivity activity);

    void inject(NotificationListTabletActivity activity);

    void inject(NotificationListPresenter presenter);

    void inject(NotificationListFragment fragment);

    // The podcast player has a single activity but separate presenters and fragments for the list
    // and the player.
    void inject(PodcastPlayerActivity activity);

    void inject(PodcastListPresenter presenter);

    void inject(PodcastPlayerPresenter presenter);

    void inject(PodcastListFragment fragment);

    void inject(PodcastPlayerFragment fragment);

    void inject(PodcastListActivity activity);

    void inject(PodcastListTabletActivity activity);

    // Program detail and video program list activities each come in phone and tablet variants.
    void inject(ProgramDetailActivity activity);

    void inject(ProgramDetailTabletActivity activity);

    void inject(VideoProgramListActivity activity);

    void inject(VideoProgramListTabletActivity activity);

    void inject(ProgramDetailPresenter presenter);

    void inject(VideoProgramListPresenter presenter);

    void inject(ProgramDetailFragment fragment);

    void inject(VideoProgramListFragment fragment);

    void inject(ProgramGridPresenter presenter);

    void inject(ProgramGridFragment fragment);

    void inject(SearchActivity activity);

    void inject(SearchTabletActivity activity);

    void inject(SearchPresenter presenter);

    void inject(SearchFragment fragment);

    // The splash presenter gets its members here too, so all of them must be resolvable from this
    // component's graph.
    void inject(SplashActivity activity);

    void inject(SplashTabletActivity activity);

    void inject(SplashPresenter presenter);

    void inject(SplashFragment fragment);

    // Each type a video player target asks for must be bound here or exposed by
    // ApplicationComponent, or compilation fails.
    void inject(VideoPlayerActivityOld activity);

    void inject(VideoPlayerPresenter presenter);

    void inject(VideoPlayerFragmentOld fragment);
}
