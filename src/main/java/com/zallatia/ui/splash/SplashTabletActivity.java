/*
 * Splash activity for tablets, with the phone version's behaviour unchanged.
 */
package com.zallatia.ui.splash;

public class SplashTabletActivity extends SplashActivity {
}
