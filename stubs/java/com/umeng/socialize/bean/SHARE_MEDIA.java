// Stand-in for Umeng U-Share (com.umeng.socialize, not served). Sharing and social sign-in go through the
// platforms' apps and servers, which are not here. The platforms the app names, with their apps' packages.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    TENCENT("com.tencent.WBlog");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the platform's own app. */
    public String getAppPackage() {
        return appPackage;
    }
}
