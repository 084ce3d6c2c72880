/*
 * Binds a list of AdvisoyPatientBean registrations to RecyclerView rows, choosing labels, times, a
 * badge and an avatar style from each RegistBean's register state, cancel flag and reception mode.
 * The constructor registers the adapter on the event bus, and it stays subscribed until the owner
 * calls unregisterBus. While subscribed, a main-thread MsgEvent carrying recent contacts is
 * matched to rows by session id, stored on the patient beans, and triggers a full rebind. Row taps
 * go to the listener given to setOnItemClickListener. setRemainTimeFlag sets the flag passed to
 * the remaining-time methods on later binds.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.models.ChatMode;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.common.TimeFormatter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import badge.Badge;
import badge.BadgeBuilder;

/**
 * 挂号列表适配器
 */

public class RegistAdapter extends RecyclerView.Adapter<RegistAdapter.RegistViewHolder> {

    /**
     * Used to inflate rows, resolve colors and build badges.
     */
    private Context context;
    /**
     * The caller's list is kept by reference: getItemCount reads its size, and the event handler
     * changes its elements in place, so changes made to it elsewhere need a notify call to show.
     */
    private List<AdvisoyPatientBean> patients;
    /**
     * May stay null; row taps are then ignored.
     */
    private RegistItemClickListener itemClickListener;
    //剩余时间格式化标记
    private boolean timeFormatFlag = false;

    /**
     * Registration happens here, so every adapter instance is subscribed from creation until
     * unregisterBus is called.
     */
    public RegistAdapter(Context context, List<AdvisoyPatientBean> patients) {
        this.context = context;
        this.patients = patients;
        EventBusHelper.register(this);
    }

    @Override
    public RegistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View regist_item = LayoutInflater.from(context).inflate(R.layout.regist_item, parent, false);
        return new RegistViewHolder(regist_item);
    }

    /**
     * Counterpart to the registration in the constructor.
     */
    public void unregisterBus() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onBindViewHolder(RegistViewHolder holder, int position) {
        final AdvisoyPatientBean advisoyPatient = patients.get(position);
        if (advisoyPatient != null) {
            //预约挂号信息
            final RegistBean registBean = advisoyPatient.getRegistBean();
            // When the registration is null, only the click listener is set and the row's text is
            // not updated.
            if (registBean != null) {
                //设置数据项显示
                setItemContent(holder, advisoyPatient, registBean);
            }

            // A new listener is set on every bind so that it captures the bean for the current
            // position rather than one from an earlier bind of this recycled holder.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //item点击
                    if (itemClickListener != null) {
                        // The field is read at click time, so a listener set after binding still
                        // receives taps.
                        itemClickListener.onItemClick(advisoyPatient);
                    }
                }
            });
        }
    }

    /**
     * 设置数据项显示
     *
     * @param holder
     * @param advisoyPatient
     * @param registBean
     */
    private void setItemContent(RegistViewHolder holder, AdvisoyPatientBean advisoyPatient, RegistBean registBean) {
        // Fills the common fields first, then runs exactly one of three state branches (waiting,
        // visiting, finished), then applies the avatar style. Holders are recycled, so each branch
        // sets visibility explicitly rather than relying on defaults.
        holder.patNameText.setText(registBean.getDesensitizationPatName());
        // Compared with ChatMode.TEAM below to choose between the team display (doctor name shown,
        // initial cleared) and the single-patient display.
        int type = registBean.getType();
        holder.messageText.setText("咨询信息：" + registBean.getConsultationInfo());
        holder.patAgeInfoText.setText(registBean.getSexFormat() + "  " + registBean.getAgeFormat());

        //渠道标识
        String channelInfo = registBean.getChannelInfo();
        // An empty channel hides the label. A value other than "柜" or "生殖" keeps whatever
        // background the view already had.
        if (StringUtils.isEmpty(channelInfo)) {
            holder.drugCabinetText.setVisibility(View.GONE);
        } else {
            holder.drugCabinetText.setVisibility(View.VISIBLE);
            holder.drugCabinetText.setText(channelInfo);
            if ("柜".equals(channelInfo)) {
                holder.drugCabinetText.setBackgroundResource(R.drawable.common_primary_rectangle_shape_two);
            } else if ("生殖".equals(channelInfo)) {
                holder.drugCabinetText.setBackgroundResource(R.drawable.common_pink_rectangle_shape_two);
            }
        }
        // The mode label is derived from both the reception mode and the medical record JSON.
        holder.advisoryTypeText.setText(ReceptionMode.getModeName(registBean.getReceptionMode(), registBean.getMedicalRecordJson()));
        // Team rows show the group name and blank the initial. Other rows show the first character
        // of the patient name, which therefore must be non-empty.
        if (ChatMode.TEAM.getMode() == type) {
            holder.groupNameText.setVisibility(View.VISIBLE);
            holder.groupNameText.setText(registBean.getDocName());
            holder.patXingText.setText("");
        } else {
            holder.patXingText.setText(registBean.getPatName().substring(0, 1));
            holder.groupNameText.setVisibility(View.GONE);
        }
        //到诊标识
        boolean showVisitFlag = registBean.showVisitFlag();
        // The visit flag follows the bean on every bind, so a recycled row never keeps a previous
        // row's flag.
        holder.visitFlagText.setVisibility(showVisitFlag ? View.VISIBLE : View.GONE);
        //获取挂号状态
        int registerState = registBean.getRegisterState();
        //取消挂号标识（1：已取消挂号）
        int canceledFlag = registBean.getCanceledFlag();
        //抢单标识（1：待抢单）
        String grabOrderFlag = registBean.getGrabOrderFlag();
        //计算就诊剩余时间
        long calcRemainTime = registBean.getCalcRemainTime(timeFormatFlag);
        // Decides whether the time label shows the appointment time or the registration or
        // reception time.
        int receptionMode = registBean.getReceptionMode();
        //待就诊或预约中
        if (registerState == RegisterStatus.UNVISIT.getStatus() || registerState == RegisterStatus.SCHEDULING.getStatus()) {
            //预约时间显示
            String schedulingStr = "";
            // In scheduled mode the appointment time is shown. Otherwise the registration
            // operation time is shown with the pattern month, day, hours, minutes and seconds.
            if (ReceptionMode.SCHEDULING.getMode() == receptionMode) {
                schedulingStr = "预约时间：" + registBean.getSchedulingTimeFormat();
            } else {
                schedulingStr = "挂号时间：" + registBean.getOperationTimeFormat("MM月dd日 HH:mm:ss");
            }
            // The label is hidden when the formatted text contains "未知", and is shown otherwise.
            if (StringUtils.isEmpty(schedulingStr) || schedulingStr.contains("未知")) {
                holder.schedulingTimeText.setVisibility(View.GONE);
            } else {
                holder.schedulingTimeText.setText(schedulingStr);
                holder.schedulingTimeText.setVisibility(View.VISIBLE);
            }

            //清除消息条数标记
            clearBadge(holder.patImgLayout);
            // Before this, the badge is reset to 0 because a recycled holder may still carry a
            // count from a visiting row. The last-contact time applies only to visiting rows, so
            // it is hidden here.
            holder.unvisitText.setVisibility(View.VISIBLE);
            holder.messageText.setText("咨询信息：" + registBean.getConsultationInfo());
            holder.lastContactTimeText.setVisibility(View.GONE);
            holder.leftTimeText.setText(registBean.getRemainTimeFormat(timeFormatFlag));
            //1：待抢单
            if("1".equals(grabOrderFlag)){
                // A grab flag of "1" takes priority over the status name. For example, state
                // UNVISIT with flag "1" shows "待抢单".
                holder.unvisitText.setText("待抢单");
            }else{
                holder.unvisitText.setText(RegisterStatus.getNameByStatus(registerState));

            }
            holder.unvisitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            //剩余时间是否不超过60
            if (calcRemainTime != -1 && calcRemainTime <= 60) {
                // The text turns red only when the value is not the -1 sentinel and is at most 60.
                // For example, 45 gives red, 61 gives gray and -1 gives gray.
                holder.leftTimeText.setTextColor(context.getResources().getColor(R.color.cal_color_red));
            } else {
                holder.leftTimeText.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            }
        } else if (registBean.isRegistVisiting()) {//就诊中
            //预约时间显示
            String schedulingStr = "";
            // Same choice as the waiting branch, except that non-scheduled rows show the reception
            // (visiting) time instead of the operation time.
            if (ReceptionMode.SCHEDULING.getMode() == receptionMode) {
                schedulingStr = "预约时间：" + registBean.getSchedulingTimeFormat();
            } else {
                schedulingStr = "接诊时间：" + registBean.getVisitingTimeFormat("MM月dd日 HH:mm:ss");
            }
            // This has the same visibility rule as the waiting branch, written as a positive test.
            if (!StringUtils.isEmpty(schedulingStr)&&!schedulingStr.contains("未知")) {
                holder.schedulingTimeText.setText(schedulingStr);
                holder.schedulingTimeText.setVisibility(View.VISIBLE);
            } else {
                holder.schedulingTimeText.setVisibility(View.GONE);
            }

            // The status label is hidden for rows in progress.
            holder.unvisitText.setVisibility(View.GONE);

            //剩余时间是否不超过60
            if (calcRemainTime != -1 && calcRemainTime <= 60) {
                holder.leftTimeText.setTextColor(context.getResources().getColor(R.color.cal_color_red));
            } else {
                holder.leftTimeText.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            }
            // The text is set after the color, and both use the same flag as calcRemainTime.
            holder.leftTimeText.setText(registBean.getRemainTimeFormat(timeFormatFlag));
            // The recent contact is filled in by the MsgEvent handler below. It stays null until a
            // matching contact has arrived.
            RecentContact recentContact = advisoyPatient.getRecentContact();
            if (recentContact != null) {
                //显示最新消息数
                showUnreadBadge(recentContact.getUnreadCount(), holder.patImgLayout);
                //最后聊天时间显示
                String timeFormat = TimeFormatter.formatTimestamp(recentContact.getTime() + "");
                // The contact's long timestamp is turned into a string by appending "" before it
                // is formatted.
                holder.lastContactTimeText.setVisibility(View.VISIBLE);
                holder.lastContactTimeText.setText(timeFormat);
            } else {
                //清除消息条数标记
                clearBadge(holder.patImgLayout);
                // Without a contact there is no unread count or last-contact time, so both are
                // reset.
                holder.lastContactTimeText.setVisibility(View.GONE);
            }

        } else if (canceledFlag == 1 || registerState == RegisterStatus.TIME_OUT.getStatus()
                || registerState == RegisterStatus.NORMAL_END.getStatus()) {//已完成
            //隐藏预约时间
            holder.schedulingTimeText.setVisibility(View.GONE);
            // Finished rows hide both time labels. The cancel flag is tested first, so a canceled
            // row whose state is also TIME_OUT shows "退诊".
            holder.lastContactTimeText.setVisibility(View.GONE);
            if (canceledFlag == 1) {//标记为退号
                holder.unvisitText.setText("退诊");
                holder.unvisitText.setVisibility(View.VISIBLE);
                holder.unvisitText.setBackgroundResource(R.drawable.common_red_circle_shape);
            } else if (registerState == RegisterStatus.TIME_OUT.getStatus()) {//标记为超时
                holder.unvisitText.setVisibility(View.VISIBLE);
                holder.unvisitText.setText(RegisterStatus.getNameByStatus(registerState));
                holder.unvisitText.setBackgroundResource(R.drawable.common_red_circle_shape);
            } else if (registerState == RegisterStatus.NORMAL_END.getStatus()) {
                holder.unvisitText.setVisibility(View.VISIBLE);
                holder.unvisitText.setText(RegisterStatus.getNameByStatus(registerState));
                // Only a normal end uses the light blue background; cancel and timeout use red.
                holder.unvisitText.setBackgroundResource(R.drawable.common_light_blue_circle_shape);
            }
            // A visiting time of 0 is treated as never received.
            if (registBean.getVisitingTime() == 0) {
                holder.leftTimeText.setText("接诊时间：未接诊");
            } else {
                holder.leftTimeText.setText("接诊时间：" + TimeFormatter.formatTimestamp(registBean.getVisitingTime() + ""));
            }
        }
        // A state that matches none of the three branches above leaves those views unchanged. The
        // styling below still runs for every bound row.
        String onlineDetails = advisoyPatient.getOnlineDetails();
        // The offline style applies only to visiting rows whose online details contain "离线". Null
        // details count as online.
        if (registBean.isRegistVisiting()) {
            //在线状态
            if (onlineDetails != null && onlineDetails.contains("离线")) {
                applyOfflineStyle(holder, type);
            } else {
                applyNormalStyle(holder, type);
            }
        } else {
            applyNormalStyle(holder, type);
        }
    }

    /**
     * 应用离线状态样式
     *
     * @param holder
     * @param type
     */
    private void applyOfflineStyle(RegistViewHolder holder, int type) {
        //是否是会诊包号
        if (ChatMode.TEAM.getMode() == type) {
            //设置头像
            holder.patImg.setImageResource(R.mipmap.nethos_group_head_img);
            // Team rows keep the group avatar at 0.25 alpha. Single rows switch to a gray fill at
            // 0.4 alpha. The visit flag is dimmed to 0.3 in both cases.
            holder.patImgLayout.setAlpha(0.25f);
            holder.visitFlagText.setAlpha(0.3f);
        } else {
            holder.patImg.setImageResource(R.color.common_gray_line);
            holder.patImgLayout.setAlpha(0.4f);
            holder.visitFlagText.setAlpha(0.3f);
        }
    }

    /**
     * 应用正常样式
     *
     * @param holder
     * @param type
     */
    private void applyNormalStyle(RegistViewHolder holder, int type) {
        //是否是会诊包号
        if (ChatMode.TEAM.getMode() == type) {
            //设置头像
            holder.patImg.setImageResource(R.mipmap.nethos_group_head_img);
        } else {
            // The alpha values below are reset to 1 so that a holder that was dimmed while offline
            // does not stay dimmed when reused.
            holder.patImg.setImageResource(R.color.nethos_head_xing_bg_color);
        }
        holder.patImgLayout.setAlpha(1);
        holder.visitFlagText.setAlpha(1);
    }


    /**
     * 显示消息条数
     */
    private void showUnreadBadge(int unReadCount, View tabView) {
        // The count is passed through unchanged, and 0 is used elsewhere to clear.
        applyBadge(unReadCount, tabView);
    }

    /**
     * 清除消息条数
     *
     * @param tabView
     */
    private void clearBadge(View tabView) {
        // Clearing is done by setting the count to 0 on the same cached badge.
        applyBadge(0, tabView);
    }

    /**
     * 应用消息角标控件
     *
     * @param badgeCount
     * @param tabView
     */
    private void applyBadge(final int badgeCount, View tabView) {
        // The badge is cached in the view's tag, so each avatar layout holds one badge across
        // rebinds. This means that tag must not be used for anything else.
        Badge badgeDrawable = (Badge) tabView.getTag();
        if (badgeDrawable == null) {
            // Created on first use even when the count is 0, then bound to the view and cached.
            badgeDrawable = new BadgeBuilder(context)
                    .bindTarget(tabView)
                    //设置数字
                    .setBadgeNumber(badgeCount)
                    .setBadgeTextSize(10f, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(4, true)
                    .setShowShadow(false);
            tabView.setTag(badgeDrawable);
        } else {
            // Later binds only update the number on the existing badge.
            badgeDrawable.setBadgeNumber(badgeCount);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size must match what was last notified.
        return patients.size();
    }


    public void setOnItemClickListener(RegistItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The flag only affects binds that happen after this call, so a refresh is needed to apply it
     * to visible rows.
     */
    public void setRemainTimeFlag(boolean remainTimeFlag) {
        this.timeFormatFlag = remainTimeFlag;
    }

    /**
     * Looks up each child view once when the holder is created so that binds do not repeat
     * findViewById.
     */
    class RegistViewHolder extends RecyclerView.ViewHolder {

        private TextView drugCabinetText;
        private TextView patNameText;
        private View patImgLayout;
        private TextView leftTimeText;
        private TextView lastContactTimeText;
        private TextView unvisitText;
        private TextView messageText;
        private ImageView patImg;
        private View itemLayout;
        private TextView patAgeInfoText;
        private TextView advisoryTypeText;
        private TextView groupNameText;
        private TextView patXingText;
        private TextView visitFlagText;
        private TextView schedulingTimeText;


        public RegistViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target.
            itemLayout = itemView;
            drugCabinetText = (TextView) itemView.findViewById(R.id.drug_cabinet_text);
            patNameText = (TextView) itemView.findViewById(R.id.pat_name_text);
            patImgLayout = itemView.findViewById(R.id.pat_img_layout);
            leftTimeText = (TextView) itemView.findViewById(R.id.left_time_text);
            lastContactTimeText = (TextView) itemView.findViewById(R.id.last_contact_time_text);
            unvisitText = (TextView) itemView.findViewById(R.id.unvisit_text);
            messageText = (TextView) itemView.findViewById(R.id.message_text);
            patImg = (ImageView) itemView.findViewById(R.id.pat_img);
            patAgeInfoText = (TextView) itemView.findViewById(R.id.pat_age_info_text);
            advisoryTypeText = (TextView) itemView.findViewById(R.id.advisory_type_text);
            groupNameText = (TextView) itemView.findViewById(R.id.group_name_text);
            patXingText = (TextView) itemView.findViewById(R.id.pat_xing_text);
            visitFlagText = (TextView) itemView.findViewById(R.id.visit_flag_text);
            schedulingTimeText = (TextView) itemView.findViewById(R.id.scheduling_time_text);

        }
    }

    /**
     * Linear scan that returns the first patient whose registration session id equals accId, or
     * null if none matches. Each patient's RegistBean is read directly.
     */
    private AdvisoyPatientBean findPatientBySessionId(String accId) {
        for (AdvisoyPatientBean patientBean : patients) {
            if (accId.equals(patientBean.getRegistBean().getSessionId())) {
                return patientBean;
            }
        }
        return null;
    }

    /**
     * MsgEvent事件处理入口
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNethosLoginSucess(MsgEvent msgEvent) {
        // A null event is ignored.
        if (msgEvent == null) {
            return;
        }
        // Only message type 2071 is handled; every other type falls to default and does nothing.
        switch (msgEvent.getMsgType()) {
            //刷新最近联系人列表
            case 2071:
                // Unchecked cast: for this type the event bean must be a List of RecentContact.
                List<RecentContact> recentContactList = (List<RecentContact>) msgEvent.getMsgBean();
                Logger.debug("刷新最近联系人列表======recentContactList=" + recentContactList.size());
                // An empty list returns early, so no refresh happens.
                if (recentContactList.size() == 0) {
                    return;
                }
                // Contacts whose id matches no row are skipped. A contact that matches replaces
                // that patient's stored contact.
                for (RecentContact recentContact : recentContactList) {
                    AdvisoyPatientBean tempPatient = findPatientBySessionId(recentContact.getContactId());
                    if (tempPatient != null) {
                        tempPatient.setRecentContact(recentContact);
                    }
                }
                // A full refresh is used because any number of rows may have changed.
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the tapped row's patient bean.
     */
    public interface RegistItemClickListener {
        void onItemClick(AdvisoyPatientBean advisoyPatient);
    }


}
