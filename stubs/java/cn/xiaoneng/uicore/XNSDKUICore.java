// Stand-in for the Xiaoneng customer-service chat SDK (cn.xiaoneng, not served). The chat service cannot
// be had here. With no chat service there is never a current session.
package cn.xiaoneng.uicore;

public class XNSDKUICore {

    private static final XNSDKUICore INSTANCE = new XNSDKUICore();

    public static XNSDKUICore getInstance() {
        return INSTANCE;
    }

    public ChatSessionData getCurrentChatSessionData() {
        return null;
    }
}
