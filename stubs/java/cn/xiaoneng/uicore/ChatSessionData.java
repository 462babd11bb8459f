// Stand-in for the Xiaoneng customer-service chat SDK (cn.xiaoneng, not served). The chat service cannot
// be had here. A chat session's settings.
package cn.xiaoneng.uicore;

public class ChatSessionData {

    public ChatParams _chatParams = new ChatParams();

    public static class ChatParams {
        public int clickurltoshow_type;
        public String headurl;
        public ItemParams itemparams = new ItemParams();
    }

    public static class ItemParams {
        public int clicktoshow_type;
    }
}
