package com.cytevan.models;

/**
 * The newest mall message: when it was created and what it says.
 */
public class MallNewMessageModel {

    private long time;
    private String desc;

    public MallNewMessageModel(long time, String desc) {
        this.time = time;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
