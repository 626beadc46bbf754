/*
 * Declares a presenter contract with no methods, which ComunityNewsPresenter implements.
 */
package com.zallatia.ui.comunity.list.presenter;

public interface IComunityNewsPresenter {


}
