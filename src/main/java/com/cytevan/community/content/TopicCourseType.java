/*
 * Three content kinds; CommentIntent parcels them by ordinal, so their order matters.
 */
package com.cytevan.community.content;

public enum TopicCourseType {
    topic,
    course,
    atricle
}
