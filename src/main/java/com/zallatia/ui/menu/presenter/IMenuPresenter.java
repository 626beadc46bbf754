/*
 * Marker interface for the menu presenter; it declares no methods.
 */
package com.zallatia.ui.menu.presenter;

public interface IMenuPresenter {
}
