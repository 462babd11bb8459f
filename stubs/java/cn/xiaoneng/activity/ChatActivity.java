// Stand-in for the Xiaoneng customer-service chat SDK (cn.xiaoneng, not served). The chat service cannot
// be had here. The SDK's chat screen, which the app subclasses: it only says that the chat is not available.
package cn.xiaoneng.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("客服暂不可用");
        setContentView(text);
    }
}
