// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The body of a custom message, which the app fills with its own JSON.
package com.alibaba.mobileim.conversation;

public class YWCustomMessageBody extends YWMessageBody {

    public void setContent(String content) {
        this.content = content;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
