/*
 * Pairs an int id, drawbleID, with a list of face models. getFaceModels replaces a null list with
 * a stored empty one, so a null given to the constructor or setter reads back as an empty,
 * editable list.
 */
package com.cytevan.core.business_center.models.community;

import java.util.ArrayList;
import java.util.List;

public class FaceGroupModel {
    List<FaceModel> faceModels;
    int drawbleID;

    public FaceGroupModel(int drawbleID, List<FaceModel> faceModels) {
        this.drawbleID = drawbleID;
        this.faceModels = faceModels;
    }

    public List<FaceModel> getFaceModels() {
        if (faceModels == null) {
            faceModels = new ArrayList<>();
        }
        return faceModels;
    }

    public void setFaceModels(List<FaceModel> faceModels) {
        this.faceModels = faceModels;
    }

    public int getDrawbleID() {
        return drawbleID;
    }

    public void setDrawbleID(int drawbleID) {
        this.drawbleID = drawbleID;
    }
}
