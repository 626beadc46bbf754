package com.ixvario.square.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvario.mvp.presenter.IPresenter;
import com.ixvario.mvp.view.IView;
import com.ixvario.square.fragment.interceptor.AutoInflateViewInterceptor;
import com.ixvario.square.fragment.interceptor.BundleArgumentsInterceptor;
import com.ixvario.square.fragment.interceptor.ButterKnifeInterceptor;
import com.ixvario.square.fragment.interceptor.delegate.AutoInflateViewInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.delegate.BundleArgumentsInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.delegate.ButterKnifeInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that runs interceptors through its lifecycle and drives a presenter P. The interceptor
 * interfaces the subclass implements choose the library's interceptors, in this order: view
 * inflation, arguments, ButterKnife binding; each one's delegate is handed to the matching
 * onInterceptorCreated, then addInterceptor appends the subclass's own.
 *
 * The presenter is made by initializePresenter in onCreate, after the interceptors' onCreate (so
 * the arguments are handled); it gets this fragment as its view once the views are bound, is told
 * onViewLoaded from onActivityCreated (after the subclass's onViewCreated), and follows onPause,
 * onDestroyView (detachView) and onDestroy.
 */
public abstract class InterceptorMVPFragment<P extends IPresenter> extends Fragment {

    protected P mPresenter;

    /**
     * Filled in onCreate; its order is the order in which every callback is forwarded.
     */
    private final List<IInterceptorFragment> mInterceptors = new ArrayList<>();

    public abstract P initializePresenter(Context context);

    /**
     * Appends the subclass's own interceptors after the library's.
     */
    protected abstract void addInterceptor(List<IInterceptorFragment> interceptorList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library's delegates are added before addInterceptor, so they always run ahead of the
        // subclass's own. A fragment implementing none of these interfaces gets only its own
        // interceptors.
        if (this instanceof AutoInflateViewInterceptor) {
            AutoInflateViewInterceptorDelegate delegate = new AutoInflateViewInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((AutoInflateViewInterceptor) this).onInterceptorCreated(delegate);
        }
        if (this instanceof BundleArgumentsInterceptor) {
            BundleArgumentsInterceptorDelegate delegate = new BundleArgumentsInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((BundleArgumentsInterceptor) this).onInterceptorCreated(delegate);
        }
        if (this instanceof ButterKnifeInterceptor) {
            ButterKnifeInterceptorDelegate delegate = new ButterKnifeInterceptorDelegate(this);
            mInterceptors.add(delegate);
            ((ButterKnifeInterceptor) this).onInterceptorCreated(delegate);
        }
        // The subclass sees the list as filled so far and may add to it; every interceptor in the
        // list at this point gets onCreate.
        addInterceptor(mInterceptors);
        // Arguments are handled here, before the presenter exists.
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onCreate(savedInstanceState);
        }
        // The presenter gets the host activity as its context.
        mPresenter = initializePresenter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first non-null view wins, so an auto-inflated layout takes precedence over any later
        // interceptor. If every interceptor returns null, Fragment's default returns null and the
        // fragment has no view.
        for (IInterceptorFragment interceptor : mInterceptors) {
            View view = interceptor.onCreateView(inflater, container, savedInstanceState);
            if (view != null) {
                return view;
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onViewCreated(view, savedInstanceState);
        }
        // Attached after the interceptors, so ButterKnife's fields are bound before the presenter
        // can use them. The cast needs the subclass to implement IView.
        mPresenter.attachView((IView) this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the subclass's onViewCreated, so the view is fully set up by now.
        mPresenter.onViewLoaded();
    }

    @Override
    public void onStart() {
        super.onStart();
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onResume();
        }
    }

    @Override
    public void onPause() {
        // Teardown is the reverse of creation: presenter first, then interceptors, then super.
        mPresenter.onPause();
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detached first, so the presenter lets go of the view before ButterKnife clears the bound
        // fields.
        mPresenter.detachView();
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Destroying the presenter before the interceptors ends its work while the fragment is
        // still intact.
        mPresenter.onDestroy();
        for (IInterceptorFragment interceptor : mInterceptors) {
            interceptor.onDestroy();
        }
        super.onDestroy();
    }
}
