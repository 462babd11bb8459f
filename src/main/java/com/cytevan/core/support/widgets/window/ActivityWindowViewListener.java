/*
 * Callbacks for a window view being shown, hidden or moved to a new position.
 */
package com.cytevan.core.support.widgets.window;

public interface ActivityWindowViewListener {
    void onShown();

    void onHide();

    void onUpdatePos(int xPos, int yPos, int gravity);
}
