/*
 * Holds an album with an id, name, description, UI type and cover image collection. Both
 * field-list methods return the same list, and the string getters fall back to an empty default.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 作品集
 */

public class AlbumModel extends BaseModel {

    private String album_id;
    private String name;
    private String desc;
    private String ui_type;
    private ImageCollectionModel cover;

    @Override
    public String tofieldString() {
        StringBuilder builder = getStringBuilder();
        // Clears the builder before appending, so anything it already holds does not end up in the
        // result.
        builder.setLength(0);
        return builder.append("album_id,name,desc,ui_type")
                .append(",")
                .append(getChildFields("cover", tofieldToString(ImageCollectionModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        StringBuilder builder = getStringBuilder();
        // Clears the builder in the same way as tofieldString and builds the same list.
        builder.setLength(0);
        return builder.append("album_id,name,desc,ui_type")
                .append(",")
                .append(getChildFields("cover", tofieldToString(ImageCollectionModel.class)))
                .toString();
    }
    public String getAlbum_id() {
        return XTextUtil.isEmpty(album_id, "");
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public ImageCollectionModel getCover() {
        // Creates and stores an empty cover on first access, so callers never get null.
        if (cover==null){
            cover=new ImageCollectionModel();
        }
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUi_type() {
        return XTextUtil.isEmpty(ui_type, "");
    }

    public void setUi_type(String ui_type) {
        this.ui_type = ui_type;
    }
}
