/*
 * Shows a confirmation dialog for sharing the cached hospitalized patient into a chat, then sends
 * the share and opens that chat. loadData reads the share deadline, the session type and the
 * target id from the arguments. It fills the patient card and shows the target either as a team
 * (team avatar, name with member count) or as a person, whose name is fetched asynchronously. On
 * confirm, the share message goes out through SendShareMsgPI, and the origin activity name is read
 * from AddrSelectDataHolder and used for navigation. The holder is cleared last. loadData and
 * bindEvents use the views that preInit looks up.
 */
package com.drarodor.ysz.addressbook.ui.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ActivityStackManager;
import app.util2.DateUtils2;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.presenterI.SendShareMsgPI;
import com.drarodor.ysz.neteast.view.weigit.TeamHeadImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import app.clinic2.LoadCallback;
import app.session.SessionLauncher;
import hospital.cache.PatientCache;

/**
 * 分享患者确认分享对话框
 */

@Route("addressBook://AddrSharePatientComfirmDialog")
public class AddrSharePatientComfirmDialog extends BaseDialogFragment implements BaseView {

    /**
     * Empty handler that bindEvents attaches to the main layout, so a tap there runs no action.
     */
    private static void onLayoutClick(View view) {
    }

    private LinearLayout mainLayout;
    private LinearLayout infoLayout;
    private AppCompatTextView tvName;
    private AppCompatTextView tvPatientId;
    private AppCompatImageView imgSex;
    private AppCompatTextView tvAge;
    private AppCompatTextView tvDept;
    private AppCompatTextView tvDiagnosis;
    private AppCompatTextView tvShareTime;
    private AppCompatTextView tvClose;
    private AppCompatTextView tvConfirm;
    private AppCompatTextView nameText;
    private AppCompatTextView subNameText;
    private FrameLayout headImgLayout;
    private FrameLayout subNameImgLayout;
    private CircleImageView networkHeadImg;
    private TeamHeadImageView teamHeadImg;

    /**
     * Holds a SessionTypeEnum value read from the arguments, or -1 when the key is absent, which
     * matches neither the Team branch nor the P2P branch in loadData.
     */
    private int sessionType;
    /**
     * Holds the team id for team sessions or the peer account id for P2P sessions; it is used for
     * display, for the share message and for opening the chat.
     */
    private String accId;
    private HospitalizedPatient patient;
    /**
     * Holds the deadline text as received; it is shown on the card and later parsed with the
     * pattern "yyyy-MM-dd HH:mm" in sendShareMsg.
     */
    private String shareTime;
    /**
     * Set only when the P2P user lookup succeeds for the current accId; otherwise it stays null
     * and is passed as null to startPersonalChatWithShare.
     */
    private String peerName;
    private Team team;

    /**
     * Builds the text for the avatar badge from the last two characters of the name: "ABCDE" gives
     * "DE", while a name of two characters or fewer, such as "AB", is returned unchanged. An empty
     * name gives "".
     */
    public String getNameTail(String name2) {
        if (!StringUtils.isEmpty(name2)) {
            if (name2.length() <= 2) {
                return name2;
            }
            return name2.substring(name2.length() - 2);
        }
        return "";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_addr_share_patient_comfirm;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void loadData() {
        // The arguments carry "shareTime", "SessionTypeEnum" and "AccId"; the default of -1 for
        // the session type leaves the target area as laid out.
        Bundle bundle = getArguments();
        shareTime = bundle.getString("shareTime");
        sessionType = bundle.getInt("SessionTypeEnum", -1);
        accId = bundle.getString("AccId");
        // When no patient is cached, the card fields stay unset, and the same null patient is
        // later handed to shareCase on confirm.
        patient = getCurrentPatient();
        if (patient != null) {
            tvName.setText(patient.getName());
            tvAge.setText(patient.getAge());
            tvPatientId.setText(String.format("ID:%s", patient.getPatientId()));
            // Any sex value other than "女", including null, gets the male icon.
            if ("女".equals(patient.getSex())) {
                imgSex.setBackgroundResource(R.drawable.gender_female);
            } else {
                imgSex.setBackgroundResource(R.drawable.gender_male);
            }
            tvDept.setText(patient.getDeptName());
            tvDiagnosis.setText(String.format("诊断: %s", patient.getDiagnosis()));
            tvShareTime.setText(String.format("分享截止时间: %s", shareTime));
        }
        // Team branch: hides the person avatar and its badge and shows the team avatar instead;
        // the tag on nameText records which id the label belongs to.
        if (sessionType == SessionTypeEnum.Team.getValue()) {
            nameText.setTag(accId);
            networkHeadImg.setVisibility(View.GONE);
            subNameImgLayout.setVisibility(View.GONE);
            teamHeadImg.setVisibility(View.VISIBLE);
            // team stays null when the provider has no cached team. sendShareCard then uses accId
            // as the team id and passes a null team name.
            team = NimUIKit.getTeamProvider().getTeamById(accId);
            if (team != null) {
                TeamMessageNotifyTypeEnum teamMessageNotifyTypeEnum = team.getMessageNotifyType();
                TeamMessageNotifyTypeEnum teamNoti = TeamMessageNotifyTypeEnum.All;
                // Builds the team label from the team's name and member count; for example, a team
                // "Ward" with 12 members shows "Ward(12人)".
                nameText.setText(String.format("%s(%s人)", team.getName(), team.getMemberCount()));
                teamHeadImg.setTeamInfo(team);
            }
        } else if (sessionType == SessionTypeEnum.P2P.getValue()) {
            networkHeadImg.setVisibility(View.VISIBLE);
            subNameImgLayout.setVisibility(View.VISIBLE);
            teamHeadImg.setVisibility(View.GONE);
            LogUtil2.log("toAccId========" + accId);
            IUserInfoProvider userInfoProvider = NimUIKit.getUserInfoProvider();
            // The tag is set before the request is made, so that each callback can check that the
            // label still belongs to this accId before writing to it.
            nameText.setTag(accId);
            userInfoProvider.getUserInfo(accId, new LoadCallback<NimUserInfo>() {
                @Override
                public void loadSucess(NimUserInfo nimUserInfoFromTaskResult) {
                    // Returns without changes if the view has not been set.
                    if (nameText == null) {
                        return;
                    }
                    if (nimUserInfoFromTaskResult != null) {
                        String uidTag = (String) nameText.getTag();
                        // Writes only when the tag still matches accId, so a result for another id
                        // does not overwrite the label.
                        if (TextUtils.equals(accId, uidTag)) {
                            String contactName = nimUserInfoFromTaskResult.getName();
                            StringUtils.isEmpty("");
                            // Replaces the network head image with a badge that shows the last two
                            // characters of the contact name.
                            subNameImgLayout.setVisibility(View.VISIBLE);
                            subNameText.setText(getNameTail(contactName));
                            networkHeadImg.setVisibility(View.GONE);
                            nameText.setText(contactName);
                            // Kept so that sendShareCard can pass the peer's display name to the
                            // chat screen.
                            peerName = contactName;
                        }
                    }
                }

                @Override
                public void loadFailed(String cause) {
                    if (nameText == null) return;
                    String uidTag = (String) nameText.getTag();
                    if (TextUtils.equals(accId, uidTag)) {
                        subNameImgLayout.setVisibility(View.VISIBLE);
                        subNameText.setText("");
                        networkHeadImg.setVisibility(View.GONE);
                        nameText.setText("");
                    }
                }
            });
        }
    }

    private HospitalizedPatient getCurrentPatient() {
        return PatientCache.getInstance().getPatient();
    }

    /**
     * 跳转发送分享卡片
     */
    private void sendShareCard(String comeAct) {
        // Team sessions use accId and the cached team's name, and every other session type is
        // treated as P2P with accId.
        if (sessionType == SessionTypeEnum.Team.getValue()) {
            SessionLauncher.startTeamChatWithShare(accId, team != null ? team.getName() : null, getContext(), true, comeAct);
        } else {
            SessionLauncher.startPersonalChatWithShare(accId, peerName, getContext(), true, comeAct);
        }
    }

    /**
     * 界面跳转
     */
    private void jumpToSession(String comeAct) {
        // Returns to the origin activity only when a name was recorded; with an empty name, the
        // activity stack is not touched.
        if (!StringUtils.isEmpty(comeAct)) {
            ActivityStackManager.getInstance().returnToActivity(comeAct);
        }
    }

    @Override
    public void preInit() {
        tvName = rootView.findViewById(R.id.tv_name);
        tvPatientId = rootView.findViewById(R.id.tv_patientId);
        tvAge = rootView.findViewById(R.id.tv_age);
        tvDept = rootView.findViewById(R.id.tv_dept);
        tvDiagnosis = rootView.findViewById(R.id.tv_zd);
        tvShareTime = rootView.findViewById(R.id.tv_shareTime);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        imgSex = rootView.findViewById(R.id.img_sex);
        infoLayout = rootView.findViewById(R.id.layout_info);
        // Builds the info card background in code from the divider colour resource and a fixed
        // colour, rather than from a drawable resource.
        infoLayout.setBackground(DrawableUtils.createShapeDrawable(0, getResources().getColor(R.color.common_divider_color), Color.parseColor("#90E0ECFB"), 8));
        tvClose = rootView.findViewById(R.id.tv_close);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        nameText = rootView.findViewById(R.id.name_text);
        subNameText = rootView.findViewById(R.id.sub_name_text);
        headImgLayout = rootView.findViewById(R.id.head_img_layout);
        subNameImgLayout = rootView.findViewById(R.id.sub_name_img_layout);
        networkHeadImg = rootView.findViewById(R.id.network_head_img);
        teamHeadImg = rootView.findViewById(R.id.team_head_img);
        mainLayout = rootView.findViewById(R.id.layout);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void bindEvents() {
        tvClose.setOnClickListener(view -> onCloseClick(view));
        tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        mainLayout.setOnClickListener(view -> onLayoutClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Steps run in a fixed order: send the share message, read the origin activity name from the
     * holder, dismiss the dialog, then pass that name to jumpToSession and to sendShareCard. The
     * holder is cleared last, after its value has been used.
     */
    private void onConfirmClick(View view) {
        sendShareMsg();
        String comeAct = AddrSelectDataHolder.getInstance().getShareComeAct();
        dismiss();
        jumpToSession(comeAct);
        sendShareCard(comeAct);
        AddrSelectDataHolder.getInstance().clearAll();
    }

    private void sendShareMsg() {
        // The flag for team sessions comes from sessionType. The deadline is parsed from shareTime
        // with the pattern "yyyy-MM-dd HH:mm" into milliseconds and sent as a decimal string.
        new SendShareMsgPI(this, getContext(), this, false).shareCase(patient, accId, sessionType == SessionTypeEnum.Team.getValue(),
                CommonBusiConstant.getHosId(), CommonBusiConstant.getInstance().getHosName(), HnaaBusiConstant.getInstance().getGloableBranchHosid(), CommonBusiConstant.getInstance().getHosImage()
                , DateUtils2.parseDateToMillisSafe(shareTime, "yyyy-MM-dd HH:mm") + "", null);
    }

    /**
     * These BaseView callbacks are left empty because this dialog has no list content or refresh
     * state to update.
     */
    @Override
    public void finishActivityWithAnim() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void showNoContent(String txt) {
    }
}
