/*
 * Holds a list of IdModel entries behind a plain getter and setter.
 */
package com.lanvarix;

import java.util.List;

public class IdAllModel {
    private List<IdModel> list;

    public List<IdModel> getList() {
        return list;
    }

    public void setList(List<IdModel> list) {
        this.list = list;
    }
}
