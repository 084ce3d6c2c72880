/*
 * Hosts the transfusion round screen: a pager with one TransfusionRoundPagerFragment per soldevik,
 * built by createFragments from the list the base activity supplies. The activity and its pages
 * reach each other only through EventCenter events. A page posts "load_data" or "commit_zenrerix"
 * keyed on the activity's toString(), and onEventReceive turns these into presenter calls. Results
 * travel the other way: showRoundGroup, onScanResult and notifyDataSetChanged each post to the
 * page now on screen, keyed on that page's toString(). Pages not on screen get none of these
 * events, so only the visible page is refreshed or handed a scan.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;

import app.selsatix.SelsaTixView;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.di.screen.TransfusionRoundComponent;
import soldevik.manager.SoldevikManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 输液巡视入径
 */

@Route("mobilenurse://TransfusionRoundActivity")
public class TransfusionRoundActivity
        extends BasicSwitchPatientActivity<TransfusionRoundPresenter, Soldevik>
    implements SelsaTixView {

    /**
     * Built on the first showLoading and reused after that. A hideLoading before any showLoading
     * does nothing.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide one, with this activity as the module,
        // and injects into this activity.
        TransfusionRoundComponent.builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(@NonNull String errorMessage, @Nullable String errorDetail) {
        // The one-argument showError shows a toast, but this form shows a notice dialog and plays
        // the error sound. The positive button only dismisses the dialog; the other callbacks go
        // through ConfirmDialogs.
        final NoticeDialog dialog = createNoticeDialog(errorMessage, errorDetail);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... params) {
                ConfirmDialogs.callPositiveWithArgs(this, params);
            }

            @Override
            public void onNegative() {
                ConfirmDialogs.callNegative(this);
            }

            @Override
            public void onNegative(Object... params) {
                ConfirmDialogs.callNegativeWithArgs(this, params);
            }
        });

        dialog.show();
        showErrorVoice();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = createLoadingDialog();
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playTourSaveSuccess();
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        showErrorToast(errorMessage);
    }

    /**
     * Builds one page per soldevik, in list order; a null or empty list gives no pages. Each page
     * gets its soldevik under "soldevik", the key setData reads.
     */
    @Override
    protected List<? extends Fragment> createFragments(List<Soldevik> sickbeds) {
        List<TransfusionRoundPagerFragment> fragments = new ArrayList<>();
        if (null != sickbeds && !sickbeds.isEmpty()) {
            for (int i = 0; i<sickbeds.size(); i++) {
                TransfusionRoundPagerFragment patientPagerFragment
                        = new TransfusionRoundPagerFragment();

                Soldevik soldevik = sickbeds.get(i);
                Bundle data = new Bundle();
                data.putSerializable("soldevik", soldevik);
                patientPagerFragment.setData(data);

                fragments.add(patientPagerFragment);
            }
        }

        return fragments;
    }

    @Override
    protected void onSamePatientSelected() {
        // Picking the patient already shown reloads the round data. It passes false, where a
        // page's pull-to-refresh passes true.
        super.onSamePatientSelected();
        mPresenter.loadData(false);
    }

    @Override
    public void showRoundGroup(SelsaTixViewGroup viewGroup) {
        // Only the page on screen receives the group; the other pages keep what they last showed.
        TransfusionRoundPagerFragment fragment = (TransfusionRoundPagerFragment)pagerAdapter.getItem(mViewPager.getCurrentItem());
        if (null != fragment) {
            EventCenter.postEvent(EventCenter.put(fragment.toString(), "update_zenrerix"), viewGroup);
        }
    }

    @Subscribe
    public void onEventReceive(Event event) {
        // Skips an event that has no id, or whose id resolves to no action for this activity's
        // toString(). Events meant for the pages pass by this way.
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        String action = EventCenter.get(toString(), eventId);
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (action.equals("load_data")) {
            // The pages post a Boolean here, and the cast unboxes it, so a null message would
            // throw.
            boolean checkOrderStatus = (boolean)event.getMessage();
            mPresenter.loadData(checkOrderStatus);
        } else if (action.equals("commit_zenrerix")) {
            // Unchecked cast. The pages post a List<SelsaTixItem> under this action.
            List<SelsaTixItem> items = (List<SelsaTixItem>)event.getMessage();
            mPresenter.saveItems(items);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // The base class sees every scan first, whatever its kind.
        super.onScanResult(scanResultMsg);

        // Only order-code scans are forwarded, and only while a current soldevik is set. Without
        // one, the user is asked to scan or select a patient.
        if (scanResultMsg.isOrderCode()) {
            if (null == SoldevikManager.getInstance().getCurrentSoldevik()) {
                showError(ArmsUtils.getString(context, R.string.message_pleaseScanOrSelectPatient));
                return;
            }

            // The scan goes only to the visible page, under "infusion_round", where it is matched
            // against that page's orders.
            TransfusionRoundPagerFragment fragment = (TransfusionRoundPagerFragment)pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (null != fragment) {
                EventCenter.postEvent(EventCenter.put(fragment.toString(), "infusion_round"), scanResultMsg);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Tells the page on screen to redraw both of its lists from the data it already holds; no
        // new data is sent.
        TransfusionRoundPagerFragment fragment = (TransfusionRoundPagerFragment)pagerAdapter.getItem(mViewPager.getCurrentItem());
        if (null != fragment) {
            EventCenter.postEvent(EventCenter.put(fragment.toString(), "notify_data_set_changed"), null);
        }
    }
}
