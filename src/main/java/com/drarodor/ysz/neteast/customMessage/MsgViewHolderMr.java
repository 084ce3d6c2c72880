/*
 * Shows a custom chat message built from an MrAttachment: it fills a title and a body text, then
 * uses the attachment's numeric type to pick what a tap on the card opens. Each tappable type
 * shows the look_img marker and sets a click listener that builds a Bundle and routes through
 * RouterNavigator to a page or dialog. Any other type hides the marker and clears the listener.
 * The order info held in netHosOrderInfo is read once in the constructor, from the history or the
 * current slot of CurrentOrderDataHolder. Only the clinic-record dialog and the drug-order list
 * read it. bindContentView uses the views that inflateContentView looks up, so those lookups must
 * run first.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderMr extends MsgViewHolderBase {
    private TextView content_text;
    private TextView msg_title_text;
    private TextView look_img;
    private View item_layout;
    /**
     * Fixed for the life of this holder and may be null; gotoClinicMrDetails and gotoOrderList
     * both check for null before they use it.
     */
    private final NetHosOrderInfo netHosOrderInfo;

    public MsgViewHolderMr(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // adapter.isShowHistory picks the slot: true reads the history order, false reads the
        // current order.
        this.netHosOrderInfo = adapter.isShowHistory ? CurrentOrderDataHolder.getInstance().getNetHosHistoryOrderInfo() : CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
    }

    /**
     * Returns the top activity from ActivityStackManager, which need not be the activity that
     * hosts this view.
     */
    private AppCompatActivity getActivity() {
        return ActivityStackManager.getInstance().currentActivity();
    }

    private FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        AppCompatActivity appCompatActivity = getActivity();
        // Gives null when there is no activity or it is finishing, so a dialog is never shown on a
        // closing screen; callers must check for null.
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            fragmentManager = appCompatActivity.getSupportFragmentManager();

        }
        return fragmentManager;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The avatar is hidden only in ChatRoom sessions and shown for every other session type.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_mr;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        msg_title_text = (TextView) findViewById(R.id.msg_title_text);
        look_img = (TextView) findViewById(R.id.look_img);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {
        // Sets the card to getLayoutWidth() wide, with its height wrapping the content, on every
        // bind.
        setLayoutParams(getLayoutWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, item_layout);

        // The cast needs the adapter to send only MrAttachment messages here; any other attachment
        // throws ClassCastException.
        MrAttachment attachment = (MrAttachment) message.getAttachment();

        String patName = attachment.getPatName();
        String cstNo = attachment.getCstNo();
        String hosVisitNo = attachment.getHosVisitNo();
        String phoneNum = attachment.getPhoneNum();
        String patientId = attachment.getPatientId();
        String msgContent = attachment.getMsgContent();
        String msgTitle = attachment.getMsgTitle();
        String encounterNo = attachment.getEncounterNo();
        String url = attachment.getUrl();
        String applicantDoctorID = attachment.getApplicantDoctorID();
        String consultationOrderId = attachment.getConsultationOrderId();
        // The consultation type, passed to gotoCttDetailsActivity after the order id.
        String consultationOrderId1 = attachment.getConsultationType();
        final String noticeType = attachment.getNoticeType();
        final int type = attachment.getType();
        // Empty content or title clears the TextView, so a recycled holder never keeps another
        // message's text.
        if (!TextUtils.isEmpty(msgContent)) {
            content_text.setText(msgContent);
        } else {
            content_text.setText("");
        }
        if (!TextUtils.isEmpty(msgTitle)) {
            msg_title_text.setText(msgTitle);
        } else {
            msg_title_text.setText("");
        }
        // Every branch sets both the marker visibility and the click listener, so a recycled
        // holder never keeps the previous message's target. For example, type 26 shows the marker
        // and, on tap, opens the clinic record dialog for this message's encounterNo.
        if (10 == type) {
            look_img.setVisibility(View.VISIBLE);
            item_layout.setOnClickListener(v -> gotoMrListActivity(patName, patientId, hosVisitNo, phoneNum, context));
        } else if (26 == type) {
            look_img.setVisibility(View.VISIBLE);
            item_layout.setOnClickListener(v -> gotoClinicMrDetails(encounterNo, context));
        } else if (45 == type) {
            look_img.setVisibility(View.VISIBLE);
            item_layout.setOnClickListener(v -> gotoCttDetailsActivity(consultationOrderId, applicantDoctorID, consultationOrderId1, noticeType, context, patientId, cstNo));
        } else if (23 == type) {
            look_img.setVisibility(View.VISIBLE);
            item_layout.setOnClickListener(v -> gotoOrderListActivity(context));
        } else if (25 == type ||
                16 == type ||
                27 == type ||
                34 == type ||
                35 == type||
                41 ==type){
            // All six types in this group open the same web page, using the attachment's url and
            // msgTitle.
            porcessOutSideNotice(url,msgTitle);
        } else if (12 == type) {
            look_img.setVisibility(View.VISIBLE);
            // The whole attachment is passed because gotoOrderList reads fields that are not
            // pulled out above.
            item_layout.setOnClickListener(v -> gotoOrderList(attachment));
        } else {
            // Unlisted types show no marker and take no taps.
            look_img.setVisibility(View.GONE);
            item_layout.setOnClickListener(null);
        }
        // Returning false leaves the long click unconsumed.
        item_layout.setOnLongClickListener(v -> false);
    }

    private void porcessOutSideNotice(String url,String msgTitle) {
        look_img.setVisibility(View.VISIBLE);
        // The url is only checked when the card is tapped, not while it is bound.
        item_layout.setOnClickListener(v -> gotoCommonWebActivity(context, url, msgTitle,false));
    }

    private void gotoCommonWebActivity(Context context, String url, String title, boolean url_format) {
        // Navigates only for a non-empty url that starts with "http", which also lets "https"
        // through; otherwise the tap does nothing.
        if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("url", url);
            bundle.putBoolean("webHasTitlebar", false);
            // The Reversed variant takes the bundle before the context, while navigateWithBundle
            // takes the context first.
            RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, context);
        }

    }

    /**
     * Only encounterNo comes from the message; the visit number, sex and patient id come from the
     * cached order info. Nothing opens if that info is null, its visit number is empty, or no
     * fragment manager is available.
     */
    private void gotoClinicMrDetails(String encounterNo, Context context) {
        Bundle bundle = new Bundle();
        if (netHosOrderInfo != null) {
            String hosVisitNo = netHosOrderInfo.getHosVisitNo();
            String sex = netHosOrderInfo.getSex();
            String hosPatientId = netHosOrderInfo.getHosPatientId();
            if (!StringUtils.isEmpty(hosVisitNo)) {
                bundle.putString("visitNo", hosVisitNo);
                bundle.putString("visitType", "1");
                bundle.putString("encounterNo", encounterNo);
                bundle.putString("sex", sex);
                bundle.putString("patientId", hosPatientId);
                // The cast needs this route to produce a DialogFragment.
                DialogFragment fragment = (DialogFragment) RouterNavigator.createFragmentWithBundle("scheduling://MedicalRecordFragment", bundle, context);
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    fragment.show(fragmentManager, "medicalRecordFragment");
                }
            }
        }
    }

    /**
     * Passes the attachment's patient fields to the record list, plus whether the chat is showing
     * history.
     */
    private void gotoMrListActivity(String patName, String patientId, String visitNo, String phoneNum, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("patName", patName);
        bundle.putString("patientId", patientId);
        bundle.putString("visitNo", visitNo);
        bundle.putString("phoneNum", phoneNum);
        bundle.putBoolean("isHistory", adapter.isShowHistory);
        RouterNavigator.navigateWithBundle("nethos://ClinicMrListActivity", context, bundle);
    }


    private void gotoOrderList(MrAttachment attachment) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("canAdd", netHosOrderInfo != null && netHosOrderInfo.isRegistVisiting());// 不处于在完成的咨询状态不允许添加处方
        bundle.putBoolean("isHistory", adapter.isShowHistory);
        bundle.putString("orderPatientId", attachment.getOrderPatientId());
        bundle.putString("registerId", attachment.getRegisterId());
        bundle.putString("encounterNo", attachment.getEncounterNo());
        // Navigates from the application's foreground activity rather than the holder's context.
        RouterNavigator.navigateWithBundleReversed("nethos://WriteDrugOrderListActivity", bundle, BaseApplication.getInstance().getForegroundActivity());
    }

    /**
     * Sends only the history flag.
     */
    private void gotoOrderListActivity(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHistory", adapter.isShowHistory);
        RouterNavigator.navigateWithBundleReversed("nethos://PatientOrderListActivity", bundle, context);
    }

    /**
     * The parameter names do not match what callers pass: msg receives the consultation order id,
     * consultationOrderId receives the consultation type, and patName receives cstNo.
     */
    private void gotoCttDetailsActivity(String msg, String applicantDoctorID, String consultationOrderId, String noticeType, Context context, String patientIdValue, String patName) {
        Bundle bundle = new Bundle();
        String status = "0";
        String cttQueryType = noticeType;
        // If the applicant is the logged-in doctor, Status becomes "1" and the query type becomes
        // "2". Otherwise they stay "0" and the message's noticeType.
        if (TextUtils.equals(applicantDoctorID, CommonBusiConstant.getInstance().getDoctorHisId())) {//“0”：患者端“1”：医生端
            status = "1";
            cttQueryType = "2";
        }
        String from = "consultation://CttDetailsActivity";
        // A consultation type of "8" opens the anaesthesia detail page with just the order id and
        // Status. Any other type opens the general detail page with the query type, order id,
        // cstNo and type.
        if ("8".equals(consultationOrderId)) {
            bundle.putString("anaesthesiaConsultationId", msg);
            bundle.putString("Status", status);
            from = "consultation://CttBigMoreAnaesthesiaDetailActivity";
        } else {
            bundle.putString("cttQueryType", cttQueryType);
            bundle.putString("orderId", msg);
            bundle.putString("cstNo", patName);//会诊单id
            bundle.putString("consultationType", consultationOrderId);
        }
        // Added on both routes.
        bundle.putString("enter", "chat");
        RouterNavigator.navigateWithBundle(from, context, bundle);
    }

}
