/*
 * Base class for the input rows: a LinearLayout that keeps its context and turns an
 * IndicatorStatus into text color and background for a given EditText, so that status is shown the
 * same way in every row.
 */
package ui.input;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

/**
 * 文件名称：InputViewBase <br/>
 * 功能描述：输入型控件基类<br/>
 *
 */
public class InputViewBase extends LinearLayout {

    /**
     * Kept for subclasses, which inflate layouts and resolve colors with it.
     */
    protected Context context;


    public InputViewBase(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 设置输入框状态
     *
     * @param status
     */
    protected void applyStatus(EditText e, IndicatorStatus status) {
        // A null status leaves the field's look unchanged.
        if (null == status) {
            return;
        }
        switch (status) {
            case NORMAL:
                e.setTextColor(ArmsUtils.getColor(context,R.color.black));
                e.setBackgroundResource(R.drawable.shape_bg_edittext_black);
                break;
            // WARNING and ERROR look the same, with red text and a gray filled background. Any
            // other status leaves the field unchanged.
            case WARNING:
            case ERROR:
                e.setTextColor(ArmsUtils.getColor(context,R.color.red));
                e.setBackgroundResource(R.drawable.shape_bg_gray_solid_black_stroke);
                break;
        }

    }
}
