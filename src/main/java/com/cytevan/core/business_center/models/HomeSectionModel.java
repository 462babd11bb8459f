/*
 * Groups a list of shares with an optional interlude. Both field-spec methods request the two
 * children through their special specs, so they produce the same string.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSectionModel extends BaseModel {
    private List<ShareModel> shares;
    /**
     * Public and marked nullable, but getInterlude swaps null for a new InterludeModel, so only
     * direct field access sees null.
     */
    @Nullable
    public InterludeModel interlude;

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("shares[]", tofieldToSpecialString(ShareModel.class)))
                .append(",").append(getChildFields("interlude", tofieldToSpecialString(InterludeModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("shares[]", tofieldToSpecialString(ShareModel.class)))
                .append(",").append(getChildFields("interlude", tofieldToSpecialString(InterludeModel.class))).toString();
    }

    /**
     * Returns the live stored list, creating an empty one when none was set, so callers can append
     * without a null check.
     */
    public List<ShareModel> getShares() {
        if(shares == null){
            shares = new ArrayList<>();
        }
        return shares;
    }

    public void setShares(List<ShareModel> shares) {
        this.shares = shares;
    }

    public InterludeModel getInterlude() {
        if(interlude == null){
            interlude = new InterludeModel();
        }
        return interlude;
    }

    public void setInterlude(InterludeModel interlude) {
        this.interlude = interlude;
    }
}
