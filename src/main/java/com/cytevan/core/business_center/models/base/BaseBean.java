package com.cytevan.core.business_center.models.base;

import com.cytevan.core.business_center.models.ExtraModel;

import java.io.Serializable;

/**
 * The response envelope of every API: {error_code, error_message, error_description, data, extra}.
 * error_code 0 means success; data is the typed payload.
 */
public class BaseBean<T> implements Serializable {

    public int error_code = -1;
    public String error_message;
    public String error_description;
    public T data;
    public ExtraModel extra;
}
