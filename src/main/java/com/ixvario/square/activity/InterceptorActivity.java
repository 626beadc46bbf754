/*
 * Keeps a list of interceptors that every activity lifecycle callback is relayed to, in list
 * order. onCreate builds the list before running anything: it adds the library delegates in a
 * fixed order, then the subclass's own through addInterceptor, and only then calls each one's
 * onCreate. Setup callbacks (create, post-create, start, resume) call super first and then the
 * interceptors. Teardown callbacks (pause, stop, destroy) call the interceptors first and super
 * last, in the same order, not reversed.
 */
package com.ixvario.square.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvario.square.activity.interceptor.AutoInflateLayoutInterceptor;
import com.ixvario.square.activity.interceptor.BundleExtrasInterceptor;
import com.ixvario.square.activity.interceptor.ButterKnifeInterceptor;
import com.ixvario.square.activity.interceptor.FragmentContentInterceptor;
import com.ixvario.square.activity.interceptor.NetworkInterceptor;
import com.ixvario.square.activity.interceptor.ToolbarInterceptor;
import com.ixvario.square.activity.interceptor.delegate.AutoInflateLayoutInterceptorDelegate;
import com.ixvario.square.activity.interceptor.delegate.BundleExtrasInterceptorDelegate;
import com.ixvario.square.activity.interceptor.delegate.ButterKnifeInterceptorDelegate;
import com.ixvario.square.activity.interceptor.delegate.FragmentContentInterceptorDelegate;
import com.ixvario.square.activity.interceptor.delegate.NetworkInterceptorDelegate;
import com.ixvario.square.activity.interceptor.delegate.ToolbarInterceptorDelegate;
import com.ixvario.square.activity.interceptor.manager.IInterceptorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * AppCompat activity that runs interceptors through its lifecycle. The interceptor interfaces the
 * subclass implements choose the library's interceptors, in this order: layout inflation, intent
 * extras, toolbar, ButterKnife binding, content fragment, network. Each one's delegate is handed to
 * the matching onInterceptorCreated, then addInterceptor appends the subclass's own. Every
 * lifecycle callback is forwarded to all of them in that order.
 */
public abstract class InterceptorActivity extends AppCompatActivity {

    /**
     * Filled only in onCreate and never changed afterwards, so one order holds for every later
     * callback.
     */
    private final List<IInterceptorActivity> mInterceptors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before any interceptor so the activity is initialised before a delegate sets its
        // content view or reads its intent.
        super.onCreate(savedInstanceState);
        // Layout inflation comes first so the content view exists before later delegates, such as
        // the ButterKnife binding, look up views in it.
        if (this instanceof AutoInflateLayoutInterceptor) {
            AutoInflateLayoutInterceptorDelegate delegate = new AutoInflateLayoutInterceptorDelegate(this);
            // The delegate joins the list before the subclass receives it, so it is already
            // registered for callbacks by the time the subclass holds it.
            mInterceptors.add(delegate);
            ((AutoInflateLayoutInterceptor) this).onInterceptorCreated(delegate);
        }
        // Extras are handed over after the layout is set and before the toolbar and binding steps.
        if (this instanceof BundleExtrasInterceptor) {
            BundleExtrasInterceptorDelegate delegate = new BundleExtrasInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((BundleExtrasInterceptor) this).onInterceptorCreated(delegate);
        }
        if (this instanceof ToolbarInterceptor) {
            ToolbarInterceptorDelegate delegate = new ToolbarInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((ToolbarInterceptor) this).onInterceptorCreated(delegate);
        }
        if (this instanceof ButterKnifeInterceptor) {
            ButterKnifeInterceptorDelegate delegate = new ButterKnifeInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((ButterKnifeInterceptor) this).onInterceptorCreated(delegate);
        }
        // The content fragment is placed after views are bound, so its container view can already
        // be a bound field.
        if (this instanceof FragmentContentInterceptor) {
            FragmentContentInterceptorDelegate delegate = new FragmentContentInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((FragmentContentInterceptor<?>) this).onInterceptorCreated(delegate);
        }
        // Network tracking is last among the library delegates; it does its work only in onResume
        // and onPause.
        if (this instanceof NetworkInterceptor) {
            NetworkInterceptorDelegate delegate = new NetworkInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((NetworkInterceptor) this).onInterceptorCreated(delegate);
        }
        // The subclass receives the same list, so whatever it appends runs after the library
        // delegates. At this point no interceptor has run its onCreate yet.
        addInterceptor(mInterceptors);
        // For an activity implementing AutoInflateLayoutInterceptor and ButterKnifeInterceptor
        // plus one own interceptor X, this runs setContentView, then ButterKnife.bind, then
        // X.onCreate.
        for (IInterceptorActivity interceptor : mInterceptors) {
            interceptor.onCreate(savedInstanceState);
        }
    }

    /**
     * Appends the subclass's own interceptors after the library's.
     */
    protected abstract void addInterceptor(List<IInterceptorActivity> interceptorList);

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Relayed after super, so the AutoInflate delegate reports the inflated view only after
        // the activity's own post-create work.
        super.onPostCreate(savedInstanceState);
        for (IInterceptorActivity interceptor : mInterceptors) {
            interceptor.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (IInterceptorActivity interceptor : mInterceptors) {
            interceptor.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (IInterceptorActivity interceptor : mInterceptors) {
            interceptor.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Interceptors pause before super, so the network delegate unregisters its receiver while
        // the activity is still resumed.
        for (IInterceptorActivity interceptor : mInterceptors) {
            interceptor.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (IInterceptorActivity interceptor : mInterceptors) {
            interceptor.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (IInterceptorActivity interceptor : mInterceptors) {
            // Interceptors are destroyed before super, so the ButterKnife delegate unbinds views
            // before the activity is destroyed.
            interceptor.onDestroy();
        }
        super.onDestroy();
    }
}
