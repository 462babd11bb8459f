// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, Aliyun repository only, not served), which the
// accs classes bundled in umeng's push AAR report to; pausing push reaches them. Only the types that the
// JVM's verifier loads before those classes run are here: UT itself is absent, and accs catches the
// failure of each call into it, so nothing is sent. IUTApplication: the app's side of UT, which accs
// implements.
package com.ut.mini;

public interface IUTApplication {
}
