package com.cytevan.community.model;

/**
 * One row of the photo tag list: a group title (type 991) or a tag of that group (type 992). A
 * tag's status is 881 checked, 882 unchecked or 883 disabled.
 */
public class CombinePhotoTagBean {

    public static final int TYPE_TITLE = 991;
    public static final int TYPE_TAG = 992;

    public static final int STATUS_CHECKED = 881;
    public static final int STATUS_UNCHECKED = 882;
    public static final int STATUS_DISABLED = 883;

    private int type;
    private String text;
    private String desc;
    private int maxCheckedLimit;
    private int tagStatus = STATUS_UNCHECKED;
    private boolean serverData;

    public CombinePhotoTagBean(int type, String text, String desc, int maxCheckedLimit, boolean serverData) {
        this.type = type;
        this.text = text;
        this.desc = desc;
        this.maxCheckedLimit = maxCheckedLimit;
        this.serverData = serverData;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The most tags of this title's group that may be checked at once.
     */
    public int getMaxCheckedLimit() {
        return maxCheckedLimit;
    }

    public int getTagStatus() {
        return tagStatus;
    }

    public boolean isChecked() {
        return tagStatus == STATUS_CHECKED;
    }

    /**
     * Takes the new status (881, 882 or 883).
     */
    public void setChecked(int tagStatus) {
        this.tagStatus = tagStatus;
    }

    /**
     * True for the groups that come from the server, false for the built-in shape, style and
     * colour groups.
     */
    public boolean isServerData() {
        return serverData;
    }
}
