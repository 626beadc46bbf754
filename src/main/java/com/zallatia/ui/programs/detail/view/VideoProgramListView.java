/*
 * The operations a video-program list screen offers: showing the list or its empty state, passing
 * a program on for display, refreshing the options menu, and opening the expanded cast controller
 * or the video player.
 */
package com.zallatia.ui.programs.detail.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;

import java.util.List;

public interface VideoProgramListView extends ILoaderView {

	public void refreshOptionsMenu();

	/**
	 * The fragment implements this by forwarding the program to its host activity.
	 */
	public void drawProgramInView(ProgramModel programModel);

	public void drawVideoPrograms(List<VideoProgramModel> videoProgramModelList);
	public void videoProgramsNotFound();

	public void loadExpandedController();
	public void loadVideoPlayer(VideoProgramModel videoProgramModel);
}
