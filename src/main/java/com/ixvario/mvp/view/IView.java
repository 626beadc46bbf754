package com.ixvario.mvp.view;

/**
 * Marks the view side of a presenter: the screen that the presenter draws on.
 */
public interface IView {
}
