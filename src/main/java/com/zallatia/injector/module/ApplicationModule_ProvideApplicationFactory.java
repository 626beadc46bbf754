/*
 * Dagger factory for the BaseApplication binding: get forwards to the static provideApplication,
 * which calls ApplicationModule.provideApplication and null-checks the result. create is a static
 * alternative to the constructor.
 */
package com.zallatia.injector.module;

import com.zallatia.common.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the BaseApplication binding; it returns the application the module was built with.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<BaseApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static BaseApplication provideApplication(ApplicationModule instance) {
    // Throws NullPointerException with the given message if the module yields null, so an
    // injection site never receives null from this binding.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
