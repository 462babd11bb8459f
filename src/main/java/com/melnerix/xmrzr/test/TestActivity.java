/*
 * Builds a developer test screen in code, with no layout file. onCreate asks createButtons for the
 * entries and makes one full-width button per entry, in list order. Each click goes back to its
 * entry along with this activity and the clicked view. The buttons sit in a vertical LinearLayout
 * inside a ScrollView, so a long list can scroll.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cytevan.core.business_center.route.RouteConstant;
import com.cytevan.router.annotation.MJBRoute;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.test.buttoninterfaces.ApiTest;
import com.melnerix.xmrzr.test.buttoninterfaces.AppDeviceTest;
import com.melnerix.xmrzr.test.buttoninterfaces.CalendarTest;
import com.melnerix.xmrzr.test.buttoninterfaces.CarshTest;
import com.melnerix.xmrzr.test.buttoninterfaces.CoderTest;
import com.melnerix.xmrzr.test.buttoninterfaces.DeviceTest;
import com.melnerix.xmrzr.test.buttoninterfaces.DiamondPackageTest;
import com.melnerix.xmrzr.test.buttoninterfaces.DiamondPayTest;
import com.melnerix.xmrzr.test.buttoninterfaces.HttpModelTest;
import com.melnerix.xmrzr.test.buttoninterfaces.ImageLoaderTest;
import com.melnerix.xmrzr.test.buttoninterfaces.ImageLookTest;
import com.melnerix.xmrzr.test.buttoninterfaces.LiveHostTest;
import com.melnerix.xmrzr.test.buttoninterfaces.LivePlaybackTest;
import com.melnerix.xmrzr.test.buttoninterfaces.LiveTest;
import com.melnerix.xmrzr.test.buttoninterfaces.PopupWindowTest;
import com.melnerix.xmrzr.test.buttoninterfaces.PushTest;
import com.melnerix.xmrzr.test.buttoninterfaces.VikingTest;

import java.util.ArrayList;
import java.util.List;

/**
 * Admin test screen built in code: one button per TestButtonInterface entry, and each button runs
 * that entry's onClick. Its root has the id main, which buttons such as DiamondPayTest look up. The
 * new router's test route (新路由测试) opens it.
 */
@MJBRoute(RouteConstant.Business.ROUTE_TEST)
public class TestActivity extends AppCompatActivity {

    /**
     * Starts the screen directly by class; the route annotation on the class gives a second way
     * in.
     */
    public static void goActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TestActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout buttonsLayout = new LinearLayout(this);
        buttonsLayout.setOrientation(LinearLayout.VERTICAL);
        // entry is final so the anonymous listener captures each pass's own entry, and every
        // button calls its own test.
        for (final TestButtonInterface entry : createButtons()) {
            Button button = new Button(this);
            button.setText(entry.title());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing TestActivity.this gives the entry an Activity, not just the view's
                    // context.
                    entry.onClick(TestActivity.this, v);
                }
            });
            // MATCH_PARENT stretches each button across the screen; WRAP_CONTENT keeps each one
            // only as tall as its text.
            buttonsLayout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.setId(R.id.main);
        // A ScrollView takes a single direct child, so all buttons go into the LinearLayout and
        // only that layout is added here.
        scrollView.addView(buttonsLayout);
        setContentView(scrollView);
    }

    /**
     * The order of the adds is the on-screen order, top to bottom, and a test shows up only once
     * it is added here. A fresh list is built on every onCreate, so each recreation gets new entry
     * objects.
     */
    private List<TestButtonInterface> createButtons() {
        List<TestButtonInterface> buttons = new ArrayList<>();
        buttons.add(new AndRouterTest());
        buttons.add(new MultiImageLookRouteTest());
        buttons.add(new DiamondPayTest());
        buttons.add(new DiamondPackageTest());
        buttons.add(new LiveHostTest());
        buttons.add(new LiveTest());
        buttons.add(new LivePlaybackTest());
        buttons.add(new LiveLessonlTest());
        buttons.add(new LiveLessonDetailTest());
        buttons.add(new UserLiveLessonlTest());
        buttons.add(new LessonVideoTest());
        buttons.add(new LessonVideoTest2());
        buttons.add(new EducationModelTest());
        buttons.add(new PushTest());
        buttons.add(new CalendarTest());
        buttons.add(new CarshTest());
        buttons.add(new ApiTest());
        buttons.add(new HttpModelTest());
        buttons.add(new AppDeviceTest());
        buttons.add(new DeviceTest());
        buttons.add(new CoderTest());
        buttons.add(new ImageLoaderTest());
        buttons.add(new ImageLookTest());
        buttons.add(new PopupWindowTest());
        buttons.add(new VikingTest());
        return buttons;
    }
}
