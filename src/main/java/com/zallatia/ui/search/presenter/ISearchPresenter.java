/*
 * Presenter contract: start a search for a query, then ask for further result pages.
 */
package com.zallatia.ui.search.presenter;

public interface ISearchPresenter {
    void requestResultList(String query);

    void requestMoreResults();
}
