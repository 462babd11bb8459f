// Stand-in for com.iflytek.cloud.thirdparty.T (iFlytek MSC speech SDK, not served). Only imported,
// by mistake, in CombineViewHolder and ICombineViewHolder, where T is their own type parameter.
package com.iflytek.cloud.thirdparty;

public class T {
}
