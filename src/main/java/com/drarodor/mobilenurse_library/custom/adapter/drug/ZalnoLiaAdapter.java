/*
 * Binds DrugItem rows for the item_drug_check layout, read as patients, then groups, then drug
 * items. A patient's first item opens a title with bed and name, sex and age. A group's first item
 * shows a card with the group count, drug text and usage, coloured by disused and newly executed
 * state; other items show a plain item row. Every row then gets the same optional dosage, usage,
 * preparation and memo details. Last comes a connecting line that links the row to the next item
 * when DrugItem.isSameTime says they share a time.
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
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import java.util.List;
import java.util.Map;

import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

public class ZalnoLiaAdapter extends CommonAdapter<DrugItem> {

    public ZalnoLiaAdapter(Context context, List<DrugItem> listDrugItems) {
        super(context, R.layout.item_drug_check, listDrugItems);
    }

    /**
     * All view lookups happen before any state is applied. Each later block sets visibility on
     * both sides of its condition, so a reused holder carries nothing over from an earlier item.
     */
    @Override
    protected void convert(ViewHolder holder, DrugItem item, final int position) {
        TextView mTV_patientLabelAndName,
                mTV_groupCount, mTV_groupOrderText, mTV_groupDrugNumber,
                mTV_drugBillingAttr, mTV_itemOrderText, mTV_itemDrugNumber,
                mTV_desc1, mTV_desc2, mTV_desc3,
                mTV_desc5, mTV_desc6, mTV_desc7, mTV_desc8,mTV_sex,mTV_age;
        View mView_groupDivider, mView_ConnectingLineBelow;
        LinearLayout mLL_group, mLL_item, mLL_desc1, mLL_desc2,mLL_intoTitle;


        mTV_patientLabelAndName = holder.getView(R.id.tv_item_zalnoLia_LabelAndName);
        mLL_group = holder.getView(R.id.ll_item_zalnoLia_group);
        mTV_groupCount = holder.getView(R.id.tv_item_zalnoLia_groupCount);
        mTV_groupOrderText = holder.getView(R.id.tv_item_zalnoLia_groupOrderText);
        mTV_groupDrugNumber = holder.getView(R.id.tv_item_zalnoLia_groupDrugNumber);
        mView_groupDivider = holder.getView(R.id.view_item_zalnoLia_groupDivider);
        mLL_item = holder.getView(R.id.ll_item_zalnoLia_item);
        mTV_drugBillingAttr = holder.getView(R.id.tv_item_zalnoLia_drugBillingAttr);
        mTV_itemOrderText = holder.getView(R.id.tv_item_zalnoLia_itemOrderText);
        mTV_itemDrugNumber = holder.getView(R.id.tv_item_zalnoLia_itemDrugNumber);
        mView_ConnectingLineBelow = holder.getView(R.id.view_item_zalnoLia_connectingLineBelow);
        mLL_intoTitle = holder.getView(R.id.ll_item_zalnoLia_into_title);
        mTV_sex = (TextView) holder.getView(R.id.tv_item_zalnoLia_sex);
        mTV_age = (TextView) holder.getView(R.id.tv_item_zalnoLia_age);
        mLL_desc1 = holder.getView(R.id.ll_item_zalnoLia_desc1);
        mTV_desc1 = holder.getView(R.id.tv_item_zalnoLia_desc1);
        mTV_desc2 = holder.getView(R.id.tv_item_zalnoLia_desc2);
        mTV_desc3 = holder.getView(R.id.tv_item_zalnoLia_desc3);
        mLL_desc2 = holder.getView(R.id.ll_item_zalnoLia_desc2);
        mTV_desc5 = holder.getView(R.id.tv_item_zalnoLia_desc5);
        mTV_desc6 = holder.getView(R.id.tv_item_zalnoLia_desc6);
        mTV_desc7 = holder.getView(R.id.tv_item_zalnoLia_desc7);
        mTV_desc8 = holder.getView(R.id.tv_item_zalnoLia_desc8);

        //入室信息
        if (item.isPatientStart()) {
            // The group-start block below sets this divider again, so its final visibility follows
            // isGroupStart alone. Only the title block follows isPatientStart. Sex is written as
            // given, and the sex view is never hidden here.
            mView_groupDivider.setVisibility(View.VISIBLE);
            mLL_intoTitle.setVisibility(View.VISIBLE);
            mTV_sex.setText(item.getSex());
            // A null age hides the age view. Otherwise the formatAge output gets the 岁 suffix.
            if(item.getAge()!=null){
                mTV_age.setText(DateUtils.formatAge(item.getAge().longValue()) + "岁");
                mTV_age.setVisibility(View.VISIBLE);
            }else {
                mTV_age.setVisibility(View.GONE);
            }
            // Without a bed label only the name shows. Bed "12" and name "N" give "12床 N".
            if(TextUtils.isEmpty(item.getBedLabel())){
                mTV_patientLabelAndName.setText(item.getName());
            }else {
                mTV_patientLabelAndName.setText(item.getBedLabel() + "床 " + item.getName());
            }
        } else {
            mLL_intoTitle.setVisibility(View.GONE);
            mView_groupDivider.setVisibility(View.GONE);
        }

        if (item.isGroupStart()) {
            // A group start shows the group card and hides the item row; other items do the
            // reverse, so each row shows exactly one of the two.
            mView_groupDivider.setVisibility(View.VISIBLE);
            mLL_group.setVisibility(View.VISIBLE);
            mLL_item.setVisibility(View.GONE);

            // Concatenating with a string turns the count, and the usage below, into text. The
            // CharSequence overload of setText then runs; if the getter returns an int, the int
            // overload would instead treat the number as a resource id.
            mTV_groupCount.setText(item.getGroupCount() + "");
            // Self-provided wins over without-charge when both flags are set. The item rows below
            // repeat the same rule.
            if (item.isDrugProvideForOneself()) {
                mTV_drugBillingAttr.setVisibility(View.VISIBLE);
                mTV_drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_provideForOneself));
            } else if (item.isWithoutCharge()) {
                mTV_drugBillingAttr.setVisibility(View.VISIBLE);
                mTV_drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_withoutCharge));
            } else {
                mTV_drugBillingAttr.setVisibility(View.GONE);
            }

            mTV_groupOrderText.setText(item.getNameAndSpecAndUnits());
            mTV_groupDrugNumber.setText(item.getUsage() + "");

            // Disused is tested first, so it always gets the orange card and gray badge. Its text
            // is blue when also newly executed and white otherwise. Newly executed alone gets the
            // light blue card. Anything else gets the white card with dark black text.
            if (item.isDisused()) {
                mLL_group.setBackgroundResource(R.drawable.shape_bg_card_top_orange);
                mTV_groupCount.setBackgroundResource(R.mipmap.ic_bg_zalnolia_groupcount_gray);

                if (item.isNewExecute()) {
                    mTV_groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                    mTV_groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                } else {
                    mTV_groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                    mTV_groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                }
            } else if (item.isNewExecute()) {
                mTV_groupCount.setBackgroundResource(R.mipmap.ic_bg_zalnolia_groupcount_blue);
                mLL_group.setBackgroundResource(R.drawable.shape_bg_card_top_lightblue);
                mTV_groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
                mTV_groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
            } else {
                mTV_groupCount.setBackgroundResource(R.mipmap.ic_bg_zalnolia_groupcount_blue);
                mLL_group.setBackgroundResource(R.drawable.shape_bg_card_top_white);
                mTV_groupOrderText.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
                mTV_groupDrugNumber.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            }

        } else {
            mView_groupDivider.setVisibility(View.GONE);
            mLL_group.setVisibility(View.GONE);
            mLL_item.setVisibility(View.VISIBLE);

            if (item.isDrugProvideForOneself()) {
                mTV_drugBillingAttr.setVisibility(View.VISIBLE);
                mTV_drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_provideForOneself));
            } else if (item.isWithoutCharge()) {
                mTV_drugBillingAttr.setVisibility(View.VISIBLE);
                mTV_drugBillingAttr.setText(ArmsUtils.getString(mContext, R.string.common_withoutCharge));
            } else {
                mTV_drugBillingAttr.setVisibility(View.GONE);
            }
            mTV_itemOrderText.setText(item.getNameAndSpecAndUnits());
            mTV_itemDrugNumber.setText(item.getUsage() + "");
        }

        // region 设置 desc1
        String s = "";
        // The null test comes first so a null boxed dosage is never unboxed. Zero or negative
        // dosage also hides the line. Units follow the formatted number directly.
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

        // This runs after all three child blocks, so the container hides only when dosage,
        // administration and frequency are all hidden. The desc2 container below uses the same
        // rule.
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

        // The value 1 gives 打包 and 2 gives 配置. Null is tested first to avoid unboxing it, and any
        // other value hides the view.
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


        // 判断是不是最后一条数据，是不显示底部的连线
        if (position == mDatas.size() - 1) {
            // This check also keeps position + 1 inside mDatas for the branch below.
            mView_ConnectingLineBelow.setVisibility(View.GONE);
        } else {
            // Position indexes mDatas directly. The line shows only when this item and the next
            // share a time. For example, items 0 and 1 at the same time are linked, while item 1
            // followed by an item at a different time ends the line.
            DrugItem nextDrugItem = mDatas.get(position + 1);
            boolean isSameTime = DrugItem.isSameTime(item, nextDrugItem);
            if (!isSameTime) {
                mView_ConnectingLineBelow.setVisibility(View.GONE);
            } else {
                mView_ConnectingLineBelow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> mMap, int position) {

    }
}
