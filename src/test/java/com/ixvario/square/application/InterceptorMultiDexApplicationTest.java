/*
 * Robolectric creates TestApplication before the test runs, so its onCreate drives the application
 * interceptor chain once, and the test only inspects what that run left behind: the event order,
 * the planted Timber trees and Joda's default time zone. The expected order shows the interceptors
 * that come from implemented interfaces receiving their delegates and running before the one added
 * in addInterceptor.
 */
package com.ixvario.square.application;

import static org.junit.Assert.assertEquals;

import com.ixvario.square.application.interceptor.JodaTimeInterceptor;
import com.ixvario.square.application.interceptor.TimberInterceptor;
import com.ixvario.square.application.interceptor.delegate.JodaTimeInterceptorDelegate;
import com.ixvario.square.application.interceptor.delegate.TimberInterceptorDelegate;
import com.ixvario.square.application.interceptor.manager.IInterceptorApplication;
import com.ixvario.square.application.interceptor.manager.InterceptorApplicationImpl;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = InterceptorMultiDexApplicationTest.TestApplication.class)
public class InterceptorMultiDexApplicationTest {

    static final List<String> sEvents = new ArrayList<>();
    /**
     * A single shared instance, so the test can check that the planted tree is this one.
     */
    static final Timber.Tree sTree = new Timber.DebugTree();

    @Test
    public void interceptorsFromInterfacesRunBeforeAddedOnes() {
        // Both delegate callbacks come first, then the Timber interceptor asking for its tree, and
        // the added interceptor's onCreate runs last.
        assertEquals(Arrays.asList("timber delegate", "joda delegate", "tree", "added"), sEvents);
        // Exactly one tree is planted, the one returned by onCreateTimberTree.
        assertEquals(Arrays.asList(sTree), Timber.forest());
        // The Joda interceptor must set Joda's default zone from the JVM default, replacing the
        // +13 offset set before super.onCreate.
        assertEquals(DateTimeZone.forTimeZone(TimeZone.getDefault()), DateTimeZone.getDefault());
    }

    public static class TestApplication extends InterceptorMultiDexApplication
            implements TimberInterceptor, JodaTimeInterceptor {

        @Override
        public void onCreate() {
            // Reset before the chain runs, so that leftovers from other tests in the same JVM
            // cannot satisfy the assertions.
            sEvents.clear();
            Timber.uprootAll();
            DateTimeZone.setDefault(DateTimeZone.forOffsetHours(13));
            super.onCreate();
        }

        @Override
        protected void addInterceptor(List<IInterceptorApplication> interceptorList) {
            // Added after the built-in interceptors exist, and its onCreate logs "added", which
            // the test expects last.
            interceptorList.add(new InterceptorApplicationImpl(this) {
                @Override
                public void onCreate() {
                    sEvents.add("added");
                }
            });
        }

        @Override
        public Timber.Tree onCreateTimberTree() {
            sEvents.add("tree");
            return sTree;
        }

        @Override
        public void onInterceptorCreated(TimberInterceptorDelegate interceptorDelegate) {
            sEvents.add("timber delegate");
        }

        @Override
        public void onInterceptorCreated(JodaTimeInterceptorDelegate interceptorDelegate) {
            sEvents.add("joda delegate");
        }
    }
}
