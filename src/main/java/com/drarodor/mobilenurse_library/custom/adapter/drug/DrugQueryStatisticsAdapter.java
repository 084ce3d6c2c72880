/*
 * Turns a flat list of DrugItem rows into cards whose structure comes from per-item flags: one
 * flag starts a patient block, and two others start and end an order group. The constructor
 * resolves four footer labels once, and convert reuses them for every row. For each row, convert
 * shows the patient header, then either the group header or a plain item row, then the footer with
 * nurse names and times when the row ends a group, and finally the description lines. The
 * connecting line below a row is decided by comparing it with the next entry in mDatas, so binding
 * one row reads its neighbour too.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

import app.dictcache.DictCache;

public class DrugQueryStatisticsAdapter extends CommonAdapter<DrugItem> {

    /**
     * These four labels are shared by every row; each holds either its string-resource default or
     * a dictionary name followed by a full-width colon.
     */
    private String putDrugLabel;
    private String verifyLabel;
    private String dispensingLabel;
    private String verifyAfterDispensingLabel;

    public DrugQueryStatisticsAdapter(Context context, List<DrugItem> datas) {
        super(context, R.layout.item_drug_query_statistics, datas);
        putDrugLabel = ArmsUtils.getString(mContext, R.string.field_dordaZoInfo);
        verifyLabel = ArmsUtils.getString(mContext, R.string.field_verifyInfo);
        dispensingLabel = ArmsUtils.getString(mContext, R.string.field_dispensingInfo);
        verifyAfterDispensingLabel = ArmsUtils.getString(mContext, R.string.field_verifyInfo);

        {
            // If the node map is null or empty, all four resource defaults stay. Each node is
            // looked up on its own, so a missing or empty entry leaves only that label at its
            // default. For example, a map holding the PUT_DRUG code mapped to "X" gives
            // putDrugLabel "X：".
            LinkedHashMap<String, String> themeColor = DictCache.getInstance().getDordaZoAndVerifyContainsNodes();
            if (themeColor != null && !themeColor.isEmpty()) {
                String dordaZoInfoLabel = themeColor.get(DrugUseNodeEnum.PUT_DRUG.getNodeCode());
                if (!TextUtils.isEmpty(dordaZoInfoLabel)) {
                    putDrugLabel = dordaZoInfoLabel + "：";
                }
                String dosingVerifyLabel = themeColor.get(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode());
                if (!TextUtils.isEmpty(dosingVerifyLabel)) {
                    verifyLabel = dosingVerifyLabel+"：";
                }
                String dosingLabel = themeColor.get(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode());
                if (!TextUtils.isEmpty(dosingLabel)) {
                    dispensingLabel = dosingLabel+"：";
                }

                String dosingSignLabel = themeColor.get(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode());
                if (!TextUtils.isEmpty(dosingSignLabel)) {
                    verifyAfterDispensingLabel = dosingSignLabel+"：";
                }
            }
        }
    }


    @Override
    protected void convert(ViewHolder holder, DrugItem item, int position) {
        // The labels are set on every bind, even when the footer ends up hidden, so they are
        // already in place whenever the group-end branch shows the footer.
        holder.setText(R.id.tv_item_zalnoLia_dordaZoInfoField, putDrugLabel);
        holder.setText(R.id.tv_item_zalnoLia_verifyInfoField, verifyLabel);
        holder.setText(R.id.tv_item_zalnoLia_dispensingInfoField, dispensingLabel);
        holder.setText(R.id.tv_item_zalnoLia_verifyAfterDispensingInfoField, verifyAfterDispensingLabel);

        // 重要的首个View
        TextView firstView = (TextView) holder.getView(R.id.tv_item_zalnoLia_LabelAndName);
        // 医嘱组上边沿
        LinearLayout groupView = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_group);
        TextView groupOrderText = (TextView) holder.getView(R.id.tv_item_zalnoLia_groupOrderText);
        TextView groupDrugNumber = (TextView) holder.getView(R.id.tv_item_zalnoLia_groupDrugNumber);
        // 分割线
        View dividerView = holder.getView(R.id.view_item_zalnoLia_groupDivider);

        // 医嘱项目
        LinearLayout itemLinearLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_item);
        TextView planTime = (TextView) holder.getView(R.id.tv_item_zalnoLia_planTime);
        TextView drugBillingAttr = (TextView) holder.getView(R.id.tv_item_zalnoLia_drugBillingAttr);
        TextView itemOrderText = (TextView) holder.getView(R.id.tv_item_zalnoLia_itemOrderText);
        TextView itemDrugNumber = (TextView) holder.getView(R.id.tv_item_zalnoLia_itemDrugNumber);
        View connectingLineBelow = holder.getView(R.id.view_item_zalnoLia_connectingLineBelow);

        // 患者信息
        LinearLayout intoTitleLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_into_title);
        TextView sexTextView = (TextView) holder.getView(R.id.tv_item_zalnoLia_sex);
        TextView ageTextView = (TextView) holder.getView(R.id.tv_item_zalnoLia_age);

        // desc 1 # 剂量  方式 # 频率
        LinearLayout desc1Layout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_desc1);
        TextView desc1 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc1);
        TextView desc2 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc2);
        TextView desc3 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc3);

        // desc 2 # 用法 # 配置方式 # 配置用途
        LinearLayout desc2Layout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_desc2);
        TextView desc5 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc5);
        TextView desc6 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc6);
        TextView desc7 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc7);
        // desc 3 # 备注
        TextView desc8 = (TextView) holder.getView(R.id.tv_item_zalnoLia_desc8);

        // 底部摆药、核对、发药、签收信息的UI
        LinearLayout endLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_end);
        LinearLayout dordaZoInfoLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_dordaZoInfo);
        TextView dordaZoInfo = (TextView) holder.getView(R.id.tv_item_zalnoLia_dordaZoInfo);
        LinearLayout verifyInfoLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_verifyInfo);
        TextView verifyInfo = (TextView) holder.getView(R.id.tv_item_zalnoLia_verifyInfo);
        LinearLayout dispensingInfoLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_dispensingInfo);
        TextView dispensingInfo = (TextView) holder.getView(R.id.tv_item_zalnoLia_dispensingInfo);
        LinearLayout verifyAfterDispensingInfoLayout = (LinearLayout) holder.getView(R.id.ll_item_zalnoLia_verifyAfterDispensingInfo);
        TextView verifyAfterDispensingInfo = (TextView) holder.getView(R.id.tv_item_zalnoLia_verifyAfterDispensingInfo);

        // When a patient block starts, the title is the bed label plus "床 " plus the name, or the
        // name alone if the bed label is empty. For example, bed "12" and name "A" give "12床 A".
        // The age view is hidden when age is null.
        if (item.isPatientStart()) {
            dividerView.setVisibility(View.VISIBLE);
            intoTitleLayout.setVisibility(View.VISIBLE);
            sexTextView.setText(item.getSex());
            if (item.getAge() != null) {
                ageTextView.setText(DateUtils.formatAge(item.getAge()) + "岁");
                ageTextView.setVisibility(View.VISIBLE);
            } else {
                ageTextView.setVisibility(View.GONE);
            }
            firstView.setText(TextUtils.isEmpty(item.getBedLabel()) ? item.getName() : item.getBedLabel() + "床 " + item.getName());
        } else {
            // Whatever this block sets on dividerView is overwritten by the group block below,
            // which always sets it, so the divider's final state follows isGroupStart only.
            intoTitleLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        // A group-start row shows the group header and hides the single-item row; every other row
        // does the reverse.
        if (item.isGroupStart()) {
            dividerView.setVisibility(View.VISIBLE);
            groupView.setVisibility(View.VISIBLE);
            itemLinearLayout.setVisibility(View.GONE);
            // planTime
            Long orderStartDate = item.getPlanDateTime();
            if (orderStartDate == null) {
                orderStartDate = item.getApplyUseDate();
            }
            if (orderStartDate == null) {
                planTime.setVisibility(View.GONE);
            } else {
                planTime.setVisibility(View.VISIBLE);
                planTime.setText(DateUtils.formatDateTime(orderStartDate));
            }
            // drugBillingAttr
            if (item.isDrugProvideForOneself()) {
                drugBillingAttr.setVisibility(View.VISIBLE);
                drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_provideForOneself));
            } else if (item.isWithoutCharge()) {
                drugBillingAttr.setVisibility(View.VISIBLE);
                drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_withoutCharge));
            } else {
                drugBillingAttr.setVisibility(View.GONE);
            }
            groupOrderText.setText(item.getNameAndSpecAndUnits());
            // Concatenating with an empty string turns the usage value into its string form for
            // setText.
            groupDrugNumber.setText(item.getUsage() + "");


            // Every path here sets both the background and the two text colours, so a recycled
            // view never keeps a previous row's scheme. Disused rows get the orange top with blue
            // text if newly executed, otherwise white text. Rows that are not disused get a
            // light-blue top with blue text if newly executed, otherwise a white top with dark
            // text.
            if (item.isDisused()) {
                groupView.setBackgroundResource(R.drawable.shape_bg_card_top_orange);
                if (item.isNewExecute()) {
                    groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                    groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                } else {
                    groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                    groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                }
            } else {
                if (item.isNewExecute()) {
                    groupView.setBackgroundResource(R.drawable.shape_bg_card_top_lightblue);
                    groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                    groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                } else {
                    groupView.setBackgroundResource(R.drawable.shape_bg_card_top_white);
                    groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
                    groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
                }

            }
        } else {
            // Rows inside a group show the compact item row with the same billing tag rule and the
            // same text sources as the group header.
            dividerView.setVisibility(View.GONE);
            groupView.setVisibility(View.GONE);
            itemLinearLayout.setVisibility(View.VISIBLE);
            // drugBillingAttr
            if (item.isDrugProvideForOneself()) {
                drugBillingAttr.setVisibility(View.VISIBLE);
                drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_provideForOneself));
            } else if (item.isWithoutCharge()) {
                drugBillingAttr.setVisibility(View.VISIBLE);
                drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_withoutCharge));
            } else {
                drugBillingAttr.setVisibility(View.GONE);
            }
            itemOrderText.setText(item.getNameAndSpecAndUnits());
            itemDrugNumber.setText(item.getUsage() + "");
        }

        // Each of the four footer lines is built the same way: the nurse name if present, then " |
        // " and the formatted time if a time exists. The line is hidden only when both are
        // missing. A name without a time shows the name alone; a time without a name shows " | "
        // followed by the time.
        if (item.isGroupEnd()) {
            endLayout.setVisibility(View.VISIBLE);
            String dordaZoNurseName = "";
            if (!TextUtils.isEmpty(item.getRowDrugNurseName())) {

                dordaZoNurseName = item.getRowDrugNurseName();
            }
            if (item.getRowDrugDateTime() != null) {
                String dordaZoNurseTime = DateUtils.formatTime(item.getRowDrugDateTime());
                dordaZoNurseName = dordaZoNurseName + " | " + dordaZoNurseTime;
            }
            if (TextUtils.isEmpty(dordaZoNurseName)) {
                dordaZoInfoLayout.setVisibility(View.GONE);
            } else {
                dordaZoInfoLayout.setVisibility(View.VISIBLE);
                dordaZoInfo.setText(dordaZoNurseName);
            }


            // This verify line pairs with verifyLabel and uses the dosing-verify name and time,
            // following the same build-and-hide rule.
            String vertifyNurseName = "";
            if (!TextUtils.isEmpty(item.getDosingVerifyNurseName())) {
                vertifyNurseName = item.getDosingVerifyNurseName();
            }
            if (item.getDosingVerifyDateTime() != null) {
                String vertifyNurseTime = DateUtils.formatTime(item.getDosingVerifyDateTime());
                vertifyNurseName = vertifyNurseName + " | " + vertifyNurseTime;
            }
            if (TextUtils.isEmpty(vertifyNurseName)) {
                verifyInfoLayout.setVisibility(View.GONE);
            } else {
                verifyInfoLayout.setVisibility(View.VISIBLE);
                verifyInfo.setText(vertifyNurseName);
            }

            // The dispensing line pairs with dispensingLabel and uses the dosing name and time.
            String dosingNurseName = "";
            if (!TextUtils.isEmpty(item.getDosingNurseName())) {
                dosingNurseName = item.getDosingNurseName();
            }
            if (item.getDosingDateTime() != null) {
                String dosingNurseTime = DateUtils.formatTime(item.getDosingDateTime());
                dosingNurseName = dosingNurseName + " | " + dosingNurseTime;
            }
            if (TextUtils.isEmpty(dosingNurseName)) {
                dispensingInfoLayout.setVisibility(View.GONE);
            } else {
                dispensingInfoLayout.setVisibility(View.VISIBLE);
                dispensingInfo.setText(dosingNurseName);
            }

            // The last footer line pairs with verifyAfterDispensingLabel and uses the dosing-sign
            // name and time.
            String dosingSignNurseName = "";
            if (!TextUtils.isEmpty(item.getDosingSignNurseName())) {
                dosingSignNurseName = item.getDosingSignNurseName();
            }
            if (item.getDosingSignDateTime() != null) {
                String dosingSignNurseTime = DateUtils.formatTime(item.getDosingSignDateTime());
                dosingSignNurseName = dosingSignNurseName + " | " + dosingSignNurseTime;
            }
            if (TextUtils.isEmpty(dosingSignNurseName)) {
                verifyAfterDispensingInfoLayout.setVisibility(View.GONE);
            } else {
                verifyAfterDispensingInfoLayout.setVisibility(View.VISIBLE);
                verifyAfterDispensingInfo.setText(dosingSignNurseName);
            }

        } else {
            endLayout.setVisibility(View.GONE);
        }
        // Dosage is shown only when it is non-null and greater than zero; null or zero hides it.
        // The units string is appended with no space, so a dosage of 2 with units "ml" shows as
        // the formatDouble text followed directly by "ml".
        if (item.getDosage() != null && item.getDosage() > 0d) {
            String dosageValueText = StringUtils.formatDouble(item.getDosage());
            if (!TextUtils.isEmpty(item.getUsageUnits())) {
                dosageValueText = dosageValueText + item.getUsageUnits();
            }
            desc1.setVisibility(View.VISIBLE);
            desc1.setText("剂量：" + dosageValueText);
        } else {
            desc1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getAdministration())) {
            desc2.setVisibility(View.VISIBLE);
            desc2.setText("方式：" + item.getAdministration());
        } else {
            desc2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getFrequency())) {
            desc3.setVisibility(View.VISIBLE);
            desc3.setText("频率：" + item.getFrequency());
        } else {
            desc3.setVisibility(View.GONE);
        }
        // The first description row is shown when any of its three texts is visible. This check
        // must come after the three visibility assignments above, or it would read the previous
        // row's state.
        if (ViewUtils.isViewVisible(desc1) || ViewUtils.isViewVisible(desc2) || ViewUtils.isViewVisible(desc3)) {
            desc1Layout.setVisibility(View.VISIBLE);
        } else {
            desc1Layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getUserDescriptionName())) {
            desc5.setVisibility(View.VISIBLE);
            desc5.setText("用法：" + item.getUserDescriptionName());
        } else {
            desc5.setVisibility(View.GONE);
        }

        // A null configuration-mode code, or any code other than 1 or 2, hides this line. Code 1
        // shows the packaging text and code 2 shows the configuration text.
        if (item.getOrderPzfs() == null) {
            desc6.setVisibility(View.GONE);
        } else if (item.getOrderPzfs() == 1) {
            desc6.setText("配置方式：打包");
            desc6.setVisibility(View.VISIBLE);
        } else if (item.getOrderPzfs() == 2) {
            desc6.setText("配置方式：配置");
            desc6.setVisibility(View.VISIBLE);
        } else {
            desc6.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDistributionUse())) {
            desc7.setText("配置用途：" + item.getDistributionUse());
            desc7.setVisibility(View.VISIBLE);
        } else {
            desc7.setVisibility(View.GONE);
        }

        // Same rule as the first description row: this must follow the visibility assignments for
        // desc5, desc6 and desc7.
        if (ViewUtils.isViewVisible(desc5) || ViewUtils.isViewVisible(desc6) || ViewUtils.isViewVisible(desc7)) {
            desc2Layout.setVisibility(View.VISIBLE);
        } else {
            desc2Layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getMemo())) {
            desc8.setVisibility(View.VISIBLE);
            desc8.setText("备注：" + item.getMemo());
        } else {
            desc8.setVisibility(View.GONE);
        }

        // The last row never draws the connecting line. Any other row draws it only when
        // DrugItem.isSameTime matches it with the next item, so changing or inserting the
        // following item also affects this row's line.
        if (position == mDatas.size() - 1) {
            connectingLineBelow.setVisibility(View.GONE);
        } else {
            if (DrugItem.isSameTime(item, mDatas.get(position + 1))) {
                connectingLineBelow.setVisibility(View.VISIBLE);
            } else {
                connectingLineBelow.setVisibility(View.GONE);
            }

        }
    }

    /**
     * This Map-based overload has no body, so binding through it changes no views; rows are filled
     * only by the DrugItem overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }

}
