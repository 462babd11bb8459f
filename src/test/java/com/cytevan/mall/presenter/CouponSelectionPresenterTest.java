/*
 * Drives CouponSelectionPresenter through a recording fake view to check how it orders vouchers
 * and which codes it reports as chosen. The fake view appends one word to a shared list for each
 * list refresh and empty-state call, and load clears that list, hands the presenter its groups and
 * pumps the main looper until two words have arrived. The test then reads the reordered vouchers
 * back from the presenter and takes the chosen codes from its observable.
 */
package com.cytevan.mall.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassModel;
import com.cytevan.core.business_center.models.mall.MallVoucherModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponSelectionPresenterTest {

    /**
     * Words recorded by the fake view, in call order; cleared at the start of each load.
     */
    private final List<String> shown = new ArrayList<>();

    /**
     * Only the list refresh and the two empty-state callbacks record anything; the rest are
     * no-ops, and the context is the Robolectric application.
     */
    private final CouponSelectionProtocol.View view = new CouponSelectionProtocol.View() {
        @Override
        public void updateCouponSelectionHeader(int selectVoucherCount, double discount, String selectedPrice, List<MallVoucherClassGroupModel> groups) {
        }

        @Override
        public void notifyDataSetChanged() {
            shown.add("list");
        }

        @Override
        public void showEmptyView() {
            shown.add("empty");
        }

        @Override
        public void hideEmptyView() {
            shown.add("not empty");
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void showLoading(String message) {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void showToast(String message) {
        }
    };

    private static MallVoucherModel voucher(String code, boolean available) {
        MallVoucherModel voucher = new MallVoucherModel();
        voucher.setCode(code);
        voucher.setAvailed(available);
        return voucher;
    }

    /**
     * One group holding a single voucher class whose select_code names the chosen voucher; both
     * lists are resizable ArrayLists, so the presenter can change them in place.
     */
    private static MallVoucherClassGroupModel group(String name, int type, boolean selected, String selectCode, MallVoucherModel... vouchers) {
        MallVoucherClassModel voucherClass = new MallVoucherClassModel();
        voucherClass.setSelect_code(selectCode);
        voucherClass.setVouchers(new ArrayList<>(Arrays.asList(vouchers)));
        MallVoucherClassGroupModel group = new MallVoucherClassGroupModel();
        group.setName(name);
        group.setType(type);
        group.setIs_selected(selected);
        group.setClasses(new ArrayList<>(Arrays.asList(voucherClass)));
        return group;
    }

    /**
     * Waits up to 10 seconds for two recorded calls, one list refresh and one empty-state call,
     * idling the main looper so posted work can run; on timeout it returns and the assertion on
     * the words fails instead of hanging.
     */
    private void load(CouponSelectionPresenter presenter, List<MallVoucherClassGroupModel> groups) {
        shown.clear();
        presenter.setPresenterData(groups);
        long end = System.currentTimeMillis() + 10_000;
        while (shown.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Checkout's coupon list: usable vouchers first in server order, and the codes sent back are the chosen groups' plus the shipping coupon's. */
    @Test
    public void listsUsableVouchersFirstAndSendsTheChosenCodes() {
        CouponSelectionPresenter presenter = new CouponSelectionPresenter(view, CouponSelectionPresenter.Type.FromOrderPreview);
        // An empty group list gives a refresh followed by the empty view.
        load(presenter, new ArrayList<MallVoucherClassGroupModel>());
        assertEquals(Arrays.asList("list", "empty"), shown);

        // Group types 1, 2 and 3; only the first is marked selected, and it chooses A2.
        load(presenter, new ArrayList<>(Arrays.asList(
                group("通用", 1, true, "A2", voucher("A1", false), voucher("A2", true), voucher("A3", false), voucher("A4", true)),
                group("专属", 2, false, "B1", voucher("B1", true)),
                group("运费券", 3, false, "S1", voucher("S1", true)))));
        assertEquals(Arrays.asList("list", "not empty"), shown);
        List<String> order = new ArrayList<>();
        for (MallVoucherModel voucher : presenter.getPresenterData().get(0).getClasses().get(0).getVouchers()) {
            order.add(voucher.getCode());
        }
        // The available A2 and A4 move ahead of the unavailable A1 and A3, each pair keeping its
        // given order.
        assertEquals(Arrays.asList("A2", "A4", "A1", "A3"), order);
        // A2 comes from the selected first group; B1 is missing because its group is unselected,
        // while S1 from the type-3 shipping group is sent even though that group is unselected.
        assertEquals(Arrays.asList("A2", "S1"), presenter.getSelectedCoupon().toBlocking().single());
    }
}
