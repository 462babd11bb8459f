package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class ShippingAddressActivityTest {

    /** An address added from the empty address list is saved on the server and listed when the editor closes. */
    @Test
    public void addsAnAddress() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        // Opened as the profile screen opens it: no address to preselect, type 141 (not pick mode).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class).putExtra("addressId", (String) null).putExtra("type", 141);
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class, open).setup().get();
        list.findViewById(R.id.btn_empty).performClick();

        ShadowActivity.IntentForResult editor = shadowOf(list).getNextStartedActivityForResult();
        ShippingAddressEditCreateActivity edit = Robolectric.buildActivity(ShippingAddressEditCreateActivity.class, editor.intent).setup().get();
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_name)).setText("小美");
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_phone)).setText("13800000001");
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_address)).setText("科技园1号");
        Map<String, MyWeelResult> region = new HashMap<>();
        String[] names = {"广东省", "深圳市", "南山区"};
        for (int i = 0; i < names.length; i++) {
            MyWeelResult part = new MyWeelResult();
            part.setName(names[i]);
            region.put("vaule" + (i + 1), part);
        }
        edit.onMyWheelCompleteListener(region);
        shadowOf(edit).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(edit::isFinishing);

        shadowOf(list).receiveResult(editor.intent, shadowOf(edit).getResultCode(), null);
        List<ShippingAddressModel> addresses = list.getPresenter().getData();
        BackendTestApp.idleUntil(() -> addresses.size() == 1);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("深圳市", addresses.get(0).getCity());
        assertEquals("科技园1号", addresses.get(0).getDetail());
    }
}
