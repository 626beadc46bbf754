package com.ixvario.square.fragment.interceptor;

import com.ixvario.square.fragment.interceptor.delegate.AutoInflateViewInterceptorDelegate;

/**
 * Implemented by a fragment whose layout is named after its class in snake case, for example
 * video_player_fragment for VideoPlayerFragment.
 */
public interface AutoInflateViewInterceptor {

    /**
     * Called during onCreate, before the fragment's view is inflated.
     */
    void onInterceptorCreated(AutoInflateViewInterceptorDelegate autoInflateViewInterceptorDelegate);
}
