/*
 * Runs an activity that implements six activity interceptor interfaces and hosts a fragment with
 * two fragment interceptors and a presenter. Every callback appends to one shared static event
 * list, and the test then asserts the full order of events across creation, a connectivity
 * broadcast and teardown. The activity's extra reaches the fragment through
 * onCreateContentFragment, so the fragment's argument event also proves that the extras step ran
 * earlier. The hand-written binding class stands in for a generated ButterKnife binding, so its
 * constructor shows when binding happens and on which view.
 */
package com.ixvario.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ixvario.mvp.presenter.IPresenter;
import com.ixvario.mvp.view.IView;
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
import com.ixvario.square.fragment.InterceptorMVPFragment;
import com.ixvario.square.fragment.interceptor.AutoInflateViewInterceptor;
import com.ixvario.square.fragment.interceptor.BundleArgumentsInterceptor;
import com.ixvario.square.fragment.interceptor.delegate.AutoInflateViewInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.delegate.BundleArgumentsInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity and fragment interceptor chains, with layouts the build already has: TestToolbar
 * inflates test_toolbar (a toolbar) and CustomDialog inflates custom_dialog (a button).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptorTest {

    /**
     * Static so that the binding, fragment and presenter, which the framework constructs, can
     * append to it; it outlives a single run, so the test clears it first.
     */
    static final List<String> sEvents = new ArrayList<>();

    @Test
    public void activityAndFragmentRunTheirInterceptorsAndPresenterInOrder() {
        sEvents.clear();
        Intent intent = new Intent().putExtra("k", "extra");
        // setup() takes the activity through create, start, post-create and resume, so every
        // creation-time interceptor has run before the assertions.
        ActivityController<TestToolbar> controller = Robolectric.buildActivity(TestToolbar.class, intent).setup();
        TestToolbar activity = controller.get();
        // The fragment handed to onContentFragmentCreated must be the same instance the fragment
        // manager holds in the content frame.
        assertSame(activity.mFragment, activity.getFragmentManager().findFragmentById(android.R.id.content));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only delivered once the main looper is idled, and the network callbacks
        // come from that delivery.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();

        // "delegates 6 6" means all six onInterceptorCreated callbacks ran before addInterceptor,
        // with six interceptors already in the list. The rest fixes the order: extras, toolbar,
        // binding and content fragment on the activity side, then the fragment's arguments,
        // presenter and attach, then the activity's view-created event. Network events come next,
        // and teardown reaches the presenter as pause, detach and destroy.
        assertEquals(Arrays.asList(
                "delegates 6 6", "extras extra", "toolbar true", "bound true", "content placed",
                "arguments extra", "presenter", "attach true", "loaded", "view created",
                "network true", "wifi false", "pause", "detach", "destroy"), sEvents);
    }

    public static class TestToolbar extends InterceptorActivity implements AutoInflateLayoutInterceptor,
            BundleExtrasInterceptor, ToolbarInterceptor, ButterKnifeInterceptor, FragmentContentInterceptor<CustomDialog>,
            NetworkInterceptor {

        /**
         * Counts the onInterceptorCreated overloads that have run, one for each implemented
         * interface.
         */
        int mDelegates;
        String mExtra;
        CustomDialog mFragment;

        @Override
        protected void addInterceptor(List<IInterceptorActivity> interceptorList) {
            // Records the delegate count and the list size at the point where subclasses may add
            // more interceptors.
            sEvents.add("delegates " + mDelegates + " " + interceptorList.size());
        }

        @Override
        public void onViewCreated(View contentView, Bundle savedInstanceState) {
            sEvents.add("view created");
        }

        @Override
        public void onHandleExtras(Bundle savedInstanceState, Bundle arguments) {
            // The activity's intent extras arrive here as arguments. mExtra keeps the value so
            // that onCreateContentFragment can pass it on.
            mExtra = arguments.getString("k");
            sEvents.add("extras " + mExtra);
        }

        @Override
        public Toolbar onCreateToolbarView(Bundle savedInstanceState) {
            // The toolbar comes from the auto-inflated layout, which by now is the first child of
            // the content frame.
            return (Toolbar) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }

        @Override
        public void onToolbarViewCreated(Toolbar toolbarView, Bundle savedInstanceState) {
            // A non-null support action bar shows that the toolbar was installed as the action bar
            // before this callback.
            sEvents.add("toolbar " + (getSupportActionBar() != null));
        }

        @Override
        public CustomDialog onCreateContentFragment() {
            CustomDialog fragment = new CustomDialog();
            Bundle arguments = new Bundle();
            // The fragment logs this value, so "arguments extra" only appears if onHandleExtras
            // ran before the fragment was created.
            arguments.putString("k", mExtra);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateContentFragmentView(Bundle savedInstanceState) {
            // The content frame is the container where the fragment is placed, and the test later
            // searches it with findFragmentById.
            return findViewById(android.R.id.content);
        }

        @Override
        public void onContentFragmentCreated(CustomDialog fragmentView) {
            // Kept so that the test can compare it with the instance in the fragment manager.
            mFragment = fragmentView;
            sEvents.add("content placed");
        }

        @Override
        public void onWifiAvailable(boolean isAvailable) {
            sEvents.add("wifi " + isAvailable);
        }

        @Override
        public void onNetworkAvailable(boolean isAvailable) {
            sEvents.add("network " + isAvailable);
        }

        @Override
        public void onInterceptorCreated(AutoInflateLayoutInterceptorDelegate delegate) {
            mDelegates++;
        }

        @Override
        public void onInterceptorCreated(BundleExtrasInterceptorDelegate delegate) {
            mDelegates++;
        }

        @Override
        public void onInterceptorCreated(ToolbarInterceptorDelegate delegate) {
            mDelegates++;
        }

        @Override
        public void onInterceptorCreated(ButterKnifeInterceptorDelegate delegate) {
            mDelegates++;
        }

        @Override
        public void onInterceptorCreated(FragmentContentInterceptorDelegate interceptor) {
            mDelegates++;
        }

        @Override
        public void onInterceptorCreated(NetworkInterceptorDelegate delegate) {
            mDelegates++;
        }
    }

    /**
     * Hand-written like the app's generated bindings; ButterKnife finds it by name.
     */
    public static class TestToolbar_ViewBinding implements Unbinder {

        /**
         * Logs true only if the source view given to the binding already contains the content
         * frame.
         */
        public TestToolbar_ViewBinding(TestToolbar target, View source) {
            sEvents.add("bound " + (source.findViewById(android.R.id.content) != null));
        }

        @Override
        public void unbind() {
        }
    }

    /**
     * Fragment side of the chain, with view inflation and arguments interceptors and a
     * RecordingPresenter. The expected order places presenter creation after onHandleArguments.
     */
    public static class CustomDialog extends InterceptorMVPFragment<RecordingPresenter>
            implements AutoInflateViewInterceptor, BundleArgumentsInterceptor, IView {

        @Override
        public RecordingPresenter initializePresenter(Context context) {
            sEvents.add("presenter");
            return new RecordingPresenter();
        }

        /**
         * Adds nothing, so only the interceptors chosen by the implemented interfaces run.
         */
        @Override
        protected void addInterceptor(List<IInterceptorFragment> interceptorList) {
        }

        @Override
        public void onHandleArguments(Bundle savedInstanceState, Bundle arguments) {
            // Reads the extra that the activity copied into the fragment arguments.
            sEvents.add("arguments " + arguments.getString("k"));
        }

        @Override
        public void onInterceptorCreated(AutoInflateViewInterceptorDelegate delegate) {
        }

        @Override
        public void onInterceptorCreated(BundleArgumentsInterceptorDelegate delegate) {
        }
    }

    /**
     * Logs each presenter lifecycle call so that the test can check when the fragment drives it.
     */
    static class RecordingPresenter implements IPresenter {

        @Override
        public void attachView(IView view) {
            // "attach true" requires the fragment's view to exist and already hold the inflated
            // dialog button when attachView is called.
            sEvents.add("attach " + (((Fragment) view).getView().findViewById(R.id.dialog_button) != null));
        }

        @Override
        public void onViewLoaded() {
            sEvents.add("loaded");
        }

        @Override
        public void onPause() {
            sEvents.add("pause");
        }

        @Override
        public void detachView() {
            sEvents.add("detach");
        }

        @Override
        public void onDestroy() {
            sEvents.add("destroy");
        }
    }
}
