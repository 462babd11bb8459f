// Stand-in for the Xiaoneng customer-service chat SDK (cn.xiaoneng, not served). The chat service cannot
// be had here. Where the app hands its callbacks to the chat screen; they are kept, and with no chat
// they are never called.
package cn.xiaoneng.uiapi;

public class Ntalker {

    private static final Ntalker EXTEND = new Ntalker();

    private final Message message = new Message();
    private final ChatHeadBar chatHeadBar = new ChatHeadBar();

    public static Ntalker getExtendInstance() {
        return EXTEND;
    }

    public Message message() {
        return message;
    }

    public ChatHeadBar chatHeadBar() {
        return chatHeadBar;
    }

    public static class Message {
        private OnMsgUrlClickListener msgUrlClickListener;
        private XNClickGoodsListener clickGoodsListener;

        public void setOnMsgUrlClickListener(OnMsgUrlClickListener listener) {
            msgUrlClickListener = listener;
        }

        public void onClickShowGoods(XNClickGoodsListener listener) {
            clickGoodsListener = listener;
        }
    }

    public static class ChatHeadBar {
        private XNBackButtonListener backButtonListener;
        private XNFinishButtonListener finishButtonListener;

        public void setOnBackButtonClickListener(XNBackButtonListener listener) {
            backButtonListener = listener;
        }

        public void setOnFinishButtonClickListener(XNFinishButtonListener listener) {
            finishButtonListener = listener;
        }
    }
}
