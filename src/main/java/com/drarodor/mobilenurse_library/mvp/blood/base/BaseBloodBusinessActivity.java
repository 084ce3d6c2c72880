/*
 * Routes scanner results for blood-bag screens, and asks the user to pick one bag when a blood id
 * matches several components. A subclass calls setSelectableBags with candidate bags, a blood id
 * and a callback. Those bags are filtered by the id and shown in a choice dialog. While that
 * dialog is showing, onScanResult matches each scan against the candidates' component codes and
 * hands the matching bag to the callback. At any other time, scans go to the subclass's
 * handleScanResult. The dialog's show and dismiss listeners switch waitingForScan, and dismiss
 * also clears the candidates and the callback.
 */
package com.drarodor.mobilenurse_library.mvp.blood.base;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import scan2.ScanResultMsg;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;

import java.util.ArrayList;
import java.util.List;

import app.listener.ValueConsumer;

import app.blood.adapter.CalveRelChoiceAdapter;

import app.calverel.di.CalveRelUtils;

/**
 * 血袋相关业务Activity
 */

public abstract class BaseBloodBusinessActivity<P extends BasePresenter> extends BasicBusinessActivity<P> {
    /**
     * 是否正在等待扫码结果
     */
    protected boolean waitingForScan = false;
    /**
     * Candidate bags for the current choice. Created on first use in setSelectableBags and then
     * cleared and refilled, so the same instance is the one handed to the adapter.
     */
    private List<CalveRel> bloodBags;
    /**
     * Callback that receives the bag picked by scan. It is null whenever no choice is pending, and
     * onScanResult checks it to decide where a scan goes.
     */
    private ValueConsumer<CalveRel> bagSelectListener;
    private CalveRelChoiceAdapter adapter;
    private ListDialog bagDialog;
    /**
     * Title text the current dialog was built with, compared on each show to decide whether the
     * dialog can be reused.
     */
    private String bagDialogMessage;

    /**
     * Runs when the dialog is dismissed, so later scans fall through to handleScanResult again.
     * bloodBags is non-null here, because the dialog is only shown after setSelectableBags has
     * created the list.
     */
    private void reset() {
        waitingForScan = false;
        bloodBags.clear();
        bagSelectListener = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onDialogShow(DialogInterface dialog) {
        waitingForScan = true;
    }

    private void onDialogDismiss(DialogInterface dialog) {
        reset();
    }

    /**
     * The dialog and adapter are reused while the blood id stays the same. The title text is fixed
     * at creation, so the dialog is built again when a later choice uses a different id.
     */
    private void showBagChooseDialog() {
        // For example, blood id "B01" yields a message containing "B01". A later choice for "B02"
        // produces a different string and forces a new dialog.
        String message = "当前血袋号(" + bloodBags.get(0).getBloodId() + ")有不同成分的多袋血，请扫成分码确定血袋";
        if (bagDialog == null || !message.equals(bagDialogMessage)) {
            bagDialogMessage = message;
            adapter = new CalveRelChoiceAdapter(context, bloodBags);
            bagDialog = createCancelableChoiceDialog("成分确认", message, adapter);
            bagDialog.setOnShowListener(this::onDialogShow);
            bagDialog.setOnDismissListener(this::onDialogDismiss);
        }

        bagDialog.showDialog();
        // The candidate list may have been refilled with new contents since the adapter was built,
        // so the adapter is told to redraw.
        adapter.notifyDataSetChanged();
    }

    private void handleScanCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showScanError(ArmsUtils.getString(context, R.string.message_unknown_scanCode));
            return;
        }
        // Covers a scan that arrives while no candidates are loaded.
        if (bloodBags == null || bloodBags.isEmpty()) {
            showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            return;
        }
        CalveRel matched = null;
        // The first bag whose component code equals the scanned text wins. For example, with
        // candidate codes "A" and "B", a scan of "B" selects the second bag; if two bags share a
        // code, the earlier one in the list is taken.
        for (CalveRel calveRel : bloodBags) {
            if (code.equals(calveRel.getBloodTypeCode())) {
                matched = calveRel;
                break;
            }
        }

        if (matched == null) {
            showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            return;
        }

        if (bagDialog != null) {
            bagDialog.dismissDialog();
        }

        bagSelectListener.accept(matched);
    }

    protected abstract void handleScanResult(ScanResultMsg scanResultMsg);

    protected abstract void showScanError(String message);

    /**
     * Does nothing when the list is empty, the id is empty, or no bag survives filtering by the
     * id. In those cases no dialog appears and the callback is never called.
     */
    protected void setSelectableBags(@NonNull List<CalveRel> bags, @NonNull String bloodId, @NonNull ValueConsumer<CalveRel> listener) {
        if (bags.isEmpty() || TextUtils.isEmpty(bloodId)) {
            return;
        }

        List<CalveRel> matched = CalveRelUtils.filterBloodBagsById(bags, bloodId);
        if (matched == null || matched.isEmpty()) {
            return;
        }

        bagSelectListener = listener;
        if (bloodBags == null) {
            bloodBags = new ArrayList<>();
        }
        bloodBags.clear();
        bloodBags.addAll(matched);

        showBagChooseDialog();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // A patient wristband scanned during a pending choice is rejected, and the dialog stays
        // open for a component code.
        if (waitingForScan && bagSelectListener != null) {
            if (scanResultMsg.isPatientCode()) {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanBloodComponentCode));
            } else {
                handleScanCode(scanResultMsg.getContent());
            }
        } else {
            handleScanResult(scanResultMsg);
        }
    }
}
