/*
 * Maps vital sign types to chart colors in two forms. colorResForType picks a color resource id
 * per type. getColorList returns resolved color values in a fixed order, read from the application
 * context's resources and kept in one static list shared by every caller.
 */
package vitals.chart;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.ArrayList;
import java.util.List;

public class VitalColorHelper {
    /**
     * Filled lazily on the first getColorList call, then returned as the same list object each
     * time, so changes one caller makes to it are seen by later callers.
     */
    private static List<Integer> colors = new ArrayList<>();

    /**
     * 根据不同的体征选择不同图表和标记的颜色
     */
    public static int colorResForType(final String type) {
        // Every branch compares against getTypeName() of an enum constant, so the argument is
        // first mapped through VitalSignType.getTypeName into that same form.
        String vitalSignType = VitalSignType.getTypeName(type);

        // The result is a resource id, not a resolved color, so callers must resolve it. For
        // example, a TIWEN type ends here with the red chart color.
        if (VitalSignType.TIWEN.getTypeName().equals(vitalSignType) ||
                VitalSignType.XUE_TANG.getTypeName().equals(vitalSignType) ||
                VitalSignType.XINLV.getTypeName().equals(vitalSignType) ||
                VitalSignType.PAIN_SCORE.getTypeName().equals(vitalSignType)) {
            return R.color.magic_chart_red_color;
        } else if (VitalSignType.CRP.getTypeName().equals(vitalSignType)) {
            return R.color.magic_chart_green_color;
        } else if (VitalSignType.SHUZHANGYA.getTypeName().equals(vitalSignType)) {
            return R.color.common_default_text_gray;
        } else if (VitalSignType.PCT.getTypeName().equals(vitalSignType) ||
                VitalSignType.ZHONGXIN_JINMAIYA.getTypeName().equals(vitalSignType) ||
                VitalSignType.OPERATION_INFO.getTypeName().equals(vitalSignType)) {
            return R.color.magic_chart_blue_color;
        } else if (VitalSignType.SHOUSUOYA.getTypeName().equals(vitalSignType)) {
            return R.color.common_black;
        } else if (VitalSignType.MAI_BO.getTypeName().equals(vitalSignType)) {
            return R.color.magic_chart_maibo;
        } else if (VitalSignType.BAIXIBAO.getTypeName().equals(vitalSignType) ||
                VitalSignType.XUE_YAN_BAO_HE_DU.getTypeName().equals(vitalSignType)) {
            return R.color.magic_chart_yellow_color;
        }

        // Any type that matches no branch falls back to the primary color.
        return R.color.commonColorPrimary;
    }

    /* 按如下顺序依次规定颜色 */
    public static List<Integer> getColorList() {
        // The size check makes the ten lookups run only on the first call; later calls return the
        // list as already filled.
        if (colors.size() == 0) {
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.magic_chart_blue_color));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.magic_chart_red_color));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.magic_chart_yellow_color));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.magic_chart_green_color));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.cal_color_green));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.cal_stroke));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.cal_stroke));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.cal_color_red));
            colors.add(BaseApplication.getAppContext().getResources().getColor(R.color.cal_color_yellow));
        }
        return colors;
    }
}
