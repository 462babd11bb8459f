/*
 * Data holder pairing an id and a TopicPojo with an integer show_time that defaults to zero.
 */
package com.cytevan.core.business_center.model.pojo.community

import com.cytevan.core.business_center.model.pojo.BasePojo

data class DailyTopicPojo(var id : String? = null,
                          var topic : TopicPojo? = null,
                          var show_time : Int = 0) : BasePojo()
