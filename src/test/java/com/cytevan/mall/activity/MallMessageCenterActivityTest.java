package com.cytevan.mall.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.fragments.index.MessageFragment;
import com.cytevan.mall.MallScreens;
import com.cytevan.mall.R;
import com.cytevan.mall.view.AMallIndexToolBarView;
import com.cytevan.mall.view.activity.MallMessagesActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, qualifiers = "h2000dp")
public class MallMessageCenterActivityTest {

    /**
     * Signed in, the mall message centre shows each channel's newest message (the user's waybill) and the
     * informations; each channel's row reads across, its icon first; the waybill's row opens its messages. Right after
     * sign-in, the unread property message dots the 消息 tab's 商城消息 and the mall toolbar's message icon; it counts on its
     * channel; its list opened, it counts no more.
     */
    @Test
    public void showsNewestMessagesAndOpensAChannel() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        // Signed in, the centre not yet opened: the 消息 tab's 商城消息 dots the user's unread property message.
        BackendTestApp.settle();
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MessageFragment.newInstance(true)).commitNow();
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.tv_mall_point) != null && tabs.findViewById(R.id.tv_mall_point).isShown());
        // The mall's toolbar dots its message icon too.
        AMallIndexToolBarView bar = new AMallIndexToolBarView(tabs);
        bar.updateServicePoint();
        ViewGroup msg = (ViewGroup) bar.findViewById(R.id.iv_msg).getParent();
        assertTrue(msg.getChildAt(msg.getChildCount() - 1).getVisibility() == View.VISIBLE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MallMessageCenterActivity.goActivity(host);
        MallMessageCenterActivity centre = MallScreens.next(host, MallMessageCenterActivity.class);
        BackendTestApp.idleUntil(() -> MallScreens.shows(centre, "你的甲油胶已发货") && MallScreens.shows(centre, "春季美甲节"));
        // An information's title stands above its description.
        View title = MallScreens.withText(centre.getWindow().getDecorView(), "春季美甲节");
        assertTrue(title.getTop() < ((View) title.getParent()).findViewById(R.id.tv_desc).getTop());

        // The waybill channel's row shows its icon beside its newest message, inset from the edge and from the name.
        View row = (View) ((View) MallScreens.withText(centre.getWindow().getDecorView(), "你的甲油胶已发货").getParent()).getParent().getParent();
        ImageView icon = row.findViewById(R.id.riv_newest_message_avatar);
        BackendTestApp.idleUntil(() -> icon.getDrawable() != null);
        assertTrue(MallScreens.at(icon)[0] > 0 && MallScreens.at(icon)[0] + icon.getWidth() < MallScreens.at(row, R.id.tv_newest_message_name)[0]
                && MallScreens.at(row, R.id.tv_newest_message_name)[1] < MallScreens.at(row, R.id.tv_newest_message_content)[1]);
        // The property channel shows its icon.
        View property = (View) ((View) MallScreens.withText(centre.getWindow().getDecorView(), "资产通知").getParent()).getParent();
        BackendTestApp.idleUntil(() -> ((ImageView) property.findViewById(R.id.riv_newest_message_avatar)).getDrawable() != null);
        // The user's unread property message: the property channel counts 1.
        TextView count = property.findViewById(R.id.tv_newest_message_count);
        BackendTestApp.idleUntil(() -> count.isShown() && count.getText().toString().equals("1"));
        row.performClick();
        MallMessagesActivity waybill = MallScreens.next(centre, MallMessagesActivity.class);
        BackendTestApp.idleUntil(() -> MallScreens.shows(waybill, "订单已发货"));
        // A message is one short row, its title above its text.
        View messageTitle = MallScreens.withText(waybill.getWindow().getDecorView(), "订单已发货");
        assertTrue(messageTitle.getTop() < MallScreens.withText(waybill.getWindow().getDecorView(), "你的甲油胶已发货").getTop());
        assertTrue(((View) messageTitle.getParent()).getHeight() < waybill.findViewById(R.id.rvList).getHeight() / 2);
        // The property channel's list (权益资产) holds the user's property message.
        BackendTestApp.tap(centre, property);
        MallMessagesActivity properties = MallScreens.next(centre, MallMessagesActivity.class);
        BackendTestApp.idleUntil(() -> MallScreens.shows(properties, "优惠券已到账"));
        // Read: back in the centre, pulled again, the property channel counts none.
        properties.finish();
        centre.onRefresh();
        BackendTestApp.settle();
        View read = (View) ((View) MallScreens.withText(centre.getWindow().getDecorView(), "资产通知").getParent()).getParent();
        assertFalse(read.findViewById(R.id.tv_newest_message_count).isShown());
    }
}
