// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A message's content and its one-line summary.
package com.alibaba.mobileim.conversation;

public class YWMessageBody {

    protected String content;
    protected String summary;

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary != null ? summary : content;
    }
}
