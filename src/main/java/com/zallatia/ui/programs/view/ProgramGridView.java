/*
 * View contract for the program grid: results, empty state, selected type button, and inherited
 * loading callbacks.
 */
package com.zallatia.ui.programs.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ProgramModel;

import java.util.List;

public interface ProgramGridView
        extends ILoaderView {

    void drawPrograms(List<ProgramModel> programs);

    void programsNotFound();

    void selectProgramTVButton();

    void selectProgramRadioButton();

}
