/*
 * Holds int constants that name color resources, so code can pass a field to the Android resource
 * APIs instead of a raw number. The class keeps no state and has no behaviour: each field is a
 * compile-time constant, and the private constructor stops anyone from creating an instance. Each
 * value follows the usual Android resource ID layout: a top byte of 0x7f, a type byte of 0x06 that
 * all fields here share, and a 16-bit entry index. A caller reads a field and hands it to a
 * Context or Resources lookup, and that lookup returns the actual color.
 */
package com.drarodor.ysz.welrolix;

/**
 * The class is final and has only static members, so there is nothing to subclass or override, and
 * fields are read as R$color.name. The fields are static final ints set from constant expressions,
 * so the Java compiler copies their values into each class that reads them. A value changed here
 * only reaches those callers once they are recompiled too.
 */
public final class R$color {
  /**
   * Splitting this value, 0x7f06000f: v >>> 24 gives 0x7f, (v >> 16) & 0xff gives 0x06, and v &
   * 0xffff gives 0x000f, which is 15. The int is an ID, not a color. Passing it straight to a
   * method that wants a packed ARGB color int gives a wrong color without any error, so resolve it
   * first with a lookup such as ContextCompat.getColor(context, id) or Resources.getColor.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000f;
  
  /**
   * This value is one above the field before it: 0x7f060010 follows 0x7f06000f, so the low 16 bits
   * go from 15 to 16. Down the listing, names follow a byte-wise sort in which uppercase letters
   * come before the underscore and the underscore comes before lowercase letters, and the values
   * rise in the same order, which makes it quick to find a name from a value seen in a log or
   * debugger.
   */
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
  
  /**
   * This class holds only the int. Whether the ID names one color or a list of colors that change
   * with view state depends on the resource it points at, so the caller must use the lookup that
   * matches that resource. getColor and getColorStateList are not interchangeable for every entry.
   */
  public static final int abc_tint_btn_checkable = 0x7f060022;
  
  public static final int abc_tint_default = 0x7f060023;
  
  public static final int abc_tint_edittext = 0x7f060024;
  
  public static final int abc_tint_seek_thumb = 0x7f060025;
  
  public static final int abc_tint_spinner = 0x7f060026;
  
  public static final int abc_tint_switch_track = 0x7f060027;
  
  public static final int accent_material_dark = 0x7f060028;
  
  public static final int accent_material_light = 0x7f060029;
  
  /**
   * The step from accent_material_light at 0x7f060029 to this field at 0x7f06002c is three, not
   * one. A loop that adds one to an ID would land on values that no field here holds, so IDs must
   * be taken by name and never stepped through as a range.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06002c;
  
  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002d;
  
  public static final int antibiotic_bule = 0x7f06002e;
  
  public static final int antibiotic_gray_bg = 0x7f06002f;
  
  public static final int antibiotic_orange = 0x7f060030;
  
  public static final int background_floating_material_dark = 0x7f060031;
  
  public static final int background_floating_material_light = 0x7f060032;
  
  public static final int background_material_dark = 0x7f060033;
  
  public static final int background_material_light = 0x7f060034;
  
  /**
   * This field follows background_material_light at 0x7f060034 with a step of eight, and
   * bright_foreground_disabled_material_dark comes next at 0x7f06004c, a step of sixteen. Steps
   * larger than one occur often in this listing, so no code should derive one color ID from
   * another by adding an offset.
   */
  public static final int bg_royalBlue = 0x7f06003c;
  
  public static final int bright_foreground_disabled_material_dark = 0x7f06004c;
  
  public static final int bright_foreground_disabled_material_light = 0x7f06004d;
  
  public static final int bright_foreground_inverse_material_dark = 0x7f06004e;
  
  public static final int bright_foreground_inverse_material_light = 0x7f06004f;
  
  public static final int bright_foreground_material_dark = 0x7f060050;
  
  public static final int bright_foreground_material_light = 0x7f060051;
  
  public static final int button_material_dark = 0x7f060052;
  
  public static final int button_material_light = 0x7f060053;
  
  /**
   * The cal_ fields run with no step larger than one from 0x7f060054 to 0x7f060062, fifteen values
   * in all. They sit side by side because their names share that prefix and sort together.
   */
  public static final int cal_blue_dark = 0x7f060054;
  
  public static final int cal_blue_light = 0x7f060055;
  
  public static final int cal_color_green = 0x7f060056;
  
  public static final int cal_color_point_blue = 0x7f060057;
  
  public static final int cal_color_red = 0x7f060058;
  
  public static final int cal_color_white = 0x7f060059;
  
  public static final int cal_color_yellow = 0x7f06005a;
  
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
  
  public static final int case_light_blue = 0x7f060067;
  
  public static final int checkbox_themeable_attribute_color = 0x7f060075;
  
  public static final int clinic_no_plan_color = 0x7f060076;
  
  public static final int clinic_plan_day_expert_color = 0x7f060077;
  
  /**
   * Mixed-case names such as colorAccent, colorPrimary and colorPrimaryDark sort ahead of
   * color_00bb68 because uppercase letters have lower character codes than the underscore. The
   * values follow the same order: 0x7a, 0x80, 0x81 and then 0x86 in the low 16 bits.
   */
  public static final int colorAccent = 0x7f06007a;
  
  public static final int colorPrimary = 0x7f060080;
  
  public static final int colorPrimaryDark = 0x7f060081;
  
  /**
   * The characters in this name have no tie to the field's value, 0x7f060086. The int identifies a
   * resource entry, and the color itself is only known after a resource lookup, so editing the
   * resource changes the color while this constant stays the same.
   */
  public static final int color_00bb68 = 0x7f060086;
  
  public static final int color_333333 = 0x7f060098;
  
  /**
   * The low 16 bits pass 0xff here: color_333333 sits at 0x0098 and this field at 0x0107, which is
   * 263 in decimal. The entry index is 16 bits wide, so indexes above 255 still fit below the type
   * byte 0x06 without changing it.
   */
  public static final int commonColorAccent = 0x7f060107;
  
  public static final int commonColorDeepSkyBule = 0x7f060108;
  
  public static final int commonColorPrimary = 0x7f060109;
  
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
  
  public static final int common_default_text_black = 0x7f060114;
  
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
   * This field sorts after common_edit_text_color (0x7f06011e) and before common_gray_line
   * (0x7f06012b), because uppercase F is below lowercase l, and its value is 0x7f06012a. As with
   * color_00bb68, the letters in the name do not determine the value.
   */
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
  
  public static final int common_ui_bg_color = 0x7f060143;
  
  public static final int common_ui_bg_tran_color = 0x7f060144;
  
  public static final int common_white = 0x7f060145;
  
  public static final int common_white_tran = 0x7f060146;
  
  /**
   * darkBlue (0x14e), dark_black (0x14f) and darkcommonColorPrimary (0x152) show the sort rule in
   * one place: after the shared prefix, B comes before the underscore and the underscore before c.
   * Names that look alike can therefore sit a few entries apart.
   */
  public static final int darkBlue = 0x7f06014e;
  
  public static final int dark_black = 0x7f06014f;
  
  public static final int darkcommonColorPrimary = 0x7f060152;
  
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
  
  /**
   * The design_dark_default_ fields (0x7f060156 to 0x7f060162) and the design_default_ fields
   * (0x7f060163 to 0x7f06016f) each hold thirteen entries with the same suffixes in the same
   * order. Matching fields sit exactly 13 (0x0d) apart, but that comes from the sort rather than
   * from anything this class enforces, so lookups should still go by name.
   */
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
  
  public static final int error_color_material_dark = 0x7f060181;
  
  public static final int error_color_material_light = 0x7f060182;
  
  public static final int execute_pause_text_color = 0x7f060183;
  
  public static final int execute_stop_text_color = 0x7f060184;
  
  public static final int executed_text_color = 0x7f060185;
  
  public static final int executing_text_color = 0x7f060186;
  
  public static final int foreground_material_dark = 0x7f060187;
  
  public static final int foreground_material_light = 0x7f060188;
  
  public static final int half_white = 0x7f060193;
  
  public static final int highlighted_text_material_dark = 0x7f060194;
  
  public static final int highlighted_text_material_light = 0x7f060195;
  
  /**
   * lightBlue (0x7f06019e) comes just before lightBlueColor (0x7f06019f) because a name that is a
   * prefix of another sorts first. The two are separate entries, and sharing a prefix does not
   * make them the same color.
   */
  public static final int lightBlue = 0x7f06019e;
  
  public static final int lightBlueColor = 0x7f06019f;
  
  public static final int magic_chart_blue_color = 0x7f0601a5;
  
  public static final int magic_chart_dark_green_color = 0x7f0601a6;
  
  public static final int magic_chart_green_color = 0x7f0601a7;
  
  public static final int magic_chart_limit_line_color = 0x7f0601a8;
  
  public static final int magic_chart_limit_line_text_color = 0x7f0601a9;
  
  public static final int magic_chart_line_grid_color = 0x7f0601aa;
  
  public static final int magic_chart_maibo = 0x7f0601ab;
  
  public static final int magic_chart_pink_color = 0x7f0601ac;
  
  public static final int magic_chart_red_color = 0x7f0601ad;
  
  public static final int magic_chart_text_color = 0x7f0601ae;
  
  public static final int magic_chart_yellow_color = 0x7f0601af;
  
  public static final int magic_emergency_alphe_white = 0x7f0601b0;
  
  public static final int magic_test_blue_bg = 0x7f0601b1;
  
  public static final int magic_test_light_blue_bg = 0x7f0601b2;
  
  public static final int magic_test_title_color = 0x7f0601b3;
  
  /**
   * Numeric suffixes sort as text, not as numbers. material_grey_50 gets 0x7f0601bd, after
   * material_grey_300 (0x1bc) and before material_grey_600 (0x1be), so value order here says
   * nothing about the number in the name.
   */
  public static final int material_blue_grey_800 = 0x7f0601b5;
  
  public static final int material_blue_grey_900 = 0x7f0601b6;
  
  public static final int material_blue_grey_950 = 0x7f0601b7;
  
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
  
  public static final int mtrl_fab_ripple_color = 0x7f0601f2;
  
  public static final int mtrl_filled_background_color = 0x7f0601f3;
  
  public static final int mtrl_filled_icon_tint = 0x7f0601f4;
  
  public static final int mtrl_filled_stroke_color = 0x7f0601f5;
  
  public static final int mtrl_indicator_text_color = 0x7f0601f6;
  
  public static final int mtrl_navigation_item_background_color = 0x7f0601f7;
  
  public static final int mtrl_navigation_item_icon_tint = 0x7f0601f8;
  
  public static final int mtrl_navigation_item_text_color = 0x7f0601f9;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601fa;
  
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
  
  public static final int nethos_head_xing_bg_color = 0x7f06020d;
  
  public static final int nethos_head_xing_textcolor = 0x7f06020e;
  
  public static final int no_execution_text_color = 0x7f060212;
  
  public static final int notification_action_color_filter = 0x7f060213;
  
  public static final int notification_icon_bg_color = 0x7f060214;
  
  public static final int notification_material_background_media_default_color = 0x7f060215;
  
  /**
   * The five nursingClass_ fields take consecutive values 0x7f060219 to 0x7f06021d in the order
   * first, intensive, second, special, third. That order comes from spelling alone, so comparing
   * these IDs with less-than or greater-than tells nothing about any ranking the names suggest.
   */
  public static final int nursingClass_first = 0x7f060219;
  
  public static final int nursingClass_intensive = 0x7f06021a;
  
  public static final int nursingClass_second = 0x7f06021b;
  
  public static final int nursingClass_special = 0x7f06021c;
  
  public static final int nursingClass_third = 0x7f06021d;
  
  public static final int patientCondition_danger = 0x7f06022f;
  
  public static final int patientCondition_intensive = 0x7f060230;
  
  public static final int possible_result_points = 0x7f060253;
  
  public static final int primary_dark_material_dark = 0x7f060255;
  
  public static final int primary_dark_material_light = 0x7f060256;
  
  public static final int primary_material_dark = 0x7f060257;
  
  public static final int primary_material_light = 0x7f060258;
  
  public static final int primary_text_default_material_dark = 0x7f060259;
  
  public static final int primary_text_default_material_light = 0x7f06025a;
  
  public static final int primary_text_disabled_material_dark = 0x7f06025b;
  
  public static final int primary_text_disabled_material_light = 0x7f06025c;
  
  /**
   * react (0x25e), the four recycler_swipe_ fields (0x25f to 0x262) and red (0x263) are ordered by
   * their third letter, a, c and d. This shows that values depend on a name's position in the
   * sort, so adding or renaming a field can shift the values of the fields around it.
   */
  public static final int react = 0x7f06025e;
  
  public static final int recycler_swipe_color_loading_color1 = 0x7f06025f;
  
  public static final int recycler_swipe_color_loading_color2 = 0x7f060260;
  
  public static final int recycler_swipe_color_loading_color3 = 0x7f060261;
  
  public static final int recycler_swipe_color_text_gray = 0x7f060262;
  
  public static final int red = 0x7f060263;
  
  public static final int result_view = 0x7f060268;
  
  public static final int ripple_material_dark = 0x7f06026a;
  
  public static final int ripple_material_light = 0x7f06026b;
  
  public static final int scanLineColor = 0x7f06026e;
  
  public static final int search_edit_bg = 0x7f060277;
  
  public static final int secondary_text_default_material_dark = 0x7f060278;
  
  public static final int secondary_text_default_material_light = 0x7f060279;
  
  public static final int secondary_text_disabled_material_dark = 0x7f06027a;
  
  public static final int secondary_text_disabled_material_light = 0x7f06027b;
  
  public static final int selceted_commonColorPrimary = 0x7f06027c;
  
  public static final int switch_thumb_disabled_material_dark = 0x7f060284;
  
  public static final int switch_thumb_disabled_material_light = 0x7f060285;
  
  public static final int switch_thumb_material_dark = 0x7f060286;
  
  public static final int switch_thumb_material_light = 0x7f060287;
  
  public static final int switch_thumb_normal_material_dark = 0x7f060288;
  
  public static final int switch_thumb_normal_material_light = 0x7f060289;
  
  public static final int test_mtrl_calendar_day = 0x7f06028f;
  
  public static final int test_mtrl_calendar_day_selected = 0x7f060290;
  
  public static final int text_calendar = 0x7f060292;
  
  public static final int text_calendar_out_month = 0x7f060293;
  
  public static final int text_calendar_week = 0x7f060294;
  
  public static final int text_calendar_week_out_month = 0x7f060295;
  
  public static final int text_gray = 0x7f060297;
  
  public static final int text_super_light = 0x7f06029b;
  
  public static final int tooltip_background_dark = 0x7f06029f;
  
  public static final int tooltip_background_light = 0x7f0602a0;
  
  /**
   * Read by mistake as an ARGB color, this ID 0x7f0602a1 would give an alpha of 0x7f, about half
   * opaque, with red 0x06, green 0x02 and blue 0xa1, not whatever alpha and color the named
   * resource defines. Only the resource lookup gives the real value.
   */
  public static final int transparent = 0x7f0602a1;
  
  public static final int tv_color_patient_home_page_function = 0x7f0602a2;
  
  public static final int txtColor = 0x7f0602a3;
  
  public static final int txtColorlight = 0x7f0602a4;
  
  public static final int viewfinder_mask = 0x7f0602ad;
  
  public static final int white = 0x7f0602ae;
  
  /**
   * The four yc_cardview_ fields take consecutive values 0x7f0602ba to 0x7f0602bd and are separate
   * from the cardview_ fields at 0x7f060063 to 0x7f060066. Matching suffixes do not make them
   * equal, so swapping one set for the other changes which resource is read.
   */
  public static final int yc_cardview_dark_background = 0x7f0602ba;
  
  public static final int yc_cardview_light_background = 0x7f0602bb;
  
  public static final int yc_cardview_shadow_end_color = 0x7f0602bc;
  
  public static final int yc_cardview_shadow_start_color = 0x7f0602bd;
  
  /**
   * The constructor is private and empty, so no code outside this class can create an instance.
   * The class only holds its static constants and is used without an object.
   */
  private R$color() {}
}
