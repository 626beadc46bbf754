/*
 * Presenter contract for program detail: takes the program, shares it, plays its trailer and
 * tracks the cast session.
 */
package com.zallatia.ui.programs.detail.presenter;

import com.google.android.gms.cast.framework.CastSession;
import com.zallatia.model.ProgramModel;

public interface IProgramDetailPresenter {

    void setProgramModel(ProgramModel programModel);

    void prepareToShare();

    void trailerPressed();

    void castConnected(CastSession castSession);

    void castDisconnected();
}
