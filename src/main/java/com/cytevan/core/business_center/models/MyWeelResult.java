package com.cytevan.core.business_center.models;

import java.io.Serializable;
import java.util.List;

/**
 * 滚轮选择器的一项：名称和下一级的选项
 */
public class MyWeelResult implements Serializable {

    private String name;
    private List<MyWeelResult> datas;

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
