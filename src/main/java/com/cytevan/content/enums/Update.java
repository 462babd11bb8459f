package com.cytevan.content.enums;

/**
 *
 * 用于控制刷新
 *
 * Top: 刷新最新
 * Bottom: 刷新更多
 *
 */
public enum Update {

    /**刷新最新*/
    Top,

    /**刷新更多*/
    Bottom

}
