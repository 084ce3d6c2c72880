/*
 * Binds each Order in the list to a card that groups adjacent orders sharing a record group id.
 * The first row of a run shows the patient header, the last row shows who performed each of four
 * drug-handling steps and when, and every row shows the order text and its descriptive fields. The
 * four step labels are resolved once in the constructor, from string resources overridden by the
 * DictCache node map, and are reused on every bind. Grouping relies on the list keeping one
 * group's orders next to each other, because isGroupStart and isGroupEnd only compare a row with
 * its immediate neighbours.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.helper.ViewUtils;

import app.execute.QuaneTixHelper;

import app.dictcache.DictCache;

public class DordaZoAndCheckAdapter extends CommonAdapter<Order> {

    /**
     * Label texts shown before the four step-info lines. They are fixed after construction, so a
     * change to the DictCache node names only shows up in a newly created adapter.
     */
    private String putDrugLabel;
    private String verifyLabel;
    private String dispensingLabel;
    private String verifyAfterDispensingLabel;

    public DordaZoAndCheckAdapter(Context context, List<Order> datas) {
        super(context, R.layout.item_drug_put_and_check, datas);
        // 默认节点名称
        putDrugLabel = ArmsUtils.getString(mContext, R.string.field_dordaZoInfo);
        verifyLabel = ArmsUtils.getString(mContext, R.string.field_verifyInfo);
        dispensingLabel = ArmsUtils.getString(mContext, R.string.field_dispensingInfo);
        verifyAfterDispensingLabel = ArmsUtils.getString(mContext, R.string.field_verifyInfo);

        // 获取配置的节点名称
        LinkedHashMap<String, String> nodes = DictCache.getInstance().getDordaZoAndVerifyContainsNodes();
        // With no configured node names, all four labels keep their string-resource defaults.
        if (nodes == null || nodes.isEmpty()) {
            return;
        }

        // A configured name gets a full-width colon appended so it reads as a field label. A
        // missing or empty entry leaves the resource default for that step in place; each of the
        // four steps is resolved independently.
        String putDrugLabelText = nodes.get(DrugUseNodeEnum.PUT_DRUG.getNodeCode());
        if (!TextUtils.isEmpty(putDrugLabelText)) {
            putDrugLabel = putDrugLabelText + "：";
        }

        String verifyLabelText = nodes.get(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode());
        if (!TextUtils.isEmpty(verifyLabelText)) {
            verifyLabel = verifyLabelText + "：";
        }

        String dispensingLabelText = nodes.get(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode());
        if (!TextUtils.isEmpty(dispensingLabelText)) {
            dispensingLabel = dispensingLabelText + "：";
        }

        String verifyAfterDispensingLabelText = nodes.get(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode());
        if (!TextUtils.isEmpty(verifyAfterDispensingLabelText)) {
            verifyAfterDispensingLabel = verifyAfterDispensingLabelText + "：";
        }
    }

    /**
     * A row ends its group when it is the last row or the next row has a different record group
     * id. For example, with ids A, A, B, positions 1 and 2 are ends and position 0 is not. An
     * empty list or an out-of-range position yields false.
     */
    private boolean isGroupEnd(int position) {
        if (mDatas == null || mDatas.isEmpty() || position >= mDatas.size()) {
            return false;
        }

        Order order = mDatas.get(position);
        if (position < mDatas.size() - 1) {
            Order nextOrder = mDatas.get(position + 1);

            if (order.getRecordGroupId().equals(nextOrder.getRecordGroupId())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Mirror of isGroupEnd: a row starts its group when it is the first row or the previous row
     * has a different record group id. For ids A, A, B, positions 0 and 2 are starts.
     */
    private boolean isGroupStart(int position) {
        if (mDatas == null || mDatas.isEmpty() || position >= mDatas.size()) {
            return false;
        }

        Order order = mDatas.get(position);
        if (position > 0) {
            Order preOrder = mDatas.get(position - 1);

            if (order.getRecordGroupId().equals(preOrder.getRecordGroupId())) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void convert(ViewHolder holder, Order order, int position) {
        // The labels are set on every bind because the ViewHolder may be recycled from another
        // row.
        holder.setText(R.id.tv_item_dordaZoAndCheck_dordaZoInfoField, putDrugLabel);
        holder.setText(R.id.tv_item_dordaZoAndCheck_verifyInfoField, verifyLabel);
        holder.setText(R.id.tv_item_dordaZoAndCheck_dispensingInfoField, dispensingLabel);
        holder.setText(R.id.tv_item_dordaZoAndCheck_verifyAfterDispensingInfoField, verifyAfterDispensingLabel);

        View dividerView = holder.getView(R.id.view_item_dordaZoAndCheck_divider);
        LinearLayout groupLayout = holder.getView(R.id.ll_item_dordaZoAndCheck_group);
        TextView nameAndLabelText = holder.getView(R.id.tv_item_dordaZoAndCheck_nameAndLabel);
        TextView patientIdText = holder.getView(R.id.tv_item_dordaZoAndCheck_patientId);
        TextView sexText = holder.getView(R.id.tv_item_dordaZoAndCheck_sex);
        TextView ageText = holder.getView(R.id.tv_item_dordaZoAndCheck_age);
        TextView planTimeText = holder.getView(R.id.tv_item_dordaZoAndCheck_planTime);
        TextView drugBillingAttrText = holder.getView(R.id.tv_item_dordaZoAndCheck_drugBillingAttr);

        TextView orderTextView = holder.getView(R.id.tv_item_dordaZoAndCheck_orderText);
        LinearLayout orderDescLayout1 = holder.getView(R.id.ll_item_dordaZoAndCheck_desc1);
        TextView orderDesc1TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc1);
        TextView orderDesc2TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc2);
        TextView orderDesc3TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc3);
        TextView orderDesc4TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc4);
        LinearLayout orderDescLayout2 = holder.getView(R.id.ll_item_dordaZoAndCheck_desc2);
        TextView orderDesc5TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc5);
        TextView orderDesc6TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc6);
        TextView orderDesc7TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc7);
        TextView orderDesc8TextView = holder.getView(R.id.tv_item_dordaZoAndCheck_desc8);

        LinearLayout groupEndLayout = holder.getView(R.id.ll_item_dordaZoAndCheck_end);
        LinearLayout dordaZoInfoLayout = holder.getView(R.id.ll_item_dordaZoAndCheck_dordaZoInfo);
        TextView dordaZoInfoText = holder.getView(R.id.tv_item_dordaZoAndCheck_dordaZoInfo);
        LinearLayout verifyInfoLayout = holder.getView(R.id.ll_item_dordaZoAndCheck_verifyInfo);
        TextView verifyInfoText = holder.getView(R.id.tv_item_dordaZoAndCheck_verifyInfo);
        LinearLayout dispensingInfoLayout = holder.getView(R.id.ll_item_dordaZoAndCheck_dispensingInfo);
        TextView dispensingInfoText = holder.getView(R.id.tv_item_dordaZoAndCheck_dispensingInfo);
        LinearLayout verifyAfterDispensingInfoLayout = holder.getView(R.id.ll_item_dordaZoAndCheck_verifyAfterDispensingInfo);
        TextView verifyAfterDispensingInfoText = holder.getView(R.id.tv_item_dordaZoAndCheck_verifyAfterDispensingInfo);

        // A row in the middle of a group shows only its own order details, so the divider, the
        // patient header and the footer are all hidden.
        if (!isGroupStart(position) && !isGroupEnd(position)) {
            dividerView.setVisibility(View.GONE);
            groupLayout.setVisibility(View.GONE);
            groupEndLayout.setVisibility(View.GONE);
        } else {
            // A single-order group is both start and end, so it gets the header here and the
            // footer below in the same pass.
            if (isGroupStart(position)) {
                dividerView.setVisibility(View.VISIBLE);
                groupLayout.setVisibility(View.VISIBLE);
                // Header text is the bed label followed by the bed suffix, a space and the patient
                // name.
                nameAndLabelText.setText(order.getBedLabel() + "床 " + order.getName());
                patientIdText.setText(order.getPatientId());
                sexText.setText(order.getSex());

                // A null age hides the age view entirely rather than showing an empty value.
                if (order.getAge() != null) {
                    ageText.setText(DateUtils.formatAge(order.getAge()) + "岁");
                    ageText.setVisibility(View.VISIBLE);
                } else {
                    ageText.setVisibility(View.GONE);
                }

                planTimeText.setText(DateUtils.formatTimestamp(order.getPlanDateTime()));
            } else {
                dividerView.setVisibility(View.GONE);
                groupLayout.setVisibility(View.GONE);
            }

            if (isGroupEnd(position)) {
                groupEndLayout.setVisibility(View.VISIBLE);

                // Each footer line is built as "name | formatted time". If the name is empty but
                // the time is set, the text starts with the separator. If both are missing, the
                // string stays empty and the whole line is hidden.
                String dordaZoInfoTextStr = "";
                if (!TextUtils.isEmpty(order.getRowDrugNurseName())) {
                    dordaZoInfoTextStr = order.getRowDrugNurseName();
                }
                if (order.getRowDrugDateTime() != null) {
                    dordaZoInfoTextStr += " | " + DateUtils.formatDateTime(order.getRowDrugDateTime());
                }
                if (TextUtils.isEmpty(dordaZoInfoTextStr)) {
                    dordaZoInfoLayout.setVisibility(View.GONE);
                } else {
                    dordaZoInfoLayout.setVisibility(View.VISIBLE);
                    dordaZoInfoText.setText(dordaZoInfoTextStr);
                }

                String verifyInfoTextStr = "";
                if (!TextUtils.isEmpty(order.getDosingVerifyNurseName())) {
                    verifyInfoTextStr = order.getDosingVerifyNurseName();
                }
                if (order.getDosingVerifyDateTime() != null) {
                    verifyInfoTextStr += " | " + DateUtils.formatDateTime(order.getDosingVerifyDateTime());
                }
                if (TextUtils.isEmpty(verifyInfoTextStr)) {
                    verifyInfoLayout.setVisibility(View.GONE);
                } else {
                    verifyInfoLayout.setVisibility(View.VISIBLE);
                    verifyInfoText.setText(verifyInfoTextStr);
                }

                // The dispensing line can carry two names joined by a slash before the time, for
                // example "N1/N2 | time". If only the second name is present, the text begins with
                // the slash.
                String dispensingInfoTextStr = "";
                if (!TextUtils.isEmpty(order.getDosingNurseName())) {
                    dispensingInfoTextStr = order.getDosingNurseName();
                }
                if (!TextUtils.isEmpty(order.getDosingDangerSignNurseName())) {
                    dispensingInfoTextStr = dispensingInfoTextStr + "/" + order.getDosingDangerSignNurseName();
                }
                if (order.getDosingDateTime() != null) {
                    dispensingInfoTextStr += " | " + DateUtils.formatDateTime(order.getDosingDateTime());
                }
                if (TextUtils.isEmpty(dispensingInfoTextStr)) {
                    dispensingInfoLayout.setVisibility(View.GONE);
                } else {
                    dispensingInfoLayout.setVisibility(View.VISIBLE);
                    dispensingInfoText.setText(dispensingInfoTextStr);
                }

                String verifyAfterDispensingInfoTextStr = "";
                if (!TextUtils.isEmpty(order.getDosingSignNurseName())) {
                    verifyAfterDispensingInfoTextStr = order.getDosingSignNurseName();
                }
                if (order.getDosingSignDateTime() != null) {
                    verifyAfterDispensingInfoTextStr += " | " + DateUtils.formatDateTime(order.getDosingSignDateTime());
                }
                if (TextUtils.isEmpty(verifyAfterDispensingInfoTextStr)) {
                    verifyAfterDispensingInfoLayout.setVisibility(View.GONE);
                } else {
                    verifyAfterDispensingInfoLayout.setVisibility(View.VISIBLE);
                    verifyAfterDispensingInfoText.setText(verifyAfterDispensingInfoTextStr);
                }
            } else {
                // Non-end rows hide the footer so a recycled view does not keep another group's
                // step info.
                groupEndLayout.setVisibility(View.GONE);
            }
        }

        // Both branches set a colour, because a recycled row would otherwise keep the highlight of
        // the order it showed before.
        if (order.isNewExecute()) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.LightGreyBlue));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }

        // A null span from QuaneTixHelper clears the text, so stale order text from a recycled row
        // is not left behind.
        SpannableString invokeSpannable = QuaneTixHelper.buildOrderTextSpan(order, order.getOrderText());
        if (invokeSpannable == null) {
            orderTextView.setText("");
        } else {
            orderTextView.setText(invokeSpannable);
        }

        // Units are appended only when a dosage exists. Units with no dosage show nothing, and
        // dosage "2" with units "ml" shows as "2ml".
        if (!TextUtils.isEmpty(order.getDosage())) {
            String dosage = order.getDosage();
            if (!TextUtils.isEmpty(order.getDoseUnits())) {
                dosage += order.getDoseUnits();
            }
            orderDesc1TextView.setVisibility(View.VISIBLE);
            orderDesc1TextView.setText("剂量：" + dosage);
        } else {
            orderDesc1TextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(order.getAdministration())) {
            orderDesc2TextView.setVisibility(View.VISIBLE);
            orderDesc2TextView.setText("方式：" + order.getAdministration());
        } else {
            orderDesc2TextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(order.getFrequency())) {
            orderDesc3TextView.setVisibility(View.VISIBLE);
            orderDesc3TextView.setText("频率：" + order.getFrequency());
        } else {
            orderDesc3TextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(order.getSpecimanName())) {
            orderDesc4TextView.setVisibility(View.VISIBLE);
            orderDesc4TextView.setText("标本：" + order.getSpecimanName());
        } else {
            orderDesc4TextView.setVisibility(View.GONE);
        }

        // The first description row is hidden when all four of its fields are hidden. This check
        // must run after those four visibility updates, or it would read the previous row's state.
        if (!ViewUtils.isViewVisible(orderDesc1TextView) && !ViewUtils.isViewVisible(orderDesc2TextView) &&
                !ViewUtils.isViewVisible(orderDesc3TextView) && !ViewUtils.isViewVisible(orderDesc4TextView)) {
            orderDescLayout1.setVisibility(View.GONE);
        } else {
            orderDescLayout1.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(order.getUserDescriptionName())) {
            orderDesc5TextView.setVisibility(View.VISIBLE);
            orderDesc5TextView.setText("用法：" + order.getUserDescriptionName());
        } else {
            orderDesc5TextView.setVisibility(View.GONE);
        }

        // The null check must come first because the comparisons with 1 and 2 unbox the value.
        // Value 1 shows the first preset text and value 2 the second; any other value hides the
        // field.
        if (order.getOrderPzfs() == null) {
            orderDesc6TextView.setVisibility(View.GONE);
        } else if (order.getOrderPzfs() == 1) {
            orderDesc6TextView.setText("配置方式：打包");
            orderDesc6TextView.setVisibility(View.VISIBLE);
        } else if (order.getOrderPzfs() == 2) {
            orderDesc6TextView.setText("配置方式：配置");
            orderDesc6TextView.setVisibility(View.VISIBLE);
        } else {
            orderDesc6TextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(order.getDistributionUse())) {
            orderDesc7TextView.setText("配置用途：" + order.getDistributionUse());
            orderDesc7TextView.setVisibility(View.VISIBLE);
        } else {
            orderDesc7TextView.setVisibility(View.GONE);
        }

        // Same rule as the first row: hide the second description row only when fields 5 to 7 are
        // all hidden.
        if (!ViewUtils.isViewVisible(orderDesc5TextView) && !ViewUtils.isViewVisible(orderDesc6TextView) &&
                !ViewUtils.isViewVisible(orderDesc7TextView)) {
            orderDescLayout2.setVisibility(View.GONE);
        } else {
            orderDescLayout2.setVisibility(View.VISIBLE);
        }

        // The memo is outside both description rows, so its visibility is decided on its own.
        if (!TextUtils.isEmpty(order.getDoctorMemo())) {
            orderDesc8TextView.setVisibility(View.VISIBLE);
            orderDesc8TextView.setText("备注：" + order.getDoctorMemo());
        } else {
            orderDesc8TextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> datas, int position) {

    }

}
