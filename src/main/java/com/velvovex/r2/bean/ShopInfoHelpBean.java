package com.velvovex.r2.bean;

import java.util.List;

/**
 * The rows of the shop information list.
 */
public class ShopInfoHelpBean {
    private List<Item> itemList;

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    /**
     * One row: its label, its value and its type (4: multi-line text).
     */
    public static class Item {
        private String key;
        private String value;
        private int type;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
