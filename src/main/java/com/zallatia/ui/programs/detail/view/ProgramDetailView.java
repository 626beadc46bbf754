package com.zallatia.ui.programs.detail.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ProgramModel;

/**
 * What ProgramDetailPresenter drives; loading and error calls come from ILoaderView.
 */
public interface ProgramDetailView extends ILoaderView {

	public void drawTitle(String title);
	/**
	 * The image URL is passed but the view only needs to know a video exists.
	 */
	public void drawVideo(String imageUrl);
	public void drawContent(String content);
	public void share(String title, String link);

	public void refreshOptionsMenu();
	public void loadCastController();
	public void loadVideoPlayer(ProgramModel.VideoModel videoModel);

}
