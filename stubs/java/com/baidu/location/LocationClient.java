// Stand-in for the Baidu location SDK (com.baidu.location, not served). A fix and its address come from
// the device and Baidu's servers. The client: once started, each start and request gives its listeners,
// on the main thread, a failed result that says the location is not available.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliverResult();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Returns 0 when a result will follow, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliverResult();
        return 0;
    }

    private void deliverResult() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = new BDLocation(BDLocation.TypeNone, "定位不可用");
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
