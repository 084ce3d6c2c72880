package com.drarodor.ysz.tfuManager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.AgeFormatter;
import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.CustomCircleProgressBar;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.PlanPercentBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.common.TimeFormatter;

import java.util.List;

import app.core.SexConverter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import badge.Badge;
import badge.BadgeBuilder;

import app.chat.session.RecentContactCache;
import binder.PatientContactBinder;

public class TfumChatAdapter extends CommonBaseAdapter<TfumPatientBean> {
    public TfumChatAdapter(Context context, List<TfumPatientBean> data, int layoutId, boolean register) {
        super(context, data, layoutId);
        if (register) {
            EventBusHelper.register(this);
        }
    }

    private TfumPatientBean findPatientByTid(String tid) {
        for (TfumPatientBean patientBean : data) {
            if (tid.equals(patientBean.getTid())) {
                return patientBean;
            }
        }
        return null;
    }

    @Override
    public void convert(BaseViewHolder holder, TfumPatientBean patient, int position) {
        if (patient == null) {
            return;
        }
        TextView tv_patName = ((TextView) holder.getView(R.id.patNameText));

        TextView tv_messageContent = holder.getView(R.id.messageTextView);
        TextView tv_messageTime = holder.getView(R.id.messageTimeTextView);
        View headLayout = holder.getView(R.id.headLayout);
        TextView tv_basicInfo = holder.getView(R.id.patBaseInfoTextView);
        CustomCircleProgressBar progressBar = holder.getView(R.id.processBar);
        //患者头像
        ImageView patientHeadImageView = holder.getView(R.id.patientHeadImageView);


        String patName = patient.getPatientName();
        String sexStr = SexConverter.getSexName(patient.getSex());
        String ageStr = AgeFormatter.format(patient.getAge());
        String patientId = patient.getPatientId(); //就诊卡号
        String patDiagnosis = patient.getPatDiagnosis();


        String status = patient.getStatus();
        String statusStr = PlanStatus.getTypeNameByCode(status);
        String color = PlanStatus.getColorByCode(status);

        int parseColor = Color.parseColor(color);

        if (!StringUtils.isEmpty(patDiagnosis)) {
            tv_patName.setText(patName + "(" + patDiagnosis + ")");
        } else {
            tv_patName.setText(patName);
        }


        if (TextUtils.equals("女", sexStr)) {
            patientHeadImageView.setImageResource(R.drawable.patient_default_women);
        } else {
            patientHeadImageView.setImageResource(R.drawable.patient_default_men);
        }

        tv_basicInfo.setText(sexStr + " " + ageStr + " " + patientId);

        PlanPercentBean planPercentBean = patient.getPlanPercent();
        //计划总执行比例
        int percent = planPercentBean.getPercent();
        progressBar.setProgress(percent);
        if (TextUtils.equals(PlanStatus.PERFORMING.getStatus(), status) || TextUtils.equals(PlanStatus.NEW.getStatus(), status)) {
            //状态：正在执行或新建
            //字符串：第n天 （n是当前执行了几个天）
            progressBar.setProgressTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            progressBar.setProgressText("第" + planPercentBean.getDayPosition() + "天");

        } else {
            progressBar.setProgressText(statusStr);

            progressBar.setProgressTextColor(parseColor);
            progressBar.setOutsideColor(parseColor);

        }


        //未读消息数
        RecentContact recentContact = patient.getRecentContact();
        if (recentContact != null) {
            refreshUnreadBadge(recentContact.getUnreadCount(), headLayout);

            String content = recentContact.getContent();
            String timeStr = recentContact.getTime() + "";
            timeStr = TimeFormatter.formatTimestamp(timeStr);

            tv_messageContent.setText(recentContact.getFromNick()+": "+content); //"显示对应的内容"
            tv_messageTime.setText(timeStr); //"显示对应的内容"
        }


    }

    private void refreshUnreadBadge(final int unreadCount, View view) {
        setUnreadBadge(unreadCount, view);
    }

    private void setUnreadBadge(final int unreadCount, View headLayout) {
        Badge badge = (Badge) headLayout.getTag();
        if (badge == null) {
            headLayout.setTag(new BadgeBuilder(context)
                    .targetView(headLayout)
                    .count(unreadCount)
                    .textSize(10, true)
                    .gravity(Gravity.END | Gravity.TOP)
                    .margin(4, true)
                    .hideWhenZero(false));

        } else {
            badge.setCount(unreadCount);
        }
    }

    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    //监听新消息 重新刷数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgComing(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (2071 == msgType) {
            List<RecentContact> recentContactList = (List<RecentContact>) msgEvent.getMsgBean();
            Logger.log("刷新最近联系人列表======recentContactList="+ recentContactList.size());
            RecentContactCache.getInstance().setRecentContacts(recentContactList);

            if (recentContactList.size() == 0) return;
            //做数据绑定
            for (RecentContact recentContact : recentContactList) {
                String contactId = recentContact.getContactId(); //这个id 就是患者的 tid
                TfumPatientBean patientBean = findPatientByTid(contactId);
                if (patientBean != null) {
                    patientBean.setRecentContact(recentContact);
                }
            }
            PatientContactBinder.bind(data);
            notifyDataSetChanged();
        }
    }
}
