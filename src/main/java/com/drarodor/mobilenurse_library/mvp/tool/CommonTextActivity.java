package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

/**
 * 通用文本显示--已继承BasicBusinessActivity
 */
@Route("mobilenurse://CommonTextActivity")
public class CommonTextActivity extends BasicBusinessActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_text;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("text");
        if (!TextUtils.isEmpty(title)) {
            setTitleCenterText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = findViewById(R.id.tv_commonText_content);
            tvContent.setText(content);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.drawable.common_titlebar_back_black);
        // Back goes through onBackPressed rather than finish, so the activity's own back handling
        // applies.
        setTitleLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
