/*
 * Wraps one catalog list entry that is either a lesson catalog or an info string, and the
 * constructor used fixes which.
 */
package com.cytevan.education.model;

import android.support.annotation.IntDef;

import com.cytevan.core.business_center.models.education.LiveLessonCatalogModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CombineCatalogModel implements Serializable {

    public static final String TAG = "CombineCatalogModel";

    @IntDef({TYPE_CATALOG,
            TYPE_INFO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final int TYPE_CATALOG = 991;
    public static final int TYPE_INFO = 992;

    /**
     * Set by the constructors: TYPE_CATALOG with a catalog and null info, or TYPE_INFO with an
     * info string and null catalog.
     */
    private int type;
    private LiveLessonCatalogModel catalog;
    private String info;

    public CombineCatalogModel(LiveLessonCatalogModel catalog){
        this.catalog = catalog;
        this.type = TYPE_CATALOG;
    }

    public CombineCatalogModel(String info){
        this.info = info;
        this.type = TYPE_INFO;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int; the Type annotation is not applied to this parameter.
     */
    public void setType(int type) {
        this.type = type;
    }

    public LiveLessonCatalogModel getCatalog() {
        return catalog;
    }

    /**
     * Does not change the type, so an info entry given a catalog here still reports TYPE_INFO.
     */
    public void setCatalog(LiveLessonCatalogModel catalog) {
        this.catalog = catalog;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
