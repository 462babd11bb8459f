package com.cytevan.views.adapters.main_course;

import android.content.Context;

/**
 * A header card of the course home: it builds its views once, then shows each new data of type T.
 */
public interface ICourseIndexHeader<T> {

    void init(Context context);

    void updateData(T data);
}
