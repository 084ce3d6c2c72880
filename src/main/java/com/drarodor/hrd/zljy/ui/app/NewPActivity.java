/*
 * A MessageView host driven by NewPI, which is created in processDatas and also stored as the base
 * class's presenter.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.widget.TextView;

import app.mvp.view.MessageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.R;
import com.drarodor.hrd.zljy.presenter.NewPI;

/**
 * Shows the messages NewPI hands it.
 */
@Route("login://NewPActivity")
public class NewPActivity extends BaseActivity implements MessageView {
    private TextView messageText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_new_p);
    }

    @Override
    protected void findId() {
        messageText = findViewById(R.id.message_text);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        presenter = new NewPI(this, this, this, true);
    }

    @Override
    public void showMessage(String message) {
        // Replaces rather than appends, so only the latest message is visible.
        messageText.setText(message);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String errorMsg) {
    }

    @Override
    public void showMyLoadingDialog() {
        // Loading requests from the presenter map to the base class's common loading dialog, and
        // cancelMyLoadingDialog closes it.
        showCommonLoadingDialg();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelCommonLaodingDialog();
    }

    @Override
    public void stopRefresh() {
    }
}
