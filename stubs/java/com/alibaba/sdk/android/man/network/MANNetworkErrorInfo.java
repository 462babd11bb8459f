// Stand-in for Aliyun Mobile Analytics (com.alibaba.sdk.android.man, Aliyun repository only, not served).
// Why a request failed.
package com.alibaba.sdk.android.man.network;

public class MANNetworkErrorInfo {
}
