/*
 * Lets callers choose which channel type the presenter should load.
 */
package com.zallatia.ui.epg.presenter;

import com.zallatia.domain.Channel;

public interface IEPGPresenter {

    public void setChannelType(Channel.Type channelType);

}
