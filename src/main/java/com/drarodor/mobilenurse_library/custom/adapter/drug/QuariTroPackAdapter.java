/*
 * Renders one row per DrugItem. The first item of each group also shows a patient header with bed
 * and name, sex, age, apply-use date, planned treatment time and verification result. Every row
 * then gets a billing tag, a title from QuaneTixHelper, red or normal colouring for disused
 * orders, two optional detail lines and a memo. The editMode flag decides the margins and whether
 * the selection checkbox appears. Text and visibility are set on both sides of each condition, so
 * nothing from an earlier binding of a reused holder carries over.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import java.util.Map;

import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

import app.execute.QuaneTixHelper;

public class QuariTroPackAdapter extends CommonAdapter<DrugItem> {

    // when set, rows show the selection checkbox
    private boolean editMode;


    /**
     * Looks up all child views first, then fills them in this order: header, background, billing
     * tag, title, desc1, desc2, memo, edit layout. The desc containers read their children's
     * visibility, so those checks must stay after the children are decided.
     */
    @Override
    protected void convert(ViewHolder holder, DrugItem item, int position) {
        View mView_divider;
        LinearLayout mLl_group;
        CheckBox mCb_select;
        TextView mTV_patientLabelAndName;
        TextView mTV_sex;
        TextView mTV_age;
        LinearLayout mLL_distributionInto;
        TextView mTV_status;
        LinearLayout mLL_planDateTime;
        TextView mTV_useTime;
        LinearLayout mLL_useDate;
        TextView mTV_planDateTime;
        TextView mTV_normal;
        ImageView mImg_error;
        TextView mTV_drugBillingAttr;
        TextView mTV_drugDesc;
        LinearLayout mLL_desc1;
        TextView mTV_desc1;
        TextView mTV_desc2;
        TextView mTV_desc3;
        LinearLayout mLL_desc2;
        TextView mTV_desc5;
        TextView mTV_desc6;
        TextView mTV_desc7;
        TextView mTV_desc8;
        mView_divider = holder.getView(R.id.view_item_quariTro_divider);
        mLl_group = (LinearLayout) holder.getView(R.id.ll_item_quariTro_group);
        mCb_select = (CheckBox) holder.getView(R.id.cb_item_quariTro_select);
        mTV_patientLabelAndName = (TextView) holder.getView(R.id.tv_item_quariTro_LabelAndName);
        mTV_sex = (TextView) holder.getView(R.id.tv_item_wardDispensing_sex);
        mTV_age = (TextView) holder.getView(R.id.tv_item_wardDispensing_age);
        mLL_distributionInto = (LinearLayout) holder.getView(R.id.ll_item_quariTro_startDateTime);
        mTV_status = (TextView) holder.getView(R.id.tv_item_quariTro_applyStatus);
        mLL_useDate = (LinearLayout) holder.getView(R.id.ll_item_quariTro_applyUseDate);
        mTV_useTime = (TextView) holder.getView(R.id.tv_item_quariTro_applyUseDate);
        mLL_planDateTime = (LinearLayout) holder.getView(R.id.ll_item_quariTro_planDateTime);
        mTV_planDateTime = (TextView) holder.getView(R.id.tv_item_quariTro_planDateTime);
        mTV_normal = (TextView) holder.getView(R.id.tv_item_quariTro_executeResult);
        mImg_error = (ImageView) holder.getView(R.id.img_item_quariTro_executeResult);
        mTV_drugBillingAttr = (TextView) holder.getView(R.id.tv_item_quariTro_drugBillingAttr);
        mTV_drugDesc = (TextView) holder.getView(R.id.tv_item_quariTro_orderText);
        mLL_desc1 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc1);
        mTV_desc1 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc1);
        mTV_desc2 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc2);
        mTV_desc3 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc3);
        mLL_desc2 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc2);
        mTV_desc5 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc5);
        mTV_desc6 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc6);
        mTV_desc7 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc7);
        mTV_desc8 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc8);

        // Only the header uses this value. When it is null the date text is blanked, but its row
        // stays visible.
        final Long applyDateTime = item.getApplyUseDate();


        // Only a group's first item draws the divider and header and hides the status view. Other
        // rows only hide the divider and header.
        if (item.isGroupStart()) {
            mView_divider.setVisibility(View.VISIBLE);
            mLl_group.setVisibility(View.VISIBLE);

            mTV_status.setVisibility(View.GONE);

            // Bed "12" and name "N" give "12床 N".
            mTV_patientLabelAndName.setText(item.getBedLabel() + "床 " + item.getName());

            if (TextUtils.isEmpty(item.getSex())) {
                mTV_sex.setVisibility(View.GONE);
            } else {
                mTV_sex.setText(item.getSex());
                mTV_sex.setVisibility(View.VISIBLE);
            }

            // A null age hides the view. Otherwise the formatAge output gets the 岁 suffix.
            if (item.getAge() != null) {
                mTV_age.setText(
                        DateUtils.formatAge
                                (item.getAge().longValue()) + "岁");
                mTV_age.setVisibility(View.VISIBLE);
            } else {
                mTV_age.setVisibility(View.GONE);
            }

            //给药日期
            mLL_distributionInto.setVisibility(View.GONE);

            //领药日期
            mLL_useDate.setVisibility(View.VISIBLE);
            if (applyDateTime != null) {
                mTV_useTime.setText(DateUtils.formatDate(applyDateTime.longValue()));
            } else {
                mTV_useTime.setText("");
            }

            //计划治疗时间
            final Long planDateTime = item.getPlanDateTime();
            // A null planned time hides its whole row, unlike the apply-use date row above.
            if (planDateTime != null) {
                mTV_planDateTime.setText(DateUtils.formatDate(planDateTime.longValue()));
                mLL_planDateTime.setVisibility(View.VISIBLE);
            } else {
                mTV_planDateTime.setText("");
                mLL_planDateTime.setVisibility(View.GONE);
            }

            mImg_error.setVisibility(View.GONE);
            mTV_normal.setVisibility(View.VISIBLE);
            // With no verify time the common_notPrint string shows in gray. Otherwise the
            // formatted verify date-time shows in dark green.
            if (item.getVerifyDateTime() == null) {
                mTV_normal.setText(ArmsUtils.getString(mContext, R.string.common_notPrint));
                mTV_normal.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            } else {
                mTV_normal.setText(
                        DateUtils.formatDateTime(item.getVerifyDateTime().longValue()));
                mTV_normal.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_green));
            }
        } else {
            mView_divider.setVisibility(View.GONE);
            mLl_group.setVisibility(View.GONE);
        }

        // This applies to every row, not only group starts. Newly executed items get
        // LightGreyBlue, and all others are reset to white.
        if (item.isNewExecute()) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.LightGreyBlue));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }

        // Self-provided is tested first, so an item with both flags shows only that label. With
        // neither flag the tag is hidden.
        if (item.isDrugProvideForOneself()) {
            mTV_drugBillingAttr.setVisibility(View.VISIBLE);
            mTV_drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_provideForOneself));
        } else if (item.isWithoutCharge()) {
            mTV_drugBillingAttr.setVisibility(View.VISIBLE);
            mTV_drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_withoutCharge));
        } else {
            mTV_drugBillingAttr.setVisibility(View.GONE);
        }

        SpannableString title = QuaneTixHelper.buildDrugItemTitle(item);
        // A null title clears the text so a reused holder does not keep an earlier item's title.
        if(title==null){
            mTV_drugDesc.setText("");
        } else {
            mTV_drugDesc.setText(title);
        }

        // The else branch restores light_black; without it, a recycled red row would stay red.
        if (item.isDisused()) {
            mTV_patientLabelAndName.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            mTV_drugDesc.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
        } else {
            mTV_patientLabelAndName.setTextColor(ArmsUtils.getColor(mContext, R.color.light_black));
            mTV_drugDesc.setTextColor(ArmsUtils.getColor(mContext, R.color.light_black));
        }


        // region 设置 desc1
        String s = "";
        // The null test comes first because comparing the boxed dosage with 0 unboxes it. Zero,
        // negative or null dosage hides the line. Units follow the formatted number directly, e.g.
        // 2.0 and "mg" become the 剂量 label with StringUtils.formatDouble(2.0) then "mg".
        if (item.getDosage() != null && item.getDosage() > 0) {
            s = StringUtils.formatDouble(item.getDosage());
            if (!TextUtils.isEmpty(item.getUsageUnits())) {
                s += item.getUsageUnits();
            }
            mTV_desc1.setVisibility(View.VISIBLE);
            mTV_desc1.setText("剂量：" + s);
        } else {
            mTV_desc1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getAdministration())) {
            mTV_desc2.setVisibility(View.VISIBLE);
            mTV_desc2.setText("方式：" + item.getAdministration());
        } else {
            mTV_desc2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getFrequency())) {
            mTV_desc3.setVisibility(View.VISIBLE);
            mTV_desc3.setText("频率：" + item.getFrequency());
        } else {
            mTV_desc3.setVisibility(View.GONE);
        }

        // The container collapses only when dosage, administration and frequency are all hidden.
        if (ViewUtils.isViewVisible(mTV_desc1) || ViewUtils.isViewVisible(mTV_desc2) || ViewUtils.isViewVisible(mTV_desc3)) {
            mLL_desc1.setVisibility(View.VISIBLE);
        } else {
            mLL_desc1.setVisibility(View.GONE);
        }
        // endregion

        // region 设置 desc2
        s = item.getUserDescriptionName();
        if (!TextUtils.isEmpty(s)) {
            mTV_desc5.setVisibility(View.VISIBLE);
            mTV_desc5.setText("用法：" + s);
        } else {
            mTV_desc5.setVisibility(View.GONE);
        }

        // The value 1 gives 打包 and 2 gives 配置. Null or any other value hides the view. Null is
        // tested first so the boxed value is not unboxed.
        if (item.getOrderPzfs() == null) {
            mTV_desc6.setVisibility(View.GONE);
        } else if (item.getOrderPzfs() == 1) {
            s = "打包";
            mTV_desc6.setText("配置方式：" + s);
            mTV_desc6.setVisibility(View.VISIBLE);
        } else if (item.getOrderPzfs() == 2) {
            s = "配置";
            mTV_desc6.setText("配置方式：" + s);
            mTV_desc6.setVisibility(View.VISIBLE);
        } else {
            mTV_desc6.setVisibility(View.GONE);
        }

        s = item.getDistributionUse();
        if (!TextUtils.isEmpty(s)) {
            mTV_desc7.setText("配置用途：" + s);
            mTV_desc7.setVisibility(View.VISIBLE);
        } else {
            mTV_desc7.setVisibility(View.GONE);
        }

        // This follows the same rule as desc1, applied to usage, preparation and distribution use.
        if (ViewUtils.isViewVisible(mTV_desc5) || ViewUtils.isViewVisible(mTV_desc6) || ViewUtils.isViewVisible(mTV_desc7)) {
            mLL_desc2.setVisibility(View.VISIBLE);
        } else {
            mLL_desc2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getMemo())) {
            mTV_desc8.setVisibility(View.VISIBLE);
            mTV_desc8.setText("备注：" + item.getMemo());
        } else {
            mTV_desc8.setVisibility(View.GONE);
        }

        // Outside edit mode the checkbox is removed from layout. Both the header and the title get
        // the screen horizontal margin on the left and dp_5 on top.
        if (!editMode) {
            mCb_select.setVisibility(View.GONE);
            int pl = ArmsUtils.getDimens(mContext, R.dimen.view_horizontal_margin_screen),
                    pt = ArmsUtils.getDimens(mContext, R.dimen.dp_5), pr = 0, pb = 0;
            ViewUtils.setMargins(mLl_group, false, pl, pt, pr, pb);
            ViewUtils.setMargins(mTV_drugDesc, false, ArmsUtils.getDimens(mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(mContext, R.dimen.dp_5), 0, 0);
        } else {
            // In edit mode the header's left margin drops to 0 and the title's rises to dp_25,
            // with dp_5 on top for both.
            int pl = 0, pt = ArmsUtils.getDimens(mContext, R.dimen.dp_5), pr = 0, pb = 0;
            ViewUtils.setMargins(mLl_group, false, pl, pt, pr, pb);
            ViewUtils.setMargins(mTV_drugDesc, false, ArmsUtils.getDimens(mContext, R.dimen.dp_25), ArmsUtils.getDimens(mContext, R.dimen.dp_5), 0, 0);

            // Verified items keep the checkbox INVISIBLE rather than GONE, so it still takes space
            // and aligns with selectable rows. Unverified items restore the item's own checked
            // state on the reused holder.
            if (!item.isVerified()) {
                mCb_select.setVisibility(View.VISIBLE);
                mCb_select.setChecked(item.isChecked());
            } else {
                mCb_select.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> mMap, int position) {

    }

    protected QuariTroPackAdapter() {
        super(null, 0, null);
    }
}
