/*
 * Shows one patient's info in a single page, with no switching. initBusinessData copies the
 * "patientId" intent extra into a bundle, gives it to a PatientInfoPagerFragment and places that
 * fragment in the container synchronously. The title bar gets a back icon that finishes the
 * activity and a centered title.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

public class PatientInfoStaticActivity extends BasicBusinessActivity {

    @BindView(R2.id.fl_patientInfo_container)
    FrameLayout mFragmentContainer;

    PatientInfoPagerFragment pagerFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_info_static;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // If the intent lacks the extra, getStringExtra returns null and that null is stored under
        // "patientId".
        bundle.putString("patientId",getIntent().getStringExtra("patientId"));
        //创建fragment
        if (pagerFragment == null) {
            pagerFragment = new PatientInfoPagerFragment();
        }
        pagerFragment.setData(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_patientInfo_container,pagerFragment);
        // commitNow applies the replace before this method returns, so the fragment is attached
        // once initBusinessData finishes; replace removes any fragment already in the container.
        transaction.commitNow();

    }

    public void onScanResult(ScanResultMsg scanResultMsg) {

    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);

        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_patient_info));
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pagerFragment!=null)
            pagerFragment.onDestroy();
    }
}
