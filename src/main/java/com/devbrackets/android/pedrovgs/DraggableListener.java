/*
 * Callbacks reporting maximize, minimize, closing to either side, and drag progress.
 */
package com.devbrackets.android.pedrovgs;

public interface DraggableListener {
    void onMaximized();
    void onMinimized();
    void onClosedToLeft();
    void onClosedToRight();
    void onDragging(float yPosPercent);
}
