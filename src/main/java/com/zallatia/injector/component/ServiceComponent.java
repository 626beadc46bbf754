/*
 * Dagger component for service-scoped injection, built on ApplicationComponent's bindings plus the
 * service and use-case service modules.
 */
package com.zallatia.injector.component;

import android.app.Service;

import com.zallatia.injector.module.ServiceModule;
import com.zallatia.injector.module.UseCaseServiceModule;
import com.zallatia.injector.scope.ServiceScope;
import com.zallatia.service.ZALLATIAInstanceIDService;

import dagger.Component;

@ServiceScope
@Component(dependencies = ApplicationComponent.class, modules = {ServiceModule.class, UseCaseServiceModule.class})
public interface ServiceComponent {
    // Fills the given service's injectable members from this graph; call it before the service
    // reads them.
    void inject(ZALLATIAInstanceIDService instanceIdService);
    // Returns the Service bound in this component's graph.
    Service getService();
}
