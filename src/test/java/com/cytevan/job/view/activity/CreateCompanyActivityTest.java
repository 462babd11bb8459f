package com.cytevan.job.view.activity;

import android.view.View;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateCompanyActivityTest {

    /** A user without an identity creates her shop, posts its first job and tells the shop's style, phone, WeChat id and that it is a chain, each form's rows found by the words they show and tapped there, the shop's two forms titled by what they are; the server holds the shop, its job and those facts. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void shopAndFirstJobAreCreated() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");
        CreateCompanyActivity create = JobScreens.open("lorroro://create_company", CreateCompanyActivity.class);
        assertEquals("创建店铺", create.getSupportActionBar().getTitle().toString());
        JobScreens.field(create, "店铺名称").setText("晨光美甲");
        JobScreens.field(create, "店铺地址").setText("天钥桥路3号");
        JobScreens.addPicture(create, R.id.lyt_images);
        assertTrue(JobScreens.labelled(create, "店铺名称", R.id.tv_name) && JobScreens.labelled(create, "所在地区", R.id.tv_location));
        BackendTestApp.tap(create, create.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(create::isFinishing);

        CreateJobActivity job = JobScreens.next(create, CreateJobActivity.class);
        BackendTestApp.idleUntil(() -> job.findViewById(R.id.rl_create_job_activity_main_name) != null);
        for (String row : new String[]{"职位名称", "工作经验", "工作性质"}) {
            BackendTestApp.tap(job, JobScreens.shown(job, row));
            JobScreens.popup().findViewById(R.id.submit).performClick();
        }
        BackendTestApp.tap(job, JobScreens.shown(job, "薪资范围"));
        View salary = JobScreens.popup();
        ((EditText) salary.findViewById(R.id.edt_salary_range_min)).setText("6000");
        ((EditText) salary.findViewById(R.id.edt_salary_range_max)).setText("8000");
        View submit = salary.findViewById(R.id.tv_salary_submit);
        assertTrue(submit.isShown() && submit.getHeight() > 0);
        submit.performClick();
        JobScreens.field(job, "招聘人数").setText("2");
        // Each chosen value or hint reads after its row's label, which stays.
        assertTrue(JobScreens.labelled(job, "薪资范围", R.id.tv_create_job_activity_main_salary));
        assertTrue(JobScreens.labelled(job, "招聘人数", R.id.et_hire_count) && JobScreens.labelled(job, "特殊说明", R.id.tv_create_job_activity_main_desc));
        assertTrue(JobScreens.labelled(job, "工作经验", R.id.tv_create_job_activity_main_experience));
        BackendTestApp.tap(job, job.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(job::isFinishing);

        CompleteCompanyInfoActivity info = JobScreens.next(job, CompleteCompanyInfoActivity.class);
        assertEquals("完善店铺资料", info.getSupportActionBar().getTitle().toString());
        // A tap on a row's label opens its choices, as one on its 请选择 does.
        BackendTestApp.tap(info, JobScreens.shown(info, "店铺风格"));
        JobScreens.popup().findViewById(R.id.submit).performClick();
        // The account's phone comes prefilled with its country code, which the form refuses.
        JobScreens.field(info, "联系电话").setText("13912345678");
        JobScreens.field(info, "微信").setText("chenguang01");
        assertTrue(JobScreens.labelled(info, "店铺风格", R.id.tv_company_style) && JobScreens.labelled(info, "微信", R.id.tv_wechat)
                && JobScreens.labelled(info, "联系电话", R.id.tv_tel));
        BackendTestApp.tap(info, JobScreens.shown(info, "连锁店"));
        BackendTestApp.tap(info, JobScreens.shown(info, "完成"));
        BackendTestApp.idleUntil(info::isFinishing);

        JsonObject shop = BackendTestApp.server().row("companies", "uid", "1001");
        assertEquals("晨光美甲", shop.get("name").getAsString());
        assertEquals("徐汇", shop.getAsJsonObject("location").get("district").getAsString());
        assertEquals("日式店", shop.get("style").getAsString());
        assertEquals("chenguang01", shop.get("wechat_number").getAsString());
        assertEquals("13912345678", shop.get("contact").getAsString());
        assertEquals("1", shop.get("is_chain").getAsString());
        JsonObject posted = BackendTestApp.server().row("jobs", "company_id", shop.get("company_id").getAsString());
        assertEquals("店长", posted.get("name").getAsString());
        assertEquals(6000, posted.getAsJsonObject("salary_range").get("min").getAsInt());
        assertEquals(2, posted.get("hiring_count").getAsInt());
    }
}
