/*
 * Holds every setting of a wheel picker, either an options picker or a date/time picker, as public
 * mutable fields for callers to set and read. The constructor only chooses the layout resource.
 * Every other field starts at the default shown here, and fields without one stay null, zero or
 * false until they are set.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public ViewGroup contentContainer;
    // 布局资源
    public int layoutResId;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public Context context;

    public CustomListener customListener;

    public boolean cyclic = false;
    public boolean textGravityCenter = false;
    public boolean isDialog;
    public boolean isCyclic = false;
    public boolean isCancelable = false;

    // 文字的颜色和分割线的颜色
    public int textColorCenter = 0xFF2A2A2A;
    /**
     * Colours are ARGB ints with full alpha, so 0xFF is the high byte. By default the submit and
     * cancel texts share one colour, and the wheel and the background are both white.
     */
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public int backgroundColor = Color.WHITE;
    public int textColorSubmit = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    /**
     * The value 17 is Android's Gravity.CENTER, so the text is centred unless the caller changes
     * it.
     */
    public int gravity = 17;
    public int textSizeDefault = 17;
    public int textSizeSubmit = 18;
    public int textSizeTitle = 18;

    // 分割线
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Each row is spaced at 1.6 times the text height, and the divider is drawn across the full
     * width unless it is hidden.
     */
    public float lineSpacingMultiplier = 1.6F;
    public boolean isDividerVisible = true;

    // 确定、取消和标题文本
    public String textSubmit;
    public String textCancel;
    public String textTitle;

    // 年月日时分秒的标签
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;

    // 年月日时分秒的横向偏移
    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHour;
    public int xOffsetMinute;
    public int xOffsetSecond;

    /**
     * Uses the monospace typeface until a caller sets another one.
     */
    public Typeface typeface = Typeface.MONOSPACE;
    // 年月日时分秒的显示与否
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public boolean isLunar = false;
    public boolean isCenterLabelVisible = false;
    public boolean isCenterLabel = false;

    /**
     * The current, start and end dates start as null, and the year range starts at 0 to 0, until a
     * caller sets them.
     */
    public Calendar currentDate;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;


    /**
     * A type of 1 selects the options layout. Any other value, including 0 or a negative number,
     * selects the time layout.
     */
    public PickerOptions(int type){
        if (type == 1) {
            layoutResId = R.layout.pickerview_options; //选项类型
        }else{
            layoutResId = R.layout.pickerview_time; //时间类型
        }
    }

}
