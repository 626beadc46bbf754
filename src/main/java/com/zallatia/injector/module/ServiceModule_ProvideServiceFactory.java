/*
 * Hands out the Service held by a ServiceModule, reading it through the module on every get()
 * call.
 */
package com.zallatia.injector.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideService(module);
  }

  public static ServiceModule_ProvideServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }

  public static Service provideService(ServiceModule instance) {
    // A ServiceModule built with a null Service makes this throw a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
