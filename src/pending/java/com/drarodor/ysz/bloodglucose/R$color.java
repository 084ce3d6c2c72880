/*
 * Holds a fixed table of named int constants, one per color-related name, and has no behaviour
 * beyond those values. Every field is public static final with a literal initializer, so each is a
 * compile-time constant that javac copies into any class that reads it. A caller therefore keeps
 * the number it was compiled against, even if this file later holds a different one. The values
 * are all distinct and rise strictly from the first field to the last, with gaps between some
 * neighbours, so callers must use the names and not offsets from one another.
 */
package com.drarodor.ysz.bloodglucose;

/**
 * The dollar sign is an ordinary identifier character here, so this top-level class is named
 * R$color as a whole and is referred to by that name, not reached as a member type R.color. It
 * holds 329 fields, from 2131099663 up to 2131100349, listed in character-code order of their
 * names. Reading one of them does not run this class's initialization, because each is a constant
 * variable whose value is already inlined at the call site.
 */
public final class R$color {
    /**
     * The abc_ fields from here through abc_tint_switch_track take the consecutive values
     * 2131099663 to 2131099687, one apart, which is twenty-five fields for twenty-five values.
     * Inside this run, neighbouring names happen to differ by exactly one.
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
    /**
     * The step from accent_material_light at 2131099689 to this field at 2131099692 skips
     * 2131099690 and 2131099691, which no field here holds. Adding one to a value therefore does
     * not reliably give the next field; look each one up by name.
     */
    public static final int androidx_core_ripple_material_light = 2131099692;
    public static final int androidx_core_secondary_text_default_material_light = 2131099693;
    /**
     * The antibiotic_ names are used exactly as declared, including the spelling bule. A rename
     * breaks every source reference to the old name. Callers that are already compiled keep
     * working, because they hold only the number.
     */
    public static final int antibiotic_bule = 2131099694;
    public static final int antibiotic_gray_bg = 2131099695;
    public static final int antibiotic_orange = 2131099696;
    public static final int background_floating_material_dark = 2131099697;
    public static final int background_floating_material_light = 2131099698;
    public static final int background_material_dark = 2131099699;
    public static final int background_material_light = 2131099700;
    public static final int bg_royalBlue = 2131099708;
    /**
     * bg_royalBlue at 2131099708 is followed here by 2131099724, a gap of sixteen unused values
     * between the two neighbours.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099724;
    public static final int bright_foreground_disabled_material_light = 2131099725;
    public static final int bright_foreground_inverse_material_dark = 2131099726;
    public static final int bright_foreground_inverse_material_light = 2131099727;
    public static final int bright_foreground_material_dark = 2131099728;
    public static final int bright_foreground_material_light = 2131099729;
    public static final int button_material_dark = 2131099730;
    public static final int button_material_light = 2131099731;
    /**
     * The fifteen cal_ fields take 2131099732 to 2131099746 without a gap, from cal_blue_dark to
     * cal_vertical_line in name order.
     */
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
     * The chart_ fields run from 2131099752 to 2131099764 without a gap. The bare chart_line_color
     * sits at 2131099753, just before chart_line_color1 through chart_line_color9 at 2131099754 to
     * 2131099762, and chart_line_grid_color follows at 2131099763. That the suffix digit matches
     * the offset from 2131099753 is a property of this listing only, so code should name each
     * field rather than add to chart_line_color.
     */
    public static final int chart_limit_line_color = 2131099752;
    public static final int chart_line_color = 2131099753;
    public static final int chart_line_color1 = 2131099754;
    public static final int chart_line_color2 = 2131099755;
    public static final int chart_line_color3 = 2131099756;
    public static final int chart_line_color4 = 2131099757;
    public static final int chart_line_color5 = 2131099758;
    public static final int chart_line_color6 = 2131099759;
    public static final int chart_line_color7 = 2131099760;
    public static final int chart_line_color8 = 2131099761;
    public static final int chart_line_color9 = 2131099762;
    public static final int chart_line_grid_color = 2131099763;
    public static final int chart_text_color = 2131099764;
    public static final int checkbox_themeable_attribute_color = 2131099765;
    public static final int clinic_no_plan_color = 2131099766;
    public static final int clinic_plan_day_expert_color = 2131099767;
    /**
     * Because these are distinct compile-time constants, any group of them can serve together as
     * case labels in one switch without a duplicate-label error. colorAccent at 2131099770 and
     * colorPrimary at 2131099776 are not adjacent numbers, even though they are adjacent names.
     */
    public static final int colorAccent = 2131099770;
    public static final int colorPrimary = 2131099776;
    public static final int colorPrimaryDark = 2131099777;
    /**
     * color_00bb68 and color_333333 are used as spelled. The names sort after colorPrimaryDark
     * because an underscore has a higher character code than any uppercase letter.
     */
    public static final int color_00bb68 = 2131099782;
    public static final int color_333333 = 2131099800;
    /**
     * The step from color_333333 at 2131099800 to commonColorAccent at 2131099911 is 111, the
     * widest gap between neighbours in this class. The four commonColor fields come before the
     * common_ fields because uppercase C sorts ahead of the underscore.
     */
    public static final int commonColorAccent = 2131099911;
    public static final int commonColorDeepSkyBule = 2131099912;
    public static final int commonColorPrimary = 2131099913;
    public static final int commonColorPrimaryDark = 2131099914;
    /**
     * From commonColorAccent at 2131099911 down to common_edit_text_color at 2131099934, the
     * twenty-four fields take twenty-four consecutive values.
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
     * The jump from 2131099934 to 2131099946 opens a second consecutive run, from
     * common_gray_F5F6F9 through common_white_tran at 2131099974. Field names are case-sensitive,
     * so the uppercase part of this name must be matched exactly.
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
    /**
     * Character-code order is why these three sort as darkBlue, then dark_black, then
     * darkcommonColorPrimary. After "dark", B sorts before the underscore, and the underscore
     * sorts before c. Their values, 2131099982, 2131099983 and 2131099986, rise in the same order.
     */
    public static final int darkBlue = 2131099982;
    public static final int dark_black = 2131099983;
    public static final int darkcommonColorPrimary = 2131099986;
    /**
     * The design_ fields form one consecutive run of thirty-eight values, from 2131099988 here to
     * 2131100025 at design_snackbar_background_color.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099988;
    public static final int design_box_stroke_color = 2131099989;
    /**
     * The thirteen design_dark_default_color_ fields carry the same suffixes, in the same order,
     * as the thirteen design_default_color_ fields below. Each light counterpart is thirteen
     * higher: background is 2131099990 here and 2131100003 below. That offset is a property of the
     * listing, not a relation any code should compute.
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
    /**
     * The dim_foreground_ fields run from 2131100026 to 2131100029. Then two values are skipped
     * before error_color_material_dark at 2131100033.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100026;
    public static final int dim_foreground_disabled_material_light = 2131100027;
    public static final int dim_foreground_material_dark = 2131100028;
    public static final int dim_foreground_material_light = 2131100029;
    public static final int error_color_material_dark = 2131100033;
    public static final int error_color_material_light = 2131100034;
    /**
     * These four execution-state names sit together only because they share the letters "exec".
     * no_execution_text_color is a separate field, filed much lower among the n names at
     * 2131100178.
     */
    public static final int execute_pause_text_color = 2131100035;
    public static final int execute_stop_text_color = 2131100036;
    public static final int executed_text_color = 2131100037;
    public static final int executing_text_color = 2131100038;
    public static final int foreground_material_dark = 2131100039;
    public static final int foreground_material_light = 2131100040;
    /**
     * half_white at 2131100051 follows foreground_material_light at 2131100040, leaving ten values
     * unused between them.
     */
    public static final int half_white = 2131100051;
    public static final int highlighted_text_material_dark = 2131100052;
    public static final int highlighted_text_material_light = 2131100053;
    public static final int lightBlue = 2131100062;
    public static final int lightBlueColor = 2131100063;
    /**
     * The material_ fields sort as strings, not as numbers. So material_grey_50 at 2131100093
     * comes after material_grey_300 at 2131100092 and before material_grey_600 at 2131100094,
     * whatever the digits might suggest.
     */
    public static final int material_blue_grey_800 = 2131100085;
    public static final int material_blue_grey_900 = 2131100086;
    public static final int material_blue_grey_950 = 2131100087;
    public static final int material_deep_teal_200 = 2131100089;
    public static final int material_deep_teal_500 = 2131100090;
    public static final int material_grey_100 = 2131100091;
    public static final int material_grey_300 = 2131100092;
    public static final int material_grey_50 = 2131100093;
    public static final int material_grey_600 = 2131100094;
    public static final int material_grey_800 = 2131100095;
    public static final int material_grey_850 = 2131100096;
    public static final int material_grey_900 = 2131100097;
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
     * The mtrl_ fields run from 2131100120 to 2131100170, with breaks after mtrl_error at
     * 2131100143 (next 2131100146) and after 2131100154 (next 2131100156).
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
    /**
     * The nethos_head_xing_ names are used as they stand. They hold 2131100173 and 2131100174,
     * three values below no_execution_text_color.
     */
    public static final int nethos_head_xing_bg_color = 2131100173;
    public static final int nethos_head_xing_textcolor = 2131100174;
    public static final int no_execution_text_color = 2131100178;
    public static final int notification_action_color_filter = 2131100179;
    public static final int notification_icon_bg_color = 2131100180;
    public static final int notification_material_background_media_default_color = 2131100181;
    /**
     * The five nursingClass_ suffixes are in name order, not in the order the words might rank.
     * nursingClass_intensive at 2131100186 falls between first at 2131100185 and second at
     * 2131100187, and third at 2131100189 is the highest of the five.
     */
    public static final int nursingClass_first = 2131100185;
    public static final int nursingClass_intensive = 2131100186;
    public static final int nursingClass_second = 2131100187;
    public static final int nursingClass_special = 2131100188;
    public static final int nursingClass_third = 2131100189;
    /**
     * The two patientCondition_ fields are adjacent, at 2131100207 and 2131100208. The next field,
     * possible_result_points, jumps to 2131100243, a gap of thirty-five.
     */
    public static final int patientCondition_danger = 2131100207;
    public static final int patientCondition_intensive = 2131100208;
    public static final int possible_result_points = 2131100243;
    public static final int primary_dark_material_dark = 2131100245;
    public static final int primary_dark_material_light = 2131100246;
    public static final int primary_material_dark = 2131100247;
    public static final int primary_material_light = 2131100248;
    public static final int primary_text_default_material_dark = 2131100249;
    public static final int primary_text_default_material_light = 2131100250;
    public static final int primary_text_disabled_material_dark = 2131100251;
    public static final int primary_text_disabled_material_light = 2131100252;
    /**
     * react, the recycler_swipe_ fields and red take the consecutive values 2131100254 to
     * 2131100259. react sorts before recycler because a precedes c in the third letter.
     */
    public static final int react = 2131100254;
    public static final int recycler_swipe_color_loading_color1 = 2131100255;
    public static final int recycler_swipe_color_loading_color2 = 2131100256;
    public static final int recycler_swipe_color_loading_color3 = 2131100257;
    public static final int recycler_swipe_color_text_gray = 2131100258;
    public static final int red = 2131100259;
    public static final int result_view = 2131100264;
    public static final int ripple_material_dark = 2131100266;
    public static final int ripple_material_light = 2131100267;
    /**
     * scanLineColor is the only camelCase name in this stretch. It sorts after
     * ripple_material_light because s follows r, and the field after it, search_edit_bg, jumps
     * from 2131100270 to 2131100279.
     */
    public static final int scanLineColor = 2131100270;
    public static final int search_edit_bg = 2131100279;
    public static final int secondary_text_default_material_dark = 2131100280;
    public static final int secondary_text_default_material_light = 2131100281;
    public static final int secondary_text_disabled_material_dark = 2131100282;
    public static final int secondary_text_disabled_material_light = 2131100283;
    /**
     * selceted_commonColorPrimary is used exactly as spelled. It sorts after the secondary_ fields
     * because l follows c in the third letter.
     */
    public static final int selceted_commonColorPrimary = 2131100284;
    public static final int switch_thumb_disabled_material_dark = 2131100292;
    public static final int switch_thumb_disabled_material_light = 2131100293;
    public static final int switch_thumb_material_dark = 2131100294;
    public static final int switch_thumb_material_light = 2131100295;
    public static final int switch_thumb_normal_material_dark = 2131100296;
    public static final int switch_thumb_normal_material_light = 2131100297;
    /**
     * The two test_mtrl_calendar_ fields are ordinary public constants like the rest. Nothing in
     * this class limits where they may be read.
     */
    public static final int test_mtrl_calendar_day = 2131100303;
    public static final int test_mtrl_calendar_day_selected = 2131100304;
    /**
     * The four text_calendar fields take 2131100306 to 2131100309. The out_month and week variants
     * sort after the bare name because they extend it, so the shorter name comes first.
     */
    public static final int text_calendar = 2131100306;
    public static final int text_calendar_out_month = 2131100307;
    public static final int text_calendar_week = 2131100308;
    public static final int text_calendar_week_out_month = 2131100309;
    public static final int text_gray = 2131100311;
    public static final int text_super_light = 2131100315;
    public static final int tooltip_background_dark = 2131100319;
    public static final int tooltip_background_light = 2131100320;
    /**
     * transparent holds 2131100321 as an identifier like every other field. The name says nothing
     * the int itself encodes in this class.
     */
    public static final int transparent = 2131100321;
    public static final int tv_color_patient_home_page_function = 2131100322;
    public static final int txtColor = 2131100323;
    public static final int txtColorlight = 2131100324;
    public static final int viewfinder_mask = 2131100333;
    public static final int white = 2131100334;
    /**
     * The four yc_cardview_ fields repeat the suffixes of the four cardview_ fields above, in the
     * same order. They hold different values, 2131100346 to 2131100349 against 2131099747 to
     * 2131099750, so the two sets are separate names, not aliases.
     */
    public static final int yc_cardview_dark_background = 2131100346;
    public static final int yc_cardview_light_background = 2131100347;
    public static final int yc_cardview_shadow_end_color = 2131100348;
    /**
     * This last field holds the largest value here, 2131100349. That is 16383298 below
     * Integer.MAX_VALUE (2147483647), so every field is a positive int.
     */
    public static final int yc_cardview_shadow_start_color = 2131100349;

    /**
     * Private and empty, so only code inside R$color could create an instance, and none does.
     * Together with the final class, this leaves the static fields, such as R$color.white, as the
     * only way to use the class.
     */
    private R$color() {
    }
}
