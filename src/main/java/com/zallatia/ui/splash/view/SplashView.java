/*
 * Calls a splash presenter makes: reveal the logo and signal readiness to launch.
 */
package com.zallatia.ui.splash.view;

import com.ixvario.mvp.view.IView;

public interface SplashView extends IView {
    void showLogo();
    void applicationReadyToLaunch();
}
