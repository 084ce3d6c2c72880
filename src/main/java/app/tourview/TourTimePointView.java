/*
 * Shows a tour record field as date-time text. For editable items, a tap opens a centered picker
 * dialog, and the chosen moment is written back into the item. selectedDate links the two steps:
 * it is parsed from the stored value at start, seeds the picker, and is replaced by each new pick.
 */
package app.tourview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;

import java.util.Calendar;
import java.util.Date;

import ui.datepicker.TimePickerBuilder;

/**
 * @Description 巡视记录时间点选择控件
 */
public class TourTimePointView extends LinearLayout {
    private Context context;
    private TourRecordViewItem item;
    private Date selectedDate;
    private TextView timeText;

    public TourTimePointView(TourTimePointBuilder builder) {
        super(builder.context);
        this.context = builder.context;
        this.item = builder.item;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.nursing_tour_time_point, this, true);
        timeText = view.findViewById(R.id.tv_quaneNiaTimePoint_content);
        String value = item.getValue();
        if (!TextUtils.isEmpty(value)) {
            // The stored value is parsed with the pattern yyyy-MM-dd HH:mm:ss. The raw string is
            // shown exactly as stored, without reformatting.
            selectedDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", value);
            timeText.setText(item.getValue());
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            timeText.setHint(item.getHint());
        } else {
            timeText.setHint(ArmsUtils.getString(context, R.string.message_pleaseChoice));
        }
        if(item.isEditable())
            view.setOnClickListener(v -> onEditClick(v));
    }

    private void onEditClick(View view) {
        showPicker();
    }

    /**
     * The item is updated directly here, with no listener call, and the text shows the same
     * formatted string.
     */
    private void onDateSelected(Date date, View v) {
        selectedDate = date;
        String result = DateUtils.formatDate(date);
        item.setValue(result);
        timeText.setText(result);
    }

    private void showPicker(){
        Calendar calendar = DateUtils.getCalendarInstance();
        // With no earlier value or pick, the picker opens at whatever time
        // DateUtils.getCalendarInstance returns.
        if(selectedDate!=null){
            calendar.setTime(selectedDate);
        }
        // All six type flags are true, and the picker is shown as a centered dialog. Its callback
        // passes the chosen date to onDateSelected.
        new TimePickerBuilder(context, (date, v)->onDateSelected(date, v))
                .setType(new boolean[]{true,true,true,true,true,true})
                .isDialog(true)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .build()
                .show();
    }

    /**
     * The item must be set before build, because the view's constructor reads it immediately.
     */
    public static class TourTimePointBuilder {
        private Context context;
        private TourRecordViewItem item;

        public TourTimePointBuilder(Context context) {
            this.context = context;
        }

        public TourTimePointView build() {
            TourTimePointView view = new TourTimePointView(this);
            return view;
        }

        public TourTimePointBuilder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }
    }
}
