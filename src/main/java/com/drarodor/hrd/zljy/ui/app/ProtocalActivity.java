/*
 * Loads the protocol text from AgreementConfig into a text view and writes the user's answer as a
 * boolean preference before closing. Both buttons finish the screen, so it returns after either
 * choice.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.view.View;
import android.widget.TextView;

import app.patient.AgreementConfig;
import app.storage.PrefsHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.R;

/**
 * The user protocol. With "hideBtn" it is only read; otherwise agreeing or not is saved as
 * "isAgreenProtocal".
 */
@Route("login://ProtocalActivity")
public class ProtocalActivity extends BaseActivity {
    private TextView contentText;
    private TextView agreeText;
    private TextView disagreeText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_protocal);
        setShownTitle(R.string.protocal_title);
        setRightText("");
        setBackTvText("");
    }

    @Override
    protected void findId() {
        contentText = findViewById(R.id.content_text);
        agreeText = findViewById(R.id.tv_sure);
        disagreeText = findViewById(R.id.tv_cancel);
    }

    @Override
    protected void addOnListener() {
        agreeText.setOnClickListener(v -> {
            PrefsHelper.putBoolean("isAgreenProtocal", true);
            finish();
        });
        disagreeText.setOnClickListener(v -> {
            // Disagreeing stores false rather than removing the key, so a refusal is recorded and
            // not merely absent.
            PrefsHelper.putBoolean("isAgreenProtocal", false);
            finish();
        });
    }

    @Override
    protected void processDatas() {
        contentText.setText(AgreementConfig.getProtocolFile());
        // The extra defaults to false, so the buttons show unless a caller asks for read-only
        // mode. In that mode nothing in this class writes the flag.
        if (getIntent().getBooleanExtra("hideBtn", false)) {
            agreeText.setVisibility(View.GONE);
            disagreeText.setVisibility(View.GONE);
        }
    }
}
