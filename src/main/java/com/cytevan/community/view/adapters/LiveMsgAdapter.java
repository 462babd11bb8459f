/*
 * Feeds live-chat messages to a list view as one text row per message, reading the caller's list
 * directly so that getCount and getView follow its current contents. getView reuses the row's
 * TextView through a holder and then picks one of two styles. Messages with a background drawable
 * id get white text on that drawable. Other messages get dark text on a shared rounded background,
 * with the sender's nickname tinted by calcNameColor. Text messages separate the nickname and
 * content with " : ", and every other type uses two spaces.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.LiveMessageModel;
import com.cytevan.core.business_center.utils.openim.CustomLiveMessageBody;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.List;

public class LiveMsgAdapter extends BaseAdapter {
    private static final int MAXITEMCOUNT = 400;
    private Context context;
    /**
     * Held by reference, not copied, so changes the owner makes to this list appear once the list
     * view is told to refresh.
     */
    private List<LiveMessageModel> listMessage = null;

    public LiveMsgAdapter(Context context, List<LiveMessageModel> listMessage) {
        this.context = context;
        this.listMessage = listMessage;
    }

    @Override
    public int getCount() {
        return listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a message's id changes when messages are inserted or removed
        // before it.
        return position;
    }

    /***
     * 计算这个字符串的hash值，根据选定的颜色显示
     /****/
    private int calcNameColor(String str) {
        // A null name skips the hash and returns 0.
        int color = 0;
        if (str != null) {
            byte[] buf = str.getBytes();
            // XORs every byte of the name in the platform default charset, and the mask below
            // keeps the low three bits, so even negative bytes from non-ASCII text end in 0 to 7;
            // for example "ab" gives 97 ^ 98 = 3, which selects the case 3 color.
            int hash = 0;
            for (int i = 0; i < buf.length; i++) {
                hash ^= buf[i];
            }

            hash &= 0x07;

            switch (hash) {
                case 0:
                    color = XResourcesUtil.getColor(R.color.live_msg_00aeff);
                    break;
                case 1:
                    color = XResourcesUtil.getColor(R.color.live_msg_ff8800);
                    break;
                case 2:
                    color = XResourcesUtil.getColor(R.color.live_msg_00a61c);
                    break;
                case 3:
                    color = XResourcesUtil.getColor(R.color.live_msg_5400e6);
                    break;
                case 4:
                    color = XResourcesUtil.getColor(R.color.live_msg_ff3377);
                    break;
                case 5:
                    color = XResourcesUtil.getColor(R.color.live_msg_ca2ee6);
                    break;
                case 6:
                    color = XResourcesUtil.getColor(R.color.live_msg_ff5e00);
                    break;
                // Case 7 resolves to the same color resource as case 0.
                case 7:
                    color = XResourcesUtil.getColor(R.color.live_msg_00aeff);
                    break;
                default:
                    color = XResourcesUtil.getColor(R.color.live_msg_00aeff);
            }
        }
        return color;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.live_msg_adapter_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.tv_live_msg_adapter_item_ontext);
            // The holder is stored under an id key with setTag(int, Object), which is separate
            // from the view's plain tag.
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag(R.id.tag_first);
        }
        LiveMessageModel model = listMessage.get(position);

        // A nonzero drawable id selects the white-on-drawable style, and 0 selects the
        // dark-on-rounded style. Both branches set the text color and background each time because
        // the TextView may come from a reused row of the other style.
        if (model.getBg_drawable() != 0) {
            // 显示带背景的消息
            holder.text.setTextColor(XResourcesUtil.getColor(R.color.white));
            holder.text.setBackgroundDrawable(XResourcesUtil.getDrawable(model
                    .getBg_drawable()));

            if (model.getType().equals(CustomLiveMessageBody.TXT_MSG)) {
                // 普通的文字消息
                holder.text.setText(model.getNickname() + " : " + model.getContent());
            } else {
                holder.text.setText(model.getNickname() + "  " + model.getContent());
            }

        } else {
            // 显示正常的消息
            holder.text.setTextColor(XResourcesUtil.getColor(R.color.black_font));
            holder.text.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable
                    .corners_99ffffffbg_radius3));
            SpannableString spanString = null;
            if (model.getType().equals(CustomLiveMessageBody.TXT_MSG)) {
                // 普通的文字消息
                spanString = new SpannableString(model.getNickname() + " : "
                        + model.getContent());
            } else {
                spanString = new SpannableString(model.getNickname() + "  "
                        + model.getContent());
            }
            // An empty nickname gets no span; otherwise the span covers characters 0 up to the
            // nickname's length, which is exactly the nickname because the text starts with it.
            if (!XTextUtil.isEmpty(model.getNickname())) {
                ForegroundColorSpan span = new ForegroundColorSpan(this
                        .calcNameColor(model.getNickname()));
                spanString.setSpan(span, 0, model.getNickname().length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            holder.text.setText(spanString);
        }
        return convertView;
    }

    static class MessageViewHolder {
        public TextView text;
    }
}
