/*
 * Binds the optional link buttons of BaseActivity to its click handlers and undoes that binding on
 * request. The constructor looks up each button id under a root view; when the id is found it
 * stores the view and attaches a debouncing listener that calls the matching BaseActivity method,
 * otherwise it leaves the field null. unbind() releases the target and clears every stored
 * listener, and may be called only once.
 */
package com.zallatia.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zallatia.R;

/**
 * Keeps the target and each bound view so unbind can detach exactly the listeners it attached.
 */
public class BaseActivity_ViewBinding implements Unbinder {

    private BaseActivity target;

    private View zallatiaLinkView;
    private View twitterView;
    private View googlePlusView;
    private View facebookView;
    private View instagramView;
    private View youtubeView;

    public BaseActivity_ViewBinding(BaseActivity target) {
        // With no explicit root, the window's decor view is searched, so the buttons are found
        // wherever they sit in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public BaseActivity_ViewBinding(final BaseActivity target, View view) {
        this.target = target;

        // A missing view is skipped rather than treated as an error, matching @Optional on the
        // handlers; its field then stays null and unbind leaves it alone.
        View view1 = view.findViewById(R.id.link_zallatia);
        if (view1 != null) {
            this.zallatiaLinkView = view1;
            // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a double tap
            // opens the browser only once.
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onZALLATIAButtonClick(v);
                }
            });
        }
        View view2 = view.findViewById(R.id.twitter_btn);
        if (view2 != null) {
            this.twitterView = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTwitterButtonClick(v);
                }
            });
        }
        View view3 = view.findViewById(R.id.google_plus_btn);
        if (view3 != null) {
            this.googlePlusView = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onGooglePlusButtonClick(v);
                }
            });
        }
        View view4 = view.findViewById(R.id.facebook_btn);
        if (view4 != null) {
            this.facebookView = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onFaceboookButtonClick(v);
                }
            });
        }
        View view5 = view.findViewById(R.id.instagram_btn);
        if (view5 != null) {
            this.instagramView = view5;
            view5.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onInstagramButtonClick(v);
                }
            });
        }
        View view6 = view.findViewById(R.id.youtube_btn);
        if (view6 != null) {
            this.youtubeView = view6;
            view6.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onYoutubeButtonClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // target doubles as the "still bound" flag: a second unbind finds it null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Clearing each listener removes the anonymous classes that capture the target activity,
        // so the views no longer hold it.
        if (zallatiaLinkView != null) {
            zallatiaLinkView.setOnClickListener(null);
            zallatiaLinkView = null;
        }
        if (twitterView != null) {
            twitterView.setOnClickListener(null);
            twitterView = null;
        }
        if (googlePlusView != null) {
            googlePlusView.setOnClickListener(null);
            googlePlusView = null;
        }
        if (facebookView != null) {
            facebookView.setOnClickListener(null);
            facebookView = null;
        }
        if (instagramView != null) {
            instagramView.setOnClickListener(null);
            instagramView = null;
        }
        if (youtubeView != null) {
            youtubeView.setOnClickListener(null);
            youtubeView = null;
        }
    }
}
