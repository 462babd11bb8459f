/*
 * Pairs a package id with its price in a plain holder whose public fields are filled by the
 * constructor.
 */
package com.cytevan.core.business_center.factorys.orderpay.beans;

public class DiamondPackagePayBean {
    public String package_id;
    public double price;
    public DiamondPackagePayBean(String package_id, double price) {
        this.package_id = package_id;
        this.price = price;
    }
}
