/*
 * Describes the kind of job a user wants: name, salary and property as strings plus a location. It
 * exposes BaseModel field-selection strings but is not Parcelable. Text getters pass the raw field
 * and "" to XTextUtil.isEmpty, and the location getters create and store empty values on first
 * call.
 */
package com.cytevan.core.business_center.models.job;

import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpectedJobModel extends BaseModel {

    String name;
    String salary;
    String property;
    /**
     * Neither field list requests it, yet getLocations still creates and stores an empty list on
     * demand.
     */
    @Deprecated
    List<LocationModel> locations;
    /**
     * Public, so direct readers can see null, whereas getLocation first creates and stores an
     * empty LocationModel.
     */
    public LocationModel location;

    public ExpectedJobModel() {
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalary() {
        return XTextUtil.isEmpty(salary,"");
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getProperty() {
        return XTextUtil.isEmpty(property,"");
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public List<LocationModel> getLocations() {
        if(locations == null){
            locations = new ArrayList<>();
        }
        return locations;
    }

    public void setLocations(List<LocationModel> locations) {
        this.locations = locations;
    }

    public LocationModel getLocation() {
        if(location == null){
            location = new LocationModel();
        }
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    /**
     * Short view without location. tofieldString adds province, city and district as dotted paths
     * written directly rather than through getChildFields.
     */
    @Override
    public String tofieldSpecialString() {
        return "name,salary,property";
    }

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("name,salary,property,location.province,location.city,location.district")
                .toString();
    }

}
