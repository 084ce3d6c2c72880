/*
 * Binds a flat list of Order rows in which consecutive rows sharing a recordGroupId form one
 * group. Only a group's first row shows the group details: divider, plan and execute times, start
 * time, status icon and infusion MCU percentage. Only its last row shows the oral-medication
 * verify icon, and every row shows its order text, description lines and doctor memo. In
 * multi-select mode rows get checkboxes. A selection lives both in each Order's checked flag,
 * which convert reads back, and in selectedOrders, which updateSelection keeps in step when
 * toggleGroupSelection or selectAllExecutable change a flag. Group lookups assume each group's
 * rows are contiguous.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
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
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.enums.OralMedsVerifyStatusEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.helper.ViewUtils;

import soldevik.manager.SoldevikManager;

import app.execute.QuaneTixHelper;

public class OrdersAdapter extends CommonAdapter<Order> {
    /**
     * Decides whether convert shows checkboxes and which margins it applies. It is changed through
     * setMultiSelectMode, which also drops every selection.
     */
    private boolean multiSelectMode = false;
    /**
     * Orders whose checked flag was set through toggleGroupSelection or selectAllExecutable, held
     * without duplicates. getSelectedOrders hands out this same list.
     */
    private List<Order> selectedOrders = new ArrayList<>();

    public OrdersAdapter(Context context, List<Order> datas) {
        super(context, R.layout.item_orders, datas);
    }

    /**
     * 设置多选模式
     */
    public void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
        // Switching mode in either direction clears all checks, so no selection made in one mode
        // survives into the other.
        clearSelection();
        notifyDataSetChanged();
    }

    /**
     * 清空选中:清空选择的医嘱列表,重置所有医嘱选中状态为未选中
     */
    public void clearSelection() {
        selectedOrders.clear();

        // The flags are reset as well as the list because convert restores each checkbox from
        // order.isChecked(), not from selectedOrders.
        if (mDatas != null && !mDatas.isEmpty()) {
            for (Order order : mDatas) {
                order.setChecked(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Order item, int position) {

        ImageView img_item_orders_oralMedsStatus = holder.getView(R.id.img_item_orders_oralMedsStatus);
        View view_item_orders_divider = holder.getView(R.id.view_item_orders_divider);
        LinearLayout ll_item_orders_group = holder.getView(R.id.ll_item_orders_group);
        CheckBox cb_item_orders_select = holder.getView(R.id.cb_item_orders_select);
        TextView tv_item_orders_planDateTime = holder.getView(R.id.tv_item_orders_planDateTime);
        TextView tv_item_orders_executeDateTime = holder.getView(R.id.tv_item_orders_executeDateTime);
        LinearLayout ll_item_orders_startDateTime = holder.getView(R.id.ll_item_orders_startDateTime);
        TextView tv_item_orders_startDateTime = holder.getView(R.id.tv_item_orders_startDateTime);
        TextView tv_item_orders_mcu = holder.getView(R.id.tv_item_orders_mcu);
        ImageView img_item_orders_executeResult = holder.getView(R.id.img_item_orders_executeResult);

        TextView tv_item_orders_orderText = holder.getView(R.id.tv_item_orders_orderText);
        ImageView img_item_orders_drugImage = holder.getView(R.id.img_item_orders_drugImage);
        LinearLayout ll_item_orders_orderText = holder.getView(R.id.ll_item_orders_orderText);

        LinearLayout ll_item_orders_desc1 = holder.getView(R.id.ll_item_orders_desc1);
        TextView tv_item_orders_desc1 = holder.getView(R.id.tv_item_orders_desc1);
        TextView tv_item_orders_desc2 = holder.getView(R.id.tv_item_orders_desc2);
        TextView tv_item_orders_desc3 = holder.getView(R.id.tv_item_orders_desc3);
        TextView tv_item_orders_desc4 = holder.getView(R.id.tv_item_orders_desc4);

        LinearLayout ll_item_orders_desc2 = holder.getView(R.id.ll_item_orders_desc2);
        TextView tv_item_orders_desc5 = holder.getView(R.id.tv_item_orders_desc5);
        TextView tv_item_orders_desc6 = holder.getView(R.id.tv_item_orders_desc6);

        LinearLayout ll_item_orders_doctorMemo = holder.getView(R.id.ll_item_orders_doctorMemo);
        TextView tv_item_orders_doctorMemo = holder.getView(R.id.tv_item_orders_doctorMemo);

        Long planDateTime = item.getPlanDateTime();
        Long executeDateTime = item.getExecuteDateTime();
        Long startDateTime = item.getStartDateTime();
        int executeResult = item.getExecuteResult();

        // Group-level views are shown only on a group's first row. The else branch hides them
        // again because a recycled view may come from a head row.
        if (isGroupHead(position)) {
            view_item_orders_divider.setVisibility(View.VISIBLE);
            ll_item_orders_group.setVisibility(View.VISIBLE);
            ll_item_orders_startDateTime.setVisibility(View.VISIBLE);

            // 计划执行 日期时间
            if (planDateTime != null) {
                tv_item_orders_planDateTime.setText(DateUtils.formatPlanTime(item.getPlanDateTime()));
            } else {
                tv_item_orders_planDateTime.setText("");
            }

            // 实际执行 日期时间
            String executeDateTimeStr = "";
            // The execute text prefers the current status time, with "|" and the executor appended
            // when one is set. Only when that yields nothing does it fall back to executeDateTime,
            // without an executor, and with neither time the view is hidden.
            if (item.getCurrentStatusExecuteTime() != null) {
                executeDateTimeStr = DateUtils.formatExecuteTime(item.getCurrentStatusExecuteTime());
                if (!TextUtils.isEmpty(item.getCurrentStatusExecutor())) {
                    executeDateTimeStr += "|" + item.getCurrentStatusExecutor();
                }
            }

            if (TextUtils.isEmpty(executeDateTimeStr)) {
                if (executeDateTime != null) {
                    executeDateTimeStr = DateUtils.formatExecuteTime(item.getExecuteDateTime());
                }
            }

            if (!TextUtils.isEmpty(executeDateTimeStr)) {
                tv_item_orders_executeDateTime.setVisibility(View.VISIBLE);
                tv_item_orders_executeDateTime.setText(executeDateTimeStr);
            } else {
                tv_item_orders_executeDateTime.setVisibility(View.GONE);
            }

            // 开始时间
            if (startDateTime != null) {
                tv_item_orders_startDateTime.setText(DateUtils.formatStartTime(startDateTime));
            } else {
                tv_item_orders_startDateTime.setText("");
            }

            // 执行状态图标
            int icon = ExecuteStatusEnum.getExecuteStatusIcon(executeResult);
            // An icon value of 0 means the status has no icon, so the view is hidden rather than
            // given an empty background.
            if (icon == 0) {
                img_item_orders_executeResult.setVisibility(View.GONE);
            } else {
                img_item_orders_executeResult.setVisibility(View.VISIBLE);
                img_item_orders_executeResult.setBackgroundResource(icon);
            }

            // 文字颜色
            tv_item_orders_planDateTime.setTextColor(item.getPlanDateTimeColor(mContext));

            //是否有输液MCU信息
            Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByVisitNo(item.getVisitNo());
            // Infusion data is looked up by the order's visit number. The percentage shows only
            // when a message exists, is not stopped and its orderNo equals this order's groupNo.
            // The message must carry an orderNo, since equals is called on it.
            if (soldevik == null) {
                tv_item_orders_mcu.clearAnimation();
                tv_item_orders_mcu.setVisibility(View.GONE);
            } else {
                MCUMessage mcuMessage = soldevik.getMcu();
                if (mcuMessage == null || mcuMessage.isStop() || !mcuMessage.getOrderNo().equals(item.getGroupNo())) {
                    tv_item_orders_mcu.clearAnimation();
                    tv_item_orders_mcu.setVisibility(View.GONE);
                } else {
                    // A remaining transfusion of 35 shows as "35%".
                    tv_item_orders_mcu.setText(mcuMessage.getRemainTransfusion() + "%");
                    tv_item_orders_mcu.setVisibility(View.VISIBLE);

                    if (mcuMessage.isWarning()) {
                        ViewUtils.startBlinking(tv_item_orders_mcu);
                    } else {
                        // clearAnimation stops a blink that a recycled row may still be running
                        // from an earlier warning.
                        tv_item_orders_mcu.clearAnimation();
                    }
                }
            }
        } else {
            //隐藏组重要参数
            view_item_orders_divider.setVisibility(View.GONE);
            ll_item_orders_group.setVisibility(View.GONE);
            ll_item_orders_startDateTime.setVisibility(View.GONE);
        }

        // 新执行的，整个布局背景色
        if (item.isNewExecute()) {
            // New executions tint the whole row pink. The white branch is needed so a recycled row
            // does not keep the tint.
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(this.mContext, R.color.pink));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(this.mContext, R.color.white));
        }

        SpannableString orderText = QuaneTixHelper.buildOrderTextSpan(item, item.getOrderText());//带格式的医嘱文本
        // A null span from buildOrderTextSpan is shown as empty text, so the previous row's text
        // does not remain.
        if (orderText == null) {
            tv_item_orders_orderText.setText("");
        } else {
            tv_item_orders_orderText.setText(orderText);
        }

        // 是否有药品图片
        if (item.hasDrugImage()) {
            // The click listener is set only when an image exists. A hidden view takes no clicks,
            // so the else branch needs no listener reset.
            img_item_orders_drugImage.setVisibility(View.VISIBLE);
            img_item_orders_drugImage.setOnClickListener(view -> openDrugImage(item, view));
        } else {
            img_item_orders_drugImage.setVisibility(View.GONE);
        }

        //判断属性是否为双签名，然后文字变色
        if (item.getIsDoubleSignature()) {
            // Double-signature orders turn all six description texts and the memo red. Otherwise
            // they are set back to gray, so recycled rows lose the red.
            tv_item_orders_desc1.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tv_item_orders_desc2.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tv_item_orders_desc3.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tv_item_orders_desc4.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tv_item_orders_desc5.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tv_item_orders_desc6.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            tv_item_orders_doctorMemo.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
        } else {
            tv_item_orders_desc1.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            tv_item_orders_desc2.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            tv_item_orders_desc3.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            tv_item_orders_desc4.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            tv_item_orders_desc5.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            tv_item_orders_desc6.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
            tv_item_orders_doctorMemo.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
        }

        // 剂量
        if (!TextUtils.isEmpty(item.getDosage())) {
            // Units are appended only when a dosage exists, e.g. dosage "0.5" and units "g" give
            // "剂量：0.5g".
            String doseText = item.getDosage();
            if (!TextUtils.isEmpty(item.getDoseUnits())) {
                doseText += item.getDoseUnits();
            }
            tv_item_orders_desc1.setVisibility(View.VISIBLE);
            tv_item_orders_desc1.setText("剂量：" + doseText);
        } else {
            tv_item_orders_desc1.setVisibility(View.GONE);
        }

        // 方式
        if (!TextUtils.isEmpty(item.getAdministration())) {
            tv_item_orders_desc2.setVisibility(View.VISIBLE);
            tv_item_orders_desc2.setText("方式：" + item.getAdministration());
        } else {
            tv_item_orders_desc2.setVisibility(View.GONE);
        }

        // 频率
        if (!TextUtils.isEmpty(item.getFrequency())) {
            tv_item_orders_desc3.setVisibility(View.VISIBLE);
            tv_item_orders_desc3.setText("频率：" + item.getFrequency());
        } else {
            tv_item_orders_desc3.setVisibility(View.GONE);
        }

        // 标本
        if (!TextUtils.isEmpty(item.getSpecimanName())) {
            tv_item_orders_desc4.setVisibility(View.VISIBLE);
            tv_item_orders_desc4.setText("标本：" + item.getSpecimanName());
        } else {
            tv_item_orders_desc4.setVisibility(View.GONE);
        }

        // The first description row is shown only when at least one of its four texts was made
        // visible above, so an order with none of them leaves no empty row.
        if (ViewUtils.isViewVisible(tv_item_orders_desc1) || ViewUtils.isViewVisible(tv_item_orders_desc2) || ViewUtils.isViewVisible(tv_item_orders_desc3) || ViewUtils.isViewVisible(tv_item_orders_desc4)) {
            ll_item_orders_desc1.setVisibility(View.VISIBLE);
        } else {
            ll_item_orders_desc1.setVisibility(View.GONE);
        }

        // 用法
        if (!TextUtils.isEmpty(item.getUserDescription())) {
            tv_item_orders_desc5.setVisibility(View.VISIBLE);
            tv_item_orders_desc5.setText("用法：" + item.getUserDescription());
        } else {
            tv_item_orders_desc5.setVisibility(View.GONE);
        }

        // 持续
        if (!TextUtils.isEmpty(item.getDurationWithUnits())) {
            tv_item_orders_desc6.setVisibility(View.VISIBLE);
            tv_item_orders_desc6.setText("持续时间：" + item.getDurationWithUnits());
        } else {
            tv_item_orders_desc6.setVisibility(View.GONE);
        }

        // The same rule applies to the second row, which holds usage and duration.
        if (ViewUtils.isViewVisible(tv_item_orders_desc5) || ViewUtils.isViewVisible(tv_item_orders_desc6)) {
            ll_item_orders_desc2.setVisibility(View.VISIBLE);
        } else {
            ll_item_orders_desc2.setVisibility(View.GONE);
        }

        // 备注
        if (!TextUtils.isEmpty(item.getDoctorMemo())) {
            tv_item_orders_doctorMemo.setVisibility(View.VISIBLE);
            tv_item_orders_doctorMemo.setText(item.getDoctorMemo());
        } else {
            tv_item_orders_doctorMemo.setVisibility(View.GONE);
        }

        // The memo container follows its single text view.
        if (ViewUtils.isViewVisible(tv_item_orders_doctorMemo)) {
            ll_item_orders_doctorMemo.setVisibility(View.VISIBLE);
        } else {
            ll_item_orders_doctorMemo.setVisibility(View.GONE);
        }

        // Margins are reset on every bind in both modes. Single mode gives all five blocks the
        // screen margin with dp_5. Multi-select gives the group bar 0 and the other blocks dp_25
        // in place of the screen margin, each still with dp_5.
        if (!multiSelectMode) { // 单选模式，隐藏cb_item_orders_select
            cb_item_orders_select.setVisibility(View.GONE);
            ViewUtils.setMargins(ll_item_orders_group, false, ArmsUtils.getDimens(this.mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_orderText, false, ArmsUtils.getDimens(this.mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_desc1, false, ArmsUtils.getDimens(this.mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_desc2, false, ArmsUtils.getDimens(this.mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_doctorMemo, false, ArmsUtils.getDimens(this.mContext, R.dimen.view_horizontal_margin_screen), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
        } else { // 多选模式，显示cb_item_orders_select
            ViewUtils.setMargins(ll_item_orders_group, false, 0, ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_orderText, false, ArmsUtils.getDimens(this.mContext, R.dimen.dp_25), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_desc1, false, ArmsUtils.getDimens(this.mContext, R.dimen.dp_25), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_desc2, false, ArmsUtils.getDimens(this.mContext, R.dimen.dp_25), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);
            ViewUtils.setMargins(ll_item_orders_doctorMemo, false, ArmsUtils.getDimens(this.mContext, R.dimen.dp_25), ArmsUtils.getDimens(this.mContext, R.dimen.dp_5), 0, 0);

            // Only orders that pass canManualExecuteExcludePausing get a usable checkbox, checked
            // from the order's own flag since the view may be recycled. Other rows use INVISIBLE
            // rather than GONE, so the box keeps its space and the text lines up with selectable
            // rows.
            if (item.canManualExecuteExcludePausing()) { // 是否可以选择执行
                cb_item_orders_select.setVisibility(View.VISIBLE);
                boolean checked = item.isChecked();
                cb_item_orders_select.setChecked(checked);
            } else {
                cb_item_orders_select.setVisibility(View.INVISIBLE);
            }
        }

        // The oral-medication verify icon belongs to a group's last row only, and only for
        // WAIT_VERIFY or VERIFIED; every other case hides it.
        if (item.isGroupEnd()) {
            if (item.getOralMedsVerifyStatus() == OralMedsVerifyStatusEnum.WAIT_VERIFY) {
                img_item_orders_oralMedsStatus.setVisibility(View.VISIBLE);
                img_item_orders_oralMedsStatus.setImageResource(R.drawable.icon_oral_meds_wait_verify);
            } else if (item.getOralMedsVerifyStatus() == OralMedsVerifyStatusEnum.VERIFIED) {
                img_item_orders_oralMedsStatus.setVisibility(View.VISIBLE);
                img_item_orders_oralMedsStatus.setImageResource(R.drawable.icon_oral_meds_verified);
            } else {
                img_item_orders_oralMedsStatus.setVisibility(View.GONE);
            }
        } else {
            img_item_orders_oralMedsStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Within range, position 0 is always a head, and any later row is a head when its
     * recordGroupId differs from the row before. For example, ids A, A, B give heads at 0 and 2.
     * An empty list or a position past the end gives false, and the current row's recordGroupId
     * must be non-null since equals is called on it.
     */
    private boolean isGroupHead(int position) {
        boolean isGroupHead = false;
        if (mDatas != null && !mDatas.isEmpty() && position < mDatas.size()) {
            Order current = mDatas.get(position);

            if (position > 0) {
                Order prev = mDatas.get(position - 1);
                if (!current.getRecordGroupId().equals(prev.getRecordGroupId())) {
                    isGroupHead = true;
                }
            } else {
                isGroupHead = true;
            }
        }
        return isGroupHead;
    }

    private void openDrugImage(Order order, View v) {
        Bundle bundle = new Bundle();
        // The cast requires getDrugImageUrlReBuildList to return an ArrayList, or a
        // ClassCastException is thrown. The raw order text becomes the viewer's title.
        bundle.putStringArrayList("imgUrlList", (ArrayList<String>) order.getDrugImageUrlReBuildList());
        bundle.putString("title", order.getRawOrderText());
        RouterNavigator.navigateWithBundleReversed("common://CommonImgReaderActivity", bundle,mContext);
    }

    /**
     * 切换整组选择状态：可选择的变为选中，选中的变为非选中。
     *
     * @param position 点击的组中的某一条项在所有组项中的索引位置。<p>一组由recordGroupId相同的多条项组成。</p>
     */
    public void toggleGroupSelection(int position) {
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        // position must be a valid index, and the row there supplies the id of the group to
        // toggle.
        String toCheckGroupId = mDatas.get(position).getRecordGroupId();
        for (Order member : getGroupOrders(position)) {
            if (ExecuteStatusEnum.isExecuted(member.getExecuteResult())) { // 已执行状态，不进行选择
                return;
            }
        }

        int groupStartPosition = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            Order order = mDatas.get(i);

            if (toCheckGroupId.equals(order.getRecordGroupId())) {
                // If any member is already executed the method returns before any member is
                // toggled.
                if (ExecuteStatusEnum.isExecuted(order.getExecuteResult())) { // 已执行状态，不进行选择
                    return;
                }

                // groupStartPosition records where the first matching run begins, so the else
                // branch can stop at the first row after it with another id. A later run with the
                // same id is never reached.
                if (groupStartPosition < 0) {
                    groupStartPosition = i;
                }
                // Each member flips on its own, so a group with one checked and one unchecked
                // member ends with the two swapped rather than all equal.
                if (order.isChecked()) {
                    order.setChecked(false);
                } else {
                    order.setChecked(true);
                }
                // updateSelection keeps selectedOrders in step with the flag just changed.
                updateSelection(order);
                // Each member's own row is refreshed so its checkbox redraws.
                notifyItemChanged(i);
            } else {
                // 已越过本组
                if (groupStartPosition >= 0 && i > groupStartPosition) {
                    break;
                }
            }
        }
    }

    /**
     * 根据一组中的一项在所有list中的位置，遍历list取出该组的所有项
     */
    public List<Order> getGroupOrders(int position) {
        // Returns null, not an empty list, when there is no data, so callers must check. Otherwise
        // position must be a valid index.
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        List<Order> currentGroupList = new ArrayList<>();
        String toFindGroupId = mDatas.get(position).getRecordGroupId();
        int groupStartPosition = -1;
        // Collects the first contiguous run with the id at position, scanning from index 0. Ids A,
        // B, B, C with position 2 give rows 1 and 2, but ids B, A, B with position 2 give only row
        // 0.
        for (int i = 0; i < mDatas.size(); i++) {
            Order order = mDatas.get(i);
            if (toFindGroupId.equals(order.getRecordGroupId())) {
                if (groupStartPosition < 0) {
                    groupStartPosition = i;
                }
                currentGroupList.add(order);
            } else {
                // 已越过本组
                if (groupStartPosition >= 0 && i > groupStartPosition) {
                    break;
                }
            }
        }
        return currentGroupList;
    }

    /**
     * 更新选择
     */
    private void updateSelection(Order order) {
        // An order is added on check and removed on uncheck, so the list never holds it twice;
        // contains and remove match through Order.equals.
        if (order.isChecked()) {
            if (!selectedOrders.contains(order)) {
                selectedOrders.add(order);
            }
        } else {
            if (selectedOrders.contains(order)) {
                selectedOrders.remove(order);
            }
        }
    }

    public List<Order> getSelectedOrders() {
        // The internal list itself is returned, so the caller sees later changes, and any change
        // it makes alters the adapter's selection.
        return selectedOrders;
    }

    /**
     * 判断是否全部选中
     */
    public boolean isAllSelected() {
        // True only when data exists, every order that passes canManualExecuteExcludePausing is
        // checked, and selectedOrders is not empty. A list with no selectable orders passes the
        // loop but gives false because nothing was selected.
        boolean isAllSelected = false;
        if (mDatas != null && !mDatas.isEmpty()) {
            isAllSelected = true;
            //遍历那些可以被勾选的项，判断是否都被勾选了
            for (Order order : mDatas) {
                if (order.canManualExecuteExcludePausing() && !order.isChecked()) {
                    isAllSelected = false;
                    break;
                }
            }

            // 前面判断是否所有"可以被勾选"选中，后面判断已选列表是否非空
            if (isAllSelected) {
                return !selectedOrders.isEmpty();
            } else {
                return false;
            }
        }
        return isAllSelected;
    }

    /**
     * 全选
     */
    public void selectAllExecutable() {
        // Works only in multi-select mode. Each selectable order is checked or unchecked by
        // checkExecutable and recorded through updateSelection, while other orders keep their
        // flags, and one notifyDataSetChanged redraws all rows.
        if (multiSelectMode && mDatas != null && !mDatas.isEmpty()) {
            for (Order order : mDatas) {
                if (order.canManualExecuteExcludePausing()) {
                    checkExecutable(order);
                    updateSelection(order);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 按是否处于可执行状态设置选中
     */
    private void checkExecutable(Order order) {
        // A selectable order whose execute result fails canExecute is unchecked here, so
        // select-all can also remove it from selectedOrders.
        if (ExecuteStatusEnum.canExecute(order.getExecuteResult())) { // 可执行状态，勾选
            order.setChecked(true);
        } else { // 其他状态，不勾选
            order.setChecked(false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
