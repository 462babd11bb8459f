// Stand-in for the Xiaoneng customer-service chat SDK (cn.xiaoneng, not served). The chat service cannot
// be had here. A callback the app hands to the chat screen.
package cn.xiaoneng.uiapi;

public interface XNFinishButtonListener {
    void setFinishButtonListener();
}
