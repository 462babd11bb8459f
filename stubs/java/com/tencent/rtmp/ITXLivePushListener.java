// Stand-in for Tencent LiteAV live streaming (com.tencent.rtmp, not served). Live play and push need the
// camera and the vendor's encoder. Told of push events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
