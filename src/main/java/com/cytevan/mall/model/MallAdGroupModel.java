/*
 * An ad group with title, type, colour, background image, aspect ratio, route, report parameter,
 * time window and its MallAdItemModel entries. Getters normalise values: strings get "" defaults
 * and the background is created on demand. Colour always comes back as a #-prefixed six-digit hex
 * string, and a zero ratio becomes 3.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallAdGroupModel extends BaseModel{

    public String id;

    public float ratio;

    /**
     * Most fields are public, so reading them directly skips the getters' normalisation.
     * start_time and end_time are package-private instead.
     */
    public ArrayList<String> extra_rule;

    public String title;

    public ImageModel background;

    public String color;

    public String type;

    public String app_route;

    public List<MallAdItemModel> items;

    public String report_param;

    long start_time;

    long end_time;

    public ImageModel getBackground() {
        if(background==null){
            background = new ImageModel();
        }
        return background;
    }

    public String getId() {
        return XTextUtil.isEmpty(id,"") ;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReport_param() {
        return XTextUtil.isEmpty(report_param,"");
    }

    public String getColor() {

        // Null or empty input, or the literal text "null", yields white. The Boolean from
        // XTextUtil.isEmpty is unboxed before the test.
        if(XTextUtil.isEmpty(color).booleanValue() || color.equals("null")){
            return "#ffffff";
        }else{
            // Accepts only exactly six hex digits with no leading #. For example, "ff0000" becomes
            // "#ff0000", while "#ff0000" or "fff" fail the match and give "#ffffff".
            String c = color.matches("^[0-9a-fA-F]{6}$") ? color:"ffffff";
            return "#"+c;
        }
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ArrayList<String> getExtra_rule() {
        return extra_rule;
    }

    public void setExtra_rule(ArrayList<String> extra_rule) {
        this.extra_rule = extra_rule;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unlike the other string getters, this returns the field as it is, which may be null.
     */
    public String getApp_route() {
        return app_route;
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public float getRatio() {
        // Compares exactly with 0, so an unset ratio or setRatio(0) reads as 3. Any other value,
        // negatives included, passes through unchanged.
        return  ratio!=0 ? ratio : 3;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Returns the list as stored, which may be null, because no empty list is created.
     */
    public List<MallAdItemModel> getItems(){
        return items;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
