/*
 * Presenter contract: choose a program type, then request its programs.
 */
package com.zallatia.ui.programs.presenter;

import com.zallatia.domain.Program;

public interface IProgramGridPresenter {

    void setProgramType(Program.Type programType);

    void requestProgramList();
}
