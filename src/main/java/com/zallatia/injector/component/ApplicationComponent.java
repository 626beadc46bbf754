/*
 * Declares the app-wide singleton Dagger graph built from six modules. Its getters are the only
 * bindings that a dependent component such as ActivityComponent can reach, so a type needed at
 * activity level must be bound in a module here and also exposed as a getter.
 */
package com.zallatia.injector.component;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseApplication;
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
import com.zallatia.injector.module.ApplicationModule;
import com.zallatia.injector.module.EntityDataMapperModule;
import com.zallatia.injector.module.NetworkModule;
import com.zallatia.injector.module.RadioModule;
import com.zallatia.injector.module.RepositoryModule;
import com.zallatia.utils.RadioServiceManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton bindings exist once per instance of this component, so they are shared only while the
 * same instance is reused.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        NetworkModule.class,
        AnalyticsModule.class,
        EntityDataMapperModule.class,
        RepositoryModule.class,
        RadioModule.class})
public interface ApplicationComponent {

    // Both the application object and a Context are exposed, so dependents can ask for either
    // type.
    BaseApplication getApplication();

    Context getContext();

    // Exposes the Google Analytics Tracker to dependent graphs.
    Tracker getAppTracker();

    ArticleRepository getArticleRepository();

    EventRepository getEventRepository();

    ChannelRepository getChannelRepository();

    StreamRepository getStreamRepository();

    MenuRepository getMenuRepository();

    NotificationRepository getNotificationRepository();

    MinuteRepository getMinuteRepository();

    PodcastRepository getPodcastRepository();

    ProgramRepository getProgramRepository();

    VideoProgramRepository getVideoProgramRepository();

    RadioServiceManager getRadioServiceManager();

    // Removing any getter here breaks compilation of any dependent component whose modules or
    // targets need that type.
    ConfigRepository getConfigRepository();
}
