package com.cytevan.core.business_center.models.base;

import java.io.Serializable;
import java.util.List;

/**
 * The v1 list envelope: data is {"list":[...]}.
 */
public class BaseListBean<T> extends BaseBean<BaseListBean.ListResponse<T>> {

    public static class ListResponse<T> implements Serializable {
        public List<T> list;
    }
}
