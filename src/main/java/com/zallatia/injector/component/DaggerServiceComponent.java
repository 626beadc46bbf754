/*
 * Builds the per-service graph: the service comes from a required ServiceModule, and the config
 * repository is borrowed from an already built ApplicationComponent. The two combine into a cached
 * RegisterDeviceUseCase. Calling inject writes that use case into a ZALLATIAInstanceIDService
 * field, so the builder must receive both the service module and the application component before
 * build().
 */
package com.zallatia.injector.component;

import android.app.Service;

import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.domain.repository.ConfigRepository;
import com.zallatia.injector.module.ServiceModule;
import com.zallatia.injector.module.ServiceModule_ProvideServiceFactory;
import com.zallatia.injector.module.UseCaseServiceModule;
import com.zallatia.injector.module.UseCaseServiceModule_ProvideRegisterDeviceUseCaseFactory;
import com.zallatia.service.ZALLATIAInstanceIDService;
import com.zallatia.service.ZALLATIAInstanceIDService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Service> provideServiceProvider;

  /**
   * This provider is not wrapped in DoubleCheck: each get() asks the application component, whose
   * own cache returns the same repository.
   */
  private Provider<ConfigRepository> getConfigRepositoryProvider;

  private Provider<RegisterDeviceUseCase> provideRegisterDeviceUseCaseProvider;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(builder.serviceModule));
    this.getConfigRepositoryProvider =
        new ApplicationComponentConfigRepositoryProvider(builder.applicationComponent);
    // The use case is cached, so the config repository is fetched from the application component
    // only once, at the first injection. The same use case then goes to every service this
    // component injects.
    this.provideRegisterDeviceUseCaseProvider =
        DoubleCheck.provider(
            UseCaseServiceModule_ProvideRegisterDeviceUseCaseFactory.create(
                builder.useCaseServiceModule, getConfigRepositoryProvider));
  }

  @Override
  public Service getService() {
    return provideServiceProvider.get();
  }

  @Override
  public void inject(ZALLATIAInstanceIDService zallatiaInstanceIDService) {
    injectZALLATIAInstanceIDService(zallatiaInstanceIDService);
  }

  /**
   * Only one field is set. Injecting the same instance again overwrites it with the same cached
   * use case.
   */
  private ZALLATIAInstanceIDService injectZALLATIAInstanceIDService(
      ZALLATIAInstanceIDService instance) {
    ZALLATIAInstanceIDService_MembersInjector.injectMRegisterDeviceUseCase(
        instance, provideRegisterDeviceUseCaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private UseCaseServiceModule useCaseServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder useCaseServiceModule(UseCaseServiceModule useCaseServiceModule) {
      this.useCaseServiceModule = Preconditions.checkNotNull(useCaseServiceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * serviceModule and applicationComponent are required and raise IllegalStateException when
     * unset; only the use-case module has a default.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      if (useCaseServiceModule == null) {
        this.useCaseServiceModule = new UseCaseServiceModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(this);
    }
  }

  private static class ApplicationComponentConfigRepositoryProvider
      implements Provider<ConfigRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentConfigRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConfigRepository get() {
      // A null repository from the application component becomes a NullPointerException with this
      // message instead of null reaching the use case factory.
      return Preconditions.checkNotNull(
          applicationComponent.getConfigRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
