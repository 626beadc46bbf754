/*
 * Base application on an interceptor-driven multidex application. It starts Firebase, lets the
 * parent run its interceptors (Timber with a crash-reporting tree, plus locale and Joda-Time, plus
 * an added Calligraphy interceptor), then builds the Dagger ApplicationComponent from three
 * overridable modules. Activities reach that component through getApplicationComponent to build
 * their own components.
 */
package com.zallatia.common;

import com.google.firebase.FirebaseApp;
import com.ixvario.square.application.InterceptorMultiDexApplication;
import com.ixvario.square.application.interceptor.JodaTimeInterceptor;
import com.ixvario.square.application.interceptor.LocaleInterceptor;
import com.ixvario.square.application.interceptor.TimberInterceptor;
import com.ixvario.square.application.interceptor.delegate.JodaTimeInterceptorDelegate;
import com.ixvario.square.application.interceptor.delegate.LocaleInterceptorDelegate;
import com.ixvario.square.application.interceptor.delegate.TimberInterceptorDelegate;
import com.ixvario.square.application.interceptor.manager.IInterceptorApplication;
import com.zallatia.application.CalligraphyInterceptor;
import com.zallatia.injector.component.ApplicationComponent;
import com.zallatia.injector.component.DaggerApplicationComponent;
import com.zallatia.injector.module.ApplicationModule;
import com.zallatia.injector.module.NetworkModule;
import com.zallatia.injector.module.RepositoryModule;
import com.zallatia.utils.CrashReportingTree;

import java.util.List;

import timber.log.Timber;

public abstract class BaseApplication extends InterceptorMultiDexApplication implements
        TimberInterceptor,
        LocaleInterceptor,
        JodaTimeInterceptor
{

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        // The crash reporting tree needs the Firebase app. On a device FirebaseInitProvider has
        // started it and this returns it; where content providers don't run (Robolectric) this
        // starts it.
        FirebaseApp.initializeApp(this);
        // The injector is built only after super.onCreate, so getApplicationComponent returns null
        // until onCreate finishes.
        super.onCreate();
        initializeInjector();
    }

    @Override
    public Timber.Tree onCreateTimberTree() {
        // All Timber logging in the app goes through this tree.
        return new CrashReportingTree();
    }

    @Override
    protected void addInterceptor(List<IInterceptorApplication> interceptorList) {
        interceptorList.add(new CalligraphyInterceptor(this));
    }

    @Override
    public void onInterceptorCreated(TimberInterceptorDelegate interceptorDelegate) {
    }

    @Override
    public void onInterceptorCreated(LocaleInterceptorDelegate interceptorDelegate) {
    }

    @Override
    public void onInterceptorCreated(JodaTimeInterceptorDelegate interceptorDelegate) {
    }

    /**
     * Each module comes from a public getter, so a subclass can substitute a module by overriding
     * its getter; the result replaces any earlier mApplicationComponent.
     */
    protected void initializeInjector() {
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(getApplicationModule())
                .networkModule(getNetworkModule())
                .repositoryModule(getRepositoryModule())
                .build();
    }

    public ApplicationModule getApplicationModule() {
        return new ApplicationModule(this);
    }

    public NetworkModule getNetworkModule() {
        return new NetworkModule();
    }

    public RepositoryModule getRepositoryModule() {
        return new RepositoryModule();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public enum Environment {
        TEST,
        INTEGRATION,
        PRODUCTION,
        MOCKS
    }

}
