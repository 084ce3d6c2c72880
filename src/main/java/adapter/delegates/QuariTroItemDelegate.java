/*
 * Binds one drug line of the drug receive-and-check list. isForViewType accepts only DrugItem
 * entries among the mixed MultiItemDelegate items, and convert fills the item_drug_accept_check
 * layout from that DrugItem. Rows flagged as group start show a divider and a header with start
 * date, apply date, receiver, verifier, a verification icon and apply status; other rows hide the
 * header. Every row then sets the billing tag, title text and color, margins, two description rows
 * and a memo line. A row of descriptions is hidden when all of its parts are empty. The class
 * holds no fields, so each bind depends only on the holder and the item.
 */
package adapter.delegates;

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

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;

/**
 * 内容：药品接收核对列表-给药项定义
 */
public class QuariTroItemDelegate implements ItemViewDelegate<MultiItemDelegate> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_drug_accept_check;
    }
    
    @Override
    public boolean isForViewType(MultiItemDelegate item, int position) {
        // Other MultiItemDelegate subtypes in the same list are left to other delegates. A null
        // item fails instanceof and is rejected too.
        return item instanceof DrugItem;
    }
    
    @Override
    public void convert(ViewHolder holder, MultiItemDelegate data, int position) {
        // The type test is repeated so the cast below cannot throw a ClassCastException if convert
        // receives another type.
        if (!(data instanceof DrugItem)) return;
        DrugItem item = (DrugItem) data;
        // 获取所有控件
        final View divider = holder.getView(R.id.view_item_quariTro_divider);            // 分隔线
        final LinearLayout groupLayout = holder.getView(R.id.ll_item_quariTro_group);    // 组头部视图布局
        final CheckBox selectCheckBox = holder.getView(R.id.cb_item_quariTro_select);    // 选中CheckBox
        final LinearLayout startDateTimeLayout = holder.getView(R.id.ll_item_quariTro_startDateTime);    // 开始日期布局
        final TextView startDateTimeText = holder.getView(R.id.tv_item_quariTro_startDateTime);      // 开始日期
        final TextView applyStatusText = holder.getView(R.id.tv_item_quariTro_applyStatus);          // 申请单状态
        final LinearLayout applyUseDateLayout = holder.getView(R.id.ll_item_quariTro_applyUseDate);  // 申请日期布局
        final TextView applyUseDateText = holder.getView(R.id.tv_item_quariTro_applyUseDate);        // 申请日期
        final LinearLayout receiveInfoLayout = holder.getView(R.id.ll_item_quariTro_receiveInfo);    // 接收信息布局
        final TextView receiveInfoText = holder.getView(R.id.tv_item_quariTro_receiveInfo);          // 接收信息
        final LinearLayout verifyInfoLayout = holder.getView(R.id.ll_item_quariTro_verifyInfo);      // 核对信息布局
        final TextView verifyInfoText = holder.getView(R.id.tv_item_quariTro_verifyInfo);            // 核对信息
        final TextView executeResultText = holder.getView(R.id.tv_item_quariTro_executeResult);      // 执行描述结果文字
        final ImageView executeResultImage = holder.getView(R.id.img_item_quariTro_executeResult);   // 执行描述结果图片
        final TextView orderText = holder.getView(R.id.tv_item_quariTro_orderText);                  // 给药项目文字
        final TextView billingAttrText = holder.getView(R.id.tv_item_quariTro_drugBillingAttr);      // 计费属性
        final LinearLayout desc1Layout = holder.getView(R.id.ll_item_wardDispensing_desc1);                 // 给药描述1布局
        final TextView desc1Text = holder.getView(R.id.tv_item_wardDispensing_desc1);                       // 给药描述1
        final TextView desc2Text = holder.getView(R.id.tv_item_wardDispensing_desc2);                       // 给药描述2
        final TextView desc3Text = holder.getView(R.id.tv_item_wardDispensing_desc3);                       // 给药描述3
        final LinearLayout desc2Layout = holder.getView(R.id.ll_item_wardDispensing_desc2);                 // 给药描述2布局
        final TextView desc5Text = holder.getView(R.id.tv_item_wardDispensing_desc5);                       // 给药描述5
        final TextView desc6Text = holder.getView(R.id.tv_item_wardDispensing_desc6);                       // 给药描述6
        final TextView desc7Text = holder.getView(R.id.tv_item_wardDispensing_desc7);                       // 给药描述7
        final TextView desc8Text = holder.getView(R.id.tv_item_wardDispensing_desc8);                       // 给药描述8
        
        // The context is read from the row view itself, because the delegate keeps no context of
        // its own.
        Context context = holder.getConvertView().getContext();
        // Both dates are boxed Longs and may be null. Each is checked before formatting, and a
        // missing date shows as empty text instead of a recycled row's old date.
        Long startDateTime = item.getStartDateTime();                       // 开始日期
        Long applyUseDate = item.getApplyUseDate();                         // 申请日期
        // 隐藏病人信息布局
        holder.setVisible(R.id.ll_item_quariTro_patientInfo, false);
        // 设置组显示
        if (item.isGroupStart()) {
            // The divider and header appear only on the group-start item. Later items of the same
            // group take the else branch and show no header.
            divider.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
    
            // 设置开始时间
            startDateTimeLayout.setVisibility(View.VISIBLE);
            if (null != startDateTime) {
                String startDateText = DateUtils.formatDateTime(startDateTime);
                startDateTimeText.setText(startDateText);
            } else {
                startDateTimeText.setText("");
            }
            // 设置申请日期
            applyUseDateLayout.setVisibility(View.VISIBLE);
            if (null != applyUseDate) {
                String applyUseDateStr = DateUtils.formatDateTime(applyUseDate);
                applyUseDateText.setText(applyUseDateStr);
            } else {
                applyUseDateText.setText("");
            }
            // 设置接受人信息
            String receiveNurseName = item.getReceiveNurseName();
            // The receiver line is built from up to three parts: the receiver name, then "/" and
            // the sent-out user name if non-empty, then " | " and the formatted receive time if
            // present. For example, names R and S with a time give "R/S | <date-time>".
            if (!TextUtils.isEmpty(item.getSentOutUserName())) {
                receiveNurseName += "/" + item.getSentOutUserName();
            }
            if (item.getReceiveDateTime() != null) {
                receiveNurseName += " | " + DateUtils.formatDateTime(item.getReceiveDateTime());
            }
            // The line is hidden only when the combined string is null or empty. That needs an
            // empty or null receiver name, an empty sent-out name and no receive time.
            if (TextUtils.isEmpty(receiveNurseName)) {
                receiveInfoLayout.setVisibility(View.GONE);
            } else {
                receiveInfoLayout.setVisibility(View.VISIBLE);
                receiveInfoText.setText(receiveNurseName);
            }
            // 设置核对人信息
            String verifyNurseName = item.getVerifyNurseName();
            // This follows the receiver line's pattern without a second name: the verifier name,
            // plus " | " and the verify time when one exists.
            if (item.getVerifyDateTime() != null) {
                verifyNurseName += " | " + DateUtils.formatDateTime(item.getVerifyDateTime());
            }
            if (TextUtils.isEmpty(verifyNurseName)) {
                verifyInfoLayout.setVisibility(View.GONE);
            } else {
                verifyInfoLayout.setVisibility(View.VISIBLE);
                verifyInfoText.setText(verifyNurseName);
            }
            // 设置执行描述
            executeResultImage.setVisibility(View.VISIBLE);
            // On group-start rows the execute result is always an icon, never text. The image
            // shows the received icon until isVerified is true, then the finished icon.
            executeResultText.setVisibility(View.GONE);
            if (!item.isVerified()) {
                executeResultImage.setImageResource(R.mipmap.ic_received_small);
            } else {
                executeResultImage.setImageResource(R.mipmap.ic_finish_small);
            }
    
            // 设置申请单状态
            String applyStatusName = item.getApplyStatusName();
            // A null or empty status name hides the status view instead of showing a blank label.
            if (TextUtils.isEmpty(applyStatusName)) {
                applyStatusText.setVisibility(View.GONE);
            } else {
                applyStatusText.setVisibility(View.VISIBLE);
                applyStatusText.setText(applyStatusName);
            }
        } else {
            // 非组头给药项不显示分隔线和组头部
            divider.setVisibility(View.GONE);
            // Only the divider and header container are hidden here, and their child views are not
            // touched. The group-start branch sets or hides each of them again when it next runs.
            groupLayout.setVisibility(View.GONE);
        }
        // 处理计费属性（自备/免费）
        if (item.isDrugProvideForOneself()) {
            // The self-provided flag is checked first. If both flags are set only the
            // self-provided label shows, and with neither set the tag is hidden.
            billingAttrText.setVisibility(View.VISIBLE);
            billingAttrText.setText(ArmsUtils.getString(context, R.string.common_provideForOneself));
        } else if (item.isWithoutCharge()) {
            billingAttrText.setVisibility(View.VISIBLE);
            billingAttrText.setText(ArmsUtils.getString(context, R.string.common_withoutCharge));
        } else {
            billingAttrText.setVisibility(View.GONE);
        }
        // 设置给药项目文本
        SpannableString orderDrugTitleSpan = QuaneTixHelper.buildDrugItemTitle(item);
        // A null title from buildDrugItemTitle clears the text instead of leaving a recycled row's
        // title.
        if (null == orderDrugTitleSpan) {
            orderText.setText("");
        } else {
            orderText.setText(orderDrugTitleSpan);
        }
        // 停嘱项目文字为红色，否则为黑色
        if (item.isDisused()) {
            // The color is set on both branches, because a recycled view may still carry the red
            // of a previous disused item.
            orderText.setTextColor(ArmsUtils.getColor(context, R.color.red));
        } else {
            orderText.setTextColor(ArmsUtils.getColor(context, R.color.light_black));
        }
        
        // 设置选中框不可见
        selectCheckBox.setVisibility(View.GONE);
        
        // 设置边距
        int margin_horizontal = ArmsUtils.getDimens(context, R.dimen.view_horizontal_margin_screen);
        // The header and the title get the same horizontal and top spacing from dimension
        // resources, with 0 for the other two margin arguments.
        int margin_top = ArmsUtils.getDimens(context, R.dimen.dp_5);
        ViewUtils.setMargins(groupLayout, false, margin_horizontal, margin_top, 0, 0);
        ViewUtils.setMargins(orderText, false, margin_horizontal, margin_top, 0, 0);
        
        // 设置文字信息
        if (item.getDosage() != null && item.getDosage() > 0) {
            // This is reached only when the dosage is non-null and above 0, so 0 or a negative
            // dosage hides the line. The unit is appended with no space, e.g. formatted dosage
            // "2.5" and unit "mg" give "剂量：2.5mg".
            String dosageDescText = StringUtils.formatDouble(item.getDosage());
            if (!TextUtils.isEmpty(item.getUsageUnits())) {
                dosageDescText += item.getUsageUnits();
            }
            desc1Text.setVisibility(View.VISIBLE);
            desc1Text.setText("剂量：" + dosageDescText);
        } else {
            desc1Text.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getAdministration())) {
            desc2Text.setVisibility(View.VISIBLE);
            desc2Text.setText("方式：" + item.getAdministration());
        } else {
            desc2Text.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getFrequency())) {
            desc3Text.setVisibility(View.VISIBLE);
            desc3Text.setText("频率：" + item.getFrequency());
        } else {
            desc3Text.setVisibility(View.GONE);
        }
        // The first description row depends on the three visibility results just set, so it must
        // be evaluated after them. It shows if at least one of dosage, administration or frequency
        // is visible.
        if (ViewUtils.isViewVisible(desc1Text) ||
                ViewUtils.isViewVisible(desc2Text) ||
                ViewUtils.isViewVisible(desc3Text)) {
            desc1Layout.setVisibility(View.VISIBLE);
        } else {
            desc1Layout.setVisibility(View.GONE);
        }
        // 用法
        if (!TextUtils.isEmpty(item.getUserDescriptionName())) {
            desc5Text.setVisibility(View.VISIBLE);
            desc5Text.setText("用法：" + item.getUserDescriptionName());
        } else {
            desc5Text.setVisibility(View.GONE);
        }
        // 配置方式
        if (item.getOrderPzfs() == null) {
            // The null test must come first, because the "== 1" and "== 2" comparisons unbox the
            // value. Values 1 and 2 each map to a fixed label, and any other value hides the line.
            desc6Text.setVisibility(View.GONE);
        } else if (item.getOrderPzfs() == 1) {
            desc6Text.setText("配置方式：打包");
            desc6Text.setVisibility(View.VISIBLE);
        } else if (item.getOrderPzfs() == 2) {
            desc6Text.setText("配置方式：配置");
            desc6Text.setVisibility(View.VISIBLE);
        } else {
            desc6Text.setVisibility(View.GONE);
        }
        // 配置用途
        if (!TextUtils.isEmpty(item.getDistributionUse())) {
            desc7Text.setText("配置用途：" + item.getDistributionUse());
            desc7Text.setVisibility(View.VISIBLE);
        } else {
            desc7Text.setVisibility(View.GONE);
        }
        // 第二行
        if (ViewUtils.isViewVisible(desc5Text) ||
                ViewUtils.isViewVisible(desc6Text) ||
                ViewUtils.isViewVisible(desc7Text)) {
            // This is the same rule as the first row, applied to usage, configuration mode and
            // configuration use. It must run after those three views are set.
            desc2Layout.setVisibility(View.VISIBLE);
        } else {
            desc2Layout.setVisibility(View.GONE);
        }
        // 备注
        if (!TextUtils.isEmpty(item.getMemo())) {
            // The memo line sits outside both rows, so it is shown or hidden on its own.
            desc8Text.setVisibility(View.VISIBLE);
            desc8Text.setText("备注：" + item.getMemo());
        } else {
            desc8Text.setVisibility(View.GONE);
        }
    }
}
