/*
 * Shows a patient's registration card in the chat. The patient's name, age, sex, record number and
 * consultation text come from the order info in CurrentOrderDataHolder, picked by the adapter's
 * history flag. The uploaded files come from the message's RegistInfoAttachment and fill a
 * three-column grid, images first and videos after. Tapping the card opens the patient details
 * page, except for nursing-home orders, where the marker is hidden and taps do nothing.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DataMaskUtils;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.chatroom.adapter.ChatAdvisoryImgAdapter;
import com.netease.nim.uikit.business.chatroom.adapter.ChatImgItemDecoration;
import com.netease.nim.uikit.business.chatroom.module.ChatRegisntImgBean;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.ui.helper.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderRegistInfo extends MsgViewHolderBase {

    private TextView content_text;
    private TextView pat_into_text;
    private TextView patient_id_text;
    private View item_layout;
    private RecyclerView photo_recyclerview;
    private View look_img;

    public MsgViewHolderRegistInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_register_info;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        pat_into_text = (TextView) findViewById(R.id.pat_into_text);
        item_layout = findViewById(R.id.item_layout);
        patient_id_text = (TextView) findViewById(R.id.patient_id_text);
        photo_recyclerview = (RecyclerView) findViewById(R.id.photo_recyclerview);
        look_img = findViewById(R.id.look_img);
    }

    @Override
    public void bindContentView() {
        setLayoutParams(getLayoutWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, item_layout);
        RegistInfoAttachment attachment = (RegistInfoAttachment) message.getAttachment();
        String patName = "";
        // Read again on every bind, so the card follows whichever order is in the holder at that
        // moment.
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo(adapter.isShowHistory);
        if (netHosOrderInfo != null) {
            patName = netHosOrderInfo.getToUserName();
            // Copied into final locals so the click lambda can capture them.
            final String registId = netHosOrderInfo.getRegisterId();
            final String patientIdStr = netHosOrderInfo.getHosPatientId();
            final String finalPatName = patName;
            // The masked name, age and sex are joined with two spaces.
            pat_into_text.setText(DataMaskUtils.maskName(patName) + "  " + netHosOrderInfo.getAgeFormat() + "  " + netHosOrderInfo.getPatSexFormat());
            // The record number line is hidden when the id is empty or is the text "null" in any
            // letter case.
            if (TextUtils.isEmpty(patientIdStr) || "null".equalsIgnoreCase(patientIdStr)) {
                patient_id_text.setVisibility(View.GONE);
            } else {
                patient_id_text.setVisibility(View.VISIBLE);
                patient_id_text.setText("病案号: " + patientIdStr);
            }
            content_text.setText(netHosOrderInfo.getConsultationInfo());
            if (netHosOrderInfo.isNursingHomeOrder()) {//老年养老咨询,隐藏查看按钮同时点击不跳转自述页面
                look_img.setVisibility(View.GONE);
                // The empty listener replaces any earlier one, so a recycled card stops
                // navigating.
                item_layout.setOnClickListener(v -> {

                });
            } else {
                look_img.setVisibility(View.VISIBLE);
                // The name passed on is the unmasked one.
                item_layout.setOnClickListener(v -> gotoPatientDetailsActivity(finalPatName, registId, context));
            }
        }
        List<ChatRegisntImgBean> fileList = attachment.getFileList();
        // No files hides the grid.
        if (fileList == null || fileList.size() == 0) {
            photo_recyclerview.setVisibility(View.GONE);
        } else {
            List<ChatRegisntImgBean> datas = new ArrayList<>();
            if (fileList.size() != 0) {
                List<ChatRegisntImgBean> normalImgs = new ArrayList<>();
                List<ChatRegisntImgBean> videoList = new ArrayList<>();
                // Splits the files while keeping their order, then joins images before videos. For
                // example [v1, i1, v2, i2] becomes [i1, i2, v1, v2].
                for (ChatRegisntImgBean data : fileList) {
                    if (data.fileIsVideo()) {
                        videoList.add(data);
                    } else {
                        normalImgs.add(data);
                    }
                }
                datas.addAll(normalImgs);
                datas.addAll(videoList);
            }
            // patName is "" when there was no order info.
            ChatAdvisoryImgAdapter advisoryImgAdapter = new ChatAdvisoryImgAdapter(context, datas, patName);
            photo_recyclerview.setVisibility(View.VISIBLE);
            // A recycled holder keeps its RecyclerView, and each addItemDecoration call adds
            // another decoration. Adding it only once stops the 6dp spacing from stacking.
            if (photo_recyclerview.getItemDecorationCount() == 0) {
                photo_recyclerview.addItemDecoration(new ChatImgItemDecoration(DensityUtils.dp2px(context, 6.0F)));
            }
            // A new three-column grid manager and a new adapter are set on every bind.
            photo_recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            photo_recyclerview.setAdapter(advisoryImgAdapter);
        }
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    private void gotoPatientDetailsActivity(String patName, String registId, Context context) {
        // Does not navigate when the register id is empty.
        if (!TextUtils.isEmpty(registId)) {
            Bundle bundle = new Bundle();
            bundle.putString("patName", patName);
            bundle.putString("registId", registId);
            RouterNavigator.navigateWithBundle("nethos://NetHosPatientDetailsActivity", context, bundle);
        }
    }
}
