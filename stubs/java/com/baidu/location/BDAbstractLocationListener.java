// Stand-in for the Baidu location SDK (com.baidu.location, not served). A fix and its address come from
// the device and Baidu's servers. Told of each location result.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
