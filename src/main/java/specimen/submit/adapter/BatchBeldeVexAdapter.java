/*
 * Fills one row of the batch specimen submit layout for each SpecimenItem. A row whose item is
 * flagged new is drawn selected, with a small top margin on its patient block. The flag is then
 * cleared, so later binds of that item draw it plain. Text fields fall back to empty strings, and
 * the optional parts (memo, bed label, collection info, submit info) are hidden when empty.
 * Double-signature items show their lab item name in a highlight color.
 */
package specimen.submit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

public class BatchBeldeVexAdapter extends CommonAdapter<SpecimenItem> {

    public BatchBeldeVexAdapter(Context context, List<SpecimenItem> datas) {
        super(context, datas, R.layout.item_batch_specimen_submit);
    }

    @Override
    protected void convert(ViewHolder holder, SpecimenItem item, int position) {
        LinearLayout ll_item_batchBeldeVex_patientInfo = holder.getView(R.id.ll_item_batchBeldeVex_patientInfo);
        // The cast holds only if this view's parent is a LinearLayout, and the setLayoutParams
        // call below is what applies the changed margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_item_batchBeldeVex_patientInfo.getLayoutParams();
        if (item.isNew()) {
            holder.getConvertView().setSelected(true);
            layoutParams.topMargin = ArmsUtils.getDimens(mContext,R.dimen.dp_2);
        } else {
            holder.getConvertView().setSelected(false);
            layoutParams.topMargin = 0;
        }
        ll_item_batchBeldeVex_patientInfo.setLayoutParams(layoutParams);
        // Clearing the flag after drawing makes the highlight one-shot: the next time this item is
        // bound, for example after scrolling, the row is drawn unselected with a top margin of 0.
        item.setNew(false);

        if (!TextUtils.isEmpty(item.getLabItemName())) {
            holder.setText(R.id.tv_item_batchBeldeVex_labItemName, item.getLabItemName());
        } else {
            holder.setText(R.id.tv_item_batchBeldeVex_labItemName, "");
        }
        //双签名检验项目
        if (item.getIsDoubleSignature()){
            holder.setTextColor(R.id.tv_item_batchBeldeVex_labItemName,ArmsUtils.getColor(mContext,R.color.color_ff5040));
        }else {
            holder.setTextColor(R.id.tv_item_batchBeldeVex_labItemName,ArmsUtils.getColor(mContext,R.color.dark_black));
        }

        if (!TextUtils.isEmpty(item.getMemo())) {
            holder.setVisibility(R.id.tv_item_batchBeldeVex_memo, View.VISIBLE);
            holder.setText(R.id.tv_item_batchBeldeVex_memo, item.getMemo());
        } else {
            holder.setVisibility(R.id.tv_item_batchBeldeVex_memo, View.GONE);
        }

        if (!TextUtils.isEmpty(item.getBedLabel())) {
            holder.setVisibility(R.id.tv_item_batchBeldeVex_bedLabel, View.VISIBLE);
            holder.setText(R.id.tv_item_batchBeldeVex_bedLabel, item.getBedLabel());
        } else {
            holder.setVisibility(R.id.tv_item_batchBeldeVex_bedLabel, View.GONE);
        }
        holder.setText(R.id.tv_item_batchBeldeVex_patientName, item.getPatientName());

        if (!TextUtils.isEmpty(item.getBarCode())) {
            holder.setText(R.id.tv_item_batchBeldeVex_specimenNo, item.getBarCode());
        } else {
            holder.setText(R.id.tv_item_batchBeldeVex_specimenNo, "");
        }

        if (!TextUtils.isEmpty(item.getSpecimen())) {
            holder.setText(R.id.tv_item_batchBeldeVex_specimen, item.getSpecimen());
        } else {
            holder.setText(R.id.tv_item_batchBeldeVex_specimen, "");
        }
        // Joins department, physician and request date with " | ", adding each part only when
        // present. When the date is missing, a trailing separator is left behind and cut off
        // below, so department and physician alone give "Dept | Dr" rather than "Dept | Dr | ".
        String str_reqInfo = "";
        if (!TextUtils.isEmpty(item.getReqDeptName())) {
            str_reqInfo += item.getReqDeptName() + " | ";
        }
        if (!TextUtils.isEmpty(item.getReqPhysicianName())) {
            str_reqInfo += item.getReqPhysicianName() + " | ";
        }
        if (item.getReqDateTime() != null) {
            str_reqInfo += DateUtils.formatDate(item.getReqDateTime());
        }
        if (!TextUtils.isEmpty(str_reqInfo) && str_reqInfo.endsWith(" | ")) {
            str_reqInfo = str_reqInfo.substring(0, str_reqInfo.length() - 3);
        }
        if (!TextUtils.isEmpty(str_reqInfo)) {
            holder.setText(R.id.tv_item_batchBeldeVex_requestInfo, str_reqInfo);
        } else {
            holder.setText(R.id.tv_item_batchBeldeVex_requestInfo, "");
        }

        // Nurse name, followed by the formatted sample time when there is one; the whole line is
        // hidden only when this text is empty.
        String gatherInfo = item.getSpcmSampleNurseName();
        if (item.getSpcmSampleDateTime() != null) {
            gatherInfo += " | " + DateUtils.formatDateTime(item.getSpcmSampleDateTime());
        }
        if (!TextUtils.isEmpty(gatherInfo)) {
            holder.setText(R.id.tv_item_batchBeldeVex_gatherInfo, gatherInfo);
            holder.setVisibility(R.id.ll_item_batchBeldeVex_gatherInfo, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ll_item_batchBeldeVex_gatherInfo, View.GONE);
        }

        // Built the same way as the collection info, from the submitter and the submit time.
        String submitInfo = item.getSubmiter();
        if (item.getSubmitDateTime() != null) {
            submitInfo += " | " + DateUtils.formatDateTime(item.getSubmitDateTime());
        }
        if (!TextUtils.isEmpty(submitInfo)) {
            holder.setText(R.id.tv_item_batchBeldeVex_submitInfo, submitInfo);
            holder.setVisibility(R.id.ll_item_batchBeldeVex_submitInfo, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ll_item_batchBeldeVex_submitInfo, View.GONE);
        }
    }
}
