/*
 * Makes the Service given to the constructor available for injection, bound in ServiceScope.
 */
package com.zallatia.injector.module;

import android.app.Service;

import com.zallatia.injector.scope.ServiceScope;

import dagger.Provides;

@dagger.Module
public class ServiceModule {
  private final Service mService;

  public ServiceModule(Service service) {
    this.mService = service;
  }

  @Provides @ServiceScope Service provideService() {
    return mService;
  }
}
