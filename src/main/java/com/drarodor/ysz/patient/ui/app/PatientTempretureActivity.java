/*
 * Shows a hospitalized patient's temperature chart one week of stay at a time, loaded as an image
 * and shown in a zoomable view. The patient comes from PatientCache, and a single GetTempPicArgs
 * object holds the patient, visit and ward fields for every request. Any new date, whether it
 * comes from the dialog through EventBus or from the week buttons, goes through selectDate.
 * selectDate recomputes the week number from the admission time, requests that week's chart and
 * updates the button colors. currentWeek (today's week) limits forward paging and week 1 limits
 * backward paging.
 */
package com.drarodor.ysz.patient.ui.app;

import app.router.RouterNavigator;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util2.BitmapHelper;
import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;

import app.patient.api.PatientRecordRepository;

import com.chenenyu.router.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.GetTempPicArgs;
import com.drarodor.ysz.patient.bean.PatientTmepDrawableBean;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

@Route(value = "hospitalizedpatient://PatientTempretureActivity")
public class PatientTempretureActivity extends BaseActivity {
    private ImageView backImg;
    private View contentLayout;
    private View chooseDateLayout;
    private PhotoView photoView;
    private TextView dateText;
    private TextView weekIndexText;
    private TextView nextWeekText;
    private TextView preWeekText;

    /**
     * Created on first use and then reused, so later opens keep the same dialog instance.
     */
    private DialogFragment dateDialog;

    /**
     * Built once in processDatas; each chart request changes only its week index.
     */
    private GetTempPicArgs args;
    private HospitalizedPatient patient;

    //当前第几周
    private int weekIndex;
    /**
     * Week number of today. It is the upper limit for paging forward, and it stays 0 until
     * processDatas finishes.
     */
    private int currentWeek;

    //当前选择的时间
    private String selectedDate;
    /**
     * Holds the last chart request so onDestroy can clear it.
     */
    private Observable observable;

    @Override
    protected void loadActivityLayout() {
        // The title bar is switched on and then off again, so the second call leaves it hidden.
        setContentView(R.layout.activity_patient_tempreture);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setTitleBarIsShow(false);
        showFloatWindow();
    }

    @Override
    protected void processDatas() {
        // Registered here so that onDateSelected gets the dialog's result; onDestroy unregisters
        // it.
        EventBusHelper.register(this);
        // Every later step reads patient, so the cache must already hold a patient when the screen
        // opens.
        patient = PatientCache.getInstance().getPatient();
        args = new GetTempPicArgs();
        args.setPatientId(patient.getPatientId());
        args.setVisitId(patient.getVisitId());
        args.setWardCode(patient.getWardCode());
        args.setSubId("");
        String currentDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // currentWeek is assigned only after this first selectDate, so updateButtonColors inside
        // that call compares against 0.
        selectDate(currentDate);
        currentWeek = calculateWeekIndex(currentDate);
    }

    @Override
    protected void findId() {
        photoView = findViewById(R.id.photoview);
        contentLayout = findViewById(R.id.content_layout);
        backImg = findViewById(R.id.this_img_back);
        chooseDateLayout = findViewById(R.id.choose_date_layout);
        dateText = findViewById(R.id.date_text);
        weekIndexText = findViewById(R.id.week_index_text);
        nextWeekText = findViewById(R.id.next_week_text);
        preWeekText = findViewById(R.id.pre_week_text);
    }

    @Override
    protected void addOnListener() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        chooseDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateSelectDialog();
            }
        });

        nextWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextWeekClick();
            }
        });

        preWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPreWeekClick();
            }
        });
    }

    public void showDateSelectDialog() {
        if (dateDialog == null) {
            // The admission time goes into the route so the dialog can limit the dates it offers;
            // fast filter and end-time selection are turned off.
            dateDialog = (DialogFragment) RouterNavigator.createFragmentFromRoute("common://CommonDateSelectVerticalDialog" + "?admissionTime=" + patient.getAdmissionDatetime() + "&hasFastFilter=" + false + "&canSelectedFinishTime=" + false, this);
            dateDialog.show(getSupportFragmentManager(), "dateSelect");
        } else {
            dateDialog.show(getSupportFragmentManager(), "dateSelect");
        }

    }

    /**
     * 日期选择回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> dateBeanMsgEvent) {
        // Events with any other message type, or with no bean, are ignored.
        if (dateBeanMsgEvent != null && 20 == dateBeanMsgEvent.getMsgType()) {
            SelectedDateBean dateBean = dateBeanMsgEvent.getMsgBean();
            if (dateBean != null) {
                // The dialog reports the start date in the year-month-day form with Chinese
                // characters, and it is converted to yyyy-MM-dd because selectDate and the date
                // helpers expect that form.
                String startDate = DateUtils2.convertDateFormat(dateBean.getStartDate(), "yyyy年MM月dd日", "yyyy-MM-dd");
                selectDate(startDate);
            }
        }

    }

    /**
     * 选择一个日期
     */
    private void selectDate(String date) {
        // selectedDate has to be stored first, because the week paging helpers offset from it.
        selectedDate = date;
        updateDateText(date);
        weekIndex = calculateWeekIndex(date);
        LogUtil2.info("第几周======================" + weekIndex);
        weekIndexText.setText(weekIndex + "");
        // The week number goes to the server as a string, in the field that loadTemperatureChart
        // calls date.
        loadTemperatureChart(weekIndex + "");
        updateButtonColors();

    }


    /**
     * 计算选择的时间是第几周
     */
    private int calculateWeekIndex(String currentDate) {
        // With no patient, and whenever the admission time is not a number of milliseconds, the
        // result is week 1.
        if (patient != null) {
            // Measuring to the last second of the chosen day means any part of a day counts as a
            // whole day.
            String selectedDateStr = currentDate + " 23:59:59";
            String admissionTime = patient.getAdmissionDatetime();
            long selectedTime = DateUtils2.parseDateToMillisSafe(selectedDateStr, "yyyy-MM-dd HH:mm:ss");
            try {
                // getAdmissionDatetime is parsed as epoch milliseconds; a selection at or before
                // admission returns week 1.
                long diff = selectedTime - Long.parseLong(admissionTime);
                if (diff <= 0) {
                    return 1;
                }
                double v = diff * 1.0;
                // Days since admission, rounded up. For example, 0.2 days gives 1 and 7.5 days
                // gives 8.
                int day = (int) Math.ceil(v / (24 * 60 * 60 * 1000));
                LogUtil2.info("相差的天数======================" + day);
                // Days 1 to 7 give week 1 and days 8 to 14 give week 2. For example, day 8 gives
                // (8-1)/7+1 = 2.
                int weedIndex = (day - 1) / 7 + 1;
                return weedIndex;
            } catch (Exception e) {
                // 入院时间无法解析时按第一周处理
            }
        }
        return 1;
    }

    /**
     * 选中日期偏移 -7 天
     */
    private String getPreWeekDate() {
        // Passes -7 to subtractDays and does not check the result against admission or today.
        return DateUtils2.subtractDays(selectedDate, "yyyy-MM-dd", -7);
    }

    /**
     * 选中日期偏移 7 天，不早于入院日期
     */
    private String getNextWeekDate() {
        // Passes 7 to subtractDays, then compares the result with the admission day at midnight.
        String afterWeekDate = DateUtils2.subtractDays(selectedDate, "yyyy-MM-dd", 7);
        //入院日期
        String admissionTime = patient.getAdmissionDatetimeStr("yyyy-MM-dd");

        long admitMillis = DateUtils2.parseDateToMillisSafe(admissionTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        long afterMillis = DateUtils2.parseDateToMillisSafe(afterWeekDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        // If the shifted date falls before the admission day, the admission date itself is
        // returned, so paging never goes past the first day of the stay.
        if (afterMillis >= admitMillis) {
            return afterWeekDate;
        } else {
            return admissionTime;
        }
    }


    private void updateDateText(String date) {
        date = DateUtils2.convertDateFormat(date, "yyyy-MM-dd", "MM-dd");
        dateText.setText(date);
    }


    /**
     * 更新按钮颜色
     */
    private void updateButtonColors() {
        // Only turns buttons gray; they go back to black only in the click handlers when the
        // opposite direction is used.
        if (weekIndex == currentWeek) {
            //已经到达当前周了，只能往老年周选择
            setTextGray(nextWeekText);
        }

        if (weekIndex == 1) {
            setTextGray(preWeekText);
        }
    }

    /**
     * Blocked once the selected week equals currentWeek. Otherwise the date moves by the offset
     * that getPreWeekDate applies.
     */
    private void onNextWeekClick() {
        //已经到达当前周了，只能往老年周选择
        if (weekIndex == currentWeek) {
            setTextGray(nextWeekText);
        } else {
            setTextBlack(preWeekText);
            // The new date goes through selectDate, so the week, the chart and the button colors
            // all update together.
            String afterWeekDate = getPreWeekDate();
            selectDate(afterWeekDate);
        }
    }

    /**
     * Blocked at week 1. Otherwise the date moves by the clamped offset from getNextWeekDate,
     * which can land on the admission date.
     */
    private void onPreWeekClick() {
        if (weekIndex == 1) {
            setTextGray(preWeekText);
        } else {
            setTextBlack(nextWeekText);
            String preWeekDate = getNextWeekDate();
            selectDate(preWeekDate);
        }
    }

    private void setTextBlack(TextView textView) {
        textView.setTextColor(this.getResources().getColor(R.color.common_default_text_black));
    }

    private void setTextGray(TextView textView) {
        textView.setTextColor(this.getResources().getColor(R.color.common_default_text_gray));
    }


    /**
     * 请求指定周的体征单
     */
    private void loadTemperatureChart(String date) {
        // Replaces the week on the shared args object, then starts a new request.
        args.setWeekIndex(date);
        showLoadingDialog();
        observable = PatientRecordRepository.getInstance().getTempPic(args);
        observable.subscribe(new ApiObserver<PatientTmepDrawableBean>() {
            @Override
            public void onNext(PatientTmepDrawableBean patientTmepDrawableBean) {
                super.onNext(patientTmepDrawableBean);
                // The loading dialog is closed only while the view still exists; the result is
                // dropped once photoView is gone.
                if (photoView != null) {
                    cancelLoadingDialog();
                    showChart(patientTmepDrawableBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                String errorMsg = "请求失败";
                // Falls back to the default message when the throwable is null or has an empty
                // message.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    errorMsg = e.getMessage();
                }
                showNoContent(errorMsg);
            }
        });

    }

    private void showChart(PatientTmepDrawableBean bean) {
        if (bean != null && contentLayout != null) {
            String base64Data = bean.getPicString();
            // When the text contains a comma, only the part from the first comma onward is passed
            // to the decoder.
            if (!TextUtils.isEmpty(base64Data) && base64Data.contains(",")) {
                base64Data = base64Data.substring(base64Data.indexOf(","), base64Data.length());
            }
            // A null bitmap, meaning the decode failed or there was no data, shows the no-chart
            // message instead of the image.
            Bitmap scaledBitmap = BitmapHelper.base64ToBitmap(base64Data);

            if (scaledBitmap != null) {
                //显示图片
                contentLayout.setVisibility(View.VISIBLE);
                showBaseNoContentLayout(false, "");
                photoView.setImageBitmap(scaledBitmap);
            } else {
                showNoContent("暂无体征单");
            }
        } else {
            showNoContent("暂无体征单");
        }
    }

    private void showNoContent(String msg) {
        // Skipped once onDestroy has cleared contentLayout, so a late response does not touch the
        // layout.
        if (contentLayout != null) {
            showBaseNoContentLayout(true, msg);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the request reference and unregisters from EventBus, ending the registration made
        // in processDatas.
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
            observable = null;
        }
        contentLayout = null;
        observable = null;
        EventBusHelper.unregister(this);
    }
}
