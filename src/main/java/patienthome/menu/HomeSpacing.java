package patienthome.menu;

public class HomeSpacing {

    /**
     * Spacing steps in increasing order; these are mutable statics, so a write changes every later
     * reader.
     */
    public static int extraSmall = 2;
    public static int small = 4;
    public static int medium = 8;
    public static int large = 16;

    /**
     * Doctor advice row kinds, bit flags on DoctorAdviceNew's view type: date title, middle row,
     * last row of a day, edit mode.
     */
    public static final int ADVICE_DATE_TITLE = 1;
    public static final int ADVICE_MIDDLE_ROW = 2;
    public static final int ADVICE_LAST_ROW_OF_DAY = 4;
    public static final int ADVICE_EDIT_MODE = 8;

}
