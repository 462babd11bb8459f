/*
 * Shows each live chat message as a single text bubble reading "name : content". Own messages get
 * a filled background; for others, the name is tinted with a colour picked from a hash of the
 * name. Names come from the tribe display name. When that yields only the raw user id, one profile
 * fetch per id stores the nickname in nicks and then posts a main-thread refresh. Null messages
 * and messages with a non-zero subtype get the space sub-view instead. onDestroy drops any queued
 * refresh posts.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.AccountUtils;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.R;

import java.util.ArrayList;
import java.util.List;

public class LiveMsgAdapter extends BaseRecyclerAdapter<YWMessage> {

    /**
     * Maps an author user id to a nickname. A value equal to its key means a fetch was started but
     * no nickname has been stored.
     */
    private ArrayMap<String, String> nicks = new ArrayMap();
    private Handler uiHander = new Handler(Looper.getMainLooper());

    /**
     * This sub-view type is used for null messages and messages with a non-zero subtype.
     */
    private static final int SUB_VIEW_SPACE = -80001;

    /**
     * One request list is reused for every fetch and cleared before each.
     */
    List<String> uids = new ArrayList<>();
    private String longSelfId;

    public LiveMsgAdapter(Activity activity, List<YWMessage> list) {
        super(activity, list, R.layout.msg_adapter_item);

        longSelfId = OpenIMHelper.getInstance().getIMKit().getUserContext().getLongUserId();
    }

    @Override
    public void convert(View convertView, YWMessage item, int position) {
        contentCommonInit(convertView, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Only the space type inflates a layout; every other type returns null.
        if (viewType == SUB_VIEW_SPACE) return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.im_tribe_cus_space, parent, false));
        else return null;
    }

    @Override
    public void onBindSubViewHolder(View subHolder, YWMessage item, int position) {
        super.onBindSubViewHolder(subHolder, item, position);
    }

    private void contentCommonInit(View convertView, YWMessage item) {
        // Null items leave the view unchanged.
        if (item == null) return;

        String author = "" + item.getAuthorUserId();
        TextView tvContent = (TextView) ViewHolder.get(convertView, R.id.tv_live_msg_adapter_item_ontext);

        String headview;
        // The cached value is used only when it differs from the id, that is, once a real nickname
        // has arrived.
        if (nicks.containsKey(author) && !nicks.get(author).equals(author)) {
            headview = nicks.get(item.getAuthorUserId());
        } else {
            // The author id is the fallback. If the display name equals the id, a fetch starts.
            // For example, author "u1" with no better name shows "u1" and calls
            // fetchNickName("u1").
            headview = "" + IMUtility.getTribeShowName(item, author);
            if (headview.equals(item.getAuthorUserId())) {
                fetchNickName(item.getAuthorUserId());
            }
        }

        String nickname = headview;
        String realName = nickname + " : " + item.getContent();
        SpannableString sp = new SpannableString(realName);

        // Own messages get a filled background and white text with no name tint. Others get a
        // light background, dark text and a coloured name.
        if (isMyselfMsg(item)) {
            tvContent.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable.corners_995fd12a_radius3));
            tvContent.setTextColor(XResourcesUtil.getColor(R.color.white));
            tvContent.setText(sp);
        } else {
            tvContent.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable.corners_99ffffffbg_radius3));
            tvContent.setTextColor(XResourcesUtil.getColor(R.color.black_font));
            // The span covers only the name, characters 0 through its length, so the content keeps
            // the default text colour.
            if (!XTextUtil.isEmpty(nickname)) sp.setSpan(new ForegroundColorSpan(calcNameColor(nickname)), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent.setText(sp);
        }
    }


    /**
     * XORs every byte of the name (default charset) and uses the low three bits to choose a
     * colour. For "ab", 0x61 ^ 0x62 = 0x03, which picks case 3. Cases 0 and 7 share a colour, and
     * a null name returns 0.
     */
    private int calcNameColor(String nickname) {
        int nameColor = 0;
        if (nickname != null) {
            byte bNick[] = nickname.getBytes();
            byte hash = 0;
            for (int nCount = 0; nCount < bNick.length; nCount++) {
                hash = (byte) (hash ^ bNick[nCount]);
            }
            switch (hash & 0x07) {
                case 0:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_00aeff);
                    break;
                case 1:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_ff8800);
                    break;
                case 2:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_00a61c);
                    break;
                case 3:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_5400e6);
                    break;
                case 4:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_ff3377);
                    break;
                case 5:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_ca2ee6);
                    break;
                case 6:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_ff5e00);
                    break;
                case 7:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_00aeff);
                    break;
                default:
                    nameColor = XResourcesUtil.getColor(R.color.live_msg_00aeff);
                    break;
            }
        }
        return nameColor;
    }

    @Override
    public int getItemSubViewType(int position) {
        YWMessage item = this.getItem(position);
        // Null items and non-zero subtypes get SUB_VIEW_SPACE; everything else gets the normal row
        // only.
        return item == null || item.getSubType() != 0 ? SUB_VIEW_SPACE : 0;
    }


    /**
     * Returns early if the id is already in nicks or the kit or contact service is missing. The
     * id-to-id placeholder goes in before the request, so later binds don't fetch again. After an
     * error or an empty result the placeholder stays, and that author keeps showing the raw id.
     */
    private void fetchNickName(final String userId) {

        if (nicks.containsKey(userId)) {
            return;
        }
        if (OpenIMHelper.getInstance().getIMKit() == null) {
            return;
        }
        final IYWContactService contactService = OpenIMHelper.getInstance().getIMKit().getContactService();
        if (contactService == null) {
            return;
        }
        nicks.put(userId, userId);
        uids.clear();
        uids.add(userId);
        contactService.fetchUserProfile(uids, "YOUR_OPEN_IM_APP_KEY", new IWxCallback() {

            @Override
            public void onSuccess(final Object... result) {
                if (result == null || result.length <= 0) {
                    return;
                }
                // result[0] is read as a list of profiles, and only the first profile is used.
                List<YWProfileInfo> infos = (List<YWProfileInfo>) result[0];
                if (infos.size() <= 0) {
                    return;
                }
                YWProfileInfo info = infos.get(0);
                // A nickname is stored and a refresh posted only when the nick is non-empty.
                if (!XTextUtil.isEmpty(info.nick)) {
                    nicks.put(userId, info.nick);
                    uiHander.post(new Runnable() {

                        @Override
                        public void run() {
                            // A full refresh is needed because the same author can appear in many
                            // rows.
                            notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onError(int i, String s) {
            }

        });
    }

    private boolean isMyselfMsg(YWMessage item) {
        String userId = item.getAuthorId();
        // If both ids are group-style accounts, their short ids are compared; otherwise the full
        // ids are. Either way the comparison ignores case.
        boolean result = AccountUtils.isAliGroupAccount(longSelfId) && AccountUtils.isAliGroupAccount(userId) ? AccountUtils.getShortUserID(longSelfId).equalsIgnoreCase(AccountUtils.getShortUserID(userId)) : longSelfId.equalsIgnoreCase(userId);
        if (result) return true;
        return false;
    }

    public void onDestroy() {
        // Removes every pending post on the main handler, including refreshes queued by successful
        // profile fetches.
        if (uiHander != null) uiHander.removeCallbacksAndMessages(null);
    }


}
