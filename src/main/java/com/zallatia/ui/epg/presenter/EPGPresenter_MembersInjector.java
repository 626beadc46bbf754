/*
 * Dagger-style members injector that fills EPGPresenter's three @Inject fields from providers.
 * injectMembers asks each provider for a value on every call, so whether instances are shared
 * depends on how those providers are scoped. The static inject methods assign the fields directly,
 * which only works because the fields are package-private and this class lives in the same
 * package.
 */
package com.zallatia.ui.epg.presenter;

import com.zallatia.domain.interactor.GetChannelListUseCase;
import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.model.mapper.EventModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPGPresenter_MembersInjector implements MembersInjector<EPGPresenter> {
    private final Provider<GetChannelListUseCase> mChannelListUseCaseProvider;

    private final Provider<GetEventListUseCase> mEventListUseCaseProvider;

    private final Provider<EventModelDataMapper> mEventModelDataMapperProvider;

    public EPGPresenter_MembersInjector(Provider<GetChannelListUseCase> mChannelListUseCaseProvider,
                                        Provider<GetEventListUseCase> mEventListUseCaseProvider, Provider<EventModelDataMapper> mEventModelDataMapperProvider) {
        this.mChannelListUseCaseProvider = mChannelListUseCaseProvider;
        this.mEventListUseCaseProvider = mEventListUseCaseProvider;
        this.mEventModelDataMapperProvider = mEventModelDataMapperProvider;
    }

    /**
     * Static factory that builds an injector from the three providers; it is equivalent to calling
     * the constructor.
     */
    public static MembersInjector<EPGPresenter> create(Provider<GetChannelListUseCase> mChannelListUseCaseProvider,
                                                       Provider<GetEventListUseCase> mEventListUseCaseProvider, Provider<EventModelDataMapper> mEventModelDataMapperProvider) {
        return new EPGPresenter_MembersInjector(mChannelListUseCaseProvider, mEventListUseCaseProvider, mEventModelDataMapperProvider);
    }

    @Override
    public void injectMembers(EPGPresenter instance) {
        // Fields are set in declaration order, with one provider lookup each.
        injectMChannelListUseCase(instance, mChannelListUseCaseProvider.get());
        injectMEventListUseCase(instance, mEventListUseCaseProvider.get());
        injectMEventModelDataMapper(instance, mEventModelDataMapperProvider.get());
    }

    /**
     * Exposed statically so that callers can inject a single field without building a full
     * injector.
     */
    public static void injectMChannelListUseCase(EPGPresenter instance,
                                                 GetChannelListUseCase mChannelListUseCase) {
        instance.mChannelListUseCase = mChannelListUseCase;
    }

    public static void injectMEventListUseCase(EPGPresenter instance,
                                               GetEventListUseCase mEventListUseCase) {
        instance.mEventListUseCase = mEventListUseCase;
    }

    public static void injectMEventModelDataMapper(EPGPresenter instance,
                                                   EventModelDataMapper mEventModelDataMapper) {
        instance.mEventModelDataMapper = mEventModelDataMapper;
    }
}
