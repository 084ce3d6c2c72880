/*
 * Binds Order items into the order row of a multi-type list. Only an order that starts a group
 * shows the header block: plan, execute and start times, the execution-status icon, and the
 * infusion percentage of the bed found by the order's visit number. Every order shows its order
 * text as a span, plus labelled lines for dosage, administration, frequency, specimen, usage,
 * duration and the doctor's memo, each hidden when empty. Because row views are recycled, each
 * branch sets visibility or text both ways, so values from a previously bound order do not show
 * through.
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
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;

import soldevik.manager.SoldevikManager;

public class OrderItemDelegate implements ItemViewDelegate<MultiItemDelegate> {

	@Override
	public int getItemViewLayoutId() {
		return R.layout.item_orders;
	}

	@Override
	public boolean isForViewType(MultiItemDelegate item, int position) {
		return item instanceof Order;
	}

	@Override
	public void convert(ViewHolder holder, MultiItemDelegate item, final int position) {
		// Repeats the isForViewType test so the cast to Order cannot fail.
		if (!(item instanceof Order)) {
			return;
		}

		// 实体
		Order entity = (Order) item;
		View vDivider = holder.getView(R.id.view_item_orders_divider);
		LinearLayout llGroup = holder.getView(R.id.ll_item_orders_group);
		CheckBox cbSelect = holder.getView(R.id.cb_item_orders_select);
		TextView tvPsResult = holder.getView(R.id.tv_item_orders_psResult);
		TextView tvMcu = holder.getView(R.id.tv_item_orders_mcu);
		TextView tvPlanDateTime = holder.getView(R.id.tv_item_orders_planDateTime);
		TextView tvExecuteDateTime = holder.getView(R.id.tv_item_orders_executeDateTime);
		ImageView imgResult = holder.getView(R.id.img_item_orders_executeResult);
		TextView tvOrderText = holder.getView(R.id.tv_item_orders_orderText);
		LinearLayout llOrderText = holder.getView(R.id.ll_item_orders_orderText);
		LinearLayout llDesc1 = holder.getView(R.id.ll_item_orders_desc1);
		TextView tvDesc1 = holder.getView(R.id.tv_item_orders_desc1);
		TextView tvDesc2 = holder.getView(R.id.tv_item_orders_desc2);
		TextView tvDesc3 = holder.getView(R.id.tv_item_orders_desc3);
		TextView tvDesc4 = holder.getView(R.id.tv_item_orders_desc4);
		LinearLayout llDesc2 = holder.getView(R.id.ll_item_orders_desc2);
		TextView tvDesc5 = holder.getView(R.id.tv_item_orders_desc5);
		TextView tvDesc6 = holder.getView(R.id.tv_item_orders_desc6);
		LinearLayout llDoctorMemo = holder.getView(R.id.ll_item_orders_doctorMemo);
		TextView tvDoctorMemo = holder.getView(R.id.tv_item_orders_doctorMemo);
		LinearLayout llStartDateTime = holder.getView(R.id.ll_item_orders_startDateTime);
		TextView tvStartDateTime = holder.getView(R.id.tv_item_orders_startDateTime);

		// Context
		Context context = holder.getConvertView().getContext();
		// 分割线、CheckBox
		vDivider.setVisibility(View.GONE);
		// The divider and select checkbox are set GONE for every order, so rows from this delegate
		// offer no selection.
		cbSelect.setVisibility(View.GONE);

		// ************************************** 赋值 ***************************************
		int executeResult = entity.getExecuteResult();
		// The three times are boxed Longs and may be null. Each is checked before formatting: a
		// null plan or start time leaves empty text, and a null execute time hides its view.
		Long planDateTime = entity.getPlanDateTime();
		Long executeDateTime = entity.getExecuteDateTime();
		Long startDateTime = entity.getStartDateTime();
		// 若是组合医嘱的组首
		if (entity.isGroupStart()) {
			// Header fields are written only on this branch. Rows inside a group hide the header
			// without rewriting it.
			llGroup.setVisibility(View.VISIBLE);
			llStartDateTime.setVisibility(View.VISIBLE);

			// 计划时间、执行时间、执行状态
			if (planDateTime != null) {
				tvPlanDateTime.setText(DateUtils.formatPlanDateTime(entity.getPlanDateTime()));
			} else {
				tvPlanDateTime.setText("");
			}

			if (executeDateTime != null) {
				tvExecuteDateTime.setVisibility(View.VISIBLE);
				tvExecuteDateTime.setText(DateUtils.formatDateTime(entity.getExecuteDateTime()));
			} else {
				tvExecuteDateTime.setVisibility(View.GONE);
			}

			if (startDateTime != null) {
				tvStartDateTime.setText(DateUtils.formatStartDateTime(startDateTime));
			} else {
				tvStartDateTime.setText("");
			}

			// An icon id of 0 means the status has no icon, so the image is hidden instead of
			// given resource 0.
			int iconId = ExecuteStatusEnum.getExecuteStatusIcon(executeResult);
			if (iconId == 0) {
				imgResult.setVisibility(View.GONE);
			} else {
				imgResult.setVisibility(View.VISIBLE);
				imgResult.setBackgroundResource(iconId);
			}

			// 更改planDateTime颜色
			tvPlanDateTime.setTextColor(entity.getPlanDateTimeColor(context));
			tvPlanDateTime.setTextColor(entity.getPlanDateTimeColor(context));

			// 根据visitNo获取sickbed的mcuMessage
			Soldevik entityBySoldevik = SoldevikManager.getInstance().findSoldevikByVisitNo(entity.getVisitNo());
			// The percentage shows only when a bed with this visit number exists and its MCU
			// message is present and not stopped. For example, remainTransfusion 35 shows "35%",
			// blinking while the message is in warning. Every other path clears the animation, so
			// blinking left from a recycled row stops.
			if (entityBySoldevik == null) {
				tvMcu.clearAnimation();
				tvMcu.setVisibility(View.GONE);
			} else {
				MCUMessage mcu = entityBySoldevik.getMcu();
				if (mcu != null && !mcu.isStop()) {
					tvMcu.setText(mcu.getRemainTransfusion() + "%");
					tvMcu.setVisibility(View.VISIBLE);
					if (mcu.isWarning()) {
						ViewUtils.startBlinking(tvMcu);
					} else {
						tvMcu.clearAnimation();
					}
				} else {
					tvMcu.clearAnimation();
					tvMcu.setVisibility(View.GONE);
				}
			}
		} else {
			// Rows that do not start a group hide the group header and start-time block.
			llGroup.setVisibility(View.GONE);
			llStartDateTime.setVisibility(View.GONE);
		}

		// 医嘱文本
		tvOrderText.setText(entity.getOrderText());
		// *** 设置间距
		ViewUtils.setMargins(llGroup, false, ArmsUtils.getDimens(context, R.dimen.view_horizontal_margin_screen),
				ArmsUtils.getDimens(context, R.dimen.dp_5), 0, 0);
		// All four blocks get the same two dimension values, so the group header, order text and
		// both description rows line up.
		ViewUtils.setMargins(llOrderText, false, ArmsUtils.getDimens(context, R.dimen.view_horizontal_margin_screen),
				ArmsUtils.getDimens(context, R.dimen.dp_5), 0, 0);
		ViewUtils.setMargins(llDesc1, false, ArmsUtils.getDimens(context, R.dimen.view_horizontal_margin_screen),
				ArmsUtils.getDimens(context, R.dimen.dp_5), 0, 0);
		ViewUtils.setMargins(llDesc2, false, ArmsUtils.getDimens(context, R.dimen.view_horizontal_margin_screen),
				ArmsUtils.getDimens(context, R.dimen.dp_5), 0, 0);

		// 设置fontSpan
		SpannableString orderTextSpan = QuaneTixHelper.buildOrderTextSpan(entity, entity.getOrderText());
		// The plain order text set above is replaced by the span. A null span clears the text, so
		// the unformatted order text is never left showing.
		if (orderTextSpan == null) {
			tvOrderText.setText("");
		} else {
			tvOrderText.setText(orderTextSpan);
		}

		// ******************************* 具体赋值 *********************************
		// 双签名时文字为红色
		if (entity.getIsDoubleSignature()) {
			// With double signature, all description lines and the doctor's memo turn red.
			// Otherwise they are reset to gray, which also undoes red left on a recycled row.
			tvDesc1.setTextColor(ArmsUtils.getColor(context, R.color.red));
			tvDesc2.setTextColor(ArmsUtils.getColor(context, R.color.red));
			tvDesc3.setTextColor(ArmsUtils.getColor(context, R.color.red));
			tvDesc4.setTextColor(ArmsUtils.getColor(context, R.color.red));
			tvDesc5.setTextColor(ArmsUtils.getColor(context, R.color.red));
			tvDesc6.setTextColor(ArmsUtils.getColor(context, R.color.red));
			tvDoctorMemo.setTextColor(ArmsUtils.getColor(context, R.color.red));
		} else {
			tvDesc1.setTextColor(ArmsUtils.getColor(context, R.color.gray));
			tvDesc2.setTextColor(ArmsUtils.getColor(context, R.color.gray));
			tvDesc3.setTextColor(ArmsUtils.getColor(context, R.color.gray));
			tvDesc4.setTextColor(ArmsUtils.getColor(context, R.color.gray));
			tvDesc5.setTextColor(ArmsUtils.getColor(context, R.color.gray));
			tvDesc6.setTextColor(ArmsUtils.getColor(context, R.color.gray));
			tvDoctorMemo.setTextColor(ArmsUtils.getColor(context, R.color.gray));
		}

		// 剂量、方式、频率、标本
		if (!TextUtils.isEmpty(entity.getDosage())) {
			// Units are appended only when present. For example, dosage "0.5" with units "g" shows
			// "0.5g" after the label. An empty dosage hides the line even if units exist.
			String dosage = entity.getDosage();
			if (!TextUtils.isEmpty(entity.getDoseUnits())) {  // 单位
				dosage += entity.getDoseUnits();
			}
			tvDesc1.setVisibility(View.VISIBLE);
			tvDesc1.setText("剂量：" + dosage);
		} else {
			tvDesc1.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(entity.getAdministration())) {
			tvDesc2.setVisibility(View.VISIBLE);
			tvDesc2.setText("方式：" + entity.getAdministration());
		} else {
			tvDesc2.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(entity.getFrequency())) {
			tvDesc3.setVisibility(View.VISIBLE);
			tvDesc3.setText("频率：" + entity.getFrequency());
		} else {
			tvDesc3.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(entity.getSpecimanName())) {
			tvDesc4.setVisibility(View.VISIBLE);
			tvDesc4.setText("标本：" + entity.getSpecimanName());
		} else {
			tvDesc4.setVisibility(View.GONE);
		}
		// This must run after the four checks above, because it reads their resulting visibility.
		// The container shows if any one of its lines is visible.
		if (ViewUtils.isViewVisible(tvDesc1) || ViewUtils.isViewVisible(tvDesc2)
				|| ViewUtils.isViewVisible(tvDesc3) || ViewUtils.isViewVisible(tvDesc4)) {
			llDesc1.setVisibility(View.VISIBLE);
		} else {
			llDesc1.setVisibility(View.GONE);
		}

		// 用法、持续时间
		if (!TextUtils.isEmpty(entity.getUserDescription())) {
			tvDesc5.setVisibility(View.VISIBLE);
			tvDesc5.setText("用法：" + entity.getUserDescription());
		} else {
			tvDesc5.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(entity.getDurationWithUnits())) {
			tvDesc6.setVisibility(View.VISIBLE);
			tvDesc6.setText("持续时间：" + entity.getDurationWithUnits());
		} else {
			tvDesc6.setVisibility(View.GONE);
		}
		// Same rule for the second description row. It is visible when the usage or duration line
		// is visible.
		if (ViewUtils.isViewVisible(tvDesc5) || ViewUtils.isViewVisible(tvDesc6)) {
			llDesc2.setVisibility(View.VISIBLE);
		} else {
			llDesc2.setVisibility(View.GONE);
		}

		// *** 医生备注
		if (!TextUtils.isEmpty(entity.getDoctorMemo())) {
			tvDoctorMemo.setVisibility(View.VISIBLE);
			tvDoctorMemo.setText(entity.getDoctorMemo());
		} else {
			tvDoctorMemo.setVisibility(View.GONE);
		}

		// The memo container follows the memo text view, so an empty memo takes no space in the
		// row.
		if (ViewUtils.isViewVisible(tvDoctorMemo)) {
			llDoctorMemo.setVisibility(View.VISIBLE);
		} else {
			llDoctorMemo.setVisibility(View.GONE);
		}
	}
}
