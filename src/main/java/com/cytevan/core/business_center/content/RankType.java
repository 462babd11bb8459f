package com.cytevan.core.business_center.content;

/**
 * 排行榜类型: 达人榜, 人气榜
 */
public enum RankType {
    talent, popularity
}
