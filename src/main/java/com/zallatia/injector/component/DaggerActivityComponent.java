/*
 * Wires the activity-level object graph from three inputs: an ActivityModule, a UseCaseModule and
 * an ApplicationComponent. Repositories, the Context, the tracker and the radio service manager
 * all come from the ApplicationComponent. Use cases are made by the UseCaseModule over those
 * repositories, and model mappers are made from the Context. Builder.build() checks its inputs,
 * constructs the component and runs initialize() once to set every provider. After that, each
 * inject overload fills the target's fields from those providers, and anything wrapped in
 * DoubleCheck is created on first request and reused for the rest of this component's life.
 */
package com.zallatia.injector.component;

import android.app.Activity;
import android.content.Context;

import com.zallatia.common.BaseFragment_MembersInjector;
import com.zallatia.domain.interactor.CheckNotificationUseCase;
import com.zallatia.domain.interactor.DisableNotificationUseCase;
import com.zallatia.domain.interactor.EnableNotificationUseCase;
import com.zallatia.domain.interactor.GetArticleListSearchUseCase;
import com.zallatia.domain.interactor.GetArticleListUseCase;
import com.zallatia.domain.interactor.GetArticleUseCase;
import com.zallatia.domain.interactor.GetChannelListUseCase;
import com.zallatia.domain.interactor.GetComunityArticleListUseCase;
import com.zallatia.domain.interactor.GetComunityArticleUseCase;
import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.interactor.GetHomeProgramListUseCase;
import com.zallatia.domain.interactor.GetLiveVideoUseCase;
import com.zallatia.domain.interactor.GetMinuteUseCase;
import com.zallatia.domain.interactor.GetPodcastListUseCase;
import com.zallatia.domain.interactor.GetPodcastMenuListUseCase;
import com.zallatia.domain.interactor.GetProgramListUseCase;
import com.zallatia.domain.interactor.GetProgramUseCase;
import com.zallatia.domain.interactor.GetProvinceArticleListUseCase;
import com.zallatia.domain.interactor.GetProvinceMenuListUseCase;
import com.zallatia.domain.interactor.GetRelatedArticleListUseCase;
import com.zallatia.domain.interactor.GetStreamUseCase;
import com.zallatia.domain.interactor.GetVideoProgramListUseCase;
import com.zallatia.domain.repository.ArticleRepository;
import com.zallatia.domain.repository.ChannelRepository;
import com.zallatia.domain.repository.EventRepository;
import com.zallatia.domain.repository.MenuRepository;
import com.zallatia.domain.repository.MinuteRepository;
import com.zallatia.domain.repository.NotificationRepository;
import com.zallatia.domain.repository.PodcastRepository;
import com.zallatia.domain.repository.ProgramRepository;
import com.zallatia.domain.repository.StreamRepository;
import com.zallatia.domain.repository.VideoProgramRepository;
import com.zallatia.injector.module.ActivityModule;
import com.zallatia.injector.module.ActivityModule_ProvideActivityFactory;
import com.zallatia.injector.module.UseCaseModule;
import com.zallatia.injector.module.UseCaseModule_ProvideGetLiveVideoUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideCheckNotificationUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideDisableNotificationUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideEnableNotificationUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetArticleHomeListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetArticleListSearchUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetArticleListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetArticleUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetChannelListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetComunityArticleListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetComunityArticleUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetEventListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetMinuteUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetPodcastListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetPodcastMenuListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetProgramHomeListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetProgramListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetProgramUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetProvinceArticleListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetProvinceListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetRelatedArticleListUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetStreamUseCaseFactory;
import com.zallatia.injector.module.UseCaseModule_ProvideGetVideoProgramListUseCaseFactory;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.ArticleModelDataMapper_Factory;
import com.zallatia.model.mapper.EventModelDataMapper;
import com.zallatia.model.mapper.EventModelDataMapper_Factory;
import com.zallatia.model.mapper.LiveVideoModelDataMapper;
import com.zallatia.model.mapper.LiveVideoModelDataMapper_Factory;
import com.zallatia.model.mapper.MenuItemModelDataMapper;
import com.zallatia.model.mapper.MenuItemModelDataMapper_Factory;
import com.zallatia.model.mapper.MinuteModelDataMapper;
import com.zallatia.model.mapper.MinuteModelDataMapper_Factory;
import com.zallatia.model.mapper.PodcastModelDataMapper;
import com.zallatia.model.mapper.PodcastModelDataMapper_Factory;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.model.mapper.ProgramModelDataMapper_Factory;
import com.zallatia.model.mapper.StreamModelDataMapper;
import com.zallatia.model.mapper.StreamModelDataMapper_Factory;
import com.zallatia.model.mapper.TagModelDataMapper;
import com.zallatia.model.mapper.TagModelDataMapper_Factory;
import com.zallatia.model.mapper.VideoProgramModelDataMapper;
import com.zallatia.model.mapper.VideoProgramModelDataMapper_Factory;
import com.zallatia.ui.EnvironmentActivity;
import com.zallatia.ui.comunity.detail.ComunityNewsDetailActivity;
import com.zallatia.ui.comunity.detail.presenter.ComunityNewsDetailPresenter;
import com.zallatia.ui.comunity.detail.presenter.ComunityNewsDetailPresenter_MembersInjector;
import com.zallatia.ui.comunity.detail.view.ComunityNewsDetailFragment;
import com.zallatia.ui.comunity.list.presenter.ComunityNewsPresenter;
import com.zallatia.ui.comunity.list.presenter.ComunityNewsPresenter_MembersInjector;
import com.zallatia.ui.comunity.list.view.ComunityNewsFragment;
import com.zallatia.ui.epg.presenter.EPGPresenter;
import com.zallatia.ui.epg.presenter.EPGPresenter_MembersInjector;
import com.zallatia.ui.epg.view.EPGFragment;
import com.zallatia.ui.home.HomeActivity;
import com.zallatia.ui.home.HomeActivity_MembersInjector;
import com.zallatia.ui.home.HomeTabletActivity;
import com.zallatia.ui.home.presenter.HomePresenter;
import com.zallatia.ui.home.presenter.HomePresenter_MembersInjector;
import com.zallatia.ui.home.view.HomeFragment;
import com.zallatia.ui.menu.presenter.MenuPresenter;
import com.zallatia.ui.menu.presenter.MenuPresenter_MembersInjector;
import com.zallatia.ui.menu.view.MenuFragment;
import com.zallatia.ui.news.detail.NewsDetailActivity;
import com.zallatia.ui.news.detail.NewsDetailTabletActivity;
import com.zallatia.ui.news.detail.presenter.NewsDetailPresenter;
import com.zallatia.ui.news.detail.presenter.NewsDetailPresenter_MembersInjector;
import com.zallatia.ui.news.detail.view.NewsDetailFragment;
import com.zallatia.ui.news.list.RelatedNewsListActivity;
import com.zallatia.ui.news.list.RelatedNewsListTabletActivity;
import com.zallatia.ui.news.list.presenter.NewsPresenter;
import com.zallatia.ui.news.list.presenter.NewsPresenter_MembersInjector;
import com.zallatia.ui.news.list.view.NewsFragment;
import com.zallatia.ui.notification.NotificationListActivity;
import com.zallatia.ui.notification.NotificationListTabletActivity;
import com.zallatia.ui.notification.presenter.NotificationListPresenter;
import com.zallatia.ui.notification.presenter.NotificationListPresenter_MembersInjector;
import com.zallatia.ui.notification.view.NotificationListFragment;
import com.zallatia.ui.podcast.PodcastPlayerActivity;
import com.zallatia.ui.podcast.PodcastPlayerActivity_MembersInjector;
import com.zallatia.ui.podcast.presenter.PodcastListPresenter;
import com.zallatia.ui.podcast.presenter.PodcastListPresenter_MembersInjector;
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
import com.zallatia.ui.programs.detail.presenter.VideoProgramListPresenter_MembersInjector;
import com.zallatia.ui.programs.detail.view.ProgramDetailFragment;
import com.zallatia.ui.programs.detail.view.VideoProgramListFragment;
import com.zallatia.ui.programs.presenter.ProgramGridPresenter;
import com.zallatia.ui.programs.presenter.ProgramGridPresenter_MembersInjector;
import com.zallatia.ui.programs.view.ProgramGridFragment;
import com.zallatia.ui.search.SearchActivity;
import com.zallatia.ui.search.SearchTabletActivity;
import com.zallatia.ui.search.presenter.SearchPresenter;
import com.zallatia.ui.search.presenter.SearchPresenter_MembersInjector;
import com.zallatia.ui.search.view.SearchFragment;
import com.zallatia.ui.splash.SplashActivity;
import com.zallatia.ui.splash.SplashTabletActivity;
import com.zallatia.ui.splash.presenter.SplashPresenter;
import com.zallatia.ui.splash.view.SplashFragment;
import com.zallatia.ui.stream.VideoPlayerActivityOld;
import com.zallatia.ui.stream.VideoPlayerActivityOld_MembersInjector;
import com.zallatia.ui.stream.presenter.VideoPlayerPresenter;
import com.zallatia.ui.stream.view.VideoPlayerFragmentOld;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Besides builder(), the only public members are getActivity() and the inject overloads. The
 * constructor is private, so every instance comes from Builder.build(). That means its provider
 * fields are always set by initialize() before any inject method can run.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Wrapped in DoubleCheck, so the module's activity factory runs at most once for this
     * component. getActivity() returns that same Activity on every later call.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * Repository provider fields hold plain adapters over the application component and are not
     * cached here. Each get() asks the ApplicationComponent again, and it alone decides whether
     * the same repository object comes back.
     */
    private Provider<StreamRepository> getStreamRepositoryProvider;
    /**
     * Use case and mapper provider fields hold DoubleCheck wrappers. Every presenter injected by
     * this component therefore receives the same use case or mapper instance, and none of them
     * exists until some presenter first needs it.
     */
    private Provider<GetStreamUseCase> provideGetStreamUseCaseProvider;
    /**
     * Passed to every one of the ten mapper factories in initialize(), so it has to be assigned
     * before any of them.
     */
    private Provider<Context> getContextProvider;
    private Provider<StreamModelDataMapper> streamModelDataMapperProvider;
    private Provider<ArticleRepository> getArticleRepositoryProvider;
    /**
     * The field is named for an article home list while its type is GetHomeArticleListUseCase; it
     * is the provider read by both HomePresenter and NewsPresenter.
     */
    private Provider<GetHomeArticleListUseCase> provideGetArticleHomeListUseCaseProvider;
    private Provider<ProgramRepository> getProgramRepositoryProvider;
    private Provider<GetHomeProgramListUseCase> provideGetProgramHomeListUseCaseProvider;
    /**
     * Also handed to the article mapper factory, so it must be assigned before
     * articleModelDataMapperProvider.
     */
    private Provider<TagModelDataMapper> tagModelDataMapperProvider;
    /**
     * One cached ArticleModelDataMapper serves six presenters: Home, News, NewsDetail, Search,
     * ComunityNews and ComunityNewsDetail.
     */
    private Provider<ArticleModelDataMapper> articleModelDataMapperProvider;
    /**
     * The cached program mapper is read by HomePresenter, SearchPresenter, ProgramGridPresenter
     * and VideoProgramListPresenter, so all four hold the same instance.
     */
    private Provider<ProgramModelDataMapper> programModelDataMapperProvider;
    private Provider<MenuRepository> getMenuRepositoryProvider;
    /**
     * The field is named for a province list but holds the GetProvinceMenuListUseCase provider,
     * which MenuPresenter receives as its province menu use case.
     */
    private Provider<GetProvinceMenuListUseCase> provideGetProvinceListUseCaseProvider;
    private Provider<GetPodcastMenuListUseCase> provideGetPodcastMenuListUseCaseProvider;
    private Provider<MenuItemModelDataMapper> menuItemModelDataMapperProvider;
    private Provider<GetArticleListUseCase> provideGetArticleListUseCaseProvider;
    private Provider<GetProvinceArticleListUseCase> provideGetProvinceArticleListUseCaseProvider;
    private Provider<GetRelatedArticleListUseCase> provideGetRelatedArticleListUseCaseProvider;
    private Provider<GetArticleUseCase> provideGetArticleUseCaseProvider;
    private Provider<MinuteRepository> getMinuteRepositoryProvider;
    private Provider<GetMinuteUseCase> provideGetMinuteUseCaseProvider;
    /**
     * Read only by NewsDetailPresenter, together with the minute use case.
     */
    private Provider<MinuteModelDataMapper> minuteModelDataMapperProvider;
    /**
     * Built over the article repository provider rather than a repository of its own, as
     * initialize() shows.
     */
    private Provider<GetLiveVideoUseCase> provideGetLiveVideoUseCaseProvider;
    private Provider<LiveVideoModelDataMapper> liveVideoModelDataMapperProvider;
    private Provider<GetArticleListSearchUseCase> provideGetArticleListSearchUseCaseProvider;
    private Provider<ChannelRepository> getChannelRepositoryProvider;
    private Provider<GetChannelListUseCase> provideGetChannelListUseCaseProvider;
    private Provider<EventRepository> getEventRepositoryProvider;
    private Provider<GetEventListUseCase> provideGetEventListUseCaseProvider;
    /**
     * The only mapper EPGPresenter receives; no channel mapper is provided for it.
     */
    private Provider<EventModelDataMapper> eventModelDataMapperProvider;
    private Provider<GetProgramListUseCase> provideGetProgramListUseCaseProvider;
    private Provider<PodcastRepository> getPodcastRepositoryProvider;
    private Provider<GetPodcastListUseCase> provideGetPodcastListUseCaseProvider;
    /**
     * Read only by PodcastListPresenter.
     */
    private Provider<PodcastModelDataMapper> podcastModelDataMapperProvider;
    private Provider<VideoProgramRepository> getVideoProgramRepositoryProvider;
    private Provider<GetVideoProgramListUseCase> provideGetVideoProgramListUseCaseProvider;
    /**
     * Read only by VideoProgramListPresenter, which also receives the program mapper.
     */
    private Provider<VideoProgramModelDataMapper> videoProgramModelDataMapperProvider;
    private Provider<GetProgramUseCase> provideGetProgramUseCaseProvider;
    private Provider<NotificationRepository> getNotificationRepositoryProvider;
    private Provider<EnableNotificationUseCase> provideEnableNotificationUseCaseProvider;
    private Provider<DisableNotificationUseCase> provideDisableNotificationUseCaseProvider;
    /**
     * One of three notification use cases that share the notification repository provider; none of
     * them has a mapper.
     */
    private Provider<CheckNotificationUseCase> provideCheckNotificationUseCaseProvider;
    private Provider<GetComunityArticleListUseCase> provideGetComunityArticleListUseCaseProvider;
    private Provider<GetComunityArticleUseCase> provideGetComunityArticleUseCaseProvider;
    /**
     * Kept as a field, unlike the two modules, because the activity and fragment injection helpers
     * call getRadioServiceManager() and getAppTracker() on it during every inject call.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Reachable only from Builder.build(). By then build() has confirmed that the activity module
     * and application component are non-null and has supplied a UseCaseModule if none was given.
     */
    private DaggerActivityComponent(ActivityModule activityModuleParam, UseCaseModule useCaseModuleParam,
        ApplicationComponent applicationComponentParam) {
        // Set before initialize() runs. initialize() works from the parameter, while the inject
        // helpers read this field later.
        this.applicationComponent = applicationComponentParam;
        initialize(activityModuleParam, useCaseModuleParam, applicationComponentParam);
    }

    /**
     * Each call returns a new, empty Builder; separate builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field exactly once. Order matters: a provider passed to a factory is
     * read from its field at that moment. So the repository, Context and tag mapper providers must
     * be assigned above the factories that take them, or null is passed instead. No use case or
     * mapper is built here, because DoubleCheck defers the underlying factory until the first
     * get().
     */
    private void initialize(final ActivityModule activityModuleParam, final UseCaseModule useCaseModuleParam,
        final ApplicationComponent applicationComponentParam) {
        // The only provider built from activityModuleParam. It is read only by getActivity().
        this.provideActivityProvider =
            DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
        // Not wrapped in DoubleCheck. Every get() on it calls getStreamRepository() on the
        // application component.
        this.getStreamRepositoryProvider =
            new StreamRepositoryProvider(applicationComponentParam);
        // This is the pattern for every use case below. The UseCaseModule factory takes the module
        // and a repository provider, and DoubleCheck turns the result into one instance per
        // component.
        this.provideGetStreamUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetStreamUseCaseFactory.create(useCaseModuleParam,
                getStreamRepositoryProvider));
        // Assigned ahead of the first mapper, since every mapper factory in this method takes it.
        this.getContextProvider =
            new ContextProvider(applicationComponentParam);
        // This is the pattern for every mapper below. The factory takes the Context provider, and
        // DoubleCheck caches the mapper once it is first requested.
        this.streamModelDataMapperProvider =
            DoubleCheck.provider(StreamModelDataMapper_Factory.create(getContextProvider));
        this.getArticleRepositoryProvider =
            new ArticleRepositoryProvider(applicationComponentParam);
        // Requested by both HomePresenter and NewsPresenter. Because it is cached, both presenters
        // get one and the same use case object.
        this.provideGetArticleHomeListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetArticleHomeListUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        this.getProgramRepositoryProvider =
            new ProgramRepositoryProvider(applicationComponentParam);
        // The first of three use cases over the program repository provider; the program list and
        // single program use cases follow further down.
        this.provideGetProgramHomeListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetProgramHomeListUseCaseFactory.create(useCaseModuleParam,
                getProgramRepositoryProvider));
        // Must stay above the article mapper assignment, which passes this field to its factory.
        this.tagModelDataMapperProvider =
            DoubleCheck.provider(TagModelDataMapper_Factory.create(getContextProvider));
        // The only mapper factory with two inputs: the Context provider and the cached tag mapper
        // provider.
        this.articleModelDataMapperProvider =
            DoubleCheck.provider(ArticleModelDataMapper_Factory.create(getContextProvider, tagModelDataMapperProvider));
        this.programModelDataMapperProvider =
            DoubleCheck.provider(ProgramModelDataMapper_Factory.create(getContextProvider));
        // Both the province menu and the podcast menu use cases below read from it.
        this.getMenuRepositoryProvider =
            new MenuRepositoryProvider(applicationComponentParam);
        this.provideGetProvinceListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetProvinceListUseCaseFactory.create(useCaseModuleParam,
                getMenuRepositoryProvider));
        // Built from the same menu repository provider as the province list use case above.
        this.provideGetPodcastMenuListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetPodcastMenuListUseCaseFactory.create(useCaseModuleParam,
                getMenuRepositoryProvider));
        this.menuItemModelDataMapperProvider =
            DoubleCheck.provider(MenuItemModelDataMapper_Factory.create(getContextProvider));
        // The article repository provider is the input for nine use cases in all. They are the
        // home list above, then list, province list, related list, single article, live video,
        // search, and the two Comunity use cases.
        this.provideGetArticleListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetArticleListUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        this.provideGetProvinceArticleListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetProvinceArticleListUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        this.provideGetRelatedArticleListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetRelatedArticleListUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        this.provideGetArticleUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetArticleUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        this.getMinuteRepositoryProvider =
            new MinuteRepositoryProvider(applicationComponentParam);
        this.provideGetMinuteUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetMinuteUseCaseFactory.create(useCaseModuleParam,
                getMinuteRepositoryProvider));
        this.minuteModelDataMapperProvider =
            DoubleCheck.provider(MinuteModelDataMapper_Factory.create(getContextProvider));
        // The live video use case takes the article repository provider, not a separate
        // repository. NewsDetailPresenter is its only consumer.
        this.provideGetLiveVideoUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetLiveVideoUseCaseFactory.create(
                useCaseModuleParam, getArticleRepositoryProvider));
        this.liveVideoModelDataMapperProvider =
            DoubleCheck.provider(LiveVideoModelDataMapper_Factory.create(getContextProvider));
        this.provideGetArticleListSearchUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetArticleListSearchUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        // The channel and event repositories each back a single use case. EPGPresenter is the only
        // presenter that receives either of them.
        this.getChannelRepositoryProvider =
            new ChannelRepositoryProvider(applicationComponentParam);
        this.provideGetChannelListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetChannelListUseCaseFactory.create(useCaseModuleParam,
                getChannelRepositoryProvider));
        this.getEventRepositoryProvider =
            new EventRepositoryProvider(applicationComponentParam);
        this.provideGetEventListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetEventListUseCaseFactory.create(useCaseModuleParam,
                getEventRepositoryProvider));
        this.eventModelDataMapperProvider =
            DoubleCheck.provider(EventModelDataMapper_Factory.create(getContextProvider));
        // Reads the same program repository provider as the home program list use case above.
        this.provideGetProgramListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetProgramListUseCaseFactory.create(useCaseModuleParam,
                getProgramRepositoryProvider));
        this.getPodcastRepositoryProvider =
            new PodcastRepositoryProvider(applicationComponentParam);
        this.provideGetPodcastListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetPodcastListUseCaseFactory.create(useCaseModuleParam,
                getPodcastRepositoryProvider));
        this.podcastModelDataMapperProvider =
            DoubleCheck.provider(PodcastModelDataMapper_Factory.create(getContextProvider));
        this.getVideoProgramRepositoryProvider =
            new VideoProgramRepositoryProvider(applicationComponentParam);
        this.provideGetVideoProgramListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetVideoProgramListUseCaseFactory.create(useCaseModuleParam,
                getVideoProgramRepositoryProvider));
        this.videoProgramModelDataMapperProvider =
            DoubleCheck.provider(VideoProgramModelDataMapper_Factory.create(getContextProvider));
        // Consumed only by VideoProgramListPresenter, next to the video program list use case.
        this.provideGetProgramUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetProgramUseCaseFactory.create(useCaseModuleParam,
                getProgramRepositoryProvider));
        // A single notification repository provider backs the enable, disable and check use cases.
        // NotificationListPresenter receives all three together.
        this.getNotificationRepositoryProvider =
            new NotificationRepositoryProvider(applicationComponentParam);
        this.provideEnableNotificationUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideEnableNotificationUseCaseFactory.create(useCaseModuleParam,
                getNotificationRepositoryProvider));
        this.provideDisableNotificationUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideDisableNotificationUseCaseFactory.create(useCaseModuleParam,
                getNotificationRepositoryProvider));
        this.provideCheckNotificationUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideCheckNotificationUseCaseFactory.create(useCaseModuleParam,
                getNotificationRepositoryProvider));
        // Both Comunity use cases are built over the article repository provider, not over a
        // repository of their own.
        this.provideGetComunityArticleListUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetComunityArticleListUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
        this.provideGetComunityArticleUseCaseProvider =
            DoubleCheck.provider(UseCaseModule_ProvideGetComunityArticleUseCaseFactory.create(useCaseModuleParam,
                getArticleRepositoryProvider));
    }

    /**
     * Returns the Activity from the ActivityModule. The first call runs the module's factory, and
     * later calls return the cached result.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * This overload and the other empty ones set nothing on their argument. Calling one leaves the
     * target exactly as it was.
     */
    @Override
    public void inject(NewsDetailActivity activity) {
    }

    @Override
    public void inject(NewsDetailTabletActivity activity) {
    }

    @Override
    public void inject(RelatedNewsListActivity activity) {
    }

    @Override
    public void inject(RelatedNewsListTabletActivity activity) {
    }

    @Override
    public void inject(NotificationListActivity activity) {
    }

    @Override
    public void inject(NotificationListTabletActivity activity) {
    }

    @Override
    public void inject(PodcastListActivity activity) {
    }

    @Override
    public void inject(PodcastListTabletActivity activity) {
    }

    @Override
    public void inject(ProgramDetailActivity activity) {
    }

    @Override
    public void inject(ProgramDetailTabletActivity activity) {
    }

    @Override
    public void inject(VideoProgramListActivity activity) {
    }

    @Override
    public void inject(VideoProgramListTabletActivity activity) {
    }

    @Override
    public void inject(SearchActivity activity) {
    }

    @Override
    public void inject(SearchTabletActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
    }

    @Override
    public void inject(SplashTabletActivity activity) {
    }

    @Override
    public void inject(EnvironmentActivity activity) {
    }
    
    @Override
    public void inject(ComunityNewsDetailActivity activity) {
    }

    /**
     * Sets only the radio service manager. The value is fetched from the application component on
     * every call and is not cached here. A null result makes checkNotNull throw a
     * NullPointerException with the given message before the field is written.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        HomeActivity_MembersInjector.injectMRadioServiceManager(instance, Preconditions.checkNotNull(applicationComponent.getRadioServiceManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
        // The helper's return value is dropped; the activity is filled in place.
        injectHomeActivity(activity);
    }

    /**
     * Reuses HomeActivity's members injector, so the tablet activity gets the same single field,
     * from the same source, as HomeActivity.
     */
    private HomeTabletActivity injectHomeTabletActivity(HomeTabletActivity instance) {
        HomeActivity_MembersInjector.injectMRadioServiceManager(instance, Preconditions.checkNotNull(applicationComponent.getRadioServiceManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(HomeTabletActivity activity) {
        injectHomeTabletActivity(activity);
    }

    /**
     * Same radio service manager injection as the home activities, but through this activity's own
     * members injector.
     */
    private VideoPlayerActivityOld injectVideoPlayerActivityOld(VideoPlayerActivityOld instance) {
        VideoPlayerActivityOld_MembersInjector.injectMRadioServiceManager(instance, Preconditions.checkNotNull(applicationComponent.getRadioServiceManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(VideoPlayerActivityOld activity) {
        injectVideoPlayerActivityOld(activity);
    }

    /**
     * Together with the three helpers above, this is the only activity injection that sets
     * anything. Every other activity overload in this class is empty.
     */
    private PodcastPlayerActivity injectPodcastPlayerActivity(PodcastPlayerActivity instance) {
        PodcastPlayerActivity_MembersInjector.injectMRadioServiceManager(instance, Preconditions.checkNotNull(applicationComponent.getRadioServiceManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(PodcastPlayerActivity activity) {
        injectPodcastPlayerActivity(activity);
    }

    /**
     * SplashPresenter, VideoPlayerPresenter, PodcastPlayerPresenter and ProgramDetailPresenter
     * receive nothing from this component; their overloads are empty.
     */
    @Override
    public void inject(SplashPresenter presenter) {
    }

    @Override
    public void inject(VideoPlayerPresenter presenter) {
    }

    @Override
    public void inject(PodcastPlayerPresenter presenter) {
    }

    /**
     * Every fragment overload has this shape. BaseFragment's injector sets the tracker, which is
     * taken from the application component on each call and checked for null. No other fragment
     * field is touched.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
        // getAppTracker() runs again on each fragment injection. Whether fragments share one
        // tracker therefore depends on the application component, not on this class.
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
    }

    private VideoPlayerFragmentOld injectVideoPlayerFragmentOld(VideoPlayerFragmentOld instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(VideoPlayerFragmentOld fragment) {
        injectVideoPlayerFragmentOld(fragment);
    }

    private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(NewsDetailFragment fragment) {
        injectNewsDetailFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
    }

    private EPGFragment injectEPGFragment(EPGFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(EPGFragment fragment) {
        injectEPGFragment(fragment);
    }

    private ProgramGridFragment injectProgramGridFragment(ProgramGridFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(ProgramGridFragment fragment) {
        injectProgramGridFragment(fragment);
    }

    private PodcastListFragment injectPodcastListFragment(PodcastListFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(PodcastListFragment fragment) {
        injectPodcastListFragment(fragment);
    }

    private PodcastPlayerFragment injectPodcastPlayerFragment(PodcastPlayerFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(PodcastPlayerFragment fragment) {
        injectPodcastPlayerFragment(fragment);
    }

    private VideoProgramListFragment injectVideoProgramListFragment(VideoProgramListFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(VideoProgramListFragment fragment) {
        injectVideoProgramListFragment(fragment);
    }

    private ProgramDetailFragment injectProgramDetailFragment(ProgramDetailFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(ProgramDetailFragment fragment) {
        injectProgramDetailFragment(fragment);
    }

    /**
     * Like the other fragments, this one gets only the tracker. The notification use cases reach
     * NotificationListPresenter through that presenter's own overload.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(NotificationListFragment fragment) {
        injectNotificationListFragment(fragment);
    }

    private ComunityNewsFragment injectComunityNewsFragment(ComunityNewsFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(ComunityNewsFragment fragment) {
        injectComunityNewsFragment(fragment);
    }
    
    private ComunityNewsDetailFragment injectComunityNewsDetailFragment(ComunityNewsDetailFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(applicationComponent.getAppTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(ComunityNewsDetailFragment fragment) {
        injectComunityNewsDetailFragment(fragment);
    }

    /**
     * Sets six fields from six cached providers: the stream use case and stream mapper, the home
     * article and home program list use cases, and the article and program mappers. The first
     * HomePresenter injection creates any of these not yet built. A later HomePresenter injected
     * by the same component receives the same instances.
     */
    private HomePresenter injectHomePresenter(HomePresenter instance) {
        HomePresenter_MembersInjector.injectMGetStreamUseCase(instance, provideGetStreamUseCaseProvider.get());
        HomePresenter_MembersInjector.injectMStreamModelDataMapper(instance, streamModelDataMapperProvider.get());
        HomePresenter_MembersInjector.injectMHomeArticleListUseCase(instance, provideGetArticleHomeListUseCaseProvider.get());
        HomePresenter_MembersInjector.injectMHomeProgramListUseCase(instance, provideGetProgramHomeListUseCaseProvider.get());
        HomePresenter_MembersInjector.injectMArticleModelDataMapper(instance, articleModelDataMapperProvider.get());
        HomePresenter_MembersInjector.injectMProgramModelDataMapper(instance, programModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(HomePresenter presenter) {
        injectHomePresenter(presenter);
    }

    /**
     * Both menu use cases read from the one MenuRepository taken from getMenuRepository().
     */
    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        // The provider named for the province list supplies a GetProvinceMenuListUseCase and is
        // set as the presenter's province menu use case.
        MenuPresenter_MembersInjector.injectMGetProvinceMenuListUseCase(instance, provideGetProvinceListUseCaseProvider.get());
        MenuPresenter_MembersInjector.injectMGetPodcastMenuListUseCase(instance, provideGetPodcastMenuListUseCaseProvider.get());
        MenuPresenter_MembersInjector.injectMMenuItemModelDataMapper(instance, menuItemModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(MenuPresenter presenter) {
        injectMenuPresenter(presenter);
    }

    /**
     * Sets four article use cases and the shared article mapper, all over the one article
     * repository provider.
     */
    private NewsPresenter injectNewsPresenter(NewsPresenter instance) {
        NewsPresenter_MembersInjector.injectMArticleListUseCase(instance, provideGetArticleListUseCaseProvider.get());
        NewsPresenter_MembersInjector.injectMProvinceArticleListUseCase(instance, provideGetProvinceArticleListUseCaseProvider.get());
        NewsPresenter_MembersInjector.injectMRelatedArticleListUseCase(instance, provideGetRelatedArticleListUseCaseProvider.get());
        NewsPresenter_MembersInjector.injectMArticleModelDataMapper(instance, articleModelDataMapperProvider.get());
        // This is the same cached home article list use case that HomePresenter receives.
        NewsPresenter_MembersInjector.injectMHomeArticleListUseCase(instance, provideGetArticleHomeListUseCaseProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsPresenter presenter) {
        injectNewsPresenter(presenter);
    }

    /**
     * Pairs each use case with its mapper: article, minute and live video.
     */
    private NewsDetailPresenter injectNewsDetailPresenter(NewsDetailPresenter instance) {
        NewsDetailPresenter_MembersInjector.injectMGetArticleUseCase(instance, provideGetArticleUseCaseProvider.get());
        NewsDetailPresenter_MembersInjector.injectMArticleModelDataMapper(instance, articleModelDataMapperProvider.get());
        // The minute use case has no other consumer in this component, so the minute repository
        // provider is reached only through this presenter.
        NewsDetailPresenter_MembersInjector.injectMGetMinuteUseCase(instance, provideGetMinuteUseCaseProvider.get());
        NewsDetailPresenter_MembersInjector.injectMMinuteModelDataMapper(instance, minuteModelDataMapperProvider.get());
        // The live video use case here reads from the article repository provider, as set up in
        // initialize().
        NewsDetailPresenter_MembersInjector.injectMGetLiveVideoUseCase(instance, provideGetLiveVideoUseCaseProvider.get());
        NewsDetailPresenter_MembersInjector.injectMLiveVideoModelDataMapper(instance, liveVideoModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsDetailPresenter presenter) {
        injectNewsDetailPresenter(presenter);
    }

    /**
     * Search has only one use case, the article search use case, yet it receives both the article
     * mapper and the program mapper.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
        SearchPresenter_MembersInjector.injectMGetArticleListSearchUseCase(instance, provideGetArticleListSearchUseCaseProvider.get());
        SearchPresenter_MembersInjector.injectMArticleModelDataMapper(instance, articleModelDataMapperProvider.get());
        SearchPresenter_MembersInjector.injectMProgramModelDataMapper(instance, programModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(SearchPresenter presenter) {
        injectSearchPresenter(presenter);
    }

    /**
     * Gets the channel list and event list use cases, but only events come with a mapper.
     */
    private EPGPresenter injectEPGPresenter(EPGPresenter instance) {
        EPGPresenter_MembersInjector.injectMChannelListUseCase(instance, provideGetChannelListUseCaseProvider.get());
        EPGPresenter_MembersInjector.injectMEventListUseCase(instance, provideGetEventListUseCaseProvider.get());
        EPGPresenter_MembersInjector.injectMEventModelDataMapper(instance, eventModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(EPGPresenter presenter) {
        injectEPGPresenter(presenter);
    }

    /**
     * The program mapper set here is the same cached instance given to HomePresenter,
     * SearchPresenter and VideoProgramListPresenter.
     */
    private ProgramGridPresenter injectProgramGridPresenter(ProgramGridPresenter instance) {
        ProgramGridPresenter_MembersInjector.injectMGetProgramListUseCase(instance, provideGetProgramListUseCaseProvider.get());
        ProgramGridPresenter_MembersInjector.injectMProgramModelDataMapper(instance, programModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(ProgramGridPresenter presenter) {
        injectProgramGridPresenter(presenter);
    }

    /**
     * The only consumer of both the podcast list use case and the podcast mapper. Podcast menus
     * are handled separately, through MenuPresenter.
     */
    private PodcastListPresenter injectPodcastListPresenter(PodcastListPresenter instance) {
        PodcastListPresenter_MembersInjector.injectMPodcastListUseCase(instance, provideGetPodcastListUseCaseProvider.get());
        PodcastListPresenter_MembersInjector.injectMPodcastModelDataMapper(instance, podcastModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(PodcastListPresenter presenter) {
        injectPodcastListPresenter(presenter);
    }

    /**
     * Combines the video program list with the single program use case, each with its own mapper.
     */
    private VideoProgramListPresenter injectVideoProgramListPresenter(VideoProgramListPresenter instance) {
        VideoProgramListPresenter_MembersInjector.injectMVideoProgramListUseCase(instance, provideGetVideoProgramListUseCaseProvider.get());
        VideoProgramListPresenter_MembersInjector.injectMVideoProgramModelDataMapper(instance, videoProgramModelDataMapperProvider.get());
        // The single program use case comes from the program repository provider, the same one
        // behind the program list and home program list use cases.
        VideoProgramListPresenter_MembersInjector.injectMGetProgramUseCase(instance, provideGetProgramUseCaseProvider.get());
        VideoProgramListPresenter_MembersInjector.injectMProgramModelDataMapper(instance, programModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(VideoProgramListPresenter presenter) {
        injectVideoProgramListPresenter(presenter);
    }

    @Override
    public void inject(ProgramDetailPresenter presenter) {
    }

    /**
     * No mapper is set. The presenter receives only the three notification use cases, all built
     * over the same repository provider.
     */
    private NotificationListPresenter injectNotificationListPresenter(NotificationListPresenter instance) {
        NotificationListPresenter_MembersInjector.injectMEnableNotificationUseCase(instance, provideEnableNotificationUseCaseProvider.get());
        NotificationListPresenter_MembersInjector.injectMDisableNotificationUseCase(instance, provideDisableNotificationUseCaseProvider.get());
        NotificationListPresenter_MembersInjector.injectMCheckNotificationUseCase(instance, provideCheckNotificationUseCaseProvider.get());
        return instance;
    }

    @Override
    public void inject(NotificationListPresenter presenter) {
        injectNotificationListPresenter(presenter);
    }

    /**
     * The injector method is named for an article list, but it receives the Comunity article list
     * use case, not the general article list one.
     */
    private ComunityNewsPresenter injectComunityNewsPresenter(ComunityNewsPresenter instance) {
        ComunityNewsPresenter_MembersInjector.injectMArticleListUseCase(instance, provideGetComunityArticleListUseCaseProvider.get());
        ComunityNewsPresenter_MembersInjector.injectMArticleModelDataMapper(instance, articleModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(ComunityNewsPresenter presenter) {
        injectComunityNewsPresenter(presenter);
    }
    
    private ComunityNewsDetailPresenter injectComunityNewsDetailPresenter(ComunityNewsDetailPresenter instance) {
        // Only this presenter reads the single Comunity article use case. Its mapper is the shared
        // cached article mapper.
        ComunityNewsDetailPresenter_MembersInjector.injectMGetComunityArticleUseCase(instance, provideGetComunityArticleUseCaseProvider.get());
        ComunityNewsDetailPresenter_MembersInjector.injectMArticleModelDataMapper(instance, articleModelDataMapperProvider.get());
        return instance;
    }

    @Override
    public void inject(ComunityNewsDetailPresenter presenter) {
        injectComunityNewsDetailPresenter(presenter);
    }

    /**
     * Collects the three inputs. activityModule and applicationComponent are required, and
     * useCaseModule is optional. Setters may be called in any order, and a later call replaces an
     * earlier value.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private UseCaseModule useCaseModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here instead of being stored. Only a setter
         * that was never called can leave the field null for build() to report.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Optional; if it is never called, build() supplies a new UseCaseModule.
         */
        public Builder useCaseModule(UseCaseModule useCaseModule) {
            this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
            return this;
        }

        /**
         * Required: build() refuses to proceed without it, and it is also the source of every
         * repository, the Context, the tracker and the radio service manager.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Validates, supplies the default, then constructs. checkBuilderRequirement throws
         * IllegalStateException naming the class when its argument is still null. So a builder
         * missing the activity module or application component fails here, not at injection time.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // The default is stored back into the builder, so a second build() reuses that same
            // UseCaseModule instead of making another.
            if (useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }
            // Checked after the use case default is filled in. A missing application component is
            // reported only once the activity module has passed.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // Each build() returns a new component with its own provider fields, so DoubleCheck
            // caches are never shared between separate builds.
            return new DaggerActivityComponent(activityModule, useCaseModule, applicationComponent);
        }
    }

    /**
     * Adapts the application component's repository getter to a Provider that the use case
     * factories can take. get() calls the getter every time and throws NullPointerException if it
     * returns null.
     */
    private static class StreamRepositoryProvider implements Provider<StreamRepository> {
        private final ApplicationComponent applicationComponent;

        StreamRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public StreamRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getStreamRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape for the Context, which every mapper factory receives.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs more use cases than any other repository provider here: the nine article-based ones
     * set up in initialize().
     */
    private static class ArticleRepositoryProvider implements Provider<ArticleRepository> {
        private final ApplicationComponent applicationComponent;

        ArticleRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ArticleRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getArticleRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds three use cases: home program list, program list and single program.
     */
    private static class ProgramRepositoryProvider implements Provider<ProgramRepository> {
        private final ApplicationComponent applicationComponent;

        ProgramRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ProgramRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getProgramRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves both the province and the podcast menu use cases.
     */
    private static class MenuRepositoryProvider implements Provider<MenuRepository> {
        private final ApplicationComponent applicationComponent;

        MenuRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MenuRepository get() {
            // A null MenuRepository fails here with the standard message, before either menu use
            // case can hold it.
            return Preconditions.checkNotNull(applicationComponent.getMenuRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the minute use case.
     */
    private static class MinuteRepositoryProvider implements Provider<MinuteRepository> {
        private final ApplicationComponent applicationComponent;

        MinuteRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MinuteRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getMinuteRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the channel list use case.
     */
    private static class ChannelRepositoryProvider implements Provider<ChannelRepository> {
        private final ApplicationComponent applicationComponent;

        ChannelRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ChannelRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getChannelRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the event list use case.
     */
    private static class EventRepositoryProvider implements Provider<EventRepository> {
        private final ApplicationComponent applicationComponent;

        EventRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public EventRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getEventRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the podcast list use case; the podcast menu use case reads the menu repository
     * instead.
     */
    private static class PodcastRepositoryProvider implements Provider<PodcastRepository> {
        private final ApplicationComponent applicationComponent;

        PodcastRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PodcastRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getPodcastRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the video program list use case.
     */
    private static class VideoProgramRepositoryProvider implements Provider<VideoProgramRepository> {
        private final ApplicationComponent applicationComponent;

        VideoProgramRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public VideoProgramRepository get() {
            return Preconditions.checkNotNull(applicationComponent.getVideoProgramRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the enable, disable and check notification use cases.
     */
    private static class NotificationRepositoryProvider implements Provider<NotificationRepository> {
        private final ApplicationComponent applicationComponent;

        NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public NotificationRepository get() {
            // As with every adapter here, nothing is cached. Each get() reaches
            // getNotificationRepository() again, and a null result throws instead of being
            // returned.
            return Preconditions.checkNotNull(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
