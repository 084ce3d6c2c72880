/*
 * Maps names to fixed int ids in one final class that has only fields and no methods. Every id has
 * the form 0x7f06NNNN, and the low 16 bits rise from 0x0000 at the first field to 0x02be at the
 * last, so no two names share a value. Most fields are compile-time constants, which callers copy
 * into their own compiled code. Five are blank finals that the static block fills in when the
 * class is initialized, so callers read those from the class at run time. After that nothing is
 * written, and no call order is needed beyond the language's own class initialization.
 */
package com.drarodor.hod.me;

/**
 * The class is final and its constructor is private, so it can be neither extended nor
 * instantiated from outside. It is used only through its static fields, for example R$color.white.
 * The dollar sign is a legal identifier character in Java, so source code refers to the class by
 * exactly this name. The same spelling is also the binary name the JVM gives a nested class color
 * inside a class R of this package, so such a nested class and this class cannot coexist on one
 * class path.
 */
public final class R$color {
    /**
     * Every value in the class shares the two high bytes 0x7f and 0x06, and only the low 16 bits
     * change from field to field; this first field takes the lowest of them, 0x0000. The int is an
     * identifier and not the colour itself. Passing it where an ARGB colour int is expected would
     * paint with the identifier's own bits.
     */
    public static final int GreyWhite = 0x7f060000;
    public static final int LightGreyBlue = 0x7f060001;
    public static final int MediumSeaGreen = 0x7f060002;
    /**
     * A name made of an underscore and hex-like digits is a legal identifier only because of the
     * leading underscore, since a Java identifier cannot start with a digit. The value does not
     * repeat those digits: _1e000000 holds 0x7f060003, not 0x1e000000, so the name never tells the
     * number.
     */
    public static final int _1e000000 = 0x7f060003;
    /**
     * _26000000 here (0x7f060004) and color_26000000 further down (0x7f060092) are separate fields
     * with separate ids. Using one in place of the other changes which entry is referenced, even
     * though the digits in the two names match.
     */
    public static final int _26000000 = 0x7f060004;
    public static final int _30000000 = 0x7f060005;
    public static final int _4d000000 = 0x7f060006;
    public static final int _80000000 = 0x7f060007;
    public static final int _99000000 = 0x7f060008;
    public static final int _b2000000 = 0x7f060009;
    public static final int _c0000000 = 0x7f06000a;
    public static final int _cc000000 = 0x7f06000b;
    public static final int _ccffffff = 0x7f06000c;
    public static final int _ff00E8F8 = 0x7f06000d;
    public static final int _ff141623 = 0x7f06000e;
    /**
     * In this early stretch the names follow ASCII order. Uppercase-initial names come first
     * (GreyWhite at 0x0000), then underscore-initial names (ending with _ff141623 at 0x000e), then
     * lowercase names starting here at 0x000f. The values rise line by line, but the jumps further
     * down mean that counting lines gives the right id only up to blue.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000f;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060010;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060011;
    public static final int abc_btn_colored_text_material = 0x7f060012;
    public static final int abc_color_highlight_material = 0x7f060013;
    public static final int abc_decor_view_status_guard = 0x7f060014;
    public static final int abc_decor_view_status_guard_light = 0x7f060015;
    public static final int abc_hint_foreground_material_dark = 0x7f060016;
    public static final int abc_hint_foreground_material_light = 0x7f060017;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060018;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060019;
    public static final int abc_primary_text_material_dark = 0x7f06001a;
    public static final int abc_primary_text_material_light = 0x7f06001b;
    public static final int abc_search_url_text = 0x7f06001c;
    public static final int abc_search_url_text_normal = 0x7f06001d;
    public static final int abc_search_url_text_pressed = 0x7f06001e;
    public static final int abc_search_url_text_selected = 0x7f06001f;
    public static final int abc_secondary_text_material_dark = 0x7f060020;
    public static final int abc_secondary_text_material_light = 0x7f060021;
    public static final int abc_tint_btn_checkable = 0x7f060022;
    public static final int abc_tint_default = 0x7f060023;
    public static final int abc_tint_edittext = 0x7f060024;
    public static final int abc_tint_seek_thumb = 0x7f060025;
    public static final int abc_tint_spinner = 0x7f060026;
    public static final int abc_tint_switch_track = 0x7f060027;
    public static final int accent_material_dark = 0x7f060028;
    public static final int accent_material_light = 0x7f060029;
    public static final int action_bar_black_title_1f1f1f = 0x7f06002a;
    public static final int action_bar_black_title_color = 0x7f06002b;
    public static final int androidx_core_ripple_material_light = 0x7f06002c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06002d;
    public static final int antibiotic_bule = 0x7f06002e;
    public static final int antibiotic_gray_bg = 0x7f06002f;
    public static final int antibiotic_orange = 0x7f060030;
    public static final int background_floating_material_dark = 0x7f060031;
    public static final int background_floating_material_light = 0x7f060032;
    public static final int background_material_dark = 0x7f060033;
    public static final int background_material_light = 0x7f060034;
    public static final int bg_btn_blue = 0x7f060035;
    public static final int bg_gainsboro = 0x7f060036;
    public static final int bg_lightGrayB = 0x7f060037;
    public static final int bg_lightGrayR = 0x7f060038;
    public static final int bg_light_blue = 0x7f060039;
    public static final int bg_light_gray = 0x7f06003a;
    public static final int bg_pager_lightGray = 0x7f06003b;
    public static final int bg_royalBlue = 0x7f06003c;
    public static final int bg_title = 0x7f06003d;
    public static final int black = 0x7f06003e;
    public static final int black_alpha_60 = 0x7f06003f;
    public static final int black_opacity_15 = 0x7f060040;
    public static final int black_opacity_20 = 0x7f060041;
    public static final int black_opacity_30 = 0x7f060042;
    public static final int black_opacity_50 = 0x7f060043;
    public static final int black_opacity_60 = 0x7f060044;
    public static final int black_opacity_70 = 0x7f060045;
    public static final int black_opacity_75 = 0x7f060046;
    public static final int black_opacity_80 = 0x7f060047;
    public static final int blue = 0x7f060048;
    /**
     * The low bits jump from 0x0048 on blue to 0x004b here, a step of three, so no field holds
     * 0x0049 or 0x004a. This is the first of several such jumps. An id therefore cannot be worked
     * out from a field's position and must be read from the field itself.
     */
    public static final int blue_selected_bg = 0x7f06004b;
    public static final int bright_foreground_disabled_material_dark = 0x7f06004c;
    public static final int bright_foreground_disabled_material_light = 0x7f06004d;
    public static final int bright_foreground_inverse_material_dark = 0x7f06004e;
    public static final int bright_foreground_inverse_material_light = 0x7f06004f;
    public static final int bright_foreground_material_dark = 0x7f060050;
    public static final int bright_foreground_material_light = 0x7f060051;
    public static final int button_material_dark = 0x7f060052;
    public static final int button_material_light = 0x7f060053;
    public static final int cal_blue_dark = 0x7f060054;
    public static final int cal_blue_light = 0x7f060055;
    public static final int cal_color_green = 0x7f060056;
    public static final int cal_color_point_blue = 0x7f060057;
    public static final int cal_color_red = 0x7f060058;
    public static final int cal_color_white = 0x7f060059;
    /**
     * This blank final has no initializer here; the static block at the end gives it 0x7f06005a,
     * which fits between its neighbours 0x0059 and 0x005b. Because it is not initialized with a
     * constant expression where it is declared, it is not a compile-time constant. It cannot serve
     * as a switch case label or an annotation element, and callers read it from the class at run
     * time instead of copying the number.
     */
    public static final int cal_color_yellow;
    public static final int cal_days_title = 0x7f06005b;
    public static final int cal_line_grey = 0x7f06005c;
    public static final int cal_stroke = 0x7f06005d;
    public static final int cal_text_light = 0x7f06005e;
    public static final int cal_text_normal = 0x7f06005f;
    public static final int cal_text_super_light = 0x7f060060;
    public static final int cal_top_text_color = 0x7f060061;
    public static final int cal_vertical_line = 0x7f060062;
    public static final int cardview_dark_background = 0x7f060063;
    public static final int cardview_light_background = 0x7f060064;
    public static final int cardview_shadow_end_color = 0x7f060065;
    public static final int cardview_shadow_start_color = 0x7f060066;
    /**
     * Here the low bits go from 0x0066 on the line above to 0x0068, so no field in this class
     * holds 0x0067. The run from chart_line_color to chart_line_color9 (0x0069 to 0x0072) still
     * yields ten consecutive values, but only because no jump falls inside it.
     */
    public static final int chart_limit_line_color = 0x7f060068;
    public static final int chart_line_color = 0x7f060069;
    public static final int chart_line_color1 = 0x7f06006a;
    public static final int chart_line_color2 = 0x7f06006b;
    public static final int chart_line_color3 = 0x7f06006c;
    public static final int chart_line_color4 = 0x7f06006d;
    public static final int chart_line_color5 = 0x7f06006e;
    public static final int chart_line_color6 = 0x7f06006f;
    public static final int chart_line_color7 = 0x7f060070;
    public static final int chart_line_color8 = 0x7f060071;
    public static final int chart_line_color9 = 0x7f060072;
    public static final int chart_line_grid_color = 0x7f060073;
    public static final int chart_text_color = 0x7f060074;
    public static final int checkbox_themeable_attribute_color = 0x7f060075;
    public static final int clinic_no_plan_color = 0x7f060076;
    public static final int clinic_plan_day_expert_color = 0x7f060077;
    public static final int cofirm_button_close_color = 0x7f060078;
    public static final int cofirm_button_close_pressed_color = 0x7f060079;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (0x007a, 0x0080, 0x0081) are separate from
     * commonColorAccent, commonColorPrimary and commonColorPrimaryDark (0x0107, 0x0109, 0x010a),
     * and also from the accent_material_ and primary_material_ fields. Each name maps to its own
     * id, so names that look alike are not interchangeable.
     */
    public static final int colorAccent = 0x7f06007a;
    public static final int colorActivityBackground = 0x7f06007b;
    public static final int colorBack = 0x7f06007c;
    public static final int colorEmergencyDialogSeekBarBackground = 0x7f06007d;
    public static final int colorEmergencyDialogSeekBarProgress = 0x7f06007e;
    public static final int colorErrorColor = 0x7f06007f;
    public static final int colorPrimary = 0x7f060080;
    public static final int colorPrimaryDark = 0x7f060081;
    public static final int colorRetry = 0x7f060082;
    public static final int colorWhite = 0x7f060083;
    /**
     * The color_ group runs without a jump from 0x0084 here to color_yellow_b39729 at 0x0106, one
     * value per line. Its lines are in ASCII order of the names, so digits sort before letters and
     * uppercase letters before lowercase ones.
     */
    public static final int color_008fff = 0x7f060084;
    public static final int color_00bb66 = 0x7f060085;
    public static final int color_00bb68 = 0x7f060086;
    public static final int color_0596d1 = 0x7f060087;
    public static final int color_0baef1 = 0x7f060088;
    public static final int color_111111 = 0x7f060089;
    public static final int color_17b86f = 0x7f06008a;
    public static final int color_18a448 = 0x7f06008b;
    public static final int color_19ff5f5f = 0x7f06008c;
    public static final int color_19ff7c3f = 0x7f06008d;
    public static final int color_19ffbe00 = 0x7f06008e;
    public static final int color_1a00bb68 = 0x7f06008f;
    public static final int color_1a1a1a = 0x7f060090;
    public static final int color_222222 = 0x7f060091;
    public static final int color_26000000 = 0x7f060092;
    public static final int color_27ab58 = 0x7f060093;
    public static final int color_296fff = 0x7f060094;
    public static final int color_2a6eff = 0x7f060095;
    public static final int color_2c2c2c = 0x7f060096;
    public static final int color_32008fff = 0x7f060097;
    public static final int color_333333 = 0x7f060098;
    public static final int color_3391ff = 0x7f060099;
    public static final int color_394b4f = 0x7f06009a;
    public static final int color_41bc6b = 0x7f06009b;
    public static final int color_444444 = 0x7f06009c;
    public static final int color_49cd93 = 0x7f06009d;
    public static final int color_4fbfed = 0x7f06009e;
    public static final int color_555555 = 0x7f06009f;
    /**
     * color_5F83F6 (0x00a0) and color_5f83f6 (0x00a3) differ only in letter case, yet they are
     * distinct fields with distinct ids. Java names are case-sensitive, so changing the case of
     * one letter in a reference silently switches to the other entry. ASCII order puts uppercase F
     * before lowercase c, which is why color_5c88ef sits between the two.
     */
    public static final int color_5F83F6 = 0x7f0600a0;
    public static final int color_5F83F6_alpha_80 = 0x7f0600a1;
    public static final int color_5c88ef = 0x7f0600a2;
    public static final int color_5f83f6 = 0x7f0600a3;
    public static final int color_666666 = 0x7f0600a4;
    public static final int color_69b8ff = 0x7f0600a5;
    public static final int color_7747ff = 0x7f0600a6;
    public static final int color_7ed321 = 0x7f0600a7;
    public static final int color_7f111111 = 0x7f0600a8;
    public static final int color_888880 = 0x7f0600a9;
    public static final int color_888888 = 0x7f0600aa;
    public static final int color_999999 = 0x7f0600ab;
    public static final int color_aaaaaa_content_text = 0x7f0600ac;
    public static final int color_activity_blue_bg = 0x7f0600ad;
    public static final int color_b3b3b3 = 0x7f0600ae;
    public static final int color_b3e4c3 = 0x7f0600af;
    public static final int color_b620e0 = 0x7f0600b0;
    public static final int color_b6dbf9 = 0x7f0600b1;
    public static final int color_background = 0x7f0600b2;
    public static final int color_bbbbbb = 0x7f0600b3;
    /**
     * color_black_333333 (0x00b5), color_black_ff333333 (0x00b8) and color_333333 (0x0098) are
     * three separate ids. Names with similar digits never share a value, because every value in
     * this class is distinct.
     */
    public static final int color_black_000000_88_transparent = 0x7f0600b4;
    public static final int color_black_333333 = 0x7f0600b5;
    public static final int color_black_333333_90_transparent = 0x7f0600b6;
    public static final int color_black_b3000000 = 0x7f0600b7;
    public static final int color_black_ff333333 = 0x7f0600b8;
    public static final int color_black_ff666666 = 0x7f0600b9;
    public static final int color_black_ff999999 = 0x7f0600ba;
    public static final int color_blue_0888ff = 0x7f0600bb;
    public static final int color_c2364b = 0x7f0600bc;
    public static final int color_c5e4fc = 0x7f0600bd;
    public static final int color_c8c8c8 = 0x7f0600be;
    public static final int color_cccccc = 0x7f0600bf;
    public static final int color_cfd2d7 = 0x7f0600c0;
    public static final int color_d5d5d5 = 0x7f0600c1;
    public static final int color_d9f2e2 = 0x7f0600c2;
    public static final int color_d9f5e9 = 0x7f0600c3;
    public static final int color_dcdcdc = 0x7f0600c4;
    public static final int color_dddddd = 0x7f0600c5;
    public static final int color_default_text_selector = 0x7f0600c6;
    public static final int color_df5f35 = 0x7f0600c7;
    public static final int color_drop_time_unit = 0x7f0600c8;
    public static final int color_e40600 = 0x7f0600c9;
    public static final int color_e5f8ef = 0x7f0600ca;
    public static final int color_e6e6e6 = 0x7f0600cb;
    public static final int color_e6f6fd = 0x7f0600cc;
    public static final int color_e7f7f0 = 0x7f0600cd;
    public static final int color_e8e8e8 = 0x7f0600ce;
    public static final int color_e8fff1 = 0x7f0600cf;
    public static final int color_ecf8f0 = 0x7f0600d0;
    public static final int color_eeeeee = 0x7f0600d1;
    public static final int color_f1ecff = 0x7f0600d2;
    public static final int color_f1f1f2 = 0x7f0600d3;
    public static final int color_f1f2f5 = 0x7f0600d4;
    public static final int color_f2f7fc = 0x7f0600d5;
    public static final int color_f5455e = 0x7f0600d6;
    public static final int color_f68f1e = 0x7f0600d7;
    public static final int color_f6f6f6 = 0x7f0600d8;
    public static final int color_fcece9 = 0x7f0600d9;
    public static final int color_ff5040 = 0x7f0600da;
    public static final int color_ff5f5f = 0x7f0600db;
    public static final int color_ff7625 = 0x7f0600dc;
    public static final int color_ff7c3f = 0x7f0600dd;
    public static final int color_ff8a00 = 0x7f0600de;
    public static final int color_ff9c3d = 0x7f0600df;
    public static final int color_ffab49 = 0x7f0600e0;
    public static final int color_ffbe00 = 0x7f0600e1;
    public static final int color_ffd8d8d8 = 0x7f0600e2;
    public static final int color_ffe2e2e2 = 0x7f0600e3;
    public static final int color_ffeee8 = 0x7f0600e4;
    public static final int color_fff200 = 0x7f0600e5;
    public static final int color_fff6f6f6 = 0x7f0600e6;
    public static final int color_ffffeee8 = 0x7f0600e7;
    public static final int color_gray_alpha40 = 0x7f0600e8;
    public static final int color_gray_bfc2c5 = 0x7f0600e9;
    public static final int color_gray_cbd0d8 = 0x7f0600ea;
    public static final int color_gray_d9d9d9 = 0x7f0600eb;
    public static final int color_green_00d3a9 = 0x7f0600ec;
    public static final int color_green_01d9ae = 0x7f0600ed;
    public static final int color_green_disable = 0x7f0600ee;
    public static final int color_green_text_view_selector = 0x7f0600ef;
    public static final int color_grey_555555 = 0x7f0600f0;
    public static final int color_grey_999999 = 0x7f0600f1;
    public static final int color_grey_ababab = 0x7f0600f2;
    public static final int color_grey_d0d0d0 = 0x7f0600f3;
    public static final int color_grey_eaeaea = 0x7f0600f4;
    public static final int color_health_information = 0x7f0600f5;
    public static final int color_message_default_bg = 0x7f0600f6;
    public static final int color_nursing_tour_history_card_tab = 0x7f0600f7;
    public static final int color_operation_time_tv = 0x7f0600f8;
    public static final int color_picker_preview_selector = 0x7f0600f9;
    public static final int color_red_ccfa3c55 = 0x7f0600fa;
    public static final int color_red_f04c62 = 0x7f0600fb;
    public static final int color_remember_day_text = 0x7f0600fc;
    public static final int color_remember_not_tip_text = 0x7f0600fd;
    public static final int color_remember_remember_text = 0x7f0600fe;
    public static final int color_remember_sure_text = 0x7f0600ff;
    public static final int color_remember_title_text = 0x7f060100;
    public static final int color_select_patient_name = 0x7f060101;
    public static final int color_split_line_cccccc = 0x7f060102;
    public static final int color_split_line_d9d9d9 = 0x7f060103;
    public static final int color_surgery_chamber = 0x7f060104;
    public static final int color_yellow_796413 = 0x7f060105;
    public static final int color_yellow_b39729 = 0x7f060106;
    public static final int commonColorAccent = 0x7f060107;
    public static final int commonColorDeepSkyBule = 0x7f060108;
    /**
     * This is the second blank final; the static block gives it 0x7f060109, between
     * commonColorDeepSkyBule at 0x0108 and commonColorPrimaryDark at 0x010a. Its value has no tie
     * to darkcommonColorPrimary (0x0152) or selceted_commonColorPrimary (0x027c), which are
     * ordinary constants.
     */
    public static final int commonColorPrimary;
    public static final int commonColorPrimaryDark = 0x7f06010a;
    public static final int common_black = 0x7f06010b;
    public static final int common_black_tran_a = 0x7f06010c;
    public static final int common_black_tran_load = 0x7f06010d;
    public static final int common_blue = 0x7f06010e;
    public static final int common_bottom_icon_dark_gray = 0x7f06010f;
    public static final int common_bottom_icon_gray = 0x7f060110;
    public static final int common_color_light_yellow = 0x7f060111;
    public static final int common_dark_blue = 0x7f060112;
    public static final int common_default_c_gray = 0x7f060113;
    /**
     * This is the third blank final, set to 0x7f060114 in the static block, which keeps the
     * common_default_text_ run consecutive from 0x0113 to 0x011b. Reading this field initializes
     * R$color if that has not happened yet. Reading a constant neighbour such as
     * common_default_text_gray does not, because that value is already copied into the caller.
     */
    public static final int common_default_text_black;
    public static final int common_default_text_gray = 0x7f060115;
    public static final int common_default_text_light_black = 0x7f060116;
    public static final int common_default_text_six_eight_gray = 0x7f060117;
    public static final int common_default_text_six_four_gray = 0x7f060118;
    public static final int common_default_text_six_one_black = 0x7f060119;
    public static final int common_default_text_six_six_gray = 0x7f06011a;
    public static final int common_default_text_six_three_black = 0x7f06011b;
    public static final int common_divider_color = 0x7f06011c;
    public static final int common_edit_hint_color = 0x7f06011d;
    public static final int common_edit_text_color = 0x7f06011e;
    /**
     * The eleven common_google_signin_btn_ fields run consecutively from 0x011f to 0x0129.
     * text_dark and text_light each come before their _default, _disabled, _focused and _pressed
     * variants because a shorter name sorts before any longer name it is a prefix of.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f06011f;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060120;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060121;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060122;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060123;
    public static final int common_google_signin_btn_text_light = 0x7f060124;
    public static final int common_google_signin_btn_text_light_default = 0x7f060125;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060126;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060127;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060128;
    public static final int common_google_signin_btn_tint = 0x7f060129;
    public static final int common_gray_F5F6F9 = 0x7f06012a;
    public static final int common_gray_line = 0x7f06012b;
    public static final int common_green = 0x7f06012c;
    public static final int common_green_white = 0x7f06012d;
    public static final int common_half_black_transparent = 0x7f06012e;
    public static final int common_immersive_color = 0x7f06012f;
    public static final int common_layout_bg = 0x7f060130;
    public static final int common_light_black = 0x7f060131;
    public static final int common_light_blue = 0x7f060132;
    public static final int common_light_light_black_transparent = 0x7f060133;
    public static final int common_light_light_red = 0x7f060134;
    public static final int common_light_red = 0x7f060135;
    public static final int common_light_transparent = 0x7f060136;
    public static final int common_list_divider_line = 0x7f060137;
    public static final int common_nav_gray = 0x7f060138;
    public static final int common_notice_bg = 0x7f060139;
    public static final int common_notice_yellow = 0x7f06013a;
    public static final int common_notice_yellow_bg = 0x7f06013b;
    public static final int common_popup_bg = 0x7f06013c;
    public static final int common_popup_selected = 0x7f06013d;
    public static final int common_red = 0x7f06013e;
    public static final int common_switch_gray_color = 0x7f06013f;
    public static final int common_switch_green_color = 0x7f060140;
    public static final int common_switch_line = 0x7f060141;
    public static final int common_tabview_line_color = 0x7f060142;
    /**
     * This is the fourth blank final: 0x7f060143 from the static block, between
     * common_tabview_line_color (0x0142) and common_ui_bg_tran_color (0x0144). Its value is read
     * from the class at run time, so a change in the static block reaches every caller without
     * recompiling them. A change to a constant neighbour reaches only callers that are compiled
     * again.
     */
    public static final int common_ui_bg_color;
    public static final int common_ui_bg_tran_color = 0x7f060144;
    public static final int common_white = 0x7f060145;
    public static final int common_white_tran = 0x7f060146;
    public static final int contact_letter_idx_bg = 0x7f060147;
    public static final int contact_list_hover = 0x7f060148;
    public static final int contact_search_hit = 0x7f060149;
    public static final int contacts_letters_color = 0x7f06014a;
    public static final int crisis_item_bg_color = 0x7f06014b;
    public static final int crisis_item_date_color = 0x7f06014c;
    public static final int crisis_item_text_color = 0x7f06014d;
    public static final int darkBlue = 0x7f06014e;
    public static final int dark_black = 0x7f06014f;
    public static final int dark_green = 0x7f060150;
    public static final int dark_greenFuzzy = 0x7f060151;
    public static final int darkcommonColorPrimary = 0x7f060152;
    /**
     * The value jumps from 0x0152 to 0x0154 before the design_ group. The group then runs without
     * a gap through design_snackbar_background_color at 0x0179, thirty-eight fields in a row.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060154;
    public static final int design_box_stroke_color = 0x7f060155;
    public static final int design_dark_default_color_background = 0x7f060156;
    public static final int design_dark_default_color_error = 0x7f060157;
    public static final int design_dark_default_color_on_background = 0x7f060158;
    public static final int design_dark_default_color_on_error = 0x7f060159;
    public static final int design_dark_default_color_on_primary = 0x7f06015a;
    public static final int design_dark_default_color_on_secondary = 0x7f06015b;
    public static final int design_dark_default_color_on_surface = 0x7f06015c;
    public static final int design_dark_default_color_primary = 0x7f06015d;
    public static final int design_dark_default_color_primary_dark = 0x7f06015e;
    public static final int design_dark_default_color_primary_variant = 0x7f06015f;
    public static final int design_dark_default_color_secondary = 0x7f060160;
    public static final int design_dark_default_color_secondary_variant = 0x7f060161;
    public static final int design_dark_default_color_surface = 0x7f060162;
    public static final int design_default_color_background = 0x7f060163;
    public static final int design_default_color_error = 0x7f060164;
    public static final int design_default_color_on_background = 0x7f060165;
    public static final int design_default_color_on_error = 0x7f060166;
    public static final int design_default_color_on_primary = 0x7f060167;
    public static final int design_default_color_on_secondary = 0x7f060168;
    public static final int design_default_color_on_surface = 0x7f060169;
    public static final int design_default_color_primary = 0x7f06016a;
    public static final int design_default_color_primary_dark = 0x7f06016b;
    public static final int design_default_color_primary_variant = 0x7f06016c;
    public static final int design_default_color_secondary = 0x7f06016d;
    public static final int design_default_color_secondary_variant = 0x7f06016e;
    public static final int design_default_color_surface = 0x7f06016f;
    public static final int design_error = 0x7f060170;
    public static final int design_fab_shadow_end_color = 0x7f060171;
    public static final int design_fab_shadow_mid_color = 0x7f060172;
    public static final int design_fab_shadow_start_color = 0x7f060173;
    public static final int design_fab_stroke_end_inner_color = 0x7f060174;
    public static final int design_fab_stroke_end_outer_color = 0x7f060175;
    public static final int design_fab_stroke_top_inner_color = 0x7f060176;
    public static final int design_fab_stroke_top_outer_color = 0x7f060177;
    public static final int design_icon_tint = 0x7f060178;
    public static final int design_snackbar_background_color = 0x7f060179;
    public static final int dim_foreground_disabled_material_dark = 0x7f06017a;
    public static final int dim_foreground_disabled_material_light = 0x7f06017b;
    public static final int dim_foreground_material_dark = 0x7f06017c;
    public static final int dim_foreground_material_light = 0x7f06017d;
    public static final int emui_color_gray_1 = 0x7f06017e;
    public static final int emui_color_gray_10 = 0x7f06017f;
    public static final int emui_color_gray_7 = 0x7f060180;
    public static final int error_color_material_dark = 0x7f060181;
    public static final int error_color_material_light = 0x7f060182;
    public static final int execute_pause_text_color = 0x7f060183;
    public static final int execute_stop_text_color = 0x7f060184;
    public static final int executed_text_color = 0x7f060185;
    public static final int executing_text_color = 0x7f060186;
    public static final int foreground_material_dark = 0x7f060187;
    public static final int foreground_material_light = 0x7f060188;
    /**
     * The value skips from 0x0188 on the line above to 0x018b, so 0x0189 and 0x018a belong to no
     * field here.
     */
    public static final int global_bg = 0x7f06018b;
    public static final int gray = 0x7f06018c;
    public static final int gray7 = 0x7f06018d;
    public static final int gray_black = 0x7f06018e;
    public static final int gray_divider = 0x7f06018f;
    public static final int green_4DC0A4 = 0x7f060190;
    public static final int green_selected_bg = 0x7f060191;
    public static final int grey = 0x7f060192;
    public static final int half_white = 0x7f060193;
    public static final int highlighted_text_material_dark = 0x7f060194;
    public static final int highlighted_text_material_light = 0x7f060195;
    /**
     * From highlighted_text_material_light at 0x0195 the value steps by three to 0x0198, so 0x0196
     * and 0x0197 are held by no field.
     */
    public static final int im_list_select_hover = 0x7f060198;
    public static final int image_checked_color_selector = 0x7f060199;
    public static final int input_panel_text_color_757572 = 0x7f06019a;
    public static final int item_hover = 0x7f06019b;
    public static final int left_ball_color = 0x7f06019c;
    public static final int light = 0x7f06019d;
    public static final int lightBlue = 0x7f06019e;
    public static final int lightBlueColor = 0x7f06019f;
    public static final int light_black = 0x7f0601a0;
    /**
     * login_color_btn_disable (0x01a2) and login_color_btn_enable (0x01a3) are adjacent ids. A
     * step of two from light_black at 0x01a0 comes before them.
     */
    public static final int login_color_btn_disable = 0x7f0601a2;
    public static final int login_color_btn_enable = 0x7f0601a3;
    /**
     * main_bg_color at 0x01b4 follows 0x01a3, the largest jump in the class: sixteen values,
     * 0x01a4 through 0x01b3, are held by no field here.
     */
    public static final int main_bg_color = 0x7f0601b4;
    public static final int material_blue_grey_800 = 0x7f0601b5;
    public static final int material_blue_grey_900 = 0x7f0601b6;
    public static final int material_blue_grey_950 = 0x7f0601b7;
    public static final int material_cursor_color = 0x7f0601b8;
    public static final int material_deep_teal_200 = 0x7f0601b9;
    public static final int material_deep_teal_500 = 0x7f0601ba;
    public static final int material_grey_100 = 0x7f0601bb;
    public static final int material_grey_300 = 0x7f0601bc;
    public static final int material_grey_50 = 0x7f0601bd;
    public static final int material_grey_600 = 0x7f0601be;
    public static final int material_grey_800 = 0x7f0601bf;
    public static final int material_grey_850 = 0x7f0601c0;
    public static final int material_grey_900 = 0x7f0601c1;
    public static final int material_on_background_disabled = 0x7f0601c2;
    public static final int material_on_background_emphasis_high_type = 0x7f0601c3;
    public static final int material_on_background_emphasis_medium = 0x7f0601c4;
    public static final int material_on_primary_disabled = 0x7f0601c5;
    public static final int material_on_primary_emphasis_high_type = 0x7f0601c6;
    public static final int material_on_primary_emphasis_medium = 0x7f0601c7;
    public static final int material_on_surface_disabled = 0x7f0601c8;
    public static final int material_on_surface_emphasis_high_type = 0x7f0601c9;
    public static final int material_on_surface_emphasis_medium = 0x7f0601ca;
    public static final int material_on_surface_stroke = 0x7f0601cb;
    public static final int material_slider_active_tick_marks_color = 0x7f0601cc;
    public static final int material_slider_active_track_color = 0x7f0601cd;
    public static final int material_slider_halo_color = 0x7f0601ce;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0601cf;
    public static final int material_slider_inactive_track_color = 0x7f0601d0;
    public static final int material_slider_thumb_color = 0x7f0601d1;
    public static final int material_timepicker_button_background = 0x7f0601d2;
    public static final int material_timepicker_button_stroke = 0x7f0601d3;
    public static final int material_timepicker_clock_text_color = 0x7f0601d4;
    public static final int material_timepicker_clockface = 0x7f0601d5;
    public static final int material_timepicker_modebutton_tint = 0x7f0601d6;
    /**
     * This is the fifth and last blank final, set to 0x7f0601d7 in the static block. With it, the
     * stretch from main_bg_color at 0x01b4 to notification_material_background_media_default_color
     * at 0x0215 has no gaps, including the step from material_timepicker_modebutton_tint (0x01d6)
     * to mtrl_bottom_nav_colored_item_tint (0x01d8).
     */
    public static final int me_logout_text_color;
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601d8;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601d9;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0601da;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0601db;
    public static final int mtrl_btn_bg_color_selector = 0x7f0601dc;
    public static final int mtrl_btn_ripple_color = 0x7f0601dd;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601de;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601df;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601e0;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601e1;
    public static final int mtrl_btn_text_color_selector = 0x7f0601e2;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601e3;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601e4;
    public static final int mtrl_calendar_selected_range = 0x7f0601e5;
    public static final int mtrl_card_view_foreground = 0x7f0601e6;
    public static final int mtrl_card_view_ripple = 0x7f0601e7;
    public static final int mtrl_chip_background_color = 0x7f0601e8;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601e9;
    public static final int mtrl_chip_surface_color = 0x7f0601ea;
    public static final int mtrl_chip_text_color = 0x7f0601eb;
    public static final int mtrl_choice_chip_background_color = 0x7f0601ec;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601ed;
    public static final int mtrl_choice_chip_text_color = 0x7f0601ee;
    public static final int mtrl_error = 0x7f0601ef;
    public static final int mtrl_fab_bg_color_selector = 0x7f0601f0;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601f1;
    public static final int mtrl_fab_ripple_color = 0x7f0601f2;
    public static final int mtrl_filled_background_color = 0x7f0601f3;
    public static final int mtrl_filled_icon_tint = 0x7f0601f4;
    public static final int mtrl_filled_stroke_color = 0x7f0601f5;
    public static final int mtrl_indicator_text_color = 0x7f0601f6;
    public static final int mtrl_navigation_item_background_color = 0x7f0601f7;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601f8;
    public static final int mtrl_navigation_item_text_color = 0x7f0601f9;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601fa;
    public static final int mtrl_on_surface_ripple_color = 0x7f0601fb;
    public static final int mtrl_outlined_icon_tint = 0x7f0601fc;
    public static final int mtrl_outlined_stroke_color = 0x7f0601fd;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601fe;
    public static final int mtrl_scrim_color = 0x7f0601ff;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060200;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060201;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060202;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060203;
    public static final int mtrl_tabs_ripple_color = 0x7f060204;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060205;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060206;
    public static final int mtrl_textinput_disabled_color = 0x7f060207;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060208;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060209;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06020a;
    public static final int nethos_drugstore_bg_color = 0x7f06020b;
    public static final int nethos_half_white = 0x7f06020c;
    public static final int nethos_head_xing_bg_color = 0x7f06020d;
    public static final int nethos_head_xing_textcolor = 0x7f06020e;
    public static final int nethos_pink = 0x7f06020f;
    public static final int nethos_score_color = 0x7f060210;
    public static final int nethos_yellow = 0x7f060211;
    public static final int no_execution_text_color = 0x7f060212;
    public static final int notification_action_color_filter = 0x7f060213;
    public static final int notification_icon_bg_color = 0x7f060214;
    public static final int notification_material_background_media_default_color = 0x7f060215;
    /**
     * Three values, 0x0216 to 0x0218, are skipped before nursingClass_first. The five
     * nursingClass_ fields then take 0x0219 to 0x021d in a row.
     */
    public static final int nursingClass_first = 0x7f060219;
    public static final int nursingClass_intensive = 0x7f06021a;
    public static final int nursingClass_second = 0x7f06021b;
    public static final int nursingClass_special = 0x7f06021c;
    public static final int nursingClass_third = 0x7f06021d;
    /**
     * The brimeVoStatus_ names break the name order seen elsewhere: they appear after
     * nursingClass_ although b sorts before n. Their ids, 0x021e to 0x022b, still continue upward
     * from nursingClass_third at 0x021d. So the values rise through the whole class while the
     * names do not. Any check that pairs names with ids should match on the name and not on its
     * position.
     */
    public static final int brimeVoStatus_finish = 0x7f06021e;
    public static final int brimeVoStatus_finishAnesthesia = 0x7f06021f;
    public static final int brimeVoStatus_finishOperation = 0x7f060220;
    public static final int brimeVoStatus_notCreate = 0x7f060221;
    public static final int brimeVoStatus_operationRoomReceive = 0x7f060222;
    public static final int brimeVoStatus_operationWaitingRoomReceive = 0x7f060223;
    public static final int brimeVoStatus_operationWaitingRoomSentOut = 0x7f060224;
    public static final int brimeVoStatus_operation_roomSentOut = 0x7f060225;
    public static final int brimeVoStatus_pacuReceive = 0x7f060226;
    public static final int brimeVoStatus_pacuSentOut = 0x7f060227;
    public static final int brimeVoStatus_startAnesthesia = 0x7f060228;
    public static final int brimeVoStatus_startOperation = 0x7f060229;
    public static final int brimeVoStatus_waitForStart = 0x7f06022a;
    public static final int brimeVoStatus_wardSentOut = 0x7f06022b;
    public static final int order_execute = 0x7f06022c;
    /**
     * order_execute at 0x022c is followed by patientCondition_danger at 0x022f. The next lines
     * keep jumping: 0x0230 to 0x0233, then 0x0233 to 0x0239, then 0x0239 to 0x0249, and that last
     * step skips fifteen values.
     */
    public static final int patientCondition_danger = 0x7f06022f;
    public static final int patientCondition_intensive = 0x7f060230;
    public static final int patient_head_img_bg_color = 0x7f060233;
    public static final int patient_item_head_img_bg_color = 0x7f060239;
    public static final int pickerview_bgColor_default = 0x7f060249;
    public static final int pickerview_bgColor_overlay = 0x7f06024a;
    public static final int pickerview_bg_topbar = 0x7f06024b;
    public static final int pickerview_timebtn_nor = 0x7f06024c;
    public static final int pickerview_timebtn_pre = 0x7f06024d;
    public static final int pickerview_topbar_title = 0x7f06024e;
    public static final int pickerview_wheelview_textcolor_center = 0x7f06024f;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060250;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060251;
    public static final int pink = 0x7f060252;
    public static final int possible_result_points = 0x7f060253;
    public static final int press_mask = 0x7f060254;
    public static final int primary_dark_material_dark = 0x7f060255;
    public static final int primary_dark_material_light = 0x7f060256;
    public static final int primary_material_dark = 0x7f060257;
    public static final int primary_material_light = 0x7f060258;
    public static final int primary_text_default_material_dark = 0x7f060259;
    public static final int primary_text_default_material_light = 0x7f06025a;
    public static final int primary_text_disabled_material_dark = 0x7f06025b;
    public static final int primary_text_disabled_material_light = 0x7f06025c;
    public static final int radiobutton_themeable_attribute_color = 0x7f06025d;
    public static final int react = 0x7f06025e;
    public static final int recycler_swipe_color_loading_color1 = 0x7f06025f;
    public static final int recycler_swipe_color_loading_color2 = 0x7f060260;
    public static final int recycler_swipe_color_loading_color3 = 0x7f060261;
    public static final int recycler_swipe_color_text_gray = 0x7f060262;
    public static final int red = 0x7f060263;
    public static final int red_negative = 0x7f060264;
    public static final int result_view = 0x7f060268;
    public static final int right_ball_color = 0x7f060269;
    public static final int ripple_material_dark = 0x7f06026a;
    public static final int ripple_material_light = 0x7f06026b;
    public static final int robot_link_element_text_blue = 0x7f06026c;
    public static final int royalBlueFuzzy = 0x7f06026d;
    public static final int scanLineColor = 0x7f06026e;
    /**
     * search_edit_bg jumps to 0x0277 from scanLineColor at 0x026e, skipping eight values.
     */
    public static final int search_edit_bg = 0x7f060277;
    public static final int secondary_text_default_material_dark = 0x7f060278;
    public static final int secondary_text_default_material_light = 0x7f060279;
    public static final int secondary_text_disabled_material_dark = 0x7f06027a;
    public static final int secondary_text_disabled_material_light = 0x7f06027b;
    public static final int selceted_commonColorPrimary = 0x7f06027c;
    /**
     * The specimenStatus_ fields start at 0x027e, one past selceted_commonColorPrimary at 0x027c.
     * Single-value skips follow again at 0x0283, before the switch_thumb_ fields, and from 0x028c
     * to 0x028e, before the test_ fields.
     */
    public static final int specimenStatus_notSampling = 0x7f06027e;
    public static final int specimenStatus_sampled = 0x7f06027f;
    public static final int split_line_grey_color_d9d9d9 = 0x7f060280;
    public static final int statistics_background = 0x7f060281;
    public static final int statistics_ward_selector_background = 0x7f060282;
    public static final int switch_thumb_disabled_material_dark = 0x7f060284;
    public static final int switch_thumb_disabled_material_light = 0x7f060285;
    public static final int switch_thumb_material_dark = 0x7f060286;
    public static final int switch_thumb_material_light = 0x7f060287;
    public static final int switch_thumb_normal_material_dark = 0x7f060288;
    public static final int switch_thumb_normal_material_light = 0x7f060289;
    public static final int t_av_chat_setting_bar = 0x7f06028a;
    public static final int tab_unselect = 0x7f06028b;
    public static final int test_mtrl_calendar_day = 0x7f06028f;
    public static final int test_mtrl_calendar_day_selected = 0x7f060290;
    public static final int text_blue = 0x7f060291;
    public static final int text_calendar = 0x7f060292;
    public static final int text_calendar_out_month = 0x7f060293;
    public static final int text_calendar_week = 0x7f060294;
    public static final int text_calendar_week_out_month = 0x7f060295;
    public static final int text_checkedBlue = 0x7f060296;
    public static final int text_gray = 0x7f060297;
    /**
     * From text_gray at 0x0297 the values rise by two on each of the next four lines: 0x0299,
     * 0x029b, 0x029d and 0x029f.
     */
    public static final int text_lightGray = 0x7f060299;
    public static final int text_super_light = 0x7f06029b;
    public static final int title_color_01d9ae = 0x7f06029d;
    public static final int tooltip_background_dark = 0x7f06029f;
    public static final int tooltip_background_light = 0x7f0602a0;
    public static final int transparent = 0x7f0602a1;
    public static final int tv_color_patient_home_page_function = 0x7f0602a2;
    public static final int txtColor = 0x7f0602a3;
    public static final int txtColorlight = 0x7f0602a4;
    /**
     * The upsdk_ entries start at 0x02a7, after txtColorlight at 0x02a4. One more value, 0x02aa,
     * is skipped before video_call_peer_close_cameral_text_color.
     */
    public static final int upsdk_blue_text_007dff = 0x7f0602a7;
    public static final int upsdk_category_button_select_pressed = 0x7f0602a8;
    public static final int upsdk_white = 0x7f0602a9;
    public static final int video_call_peer_close_cameral_text_color = 0x7f0602ab;
    public static final int video_call_peer_close_cameral_text_shadow = 0x7f0602ac;
    public static final int viewfinder_mask = 0x7f0602ad;
    public static final int white = 0x7f0602ae;
    /**
     * Names are compared character by character, so white_alpha_5 sits between white_alpha_45 and
     * white_alpha_50. The ids follow the text of the name and not the number in it: white_alpha_5
     * is 0x02b5, while white_alpha_10 is 0x02af.
     */
    public static final int white_alpha_10 = 0x7f0602af;
    public static final int white_alpha_15 = 0x7f0602b0;
    public static final int white_alpha_20 = 0x7f0602b1;
    public static final int white_alpha_23 = 0x7f0602b2;
    public static final int white_alpha_30 = 0x7f0602b3;
    public static final int white_alpha_45 = 0x7f0602b4;
    public static final int white_alpha_5 = 0x7f0602b5;
    public static final int white_alpha_50 = 0x7f0602b6;
    public static final int white_alpha_60 = 0x7f0602b7;
    public static final int white_opacity_80 = 0x7f0602b8;
    /**
     * One value, 0x02b9, is skipped before the yc_cardview_ group. These fields are separate from
     * the cardview_ fields at 0x0063 to 0x0066, even though the rest of the names match.
     */
    public static final int yc_cardview_dark_background = 0x7f0602ba;
    public static final int yc_cardview_light_background = 0x7f0602bb;
    public static final int yc_cardview_shadow_end_color = 0x7f0602bc;
    public static final int yc_cardview_shadow_start_color = 0x7f0602bd;
    /**
     * yellow holds the highest low bits, 0x02be, which is 702 in decimal. The 627 fields spread
     * over the 703 values from 0x0000 to 0x02be, so 76 of those values belong to no field here,
     * all of them in the jumps between groups. The 16-bit part has ample room, so no value comes
     * near carrying into the 0x06 byte.
     */
    public static final int yellow = 0x7f0602be;

    static {
        // Runs once, when the class is initialized, and assigns each of the five blank finals
        // exactly once. Java requires exactly one assignment, so deleting or repeating a line here
        // fails to compile. Each value fills the exact place its declaration takes in the
        // ascending sequence; for example, 0x7f06005a fits between 0x7f060059 and 0x7f06005b.
        cal_color_yellow = 0x7f06005a;
        commonColorPrimary = 0x7f060109;
        common_default_text_black = 0x7f060114;
        common_ui_bg_color = 0x7f060143;
        // me_logout_text_color receives the largest of the five values. The order of these five
        // assignments has no effect, since none of them reads another field.
        me_logout_text_color = 0x7f0601d7;
    }

    /**
     * Private and empty, so only code inside this class could create an instance, and none does.
     * With final on the class, the static fields are the only way to use it.
     */
    private R$color() {
    }
}
