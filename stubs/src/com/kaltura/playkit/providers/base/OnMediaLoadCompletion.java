package com.kaltura.playkit.providers.base;

import com.kaltura.netkit.connect.response.ResultElement;
import com.kaltura.playkit.PKMediaEntry;

/**
 * Stand-in for PlayKit's OnMediaLoadCompletion (no registry serves PlayKit): receives the media
 * entry a provider loaded, or its error.
 */
public interface OnMediaLoadCompletion {
    void onComplete(ResultElement<PKMediaEntry> response);
}
