/*
 * Binds a list of drug items to rows of a checkable dispensing list and tracks which items the
 * user has ticked. Each row shows a patient header only on the first item of a group, plus dosage,
 * usage and memo lines whose containers hide when all their parts are empty. Checked state lives
 * on each DrugItem, and selectedItems mirrors it through syncSelection. Each call that changes
 * checks ends in notifyDataSetChanged, except clearSelection on its own. Verified items can never
 * be ticked: convert hides their checkbox, and the select-all and group-toggle paths skip or stop
 * at them.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.execute.QuaneTixHelper;
import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuariTroDispensingAdapter extends CommonAdapter<DrugItem> {

    /**
     * Selection mode flag; convert reads it to show checkboxes and shift margins, and
     * toggleAllSelection does nothing while it is false.
     */
    private boolean editable = false;
    /**
     * Mirror of the items whose checked flag is true, kept in step only by syncSelection and
     * clearSelection; it holds no duplicates because syncSelection checks contains before adding.
     */
    private List<DrugItem> selectedItems = new ArrayList<>();
    public QuariTroDispensingAdapter(Context context, List<DrugItem> list) {
        // All rows use the single item_drug_accept_check layout; group headers are shown or hidden
        // inside it rather than using a second view type.
        super(context, R.layout.item_drug_accept_check, list);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int i) {

    }

    /**
     * Switching mode in either direction drops every check, so a session never carries ticks into
     * or out of edit mode; the redraw is needed to show or hide checkboxes and apply the other
     * margins.
     */
    public void setEditable(boolean value) {
        editable = value;
        clearSelection();
        notifyDataSetChanged();
    }

    /**
     * Resets both the per-item flags and the mirror list, so isAllSelected and getSelectedItems
     * agree afterwards. It does not redraw; a caller outside setEditable must call
     * notifyDataSetChanged itself.
     */
    public void clearSelection() {
        selectedItems.clear();
        if(mDatas!=null && !mDatas.isEmpty()) {
            for (DrugItem orderItem : mDatas) {
                orderItem.setChecked(false);
            }
        }
    }

    /**
     * Makes selectedItems match the item's current checked flag; membership is tested with
     * List.contains, so it follows DrugItem's equals. Calling it twice for the same state is
     * harmless.
     */
    private void syncSelection(DrugItem orderItem) {
        if (orderItem.isChecked()) {
            if (!selectedItems.contains(orderItem)) {
                selectedItems.add(orderItem);
            }
        } else {
            if (selectedItems.contains(orderItem)) {
                selectedItems.remove(orderItem);
            }
        }
    }

    // Checks every item that is not yet verified and unchecks verified ones
    private void toggleChecked(DrugItem orderItem) {
        if (!orderItem.isVerified()) {
            orderItem.setChecked(true);
        } else {
            orderItem.setChecked(false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, DrugItem orderItem, int index) {
        // Every branch below sets visibility and text both ways because row views are reused, so a
        // row must not keep anything from the item it showed before.
        View divider = holder.getView(R.id.view_item_quariTro_divider);
        View llOrderGroup = holder.getView(R.id.ll_item_quariTro_group);

        CheckBox checkBox = holder.getView(R.id.cb_item_quariTro_select);
        TextView tvLabelName = holder.getView(R.id.tv_item_quariTro_LabelAndName);
        TextView tvSex = holder.getView(R.id.tv_item_wardDispensing_sex);
        TextView tvAge = holder.getView(R.id.tv_item_wardDispensing_age);

        View llStartDT = holder.getView(R.id.ll_item_quariTro_startDateTime);
        TextView tvStartDT = holder.getView(R.id.tv_item_quariTro_applyStatus);
        View llApplyUseDate = holder.getView(R.id.ll_item_quariTro_applyUseDate);
        TextView tvApplyUseDate = holder.getView(R.id.tv_item_quariTro_applyUseDate);
        View llPlanDT = holder.getView(R.id.ll_item_quariTro_planDateTime);
        TextView tvPlanDT = holder.getView(R.id.tv_item_quariTro_planDateTime);
        View llReceiveInfo = (LinearLayout) holder.getView(R.id.ll_item_quariTro_receiveInfo);
        TextView tvReceiveInfo = (TextView) holder.getView(R.id.tv_item_quariTro_receiveInfo);
        View llVerifyInfo = (LinearLayout) holder.getView(R.id.ll_item_quariTro_verifyInfo);
        TextView tvVerifyInfo = (TextView) holder.getView(R.id.tv_item_quariTro_verifyInfo);
        TextView tvEndDTorUser = holder.getView(R.id.tv_item_quariTro_executeResult);
        ImageView imgEndDTorUser = holder.getView(R.id.img_item_quariTro_executeResult);

        TextView tvBillingAttr = holder.getView(R.id.tv_item_quariTro_drugBillingAttr);
        TextView tvOrderAndExecuteMemo = holder.getView(R.id.tv_item_quariTro_orderText);

        View llDesc1 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc1);
        TextView tvDesc1 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc1);
        TextView tvDesc2 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc2);
        TextView tvDesc3 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc3);
        View llDesc2 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc2);
        TextView tvDesc5 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc5);
        TextView tvDesc6 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc6);
        TextView tvDesc7 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc7);
        TextView tvDesc8 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc8);

        // Read once here and used only inside the group-header branch.
        Long applyUseDate = orderItem.getApplyUseDate();

        //分组显示/隐藏
        if (orderItem.isGroupStart()) {
            // Only the first item of a group draws the divider and patient header; later items of
            // the group hide the whole header block, so stale header text in a reused row is never
            // seen.
            divider.setVisibility(View.VISIBLE);
            llOrderGroup.setVisibility(View.VISIBLE);
            tvStartDT.setVisibility(View.GONE);
            tvLabelName.setText(orderItem.getBedLabel() + "床 " + orderItem.getName());

            //性别年龄
            if (TextUtils.isEmpty(orderItem.getSex())) {
                tvSex.setVisibility(View.GONE);
            } else {
                tvSex.setText(orderItem.getSex());
                tvSex.setVisibility(View.VISIBLE);
            }

            if (orderItem.getAge() != null) {
                tvAge.setText(DateUtils.formatAge(orderItem.getAge().longValue()) + "岁");
                tvAge.setVisibility(View.VISIBLE);
            } else {
                tvAge.setVisibility(View.GONE);
            }

            //申请执行时间，启用时间
            llStartDT.setVisibility(View.GONE);
            // This VISIBLE is provisional; the null check just below decides the final state.
            llApplyUseDate.setVisibility(View.VISIBLE);

            if (applyUseDate != null) {
                tvApplyUseDate.setText(DateUtils.formatDateTime(applyUseDate));
                llApplyUseDate.setVisibility(View.VISIBLE);
            } else {
                tvApplyUseDate.setText("");
                llApplyUseDate.setVisibility(View.GONE);
            }

            //计划执行时间
            Long planDateTime = orderItem.getPlanDateTime();
            if (planDateTime != null) {
                tvPlanDT.setText(DateUtils.formatDateTime(planDateTime));
                llPlanDT.setVisibility(View.VISIBLE);
            } else {
                tvPlanDT.setText("");
                llPlanDT.setVisibility(View.GONE);
            }

            //领药人
            String txtReceiveInfo = orderItem.getReceiveNurseName();
            // Receive text is built as receiver name, then "/" and sent-out user if present, then
            // " | " and the formatted time if present, giving for example "A/B | <time>".
            if (!TextUtils.isEmpty(orderItem.getSentOutUserName())) {
                txtReceiveInfo = txtReceiveInfo + "/" + orderItem.getSentOutUserName();
            }
            if (orderItem.getReceiveDateTime() != null) {
                txtReceiveInfo = txtReceiveInfo + " | " + DateUtils.formatDateTime(orderItem.getReceiveDateTime());
            }
            // The block hides only when the built string is empty, so a time alone still shows the
            // row.
            if (TextUtils.isEmpty(txtReceiveInfo)) {
                llReceiveInfo.setVisibility(View.GONE);
            } else {
                llReceiveInfo.setVisibility(View.VISIBLE);
                tvReceiveInfo.setText(txtReceiveInfo);
            }

            //核对人
            String txtVerifyInfo = orderItem.getVerifyNurseName();
            // Same pattern as the receive info, but with only the verify nurse name and time.
            if (orderItem.getVerifyDateTime() != null) {
                txtVerifyInfo = txtVerifyInfo + " | " + DateUtils.formatDateTime(orderItem.getVerifyDateTime());
            }
            if (TextUtils.isEmpty(txtVerifyInfo)) {
                llVerifyInfo.setVisibility(View.GONE);
            } else {
                llVerifyInfo.setVisibility(View.VISIBLE);
                tvVerifyInfo.setText(txtVerifyInfo);
            }

            //通过图片表示是否已核对
            imgEndDTorUser.setVisibility(View.VISIBLE);
            tvEndDTorUser.setVisibility(View.GONE);

            // In the header the status is shown as an icon: received for items not yet verified,
            // finished for verified ones; the text view in the same slot is hidden.
            if (!orderItem.isVerified()) {
                imgEndDTorUser.setImageResource(R.mipmap.ic_received_small);
            } else {
                imgEndDTorUser.setImageResource(R.mipmap.ic_finish_small);
            }

        } else {
            divider.setVisibility(View.GONE);
            llOrderGroup.setVisibility(View.GONE);
        }

        if (orderItem.isNewExecute()) {
            // Rows flagged isNewExecute get a grey-blue background; every other row resets to
            // white so a reused row loses the highlight.
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.LightGreyBlue));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }

        // The two billing flags are exclusive in display: if both are set, only the self-provided
        // label shows.
        if (orderItem.isDrugProvideForOneself()) {
            tvBillingAttr.setVisibility(View.VISIBLE);
            tvBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_provideForOneself));
        } else if (orderItem.isWithoutCharge()) {
            tvBillingAttr.setVisibility(View.VISIBLE);
            tvBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_withoutCharge));
        } else {
            tvBillingAttr.setVisibility(View.GONE);
        }

        //医嘱文字
        SpannableString orderSpannableString = QuaneTixHelper.buildDrugItemTitle(orderItem);
        // A null title from QuaneTixHelper clears the text instead of leaving the previous row's
        // text.
        if (orderSpannableString == null) {
            tvOrderAndExecuteMemo.setText("");
        } else {
            tvOrderAndExecuteMemo.setText(orderSpannableString);
        }

        //已停用红色显示
        if (orderItem.isDisused()) {
            // Disused items turn both the header name and the order text red; the else branch
            // restores the normal colour for reused rows.
            tvLabelName.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tvOrderAndExecuteMemo.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
        } else {
            tvLabelName.setTextColor(ArmsUtils.getColor(mContext, R.color.light_black));
            tvOrderAndExecuteMemo.setTextColor(ArmsUtils.getColor(mContext, R.color.light_black));
        }

        //剂量:25.5mg；方式:静推；频率:q8h
        if (orderItem.getDosage() != null && orderItem.getDosage() > 0) {
            String strDosage = StringUtils.formatDouble(orderItem.getDosage());

            if (!TextUtils.isEmpty(orderItem.getUsageUnits())) {
                strDosage = strDosage + orderItem.getUsageUnits();
            }

            tvDesc1.setVisibility(View.VISIBLE);
            tvDesc1.setText("剂量：" + strDosage);
        } else {
            tvDesc1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderItem.getAdministration())) {
            tvDesc2.setVisibility(View.VISIBLE);
            tvDesc2.setText("方式：" + orderItem.getAdministration());
        } else {
            tvDesc2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderItem.getFrequency())) {
            tvDesc3.setVisibility(View.VISIBLE);
            tvDesc3.setText("频率：" + orderItem.getFrequency());
        } else {
            tvDesc3.setVisibility(View.GONE);
        }

        // The first detail line hides only if dosage, administration and frequency are all hidden;
        // with only a frequency, the line shows that single entry.
        if (ViewUtils.isViewVisible(tvDesc1) ||
                ViewUtils.isViewVisible(tvDesc2) ||
                ViewUtils.isViewVisible(tvDesc3)) {
            llDesc1.setVisibility(View.VISIBLE);
        } else {
            llDesc1.setVisibility(View.GONE);
        }

        //用法:XX；配置方式:打包/配置；配置用途:XX
        if (!TextUtils.isEmpty(orderItem.getUserDescriptionName())) {
            tvDesc5.setVisibility(View.VISIBLE);
            tvDesc5.setText("用法：" + orderItem.getUserDescriptionName());
        } else {
            tvDesc5.setVisibility(View.GONE);
        }

        // Only codes 1 and 2 have labels; null or any other value hides the preparation-method
        // entry.
        if (orderItem.getOrderPzfs() == null) {
            tvDesc6.setVisibility(View.GONE);
        } else if (orderItem.getOrderPzfs() == 1) {
            tvDesc6.setText("配置方式：打包");
            tvDesc6.setVisibility(View.VISIBLE);
        } else if (orderItem.getOrderPzfs() == 2) {
            tvDesc6.setText("配置方式：配置");
            tvDesc6.setVisibility(View.VISIBLE);
        } else {
            tvDesc6.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderItem.getDistributionUse())) {
            tvDesc7.setText("配置用途：" + orderItem.getDistributionUse());
            tvDesc7.setVisibility(View.VISIBLE);
        } else {
            tvDesc7.setVisibility(View.GONE);
        }

        // Same rule as the first detail line, over usage, preparation method and preparation
        // purpose.
        if (ViewUtils.isViewVisible(tvDesc5) ||
                ViewUtils.isViewVisible(tvDesc6) ||
                ViewUtils.isViewVisible(tvDesc7)) {
            llDesc2.setVisibility(View.VISIBLE);
        } else {
            llDesc2.setVisibility(View.GONE);
        }

        //备注
        if (!TextUtils.isEmpty(orderItem.getMemo())) {
            tvDesc8.setVisibility(View.VISIBLE);
            tvDesc8.setText("备注：" + orderItem.getMemo());
        } else {
            tvDesc8.setVisibility(View.GONE);
        }

        // Outside edit mode the checkbox is gone and the header and text get screen-side margins;
        // in edit mode the margins change to leave room for the checkbox column.
        if (!editable) {
            checkBox.setVisibility(View.GONE);
            ViewUtils.setMargins(llOrderGroup, false, ArmsUtils.getDimens(mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(tvOrderAndExecuteMemo, false, ArmsUtils.getDimens(mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(mContext, R.dimen.dp_5), 0, 0);
        } else {
            ViewUtils.setMargins(llOrderGroup, false, 0, ArmsUtils.getDimens(mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(tvOrderAndExecuteMemo, false, ArmsUtils.getDimens(mContext, R.dimen.dp_25), ArmsUtils.getDimens(mContext, R.dimen.dp_5), 0, 0);

            // Verified rows use INVISIBLE rather than GONE, so the checkbox keeps its space and
            // their text lines up with rows that can be ticked.
            if (!orderItem.isVerified()) {
                checkBox.setVisibility(View.VISIBLE);
                // Checkbox state is taken from the item on every bind; the view never stores its
                // own state.
                checkBox.setChecked(orderItem.isChecked());
            } else {
                checkBox.setVisibility(View.INVISIBLE);
            }
        }
    }

    // region 多选
    public void toggleSameTimeGroup(int position) {
        // Flips every item in the first contiguous run of rows that DrugItem.isSameTime matches
        // with the item at position, and keeps selectedItems in step. With times [t1, t2, t2, t1],
        // tapping index 1 flips indexes 1 and 2 and stops at index 3. Each member is flipped on
        // its own, so a run with mixed states stays mixed. position must be a valid index, or
        // List.get throws.
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        // The tapped item is itself part of the run it defines, so the run found always includes
        // it.
        DrugItem item = mDatas.get(position);
        int childBeginIndex = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            DrugItem temp = mDatas.get(i);
            if (DrugItem.isSameTime(item, temp)) {
                // A verified member ends the toggle; rows already flipped are still redrawn.
                if (temp.isVerified()) {
                    break;
                }

                if (childBeginIndex < 0) {
                    childBeginIndex = i;
                }

                if (temp.isChecked()) {
                    temp.setChecked(false);
                } else {
                    temp.setChecked(true);
                }
                syncSelection(temp);
            } else if (childBeginIndex >= 0 && i > childBeginIndex) {
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the same contiguous run that toggleSameTimeGroup would flip, but includes verified
     * items and changes nothing. It returns null for an empty or null list and a new list
     * otherwise.
     */
    public List<DrugItem> getSameTimeGroup(int position) {
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        List<DrugItem> result = new ArrayList<>();
        DrugItem ord = mDatas.get(position);
        int beginIndex = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            DrugItem temp = mDatas.get(i);
            if (DrugItem.isSameTime(ord, temp)) {
                if (beginIndex < 0) {
                    beginIndex = i;
                }
                result.add(temp);
            } else if (beginIndex >= 0 && i > beginIndex) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the live field, so later selection changes show through it and changes made by the
     * caller alter the adapter's selection.
     */
    public List<DrugItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * True only when every unverified item is checked and at least one item is selected. Verified
     * items are ignored, so a list where every item is verified gives false, because nothing can
     * be selected.
     */
    public boolean isAllSelected() {
        if (mDatas == null || mDatas.isEmpty()) {
            return false;
        }

        boolean allSelected = true;
        for (DrugItem orderItem : mDatas) {
            if (orderItem.isVerified()) {
                continue;
            }

            if (!orderItem.isChecked()) {
                allSelected = false;
                break;
            }
        }

        // This extra check turns the vacuous true from a list with no unverified items into false.
        if (allSelected) {
            allSelected = !selectedItems.isEmpty();
        }
        return allSelected;
    }

    /**
     * Despite the name, the result does not depend on current checks: every unverified item ends
     * checked and every verified one unchecked, so calling it twice leaves the same selection.
     * Clearing is done through clearSelection or setEditable instead.
     */
    public void toggleAllSelection() {
        if (!editable || mDatas == null || mDatas.isEmpty()) {
            return;
        }

        for (DrugItem orderItem : mDatas) {
            // Each item's flag is set first and then mirrored, so selectedItems gains each
            // unverified item once and loses any verified item.
            toggleChecked(orderItem);
            syncSelection(orderItem);
        }

        notifyDataSetChanged();
    }

}
