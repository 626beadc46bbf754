/*
 * Chooses which article list the news presenter loads and asks it for the next page.
 */
package com.zallatia.ui.news.list.presenter;

public interface INewsPresenter {

	void setSection(String section);

	void setTag(String tag);

	void setProvince(String province);

	void requestMoreArticles();

}
