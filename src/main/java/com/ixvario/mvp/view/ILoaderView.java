package com.ixvario.mvp.view;

/**
 * A view that loads data: the presenter brackets each load with onStartLoader and
 * onFinishLoader and reports failures through onError.
 */
public interface ILoaderView extends IView {

    /**
     * Each call is followed by onFinishLoader, whether the load succeeds or fails.
     */
    void onStartLoader();
    void onFinishLoader();
    void onError(String message);
    void onError(String message, Throwable e);
}
