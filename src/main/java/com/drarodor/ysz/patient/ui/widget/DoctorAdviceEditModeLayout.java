/*
 * Renders one doctor's-advice row in an edit mode where orders can be ticked for stopping. The
 * constructor inflates the row layout and caches its child views. The caller then passes bindData
 * the row's DoctorAdviceNew, two neighbouring entries and a DoctorAdviceController. bindData fills
 * in the order text, time range, dosing fields and badges, picks colours from the repeat indicator
 * and perform status, and draws group connector lines by comparing group numbers with the two
 * neighbours. Tapping the row flips the order's checked-to-stop flag and reports it to the
 * controller; for order class B, tapping the text or icon opens a detail dialog through the
 * router.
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
import android.widget.RadioButton;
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
 * Every child view is looked up once in initView and then restyled on each bindData call. Each
 * branch must therefore set every property it relies on, or the value left by the previous binding
 * stays on screen.
 */
public class DoctorAdviceEditModeLayout extends RelativeLayout {

    private TextView adviceTimeText;
    private TextView adviceMsg;
    private TextView adviceTypeText;
    private View adviceLinearLayout;
    private View stopAdviceInfoLayout;
    private ImageView adviceStopImage;
    private ImageView chineseOrderIcon;
    private ImageView imgPressing;
    private DoctorAdvice doctorAdvice;
    private TextView adviceStopImageText;
    private View startAndEndTimeLayout;
    private View timeMiddleText;
    private TextView timeTitleText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView doctorAdviceTypeText;
    private TextView doctorAdviceStatusText;
    private TextView onceUsedText;
    private TextView drugRoadText;
    private TextView frequencyText;
    private View dividerLine;

    /**
     * Mirrors the bound order's isChecked2Stop flag. Its visibility also gates the row click: when
     * it is not VISIBLE, tapping the row does nothing.
     */
    private RadioButton chooseRadioButton;

    // 同组医嘱连接线
    private View lineTop;
    /**
     * Together with lineTop and dotLine, this draws the connector for orders sharing a group
     * number. bindData switches them through the three public setters.
     */
    private View lineBottom;
    private View dotLine;

    /**
     * Only the attribute-set constructor is declared, so the view is built from XML or with
     * explicit attributes. The children exist as soon as construction returns, because initView
     * runs here.
     */
    public DoctorAdviceEditModeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout. That is why the findViewById calls below can resolve them; any id
        // missing from the layout leaves its field null, and bindData would then fail on it.
        LayoutInflater.from(context).inflate(R.layout.doctor_advice_edit_mode, this);
        adviceTimeText = findViewById(R.id.advice_time_text);
        adviceMsg = findViewById(R.id.advice_msg);
        adviceStopImage = findViewById(R.id.advice_stop_image);
        adviceTypeText = findViewById(R.id.advice_type_text);
        adviceStopImageText = findViewById(R.id.advice_stop_image_text);
        chooseRadioButton = findViewById(R.id.choose_radio_button);
        doctorAdviceTypeText = this.findViewById(R.id.doctor_advice_type_text);
        doctorAdviceStatusText = this.findViewById(R.id.doctor_advice_status_text);
        adviceLinearLayout = findViewById(R.id.advice_linearlayout);
        timeMiddleText = this.findViewById(R.id.time_middle_text);

        timeTitleText = this.findViewById(R.id.time_title_text);
        onceUsedText = this.findViewById(R.id.once_uesed_text);
        drugRoadText = this.findViewById(R.id.drug_road_text);
        frequencyText = this.findViewById(R.id.frequency_text);

        startAndEndTimeLayout = this.findViewById(R.id.start_and_end_time_layout);
        startTimeText = this.findViewById(R.id.start_time_text);
        endTimeText = this.findViewById(R.id.end_time_text);

        lineTop = findViewById(R.id.line_top);
        chineseOrderIcon = this.findViewById(R.id.chinese_order_icon);
        lineBottom = findViewById(R.id.line_bottom);
        dividerLine = this.findViewById(R.id.divider_line);
        dotLine = findViewById(R.id.dot_line);
        stopAdviceInfoLayout = findViewById(R.id.stop_advice_info_layout);
        imgPressing = findViewById(R.id.img_pressing);
    }

    /**
     * 判断两条医嘱是否同一组
     */
    private boolean isSameGroup(DoctorAdviceNew doctorAdviceNew, DoctorAdviceNew doctorAdviceNewNested) {
        // A missing neighbour, such as a row at either end of a list, counts as a different group.
        // The first argument is assumed non-null; bindData only calls this after checking it.
        if (doctorAdviceNewNested == null) {
            return false;
        }
        DoctorAdvice doctorAdvice1 = doctorAdviceNew.getDoctorAdvice();
        DoctorAdvice doctorAdvice2 = doctorAdviceNewNested.getDoctorAdvice();
        if (doctorAdvice1 == null || doctorAdvice2 == null) {
            return false;
        }
        String groupNo1 = doctorAdvice1.getGroupNo();
        String groupNo2 = doctorAdvice2.getGroupNo();
        // Two orders match only when both group numbers are equal and non-empty. Ungrouped orders
        // never join each other: "G1" and "G1" match, but two empty numbers do not. groupNo2 may
        // be null, because equals on a non-null string simply returns false.
        if (!TextUtils.isEmpty(groupNo1) && groupNo1.equals(groupNo2)) {
            return true;
        }
        return false;
    }

    /**
     * Colours both badges, the order-class text and the status text, the same way so they read as
     * a pair. The other two style methods follow the same pattern with their own colour and
     * background.
     */
    private void setPerformingStyle() {
        doctorAdviceTypeText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        doctorAdviceStatusText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        doctorAdviceTypeText.setBackgroundResource(R.drawable.doctor_advice_perform_bg);
        doctorAdviceStatusText.setBackgroundResource(R.drawable.doctor_advice_perform_bg);
    }

    private void setStopedStyle() {
        doctorAdviceTypeText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
        doctorAdviceStatusText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
        doctorAdviceTypeText.setBackgroundResource(R.drawable.doctor_advice_stop_bg);
        doctorAdviceStatusText.setBackgroundResource(R.drawable.doctor_advice_stop_bg);
    }

    // 危
    private Drawable getDangerDrawable() {
        // The drawable is taken from the application context so this helper does not depend on the
        // view's own context.
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.advice_dangerous_icon);
        // Bounds must be set explicitly, because setCompoundDrawables draws with the drawable's
        // existing bounds rather than its intrinsic size. Here the icon is sized to 15 by 13 dp,
        // converted to pixels.
        drawable.setBounds(0, 0, DensityUtils.dp2px(BaseApplication.getAppContext(), 15.f), DensityUtils.dp2px(BaseApplication.getAppContext(), 13));
        return drawable;
    }

    /**
     * 需审核
     */
    private void setReviewStyle() {
        doctorAdviceTypeText.setTextColor(getResources().getColor(R.color.patient_doctor_advice_in_review_color));
        doctorAdviceStatusText.setTextColor(getResources().getColor(R.color.patient_doctor_advice_in_review_color));
        doctorAdviceTypeText.setBackgroundResource(R.drawable.doctor_advice_review_bg);
        doctorAdviceStatusText.setBackgroundResource(R.drawable.doctor_advice_review_bg);
    }

    /**
     * 查看中草药医嘱详情
     */
    private void showChineseOrderDetail(String orderId) {
        // Uses whichever activity is on top of the stack manager rather than this view's context.
        // If no activity is available, the tap is silently ignored.
        FragmentActivity activity = ActivityStackManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        // The router builds the fragment from its URI and the bundle. The result is cast to
        // DialogFragment, and a null result skips showing it; the tag passed to show names the
        // dialog in the fragment manager.
        DialogFragment dialogFragment = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("hospitalizedpatient://ChineseOrderDetailsDialogFragment", args, activity);
        if (dialogFragment != null) {
            dialogFragment.show(activity.getSupportFragmentManager(), "ChineseOrderDetailsDialogFragment");
        }
    }

    private void setAllTextColor(int colorId) {
        // A zero colour id means no colour was chosen, so every text keeps its current colour.
        if (colorId == 0) {
            return;
        }
        adviceMsg.setTextColor(getResources().getColor(colorId));
        adviceTimeText.setTextColor(getResources().getColor(colorId));
        // 检查时间的特殊样式
        if ("检查时间：".equals(timeTitleText.getText().toString())) {
            timeTitleText.setTextColor(Color.parseColor("#FFA500"));
            startTimeText.setTextColor(Color.parseColor("#FFA500"));
        } else {
            timeTitleText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
            startTimeText.setTextColor(getResources().getColor(colorId));
        }
        endTimeText.setTextColor(getResources().getColor(colorId));
        // The black scheme is swapped for green only for the dosing fields below. In the
        // performing style, the order text and times stay black while the dose, route and
        // frequency show green; every other scheme uses one colour for all of them.
        if (colorId == R.color.common_default_text_black) {
            colorId = R.color.common_green;
        }
        onceUsedText.setTextColor(getResources().getColor(colorId));
        drugRoadText.setTextColor(getResources().getColor(colorId));
        frequencyText.setTextColor(getResources().getColor(colorId));

    }

    /**
     * The second and third entries are used only for group comparison. The second decides the top
     * connector and the third the bottom one, and either may be null. A null first entry, or one
     * with no DoctorAdvice, leaves the view exactly as the previous binding left it.
     */
    public void bindData(DoctorAdviceNew doctorAdviceNew, DoctorAdviceNew doctorAdviceNew2, DoctorAdviceNew doctorAdviceNew3, DoctorAdviceController controller) {
        if (doctorAdviceNew != null) {
            final DoctorAdvice doctorAdvice = doctorAdviceNew.getDoctorAdvice();
            if (doctorAdvice == null) {
                return;
            }
            // Kept on the view, but every listener below captures the final local instead.
            this.doctorAdvice = doctorAdvice;
            chooseRadioButton.setChecked(doctorAdvice.isChecked2Stop());
            // The listener is replaced on every bind, so a recycled row always toggles the order
            // it currently shows. The order is updated before the controller is notified, so the
            // controller sees the new flag.
            adviceLinearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseRadioButton.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    doctorAdvice.setChecked2Stop(!doctorAdvice.isChecked2Stop());
                    chooseRadioButton.setChecked(doctorAdvice.isChecked2Stop());
                    controller.updateAdvice(doctorAdvice);
                }
            });
            final String orderTxtFormat = doctorAdvice.getOrderTxtFormat();
            String orderClass = doctorAdvice.getOrderClass();
            final String repeatIndicator = doctorAdvice.getRepeatIndicator();
            // 检查医嘱
            if ("D".equalsIgnoreCase(orderClass) || "Z".equalsIgnoreCase(orderClass)) {
                if (StringUtils.isEmpty(doctorAdvice.getCheckAppointmentTime())) {
                    startAndEndTimeLayout.setVisibility(GONE);
                } else {
                    startAndEndTimeLayout.setVisibility(VISIBLE);
                    timeMiddleText.setVisibility(View.GONE);
                    timeTitleText.setText("检查时间：");
                    endTimeText.setVisibility(View.GONE);
                    startTimeText.setVisibility(View.VISIBLE);
                    startTimeText.setText(doctorAdvice.getCheckAppointmentTimeFormat());
                }
            } else if (DoctorAdviceStatus.LONG.getStatusCode().equals(repeatIndicator)) {
                startAndEndTimeLayout.setVisibility(VISIBLE);
                timeTitleText.setText("起止时间：");
                timeMiddleText.setVisibility(View.VISIBLE);
                String inDate = doctorAdvice.getStartTimeFormat();
                String outDate = doctorAdvice.getEndTimeFormat();
                // 起始时间
                if (StringUtils.isEmpty(inDate) || "未知时间".equals(inDate)) {
                    inDate = DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm");
                    startTimeText.setText(inDate);
                    startTimeText.setVisibility(View.INVISIBLE);
                } else {
                    startTimeText.setVisibility(View.VISIBLE);
                    startTimeText.setText(inDate);
                }
                // 停止时间
                if (StringUtils.isEmpty(outDate) || "未知时间".equals(outDate)) {
                    outDate = DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm");
                    endTimeText.setText(outDate);
                    endTimeText.setVisibility(View.INVISIBLE);
                } else {
                    endTimeText.setVisibility(View.VISIBLE);
                    endTimeText.setText(outDate);
                }
            } else {
                // Orders that are neither class D/Z nor long-term show no time row at all.
                startAndEndTimeLayout.setVisibility(View.GONE);
            }

            if ("B".equalsIgnoreCase(orderClass)) {
                chineseOrderIcon.setVisibility(View.VISIBLE);
                // For class B, both the order text and the icon open the same detail dialog, using
                // the order id captured at bind time.
                adviceMsg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChineseOrderDetail(doctorAdvice.getOrderId());
                    }
                });
                chineseOrderIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChineseOrderDetail(doctorAdvice.getOrderId());
                    }
                });
            } else {
                chineseOrderIcon.setVisibility(View.GONE);
                // An empty listener replaces any detail listener left from an earlier class B
                // binding. Without it, a recycled row would open the wrong order's dialog.
                adviceMsg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            if (!TextUtils.isEmpty(orderTxtFormat)) {
                // The formatted order text is parsed as HTML, so tags inside it style the text.
                // Empty or null text clears the view instead.
                adviceMsg.setText(Html.fromHtml(orderTxtFormat));
            } else {
                adviceMsg.setText("");
            }

            String onceUsed = doctorAdvice.getOnceUsed();
            String drugRoad = doctorAdvice.getDrugRoad();
            String frequency = doctorAdvice.getFrequency();
            // The dosing fields appear only when the order has new-format text and at least one of
            // dose, route or frequency is non-empty. When shown, all three become visible, so an
            // empty one shows as blank.
            if (StringUtils.isEmpty(doctorAdvice.getNewOrderTxt())) {
                onceUsedText.setVisibility(View.GONE);
                drugRoadText.setVisibility(View.GONE);
                frequencyText.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(onceUsed) &&
                        StringUtils.isEmpty(drugRoad) &&
                        StringUtils.isEmpty(frequency)) {
                    onceUsedText.setVisibility(View.GONE);
                    drugRoadText.setVisibility(View.GONE);
                    frequencyText.setVisibility(View.GONE);
                } else {
                    onceUsedText.setVisibility(View.VISIBLE);
                    drugRoadText.setVisibility(View.VISIBLE);
                    frequencyText.setVisibility(View.VISIBLE);
                    onceUsedText.setText(onceUsed);
                    drugRoadText.setText(drugRoad);
                    frequencyText.setText(frequency);
                }
            }

            // 危
            if (doctorAdvice.getDangerIndicator() == 1) {
                // Only an indicator of exactly 1 adds the icon to the left of the text. Any other
                // value clears all compound drawables, which also removes an icon left by a
                // recycled row.
                adviceMsg.setCompoundDrawables(getDangerDrawable(), null, null, null);
            } else {
                adviceMsg.setCompoundDrawables(null, null, null, null);
            }

            adviceTimeText.setText(doctorAdvice.getAdviceTime());

            doctorAdviceTypeText.setText(" " + doctorAdvice.getOrderClassFormat() + " ");
            final String performStatus = doctorAdvice.getPerformStatus();
            String subStatus = doctorAdvice.getSubStatus();
            final String performStatusTemp = doctorAdvice.getPerformStatus();
            // Any perform status other than performing, or an empty sub-status, shows the name
            // looked up from the perform-status code. Only a performing order with a sub-status
            // shows the sub-status text itself.
            if (StringUtils.isEmpty(subStatus) ||
                    !DoctorAdvicePerformStatus.PERFORMING.getStatusCode().equals(
                            performStatus)) {
                // 不是“执行中”的情况需要用“执行状态”
                doctorAdviceStatusText.setText(DoctorAdvicePerformStatus.getStatusNameByCode(performStatusTemp));
            } else {
                doctorAdviceStatusText.setText(subStatus);
            }

            // The tick box is reset to visible here, so that only the related-stop branch further
            // down can hide it for this binding.
            chooseRadioButton.setVisibility(View.VISIBLE);
            if (DoctorAdviceStatus.TEMP.getStatusCode().equals(repeatIndicator)) {
                // 临
                adviceTypeText.setText("临");
                adviceTypeText.setBackgroundResource(R.drawable.temporary_doctor_advice_bg);
                adviceStopImage.setVisibility(View.GONE);
                adviceStopImageText.setVisibility(GONE);

                // For temporary orders the BACKED status is tested first and gets the review
                // colours. Stopped or void orders go grey; any other status is treated as
                // performing.
                if (DoctorAdvicePerformStatus.BACKED.getStatusCode().equals(
                        performStatus)) {
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    setReviewStyle();
                } else {
                    if (DoctorAdvicePerformStatus.STOPED.getStatusCode()
                            .equals(performStatus)
                            || DoctorAdvicePerformStatus.VOID.getStatusCode()
                            .equals(performStatus)) {
                        // 已停止
                        adviceStopImage.setVisibility(View.GONE);
                        adviceStopImageText.setVisibility(GONE);
                        setAllTextColor(R.color.common_default_text_gray);
                        setStopedStyle();
                    } else {
                        // 执行中
                        setAllTextColor(R.color.common_default_text_black);
                        setPerformingStyle();
                    }
                }
            } else if (DoctorAdviceStatus.LONG.getStatusCode().equals(
                    repeatIndicator)) {
                // 长
                adviceTypeText.setText("长");
                adviceTypeText.setBackgroundResource(R.drawable.longtime_doctor_advice_bg);

                // For long-term orders the stopped and void statuses are tested before BACKED. The
                // order does not matter, because a status can match only one code.
                if (DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(
                        performStatus)
                        || DoctorAdvicePerformStatus.VOID.getStatusCode()
                        .equals(performStatus)) {
                    // 已停止
                    adviceStopImage.setVisibility(View.GONE);
                    adviceStopImageText.setVisibility(GONE);
                    setAllTextColor(R.color.common_default_text_gray);
                    setStopedStyle();
                } else if (DoctorAdvicePerformStatus.BACKED.getStatusCode().equals(performStatus)) {
                    adviceStopImage.setVisibility(View.GONE);
                    adviceStopImageText.setVisibility(GONE);
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    setReviewStyle();
                } else {
                    // 执行中
                    if (doctorAdvice.isHasRelatedStopOrder()) {
                        // 关联停止
                        adviceStopImage.setVisibility(View.GONE);
                        adviceStopImageText.setVisibility(View.VISIBLE);
                        setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                        setReviewStyle();
                        // 已关联停止医嘱，不允许勾选
                        chooseRadioButton.setVisibility(View.INVISIBLE);
                    } else {
                        // 正常长嘱
                        adviceStopImageText.setVisibility(GONE);
                        setAllTextColor(R.color.common_default_text_black);
                        setPerformingStyle();
                        chooseRadioButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (DoctorAdviceStatus.PRESCRIPTION.getStatusCode().equals(
                    repeatIndicator)) {
                // 处
                adviceTypeText.setText("处");
                adviceTypeText.setBackgroundResource(R.drawable.prescription_doctor_advice_bg);
                adviceStopImage.setVisibility(View.GONE);
                adviceStopImageText.setVisibility(GONE);
                // Prescription orders use the same status rules as temporary ones, differing only
                // in the type badge text and background.
                if (DoctorAdvicePerformStatus.BACKED.getStatusCode().equals(
                        performStatus)) {
                    setAllTextColor(R.color.patient_doctor_advice_in_review_color);
                    setReviewStyle();
                } else {
                    if (DoctorAdvicePerformStatus.STOPED.getStatusCode()
                            .equals(performStatus)
                            || DoctorAdvicePerformStatus.VOID.getStatusCode()
                            .equals(performStatus)) {
                        // 已停止
                        adviceStopImage.setVisibility(View.GONE);
                        adviceStopImageText.setVisibility(GONE);
                        setAllTextColor(R.color.common_default_text_gray);
                        setStopedStyle();
                    } else {
                        // 执行中
                        setAllTextColor(R.color.common_default_text_black);
                        setPerformingStyle();
                    }
                }
            } else {
                // Any other repeat indicator gets the performing colours. The type badge and stop
                // views are not touched in this case.
                setAllTextColor(R.color.common_default_text_black);
                setPerformingStyle();
            }

            // 停止医嘱信息
            if (!TextUtils.isEmpty(doctorAdvice.getStopDoctorName()) &&
                    DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(performStatus)) {
                // The stop details appear only for the stopped status and only when a stopping
                // doctor's name is present, so void orders never show them. The two child texts
                // are looked up inside this layout on each bind.
                stopAdviceInfoLayout.setVisibility(View.VISIBLE);
                ((TextView) stopAdviceInfoLayout
                        .findViewById(R.id.stop_advice_date_text))
                        .setText(doctorAdvice.getStopDateTime());
                ((TextView) stopAdviceInfoLayout
                        .findViewById(R.id.stop_advice_doctor_text))
                        .setText(doctorAdvice.getStopDoctorName());
            } else {
                stopAdviceInfoLayout.setVisibility(View.GONE);
            }

            // The divider is shown only for rows whose view type equals HomeSpacing.ADVICE_LAST_ROW_OF_DAY.
            if (doctorAdviceNew.getDoctorViewType() == HomeSpacing.ADVICE_LAST_ROW_OF_DAY) {
                // 分隔线
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }

            // 组号之间的虚线连接
            boolean isSameGroup1 = isSameGroup(doctorAdviceNew, doctorAdviceNew2);
            boolean isSameGroup2 = isSameGroup(doctorAdviceNew, doctorAdviceNew3);
            if (!isSameGroup1 && isSameGroup2) {
                setDotLineVisible(true); // 中间连接线
                setBottomLineVisible(true); // 底部连接线
                setTopLineVisible(false); // 顶部连接线
            } else if (!isSameGroup1 && !isSameGroup2) {
                setDotLineVisible(false);
                setBottomLineVisible(false);
                setTopLineVisible(false);
            } else if (isSameGroup1 && isSameGroup2) {
                setDotLineVisible(false);
                setBottomLineVisible(true);
                setTopLineVisible(true);
            } else if (isSameGroup1 && !isSameGroup2) {
                setDotLineVisible(true);
                setBottomLineVisible(false);
                setTopLineVisible(true);
            }

            // 是否加急
            final String emergencyIndicator = doctorAdviceNew.getEmergencyIndicator();
            if (TextUtils.equals(emergencyIndicator, "1")) {
                imgPressing.setVisibility(View.VISIBLE);
            } else {
                imgPressing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * desc：设置中间圆点连接线显示
     */
    public void setDotLineVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the connector's space reserved, so the rows stay
        // aligned whether or not the line is drawn. The top and bottom setters below do the same.
        if (visible) {
            dotLine.setVisibility(View.VISIBLE);
        } else {
            dotLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * desc：设置底部连接线显示
     */
    public void setBottomLineVisible(boolean visible) {
        if (visible) {
            lineBottom.setVisibility(View.VISIBLE);
        } else {
            lineBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * desc：设置顶部连接线显示
     */
    public void setTopLineVisible(boolean visible) {
        if (visible) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left entirely to RelativeLayout; this override adds no sizing rules of
        // its own.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
