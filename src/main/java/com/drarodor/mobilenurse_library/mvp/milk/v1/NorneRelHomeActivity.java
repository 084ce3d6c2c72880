/*
 * Shows a home screen with a highlighted scan prompt and two buttons that open the query and add
 * screens. A scan is started from the right title-bar icon through openScanner, and its result
 * comes back through onScanResult. onScanResult rejects patient and bed codes and forwards any
 * other scanned content to the detail screen as the record id. The centre title comes from a
 * CommonFunctionBean passed in the launch intent, or falls back to a fixed string resource when
 * none is passed.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryActivity;

/**
 * 母乳管理菜单项
 */
@Route("mobilenurse://NorneRelHomeActivity")
public class NorneRelHomeActivity extends BasicBusinessActivity implements IView {

    @BindView(R2.id.btn_norneRelHome_query)
    Button mBtn_query;
    @BindView(R2.id.btn_norneRelHome_add)
    Button mBtn_add;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_breast_milk_home;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        SpannableString spannableString = new SpannableString("请扫母乳标签码取用母乳");

        // Colours the characters from index 2 up to, but not including, index 7 of the prompt.
        // These indices belong to this exact text, so editing the string means rechecking them,
        // because setSpan throws if the end goes past the text length.
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 7, 0);

        TextView tv_scan = findViewById(R.id.tv_norneRelHome_scanNotice);
        tv_scan.setText(spannableString);

        mBtn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQueryPage();
            }
        });

        mBtn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddPage();
            }
        });

    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        // A null bean, as when the screen is opened without this extra, leaves the fixed string
        // resource as the title.
        CommonFunctionBean bean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (null != bean) {
            setTitleCenterText(bean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_norneRelManage));
        }

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onScanClick(View v) {
        openScanner();
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Any of these four code kinds means a patient or bed barcode was scanned instead of the
        // expected one. The user gets an error toast and no screen is opened.
        if (msg.isPatientCode() || msg.isBedCardPatient() || msg.isBedCardBedNo() || msg.isBedPatientMerge()) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseNorneRelBarcode));
            return;
        }
        openDetailPage(msg.getContent());
    }

    /**
     * 跳转添加页面
     */
    private void openAddPage() {
        Intent intent = new Intent(context, NorneRelAddActivity.class);
        launchActivity(intent);
    }

    /**
     * 跳转详情页面
     *
     * @param milkCode 母乳编码
     */
    private void openDetailPage(String milkCode) {
        Intent intent = new Intent(context, NorneRelDetailActivity.class);
        // The detail screen receives the raw scanned content under the key "recId", so this key
        // has to match the one that screen reads.
        intent.putExtra("recId", milkCode);
        launchActivity(intent);
    }

    /**
     * 跳转查询页面
     */
    private void openQueryPage() {
        Intent intent = new Intent(context, NorneRelQueryActivity.class);
        launchActivity(intent);
    }
}
