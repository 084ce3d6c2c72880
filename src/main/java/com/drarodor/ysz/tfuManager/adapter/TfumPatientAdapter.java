/*
 * Binds follow-up patient beans to rows. When constructed with register set, the adapter
 * subscribes itself to the event bus to receive recent chat contacts. An event of type 2071
 * attaches each contact to the patients whose tid equals its contact id and redraws the list;
 * convert then shows that contact's sender and content. The subscription lasts until the owner
 * calls unregister.
 */
package com.drarodor.ysz.tfuManager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.core.SexConverter;
import app.util2.AgeFormatter;
import app.util2.EventBusHelper;
import app.util2.StringUtils;

/**
 * Rows of follow-up patients: name (with diagnosis), sex, age and card number, the plan's status,
 * and the last chat message. When registered, new chats (event 2071) are put on their patients.
 */
public class TfumPatientAdapter extends CommonBaseAdapter<TfumPatientBean> {

    public TfumPatientAdapter(Context context, List<TfumPatientBean> data, int layoutId, boolean register) {
        super(context, data, layoutId);
        if (register) {
            EventBusHelper.register(this);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, TfumPatientBean patient, int position) {
        TextView nameView = holder.getView(R.id.patNameTextView);
        TextView infoView = holder.getView(R.id.patBaseInfoTextView);
        TextView statusView = holder.getView(R.id.planStatusTextView);
        TextView messageView = holder.getView(R.id.messageTextView);
        String diagnosis = patient.getPatDiagnosis();
        // The diagnosis is added in parentheses only when it is non-empty; for example, "Li" with
        // "flu" gives "Li(flu)".
        nameView.setText(StringUtils.isEmpty(diagnosis) ? patient.getPatientName() : patient.getPatientName() + "(" + diagnosis + ")");
        infoView.setText(SexConverter.getSexName(patient.getSex()) + " " + AgeFormatter.format(patient.getAge()) + " " + patient.getPatientId());
        statusView.setText(PlanStatus.getTypeNameByCode(patient.getStatus()));
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every
        // status code that reaches this line needs a parseable color from PlanStatus.
        statusView.setTextColor(Color.parseColor(PlanStatus.getColorByCode(patient.getStatus())));
        RecentContact contact = patient.getRecentContact();
        // A row without a contact gets an empty message, so it does not keep a recycled row's old
        // text.
        messageView.setText(contact == null ? "" : contact.getFromNick() + ": " + contact.getContent());
    }

    public void unregister() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgComing(MsgEvent msgEvent) {
        // Every MsgEvent on the bus reaches this method; each type other than 2071 is ignored.
        if (msgEvent == null || msgEvent.getMsgType() != 2071) {
            return;
        }
        List<RecentContact> contacts = (List<RecentContact>) msgEvent.getMsgBean();
        // Checks each contact against each patient. If several contacts match one patient, the
        // last one in the list wins, and one contact updates every patient that shares its tid.
        for (RecentContact contact : contacts) {
            for (TfumPatientBean patient : data) {
                if (contact.getContactId().equals(patient.getTid())) {
                    patient.setRecentContact(contact);
                }
            }
        }
        notifyDataSetChanged();
    }
}
