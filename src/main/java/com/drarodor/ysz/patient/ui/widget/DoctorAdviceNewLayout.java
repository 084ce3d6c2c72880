/*
 * Renders one doctor's-advice row: bind takes the current item, its previous and next items and a
 * controller, and fills every child of the inflated row from the item's DoctorAdvice. It picks the
 * time section by order class and repeat indicator, and the type badge and colour scheme by repeat
 * indicator and perform status. It draws the group connector lines by comparing group numbers with
 * the neighbours. Views are set on both sides of each condition, so reusing the row overwrites the
 * earlier state instead of adding to it. The style helpers and setAllTextColor only restyle views,
 * and setAllTextColor reads the time title that bind writes first.
 */
package com.drarodor.ysz.patient.ui.widget;

import app.router.RouterNavigator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.DateUtils2;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.constant.DoctorAdvicePerformStatus;
import com.drarodor.ysz.patient.constant.DoctorAdviceStatus;

import app.ui.helper.DensityUtils;

import app.patient.view.DoctorAdviceController;

import io.reactivex.annotations.Nullable;

import patienthome.menu.HomeSpacing;

/**
 * 通用的医嘱界面
 */
public class DoctorAdviceNewLayout extends RelativeLayout {

    private TextView adviceMsgText;//医嘱信息
    /**
     * 医嘱的护士下达时间
     */
    private TextView adviceTimeText;
    /**
     * 医嘱的状态
     */
    private TextView statusText;
    /**
     * dividerLine marks the last row of a day; dotLine is drawn at the first and last item of a
     * group.
     */
    private View dividerLine, dotLine;
    private TextView adviceTypeText;//临或者长字体
    private LinearLayout stopAdviceInfoLayout;
    private ImageView stopImage;
    private TextView stopImageText;
    private ImageView chineseOrderIcon;
    /**
     * 显示医嘱类别信息（长/临）
     */
    private TextView doctorAdviceTypeText;
    /**
     * 单次用量
     */
    private TextView onceUsedText;
    private TextView drugRoadText;
    /**
     * 频率
     */
    private TextView frequencyText;
    /**
     * 上下显示条目的线
     */
    private View lineTop, lineBottom;
    /**
     * Holds the order from the latest bind whose DoctorAdvice was non-null.
     */
    private DoctorAdvice advice;
    /**
     * 内容区域
     */
    private View adviceLayout;
    /**
     * 检查时间内容总布局
     */
    private View timeLayout;

    /**
     * 时间的分割线（开始时间xx结束时间）
     */
    private View timeMiddleText;
    private TextView timeTitleText;
    private TextView startTimeText;
    private TextView endTimeText;

    private Context context;

    private ImageView pressingImage;//急医嘱

    /**
     * Has only the XML constructor, so the row is created by layout inflation; its children are
     * inflated and looked up at once so bind can use them.
     */
    public DoctorAdviceNewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 初始化医嘱主体布局
     *
     * @param context
     */
    private void initViews(Context context) {

        this.context = context;
        // Inflating with this as root attaches doctor_advice_line directly to this layout, so each
        // findViewById below searches that attached tree.
        View adviceView = LayoutInflater.from(context).inflate(R.layout.doctor_advice_line, this);
        adviceTimeText = (TextView) adviceView.findViewById(R.id.advice_time_text);

        timeLayout = adviceView.findViewById(R.id.start_and_end_time_layout);
        timeMiddleText = adviceView.findViewById(R.id.time_middle_text);
        timeTitleText = (TextView) adviceView.findViewById(R.id.time_title_text);
        startTimeText = (TextView) adviceView.findViewById(R.id.start_time_text);
        endTimeText = (TextView) adviceView.findViewById(R.id.end_time_text);

        adviceLayout = adviceView.findViewById(R.id.advice_linearlayout);
        adviceMsgText = (TextView) adviceView.findViewById(R.id.advice_msg);
        stopImage = (ImageView) adviceView.findViewById(R.id.advice_stop_image);

        adviceTypeText = (TextView) adviceView.findViewById(R.id.advice_type_text);
        stopAdviceInfoLayout = (LinearLayout) adviceView.findViewById(R.id.stop_advice_info_layout);

        stopImageText = (TextView) adviceView.findViewById(R.id.advice_stop_image_text);
        doctorAdviceTypeText = (TextView) adviceView.findViewById(R.id.doctor_advice_type_text);
        statusText = (TextView) adviceView.findViewById(R.id.doctor_advice_status_text);

        onceUsedText = (TextView) adviceView.findViewById(R.id.once_uesed_text);
        drugRoadText = (TextView) adviceView.findViewById(R.id.drug_road_text);
        frequencyText = (TextView) adviceView.findViewById(R.id.frequency_text);

        lineTop = adviceView.findViewById(R.id.line_top);
        chineseOrderIcon = adviceView.findViewById(R.id.chinese_order_icon);
        lineBottom = adviceView.findViewById(R.id.line_bottom);
        dividerLine = adviceView.findViewById(R.id.divider_line);
        dotLine = adviceView.findViewById(R.id.dot_line);

        this.pressingImage = (ImageView) adviceView.findViewById(R.id.img_pressing);

    }

    /**
     * True only when both items carry a DoctorAdvice with the same non-empty group number; a null
     * neighbour or an empty group number counts as a different group. Example: "G1" and "G1" give
     * true, while "" and "" give false. currentAdvice must be non-null.
     */
    private boolean isSameGroup(DoctorAdviceNew currentAdvice, DoctorAdviceNew groupAdvice) {
        if (groupAdvice == null) {
            return false;
        }

        DoctorAdvice currentOrder = currentAdvice.getDoctorAdvice();
        DoctorAdvice groupOrder = groupAdvice.getDoctorAdvice();
        if (currentOrder != null && groupOrder != null) {
            String currentGroupNo = currentOrder.getGroupNo();//获得组号
            String groupGroupNo = groupOrder.getGroupNo();//获得组号
            if (!TextUtils.isEmpty(currentGroupNo) && currentGroupNo.equals(groupGroupNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 医嘱执行
     */
    private void applyPerformStyle() {
        // Styles only the type and status badges; callers pair it with setAllTextColor so the rest
        // of the row matches.
        doctorAdviceTypeText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        statusText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        doctorAdviceTypeText.setBackgroundResource(R.drawable.doctor_advice_perform_bg);
        statusText.setBackgroundResource(R.drawable.doctor_advice_perform_bg);
    }

    /**
     * 药物停用
     */
    private void applyStopStyle() {
        // Grey text on the stop background for the two badges, used for stopped or void orders.
        doctorAdviceTypeText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
        statusText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
        doctorAdviceTypeText.setBackgroundResource(R.drawable.doctor_advice_stop_bg);
        statusText.setBackgroundResource(R.drawable.doctor_advice_stop_bg);
    }

    /**
     * 审核中 医嘱/处方
     */
    private void applyReviewStyle() {
        //同在审核中的医嘱
        doctorAdviceTypeText.setTextColor(getResources().getColor(R.color.patient_doctor_advice_in_review_color));
        // Used for BACKED orders and for long orders that already have a related stop order.
        statusText.setTextColor(getResources().getColor(R.color.patient_doctor_advice_in_review_color));
        doctorAdviceTypeText.setBackgroundResource(R.drawable.doctor_advice_review_bg);
        statusText.setBackgroundResource(R.drawable.doctor_advice_review_bg);
    }

    /**
     * 获取显示危险医嘱的图标
     *
     * @return
     */
    private Drawable getDangerDrawable() {
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set here to
        // 15 by 13 dp converted to pixels.
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.advice_dangerous_icon);
        drawable.setBounds(0, 0, DensityUtils.dip2px(BaseApplication.getAppContext(), 15)
                , DensityUtils.dip2px(BaseApplication.getAppContext(), 13));
        return drawable;
    }
    /**
     * 查看中草药
     *
     * @param orderId
     */
    private void showChineseOrderDialog(String orderId) {
        //获取顶部Activity作为宿主
        FragmentActivity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // The dialog needs a FragmentActivity's fragment manager; with no top activity the tap
        // does nothing.
        if (topActivity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // The fragment is built through the router from its path, with the order id as argument; a
        // null result skips showing.
        DialogFragment fragment = (DialogFragment) RouterNavigator.createFragmentWithBundle("hospitalizedpatient://ChineseOrderDetailsDialogFragment", bundle, topActivity);
        if (fragment != null) {
            fragment.show(topActivity.getSupportFragmentManager(), "ChineseOrderDetailsDialogFragment");
        }
    }

    /**
     * 设置文字颜色
     *
     * @param colorId
     */
    private void setAllTextColor(int colorId) {
        // A zero id returns before any colour is looked up.
        if (colorId == 0) {
            return;
        }
        adviceMsgText.setTextColor(getResources().getColor(colorId));
        adviceTimeText.setTextColor(getResources().getColor(colorId));

        // Reads the title that bind wrote into the time section, so bind must fill that section
        // before calling this. A check time stays orange whatever colorId is; other titles are
        // grey and the start time follows colorId.
        if ("检查时间：".equals(timeTitleText.getText().toString())) {
            timeTitleText.setTextColor(Color.parseColor("#FFA500"));
            startTimeText.setTextColor(Color.parseColor("#FFA500"));
        } else {
            timeTitleText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
            startTimeText.setTextColor(getResources().getColor(colorId));
        }

        endTimeText.setTextColor(getResources().getColor(colorId));
        // Example: with black, the message, advice time and end time are black but once-used,
        // route and frequency are green; grey and review colours apply to all of them.
        if (colorId == R.color.common_default_text_black) {//如果是黑色则修改医嘱的详情的单次用量信息
            colorId = R.color.common_green;
        }
        onceUsedText.setTextColor(getResources().getColor(colorId));
        drugRoadText.setTextColor(getResources().getColor(colorId));
        frequencyText.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 绑定数据
     *
     * @param currentAdvice
     * @param previousAdvice  上一条数据
     * @param nextAdvice      下一条数据
     * @param adviceController
     */
    public void bind(DoctorAdviceNew currentAdvice, DoctorAdviceNew previousAdvice,
                     DoctorAdviceNew nextAdvice, DoctorAdviceController adviceController) {
        // A null item, or one without a DoctorAdvice, leaves the row showing its previous
        // contents.
        if (currentAdvice != null) {
            final DoctorAdvice doctorAdvice = currentAdvice.getDoctorAdvice();
            if (doctorAdvice == null) {
                return;
            }
            this.advice = doctorAdvice;
            // The order id is stored as the tag of the bottom line view.
            lineBottom.setTag(doctorAdvice.getOrderId());

            String orderTxtFormat = doctorAdvice.getOrderTxtFormat();//这个名字很混乱
            String orderClass = doctorAdvice.getOrderClass();
            String doctorAdviceType = doctorAdvice.getRepeatIndicator();
            // Classes D and Z, in either case, take the check-time layout before the repeat
            // indicator is looked at, so a long check order shows its check time, not its start
            // and end times.
            if ("D".equalsIgnoreCase(orderClass) || "Z".equalsIgnoreCase(orderClass)) {//检查
                if (StringUtils.isEmpty(doctorAdvice.getCheckAppointmentTime())) {
                    timeLayout.setVisibility(GONE);
                } else {
                    timeLayout.setVisibility(VISIBLE);
                    timeMiddleText.setVisibility(GONE);
                    timeTitleText.setText("检查时间：");
                    endTimeText.setVisibility(GONE);
                    startTimeText.setVisibility(VISIBLE);
                    startTimeText.setText(doctorAdvice.getCheckAppointmentTimeFormat());
                }
            } else if (DoctorAdviceStatus.LONG.getStatusCode().equals(doctorAdviceType)) {//长医嘱
                timeLayout.setVisibility(VISIBLE);
                timeMiddleText.setVisibility(VISIBLE);
                timeTitleText.setText("起止时间：");
                String startTime = doctorAdvice.getStartTimeFormat();
                String endTime = doctorAdvice.getEndTimeFormat();

                //设置起始时间文字
                if (StringUtils.isEmpty(startTime) || "未知时间".equals(startTime)) {
                    // An empty or 未知时间 start still gets the current time as text but stays
                    // INVISIBLE, which keeps its layout space so the separator and the other time
                    // stay in place; the end time below is handled the same way.
                    String nowFormatted = DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm");
                    startTimeText.setText(nowFormatted);
                    startTimeText.setVisibility(INVISIBLE);
                } else {
                    startTimeText.setVisibility(VISIBLE);
                    startTimeText.setText(startTime);
                }
                //设置结束时间文字
                if (StringUtils.isEmpty(endTime) || "未知时间".equals(endTime)) {
                    String nowFormatted = DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm");
                    endTimeText.setText(nowFormatted);
                    endTimeText.setVisibility(INVISIBLE);
                } else {
                    endTimeText.setVisibility(VISIBLE);
                    endTimeText.setText(endTime);
                }
            } else {
                // Any other order hides the whole time section.
                timeLayout.setVisibility(GONE);
            }

            // Class B shows the icon, and both the icon and the message open the detail dialog;
            // the listeners capture the final doctorAdvice, so each tap uses the order bound at
            // that time.
            if ("B".equalsIgnoreCase(orderClass)) {
                chineseOrderIcon.setVisibility(VISIBLE);
                adviceMsgText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChineseOrderDialog(doctorAdvice.getOrderId());
                    }
                });

                chineseOrderIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChineseOrderDialog(doctorAdvice.getOrderId());
                    }
                });
            } else {
                // Other classes still replace the message's listener, so a reused row no longer
                // opens an earlier order's dialog.
                chineseOrderIcon.setVisibility(GONE);
                adviceMsgText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //处理一些同一位置有些条目点击后会弹出对话框，后面的条目仍然会响应的bug
                    }
                });
            }

            // When the formatted text is empty the old text is cleared, so a recycled row does not
            // show the previous advice's text.
            if (!TextUtils.isEmpty(orderTxtFormat)) {
                // The text is parsed as HTML, so markup in the formatted order text is shown as
                // styling.
                adviceMsgText.setText(Html.fromHtml(orderTxtFormat));
            } else {
                adviceMsgText.setText("");
            }

            String onceUsed = doctorAdvice.getOnceUsed();
            String drugRoad = doctorAdvice.getDrugRoad();
            String frequency = doctorAdvice.getFrequency();
            //如果没有其他处方有两条的情况
            String newOrderTxt = doctorAdvice.getNewOrderTxt();
            // Drug details appear only when newOrderTxt is non-empty and at least one of
            // once-used, route or frequency is non-empty.
            if (StringUtils.isEmpty(newOrderTxt)) {//这里没有用药信息隐藏显示
                onceUsedText.setVisibility(GONE);
                drugRoadText.setVisibility(GONE);
                frequencyText.setVisibility(GONE);
            } else {//有用药信息显示
                //如果这三个信息都是空则使三个都隐藏，否则都显示
                if (StringUtils.isEmpty(onceUsed) && StringUtils.isEmpty(drugRoad) && StringUtils.isEmpty(frequency)) {
                    onceUsedText.setVisibility(GONE);
                    drugRoadText.setVisibility(GONE);
                    frequencyText.setVisibility(GONE);
                } else {
                    onceUsedText.setVisibility(VISIBLE);
                    drugRoadText.setVisibility(VISIBLE);
                    frequencyText.setVisibility(VISIBLE);
                    onceUsedText.setText(onceUsed);
                    drugRoadText.setText(drugRoad);
                    frequencyText.setText(frequency);
                }
            }
            //显示危险医嘱的感叹号
            if (doctorAdvice.getDangerIndicator() == 1) {//是感叹号
                // The icon is set or cleared on every bind, so a reused row loses it when the
                // indicator is not 1.
                adviceMsgText.setCompoundDrawables(getDangerDrawable(), null, null, null);
            } else {
                adviceMsgText.setCompoundDrawables(null, null, null, null);
            }

            adviceTimeText.setText(doctorAdvice.getAdviceTime());
            // The spaces pad the class name inside its badge background.
            doctorAdviceTypeText.setText(" " + doctorAdvice.getOrderClassFormat() + " ");
            //更改为医嘱医嘱
            String performStatus = doctorAdvice.getPerformStatus();
            String performStatus2 = doctorAdvice.getPerformStatus();
            String zuoyong = doctorAdvice.getSubStatus();
            // While the order is performing, a non-empty sub-status replaces the generic name;
            // otherwise the name is looked up from the perform status code.
            if (!StringUtils.isEmpty(zuoyong) && DoctorAdvicePerformStatus.PERFORMING.getStatusCode().equals(performStatus)) {
                statusText.setText(zuoyong);
            } else {
                statusText.setText(DoctorAdvicePerformStatus.getStatusNameByCode(performStatus2));
            }
            // Branches on the repeat indicator, and inside each branch the perform status picks
            // the colours. Every path calls setAllTextColor and then one apply style method, so
            // texts and badges agree. Example: a temporary order with a stopped status gets grey
            // text and stop badges.
            if (DoctorAdviceStatus.TEMP.getStatusCode().equals(doctorAdviceType)) {//如果是临医嘱
                adviceTypeText.setText("临");
                adviceTypeText.setBackgroundResource(R.drawable.temporary_doctor_advice_bg);
                // Temporary orders never show the stop button or its text.
                stopImage.setVisibility(View.GONE);
                stopImageText.setVisibility(View.GONE);
                //根据“已作废”，“已停止”，“审核中”医嘱三种特殊情况，枚举了所有医嘱状态和医嘱颜色及是否显示停止医嘱图片
                if (DoctorAdvicePerformStatus.BACKED.getStatusCode().equals(performStatus)) {//审核中
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    applyReviewStyle();
                } else if (DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(performStatus)
                        || DoctorAdvicePerformStatus.VOID.getStatusCode().equals(performStatus)) {
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(R.color.common_default_text_gray);
                    applyStopStyle();
                } else {
                    //其他的都为颜色统一为黑色
                    setAllTextColor(R.color.common_default_text_black);
                    applyPerformStyle();
                }

            } else if (DoctorAdviceStatus.LONG.getStatusCode().equals(doctorAdviceType)) {//长医嘱
                adviceTypeText.setText("长");
                adviceTypeText.setBackgroundResource(R.drawable.longtime_doctor_advice_bg);
                if (DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(performStatus)
                        || DoctorAdvicePerformStatus.VOID.getStatusCode().equals(performStatus)) {
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(R.color.common_default_text_gray);
                    applyStopStyle();
                } else if (DoctorAdvicePerformStatus.BACKED.getStatusCode().equals(performStatus)) {//审核中
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    applyReviewStyle();
                } else if (doctorAdvice.isHasRelatedStopOrder()) {//是否有关联的停止医嘱
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.VISIBLE);
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    applyReviewStyle();
                } else {
                    stopImageText.setVisibility(GONE);
                    // The stop button is shown only when the controller has advice and the order
                    // is being performed. In other cases it is hidden.
                    if (!adviceController.hasAdvices()) {//无停止医嘱列表
                        // The controller is dereferenced only on this path, so it must be non-null
                        // when a long order with a normal status reaches it.
                        stopImage.setVisibility(View.GONE);
                    } else {
                        //只有进行中，才显示
                        if (DoctorAdvicePerformStatus.PERFORMING.getStatusCode().equals(performStatus)) {
                            stopImage.setVisibility(VISIBLE);
                            // The listener is set only while the button is visible; it hands the
                            // captured order to the controller.
                            stopImage.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    adviceController.showAdvice(doctorAdvice);
                                }
                            });
                        } else {
                            stopImage.setVisibility(View.GONE);
                        }
                    }
                    setAllTextColor(R.color.common_default_text_black);
                    applyPerformStyle();
                }

            } else if (DoctorAdviceStatus.PRESCRIPTION.getStatusCode().equals(doctorAdviceType)) {//处方
                adviceTypeText.setText("处");
                adviceTypeText.setBackgroundResource(R.drawable.prescription_doctor_advice_bg);
                // Prescriptions, like temporary orders, never show the stop button or its text.
                stopImage.setVisibility(View.GONE);
                stopImageText.setVisibility(View.GONE);
                //根据“已作废”，“已停止”，“审核中”医嘱三种特殊情况，枚举了所有医嘱状态和医嘱颜色及是否显示停止医嘱图片
                if (DoctorAdvicePerformStatus.BACKED.getStatusCode().equals(performStatus)) {//审核中
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    applyReviewStyle();
                } else if (DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(performStatus)
                        || DoctorAdvicePerformStatus.VOID.getStatusCode().equals(performStatus)) {
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(R.color.common_default_text_gray);
                    applyStopStyle();
                } else {
                    //其他的都为颜色统一为黑色
                    setAllTextColor(R.color.common_default_text_black);
                    applyPerformStyle();
                }

            } else {//如果都不是，颜色统一为黑色
                //其他的都为颜色统一为黑色
                setAllTextColor(R.color.common_default_text_black);
                applyPerformStyle();
            }

            // Stop details need both a stop doctor name and a stopped status; a void order hides
            // them even when it has a name.
            if (!TextUtils.isEmpty(doctorAdvice.getStopDoctorName())
                    && DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(performStatus)) {
                stopAdviceInfoLayout.setVisibility(View.VISIBLE);
                // These child views are looked up on each bind rather than kept in fields.
                TextView stopAdviceTimeText = (TextView) stopAdviceInfoLayout.findViewById(R.id.stop_advice_date_text);
                TextView stopAdviceDoctorText = (TextView) stopAdviceInfoLayout.findViewById(R.id.stop_advice_doctor_text);
                stopAdviceTimeText.setText(doctorAdvice.getStopDateTime());
                stopAdviceDoctorText.setText(doctorAdvice.getStopDoctorName());
            } else {
                stopAdviceInfoLayout.setVisibility(View.GONE);
            }

            // Only the view type decides the day divider, not the neighbours.
            if (currentAdvice.getDoctorViewType() == HomeSpacing.ADVICE_LAST_ROW_OF_DAY) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }

            boolean isPreviousSameGroup = isSameGroup(currentAdvice, previousAdvice);
            boolean isNextSameGroup = isSameGroup(currentAdvice, nextAdvice);

            // Four cases by group membership of the neighbours: the first item of a group shows
            // the dot and bottom line, a lone item shows none, a middle item shows top and bottom,
            // and the last item shows dot and top. Example: G1, G1, G1 gives (dot, bottom), (top,
            // bottom), (dot, top).
            if (!isPreviousSameGroup && isNextSameGroup) {
                setDotLineVisible(true);
                setBottomLineVisible(true);
                setTopLineVisible(false);
            } else if (!isPreviousSameGroup && !isNextSameGroup) {
                setDotLineVisible(false);
                setBottomLineVisible(false);
                setTopLineVisible(false);
            } else if (isPreviousSameGroup && isNextSameGroup) {
                setDotLineVisible(false);
                setBottomLineVisible(true);
                setTopLineVisible(true);
            } else if (isPreviousSameGroup && !isNextSameGroup) {
                setDotLineVisible(true);
                setBottomLineVisible(false);
                setTopLineVisible(true);
            }

            // The emergency flag is read from the wrapper item, not from DoctorAdvice, and only
            // the exact string 1 shows the icon.
            if (TextUtils.equals(currentAdvice.getEmergencyIndicator(), "1")) {//急医嘱
                this.pressingImage.setVisibility(View.VISIBLE);
            } else {
                this.pressingImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each line's space, so row height and alignment stay the
     * same at any group position; the two setters below work the same way.
     */
    public void setDotLineVisible(boolean visible) {
        if (visible) {
            dotLine.setVisibility(View.VISIBLE);
        } else {
            dotLine.setVisibility(View.INVISIBLE);
        }
    }

    public void setBottomLineVisible(boolean b) {
        if (b) {
            lineBottom.setVisibility(View.VISIBLE);
        } else {
            lineBottom.setVisibility(View.INVISIBLE);
        }
    }

    public void setTopLineVisible(boolean b) {
        if (b) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
