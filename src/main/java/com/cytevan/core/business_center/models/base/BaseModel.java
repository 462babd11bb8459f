/*
 * Models describe which fields to request as comma-separated name lists: tofieldString gives the
 * full list, tofieldSpecialString a shorter one, and tofieldSmallSpecialString an optional one
 * that defaults to null. The static helpers build a throwaway instance of a model class through
 * its no-argument constructor and return one of those lists. getChildFields then prefixes every
 * name with a parent path, so a parent model can embed a child's list, as CourseModel does.
 */
package com.cytevan.core.business_center.models.base;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytevan.core.support.utils.XLogUtil;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

    public abstract String tofieldString();
    public abstract String tofieldSpecialString();
    public String tofieldSmallSpecialString(){
        return null;
    }

    /***
     * 创建该类的实例并返回其 tofieldString 的结果,非 BaseModel 时返回空串
     */
    @NonNull
    public static <T> String tofieldToString(Class<T> modelClass) {
        // Reflection needs an accessible no-argument constructor. On InstantiationException or
        // IllegalAccessException the trace is printed, instance stays null, and the method returns
        // an empty string instead of failing. A class that is not a BaseModel also yields the
        // empty string.
        T instance = null;
        try {
            instance = modelClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        String tofieldString = "";
        if (instance!=null && instance instanceof BaseModel) {
            BaseModel model = (BaseModel) instance;
            // intern() returns the pooled copy, so equal lists from repeated calls are the same
            // String object.
            tofieldString = model.tofieldString().intern();
        }
        if(tofieldString==null) throw new NullPointerException("tofieldSpecialString");
        return tofieldString;
    }

    /***
     * 创建该类的实例并返回其 tofieldSpecialString 的结果,非 BaseModel 时返回空串
     */
    @NonNull
    public static <T> String tofieldToSpecialString(Class<T> modelClass) {
        T instance = null;
        try {
            instance = modelClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        String tofieldSpecialString = "";
        if (instance!=null && instance instanceof BaseModel) {
            BaseModel model = (BaseModel) instance;
            // Same reflection flow as tofieldToString, but reads the shorter special list.
            tofieldSpecialString = model.tofieldSpecialString().intern();
        }
        if(tofieldSpecialString==null) throw new NullPointerException("tofieldSpecialString");
        return tofieldSpecialString;
    }

    /***
     * 创建该类的实例并返回其 tofieldSmallSpecialString 的结果,非 BaseModel 时返回空串
     */
    @NonNull
    public static <T> String tofieldToSmallSpecialString(Class<T> modelClass) {
        // Same reflection flow again, for the optional small list.
        T instance = null;
        try {
            instance = modelClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        String tofieldSmallSpecialString = "";
        if (instance!=null && instance instanceof BaseModel) {
            BaseModel model = (BaseModel) instance;
            tofieldSmallSpecialString = model.tofieldSmallSpecialString().intern();
            if(tofieldSmallSpecialString==null) throw new NullPointerException("tofieldSmallSpecialString");
            // Each small list that is built is also logged through XLogUtil's error-level call.
            XLogUtil.log().e(tofieldSmallSpecialString);
        }
        return tofieldSmallSpecialString;
    }

    /**
     * A fresh builder per call, so subclasses can chain appends in tofieldString without sharing
     * state.
     */
    public StringBuilder getStringBuilder() {
        return new StringBuilder();
    }


    /**
     * Splits childFields on commas and joins the names back, each prefixed by field and a dot. For
     * example, field "video" with "url,cover" gives "video.url,video.cover", while an empty or
     * null field leaves the list unchanged. An empty childFields splits to one empty name, so
     * field "video" yields "video.". A null childFields throws from split.
     */
    @NonNull
    public static String getChildFields(String field, String childFields) {
        String[] childs = childFields.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < childs.length; i++) {
            if (!TextUtils.isEmpty(field)) {
                sb.append(field).append(".").append(childs[i]);
            } else {
                sb.append(childs[i]);
            }
            // The separator is skipped after the last name, so no trailing comma is produced.
            if (i != childs.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Shorthand for embedding under "list[]": "id,name" becomes "list[].id,list[].name".
     */
    public static String getChildFieldsList(String childFields) {
        return getChildFields("list[]",childFields);
    }
}
