/*
 * Each module instance keeps the activity given to its constructor, and the fragment-manager
 * binding is derived from that same activity. Both bindings therefore stay consistent within one
 * activity-scoped component.
 */
package com.zallatia.injector.module;

import android.app.Activity;
import android.app.FragmentManager;

import com.zallatia.injector.scope.ActivityScope;

import dagger.Provides;

/**
 * Activity-scoped bindings: the activity that built the component and its FragmentManager.
 */
@dagger.Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityScope
    FragmentManager provideFragmentManager(Activity activity) {
        // The activity comes in as a parameter, so Dagger supplies it through provideActivity. The
        // framework android.app FragmentManager is returned.
        return activity.getFragmentManager();
    }
}
