/*
 * Wires the application-wide object graph, in which each dependency is a cached provider and the
 * public getters hand out those shared instances. Builder collects the modules, with only
 * ApplicationModule required, and build() passes the builder to the constructor, which runs
 * initialize once to chain the factories together. Data flows from the application context into
 * the HTTP cache and interceptors, then one shared OkHttp client, two Retrofit instances with
 * their services and gateways, and finally into repositories that pair a gateway with entity
 * mappers. Nothing is built during initialize; each object is created on the first getter call
 * that needs it.
 */
package com.zallatia.injector.component;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseApplication;
import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;
import com.zallatia.data.entity.mapper.ChannelEntityDataMapper;
import com.zallatia.data.entity.mapper.EventEntityDataMapper;
import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;
import com.zallatia.data.entity.mapper.MenuItemEntityDataMapper;
import com.zallatia.data.entity.mapper.MinuteEntityDataMapper;
import com.zallatia.data.entity.mapper.NotificationEntityDataMapper;
import com.zallatia.data.entity.mapper.PodcastEntityDataMapper;
import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.entity.mapper.StreamEntityDataMapper;
import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;
import com.zallatia.data.interceptor.request.CacheInterceptor;
import com.zallatia.data.network.flumotion.FlumotionGateway;
import com.zallatia.data.network.flumotion.FlumotionService;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.data.network.zallatia.ZALLATIAService;
import com.zallatia.domain.repository.ArticleRepository;
import com.zallatia.domain.repository.ChannelRepository;
import com.zallatia.domain.repository.ConfigRepository;
import com.zallatia.domain.repository.EventRepository;
import com.zallatia.domain.repository.MenuRepository;
import com.zallatia.domain.repository.MinuteRepository;
import com.zallatia.domain.repository.NotificationRepository;
import com.zallatia.domain.repository.PodcastRepository;
import com.zallatia.domain.repository.ProgramRepository;
import com.zallatia.domain.repository.StreamRepository;
import com.zallatia.domain.repository.VideoProgramRepository;
import com.zallatia.injector.module.AnalyticsModule;
import com.zallatia.injector.module.AnalyticsModule_ProvideAppTrackerFactory;
import com.zallatia.injector.module.ApplicationModule;
import com.zallatia.injector.module.ApplicationModule_ProvideApplicationContextFactory;
import com.zallatia.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.zallatia.injector.module.EntityDataMapperModule;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideArticleEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideChannelEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideEventEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideMinuteEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideLiveVideoEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideNotificationEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvidePodcastEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideProgramEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideMenuItemEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideStreamEntityDataMapperFactory;
import com.zallatia.injector.module.EntityDataMapperModule_ProvideVideoProgramEntityDataMapperFactory;
import com.zallatia.injector.module.NetworkModule;
import com.zallatia.injector.module.NetworkModule_ProvideCacheFactory;
import com.zallatia.injector.module.NetworkModule_ProvideCacheInterceptorFactory;
import com.zallatia.injector.module.NetworkModule_ProvideHttpClientFactory;
import com.zallatia.injector.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zallatia.injector.module.NetworkModule_ProvideZALLATIAGatewayFactory;
import com.zallatia.injector.module.NetworkModule_ProvideZALLATIARetrofitFactory;
import com.zallatia.injector.module.NetworkModule_ProvideZALLATIAServiceFactory;
import com.zallatia.injector.module.NetworkModule_ProvideRadioFlumotionGatewayFactory;
import com.zallatia.injector.module.NetworkModule_ProvideRadioFlumotionRetrofitFactory;
import com.zallatia.injector.module.NetworkModule_ProvideRadioFlumotionServiceFactory;
import com.zallatia.injector.module.RadioModule;
import com.zallatia.injector.module.RadioModule_ProvideRadioManagerFactory;
import com.zallatia.injector.module.RepositoryModule;
import com.zallatia.injector.module.RepositoryModule_ProvideArticleRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideChannelRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideConfigRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideEventRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideMinuteRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideNotificationRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvidePodcastRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideProgramRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideMenuRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideStreamRepositoryFactory;
import com.zallatia.injector.module.RepositoryModule_ProvideVideoProgramRepositoryFactory;
import com.zallatia.utils.RadioServiceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Caching is per instance of this class: a second component built from another Builder gets its
 * own providers, which call the module methods again rather than reusing the first component's
 * results.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned, and each holds a
   * DoubleCheck wrapper, so get() runs the underlying module method at most once and returns that
   * same result afterwards.
   */
  private Provider<BaseApplication> provideApplicationProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Tracker> provideAppTrackerProvider;

  private Provider<RadioServiceManager> provideRadioManagerProvider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  private Provider<MinuteRepository> provideMinuteRepositoryProvider;

  private Provider<ProgramRepository> provideProgramRepositoryProvider;

  private Provider<VideoProgramRepository> provideVideoProgramRepositoryProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private Provider<EventRepository> provideEventRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<StreamRepository> provideStreamRepositoryProvider;

  private Provider<PodcastRepository> providePodcastRepositoryProvider;

  private Provider<MenuRepository> provideMenuRepositoryProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  /**
   * The cache, the cache interceptor and the logging interceptor are read only by the HTTP client
   * factory, so they are built the first time the client is requested.
   */
  private Provider<Cache> provideCacheProvider;

  private Provider<CacheInterceptor> provideCacheInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * A single cached OkHttpClient is passed to both Retrofit providers, so its cache and
   * interceptors apply to the ZALLATIA and the radio Flumotion back ends alike.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Two Retrofit fields exist as separate bindings; because they share a type, passing the wrong
   * one to a service factory still compiles.
   */
  private Provider<Retrofit> provideZALLATIARetrofitProvider;

  private Provider<ZALLATIAService> provideZALLATIAServiceProvider;

  /**
   * One cached gateway instance is shared by ten repositories: article, minute, program, video
   * program, channel, event, config, podcast, menu and notification.
   */
  private Provider<ZALLATIAGateway> provideZALLATIAGatewayProvider;

  private Provider<ArticleEntityDataMapper> provideArticleEntityDataMapperProvider;

  /**
   * The article repository and the program repository both receive this provider, so they get the
   * same mapper instance.
   */
  private Provider<ProgramEntityDataMapper> provideProgramEntityDataMapperProvider;

  private Provider<LiveVideoEntityDataMapper> provideLiveVideoEntityDataMapperProvider;

  private Provider<MinuteEntityDataMapper> provideMinuteEntityDataMapperProvider;

  private Provider<VideoProgramEntityDataMapper> provideVideoProgramEntityDataMapperProvider;

  private Provider<ChannelEntityDataMapper> provideChannelEntityDataMapperProvider;

  private Provider<EventEntityDataMapper> provideEventEntityDataMapperProvider;

  private Provider<Retrofit> provideRadioFlumotionRetrofitProvider;

  private Provider<FlumotionService> provideRadioFlumotionServiceProvider;

  /**
   * This gateway takes both the Flumotion service and the ZALLATIA service, so requesting it also
   * builds the ZALLATIA Retrofit chain.
   */
  private Provider<FlumotionGateway> provideRadioFlumotionGatewayProvider;

  private Provider<StreamEntityDataMapper> provideStreamEntityDataMapperProvider;

  private Provider<PodcastEntityDataMapper> providePodcastEntityDataMapperProvider;

  private Provider<MenuItemEntityDataMapper> provideMenuItemEntityDataMapperProvider;

  private Provider<NotificationEntityDataMapper> provideNotificationEntityDataMapperProvider;

  /**
   * The constructor is private, so instances only come from Builder.build(), which fills in
   * default modules before this runs; every module field read by initialize is therefore set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set modules on the returned Builder, then call build() to get the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order. Each factory's create call captures the
   * current value of the provider fields passed to it, so a field must be assigned before any
   * later statement hands it on; an unassigned field would give that factory null. Only providers
   * are linked here, and no module method runs until a getter calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application provider is read only by getApplication. The context provider on the next
    // statement feeds the tracker, the radio manager, the cache, the cache interceptor, both
    // Retrofits, both gateways and every entity mapper, so it must be assigned before all of them.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // The tracker and the radio manager depend only on the context, and only their own getters
    // read them.
    this.provideAppTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppTrackerFactory.create(
                builder.analyticsModule, this.provideApplicationContextProvider));
    this.provideRadioManagerProvider =
        DoubleCheck.provider(
            RadioModule_ProvideRadioManagerFactory.create(
                builder.radioModule, this.provideApplicationContextProvider));
    this.provideCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCacheFactory.create(
                builder.networkModule, this.provideApplicationContextProvider));
    this.provideCacheInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCacheInterceptorFactory.create(
                builder.networkModule, this.provideApplicationContextProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // The three providers above must already be assigned here. The first get() builds the cache,
    // the cache interceptor and the logging interceptor, then the client; later calls return that
    // same client.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule,
                this.provideCacheProvider,
                this.provideCacheInterceptorProvider,
                this.provideHttpLoggingInterceptorProvider));
    // Requesting the ZALLATIA service resolves backward along this chain: the service needs this
    // Retrofit, which needs the context and the client, which needs the cache and two
    // interceptors. Each link is built once and reused.
    this.provideZALLATIARetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideZALLATIARetrofitFactory.create(
                builder.networkModule,
                this.provideApplicationContextProvider,
                this.provideHttpClientProvider));
    this.provideZALLATIAServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideZALLATIAServiceFactory.create(
                builder.networkModule, this.provideZALLATIARetrofitProvider));
    // The gateway combines the context with the ZALLATIA service, and most repositories depend on
    // it, so it must be assigned before the first repository below.
    this.provideZALLATIAGatewayProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideZALLATIAGatewayFactory.create(
                builder.networkModule,
                this.provideApplicationContextProvider,
                this.provideZALLATIAServiceProvider));
    // The article, program and live-video mappers are all assigned before the article repository,
    // which takes all three. The program mapper assigned here is reused by the program repository
    // further down.
    this.provideArticleEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideArticleEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    this.provideProgramEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideProgramEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    this.provideLiveVideoEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideLiveVideoEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    // The first get() here builds the whole gateway chain plus three mappers. A later
    // getProgramRepository call reuses the cached gateway and program mapper and builds only the
    // program repository itself.
    this.provideArticleRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideArticleRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideArticleEntityDataMapperProvider,
                this.provideProgramEntityDataMapperProvider,
                this.provideLiveVideoEntityDataMapperProvider));
    // From here on, each repository is preceded by its own mapper, because the repository factory
    // captures the mapper provider when it is created.
    this.provideMinuteEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideMinuteEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    // Whether this is the first repository requested or comes after the article repository, the
    // gateway is built at most once; only the minute mapper and the repository are new.
    this.provideMinuteRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMinuteRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideMinuteEntityDataMapperProvider));
    this.provideProgramRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideProgramRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideProgramEntityDataMapperProvider));
    this.provideVideoProgramEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideVideoProgramEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    this.provideVideoProgramRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideVideoProgramRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideVideoProgramEntityDataMapperProvider));
    this.provideChannelEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideChannelEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideChannelRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideChannelEntityDataMapperProvider));
    this.provideEventEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideEventEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    this.provideEventRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideEventRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideEventEntityDataMapperProvider));
    // The config repository takes only the gateway and no mapper. The service component reaches
    // this binding through getConfigRepository.
    this.provideConfigRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideConfigRepositoryFactory.create(
                builder.repositoryModule, this.provideZALLATIAGatewayProvider));
    // The radio branch builds its own Retrofit and service on the shared HTTP client. Its gateway
    // also takes the ZALLATIA service, so provideZALLATIAServiceProvider must already be assigned here.
    this.provideRadioFlumotionRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRadioFlumotionRetrofitFactory.create(
                builder.networkModule,
                this.provideApplicationContextProvider,
                this.provideHttpClientProvider));
    this.provideRadioFlumotionServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRadioFlumotionServiceFactory.create(
                builder.networkModule, this.provideRadioFlumotionRetrofitProvider));
    // Requesting this gateway builds both Retrofit instances, yet the OkHttpClient is built once
    // and reused by both.
    this.provideRadioFlumotionGatewayProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRadioFlumotionGatewayFactory.create(
                builder.networkModule,
                this.provideApplicationContextProvider,
                this.provideRadioFlumotionServiceProvider,
                this.provideZALLATIAServiceProvider));
    this.provideStreamEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideStreamEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    // This is the only repository fed by the Flumotion gateway rather than the ZALLATIA gateway.
    this.provideStreamRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideStreamRepositoryFactory.create(
                builder.repositoryModule,
                this.provideRadioFlumotionGatewayProvider,
                this.provideStreamEntityDataMapperProvider));
    this.providePodcastEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvidePodcastEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    // The podcast, menu and notification repositories follow the same mapper-then-repository
    // pattern, each with the shared ZALLATIA gateway.
    this.providePodcastRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePodcastRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.providePodcastEntityDataMapperProvider));
    // getMenuRepository returns this binding.
    this.provideMenuItemEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideMenuItemEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    this.provideMenuRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMenuRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideMenuItemEntityDataMapperProvider));
    this.provideNotificationEntityDataMapperProvider =
        DoubleCheck.provider(
            EntityDataMapperModule_ProvideNotificationEntityDataMapperFactory.create(
                builder.entityDataMapperModule, this.provideApplicationContextProvider));
    // Nothing else in initialize reads the notification mapper or repository. A new binding that
    // feeds no other binding can be appended after this one.
    this.provideNotificationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideNotificationRepositoryFactory.create(
                builder.repositoryModule,
                this.provideZALLATIAGatewayProvider,
                this.provideNotificationEntityDataMapperProvider));
  }

  /**
   * Each getter delegates to its cached provider. The first call on a component builds the object
   * and any dependencies not yet built, and later calls from any thread return the same instance.
   */
  @Override
  public BaseApplication getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Tracker getAppTracker() {
    return provideAppTrackerProvider.get();
  }

  @Override
  public RadioServiceManager getRadioServiceManager() {
    return provideRadioManagerProvider.get();
  }

  @Override
  public ArticleRepository getArticleRepository() {
    return provideArticleRepositoryProvider.get();
  }

  @Override
  public MinuteRepository getMinuteRepository() {
    return provideMinuteRepositoryProvider.get();
  }

  @Override
  public ProgramRepository getProgramRepository() {
    return provideProgramRepositoryProvider.get();
  }

  @Override
  public VideoProgramRepository getVideoProgramRepository() {
    return provideVideoProgramRepositoryProvider.get();
  }

  @Override
  public ChannelRepository getChannelRepository() {
    return provideChannelRepositoryProvider.get();
  }

  @Override
  public EventRepository getEventRepository() {
    return provideEventRepositoryProvider.get();
  }

  /**
   * The service component's config provider also calls this, so the service side and the
   * application side share one repository instance.
   */
  @Override
  public ConfigRepository getConfigRepository() {
    return provideConfigRepositoryProvider.get();
  }

  /**
   * The first call builds both network chains, since the Flumotion gateway also needs the ZALLATIA
   * service.
   */
  @Override
  public StreamRepository getStreamRepository() {
    return provideStreamRepositoryProvider.get();
  }

  @Override
  public PodcastRepository getPodcastRepository() {
    return providePodcastRepositoryProvider.get();
  }

  @Override
  public MenuRepository getMenuRepository() {
    return provideMenuRepositoryProvider.get();
  }

  @Override
  public NotificationRepository getNotificationRepository() {
    return provideNotificationRepositoryProvider.get();
  }

  /**
   * Collects module instances. Each setter rejects null with a NullPointerException and replaces
   * any earlier value, and setters may be called in any order before build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private AnalyticsModule analyticsModule;

    private EntityDataMapperModule entityDataMapperModule;

    private RepositoryModule repositoryModule;

    private RadioModule radioModule;

    private Builder() {}

    /**
     * ApplicationModule has no default, so this setter must be called before build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder entityDataMapperModule(EntityDataMapperModule entityDataMapperModule) {
      this.entityDataMapperModule = Preconditions.checkNotNull(entityDataMapperModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder radioModule(RadioModule radioModule) {
      this.radioModule = Preconditions.checkNotNull(radioModule);
      return this;
    }

    /**
     * Fails with IllegalStateException when applicationModule was never set. Any other module
     * still missing is replaced by a new instance from its no-argument constructor, and then the
     * builder itself is handed to the component constructor.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (entityDataMapperModule == null) {
        this.entityDataMapperModule = new EntityDataMapperModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (radioModule == null) {
        this.radioModule = new RadioModule();
      }
      // Each build() call yields a new component with its own caches. The defaults filled in stay
      // on this builder, so a second build() reuses the same module instances.
      return new DaggerApplicationComponent(this);
    }
  }
}
