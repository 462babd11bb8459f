/*
 * Loads paged system messages from an OtherService built for V1, unwrapping the list through
 * loadV1List. Only the title, content, create time and app route of each entry are requested.
 */
package com.cytevan.mall.model.repository

import android.content.Context

import com.cytevan.core.business_center.network.BaseField
import com.cytevan.core.business_center.network.BaseRepository
import com.cytevan.core.business_center.network.ServiceFactory
import com.cytevan.mall.model.pojo.SystemMessagePojo
import com.cytevan.mall.model.repository.datasource.OtherDataSource
import com.cytevan.mall.model.repository.service.OtherService

import rx.Observable

class OtherRepository constructor(context: Context, serviceV1: OtherService) : BaseRepository(context), OtherDataSource {

    private var otherService = serviceV1

    object Field : BaseField() {
        val MSG_LIST_FIELD: String
            get() = msgListFields
        /**
         * These are flat list[] paths rather than a braced selector, which is the form the V1
         * message endpoint receives.
         */
        private var msgListFields: String = "list[].title,list[].content,list[].create_time,list[].reference.app_route"

        init {
            msgListFields = "list[].title," +
                    "list[].content," +
                    "list[].create_time," +
                    "list[].reference.app_route"
        }
    }

    //系统消息获取接口
    override fun getMsgList(type: String, offset: Int): Observable<List<SystemMessagePojo>> {
        // The page size is fixed at 24, and type and offset reach the service unchanged.
        return loadV1List(otherService.getMsgList(type, offset, 24,
                Field.MSG_LIST_FIELD))
    }

    companion object {

        @JvmStatic
        fun create(context: Context): OtherRepository {
            // create, not createV3, is used because this service is the V1 one.
            val service = ServiceFactory.getInstance().create(OtherService::class.java)
            return OtherRepository(context, service)
        }
    }
}
