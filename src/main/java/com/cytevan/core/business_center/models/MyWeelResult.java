package com.cytevan.core.business_center.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器的一项：名称和下一级的选项
 */
public class MyWeelResult implements Serializable {

    private String name;
    /** Empty until set: MyWheel adds a blank choice to the list of a new item. */
    private List<MyWeelResult> datas = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<MyWeelResult> getDatas() {
        return datas;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDatas(List<MyWeelResult> datas) {
        this.datas = datas;
    }
}
