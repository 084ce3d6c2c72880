/*
 * Binds each Order in a RecyclerView list into the item_order_info row, drawing consecutive orders
 * of one group as a single card. The group-start row carries the header: plan date and time,
 * order-type flag, administration, frequency, execution status and an action text that depends on
 * sourceType. Every row shows the order text and per-drug details. The group-end row carries the
 * footer, with descriptions and a nurse-and-time trail for each workflow step. The constructor
 * resolves the step labels once from DictCache, and convert sets group visibility first because
 * later blocks read it.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import app.router.RouterNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.enums.OralMedsVerifyStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundActivity;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordActivity;

import hospital.cache.FunctionConfigCache;

import app.dictcache.DictCache;

import app.execute.QuaneTixHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.helper.DensityUtils;
import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

import callbacks.ObjectClickListener;

/**
 * CommonAdapter provides mContext and the full data list mDatas, and it calls convert for each row
 * it binds.
 */
public class PerformOrderAdapter extends CommonAdapter<Order> {

    /**
     * Receives the tapped Order when the history text is clicked in source mode 1023. While it is
     * null, that tap does nothing.
     */
    private ObjectClickListener itemClickListener;

    /**
     * 列表风格模式
     */
    private int layoutMode;
    //来源
    private int sourceType;

    /**
     * This is the padding unit for rows, so insets are either 6 dp or 12 dp. Field initializers
     * run after super() returns, so this relies on mContext already being set by the super
     * constructor.
     */
    private int spacing = DensityUtils.dp2px(mContext, 6);

    /**
     * Prefix for the put-drug line. It starts as a string resource and is replaced by the
     * dictionary node name plus a full-width colon when the dictionary has one.
     */
    private String putDrugLabel;
    private String verifyLabel;
    private String dispensingLabel;
    /**
     * Stays null unless the dictionary names the verify-after-dispensing node. A null or empty
     * value makes convert fold the sign-off into the dispensing block instead of giving it its own
     * line.
     */
    private String verifyAfterDispensingLabel;

    /**
     * Maps a drug-use node code to its display name. It is read only in the constructor, so
     * dictionary changes made later are not seen until a new adapter is built.
     */
    private LinkedHashMap<String, String> drugUseNodeNames;

    /**
     * sourceType fixes which header action mode convert uses for every row. The step labels are
     * resolved here, once per adapter, rather than on each bind.
     */
    public PerformOrderAdapter(Context context, List<Order> orderList, int sourceType) {
        super(context, R.layout.item_order_info, orderList);
        this.sourceType = sourceType;
        //获取用药节点名称
        putDrugLabel = ArmsUtils.getString(mContext, R.string.field_dordaZoInfo) ;
        // Fixed default, used when the dictionary has no name for the verify-after-put-drug node.
        verifyLabel = "复核信息：";
        dispensingLabel = ArmsUtils.getString(mContext, R.string.field_dispensingInfo) ;
        drugUseNodeNames = DictCache.getInstance().getDordaZoAndVerifyContainsNodes();
        // A null or empty map keeps every default label and leaves verifyAfterDispensingLabel
        // null.
        if (drugUseNodeNames != null && !drugUseNodeNames.isEmpty()) {
            // Each node is looked up on its own. For example, a map holding only a PUT_DRUG name
            // "X" sets putDrugLabel to "X：" and leaves the other three labels unchanged.
            String putNodeName = drugUseNodeNames.get(DrugUseNodeEnum.PUT_DRUG.getNodeCode());
            if (!TextUtils.isEmpty(putNodeName)) {
                putDrugLabel = putNodeName + "：";
            }
            String verifyNodeName = drugUseNodeNames.get(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode());
            if (!TextUtils.isEmpty(verifyNodeName)) {
                verifyLabel = verifyNodeName + "：";
            }
            String dispensingNodeName = drugUseNodeNames.get(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode());
            if (!TextUtils.isEmpty(dispensingNodeName)) {
                dispensingLabel = dispensingNodeName + "：";
            }
            String verifyAfterDispensingNodeName = drugUseNodeNames.get(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode());
            if (!TextUtils.isEmpty(verifyAfterDispensingNodeName)) {
                verifyAfterDispensingLabel = verifyAfterDispensingNodeName + "：";
            }
        }
    }


    /**
     * A non-null function bean opens the record screen with every order that shares the tapped
     * order's record group id, collected from the whole adapter list. A null bean opens the round
     * screen with the patient and visit identifiers instead.
     */
    private void openRecordOrRound(CommonFunctionBean functionBean, Order order, View view) {
        if (functionBean != null) {
            List<Order> orderList = QuaneTixHelper.getOrdersByRecordGroup(mDatas, order.getRecordGroupId());
            Intent intent1 = new Intent(mContext, LanleVanRecordActivity.class);
            // The cast succeeds only if the helper returns a list that implements Serializable,
            // such as ArrayList. Otherwise it throws ClassCastException when the text is tapped.
            intent1.putExtra("orderList", (Serializable) orderList);
            mContext.startActivity(intent1);
        } else {
            Intent intent = new Intent(mContext, TransfusionRoundActivity.class);
            intent.putExtra("patientId", order.getPatientId());
            intent.putExtra("visitId", order.getVisitId());
            intent.putExtra("visitNo", order.getVisitNo());
            mContext.startActivity(intent);
        }

    }

    /**
     * Passes the order to the listener only when one has been set. With no listener, the tap is
     * silently dropped.
     */
    private void dispatchItemClick(Order order, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(order);
        }
    }

    /**
     * Hands the drug image URLs and the raw order text, used as the title, to the image reader
     * screen through the router path. A null list passes the cast, but a non-ArrayList list throws
     * ClassCastException.
     */
    private void showDrugImage(Order order, View v) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgUrlList", (ArrayList<String>) order.getDrugImageUrlReBuildList());
        bundle.putString("title", order.getRawOrderText());
        RouterNavigator.navigateWithBundleReversed("common://CommonImgReaderActivity", bundle, mContext);
    }

    /**
     * RecyclerView reuses holders, so most blocks set both the shown and the hidden state. Without
     * that, values from the previously bound order would stay on screen. Views are looked up
     * first, then filled in order, because some later blocks read visibility that earlier blocks
     * set.
     */
    @Override
    protected void convert(com.drarodor.arms.base.adapter.rv.ViewHolder holder, Order order, int position) {
        LinearLayout topLayout = holder.getView(R.id.ll_itemOrderInfo_top);
        TextView planDate = holder.getView(R.id.tv_itemOrderInfo_planDate);
        TextView planTime = holder.getView(R.id.tv_itemOrderInfo_planTime);
        TextView history = holder.getView(R.id.tv_itemOrderInfo_history);
        View line2 = holder.getView(R.id.view_itemOrderInfo_line2);
        View line3 = holder.getView(R.id.view_itemOrderInfo_line3);

        LinearLayout groupTopLayout = holder.getView(R.id.ll_itemOrderInfo_groupTop);
        TextView orderTypeView = holder.getView(R.id.tv_itemOrderInfo_orderType);
        TextView administrationTv = holder.getView(R.id.tv_itemOrderInfo_administration);
        TextView frequencyTv = holder.getView(R.id.tv_itemOrderInfo_frequency);
        TextView statusView = holder.getView(R.id.tv_itemOrderInfo_status);

        LinearLayout itemLayout = holder.getView(R.id.ll_itemOrderInfo_item);
        TextView orderText = holder.getView(R.id.tv_itemOrderInfo_orderText);
        ImageView drugImage = holder.getView(R.id.img_itemOrderInfo_drugImage);
        TextView dispensingQuantity = holder.getView(R.id.tv_itemOrderInfo_dispensingQuantity);
        TextView doctorMemo = holder.getView(R.id.tv_itemOrderInfo_memo);
        TextView emptyBottleNum = holder.getView(R.id.tv_itemOrderInfo_emptyBottleNum);
        LinearLayout batchNoAndEmptyBottleLayout = holder.getView(R.id.ll_itemOrderInfo_batchNoAndEmptyBottle);
        TextView pellaVikAndDisposal = holder.getView(R.id.tv_itemOrderInfo_pellaVikAndDisposal);

        ConstraintLayout groupBottomLayout = holder.getView(R.id.cl_itemOrderInfo_groupBottom);
        LinearLayout desc1Layout = holder.getView(R.id.ll_itemOrderInfo_desc1);
        TextView specimenNo = holder.getView(R.id.tv_itemOrderInfo_specimenNo);
        TextView usageTv = holder.getView(R.id.tv_itemOrderInfo_usage);
        //配置方式
        TextView orderPzfsView = holder.getView(R.id.tv_itemOrderInfo_orderPzfs);
        //配置用途
        TextView distributionUseView = holder.getView(R.id.tv_itemOrderInfo_distributionUse);

        LinearLayout desc2Layout = holder.getView(R.id.ll_itemOrderInfo_desc2);
        TextView specimenName = holder.getView(R.id.tv_itemOrderInfo_specimenName);
        TextView dropNumber = holder.getView(R.id.tv_itemOrderInfo_dropNumber);
        TextView userDay = holder.getView(R.id.tv_itemOrderInfo_userDay);
        TextView duration = holder.getView(R.id.tv_itemOrderInfo_duration);
        TextView executeMemo = holder.getView(R.id.tv_itemOrderInfo_executeMemo);

        TextView startTime = holder.getView(R.id.tv_itemOrderInfo_startDateTime);

        LinearLayout acceptAndCheckLayout = holder.getView(R.id.ll_itemOrderInfo_acceptAndCheckInfo);
        TextView acceptAndCheckInfo = holder.getView(R.id.tv_itemOrderInfo_acceptAndCheckInfo);

        TextView putInfo = holder.getView(R.id.tv_itemOrderInfo_putInfo);
        TextView verifyInfo = holder.getView(R.id.tv_itemOrderInfo_verifyInfo);

        //病区摆药 配液
        LinearLayout dispensingInfoLayout = holder.getView(R.id.ll_itemOrderInfo_dispensingInfo);
        TextView dispensingInfoText = holder.getView(R.id.tv_itemOrderInfo_dispensingInfo);
        //复核（配药后）
        TextView verifyAfterDispensingText = holder.getView(R.id.tv_itemOrderInfo_verifyAfterDispensing);
        //开始打针
        TextView injectTime = holder.getView(R.id.tv_itemOrderInfo_startExecuteTime);
        //注射部位
        TextView injectSite = holder.getView(R.id.tv_itemOrderInfo_injectSite);
        //输液部位
        TextView infusionSiteTv = holder.getView(R.id.tv_itemOrderInfo_infusionSite);
        //结束执行
        TextView stopExecuteTimeTv = holder.getView(R.id.tv_itemOrderInfo_stopExecuteTime);
        TextView skinTestResultTimeTv = holder.getView(R.id.tv_itemOrderInfo_skinTestResultTime);
        TextView verifyTime = holder.getView(R.id.tv_itemOrderInfo_verifyTime);
        //批号
        TextView batchNoTv = holder.getView(R.id.tv_itemOrderInfo_batchNo);
        //口服药核对状态
        ImageView oralMedsVerifyStatusImg = holder.getView(R.id.img_itemOrderInfo_oralMedsVerifyStatus);
        //口服药核对信息
        TextView oralMedsVerifyInfo = holder.getView(R.id.tv_itemOrderInfo_oralMedsVerifyInfo);

        // There are four cases: an order that both starts and ends its group gets header and
        // footer; a start row gets header only; an end row gets footer only; a middle row gets
        // neither. With spacing at 6 dp, start and single rows pad 12 dp on top and 6 dp below,
        // end rows 6 dp on top and 12 dp below, and middle rows 6 dp on both.
        if (order.isGroupStart() && order.isGroupEnd()) {
            // topLayout holds the plan date, time and action text. It is hidden when layoutMode is
            // 1, even on rows that start a group.
            if (layoutMode == 1) {
                topLayout.setVisibility(View.GONE);
            } else {
                topLayout.setVisibility(View.VISIBLE);
            }
            groupTopLayout.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            groupBottomLayout.setVisibility(View.VISIBLE);
            itemLayout.setPadding(2 * spacing, 2 * spacing, 2 * spacing, spacing);
        } else if (order.isGroupStart()){
            if (layoutMode == 1) {
                topLayout.setVisibility(View.GONE);
            } else {
                topLayout.setVisibility(View.VISIBLE);
            }
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            groupTopLayout.setVisibility(View.VISIBLE);
            groupBottomLayout.setVisibility(View.GONE);
            itemLayout.setPadding(2 * spacing, 2 * spacing, 2 * spacing, spacing);
        } else if (order.isGroupEnd()) {
            topLayout.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.VISIBLE);
            groupTopLayout.setVisibility(View.GONE);
            groupBottomLayout.setVisibility(View.VISIBLE);
            itemLayout.setPadding(2 * spacing, spacing, 2 * spacing, 2 * spacing);
        } else {
            topLayout.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            groupTopLayout.setVisibility(View.GONE);
            groupBottomLayout.setVisibility(View.GONE);
            itemLayout.setPadding(2 * spacing, spacing, 2 * spacing, spacing);
        }

        // Newly executed orders tint header, body and footer green together, so the whole card
        // reads as one block. Below API 23, a different top drawable is used.
        if (order.isNewExecute()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                groupTopLayout.setBackgroundResource(R.drawable.shape_bg_top_card_light_green);
            } else {
                groupTopLayout.setBackgroundResource(R.drawable.shape_bg_top_card_light_green2);
            }
            itemLayout.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.order_execute));
            groupBottomLayout.setBackgroundResource(R.drawable.shape_bg_bottom_card_light_green);
        } else {
            groupTopLayout.setBackgroundResource(R.drawable.shape_bg_top_card_white);
            itemLayout.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
            groupBottomLayout.setBackgroundResource(R.drawable.shape_bg_bottom_card_white);
        }

        // Header content is filled only on group-start rows, since only those rows show the header
        // layouts. A null plan time clears both texts so a recycled row does not keep an old date.
        if (order.isGroupStart()) {
            if (order.getPlanDateTime() != null) {
                planDate.setText(DateUtils.formatDate(order.getPlanDateTime()));
                planTime.setText(DateUtils.formatTime(order.getPlanDateTime()));
            } else {
                planDate.setText("");
                planTime.setText("");
            }

            // The flag text, colour and background all switch together between the temporary and
            // long-term styles.
            if (order.isTemporaryMedicalOrder()) {
                orderTypeView.setText("临");
                orderTypeView.setTextColor(ArmsUtils.getColor(mContext, R.color.color_0baef1));
                orderTypeView.setBackgroundResource(R.drawable.shape_bg_text_order_flag_temporary);
            } else {
                orderTypeView.setText("长");
                orderTypeView.setTextColor(ArmsUtils.getColor(mContext, R.color.color_7747ff));
                orderTypeView.setBackgroundResource(R.drawable.shape_bg_text_order_flag_longterm);
            }
            if (!TextUtils.isEmpty(order.getAdministration())) {
                administrationTv.setVisibility(View.VISIBLE);
                administrationTv.setText(order.getAdministration());
            } else {
                administrationTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(order.getFrequency())) {
                frequencyTv.setVisibility(View.VISIBLE);
                frequencyTv.setText(order.getFrequency());
            } else {
                frequencyTv.setVisibility(View.GONE);
            }
            // The status text prefers the dictionary name for the code and falls back to the enum
            // name when that is empty. The text colour always comes from the enum.
            int executeStatus = order.getExecuteResult();
            ExecuteStatusEnum executeStatusEnum = ExecuteStatusEnum.getExecuteStatus(executeStatus);
            String codeName = DictCache.getInstance().getExecuteResultNameByCode(executeStatus);
            statusView.setText(TextUtils.isEmpty(codeName) ? executeStatusEnum.getName() : codeName);
            statusView.setTextColor(mContext.getResources().getColor(executeStatusEnum.getTextColor()));
            // Only executing orders get the marker background. Resource 0 clears a marker left by
            // a recycled row.
            if (executeStatus == ExecuteStatusEnum.EXECUTING.getCode()) {
                statusView.setBackgroundResource(R.drawable.bg_order_executing);
            } else {
                statusView.setBackgroundResource(0);
            }

            //皮试结果倒计时
            if (sourceType == 1021) {
                // In this mode the text never carries the arrow drawable used by the other modes.
                history.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                Long skinTestResultPlanRecordTime = order.getSkinTestResultPlanRecordTime();
                if (skinTestResultPlanRecordTime == null) {
                    history.setVisibility(View.GONE);
                } else {
                    long localTime = DateUtils.getCurrentDate().getTime();
                    String remain = DateUtils.formatTimeDifference(localTime, skinTestResultPlanRecordTime);
                    if (localTime > skinTestResultPlanRecordTime) {
                        history.setTextColor(ArmsUtils.getColor(mContext, R.color.color_ff5f5f));
                        remain = "-" + remain;
                    } else if (localTime == skinTestResultPlanRecordTime) {
                        history.setTextColor(ArmsUtils.getColor(mContext, R.color.color_ff5f5f));
                    } else {
                        history.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
                    }
                    history.setVisibility(View.VISIBLE);
                    history.setText(remain);
                }
            //执行中的医嘱可进入输液巡视或泵液记录
            } else if (sourceType == 1022) {
                if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTING.getCode()) {
                    CommonFunctionBean bean = FunctionConfigCache.getInstance().findHomeFunction("0040");
                    CommonFunctionBean bean2 = FunctionConfigCache.getInstance().findHomeFunction("0047");
                    if (bean2 != null || bean != null) {
                        history.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_right, 0);
                        history.setTextColor(ArmsUtils.getColor(mContext, R.color.color_111111));
                        history.setVisibility(View.VISIBLE);
                        if (bean2 != null) {
                            history.setText(R.string.common_lanleVanRecord);
                        } else {
                            history.setText(R.string.common_infusionRound);
                        }

                        history.setOnClickListener(v -> openRecordOrRound(bean2, order, v));

                    } else {
                        history.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        history.setVisibility(View.GONE);
                    }
                } else {
                    // Orders that are not executing never show the action text here, and the arrow
                    // drawable is cleared.
                    if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTED.getCode()
                        && order.isLab()) {
                        history.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        history.setVisibility(View.GONE);
                    } else {
                        history.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        history.setVisibility(View.GONE);
                    }
                }
            //查询巡视历史
            } else if (sourceType == 1023) {
                history.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_right, 0);
                history.setTextColor(ArmsUtils.getColor(mContext, R.color.color_111111));
                history.setVisibility(View.VISIBLE);
                history.setText(R.string.btn_queryTourHistory);
                history.setOnClickListener(v -> dispatchItemClick(order, v));
            }
        }
        // The helper builds the styled order text from the display text. A null result clears the
        // view so a recycled row does not show the previous order's text.
        SpannableString orderTextValues = QuaneTixHelper.buildOrderTextSpan(order, order.getDisplayOrderText());
        if (orderTextValues == null) {
            orderText.setText("");
        } else {
            orderText.setText(orderTextValues);
        }
        // The image icon appears only when the order has a drug image. Tapping it opens the viewer
        // for that order's image list.
        if (order.hasDrugImage()) {
            drugImage.setVisibility(View.VISIBLE);
            drugImage.setOnClickListener(v -> showDrugImage(order, v));
        } else {
            drugImage.setVisibility(View.GONE);
        }
        // Dosage is shown only for medicine orders with a non-empty dosage. Units are appended
        // when present, so "0.5" with "g" shows as "0.5g", and a missing unit adds nothing.
        if (TextUtils.isEmpty(order.getDosage()) || !order.isMedicine()) {
            dispensingQuantity.setVisibility(View.GONE);
        } else {
            dispensingQuantity.setVisibility(View.VISIBLE);
            dispensingQuantity.setText(order.getDosage() + (TextUtils.isEmpty(order.getDoseUnits()) ? "" : order.getDoseUnits()));
        }
        if (TextUtils.isEmpty(order.getDoctorMemo())) {
            doctorMemo.setVisibility(View.GONE);
        } else {
            doctorMemo.setVisibility(View.VISIBLE);
            doctorMemo.setText(order.getDoctorMemo());
        }
        // An empty value and the string "0" both hide the empty-bottle count.
        if (TextUtils.isEmpty(order.getEmptyBottleNum()) || "0".equals(order.getEmptyBottleNum())) {
            emptyBottleNum.setVisibility(View.GONE);
        } else {
            emptyBottleNum.setVisibility(View.VISIBLE);
            emptyBottleNum.setText("空安瓿数：" + order.getEmptyBottleNum());
        }
        if (TextUtils.isEmpty(order.getBatchNo())) {
            batchNoTv.setVisibility(View.GONE);
        } else {
            batchNoTv.setVisibility(View.VISIBLE);
            batchNoTv.setText("批号：" + order.getBatchNo());
        }
        // The wrapper hides only when both children are hidden. It reads the visibility set just
        // above, so it must stay after both blocks.
        if (batchNoTv.getVisibility() == View.GONE
                && emptyBottleNum.getVisibility() == View.GONE) {
            batchNoAndEmptyBottleLayout.setVisibility(View.GONE);
        } else {
            batchNoAndEmptyBottleLayout.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(order.getPellaVikAndDisposal())) {
            pellaVikAndDisposal.setVisibility(View.GONE);
        } else {
            pellaVikAndDisposal.setVisibility(View.VISIBLE);
            pellaVikAndDisposal.setText("残余液量及处置：" + order.getPellaVikAndDisposal());
        }

        // The footer fields are filled only when the bottom layout is visible, which means end
        // rows and single-order groups as set at the top of this method. Middle and start rows
        // skip this block, but their stale values sit inside a hidden layout.
        if (ViewUtils.isViewVisible(groupBottomLayout)) {
            // The specimen number is shown only for lab orders that have a barcode.
            if (TextUtils.isEmpty(order.getBarCode()) || !order.isLab()) {
                specimenNo.setVisibility(View.GONE);
            } else {
                specimenNo.setVisibility(View.VISIBLE);
                specimenNo.setText("标本号：" + order.getBarCode());
            }
            if (TextUtils.isEmpty(order.getUserDescription())) {
                usageTv.setVisibility(View.GONE);
            } else {
                usageTv.setVisibility(View.VISIBLE);
                usageTv.setText("用法：" + order.getUserDescription());
            }
            // Code 1 shows the packaging mode and code 2 the compounding mode. A null or any other
            // code hides the view.
            if (order.getOrderPzfs() == null) {
                orderPzfsView.setVisibility(View.GONE);
            } else if (order.getOrderPzfs() == 1) {
                orderPzfsView.setText("配置方式：打包");
                orderPzfsView.setVisibility(View.VISIBLE);
            } else if (order.getOrderPzfs() == 2) {
                orderPzfsView.setText("配置方式：配置");
                orderPzfsView.setVisibility(View.VISIBLE);
            } else {
                orderPzfsView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(order.getDistributionUse())) {
                distributionUseView.setVisibility(View.GONE);
            } else {
                distributionUseView.setText("配置用途：" + order.getDistributionUse());
                distributionUseView.setVisibility(View.VISIBLE);
            }

            // The first description row collapses when none of its four children is visible. It
            // depends on the blocks above having already set their visibility.
            if (ViewUtils.isViewVisible(usageTv) || ViewUtils.isViewVisible(specimenNo)
                || ViewUtils.isViewVisible(orderPzfsView) || ViewUtils.isViewVisible(distributionUseView)) {
                desc1Layout.setVisibility(View.VISIBLE);
            } else {
                desc1Layout.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(order.getSpecimanName())) {
                specimenName.setVisibility(View.GONE);
            } else {
                specimenName.setVisibility(View.VISIBLE);
                specimenName.setText("标本：" + order.getSpecimanName());
            }
            if (TextUtils.isEmpty(order.getDropSpeed())) {
                dropNumber.setVisibility(View.GONE);
            } else {
                dropNumber.setVisibility(View.VISIBLE);
                dropNumber.setText("滴速：" + order.getDropSpeed() + "滴/分");
            }
            if (TextUtils.isEmpty(order.getDays())) {
                userDay.setVisibility(View.GONE);
            } else {
                userDay.setVisibility(View.VISIBLE);
                userDay.setText("天数：" + order.getDays());
            }
            if (TextUtils.isEmpty(order.getDurationWithUnits())) {
                duration.setVisibility(View.GONE);
            } else {
                duration.setVisibility(View.VISIBLE);
                duration.setText("持续时间：" + order.getDurationWithUnits());
            }
            // The same rule applies to the second description row and its four children.
            if (ViewUtils.isViewVisible(dropNumber) || ViewUtils.isViewVisible(userDay)
                    || ViewUtils.isViewVisible(specimenName) || ViewUtils.isViewVisible(duration)) {
                desc2Layout.setVisibility(View.VISIBLE);
            } else {
                desc2Layout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(order.getMemo())) {
                executeMemo.setVisibility(View.GONE);
            } else {
                executeMemo.setVisibility(View.VISIBLE);
                executeMemo.setText("执行备注：" + order.getMemo());
            }

            // The ordering line joins the doctor name and the start time with " | ". It is hidden
            // when the start time is null.
            if (order.getStartDateTime() == null) {
                startTime.setVisibility(View.GONE);
            } else {
                startTime.setVisibility(View.VISIBLE);
                startTime.setText("开立医嘱：" + order.getDoctorName() + " | " + DateUtils.formatDateTime(order.getStartDateTime()));
            }

            // Builds one or two lines. With only a verify time, info is still empty, so no leading
            // newline is added. With both times, the receive line comes first, then a newline,
            // then the verify line.
            if (order.getReceiveDateTime() == null && order.getVerifyDrugDateTime() == null) {
                acceptAndCheckLayout.setVisibility(View.GONE);
            } else {
                acceptAndCheckLayout.setVisibility(View.VISIBLE);
                String info = "";
                if (order.getReceiveDateTime() != null) {
                    info = order.getReceiveNurseName() + " | " + DateUtils.formatDateTime(order.getReceiveDateTime()) + "(接收)";
                }
                if (order.getVerifyDrugDateTime() != null) {
                    if (!TextUtils.isEmpty(info)) {
                        info += "\n";
                    }
                    info += order.getVerifyDrugNurseName() + " | " + DateUtils.formatDateTime(order.getVerifyDrugDateTime()) + "(核对)";
                }
                acceptAndCheckInfo.setText(info);
            }


            // Uses the put-drug label resolved in the constructor, either the dictionary name or
            // the resource default.
            if (order.getRowDrugDateTime() == null) {
                putInfo.setVisibility(View.GONE);
            } else {
                putInfo.setVisibility(View.VISIBLE);
                putInfo.setText(putDrugLabel + order.getRowDrugNurseName() + " | " + DateUtils.formatDateTime(order.getRowDrugDateTime()));
            }
            if (order.getDosingVerifyDateTime() == null) {
                verifyInfo.setVisibility(View.GONE);
            } else {
                verifyInfo.setVisibility(View.VISIBLE);
                verifyInfo.setText(verifyLabel + order.getDosingVerifyNurseName() + " | " + DateUtils.formatDateTime(order.getDosingVerifyDateTime()));
            }
            // The field label is set on every bind because it comes from the adapter, not the
            // order. A danger-sign nurse, when present, is joined to the dosing nurse with "/",
            // e.g. "A/B | time".
            if (order.getDosingDateTime() == null) {
                dispensingInfoLayout.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.tv_itemOrderInfo_dispensingInfoField,dispensingLabel);
                dispensingInfoLayout.setVisibility(View.VISIBLE);
                String nurseName = order.getDosingNurseName();
                if (!TextUtils.isEmpty(order.getDosingDangerSignNurseName())) {
                    nurseName = nurseName + "/" + order.getDosingDangerSignNurseName();
                }
                nurseName = nurseName + (order.getDosingDateTime() != null ? " | " + DateUtils.formatDateTime(order.getDosingDateTime()) : "");
                // When there is no separate verify-after-dispensing label and a sign time exists,
                // the first line is marked as dispensing and the sign-off is added as a second
                // line marked as the check.
                if (order.getDosingSignDateTime() != null && TextUtils.isEmpty(verifyAfterDispensingLabel)) {
                    nurseName += "(配液)";
                    nurseName += "\n" + order.getDosingSignNurseName() + " | " + DateUtils.formatDateTime(order.getDosingSignDateTime()) + "(核对)";
                }
                dispensingInfoText.setText(nurseName);
            }
            // This is the inverse of the condition above, so the sign-off never appears both
            // inside the dispensing block and on its own line.
            if (order.getDosingSignDateTime() == null || TextUtils.isEmpty(verifyAfterDispensingLabel)) {
                verifyAfterDispensingText.setVisibility(View.GONE);
            } else {
                verifyAfterDispensingText.setVisibility(View.VISIBLE);
                verifyAfterDispensingText.setText(verifyAfterDispensingLabel + order.getDosingSignNurseName() + " | " + DateUtils.formatDateTime(order.getDosingSignDateTime()));
            }

            // There are three formats. Continuous orders show a start-of-execution line. Skin-test
            // orders show a skin-test line. Other orders show a plain execution line. Both the
            // continuous and plain formats can append the executed dosage as " (...%)" using
            // StringUtils.formatDouble.
            if (order.getExecuteDateTime() == null) {
                injectTime.setVisibility(View.GONE);
            } else {
                injectTime.setVisibility(View.VISIBLE);
                if (order.isContinue()) {
                    String finishTimeContext = "开始执行：" + order.getProcessingNurseName() + " | " + DateUtils.formatDateTime(order.getExecuteDateTime());

                    // For continuous orders, the percentage is added only to medicine orders that
                    // are stopped or paused and have a dosage. The plain format adds it whenever a
                    // medicine order has a dosage.
                    if (order.isMedicine() && (order.getExecuteResult() == ExecuteStatusEnum.EXECUTE_STOP.getCode() || order.getExecuteResult() == ExecuteStatusEnum.EXECUTE_PAUSE.getCode())
                            && order.getExecuteDosage() != null) {
                        finishTimeContext += " (" + StringUtils.formatDouble(order.getExecuteDosage()) + "%)";
                    }
                    injectTime.setText(finishTimeContext);

                    //通道类型图标
                    if (TransfusionChannelTypeEnum.getTransfusionChannelTypeEnumByCode(order.getChannel()) == TransfusionChannelTypeEnum.MULTI_CHANNEL) {
                        Drawable channelType = mContext.getResources().getDrawable(R.drawable.icon_channel_type_multi);
                        channelType.setBounds(0, 0, channelType.getMinimumWidth(), channelType.getMinimumHeight());
                        injectTime.setCompoundDrawables(null, null, channelType, null);
                    } else if (TransfusionChannelTypeEnum.getTransfusionChannelTypeEnumByCode(order.getChannel()) == TransfusionChannelTypeEnum.SINGLE_CHANNEL) {
                        Drawable channelType = mContext.getResources().getDrawable(R.drawable.icon_channel_type_single);
                        channelType.setBounds(0, 0, channelType.getMinimumWidth(), channelType.getMinimumHeight());
                        injectTime.setCompoundDrawables(null, null, channelType, null);
                    } else {
                        injectTime.setCompoundDrawables(null, null, null, null);
                    }
                } else if (order.isST()) {
                    injectTime.setText("执行皮试：" + order.getProcessingNurseName() + " | " + DateUtils.formatDateTime(order.getExecuteDateTime()));
                } else {
                    String finishTimeContext = "执行医嘱：" + order.getProcessingNurseName() + " | " + DateUtils.formatDateTime(order.getExecuteDateTime());

                    if (order.isMedicine() && order.getExecuteDosage() != null) {
                        finishTimeContext += " (" + StringUtils.formatDouble(order.getExecuteDosage()) + "%)";
                    }
                    injectTime.setText(finishTimeContext);
                }
            }

            // The injection site is shown only when present. The infusion site below follows the
            // same rule.
            if (TextUtils.isEmpty(order.getDrugInjectionSite())) {
                injectSite.setVisibility(View.GONE);
            } else {
                injectSite.setText("注射部位：" + order.getDrugInjectionSite());
                injectSite.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(order.getInfusionSiteName())) {
                infusionSiteTv.setVisibility(View.GONE);
            } else {
                infusionSiteTv.setText("输液部位：" + order.getInfusionSiteName());
                infusionSiteTv.setVisibility(View.VISIBLE);
            }

            // The skin-test entry line appears only once a skin-test time exists. It joins nurse
            // and time like the other trail lines.
            if (order.getSkinTestDateTime() == null) {
                skinTestResultTimeTv.setVisibility(View.GONE);
            } else {
                skinTestResultTimeTv.setVisibility(View.VISIBLE);
                skinTestResultTimeTv.setText("录入皮试：" + order.getSkinTestNurseName() + " | " + DateUtils.formatDateTime(order.getSkinTestDateTime()));
            }

            if (order.getVerifyDateTime() == null) {
                verifyTime.setVisibility(View.GONE);
            } else {
                verifyTime.setVisibility(View.VISIBLE);
                verifyTime.setText("签名核对：" + order.getVerifyNurseName() + " | " + DateUtils.formatDateTime(order.getVerifyDateTime()));
            }

            // The end-of-execution line is only for continuous orders with a finish time. Like the
            // start line, it appends the medicine dosage percentage when one is recorded.
            if (order.getFinishDateTime() == null
                    || !order.isContinue()) {
                stopExecuteTimeTv.setVisibility(View.GONE);
            } else {
                stopExecuteTimeTv.setVisibility(View.VISIBLE);
                String finishTimeContext = "结束执行：" + order.getFinishNurseName() + " | " + DateUtils.formatDateTime(order.getFinishDateTime());

                if (order.isMedicine() && order.getExecuteDosage() != null) {
                    finishTimeContext += " (" + StringUtils.formatDouble(order.getExecuteDosage()) + "%)";
                }
                stopExecuteTimeTv.setText(finishTimeContext);
            }
            //服药核对状态
            if (order.getOralMedsVerifyStatus() ==
                    OralMedsVerifyStatusEnum.WAIT_VERIFY) {
                oralMedsVerifyStatusImg.setVisibility(View.VISIBLE);
                oralMedsVerifyStatusImg.setImageResource(R.drawable.icon_oral_meds_wait_verify);
            } else if (order.getOralMedsVerifyStatus() ==
                    OralMedsVerifyStatusEnum.VERIFIED) {
                oralMedsVerifyStatusImg.setVisibility(View.VISIBLE);
                oralMedsVerifyStatusImg.setImageResource(R.drawable.icon_oral_meds_verified);
            } else {
                oralMedsVerifyStatusImg.setVisibility(View.GONE);
            }

            // The confirmation line appears once a verify time exists and shows the verifier and
            // the formatted time.
            if (order.getOralMedicationVerifyTime() == null) {
                oralMedsVerifyInfo.setVisibility(View.GONE);
            } else {
                oralMedsVerifyInfo.setVisibility(View.VISIBLE);
                oralMedsVerifyInfo.setText("服药确认：" + order.getOralMedicationVerifier() + " | " + DateUtils.formatDateTime(order.getOralMedicationVerifyTime()));
            }
        }
    }

    /**
     * Overrides the base adapter's map-based bind with an empty body, so rows bound through this
     * overload get no content from this class.
     */
    @Override
    protected void convert(com.drarodor.arms.base.adapter.rv.ViewHolder holder, Map<String, Object> map, int position) {

    }


}
