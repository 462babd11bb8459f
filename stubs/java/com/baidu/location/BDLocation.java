// Stand-in for the Baidu location SDK (com.baidu.location, not served). A fix and its address come from
// the device and Baidu's servers, neither of which is here. A location result; the ones this stand-in
// gives are failures (TypeNone) with no coordinates or address.
package com.baidu.location;

public class BDLocation {

    /** Location types: no fix, and the three kinds of fix. */
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeCacheLocation = 3;

    private final int locType;
    private final String locationDescribe;

    BDLocation(int locType, String locationDescribe) {
        this.locType = locType;
        this.locationDescribe = locationDescribe;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getAddrStr() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }
}
