/*
 * Declares View-style callbacks for drawing, layout, measuring, window attach and detach, and
 * saving and restoring state, which an implementing class must provide; it holds no code.
 */
package com.ixvario.square.view.interceptor;

import android.graphics.Canvas;
import android.os.Parcelable;

public interface IInterceptorView {

    void dispatchDraw(Canvas canvas);
    void draw(Canvas canvas);
    void onAttachedToWindow();
    void onDetachedFromWindow();
    void onDraw(Canvas canvas);
    void onLayout(boolean changed, int l, int t, int r, int b);
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    void onRestoreInstanceState(Parcelable state);
    Parcelable onSaveInstanceState();
}
