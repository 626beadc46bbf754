package com.ixvario.mvp.presenter;

import com.ixvario.mvp.view.IView;

/**
 * Presenter side of MVP, driven by InterceptorMVPFragment through the fragment's life:
 * attachView once the fragment's views exist, onViewLoaded once they are set up, onPause when the
 * fragment pauses, detachView when its views go and onDestroy at the end.
 */
public interface IPresenter {

    /**
     * Receives the fragment as the view to draw on; it implements the presenter's view interface.
     */
    void attachView(IView view);
    /**
     * Comes after attachView, once the views are set up.
     */
    void onViewLoaded();
    void onPause();
    /**
     * Pairs with attachView; onViewLoaded and onPause fall between the two.
     */
    void detachView();
    /**
     * The last call, after detachView.
     */
    void onDestroy();
}
