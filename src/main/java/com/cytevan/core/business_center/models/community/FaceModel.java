package com.cytevan.core.business_center.models.community;

/**
 * 表情：its text, such as "[微笑]", and the drawable resource that shows it.
 */
public class FaceModel {

    private String faceName;
    private int id;

    public FaceModel() {
    }

    public FaceModel(String faceName, int id) {
        this.faceName = faceName;
        this.id = id;
    }

    /**
     * @return the drawable resource id
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }
}
