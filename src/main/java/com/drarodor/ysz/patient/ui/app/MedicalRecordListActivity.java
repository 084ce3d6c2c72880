/*
 * Shows medical record documents in a ViewPager, with tabs only when the intent marks the patient
 * as a doctor's patient. loadActivityLayout decides whether the add button appears. processDatas
 * builds the tab titles and the pager adapter, and setupIndicator wires a MagicIndicator to the
 * pager. The titles list and the patientType field are both filled as side effects along that
 * path, and the adapter reads patientType. An EventBus subscription is registered in processDatas
 * and dropped in onDestroy; it lets a posted tag switch the pager to its second page.
 */
package com.drarodor.ysz.patient.ui.app;

import app.router.RouterNavigator;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.MedicalRecordFragmentPagerAdapter;

import hospital.cache.PatientCache;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 病历文书
 *
 */
@Route("hospitalizedpatient://MedicalRecordListActivity")
public class MedicalRecordListActivity extends BaseActivity {

    private MagicIndicator indicator;
    private ViewPager viewPager;
    private MedicalRecordFragmentPagerAdapter pagerAdapter;
    /**
     * Filled only for doctor patients; the navigator adapter reads it for both its count and its
     * labels.
     */
    private ArrayList<String> titles;
    // 患者分类
    private String patientType;

    /**
     * Reads the patientType extra and stores it in the field. Only the exact string "doctor"
     * counts, so a missing extra or any other value returns false.
     */
    private boolean isDoctorPatient(){
        patientType = getIntent().getStringExtra("patientType");
        if(("doctor").equals(patientType)){
            return true;
        }
        return false;
    }

    @Override
    protected void findId() {
        viewPager = (ViewPager) findViewById(R.id.patient_viewpager);
        indicator = (MagicIndicator) findViewById(R.id.doctor_advice_indicator);
        iv_right = (ImageView) findViewById(com.drarodor.framework.common.R.id.iv_right);
    }

    @Override
    protected void addOnListener() {
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterNavigator.navigateSlideRight("hospitalizedpatient://AddMedicalRecordActivity", MedicalRecordListActivity.this);
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_medical_record_list);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        // The add button needs all three conditions: a doctor patient, the write-records feature
        // flag, and a patient whose canEdit value is not "No".
        if(isDoctorPatient()) {
            //修改病历权限开放时，显示添加按钮
            if (HospitalFeatureFlags.isOpenWriteMedicalRecords()) {
                // Any value other than exactly "No", including null, allows editing.
                boolean canEdit = !"No".equals(PatientCache.getInstance().getPatient().getCanEdit());
                if (canEdit)
                    setRightImage(R.mipmap.add_external_icon);
            }
        }
        setShownTitle("病历文书");
        showFloatWindow();
    }

    @Override
    protected void processDatas() {
        EventBus.getDefault().register(this);
        // This call also refreshes patientType, which the adapter constructor below reads, so it
        // must stay ahead of that constructor.
        if(isDoctorPatient()) {
            titles = new ArrayList<>();
            titles.add("正式");
            // Optional titles are appended in a fixed order after the first one. For example, with
            // drafts off but writing on, titles holds two entries: the first title and the one
            // added under the write flag.
            if (HospitalFeatureFlags.isMedicalRecordProcessNeeded() && HospitalFeatureFlags.isDraftTabEnabled())
                titles.add("草稿");
            //修改病历权限开放时，显示临时指示
            if (HospitalFeatureFlags.isOpenWriteMedicalRecords())
                titles.add("临时");
            // With a single title the strip is hidden, but it is still set up and bound to the
            // pager.
            if(titles.size()==1)
                indicator.setVisibility(View.GONE);
            setupIndicator(indicator, viewPager);
        }else
            this.indicator.setVisibility(View.GONE);
        // titles is not passed here; the adapter receives only the visitType extra and
        // patientType.
        pagerAdapter = new MedicalRecordFragmentPagerAdapter(this, getSupportFragmentManager(),
                getIntent().getStringExtra("visitType"),patientType);
        viewPager.setAdapter(pagerAdapter);
    }

    public void setupIndicator(final MagicIndicator magicIndicator, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setPadding(BaseApplication.sAppContext.getResources().getDimensionPixelOffset(R.dimen.patient_info_indicator_padding), 0, 0, 0);
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A zero line height and width leave the selection line undrawn, so only the title
                // colors mark the selected tab.
                indicator.setLineHeight(0);
                indicator.setLineWidth(0);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.common_edit_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.patient_report_blue));
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, keeping the
        // highlighted title in step with swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in processDatas, so no events reach this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordListModify(String tag) {
        // Only the modifyRecordData tag reacts. It always selects index 1, which is the second
        // title whichever optional tabs were added.
        if("modifyRecordData".equals(tag)){
            viewPager.setCurrentItem(1);
        }
    }
}
