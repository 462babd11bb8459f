package com.cytevan.job.view.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.activitys.ShareTest;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class PostJobManagerActivityTest {

    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    /** The recruiter's jobs, opened from the "my shop" tab, and the row of the job that shows the text. */
    private static View openJobRow(String text) {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://create_company", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.tv_job_management) != null && index.findViewById(R.id.tv_job_management).isShown());
        // Her shop's row opens its page by its worded 店铺详情; her own shop's bar offers no 收藏.
        BackendTestApp.tap(index, JobScreens.shown(index, "店铺详情"));
        CompanyDetailActivity shop = JobScreens.next(index, CompanyDetailActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(shop).contains("编辑"));
        assertFalse(shadowOf(shop).getOptionsMenu().findItem(R.id.menu_collect).isVisible());
        // Her shop's 编辑 form names each filled field: her phone reads after 联系电话.
        BackendTestApp.tap(shop, JobScreens.shown(shop, "编辑"));
        EditCompanyActivity edit = JobScreens.next(shop, EditCompanyActivity.class);
        BackendTestApp.idleUntil(() -> edit.findViewById(R.id.tv_createcompany_tel) != null
                && ((TextView) edit.findViewById(R.id.tv_createcompany_tel)).length() > 0);
        assertTrue(JobScreens.labelled(edit, "联系电话", R.id.tv_createcompany_tel));
        // A tap on a row's label opens its choices, as one on its 请选择 does.
        BackendTestApp.tap(edit, JobScreens.shown(edit, "店铺风格"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Her shop's card reads across: its picture beside its name, 店铺详情 beside 职位管理.
        View card = index.findViewById(R.id.ll_subcompany);
        assertTrue(MallScreens.at(card, R.id.img_company_avatar)[0] < MallScreens.at(card, R.id.tv_company_name)[0]);
        assertEquals(MallScreens.at(card, R.id.tv_company_info)[1], MallScreens.at(card, R.id.tv_job_management)[1]);
        index.findViewById(R.id.tv_job_management).performClick();

        PostJobManagerActivity jobs = JobScreens.next(index, PostJobManagerActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(jobs).contains(text));
        RecyclerView list = jobs.findViewById(R.id.rv_list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (JobScreens.texts(list.getChildAt(i)).contains(text)) {
                row = list.getChildAt(i);
            }
        }
        return row;
    }

    /** A recruiter opens her shop's jobs from the "my shop" tab and closes one; the server holds it closed and the list drops it. */
    @Test
    public void jobIsClosed() {
        View row = openJobRow("店长 三年");
        PostJobManagerActivity jobs = (PostJobManagerActivity) row.getContext();
        // The job's name leads its line, its salary beside it; the buttons come under them.
        int[] name = MallScreens.at(row, R.id.tv_name);
        int[] salary = MallScreens.at(row, R.id.tv_salary_range);
        assertTrue(name[1] == salary[1] && name[0] < salary[0] && MallScreens.at(row, R.id.tv_close)[1] > name[1]);
        // Its texts sit inset from the screen's edges.
        assertTrue(name[0] > MallScreens.at(row)[0] && salary[0] + row.findViewById(R.id.tv_salary_range).getWidth() < MallScreens.at(row)[0] + row.getWidth());
        // 发布职位 is the screen's button: white words on the bar at the screen's bottom.
        TextView post = jobs.findViewById(R.id.tv_create_job);
        assertEquals(android.graphics.Color.WHITE, post.getCurrentTextColor());
        assertEquals(jobs.getWindow().getDecorView().getHeight(), MallScreens.at(post)[1] + post.getHeight());
        row.findViewById(R.id.tv_close).performClick();
        // The dialog's "close job" button is its negative one.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(jobs).contains("店长 三年"));

        assertEquals(0, BackendTestApp.server().row("jobs", "job_id", "4002").get("status").getAsInt());
        assertFalse(JobScreens.listTexts(jobs).isEmpty());
        // 发布职位 opens 创建职位: its title on the pink bar above the rows, the close icon white there, the rows inset.
        BackendTestApp.tap(jobs, post);
        CreateJobActivity create = JobScreens.next(jobs, CreateJobActivity.class);
        BackendTestApp.idleUntil(() -> create.findViewById(R.id.rl_create_job_activity_main_name) != null);
        android.widget.ImageView close = create.findViewById(R.id.iv_close);
        View title = MallScreens.withText((View) close.getParent(), "创建职位");
        assertTrue(title != null && MallScreens.at(title)[1] < MallScreens.at(JobScreens.shown(create, "职位名称"))[1]);
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.GradientDrawable) close.getDrawable()).getColor().getDefaultColor());
        assertEquals(create.getResources().getColor(R.color.colorPrimary), ((android.graphics.drawable.ColorDrawable) ((View) close.getParent()).getBackground()).getColor());
        assertTrue(MallScreens.at(JobScreens.shown(create, "职位名称"))[0] > 0);
    }

    /** A job's share from its row opens the share window, each target carrying the job's name and link. */
    @Test
    public void jobShareCarriesTheJob() {
        openJobRow("店长 三年").findViewById(R.id.tv_share).performClick();

        ShareTest.shownTargetsCarry("店长", BackendTestApp.server().baseUrl() + "/job/4002");
    }
}
