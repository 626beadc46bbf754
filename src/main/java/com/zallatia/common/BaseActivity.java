/*
 * Base for the app's activities, built on an interceptor-driven activity. It adds a Cast
 * interceptor, wraps the context for ViewPump, builds a Dagger ActivityComponent and stores what
 * the interceptor callbacks deliver: content view, toolbar, content fragment and extras. onCreate
 * builds and injects the component before the parent lifecycle runs, then registers a receiver for
 * radio state broadcasts that onDestroy removes; each matching broadcast becomes a call to
 * onRadioStateChanged, which subclasses can override. Optional click handlers, wired by
 * BaseActivity_ViewBinding, open fixed site and social links in a browser. Subclasses supply the
 * content fragment and their own injection.
 */
package com.zallatia.common;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;
import butterknife.Optional;

import com.ixvario.commons.util.Utils;
import com.ixvario.square.activity.InterceptorActivity;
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
import com.zallatia.R;
import com.zallatia.common.interceptor.CastInterceptorImpl;
import com.zallatia.injector.HasComponent;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.injector.component.ApplicationComponent;
import com.zallatia.injector.component.DaggerActivityComponent;
import com.zallatia.injector.module.ActivityModule;
import com.zallatia.service.RadioService;
import com.zallatia.utils.NavigationHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BaseActivity<T extends Fragment> extends InterceptorActivity implements
        AutoInflateLayoutInterceptor,
        BundleExtrasInterceptor,
        ToolbarInterceptor,
        ButterKnifeInterceptor,
        FragmentContentInterceptor<T>,
        NetworkInterceptor,
        HasComponent<ActivityComponent> {

    protected View mView;
    protected CompositeSubscription mCompositeSubscription;
    protected ActivityComponent mActivityComponent;
    protected Bundle mExtras;
    protected Toolbar mToolbarView;
    protected T mFragment;
    protected FragmentContentInterceptorDelegate mFragmentContentInterceptorDelegate;
    /**
     * Registered in onCreate and unregistered in onDestroy, so radio events only reach the
     * activity between those two calls.
     */
    private BroadcastReceiver mRadioBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleRadioEvents(context, intent);
        }
    };

    /**
     * The list is the set of interceptors the parent activity drives; each subclass gets the Cast
     * interceptor on top of the ones its implemented interfaces bring.
     */
    @Override
    protected void addInterceptor(List<IInterceptorActivity> interceptorList) {
        interceptorList.add(new CastInterceptorImpl(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes layout inflation for this activity pass through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The component is built and injected before super.onCreate, so injected members and
     * getComponent() are already usable by anything the parent lifecycle triggers, including
     * fragments that call getComponent in their own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //---- Dagger Activity Component -----------------------------------------------------------
        initializeInjector();
        injectComponent(mActivityComponent);
        super.onCreate(savedInstanceState);
        registerRadioReceiver();
        // Created fresh per activity instance; onDestroy unsubscribes it, so subscriptions added
        // here end with the activity.
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        mView = contentView;
    }

    @Override
    protected void onDestroy() {
        mCompositeSubscription.unsubscribe();
        unregisterRadioReceiver();
        super.onDestroy();
    }

    @Override
    public Toolbar onCreateToolbarView(Bundle savedInstanceState) {
        // Looks the toolbar up by R.id.toolbar; a layout without that id yields null.
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onToolbarViewCreated(Toolbar toolbarView, Bundle savedInstanceState) {
        mToolbarView = toolbarView;
    }

    @Override
    public abstract T onCreateContentFragment();

    @Override
    public View onCreateContentFragmentView(Bundle savedInstanceState) {
        // The content fragment is placed into the view with id R.id.content.
        return findViewById(R.id.content);
    }

    @Override
    public void onContentFragmentCreated(T fragmentView) {
        mFragment = fragmentView;
    }

    /**
     * Guarantees mExtras is never null: with no arguments it becomes an empty Bundle, so
     * subclasses can read extras without a null check.
     */
    @Override
    public void onHandleExtras(Bundle savedInstanceState, Bundle arguments) {
        mExtras = arguments;
        if (mExtras == null) {
            mExtras = new Bundle();
        }
    }

    @Override
    public void onWifiAvailable(final boolean isAvailable) {
        Timber.d(isAvailable ? "Attention: wifi is available" : "Attention: wifi is not available");
    }

    @Override
    public void onNetworkAvailable(final boolean isAvailable) {
        Timber.d(isAvailable ? "Attention: network is available" : "Attention: network is not available");
    }

    @Optional
    @OnClick(R.id.link_zallatia)
    public void onZALLATIAButtonClick(View view) {
        NavigationHelper.openBrowser(this, Uri.parse(getString(R.string.zallatia_link)));
    }

    @Optional
    @OnClick(R.id.twitter_btn)
    public void onTwitterButtonClick(View view) {
        NavigationHelper.openBrowser(this, Uri.parse(getString(R.string.twitter_link)));
    }

    @Optional
    @OnClick(R.id.google_plus_btn)
    public void onGooglePlusButtonClick(View view) {
        NavigationHelper.openBrowser(this, Uri.parse(getString(R.string.google_plus_link)));
    }

    @Optional
    @OnClick(R.id.facebook_btn)
    public void onFaceboookButtonClick(View view) {
        NavigationHelper.openBrowser(this, Uri.parse(getString(R.string.facebook_link)));
    }

    @Optional
    @OnClick(R.id.instagram_btn)
    public void onInstagramButtonClick(View view) {
        NavigationHelper.openBrowser(this, Uri.parse(getString(R.string.instagram_link)));
    }

    @Optional
    @OnClick(R.id.youtube_btn)
    public void onYoutubeButtonClick(View view) {
        NavigationHelper.openBrowser(this, Uri.parse(getString(R.string.youtube_link)));
    }

    /**
     * Of all the delegate callbacks, only the fragment content delegate is kept, in
     * mFragmentContentInterceptorDelegate; the others are received and ignored.
     */
    @Override
    public void onInterceptorCreated(AutoInflateLayoutInterceptorDelegate autoInflateLayoutInterceptorDelegate) {

    }

    @Override
    public void onInterceptorCreated(BundleExtrasInterceptorDelegate bundleExtrasInterceptorDelegate) {

    }

    @Override
    public void onInterceptorCreated(ToolbarInterceptorDelegate toolbarInterceptorDelegate) {

    }

    @Override
    public void onInterceptorCreated(ButterKnifeInterceptorDelegate butterKnifeInterceptorDelegate) {

    }

    @Override
    public void onInterceptorCreated(FragmentContentInterceptorDelegate interceptor) {
        mFragmentContentInterceptorDelegate = interceptor;
    }

    @Override
    public void onInterceptorCreated(NetworkInterceptorDelegate networkInterceptorDelegate) {

    }

    /**
     * The ActivityComponent depends on the application's component plus an ActivityModule bound to
     * this activity; it is stored in mActivityComponent, which getComponent returns.
     */
    protected void initializeInjector() {
        DaggerActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        mActivityComponent = builder.build();
    }

    /**
     * Public and overridable, so a subclass can provide a different module before
     * initializeInjector runs in onCreate.
     */
    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Called once from onCreate with the freshly built component; subclasses inject themselves
     * here.
     */
    protected abstract void injectComponent(ActivityComponent activityComponent);

    /**
     * Returns null until onCreate has called initializeInjector.
     */
    @Override
    public ActivityComponent getComponent() {
        return mActivityComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        // Requires the application object to be a BaseApplication; any other application class
        // makes this cast throw ClassCastException.
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Default handling only logs the new state; subclasses override it to react to IDLE, PLAYING
     * or PAUSED.
     */
    public void onRadioStateChanged(RadioService.RadioState radioState) {
        Timber.d("Radio state changed to: %s", radioState.toString());
    }

    /**
     * Actions are "<package>.<STATE>", for example "com.zallatia.PLAYING"; this format must match the
     * one used in registerRadioReceiver and by the sender.
     */
    private void handleRadioEvents(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Each candidate action is built the same way as in registerRadioReceiver; an action
            // matching none of the three states is ignored.
            if (action.equals(Utils.getPackageName(this) + "." + RadioService.RadioState.IDLE.toString().toUpperCase())) {
                onRadioStateChanged(RadioService.RadioState.IDLE);
            } else if (action.equals(Utils.getPackageName(this) + "." + RadioService.RadioState.PLAYING.toString().toUpperCase())) {
                onRadioStateChanged(RadioService.RadioState.PLAYING);
            } else if (action.equals(Utils.getPackageName(this) + "." + RadioService.RadioState.PAUSED.toString().toUpperCase())) {
                onRadioStateChanged(RadioService.RadioState.PAUSED);
            }
        }
    }

    /**
     * Subscribes to exactly three actions, one per radio state, each formed as package name, a
     * dot, then the upper-cased state name.
     */
    private void registerRadioReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Utils.getPackageName(this) + "." + RadioService.RadioState.IDLE.toString().toUpperCase());
        filter.addAction(Utils.getPackageName(this) + "." + RadioService.RadioState.PLAYING.toString().toUpperCase());
        filter.addAction(Utils.getPackageName(this) + "." + RadioService.RadioState.PAUSED.toString().toUpperCase());
        registerReceiver(mRadioBroadcastReceiver, filter);
    }

    private void unregisterRadioReceiver() {
        unregisterReceiver(mRadioBroadcastReceiver);
        // Nulling the field drops the anonymous receiver, which holds a reference to this
        // activity.
        mRadioBroadcastReceiver = null;
    }
}
