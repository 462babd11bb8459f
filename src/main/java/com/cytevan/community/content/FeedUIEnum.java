package com.cytevan.community.content;

/**
 * Row layouts of a feed item, as the feed adapters pick them from the item's type and covers.
 */
public enum FeedUIEnum {
    time,
    topic_text,
    topic_onlyimage,
    article_text,
    article_onlyimage,
    largeimage,
    images
}
