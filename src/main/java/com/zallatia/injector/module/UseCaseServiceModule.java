/*
 * Binds RegisterDeviceUseCase to a RegisterDeviceUseCaseImpl built over the ConfigRepository it is
 * given.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.domain.interactor.impl.RegisterDeviceUseCaseImpl;
import com.zallatia.domain.repository.ConfigRepository;
import com.zallatia.injector.scope.ServiceScope;

import dagger.Provides;

@dagger.Module
public class UseCaseServiceModule {
    /**
     * Within a component of this scope, one instance is reused rather than this method running on
     * each request.
     */
    @ServiceScope
    @Provides
    RegisterDeviceUseCase provideRegisterDeviceUseCase (ConfigRepository configRepository) {
        return new RegisterDeviceUseCaseImpl(configRepository);
    }
}
