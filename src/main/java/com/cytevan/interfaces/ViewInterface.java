package com.cytevan.interfaces;

import android.view.View;

/**
 * Something that builds a view for its host to place.
 */
public interface ViewInterface {

    View getView();
}
