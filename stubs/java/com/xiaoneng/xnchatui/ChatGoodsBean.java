// Stand-in for the Xiaoneng chat UI helper (com.xiaoneng.xnchatui, the vendor's module, not served). The chat
// service cannot be had here. The goods a chat is about.
package com.xiaoneng.xnchatui;

public class ChatGoodsBean {
    public String goodsId;
    public String goodsName;
    public String price;
    public String image;
    public String url;
}
