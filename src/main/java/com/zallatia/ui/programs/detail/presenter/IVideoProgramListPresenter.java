/*
 * Presenter contract for a program's video list: takes the program, reacts to a chosen video and
 * tracks whether a cast session is connected.
 */
package com.zallatia.ui.programs.detail.presenter;

import com.google.android.gms.cast.framework.CastSession;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;

public interface IVideoProgramListPresenter {

    void setProgram(ProgramModel programModel);

    void castConnected(CastSession castSession);

    void castDisconnected();

    void videoProgramSelected(VideoProgramModel videoProgramModel);

}
