/*
 * Adds courseStatus and isCourseWanted to the base bean; showPoint and isSelect stay at their
 * defaults.
 */
package com.cytevan.community.helper

class TopicWantBottomActionBean(id: String,var courseStatus: Int,var isCourseWanted: Boolean,count: Int
) :BottomActionBean(id, count = count)
