/*
 * A non-cancelable dialog with four taps. Two of them open the protocol dialog or the clause
 * screen through RouterNavigator and leave this dialog up. The other two resolve it, either by
 * storing agreement or by closing the host activity.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.widget.TextView;

import app.router.RouterNavigator;
import app.storage.PrefsHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.hrd.zljy.R;

/**
 * Asked once, until the user agrees: agreeing saves "isAgreenProtocal"; not agreeing closes the
 * screen. The protocol and the clause can be read from here.
 */
@Route("login://ProtocolGuidFragment")
public class ProtocolGuidFragment extends BaseDialogFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.protocal_guid_dialog_fragment;
    }

    @Override
    public void preInit() {
        // Turns off Back and outside taps, so only the two answer buttons close the dialog.
        setCancelable(false);
    }

    @Override
    public void bindEvents() {
        TextView protocolText = rootView.findViewById(R.id.protocal_text);
        TextView clauseText = rootView.findViewById(R.id.tv_content);
        TextView agreeText = rootView.findViewById(R.id.tv_sure);
        TextView disagreeText = rootView.findViewById(R.id.tv_cancel);
        protocolText.setOnClickListener(v -> {
            BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentObject("login://ProtocolDialogFragment", getContext());
            // Shown through the parent fragment manager, so the protocol dialog stacks on top of
            // this one, which stays open beneath it.
            fragment.show(getParentFragmentManager(), "ProtocolDialogFragment");
        });
        clauseText.setOnClickListener(v -> RouterNavigator.navigateSlideRight("login://ClauseActivity", getContext()));
        agreeText.setOnClickListener(v -> {
            PrefsHelper.putBoolean("isAgreenProtocal", true);
            dismiss();
        });
        disagreeText.setOnClickListener(v -> {
            // Dismisses before finishing the host. requireActivity throws IllegalStateException if
            // the dialog is already detached. Nothing is stored on refusal.
            dismiss();
            requireActivity().finish();
        });
    }
}
