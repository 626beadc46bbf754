/*
 * Marker interface for the splash presenter; it declares no methods.
 */
package com.zallatia.ui.splash.presenter;

public interface ISplashPresenter {
}
