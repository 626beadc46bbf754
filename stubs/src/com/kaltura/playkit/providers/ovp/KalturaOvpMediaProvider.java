package com.kaltura.playkit.providers.ovp;

import com.kaltura.netkit.connect.response.ResultElement;
import com.kaltura.netkit.utils.ErrorElement;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.providers.api.SimpleSessionProvider;
import com.kaltura.playkit.providers.base.OnMediaLoadCompletion;

import java.util.Collections;

/**
 * Stand-in for PlayKit's OVP media provider (no registry serves PlayKit): makes the entry's media
 * entry with one HLS source, the entry's play manifest on the session provider's server (with
 * the session when there is one). A missing entry id is reported as an error.
 */
public class KalturaOvpMediaProvider {

    private SimpleSessionProvider mSessionProvider;
    private String mEntryId;

    public KalturaOvpMediaProvider setSessionProvider(SimpleSessionProvider sessionProvider) {
        mSessionProvider = sessionProvider;
        return this;
    }

    public KalturaOvpMediaProvider setEntryId(String entryId) {
        mEntryId = entryId;
        return this;
    }

    /**
     * Completes at once, without a request; PlayKit's provider asks the server and completes
     * later.
     */
    public void load(OnMediaLoadCompletion completion) {
        if (mEntryId == null || mEntryId.isEmpty()) {
            completion.onComplete(new ResultElement<PKMediaEntry>(null,
                    new ErrorElement("BadRequest", "Missing required parameters, entryId")));
            return;
        }
        int partnerId = mSessionProvider.partnerId();
        String url = mSessionProvider.baseUrl() + "p/" + partnerId + "/sp/" + partnerId
                + "00/playManifest/entryId/" + mEntryId + "/format/applehttp/protocol/http/a.m3u8";
        if (mSessionProvider.getKs() != null) {
            url += "?ks=" + mSessionProvider.getKs();
        }
        PKMediaSource source = new PKMediaSource().setId(mEntryId).setUrl(url)
                .setMediaFormat(PKMediaFormat.hls);
        completion.onComplete(new ResultElement<>(
                new PKMediaEntry().setId(mEntryId).setSources(Collections.singletonList(source)), null));
    }
}
