/*
 * Holds a fixed table of 436 named int constants as public static final fields of one final class
 * with no methods and no instances, so callers read each value directly as R$color.name with
 * nothing to set up and no call order to follow. Every value lies between 2131099648 and
 * 2131100349. The values rise strictly as the field names go in character-code order, so no two
 * fields share a value. There is no mutable state, so reads from any thread see the same numbers.
 */
package com.drarodor.ysz.addressbook;

/**
 * Declaring the class final and giving it a private constructor means it can be neither subclassed
 * nor instantiated. Each field is a constant variable set by an int literal, so Java copies its
 * value into every class that reads it at compile time. After a number changes here, those classes
 * keep the old value until they are rebuilt as well. The same rule lets any field serve as a case
 * label in a switch.
 */
public final class R$color {
    /**
     * Lowest value in the table. GreyWhite sorts ahead of the underscore names because capital G
     * has a lower character code than the underscore, which keeps name order and value order in
     * step from the first field.
     */
    public static final int GreyWhite = 2131099648;
    /**
     * A leading underscore makes a legal Java identifier even when the next character is a digit.
     * Its value, 2131099651, is three above GreyWhite's 2131099648, so values skip numbers and one
     * field's value cannot be found by adding one to its neighbour's.
     */
    public static final int _1e000000 = 2131099651;
    public static final int _26000000 = 2131099652;
    public static final int _30000000 = 2131099653;
    public static final int _4d000000 = 2131099654;
    public static final int _80000000 = 2131099655;
    public static final int _99000000 = 2131099656;
    public static final int _b2000000 = 2131099657;
    public static final int _c0000000 = 2131099658;
    public static final int _cc000000 = 2131099659;
    public static final int _ccffffff = 2131099660;
    /**
     * Mixed case inside a name is kept exactly as written, so any lookup by field name, such as
     * through reflection, must match the capitals: this field (2131099661) is found only under the
     * spelling _ff00E8F8 and not as _ff00e8f8.
     */
    public static final int _ff00E8F8 = 2131099661;
    public static final int _ff141623 = 2131099662;
    /**
     * The abc_ names form an unbroken run of 25 fields on consecutive values from 2131099663 to
     * 2131099687. A field inserted inside it cannot take the next number up without colliding with
     * an existing neighbour, so any new value has to be checked against the whole class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099663;
    public static final int abc_background_cache_hint_selector_material_light = 2131099664;
    public static final int abc_btn_colored_borderless_text_material = 2131099665;
    public static final int abc_btn_colored_text_material = 2131099666;
    public static final int abc_color_highlight_material = 2131099667;
    public static final int abc_decor_view_status_guard = 2131099668;
    public static final int abc_decor_view_status_guard_light = 2131099669;
    public static final int abc_hint_foreground_material_dark = 2131099670;
    public static final int abc_hint_foreground_material_light = 2131099671;
    public static final int abc_primary_text_disable_only_material_dark = 2131099672;
    public static final int abc_primary_text_disable_only_material_light = 2131099673;
    public static final int abc_primary_text_material_dark = 2131099674;
    public static final int abc_primary_text_material_light = 2131099675;
    public static final int abc_search_url_text = 2131099676;
    public static final int abc_search_url_text_normal = 2131099677;
    public static final int abc_search_url_text_pressed = 2131099678;
    public static final int abc_search_url_text_selected = 2131099679;
    public static final int abc_secondary_text_material_dark = 2131099680;
    public static final int abc_secondary_text_material_light = 2131099681;
    public static final int abc_tint_btn_checkable = 2131099682;
    public static final int abc_tint_default = 2131099683;
    public static final int abc_tint_edittext = 2131099684;
    public static final int abc_tint_seek_thumb = 2131099685;
    public static final int abc_tint_spinner = 2131099686;
    public static final int abc_tint_switch_track = 2131099687;
    public static final int accent_material_dark = 2131099688;
    public static final int accent_material_light = 2131099689;
    public static final int action_bar_black_title_1f1f1f = 2131099690;
    public static final int action_bar_black_title_color = 2131099691;
    public static final int androidx_core_ripple_material_light = 2131099692;
    public static final int androidx_core_secondary_text_default_material_light = 2131099693;
    public static final int antibiotic_bule = 2131099694;
    public static final int antibiotic_gray_bg = 2131099695;
    public static final int antibiotic_orange = 2131099696;
    public static final int background_floating_material_dark = 2131099697;
    public static final int background_floating_material_light = 2131099698;
    public static final int background_material_dark = 2131099699;
    public static final int background_material_light = 2131099700;
    /**
     * A gap opens here: background_material_light holds 2131099700 and bg_royalBlue jumps to
     * 2131099708, leaving 2131099701 through 2131099707 unused in this class. Distinct values are
     * what matter to any comparison, because two names sharing one number could not be told apart
     * by equality.
     */
    public static final int bg_royalBlue = 2131099708;
    /**
     * black (2131099710) skips 2131099709 after bg_royalBlue. Because the values strictly rise, a
     * switch over several of these fields never has two case labels with the same value, which
     * Java would reject.
     */
    public static final int black = 2131099710;
    /**
     * black_alpha_60 (2131099711) and black_opacity_60 (2131099716) are separate fields with
     * separate values, so an equality test against one never matches the other.
     */
    public static final int black_alpha_60 = 2131099711;
    public static final int black_opacity_15 = 2131099712;
    public static final int black_opacity_20 = 2131099713;
    public static final int black_opacity_30 = 2131099714;
    public static final int black_opacity_50 = 2131099715;
    public static final int black_opacity_60 = 2131099716;
    public static final int black_opacity_70 = 2131099717;
    public static final int black_opacity_75 = 2131099718;
    public static final int black_opacity_80 = 2131099719;
    public static final int bright_foreground_disabled_material_dark = 2131099724;
    public static final int bright_foreground_disabled_material_light = 2131099725;
    public static final int bright_foreground_inverse_material_dark = 2131099726;
    public static final int bright_foreground_inverse_material_light = 2131099727;
    public static final int bright_foreground_material_dark = 2131099728;
    public static final int bright_foreground_material_light = 2131099729;
    public static final int button_material_dark = 2131099730;
    public static final int button_material_light = 2131099731;
    public static final int cal_blue_dark = 2131099732;
    public static final int cal_blue_light = 2131099733;
    public static final int cal_color_green = 2131099734;
    public static final int cal_color_point_blue = 2131099735;
    public static final int cal_color_red = 2131099736;
    public static final int cal_color_white = 2131099737;
    public static final int cal_color_yellow = 2131099738;
    public static final int cal_days_title = 2131099739;
    public static final int cal_line_grey = 2131099740;
    public static final int cal_stroke = 2131099741;
    public static final int cal_text_light = 2131099742;
    public static final int cal_text_normal = 2131099743;
    public static final int cal_text_super_light = 2131099744;
    public static final int cal_top_text_color = 2131099745;
    public static final int cal_vertical_line = 2131099746;
    public static final int cardview_dark_background = 2131099747;
    public static final int cardview_light_background = 2131099748;
    public static final int cardview_shadow_end_color = 2131099749;
    public static final int cardview_shadow_start_color = 2131099750;
    /**
     * checkbox_themeable_attribute_color takes 2131099765 after cardview_shadow_start_color's
     * 2131099750, skipping fourteen numbers (2131099751 to 2131099764). The rising order still
     * holds across the jump.
     */
    public static final int checkbox_themeable_attribute_color = 2131099765;
    public static final int clinic_no_plan_color = 2131099766;
    public static final int clinic_plan_day_expert_color = 2131099767;
    /**
     * Names with a capital letter right after "color" come before color_00bb68, since capital
     * letters have lower character codes than the underscore. That is why colorWhite (2131099779)
     * precedes color_00bb68 (2131099782).
     */
    public static final int colorAccent = 2131099770;
    public static final int colorActivityBackground = 2131099771;
    public static final int colorPrimary = 2131099776;
    public static final int colorPrimaryDark = 2131099777;
    public static final int colorWhite = 2131099779;
    public static final int color_00bb68 = 2131099782;
    public static final int color_1a1a1a = 2131099792;
    public static final int color_222222 = 2131099793;
    public static final int color_2a6eff = 2131099797;
    public static final int color_333333 = 2131099800;
    /**
     * color_5F83F6 (2131099808) and color_5f83f6 (2131099811) differ only in letter case, yet Java
     * treats them as two fields with two values. The uppercase spelling sorts first because F has
     * a lower code than c or f. As a result, color_5F83F6_alpha_80 (2131099809) and color_5c88ef
     * (2131099810) fall between the pair.
     */
    public static final int color_5F83F6 = 2131099808;
    public static final int color_5F83F6_alpha_80 = 2131099809;
    public static final int color_5c88ef = 2131099810;
    public static final int color_5f83f6 = 2131099811;
    public static final int color_7ed321 = 2131099815;
    public static final int color_7f111111 = 2131099816;
    /**
     * color_999999 (2131099819), color_black_ff999999 (2131099834) and color_grey_999999
     * (2131099889) share a suffix but hold three different values, so code comparing against one
     * of them does not match the others.
     */
    public static final int color_999999 = 2131099819;
    public static final int color_aaaaaa_content_text = 2131099820;
    public static final int color_activity_blue_bg = 2131099821;
    public static final int color_b3b3b3 = 2131099822;
    public static final int color_background = 2131099826;
    public static final int color_black_000000_88_transparent = 2131099828;
    public static final int color_black_333333 = 2131099829;
    public static final int color_black_333333_90_transparent = 2131099830;
    public static final int color_black_b3000000 = 2131099831;
    public static final int color_black_ff333333 = 2131099832;
    public static final int color_black_ff666666 = 2131099833;
    public static final int color_black_ff999999 = 2131099834;
    public static final int color_blue_0888ff = 2131099835;
    public static final int color_c2364b = 2131099836;
    public static final int color_cccccc = 2131099839;
    public static final int color_cfd2d7 = 2131099840;
    public static final int color_d5d5d5 = 2131099841;
    /**
     * color_eeeeee (2131099857) follows color_d5d5d5 (2131099841), leaving fifteen unused numbers,
     * 2131099842 to 2131099856, between them.
     */
    public static final int color_eeeeee = 2131099857;
    public static final int color_f1f1f2 = 2131099859;
    public static final int color_f2f7fc = 2131099861;
    public static final int color_f5455e = 2131099862;
    public static final int color_gray_alpha40 = 2131099880;
    public static final int color_gray_bfc2c5 = 2131099881;
    public static final int color_gray_cbd0d8 = 2131099882;
    public static final int color_gray_d9d9d9 = 2131099883;
    public static final int color_green_00d3a9 = 2131099884;
    public static final int color_green_01d9ae = 2131099885;
    public static final int color_green_disable = 2131099886;
    public static final int color_green_text_view_selector = 2131099887;
    public static final int color_grey_555555 = 2131099888;
    public static final int color_grey_999999 = 2131099889;
    public static final int color_grey_ababab = 2131099890;
    public static final int color_grey_d0d0d0 = 2131099891;
    public static final int color_grey_eaeaea = 2131099892;
    public static final int color_message_default_bg = 2131099894;
    public static final int color_picker_preview_selector = 2131099897;
    public static final int color_red_ccfa3c55 = 2131099898;
    public static final int color_red_f04c62 = 2131099899;
    public static final int color_split_line_cccccc = 2131099906;
    public static final int color_split_line_d9d9d9 = 2131099907;
    public static final int color_yellow_796413 = 2131099909;
    public static final int color_yellow_b39729 = 2131099910;
    /**
     * The commonColor names come before common_black because capital C sorts below the underscore,
     * the same rule that put colorAccent before color_00bb68.
     */
    public static final int commonColorAccent = 2131099911;
    public static final int commonColorDeepSkyBule = 2131099912;
    public static final int commonColorPrimary = 2131099913;
    public static final int commonColorPrimaryDark = 2131099914;
    /**
     * From common_black (2131099915) to common_edit_text_color (2131099934) the twenty values are
     * consecutive. The next field, common_gray_F5F6F9, resumes at 2131099946 after eleven unused
     * numbers.
     */
    public static final int common_black = 2131099915;
    public static final int common_black_tran_a = 2131099916;
    public static final int common_black_tran_load = 2131099917;
    public static final int common_blue = 2131099918;
    public static final int common_bottom_icon_dark_gray = 2131099919;
    public static final int common_bottom_icon_gray = 2131099920;
    public static final int common_color_light_yellow = 2131099921;
    public static final int common_dark_blue = 2131099922;
    public static final int common_default_c_gray = 2131099923;
    public static final int common_default_text_black = 2131099924;
    public static final int common_default_text_gray = 2131099925;
    public static final int common_default_text_light_black = 2131099926;
    public static final int common_default_text_six_eight_gray = 2131099927;
    public static final int common_default_text_six_four_gray = 2131099928;
    public static final int common_default_text_six_one_black = 2131099929;
    public static final int common_default_text_six_six_gray = 2131099930;
    public static final int common_default_text_six_three_black = 2131099931;
    public static final int common_divider_color = 2131099932;
    public static final int common_edit_hint_color = 2131099933;
    public static final int common_edit_text_color = 2131099934;
    /**
     * common_gray_F5F6F9 sorts before common_gray_line because capital F has a lower code than
     * lowercase l. From here to contacts_letters_color (2131099978), the 33 values run without a
     * break.
     */
    public static final int common_gray_F5F6F9 = 2131099946;
    public static final int common_gray_line = 2131099947;
    public static final int common_green = 2131099948;
    public static final int common_green_white = 2131099949;
    public static final int common_half_black_transparent = 2131099950;
    public static final int common_immersive_color = 2131099951;
    public static final int common_layout_bg = 2131099952;
    public static final int common_light_black = 2131099953;
    public static final int common_light_blue = 2131099954;
    public static final int common_light_light_black_transparent = 2131099955;
    public static final int common_light_light_red = 2131099956;
    public static final int common_light_red = 2131099957;
    public static final int common_light_transparent = 2131099958;
    public static final int common_list_divider_line = 2131099959;
    public static final int common_nav_gray = 2131099960;
    public static final int common_notice_bg = 2131099961;
    public static final int common_notice_yellow = 2131099962;
    public static final int common_notice_yellow_bg = 2131099963;
    public static final int common_popup_bg = 2131099964;
    public static final int common_popup_selected = 2131099965;
    public static final int common_red = 2131099966;
    public static final int common_switch_gray_color = 2131099967;
    public static final int common_switch_green_color = 2131099968;
    public static final int common_switch_line = 2131099969;
    public static final int common_tabview_line_color = 2131099970;
    public static final int common_ui_bg_color = 2131099971;
    public static final int common_ui_bg_tran_color = 2131099972;
    public static final int common_white = 2131099973;
    public static final int common_white_tran = 2131099974;
    public static final int contact_letter_idx_bg = 2131099975;
    public static final int contact_list_hover = 2131099976;
    public static final int contact_search_hit = 2131099977;
    public static final int contacts_letters_color = 2131099978;
    public static final int darkBlue = 2131099982;
    public static final int dark_black = 2131099983;
    public static final int darkcommonColorPrimary = 2131099986;
    /**
     * The 38 design_ fields hold consecutive values from 2131099988 to 2131100025. The step from
     * 2131099999 to 2131100000 inside the run is an ordinary increment, so nothing changes for int
     * comparisons there.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099988;
    public static final int design_box_stroke_color = 2131099989;
    /**
     * design_dark_default_color_background (2131099990) and design_default_color_background
     * (2131100003) differ by 13, as does each dark and default pair below, because each group has
     * 13 members. That offset comes from sorting alone, so no value should be computed from its
     * partner by adding 13.
     */
    public static final int design_dark_default_color_background = 2131099990;
    public static final int design_dark_default_color_error = 2131099991;
    public static final int design_dark_default_color_on_background = 2131099992;
    public static final int design_dark_default_color_on_error = 2131099993;
    public static final int design_dark_default_color_on_primary = 2131099994;
    public static final int design_dark_default_color_on_secondary = 2131099995;
    public static final int design_dark_default_color_on_surface = 2131099996;
    public static final int design_dark_default_color_primary = 2131099997;
    public static final int design_dark_default_color_primary_dark = 2131099998;
    public static final int design_dark_default_color_primary_variant = 2131099999;
    public static final int design_dark_default_color_secondary = 2131100000;
    public static final int design_dark_default_color_secondary_variant = 2131100001;
    public static final int design_dark_default_color_surface = 2131100002;
    public static final int design_default_color_background = 2131100003;
    public static final int design_default_color_error = 2131100004;
    public static final int design_default_color_on_background = 2131100005;
    public static final int design_default_color_on_error = 2131100006;
    public static final int design_default_color_on_primary = 2131100007;
    public static final int design_default_color_on_secondary = 2131100008;
    public static final int design_default_color_on_surface = 2131100009;
    public static final int design_default_color_primary = 2131100010;
    public static final int design_default_color_primary_dark = 2131100011;
    public static final int design_default_color_primary_variant = 2131100012;
    public static final int design_default_color_secondary = 2131100013;
    public static final int design_default_color_secondary_variant = 2131100014;
    public static final int design_default_color_surface = 2131100015;
    public static final int design_error = 2131100016;
    public static final int design_fab_shadow_end_color = 2131100017;
    public static final int design_fab_shadow_mid_color = 2131100018;
    public static final int design_fab_shadow_start_color = 2131100019;
    public static final int design_fab_stroke_end_inner_color = 2131100020;
    public static final int design_fab_stroke_end_outer_color = 2131100021;
    public static final int design_fab_stroke_top_inner_color = 2131100022;
    public static final int design_fab_stroke_top_outer_color = 2131100023;
    public static final int design_icon_tint = 2131100024;
    public static final int design_snackbar_background_color = 2131100025;
    public static final int dim_foreground_disabled_material_dark = 2131100026;
    public static final int dim_foreground_disabled_material_light = 2131100027;
    public static final int dim_foreground_material_dark = 2131100028;
    public static final int dim_foreground_material_light = 2131100029;
    /**
     * Names compare character by character, not numerically. So emui_color_gray_10 (2131100031)
     * sits between emui_color_gray_1 (2131100030) and emui_color_gray_7 (2131100032): 1 is a
     * prefix of 10, and the digit 1 sorts before 7.
     */
    public static final int emui_color_gray_1 = 2131100030;
    public static final int emui_color_gray_10 = 2131100031;
    public static final int emui_color_gray_7 = 2131100032;
    public static final int error_color_material_dark = 2131100033;
    public static final int error_color_material_light = 2131100034;
    public static final int execute_pause_text_color = 2131100035;
    public static final int execute_stop_text_color = 2131100036;
    public static final int executed_text_color = 2131100037;
    public static final int executing_text_color = 2131100038;
    public static final int foreground_material_dark = 2131100039;
    public static final int foreground_material_light = 2131100040;
    public static final int global_bg = 2131100043;
    public static final int gray7 = 2131100045;
    public static final int green_4DC0A4 = 2131100048;
    public static final int grey = 2131100050;
    public static final int half_white = 2131100051;
    public static final int highlighted_text_material_dark = 2131100052;
    public static final int highlighted_text_material_light = 2131100053;
    public static final int im_list_select_hover = 2131100056;
    public static final int image_checked_color_selector = 2131100057;
    public static final int input_panel_text_color_757572 = 2131100058;
    public static final int item_hover = 2131100059;
    public static final int left_ball_color = 2131100060;
    /**
     * A name that is a prefix of another sorts first, so light (2131100061) precedes lightBlue
     * (2131100062), which precedes lightBlueColor (2131100063).
     */
    public static final int light = 2131100061;
    public static final int lightBlue = 2131100062;
    public static final int lightBlueColor = 2131100063;
    /**
     * login_color_btn_enable holds 2131100067 and main_bg_color jumps to 2131100084, leaving
     * sixteen numbers unused between them.
     */
    public static final int login_color_btn_disable = 2131100066;
    public static final int login_color_btn_enable = 2131100067;
    public static final int main_bg_color = 2131100084;
    public static final int material_blue_grey_800 = 2131100085;
    public static final int material_blue_grey_900 = 2131100086;
    public static final int material_blue_grey_950 = 2131100087;
    public static final int material_deep_teal_200 = 2131100089;
    public static final int material_deep_teal_500 = 2131100090;
    /**
     * material_grey_50 (2131100093) lands after material_grey_300 (2131100092) and before
     * material_grey_600 (2131100094), by the same character-by-character ordering seen in the
     * emui_color_gray names.
     */
    public static final int material_grey_100 = 2131100091;
    public static final int material_grey_300 = 2131100092;
    public static final int material_grey_50 = 2131100093;
    public static final int material_grey_600 = 2131100094;
    public static final int material_grey_800 = 2131100095;
    public static final int material_grey_850 = 2131100096;
    public static final int material_grey_900 = 2131100097;
    /**
     * The nine material_on_ fields run on consecutive values from 2131100098 to 2131100106.
     */
    public static final int material_on_background_disabled = 2131100098;
    public static final int material_on_background_emphasis_high_type = 2131100099;
    public static final int material_on_background_emphasis_medium = 2131100100;
    public static final int material_on_primary_disabled = 2131100101;
    public static final int material_on_primary_emphasis_high_type = 2131100102;
    public static final int material_on_primary_emphasis_medium = 2131100103;
    public static final int material_on_surface_disabled = 2131100104;
    public static final int material_on_surface_emphasis_high_type = 2131100105;
    public static final int material_on_surface_emphasis_medium = 2131100106;
    /**
     * The mtrl_ run has small holes. mtrl_error holds 2131100143 and mtrl_fab_ripple_color
     * 2131100146, and mtrl_on_primary_text_btn_text_color_selector (2131100154) is followed by
     * mtrl_outlined_icon_tint at 2131100156.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100120;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100121;
    public static final int mtrl_bottom_nav_item_tint = 2131100122;
    public static final int mtrl_bottom_nav_ripple_color = 2131100123;
    public static final int mtrl_btn_bg_color_selector = 2131100124;
    public static final int mtrl_btn_ripple_color = 2131100125;
    public static final int mtrl_btn_stroke_color_selector = 2131100126;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100127;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100128;
    public static final int mtrl_btn_text_color_disabled = 2131100129;
    public static final int mtrl_btn_text_color_selector = 2131100130;
    public static final int mtrl_btn_transparent_bg_color = 2131100131;
    public static final int mtrl_calendar_item_stroke_color = 2131100132;
    public static final int mtrl_calendar_selected_range = 2131100133;
    public static final int mtrl_card_view_foreground = 2131100134;
    public static final int mtrl_card_view_ripple = 2131100135;
    public static final int mtrl_chip_background_color = 2131100136;
    public static final int mtrl_chip_close_icon_tint = 2131100137;
    public static final int mtrl_chip_surface_color = 2131100138;
    public static final int mtrl_chip_text_color = 2131100139;
    public static final int mtrl_choice_chip_background_color = 2131100140;
    public static final int mtrl_choice_chip_ripple_color = 2131100141;
    public static final int mtrl_choice_chip_text_color = 2131100142;
    public static final int mtrl_error = 2131100143;
    public static final int mtrl_fab_ripple_color = 2131100146;
    public static final int mtrl_filled_background_color = 2131100147;
    public static final int mtrl_filled_icon_tint = 2131100148;
    public static final int mtrl_filled_stroke_color = 2131100149;
    public static final int mtrl_indicator_text_color = 2131100150;
    public static final int mtrl_navigation_item_background_color = 2131100151;
    public static final int mtrl_navigation_item_icon_tint = 2131100152;
    public static final int mtrl_navigation_item_text_color = 2131100153;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100154;
    public static final int mtrl_outlined_icon_tint = 2131100156;
    public static final int mtrl_outlined_stroke_color = 2131100157;
    public static final int mtrl_popupmenu_overlay_color = 2131100158;
    public static final int mtrl_scrim_color = 2131100159;
    public static final int mtrl_tabs_colored_ripple_color = 2131100160;
    public static final int mtrl_tabs_icon_color_selector = 2131100161;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100162;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100163;
    public static final int mtrl_tabs_ripple_color = 2131100164;
    public static final int mtrl_text_btn_text_color_selector = 2131100165;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100166;
    public static final int mtrl_textinput_disabled_color = 2131100167;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100168;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100169;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100170;
    public static final int nethos_head_xing_bg_color = 2131100173;
    public static final int nethos_head_xing_textcolor = 2131100174;
    public static final int no_execution_text_color = 2131100178;
    public static final int notification_action_color_filter = 2131100179;
    public static final int notification_icon_bg_color = 2131100180;
    public static final int notification_material_background_media_default_color = 2131100181;
    /**
     * The five nursingClass_ fields hold consecutive values from 2131100185 to 2131100189, ordered
     * by suffix spelling: first, intensive, second, special, third.
     */
    public static final int nursingClass_first = 2131100185;
    public static final int nursingClass_intensive = 2131100186;
    public static final int nursingClass_second = 2131100187;
    public static final int nursingClass_special = 2131100188;
    public static final int nursingClass_third = 2131100189;
    public static final int patientCondition_danger = 2131100207;
    public static final int patientCondition_intensive = 2131100208;
    public static final int patient_head_img_bg_color = 2131100211;
    /**
     * possible_result_points (2131100243) follows patient_head_img_bg_color (2131100211) across
     * the widest gap in the table, 31 unused numbers.
     */
    public static final int possible_result_points = 2131100243;
    public static final int press_mask = 2131100244;
    public static final int primary_dark_material_dark = 2131100245;
    public static final int primary_dark_material_light = 2131100246;
    public static final int primary_material_dark = 2131100247;
    public static final int primary_material_light = 2131100248;
    public static final int primary_text_default_material_dark = 2131100249;
    public static final int primary_text_default_material_light = 2131100250;
    public static final int primary_text_disabled_material_dark = 2131100251;
    public static final int primary_text_disabled_material_light = 2131100252;
    public static final int react = 2131100254;
    public static final int recycler_swipe_color_loading_color1 = 2131100255;
    public static final int recycler_swipe_color_loading_color2 = 2131100256;
    public static final int recycler_swipe_color_loading_color3 = 2131100257;
    public static final int recycler_swipe_color_text_gray = 2131100258;
    public static final int red = 2131100259;
    public static final int result_view = 2131100264;
    public static final int right_ball_color = 2131100265;
    public static final int ripple_material_dark = 2131100266;
    public static final int ripple_material_light = 2131100267;
    public static final int robot_link_element_text_blue = 2131100268;
    public static final int scanLineColor = 2131100270;
    public static final int search_edit_bg = 2131100279;
    public static final int secondary_text_default_material_dark = 2131100280;
    public static final int secondary_text_default_material_light = 2131100281;
    public static final int secondary_text_disabled_material_dark = 2131100282;
    public static final int secondary_text_disabled_material_light = 2131100283;
    /**
     * This field's place after secondary_text_disabled_material_light follows from its spelling as
     * written, since the third letter l sorts after c. Code referring to it has to use this exact
     * identifier.
     */
    public static final int selceted_commonColorPrimary = 2131100284;
    public static final int split_line_grey_color_d9d9d9 = 2131100288;
    public static final int switch_thumb_disabled_material_dark = 2131100292;
    public static final int switch_thumb_disabled_material_light = 2131100293;
    public static final int switch_thumb_material_dark = 2131100294;
    public static final int switch_thumb_material_light = 2131100295;
    public static final int switch_thumb_normal_material_dark = 2131100296;
    public static final int switch_thumb_normal_material_light = 2131100297;
    public static final int t_av_chat_setting_bar = 2131100298;
    /**
     * test_mtrl_calendar_day and its selected variant sit on 2131100303 and 2131100304, and
     * text_calendar resumes at 2131100306.
     */
    public static final int test_mtrl_calendar_day = 2131100303;
    public static final int test_mtrl_calendar_day_selected = 2131100304;
    public static final int text_calendar = 2131100306;
    public static final int text_calendar_out_month = 2131100307;
    public static final int text_calendar_week = 2131100308;
    public static final int text_calendar_week_out_month = 2131100309;
    public static final int text_gray = 2131100311;
    public static final int text_super_light = 2131100315;
    public static final int title_color_01d9ae = 2131100317;
    public static final int tooltip_background_dark = 2131100319;
    public static final int tooltip_background_light = 2131100320;
    public static final int transparent = 2131100321;
    public static final int tv_color_patient_home_page_function = 2131100322;
    public static final int txtColor = 2131100323;
    public static final int txtColorlight = 2131100324;
    public static final int upsdk_blue_text_007dff = 2131100327;
    public static final int upsdk_category_button_select_pressed = 2131100328;
    public static final int upsdk_white = 2131100329;
    public static final int video_call_peer_close_cameral_text_color = 2131100331;
    public static final int video_call_peer_close_cameral_text_shadow = 2131100332;
    public static final int viewfinder_mask = 2131100333;
    /**
     * white holds 2131100334. Among the white_alpha_ names, white_alpha_5 (2131100341) lands after
     * white_alpha_45 (2131100340) and before white_alpha_50 (2131100342), again because names
     * compare character by character.
     */
    public static final int white = 2131100334;
    public static final int white_alpha_10 = 2131100335;
    public static final int white_alpha_15 = 2131100336;
    public static final int white_alpha_20 = 2131100337;
    public static final int white_alpha_23 = 2131100338;
    public static final int white_alpha_30 = 2131100339;
    public static final int white_alpha_45 = 2131100340;
    public static final int white_alpha_5 = 2131100341;
    public static final int white_alpha_50 = 2131100342;
    public static final int white_alpha_60 = 2131100343;
    public static final int white_opacity_80 = 2131100344;
    /**
     * The four yc_cardview_ fields take 2131100346 through 2131100349, skipping 2131100345 after
     * white_opacity_80's 2131100344.
     */
    public static final int yc_cardview_dark_background = 2131100346;
    public static final int yc_cardview_light_background = 2131100347;
    public static final int yc_cardview_shadow_end_color = 2131100348;
    /**
     * Highest value in the table, 16,383,298 below Integer.MAX_VALUE (2147483647), so every value
     * here is a positive int. The spread from the lowest, 2131099648, is 701, so the 702 numbers
     * in that range hold 436 fields and leave 266 unused.
     */
    public static final int yc_cardview_shadow_start_color = 2131100349;

    /**
     * Private and empty, so no other class can write new R$color() in ordinary source. The class
     * declares no instance fields, so an object would hold nothing.
     */
    private R$color() {
    }
}
