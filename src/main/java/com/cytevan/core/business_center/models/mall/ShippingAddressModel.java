/*
 * Holds one shipping address and builds a single display string from its parts. Unlike the other
 * mall models it is not Parcelable, so apart from its accessors it only overrides the two
 * BaseModel field-list methods. tofieldSpecialString keeps only the id, name, detail and default
 * flag.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ShippingAddressModel extends BaseModel{

    private String address_id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String street;
    private String district;
    private String detail;
    private boolean is_default;
    /**
     * Not named in either field list, unlike is_default. It is read through is_select() and
     * written through setIs_select.
     */
    private boolean is_select;

    @Override
    public String tofieldString() {
        return "address_id,name,phone,province,city,district,detail,is_default,street";
    }

    public boolean is_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }


    @Override
    public String tofieldSpecialString() {
        return "address_id,name,detail,is_default";
    }

    public String getAddress_id() {
        return XTextUtil.isEmpty(address_id, "");
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * Returns the raw field without the XTextUtil.isEmpty call that every other String getter in
     * this class uses.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return XTextUtil.isEmpty(province, "");
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return XTextUtil.isEmpty(city, "");
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return XTextUtil.isEmpty(street, "");
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDistrict() {
        return XTextUtil.isEmpty(district, "");
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return XTextUtil.isEmpty(detail, "");
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    /**
     * Joins the five parts with no separator in province, city, district, street, detail order, so
     * district comes before street, unlike the field order. Each part comes from its getter and so
     * passes through XTextUtil.isEmpty. With province "P", city "C", district "D", street "S" and
     * detail "X", the result is "PCDSX".
     */
    public String getFullAddress() {
        return getProvince() + getCity() + getDistrict() + getStreet() + getDetail();
    }
}
