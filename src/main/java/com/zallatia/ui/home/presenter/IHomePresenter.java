/*
 * Actions the home screen reports to its presenter: the startup operation, taps on live TV or
 * radio, Cast session connect and disconnect, and the page index shown in each of the two pagers.
 */
package com.zallatia.ui.home.presenter;

import com.google.android.gms.cast.framework.CastSession;
import com.zallatia.ui.home.view.HomeFragment;

public interface IHomePresenter {
    void requestOperation(HomeFragment.Operation operation);

    void requestTVStream();

    void requestRadioStream();

    void castConnected(CastSession castSession);

    void castDisconnected();

    void setArticlePageSelected(int position);

    void setProgramPageSelected(int position);
}
