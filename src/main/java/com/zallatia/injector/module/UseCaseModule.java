/*
 * Builds the domain use cases, each by wrapping the one repository its method receives in the
 * matching Impl class. All 24 provider methods carry @ActivityScope. ArticleRepository backs nine
 * of them, ProgramRepository and NotificationRepository three each, and MenuRepository two. The
 * remaining seven each take their own repository type. Factory classes such as
 * UseCaseModule_ProvideGetArticleHomeListUseCaseFactory call these methods by name, so renaming a
 * method here also means changing the code that calls it.
 */
package com.zallatia.injector.module;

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
import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.domain.interactor.impl.CheckNotificationUseCaseImpl;
import com.zallatia.domain.interactor.impl.DisableNotificationUseCaseImpl;
import com.zallatia.domain.interactor.impl.EnableNotificationUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetArticleListSearchUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetArticleListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetArticleUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetChannelListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetComunityArticleListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetComunityArticleUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetEventListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetHomeArticleListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetHomeProgramListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetLiveVideoUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetMinuteUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetPodcastListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetPodcastMenuListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetProgramListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetProgramUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetProvinceArticleListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetProvinceMenuListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetRelatedArticleListUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetStreamUseCaseImpl;
import com.zallatia.domain.interactor.impl.GetVideoProgramListUseCaseImpl;
import com.zallatia.domain.interactor.impl.RegisterDeviceUseCaseImpl;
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
import com.zallatia.injector.scope.ActivityScope;

import dagger.Provides;

/**
 * Has no fields and no constructor arguments, so a plain new UseCaseModule() is enough, and each
 * method depends only on its parameter.
 */
@dagger.Module
public class UseCaseModule {

    @ActivityScope @Provides
    GetArticleUseCase provideGetArticleUseCase(ArticleRepository articleRepository) {
        return new GetArticleUseCaseImpl(articleRepository);
    }

    /**
     * Takes the same repository type as the plain article binding above; only the Impl class that
     * wraps it differs.
     */
    @ActivityScope @Provides
    GetComunityArticleUseCase provideGetComunityArticleUseCase(ArticleRepository articleRepository) {
        return new GetComunityArticleUseCaseImpl(articleRepository);
    }

    @ActivityScope @Provides
    GetArticleListSearchUseCase provideGetArticleListSearchUseCase(ArticleRepository articleRepository) {
        return new GetArticleListSearchUseCaseImpl(articleRepository);
    }

    /**
     * The list, community list, search, province, home and related article bindings all take
     * ArticleRepository in the same way.
     */
    @ActivityScope @Provides
    GetArticleListUseCase provideGetArticleListUseCase(ArticleRepository articleRepository) {
        return new GetArticleListUseCaseImpl(articleRepository);
    }

    @ActivityScope @Provides
    GetComunityArticleListUseCase provideGetComunityArticleListUseCase(ArticleRepository articleRepository) {
        return new GetComunityArticleListUseCaseImpl(articleRepository);
    }

    /**
     * The only binding here that needs a MinuteRepository.
     */
    @ActivityScope @Provides
    GetMinuteUseCase provideGetMinuteUseCase(MinuteRepository minuteRepository) {
        return new GetMinuteUseCaseImpl(minuteRepository);
    }

    @ActivityScope @Provides
    GetProvinceArticleListUseCase provideGetProvinceArticleListUseCase(ArticleRepository articleRepository) {
        return new GetProvinceArticleListUseCaseImpl(articleRepository);
    }

    /**
     * The method name says ArticleHome while the returned type is GetHomeArticleListUseCase;
     * UseCaseModule_ProvideGetArticleHomeListUseCaseFactory calls it by this method name, so the
     * two must change together.
     */
    @ActivityScope @Provides
    GetHomeArticleListUseCase provideGetArticleHomeListUseCase(ArticleRepository articleRepository) {
        return new GetHomeArticleListUseCaseImpl(articleRepository);
    }

    /**
     * Named ProgramHome like the method above, but returns GetHomeProgramListUseCase built on
     * ProgramRepository, not on ArticleRepository.
     */
    @ActivityScope @Provides
    GetHomeProgramListUseCase provideGetProgramHomeListUseCase(ProgramRepository programRepository) {
        return new GetHomeProgramListUseCaseImpl(programRepository);
    }

    /**
     * ProgramRepository backs three bindings: this list, the home list above and the single
     * program below.
     */
    @ActivityScope @Provides
    GetProgramListUseCase provideGetProgramListUseCase(ProgramRepository programRepository) {
        return new GetProgramListUseCaseImpl(programRepository);
    }

    @ActivityScope @Provides
    GetProgramUseCase provideGetProgramUseCase(ProgramRepository programRepository) {
        return new GetProgramUseCaseImpl(programRepository);
    }

    /**
     * Takes VideoProgramRepository, which RepositoryModule_ProvideVideoProgramRepositoryFactory
     * builds from a gateway and a data mapper.
     */
    @ActivityScope @Provides
    GetVideoProgramListUseCase provideGetVideoProgramListUseCase(VideoProgramRepository videoProgramRepository) {
        return new GetVideoProgramListUseCaseImpl(videoProgramRepository);
    }

    @ActivityScope @Provides
    GetChannelListUseCase provideGetChannelListUseCase(ChannelRepository channelRepository) {
        return new GetChannelListUseCaseImpl(channelRepository);
    }

    @ActivityScope @Provides
    GetEventListUseCase provideGetEventListUseCase(EventRepository eventRepository) {
        return new GetEventListUseCaseImpl(eventRepository);
    }

    /**
     * Device registration draws on ConfigRepository, and no other binding here takes it.
     */
    @ActivityScope @Provides
    RegisterDeviceUseCase provideRegisterDeviceUseCase(ConfigRepository configRepository) {
        return new RegisterDeviceUseCaseImpl(configRepository);
    }

    /**
     * The only binding that uses StreamRepository; the live video binding at the end does not.
     */
    @ActivityScope @Provides
    GetStreamUseCase provideGetStreamUseCase(StreamRepository streamRepository) {
        return new GetStreamUseCaseImpl(streamRepository);
    }

    @ActivityScope @Provides
    GetPodcastListUseCase provideGetPodcastListUseCase(PodcastRepository podcastRepository) {
        return new GetPodcastListUseCaseImpl(podcastRepository);
    }

    /**
     * The method name says ProvinceList while it returns GetProvinceMenuListUseCase, built on
     * MenuRepository like the podcast menu binding below.
     */
    @ActivityScope @Provides
    GetProvinceMenuListUseCase provideGetProvinceListUseCase(MenuRepository menuRepository) {
        return new GetProvinceMenuListUseCaseImpl(menuRepository);
    }

    @ActivityScope @Provides
    GetPodcastMenuListUseCase provideGetPodcastMenuListUseCase(MenuRepository menuRepository) {
        return new GetPodcastMenuListUseCaseImpl(menuRepository);
    }

    @ActivityScope @Provides
    GetRelatedArticleListUseCase provideGetRelatedArticleListUseCase(ArticleRepository articleRepository) {
        return new GetRelatedArticleListUseCaseImpl(articleRepository);
    }

    /**
     * The check, enable and disable notification bindings each take a NotificationRepository and
     * differ only in the Impl they create.
     */
    @ActivityScope @Provides
    CheckNotificationUseCase provideCheckNotificationUseCase(NotificationRepository notificationRepository) {
        return new CheckNotificationUseCaseImpl(notificationRepository);
    }

    @ActivityScope @Provides
    EnableNotificationUseCase provideEnableNotificationUseCase(NotificationRepository notificationRepository) {
        return new EnableNotificationUseCaseImpl(notificationRepository);
    }

    @ActivityScope @Provides
    DisableNotificationUseCase provideDisableNotificationUseCase(NotificationRepository notificationRepository) {
        return new DisableNotificationUseCaseImpl(notificationRepository);
    }

    /**
     * Live video is built on ArticleRepository, not on StreamRepository;
     * UseCaseModule_ProvideGetLiveVideoUseCaseFactory supplies that repository through a provider.
     */
    @ActivityScope @Provides
    GetLiveVideoUseCase provideGetLiveVideoUseCase(ArticleRepository articleRepository) {
        return new GetLiveVideoUseCaseImpl(articleRepository);
    }
}
