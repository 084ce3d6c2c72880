/*
 * A read-only dialog: loadData copies AgreementConfig's protocol text into its view, and the close
 * control dismisses it. It writes no preference, so reading the protocol here never counts as
 * agreeing.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.widget.TextView;

import app.patient.AgreementConfig;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.hrd.zljy.R;

/**
 * The user protocol, to read in a dialog.
 */
@Route("login://ProtocolDialogFragment")
public class ProtocolDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.protocal_dialog_fragment;
    }

    @Override
    public void bindEvents() {
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void loadData() {
        TextView contentText = rootView.findViewById(R.id.content_text);
        contentText.setText(AgreementConfig.getProtocolFile());
    }
}
