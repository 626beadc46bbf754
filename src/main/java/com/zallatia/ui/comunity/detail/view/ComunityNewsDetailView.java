/*
 * Methods a detail screen provides to show an article's parts, hide its image, share it or report
 * it missing, plus ILoaderView's loader callbacks.
 */
package com.zallatia.ui.comunity.detail.view;

import com.ixvario.mvp.view.ILoaderView;

import java.util.List;

public interface ComunityNewsDetailView extends ILoaderView {

  void drawGallery(List<String> gallery);

  void drawTitle(String title);

  void drawImage(String url);

  void hideImage();

  void drawContent(String content);

  void drawLastUpdate(String lastUpdate);

  void share(String title, String url);

  void articleNotFound();

}
