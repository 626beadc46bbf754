package com.ixvario.square.application;

import androidx.multidex.MultiDexApplication;

import com.ixvario.square.application.interceptor.JodaTimeInterceptor;
import com.ixvario.square.application.interceptor.LocaleInterceptor;
import com.ixvario.square.application.interceptor.TimberInterceptor;
import com.ixvario.square.application.interceptor.delegate.JodaTimeInterceptorDelegate;
import com.ixvario.square.application.interceptor.delegate.LocaleInterceptorDelegate;
import com.ixvario.square.application.interceptor.delegate.TimberInterceptorDelegate;
import com.ixvario.square.application.interceptor.manager.IInterceptorApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that runs interceptors on start. The interceptor interfaces the subclass implements
 * choose the library's interceptors (Timber, then Locale, then Joda-Time); each one's delegate is
 * handed to the matching onInterceptorCreated, then addInterceptor appends the subclass's own.
 * onCreate runs them all in that order.
 */
public abstract class InterceptorMultiDexApplication extends MultiDexApplication {

    /**
     * Library delegates come first and the subclass's own ones after. onCreate walks this list in
     * that order.
     */
    private final List<IInterceptorApplication> mInterceptors = new ArrayList<>();

    @Override
    public void onCreate() {
        // super first; all of this runs before any activity is created.
        super.onCreate();
        // Timber comes first, then Locale, then Joda-Time, whichever of them the subclass
        // implements.
        if (this instanceof TimberInterceptor) {
            TimberInterceptorDelegate delegate = new TimberInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((TimberInterceptor) this).onInterceptorCreated(delegate);
        }
        if (this instanceof LocaleInterceptor) {
            LocaleInterceptorDelegate delegate = new LocaleInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((LocaleInterceptor) this).onInterceptorCreated(delegate);
        }
        if (this instanceof JodaTimeInterceptor) {
            JodaTimeInterceptorDelegate delegate = new JodaTimeInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((JodaTimeInterceptor) this).onInterceptorCreated(delegate);
        }
        // Called before any interceptor's onCreate, so the subclass's own interceptors run after
        // the library's.
        addInterceptor(mInterceptors);
        // Delegates start only after every onInterceptorCreated call has handed them to the
        // subclass.
        for (IInterceptorApplication interceptor : mInterceptors) {
            interceptor.onCreate();
        }
    }

    /**
     * Appends the subclass's own interceptors after the library's.
     */
    protected abstract void addInterceptor(List<IInterceptorApplication> interceptorList);
}
