package com.cytevan.core.business_center.models;

/**
 * A time divider placed between feed items; FeedAdapter shows it as the time row.
 */
public class TimeFeedModel extends FeedModel {
}
