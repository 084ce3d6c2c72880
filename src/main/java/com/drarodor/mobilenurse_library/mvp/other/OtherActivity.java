/*
 * Shows a grid of tool entries and opens the matching tool screen when one is tapped. Dagger
 * injection in setupActivityComponent supplies the ToolAdapter and the moduleList of ModuleEnum
 * values. The click handler reads moduleList at the grid position, so the list and the adapter
 * must present items in the same order. The title starts from a string resource and is replaced by
 * the function name from an optional serialized CommonFunctionBean extra. View-contract callbacks
 * are forwarded to MvpViewHelper.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.tool.BasicInfoActivity;
import com.drarodor.mobilenurse_library.mvp.tool.CalculatorActivity;
import com.drarodor.mobilenurse_library.mvp.tool.DropCalculationActivity;
import com.drarodor.mobilenurse_library.mvp.tool.PainMeasuringScaleActivity;
import com.drarodor.mobilenurse_library.mvp.tool.PumpSpeedCalculationActivity;
import com.drarodor.mobilenurse_library.mvp.tool.StopwatchActivity;

import java.util.List;

import app.other.contract.OtherViewContract;

import app.di.activity3.DaggerOtherComponent;

import scan2.ScanResultMsg;

import app.adapter2.ToolAdapter;

/**
 * Path under which the router library opens this screen.
 */
@Route("mobilenurse://OtherActivity")
public class OtherActivity extends BasicBusinessActivity<OtherPresenter> implements OtherViewContract {

    /**
     * OtherActivity_ViewBinding fills this from the view with id gv_other_list.
     */
    @BindView(4784)
    GridView mGridView;

    /**
     * This list is injected, and its order must match the adapter's, because a tapped grid
     * position is used as an index into it.
     */
    List<ModuleEnum> moduleList;

    ToolAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_other;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        // The back icon only closes this screen.
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_smallTool));

        //动态设置标题
        CommonFunctionBean commonFunctionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (commonFunctionBean != null) {
            setTitleCenterText(commonFunctionBean.getFunctionName());
        }

        // The adapter comes from injection; it is not created here.
        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are matched by id() string, not by enum identity. A module whose id
                // matches none of the branches below does nothing.
                ModuleEnum moduleEnum = moduleList.get(position);

                if (ModuleEnum.TOOL_CALCULATOR.id().equals(moduleEnum.id())) {
                    // This first tries the system calculator by explicit package and class name.
                    // If that launch throws, for example ActivityNotFoundException when the app is
                    // absent, the built-in CalculatorActivity opens instead.
                    try {
                        Intent intent = new Intent();
                        intent.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                        startActivity(intent);
                    } catch (Exception e) {
                        launchActivity(new Intent(context, CalculatorActivity.class));
                        e.printStackTrace();
                    }
                } else if (ModuleEnum.TOOL_STOPWATCH.id().equals(moduleEnum.id())) {
                    launchActivity(new Intent(context, StopwatchActivity.class));
                } else if (ModuleEnum.TOOL_DROP_CALCULATION.id().equals(moduleEnum.id())) {
                    launchActivity(new Intent(context, DropCalculationActivity.class));
                } else if (ModuleEnum.TOOL_PAIN_MEASURING_SCALE.id().equals(moduleEnum.id())) {
                    launchActivity(new Intent(context, PainMeasuringScaleActivity.class));
                } else if (ModuleEnum.TOOL_PUMP_SPEED_CALC.id().equals(moduleEnum.id())) {//泵速计算
                    launchActivity(new Intent(context, PumpSpeedCalculationActivity.class));
                } else if (ModuleEnum.TOOL_BASIC_INFO.id().equals(moduleEnum.id())) {//基础信息查询
                    launchActivity(new Intent(context, BasicInfoActivity.class));
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // fields.
        DaggerOtherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    /**
     * Unlike the two-argument overload, which goes through MvpViewHelper, this one uses the base
     * class's showErrorToast.
     */
    @Override
    public void showError(@NonNull String msg) {
        showErrorToast(msg);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResult) {
    }
}
