/*
 * Binds each Order in the list to one ward-dispensing row, with the orders grouped by record group
 * id. Only the first row of a group shows the patient header: bed and name, patient id, sex, age,
 * plan time and dispensing status. Later rows in the same group hide that header. Every row shows
 * the highlighted order text, then three description rows that each collapse when all of their
 * fields are empty, then a memo line. isFirstInGroup compares a row only with the row just before
 * it, so orders of one group must sit next to each other in the list for the header to appear once
 * per group.
 */
package app.dispensing;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.execute.QuaneTixHelper;
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public class WardDispensingAdapter extends CommonAdapter<Order> {
    public WardDispensingAdapter(Context context, List<Order> list) {
        // Every row is inflated from item_ward_dispensing, and convert fills it for the order at
        // that position.
        super(context, list, R.layout.item_ward_dispensing);
    }

    /**
     * Each view gets its text and visibility set on both branches because holder views are reused
     * across positions. Dropping an else branch would leave text or visibility from an earlier
     * order showing in a recycled row.
     */
    @Override
    protected void convert(ViewHolder holder, Order item, int position) {
        View viewDivider = holder.getView(R.id.view_item_wardDispensing_divider);
        LinearLayout layoutGroup = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_group);
        TextView tvNameAndLabel = (TextView) holder.getView(R.id.tv_item_wardDispensing_nameAndLabel);
        TextView tvPatientId = (TextView) holder.getView(R.id.tv_item_wardDispensing_patientId);
        TextView tvSex = (TextView) holder.getView(R.id.tv_item_wardDispensing_sex);
        TextView tvAge = (TextView) holder.getView(R.id.tv_item_wardDispensing_age);
        TextView tvPlanTime = (TextView) holder.getView(R.id.tv_item_wardDispensing_planTime);
        TextView tvDispensingInfo = (TextView) holder.getView(R.id.tv_item_wardDispensing_dispensingInfo);
        ImageView imgStatus = (ImageView) holder.getView(R.id.img_item_wardDispensing_status);
        TextView tvOrderText = (TextView) holder.getView(R.id.tv_item_wardDispensing_orderText);
        LinearLayout layoutDesc1 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc1);
        TextView tvDesc1 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc1);
        TextView tvDesc2 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc2);
        TextView tvDesc3 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc3);
        TextView tvDesc4 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc4);
        LinearLayout layoutDesc2 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc2);
        TextView tvDesc5 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc5);
        TextView tvDesc6 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc6);
        TextView tvDesc7 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc7);
        TextView tvDesc8 = (TextView) holder.getView(R.id.tv_item_wardDispensing_desc8);
        LinearLayout layoutDesc3 = (LinearLayout) holder.getView(R.id.ll_item_wardDispensing_desc3);
        TextView tvVerifyNurse = (TextView) holder.getView(R.id.tv_item_wardDispensing_VerifyNurse);
        TextView tvVerifyTime = (TextView) holder.getView(R.id.tv_item_wardDispensing_VerifyTime);

        // The header and its divider appear only on a group's first row and are hidden on the rows
        // that follow it.
        if (isFirstInGroup(position)) {
            viewDivider.setVisibility(View.VISIBLE);
            layoutGroup.setVisibility(View.VISIBLE);
            // The bed label is followed by 床, a space and the name; bed label "12" gives "12床 "
            // and then the name.
            tvNameAndLabel.setText(item.getBedLabel() + "床 " + item.getName());
            tvPatientId.setText(item.getPatientId());
            if (TextUtils.isEmpty(item.getSex())) {
                tvSex.setVisibility(View.GONE);
            } else {
                tvSex.setText(item.getSex());
                tvSex.setVisibility(View.VISIBLE);
            }

            // Age is formatted by DateUtils.formatAge and suffixed with 岁; a null age hides the
            // field.
            if (item.getAge() != null) {
                tvAge.setText(DateUtils.formatAge(item.getAge()) + "岁");
                tvAge.setVisibility(View.VISIBLE);
            } else {
                tvAge.setVisibility(View.GONE);
            }
            tvPlanTime.setText(DateUtils.formatPlanTime(item.getPlanDateTime()));
            // An empty dosing nurse id selects the received icon and hides the dispensing line.
            // Otherwise the finish icon is shown, and the line reads the nurse name and then 配,
            // with the formatted dosing time placed in between when it is present.
            if (TextUtils.isEmpty(item.getDosingNurseId())) {
                imgStatus.setImageResource(R.mipmap.ic_received_small);
                tvDispensingInfo.setVisibility(View.GONE);
            } else {
                imgStatus.setImageResource(R.mipmap.ic_finish_small);
                tvDispensingInfo.setVisibility(View.VISIBLE);
                if (item.getDosingDateTime() == null) {
                    tvDispensingInfo.setText(item.getDosingNurseName() + " 配");
                } else {
                    tvDispensingInfo.setText(item.getDosingNurseName() + " " + DateUtils.formatDateTime(item.getDosingDateTime()) + " 配");
                }
            }
        } else {
            viewDivider.setVisibility(View.GONE);
            layoutGroup.setVisibility(View.GONE);
        }

        // New executions get the LightGreyBlue background and all others get white. Both colours
        // are set explicitly so that a recycled row does not keep the highlight.
        if (item.isNewExecute()) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.LightGreyBlue));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }

        // A null span from buildOrderTextSpan clears the text so that a reused row never shows
        // another order's text.
        SpannableString text = QuaneTixHelper.buildOrderTextSpan(item, item.getOrderText());
        if (text == null) {
            tvOrderText.setText("");
        } else {
            tvOrderText.setText(text);
        }

        // Units are appended with no separator and only when a dosage exists; dosage "0.5" with
        // units "g" becomes "剂量：0.5g".
        if (!TextUtils.isEmpty(item.getDosage())) {
            String dosage = item.getDosage();
            if (!TextUtils.isEmpty(item.getDoseUnits())) {
                dosage += item.getDoseUnits();
            }
            tvDesc1.setVisibility(View.VISIBLE);
            tvDesc1.setText("剂量：" + dosage);
        } else {
            tvDesc1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getAdministration())) {
            tvDesc2.setVisibility(View.VISIBLE);
            tvDesc2.setText("方式：" + item.getAdministration());
        } else {
            tvDesc2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getFrequency())) {
            tvDesc3.setVisibility(View.VISIBLE);
            tvDesc3.setText("频率：" + item.getFrequency());
        } else {
            tvDesc3.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSpecimanName())) {
            tvDesc4.setVisibility(View.VISIBLE);
            tvDesc4.setText("标本：" + item.getSpecimanName());
        } else {
            tvDesc4.setVisibility(View.GONE);
        }

        // The first description row collapses only when all four of its fields are gone. This
        // check must run after those fields' visibility is set above, or it would read the state
        // left by the previous binding.
        if (ViewUtils.isViewVisible(tvDesc1) || ViewUtils.isViewVisible(tvDesc2) ||
                ViewUtils.isViewVisible(tvDesc3) || ViewUtils.isViewVisible(tvDesc4)) {
            layoutDesc1.setVisibility(View.VISIBLE);
        } else {
            layoutDesc1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getUserDescriptionName())) {
            tvDesc5.setVisibility(View.VISIBLE);
            tvDesc5.setText("用法：" + item.getUserDescriptionName());
        } else {
            tvDesc5.setVisibility(View.GONE);
        }

        // The null test comes first because the later == 1 and == 2 comparisons unbox the value.
        // Code 1 shows 打包, code 2 shows 配置, and a null or any other code hides the field.
        if (item.getOrderPzfs() == null) {
            tvDesc6.setVisibility(View.GONE);
        } else if (item.getOrderPzfs() == 1) {
            tvDesc6.setText("配置方式：打包");
            tvDesc6.setVisibility(View.VISIBLE);
        } else if (item.getOrderPzfs() == 2) {
            tvDesc6.setText("配置方式：配置");
            tvDesc6.setVisibility(View.VISIBLE);
        } else {
            tvDesc6.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDistributionUse())) {
            tvDesc7.setText("配置用途：" + item.getDistributionUse());
            tvDesc7.setVisibility(View.VISIBLE);
        } else {
            tvDesc7.setVisibility(View.GONE);
        }

        // The second description row is visible when any one of usage, configuration method or
        // configuration purpose is shown.
        if (ViewUtils.isViewVisible(tvDesc5) || ViewUtils.isViewVisible(tvDesc6) ||
                ViewUtils.isViewVisible(tvDesc7)) {
            layoutDesc2.setVisibility(View.VISIBLE);
        } else {
            layoutDesc2.setVisibility(View.GONE);
        }

        // The memo line is not counted in any of the three container checks; only its own text
        // controls it.
        if (!TextUtils.isEmpty(item.getMemo())) {
            tvDesc8.setVisibility(View.VISIBLE);
            tvDesc8.setText("备注：" + item.getMemo());
        } else {
            tvDesc8.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDosingVerifyNurseName())) {
            tvVerifyNurse.setVisibility(View.VISIBLE);
            tvVerifyNurse.setText("复核人：" + item.getDosingVerifyNurseName());
        } else {
            tvVerifyNurse.setVisibility(View.GONE);
        }

        // The verify time is formatted with the same DateUtils.formatDateTime used for the dosing
        // time.
        if (item.getDosingVerifyDateTime() != null) {
            tvVerifyTime.setVisibility(View.VISIBLE);
            tvVerifyTime.setText("复核时间：" + DateUtils.formatDateTime(item.getDosingVerifyDateTime()));
        } else {
            tvVerifyTime.setVisibility(View.GONE);
        }
        // The verify row shows when either the verifier name or the verify time is present.
        if (ViewUtils.isViewVisible(tvVerifyNurse) || ViewUtils.isViewVisible(tvVerifyTime)) {
            layoutDesc3.setVisibility(View.VISIBLE);
        } else {
            layoutDesc3.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true for position 0 and for any position whose record group id differs from the one
     * before it. It returns false when the list is empty or null, or when the position is past the
     * end. For ids [A, A, B] the results are true, false, true. The current order's group id is
     * dereferenced, so it is expected to be non-null for every row after the first.
     */
    private boolean isFirstInGroup(int position) {
        boolean isGroup = false;
        if (mDatas != null && !mDatas.isEmpty() && position < mDatas.size()) {
            Order current = mDatas.get(position);
            if (position > 0) {
                Order before = mDatas.get(position - 1);
                if (!current.getRecordGroupId().equals(before.getRecordGroupId())) {
                    isGroup = true;
                }
            } else {
                isGroup = true;
            }
        }
        return isGroup;
    }
}
