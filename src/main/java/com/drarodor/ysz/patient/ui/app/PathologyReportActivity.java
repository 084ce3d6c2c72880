/*
 * Reuses the check-report screen for pathology reports. It keeps the parent layout and swaps the
 * title. In processDatas it builds two tabs, issued and pending reports, backed by a
 * CheckReportFragmentPagerAdapter that gets the type code "F" and the search scope from the
 * launching intent.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;

import com.chenenyu.router.annotation.Route;
import com.drarodor.ysz.patient.adapter.CheckReportFragmentPagerAdapter;

import java.util.ArrayList;

@Route("hospitalizedpatient://PathologyReportActivity")
public class PathologyReportActivity extends CheckReportActivity {

    @Override
    protected void loadActivityLayout() {
        super.loadActivityLayout();
        //设置标题
        setShownTitle("病理报告");
    }

    @Override
    protected void processDatas() {
        titles = new ArrayList<>();
        titles.add("已出报告");
        titles.add("未出报告");

        Intent intent = this.getIntent();
        String patientSource = "";
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so patientSource can reach the
            // adapter as null even though it starts out empty.
            patientSource = intent.getStringExtra("searchScope");
        }
        adapter = new CheckReportFragmentPagerAdapter(titles, this, getSupportFragmentManager(), "F", patientSource);

        viewPager.setAdapter(adapter);
        //指示器和ViewPager关联
        bindIndicatorToPager(indicator, viewPager);
    }
}
