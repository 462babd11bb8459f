/*
 * Serializable holder for the settings of a text input screen: a title, the text already entered,
 * the edit box height in dp, a hint, an input type and a maximum input count. The constructors
 * differ only in how many of these they fill. Fields they leave out keep Java defaults, so hint
 * stays null and inputType and maxInputCount stay 0.
 */
package com.cytevan.content.intents;

import android.support.annotation.StringRes;

import com.cytevan.core.support.utils.XResourcesUtil;

import java.io.Serializable;

/**
 *
 * 输入的相关参数
 *
 */
public class InputIntent implements Serializable {

    /**
     * Pinning the serial version lets instances serialized earlier still deserialize after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = -3293435639726191689L;

    /**
     * 标题
     */
    public String title;

    /**
     * 已输入的字符串
     */
    public String text;

    /**
     * EditText 的布局高度
     */
    public int editLayoutHeightDP;

    public int inputType;

    /**
     * InputHint
     * */
    public String hint;
    public int maxInputCount;

    public InputIntent(String title,String text,int editLayoutHeightDP,String hint,int inputType,int maxInputCount) {
        this.title = title;
        this.text = text;
        this.editLayoutHeightDP = editLayoutHeightDP;
        this.hint = hint;
        this.inputType = inputType;
        this.maxInputCount = maxInputCount;
    }

    public InputIntent(String title,String text,int editLayoutHeightDP,@StringRes int hintRes,int inputType,int maxInputCount) {
        this.title = title;
        this.text = text;
        this.editLayoutHeightDP = editLayoutHeightDP;
        // The resource id is resolved to text right away, so the object carries a plain string
        // rather than an id.
        this.hint = XResourcesUtil.getString(hintRes);
        this.inputType = inputType;
        this.maxInputCount = maxInputCount;
    }

    public InputIntent(String title,String text,int editLayoutHeightDP, int inputType) {
        this.title = title;
        this.text = text;
        this.editLayoutHeightDP = editLayoutHeightDP;
        this.inputType = inputType;
    }

    public InputIntent(String title,String text,int editLayoutHeightDP) {
        this.title = title;
        this.text = text;
        this.editLayoutHeightDP = editLayoutHeightDP;
    }

    public InputIntent(String title,String text) {
        this.title = title;
        this.text = text;
        // With only title and text given, the edit box height falls back to 50 dp.
        this.editLayoutHeightDP = 50;
    }

}
