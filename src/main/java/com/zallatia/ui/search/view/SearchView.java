/*
 * Lists the rendering calls a search presenter can make beyond those of the loader view.
 */
package com.zallatia.ui.search.view;

import com.ixvario.mvp.view.ILoaderView;

import java.util.List;

public interface SearchView extends ILoaderView {
    void drawResults(List<Object> resultList);
    void drawMoreResults(List<Object> resultList);
    void resultsNotFound();
}
