// Stand-in for Tencent LiteAV live streaming (com.tencent.rtmp, not served). Live play and push need the
// vendor's native player. Told of play events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
