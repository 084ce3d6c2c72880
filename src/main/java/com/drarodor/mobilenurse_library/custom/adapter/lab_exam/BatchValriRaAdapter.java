/*
 * Binds specimen items for batch sampling into item_batch_specimen_sampling rows. convert sets the
 * sampled status, the lab item name (red for double-signature items), memo, bar code and specimen,
 * plus two ' | '-joined info lines for the request and the sampling. The 'show more' control for a
 * note appears only when the note text is ellipsized, which updateNoteEllipsis checks after
 * layout. Taps on 'show more' and on the cancel icon are sent through EventCenter using two keys
 * built in the constructor from the context.
 */
package com.drarodor.mobilenurse_library.custom.adapter.lab_exam;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

/**
 * 批量标本采集适配器
 */


public class BatchValriRaAdapter extends CommonAdapter<SpecimenItem> {

    /**
     * Key returned by EventCenter.put for this context and 'show_notice_dialog'; it is posted with
     * the full note when 'show more' is tapped.
     */
    private String showNoticeDialogEvent;
    /**
     * Key for 'cancel_sampling'; it is posted with the SpecimenItem when the cancel icon is
     * tapped.
     */
    private String cancelSamplingEvent;


    public BatchValriRaAdapter(Context context, List<SpecimenItem> datas) {
        super(context, R.layout.item_batch_specimen_sampling, datas);
        showNoticeDialogEvent = EventCenter.put(context.toString(), "show_notice_dialog");
        cancelSamplingEvent = EventCenter.put(context.toString(), "cancel_sampling");
    }


    @Override
    protected void convert(ViewHolder holder, SpecimenItem specimen, int position) {
        //是否是最新的项
        boolean isNew = specimen.isNew();
        // The newest item's row is marked selected and all others are explicitly unselected, so
        // recycled rows are reset.
        holder.getConvertView().setSelected(isNew);

        if (specimen.isSamplinged()) {
            holder.setText(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getString(mContext, R.string.common_sampled));
            holder.setTextColor(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getColor(mContext, R.color.specimenStatus_sampled));
        } else {
            holder.setText(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getString(mContext, R.string.common_notSampling));
            holder.setTextColor(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getColor(mContext, R.color.specimenStatus_notSampling));
        }
        if (!TextUtils.isEmpty(specimen.getLabItemName())) {
            holder.setText(R.id.tv_item_batchValriRa_labItemName, specimen.getLabItemName());
        } else {
            holder.setText(R.id.tv_item_batchValriRa_labItemName, "");
        }
        if (specimen.getIsDoubleSignature()) {
            holder.setTextColor(R.id.tv_item_batchValriRa_labItemName, ArmsUtils.getColor(mContext, R.color.color_ff5040));
        } else {
            holder.setTextColor(R.id.tv_item_batchValriRa_labItemName, ArmsUtils.getColor(mContext, R.color.dark_black));
        }
        if (!TextUtils.isEmpty(specimen.getMemo())) {
            holder.setVisible(R.id.tv_item_batchValriRa_memo, true);
            holder.setText(R.id.tv_item_batchValriRa_memo, specimen.getMemo());
        } else {
            holder.setVisible(R.id.tv_item_batchValriRa_memo, false);
        }

        if (!TextUtils.isEmpty(specimen.getBarCode())) {
            holder.setText(R.id.tv_item_batchValriRa_specimenNo, specimen.getBarCode());
        } else {
            holder.setText(R.id.tv_item_batchValriRa_specimenNo, "");
        }
        if (!TextUtils.isEmpty(specimen.getSpecimen())) {
            holder.setText(R.id.tv_item_batchValriRa_specimen, specimen.getSpecimen());
        } else {
            holder.setText(R.id.tv_item_batchValriRa_specimen, "");
        }
        // Dept, physician and time are each appended only when present, and each text part is
        // followed by ' | '. Example: dept 'A', an empty physician and a null time give 'A | ',
        // which the trim below cuts to 'A'; with a time it is 'A | time'.
        String requestInfo = "";
        if (!TextUtils.isEmpty(specimen.getReqDeptName())) {
            requestInfo += (specimen.getReqDeptName() + " | ");
        }
        if (!TextUtils.isEmpty(specimen.getReqPhysicianName())) {
            requestInfo += (specimen.getReqPhysicianName() + " | ");
        }
        if (null != specimen.getReqDateTime()) {
            requestInfo += DateUtils.formatSpecimenTime(specimen.getReqDateTime());
        }
        // Removes exactly the three characters of the trailing ' | '.
        if (!TextUtils.isEmpty(requestInfo) && requestInfo.endsWith(" | ")) {
            requestInfo = requestInfo.substring(0, requestInfo.length() - 3);
        }
        if (!TextUtils.isEmpty(requestInfo)) {
            holder.setText(R.id.tv_item_batchValriRa_requestInfo, requestInfo);
        } else {
            holder.setText(R.id.tv_item_batchValriRa_requestInfo, "");
        }
        String gatherInfo = "";
        if (!TextUtils.isEmpty(specimen.getSpcmSampleNurseName())) {
            gatherInfo += (specimen.getSpcmSampleNurseName() + " | ");
        }
        if (null != specimen.getSpcmSampleDateTime()) {
            gatherInfo += DateUtils.formatSpecimenTime(specimen.getSpcmSampleDateTime());
        }
        if (!TextUtils.isEmpty(gatherInfo) && gatherInfo.endsWith(" | ")) {
            gatherInfo = gatherInfo.substring(0, gatherInfo.length() - 3);
        }
        // The gather group is hidden entirely when neither the nurse name nor the sampling time is
        // present.
        if (!TextUtils.isEmpty(gatherInfo)) {
            holder.setText(R.id.tv_item_batchValriRa_gatherInfo, gatherInfo);
            holder.setVisible(R.id.ll_item_batchValriRa_gatherInfo, true);
        } else {
            holder.setVisible(R.id.ll_item_batchValriRa_gatherInfo, false);
            holder.setText(R.id.tv_item_batchValriRa_gatherInfo, "");
        }

        String note = specimen.getNote();
        TextView tvNote = (TextView) holder.getView(R.id.tv_item_batchValriRa_notes);

        if (TextUtils.isEmpty(note)) {
            holder.setVisible(R.id.ll_item_batchValriRa_notes, false);
        } else {
            holder.setVisible(R.id.ll_item_batchValriRa_notes, true);
            tvNote.setText(note);
            // Deferred with post because getLayout() can be null before the TextView is laid out,
            // and the ellipsis count is only known after layout.
            tvNote.post(() -> {
                updateNoteEllipsis(tvNote, specimen, holder);
            });
            holder.setOnClickListener(R.id.tv_item_batchValriRa_showMoreNotes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventCenter.postEvent(showNoticeDialogEvent, note);
                }
            });
        }

        ImageView ivCancel = (ImageView) holder.getView(R.id.image_item_batchValriRa_cancelSampling);
        // When cancelling is not allowed the listener is also cleared, so a hidden icon on a
        // recycled row cannot post the previous specimen.
        if (specimen.canCancelSampling()) {
            ivCancel.setVisibility(View.VISIBLE);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventCenter.postEvent(cancelSamplingEvent, specimen);
                }
            });
        } else {
            ivCancel.setVisibility(View.GONE);
            ivCancel.setOnClickListener(null);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

    /**
     * Checks the last line of the laid-out note, where an ellipsis count above zero means the text
     * was cut off. If there is still no layout, the flag cached on the specimen is reused. The
     * result is saved back to the specimen and drives the visibility of the 'show more' control.
     */
    private static void updateNoteEllipsis(TextView tvNote, SpecimenItem specimen, ViewHolder holder) {
        Layout layout = tvNote.getLayout();
        boolean isNoteEllipsis = specimen.isNoteEllipsis();
        if (null != layout) {
            isNoteEllipsis = layout.getEllipsisCount(tvNote.getLineCount() - 1) > 0;
        }
        specimen.setNoteEllipsis(isNoteEllipsis);
        holder.setVisible(R.id.tv_item_batchValriRa_showMoreNotes, isNoteEllipsis);
    }

}
