/*
 * Holds what the page gives for sharing a mini-program: a web page url, the mini-program's user
 * name and path, and the title, description and thumbnail image.
 */
package com.velvovex.r2.bean;

/**
 * A mini-program share asked for by the page; image is the base64 thumbnail.
 */
public class WeChatShareMiniProgramJsBean {
    private String webpageUrl;
    private String userName;
    private String path;
    private String title;
    private String description;
    /**
     * Base64 text rather than raw bytes, so it has to be decoded before it can be used as a
     * thumbnail.
     */
    private String image;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
