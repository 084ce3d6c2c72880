/*
 * Maps each dimension resource name to the int id that the Android resource system uses to look
 * that dimension up, for calls such as Resources.getDimensionPixelSize(id). Every member is a
 * public static final int with a constant initializer, so javac copies the number into each class
 * that reads it, and those classes keep the old number until they are recompiled. All ids share
 * the high bytes 0x7f07, and the low 16 bits are an entry index. Down the list the index rises as
 * the names advance in character order, and twelve runs of indices have no name here. The class
 * holds no state and has no instances.
 */
package com.drarodor.hod.me;

/**
 * The final modifier and the private constructor at the end leave the class usable only as a
 * holder of constants: callers write R$dimen.name, and nothing can extend the class to add or
 * shadow entries. Because every field is a compile-time constant, any of them can also serve as a
 * case label in a switch over a resource id, and the compiler rejects two labels with the same
 * value.
 */
public final class R$dimen {
    /**
     * Entry index 0x0000, the first one, goes to a name that starts with an underscore, which
     * sorts ahead of every lowercase letter because '_' is 0x5F and 'a' is 0x61. In decimal this
     * id is 127 * 16777216 + 7 * 65536 = 2131165184, the form it takes when an int is concatenated
     * into a string, so a decimal id seen in a log can be matched to a line here by converting it
     * back to hex. The top byte 0x7f keeps every id positive, and none is 0, which Android treats
     * as no resource.
     */
    public static final int _dp_10 = 0x7f070000;
    /**
     * Index 0x0001 goes to _dp_5 even though _dp_10 names a larger number, because the order
     * compares characters and '1' (0x31) comes before '5' (0x35). The number inside a name
     * therefore says nothing about where its id falls. Look ids up by name instead of working them
     * out from their neighbours.
     */
    public static final int _dp_5 = 0x7f070001;
    /**
     * The abc_ prefixed names take indices 0x0002 through 0x004f without a break, one per line.
     * Within such an unbroken run, an id equals the run's first id plus the number of lines before
     * it. For example, abc_text_size_title_material_toolbar is 77 lines below this one and holds
     * 0x02 + 77 = 0x4f.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070002;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070003;
    public static final int abc_action_bar_default_height_material = 0x7f070004;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070005;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070006;
    public static final int abc_action_bar_elevation_material = 0x7f070007;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070008;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070009;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000a;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000b;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000c;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000d;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000e;
    public static final int abc_action_button_min_height_material = 0x7f07000f;
    public static final int abc_action_button_min_width_material = 0x7f070010;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070011;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070012;
    public static final int abc_alert_dialog_button_dimen = 0x7f070013;
    public static final int abc_button_inset_horizontal_material = 0x7f070014;
    public static final int abc_button_inset_vertical_material = 0x7f070015;
    public static final int abc_button_padding_horizontal_material = 0x7f070016;
    public static final int abc_button_padding_vertical_material = 0x7f070017;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070018;
    public static final int abc_config_prefDialogWidth = 0x7f070019;
    public static final int abc_control_corner_material = 0x7f07001a;
    public static final int abc_control_inset_material = 0x7f07001b;
    public static final int abc_control_padding_material = 0x7f07001c;
    public static final int abc_dialog_corner_radius_material = 0x7f07001d;
    public static final int abc_dialog_fixed_height_major = 0x7f07001e;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001f;
    public static final int abc_dialog_fixed_width_major = 0x7f070020;
    public static final int abc_dialog_fixed_width_minor = 0x7f070021;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070022;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070023;
    public static final int abc_dialog_min_width_major = 0x7f070024;
    public static final int abc_dialog_min_width_minor = 0x7f070025;
    public static final int abc_dialog_padding_material = 0x7f070026;
    public static final int abc_dialog_padding_top_material = 0x7f070027;
    public static final int abc_dialog_title_divider_material = 0x7f070028;
    public static final int abc_disabled_alpha_material_dark = 0x7f070029;
    public static final int abc_disabled_alpha_material_light = 0x7f07002a;
    public static final int abc_dropdownitem_icon_width = 0x7f07002b;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002c;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002d;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002e;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002f;
    public static final int abc_edit_text_inset_top_material = 0x7f070030;
    public static final int abc_floating_window_z = 0x7f070031;
    public static final int abc_list_item_height_large_material = 0x7f070032;
    public static final int abc_list_item_height_material = 0x7f070033;
    public static final int abc_list_item_height_small_material = 0x7f070034;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070035;
    public static final int abc_panel_menu_list_width = 0x7f070036;
    public static final int abc_progress_bar_height_material = 0x7f070037;
    public static final int abc_search_view_preferred_height = 0x7f070038;
    public static final int abc_search_view_preferred_width = 0x7f070039;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003a;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003b;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003c;
    public static final int abc_switch_padding = 0x7f07003d;
    public static final int abc_text_size_body_1_material = 0x7f07003e;
    public static final int abc_text_size_body_2_material = 0x7f07003f;
    public static final int abc_text_size_button_material = 0x7f070040;
    public static final int abc_text_size_caption_material = 0x7f070041;
    public static final int abc_text_size_display_1_material = 0x7f070042;
    public static final int abc_text_size_display_2_material = 0x7f070043;
    public static final int abc_text_size_display_3_material = 0x7f070044;
    public static final int abc_text_size_display_4_material = 0x7f070045;
    public static final int abc_text_size_headline_material = 0x7f070046;
    public static final int abc_text_size_large_material = 0x7f070047;
    public static final int abc_text_size_medium_material = 0x7f070048;
    public static final int abc_text_size_menu_header_material = 0x7f070049;
    public static final int abc_text_size_menu_material = 0x7f07004a;
    public static final int abc_text_size_small_material = 0x7f07004b;
    public static final int abc_text_size_subhead_material = 0x7f07004c;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004d;
    public static final int abc_text_size_title_material = 0x7f07004e;
    public static final int abc_text_size_title_material_toolbar = 0x7f07004f;
    /**
     * action_bar_height and action_bar_size are two names with neighbouring ids 0x50 and 0x51.
     * Whether they resolve to equal sizes depends on the resource values, not on these constants.
     * Swapping one for the other in a lookup changes which entry is read, even if a layout happens
     * to look the same.
     */
    public static final int action_bar_height = 0x7f070050;
    public static final int action_bar_size = 0x7f070051;
    public static final int activity_horizontal_margin = 0x7f070052;
    public static final int activity_vertical_margin = 0x7f070053;
    /**
     * advisory_item_space ends a run at index 0x54. The next line jumps to 0x56, and no name in
     * this class holds index 0x55.
     */
    public static final int advisory_item_space = 0x7f070054;
    /**
     * Here the jump matters. app_titleBar_height is the 86th field counted from the top, but its
     * index is 0x56 = 86, not 85. Adding a field count to 0x7f070000 would give 0x7f070055, an id
     * with no constant in this class. The capital B is part of the identifier, and Java names are
     * case-exact, so any other casing names no field here.
     */
    public static final int app_titleBar_height = 0x7f070056;
    public static final int appcompat_dialog_background_inset = 0x7f070057;
    /**
     * avatarSize sits before avatar_max_size because uppercase 'S' (0x53) is below '_' (0x5F). In
     * this ordering capitals come before the underscore, which comes before lowercase letters, so
     * a mixed-case name can appear earlier in the list than its lowercase spelling would suggest.
     */
    public static final int avatarSize = 0x7f070058;
    public static final int avatar_max_size = 0x7f070059;
    public static final int avatar_notification_size = 0x7f07005a;
    public static final int avatar_size_default = 0x7f07005b;
    public static final int avatar_size_in_contact = 0x7f07005c;
    public static final int avatar_size_in_profile = 0x7f07005d;
    public static final int avatar_size_in_session = 0x7f07005e;
    public static final int avatar_size_robot = 0x7f07005f;
    public static final int backicon_layout_height = 0x7f070060;
    public static final int base_activity_notic_height = 0x7f070061;
    public static final int base_activity_notic_margintop = 0x7f070062;
    public static final int big_text_size = 0x7f070063;
    public static final int bottom_component_margin_horizontal = 0x7f070064;
    public static final int bottom_component_margin_vertical = 0x7f070065;
    public static final int bubble_head_margin_horizontal = 0x7f070066;
    public static final int bubble_layout_margin_side = 0x7f070067;
    public static final int bubble_layout_margin_vertical = 0x7f070068;
    public static final int bubble_margin_top = 0x7f070069;
    public static final int bubble_name_layout_margin_bottom = 0x7f07006a;
    public static final int bubble_padding_bottom = 0x7f07006b;
    public static final int bubble_padding_left = 0x7f07006c;
    public static final int bubble_padding_right = 0x7f07006d;
    public static final int bubble_padding_top = 0x7f07006e;
    public static final int bubble_time_layout_margin_bottom = 0x7f07006f;
    public static final int bubble_time_layout_margin_top = 0x7f070070;
    public static final int bubble_unread_tip_layout_margin_bottom = 0x7f070071;
    public static final int bubble_unread_tip_layout_margin_top = 0x7f070072;
    public static final int calendar_days_margin_top = 0x7f070073;
    public static final int calendar_margintop = 0x7f070074;
    public static final int calendar_mini_height = 0x7f070075;
    public static final int calendar_title_height = 0x7f070076;
    public static final int calendar_today_date_height = 0x7f070077;
    /**
     * cardview_compat_inset_shadow here and yc_cardview_compat_inset_shadow near the end
     * (0x7f07034b) are separate entries with separate ids. A lookup through one never reads the
     * other, and the same holds for the two default_elevation and two default_radius pairs that
     * follow each.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070078;
    public static final int cardview_default_elevation = 0x7f070079;
    public static final int cardview_default_radius = 0x7f07007a;
    public static final int clock_face_margin_start = 0x7f07007b;
    public static final int common_8dp_circle_radius = 0x7f07007c;
    public static final int common_big_circle_radius = 0x7f07007d;
    public static final int common_bottom_navigation_bar_height = 0x7f07007e;
    public static final int common_calendar_title_height = 0x7f07007f;
    public static final int common_circle_radius = 0x7f070080;
    public static final int common_days_dot_margintop = 0x7f070081;
    public static final int common_days_dot_width = 0x7f070082;
    public static final int common_deit_text_drawable_padding = 0x7f070083;
    public static final int common_deit_text_margin_left_right = 0x7f070084;
    public static final int common_deit_text_padding_right = 0x7f070085;
    public static final int common_edit_text_height = 0x7f070086;
    public static final int common_recycler_circle_radius = 0x7f070087;
    public static final int common_search_edittext_height = 0x7f070088;
    /**
     * Callers must write common_tabbar_heitht, and common_tabview_iamge_width on the next line,
     * exactly as declared. Any other spelling names no field here and fails at compile time rather
     * than at run time.
     */
    public static final int common_tabbar_heitht = 0x7f070089;
    public static final int common_tabview_iamge_width = 0x7f07008a;
    public static final int common_week_height = 0x7f07008b;
    public static final int compat_button_inset_horizontal_material = 0x7f07008c;
    public static final int compat_button_inset_vertical_material = 0x7f07008d;
    public static final int compat_button_padding_horizontal_material = 0x7f07008e;
    public static final int compat_button_padding_vertical_material = 0x7f07008f;
    public static final int compat_control_corner_material = 0x7f070090;
    public static final int compat_notification_large_icon_max_height = 0x7f070091;
    public static final int compat_notification_large_icon_max_width = 0x7f070092;
    public static final int custom_dialog_padding_vertical = 0x7f070093;
    /**
     * dark_line_size ends the run at index 0x94. The next id is 0x7f070098, so indices 0x95, 0x96
     * and 0x97 have no name in this class.
     */
    public static final int dark_line_size = 0x7f070094;
    /**
     * def_height takes 0x98 and starts a run of 53 consecutive indices that ends with
     * disabled_alpha_material_light at 0xcc. The arithmetic checks out: 0x98 + 52 = 0xcc, and that
     * line is 52 lines below this one.
     */
    public static final int def_height = 0x7f070098;
    public static final int default_dimension = 0x7f070099;
    /**
     * The design_ names hold indices 0x9a through 0xc8 as one unbroken block of 47 entries. Inside
     * the block they sort by the text after the prefix, so the bottom_navigation group comes
     * before bottom_sheet, then fab, navigation, snackbar, tab and textinput.
     */
    public static final int design_appbar_elevation = 0x7f07009a;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07009b;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07009c;
    public static final int design_bottom_navigation_active_text_size = 0x7f07009d;
    public static final int design_bottom_navigation_elevation = 0x7f07009e;
    public static final int design_bottom_navigation_height = 0x7f07009f;
    public static final int design_bottom_navigation_icon_size = 0x7f0700a0;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700a1;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700a2;
    public static final int design_bottom_navigation_label_padding = 0x7f0700a3;
    public static final int design_bottom_navigation_margin = 0x7f0700a4;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700a5;
    public static final int design_bottom_navigation_text_size = 0x7f0700a6;
    public static final int design_bottom_sheet_elevation = 0x7f0700a7;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700a8;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700a9;
    public static final int design_fab_border_width = 0x7f0700aa;
    public static final int design_fab_elevation = 0x7f0700ab;
    public static final int design_fab_image_size = 0x7f0700ac;
    public static final int design_fab_size_mini = 0x7f0700ad;
    public static final int design_fab_size_normal = 0x7f0700ae;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700af;
    public static final int design_fab_translation_z_pressed = 0x7f0700b0;
    public static final int design_navigation_elevation = 0x7f0700b1;
    public static final int design_navigation_icon_padding = 0x7f0700b2;
    public static final int design_navigation_icon_size = 0x7f0700b3;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700b4;
    public static final int design_navigation_item_icon_padding = 0x7f0700b5;
    public static final int design_navigation_max_width = 0x7f0700b6;
    public static final int design_navigation_padding_bottom = 0x7f0700b7;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700b8;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700b9;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700ba;
    public static final int design_snackbar_background_corner_radius = 0x7f0700bb;
    public static final int design_snackbar_elevation = 0x7f0700bc;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700bd;
    public static final int design_snackbar_max_width = 0x7f0700be;
    public static final int design_snackbar_min_width = 0x7f0700bf;
    public static final int design_snackbar_padding_horizontal = 0x7f0700c0;
    public static final int design_snackbar_padding_vertical = 0x7f0700c1;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700c2;
    public static final int design_snackbar_text_size = 0x7f0700c3;
    public static final int design_tab_max_width = 0x7f0700c4;
    public static final int design_tab_scrollable_min_width = 0x7f0700c5;
    public static final int design_tab_text_size = 0x7f0700c6;
    public static final int design_tab_text_size_2line = 0x7f0700c7;
    public static final int design_textinput_caption_translate_y = 0x7f0700c8;
    public static final int dialog_padding_vertical = 0x7f0700c9;
    public static final int dialog_text_margin_horizontal = 0x7f0700ca;
    /**
     * disabled_alpha_material_dark and disabled_alpha_material_light share their endings with
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light at 0x7f070029 and
     * 0x7f07002a. The abc_ prefix makes those separate entries, so there are four ids in total,
     * each read independently.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700cb;
    public static final int disabled_alpha_material_light = 0x7f0700cc;
    /**
     * Index 0xcd is skipped: disabled_alpha_material_light holds 0xcc and
     * doctor_operation_margin_top takes 0xce. From here an unbroken run continues to dp_size_94 at
     * 0x188, which is 186 lines below, and 0xce + 186 = 0x188.
     */
    public static final int doctor_operation_margin_top = 0x7f0700ce;
    /**
     * dp_066 comes before dp_0_5 because the digit '6' (0x36) is below '_' (0x5F). dp_066 and
     * dp_66 (0x7f070116) are different identifiers with different ids, and a lookup through one
     * never reads the other.
     */
    public static final int dp_066 = 0x7f0700cf;
    /**
     * Whichever entry is passed in, Resources turns its stored value into pixels in one of three
     * ways. getDimension returns the float, getDimensionPixelOffset truncates it, and
     * getDimensionPixelSize rounds it and raises a non-zero result that rounds to 0 up to 1. A
     * stored 0.25 dp at density 1.0 gives 0.25 px, so the offset is 0 and the size is 1. A stored
     * 10 dp at density 2.75 gives 27.5 px, so the offset is 27 and the size is 28.
     */
    public static final int dp_0_5 = 0x7f0700d0;
    public static final int dp_0_8 = 0x7f0700d1;
    /**
     * dp_1, dp_10, dp_100, dp_102, dp_105 and dp_11 follow one another at 0xd2 to 0xd7, because
     * character order puts every name starting with dp_1 ahead of dp_2. As a result, dp_100 gets a
     * lower id than dp_11. Comparing two ids from this class tells nothing about which size is
     * larger.
     */
    public static final int dp_1 = 0x7f0700d2;
    public static final int dp_10 = 0x7f0700d3;
    public static final int dp_100 = 0x7f0700d4;
    public static final int dp_102 = 0x7f0700d5;
    public static final int dp_105 = 0x7f0700d6;
    public static final int dp_11 = 0x7f0700d7;
    public static final int dp_12 = 0x7f0700d8;
    public static final int dp_120 = 0x7f0700d9;
    public static final int dp_121 = 0x7f0700da;
    public static final int dp_13 = 0x7f0700db;
    public static final int dp_14 = 0x7f0700dc;
    public static final int dp_140 = 0x7f0700dd;
    public static final int dp_15 = 0x7f0700de;
    public static final int dp_150 = 0x7f0700df;
    public static final int dp_16 = 0x7f0700e0;
    public static final int dp_160 = 0x7f0700e1;
    public static final int dp_17 = 0x7f0700e2;
    public static final int dp_18 = 0x7f0700e3;
    public static final int dp_19 = 0x7f0700e4;
    /**
     * dp_2 at 0x7f0700e5 appears only after dp_19, and dp_9 at 0x7f070122 sits near the end of the
     * dp_ run, after dp_88. Both follow the same character ordering.
     */
    public static final int dp_2 = 0x7f0700e5;
    public static final int dp_20 = 0x7f0700e6;
    public static final int dp_200 = 0x7f0700e7;
    public static final int dp_21 = 0x7f0700e8;
    public static final int dp_22 = 0x7f0700e9;
    public static final int dp_23 = 0x7f0700ea;
    public static final int dp_24 = 0x7f0700eb;
    public static final int dp_25 = 0x7f0700ec;
    public static final int dp_26 = 0x7f0700ed;
    public static final int dp_28 = 0x7f0700ee;
    public static final int dp_3 = 0x7f0700ef;
    public static final int dp_30 = 0x7f0700f0;
    public static final int dp_300 = 0x7f0700f1;
    public static final int dp_31 = 0x7f0700f2;
    public static final int dp_32 = 0x7f0700f3;
    public static final int dp_33 = 0x7f0700f4;
    public static final int dp_34 = 0x7f0700f5;
    public static final int dp_340 = 0x7f0700f6;
    public static final int dp_35 = 0x7f0700f7;
    public static final int dp_350 = 0x7f0700f8;
    public static final int dp_36 = 0x7f0700f9;
    public static final int dp_38 = 0x7f0700fa;
    public static final int dp_4 = 0x7f0700fb;
    public static final int dp_40 = 0x7f0700fc;
    public static final int dp_400 = 0x7f0700fd;
    public static final int dp_42 = 0x7f0700fe;
    public static final int dp_43 = 0x7f0700ff;
    public static final int dp_44 = 0x7f070100;
    public static final int dp_45 = 0x7f070101;
    public static final int dp_46 = 0x7f070102;
    public static final int dp_47 = 0x7f070103;
    public static final int dp_48 = 0x7f070104;
    public static final int dp_49 = 0x7f070105;
    public static final int dp_5 = 0x7f070106;
    public static final int dp_50 = 0x7f070107;
    public static final int dp_52 = 0x7f070108;
    public static final int dp_54 = 0x7f070109;
    public static final int dp_55 = 0x7f07010a;
    public static final int dp_56 = 0x7f07010b;
    public static final int dp_57 = 0x7f07010c;
    public static final int dp_58 = 0x7f07010d;
    public static final int dp_59 = 0x7f07010e;
    public static final int dp_6 = 0x7f07010f;
    public static final int dp_60 = 0x7f070110;
    public static final int dp_61 = 0x7f070111;
    public static final int dp_62 = 0x7f070112;
    public static final int dp_620 = 0x7f070113;
    public static final int dp_64 = 0x7f070114;
    public static final int dp_65 = 0x7f070115;
    public static final int dp_66 = 0x7f070116;
    public static final int dp_68 = 0x7f070117;
    public static final int dp_7 = 0x7f070118;
    public static final int dp_70 = 0x7f070119;
    public static final int dp_72 = 0x7f07011a;
    public static final int dp_75 = 0x7f07011b;
    public static final int dp_76 = 0x7f07011c;
    public static final int dp_8 = 0x7f07011d;
    public static final int dp_80 = 0x7f07011e;
    public static final int dp_84 = 0x7f07011f;
    public static final int dp_87 = 0x7f070120;
    public static final int dp_88 = 0x7f070121;
    public static final int dp_9 = 0x7f070122;
    public static final int dp_90 = 0x7f070123;
    public static final int dp_92 = 0x7f070124;
    public static final int dp_95 = 0x7f070125;
    public static final int dp_97 = 0x7f070126;
    /**
     * The dp_size_ names form a block separate from the dp_ names above. So dp_10 (0x7f0700d3),
     * dp_size_10 (0x7f070128) and _dp_10 (0x7f070000) are three ids for three entries. Each lookup
     * reads only its own entry's value. If these entries are meant to stay in step, that depends
     * on the resource values, not on anything in this class.
     */
    public static final int dp_size_1 = 0x7f070127;
    public static final int dp_size_10 = 0x7f070128;
    public static final int dp_size_100 = 0x7f070129;
    public static final int dp_size_11 = 0x7f07012a;
    public static final int dp_size_116 = 0x7f07012b;
    public static final int dp_size_118 = 0x7f07012c;
    public static final int dp_size_119 = 0x7f07012d;
    public static final int dp_size_12 = 0x7f07012e;
    public static final int dp_size_120 = 0x7f07012f;
    public static final int dp_size_124 = 0x7f070130;
    public static final int dp_size_125 = 0x7f070131;
    public static final int dp_size_127 = 0x7f070132;
    public static final int dp_size_13 = 0x7f070133;
    public static final int dp_size_132 = 0x7f070134;
    public static final int dp_size_14 = 0x7f070135;
    public static final int dp_size_15 = 0x7f070136;
    public static final int dp_size_151 = 0x7f070137;
    public static final int dp_size_155 = 0x7f070138;
    public static final int dp_size_16 = 0x7f070139;
    public static final int dp_size_165 = 0x7f07013a;
    public static final int dp_size_17 = 0x7f07013b;
    public static final int dp_size_18 = 0x7f07013c;
    public static final int dp_size_188 = 0x7f07013d;
    public static final int dp_size_19 = 0x7f07013e;
    public static final int dp_size_2 = 0x7f07013f;
    public static final int dp_size_20 = 0x7f070140;
    public static final int dp_size_200 = 0x7f070141;
    public static final int dp_size_208 = 0x7f070142;
    public static final int dp_size_21 = 0x7f070143;
    public static final int dp_size_210 = 0x7f070144;
    public static final int dp_size_22 = 0x7f070145;
    public static final int dp_size_23 = 0x7f070146;
    public static final int dp_size_24 = 0x7f070147;
    public static final int dp_size_25 = 0x7f070148;
    public static final int dp_size_26 = 0x7f070149;
    public static final int dp_size_27 = 0x7f07014a;
    public static final int dp_size_28 = 0x7f07014b;
    public static final int dp_size_29 = 0x7f07014c;
    public static final int dp_size_3 = 0x7f07014d;
    public static final int dp_size_30 = 0x7f07014e;
    public static final int dp_size_31 = 0x7f07014f;
    public static final int dp_size_32 = 0x7f070150;
    public static final int dp_size_33 = 0x7f070151;
    public static final int dp_size_34 = 0x7f070152;
    public static final int dp_size_35 = 0x7f070153;
    public static final int dp_size_36 = 0x7f070154;
    public static final int dp_size_37 = 0x7f070155;
    public static final int dp_size_38 = 0x7f070156;
    public static final int dp_size_39 = 0x7f070157;
    public static final int dp_size_4 = 0x7f070158;
    public static final int dp_size_40 = 0x7f070159;
    public static final int dp_size_41 = 0x7f07015a;
    public static final int dp_size_42 = 0x7f07015b;
    public static final int dp_size_43 = 0x7f07015c;
    public static final int dp_size_44 = 0x7f07015d;
    public static final int dp_size_45 = 0x7f07015e;
    public static final int dp_size_46 = 0x7f07015f;
    public static final int dp_size_47 = 0x7f070160;
    public static final int dp_size_48 = 0x7f070161;
    public static final int dp_size_49 = 0x7f070162;
    public static final int dp_size_5 = 0x7f070163;
    public static final int dp_size_50 = 0x7f070164;
    public static final int dp_size_51 = 0x7f070165;
    public static final int dp_size_52 = 0x7f070166;
    public static final int dp_size_53 = 0x7f070167;
    public static final int dp_size_54 = 0x7f070168;
    public static final int dp_size_55 = 0x7f070169;
    public static final int dp_size_56 = 0x7f07016a;
    public static final int dp_size_57 = 0x7f07016b;
    public static final int dp_size_58 = 0x7f07016c;
    public static final int dp_size_59 = 0x7f07016d;
    public static final int dp_size_6 = 0x7f07016e;
    public static final int dp_size_60 = 0x7f07016f;
    public static final int dp_size_61 = 0x7f070170;
    public static final int dp_size_62 = 0x7f070171;
    public static final int dp_size_63 = 0x7f070172;
    public static final int dp_size_64 = 0x7f070173;
    public static final int dp_size_65 = 0x7f070174;
    public static final int dp_size_66 = 0x7f070175;
    public static final int dp_size_67 = 0x7f070176;
    public static final int dp_size_68 = 0x7f070177;
    public static final int dp_size_69 = 0x7f070178;
    public static final int dp_size_7 = 0x7f070179;
    public static final int dp_size_70 = 0x7f07017a;
    public static final int dp_size_71 = 0x7f07017b;
    public static final int dp_size_72 = 0x7f07017c;
    public static final int dp_size_73 = 0x7f07017d;
    public static final int dp_size_74 = 0x7f07017e;
    public static final int dp_size_75 = 0x7f07017f;
    public static final int dp_size_76 = 0x7f070180;
    public static final int dp_size_78 = 0x7f070181;
    public static final int dp_size_79 = 0x7f070182;
    public static final int dp_size_8 = 0x7f070183;
    public static final int dp_size_80 = 0x7f070184;
    public static final int dp_size_84 = 0x7f070185;
    public static final int dp_size_9 = 0x7f070186;
    public static final int dp_size_90 = 0x7f070187;
    /**
     * dp_size_94 at 0x188 closes the run. The next id is 0x7f07018f, so the six indices 0x189
     * through 0x18e carry no name here.
     */
    public static final int dp_size_94 = 0x7f070188;
    /**
     * The names from emui_master_body_2 at 0x18f through history_crisis_item_uppart_height at
     * 0x19e take 16 consecutive indices.
     */
    public static final int emui_master_body_2 = 0x7f07018f;
    public static final int emui_master_subtitle = 0x7f070190;
    public static final int fastscroll_default_thickness = 0x7f070191;
    public static final int fastscroll_margin = 0x7f070192;
    public static final int fastscroll_minimum_range = 0x7f070193;
    public static final int first_load_button_bottom = 0x7f070194;
    public static final int head_image_margin_top = 0x7f070195;
    public static final int highlight_alpha_material_colored = 0x7f070196;
    public static final int highlight_alpha_material_dark = 0x7f070197;
    public static final int highlight_alpha_material_light = 0x7f070198;
    public static final int hint_alpha_material_dark = 0x7f070199;
    public static final int hint_alpha_material_light = 0x7f07019a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07019b;
    public static final int hint_pressed_alpha_material_light = 0x7f07019c;
    public static final int history_crisis_item_belowpart_height = 0x7f07019d;
    /**
     * After index 0x19e the list jumps to 0x1ae on the next line, leaving the fifteen indices
     * 0x19f through 0x1ad without a name. This is the widest jump in the class. Adding one to
     * 0x7f07019e to reach image_back_marginleft would give an id with no constant here.
     */
    public static final int history_crisis_item_uppart_height = 0x7f07019e;
    public static final int image_back_marginleft = 0x7f0701ae;
    public static final int img_right_marginright = 0x7f0701af;
    public static final int img_right_width = 0x7f0701b0;
    public static final int input_panel_image_margin_bottom = 0x7f0701b1;
    public static final int input_panel_image_margin_top = 0x7f0701b2;
    public static final int isetting_item_height = 0x7f0701b3;
    public static final int isetting_item_padding_left = 0x7f0701b4;
    public static final int isetting_item_padding_right = 0x7f0701b5;
    /**
     * isetting_item_* precede item_touch_helper_* because, after the shared first letter, 's'
     * (0x73) is below 't' (0x74). The three item_touch_helper names then hold 0x1b6 through 0x1b8
     * in order.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701b6;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701b7;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701b8;
    public static final int light_line_size = 0x7f0701b9;
    public static final int line_size_dp_0_5 = 0x7f0701ba;
    public static final int line_size_dp_0_8 = 0x7f0701bb;
    public static final int line_size_dp_1 = 0x7f0701bc;
    /**
     * load_more_footer_height_classic at 0x1bd is followed by margin_l at 0x1c5, so the seven
     * indices 0x1be through 0x1c4 have no name here.
     */
    public static final int load_more_footer_height_classic = 0x7f0701bd;
    /**
     * margin_l, margin_m and margin_xs sort by their final letters, 'l' before 'm' before 'x', and
     * hold 0x1c5 through 0x1c7. From margin_l, an unbroken run of 231 entries continues to
     * mtrl_transition_shared_axis_slide_distance at 0x2ab, and 0x1c5 + 230 = 0x2ab.
     */
    public static final int margin_l = 0x7f0701c5;
    public static final int margin_m = 0x7f0701c6;
    public static final int margin_xs = 0x7f0701c7;
    public static final int mask_bubble_music_width = 0x7f0701c8;
    public static final int mask_bubble_width = 0x7f0701c9;
    public static final int mask_sticker_bubble_width = 0x7f0701ca;
    public static final int material_clock_display_padding = 0x7f0701cb;
    public static final int material_clock_face_margin_top = 0x7f0701cc;
    public static final int material_clock_hand_center_dot_radius = 0x7f0701cd;
    public static final int material_clock_hand_padding = 0x7f0701ce;
    public static final int material_clock_hand_stroke_width = 0x7f0701cf;
    public static final int material_clock_number_text_size = 0x7f0701d0;
    public static final int material_clock_period_toggle_height = 0x7f0701d1;
    public static final int material_clock_period_toggle_margin_left = 0x7f0701d2;
    public static final int material_clock_period_toggle_width = 0x7f0701d3;
    public static final int material_clock_size = 0x7f0701d4;
    public static final int material_cursor_inset_bottom = 0x7f0701d5;
    public static final int material_cursor_inset_top = 0x7f0701d6;
    public static final int material_cursor_width = 0x7f0701d7;
    public static final int material_emphasis_disabled = 0x7f0701d8;
    public static final int material_emphasis_high_type = 0x7f0701d9;
    public static final int material_emphasis_medium = 0x7f0701da;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0701db;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0701dc;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0701dd;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0701de;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0701df;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0701e0;
    public static final int material_helper_text_default_padding_top = 0x7f0701e1;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0701e2;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f0701e3;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f0701e4;
    public static final int material_text_view_test_line_height = 0x7f0701e5;
    public static final int material_text_view_test_line_height_override = 0x7f0701e6;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0701e7;
    public static final int max_bubble_width = 0x7f0701e8;
    public static final int max_text_bubble_width = 0x7f0701e9;
    public static final int message_bottom_function_viewpager_height = 0x7f0701ea;
    public static final int message_bubble_basic_margin = 0x7f0701eb;
    public static final int message_list_panel_jump_offset_y = 0x7f0701ec;
    public static final int message_music_size = 0x7f0701ed;
    public static final int message_thumb_size = 0x7f0701ee;
    public static final int min_bubble_height = 0x7f0701ef;
    public static final int min_bubble_width = 0x7f0701f0;
    /**
     * The four mo_ywx_module_cert_ names hold 0x1f1 through 0x1f4. They sit between
     * min_bubble_width and the mtrl_ block because their second letter 'o' is above 'i' and below
     * 't'.
     */
    public static final int mo_ywx_module_cert_content_text_size = 0x7f0701f1;
    public static final int mo_ywx_module_cert_content_tip_size = 0x7f0701f2;
    public static final int mo_ywx_module_cert_issue_text_size = 0x7f0701f3;
    public static final int mo_ywx_module_cert_title_text_size = 0x7f0701f4;
    /**
     * The 183 mtrl_ names occupy 0x1f5 through 0x2ab in one block. Inside it they are sorted by
     * the text after the prefix, so entries that share a middle word, such as the calendar or
     * extended_fab groups, sit together with consecutive ids.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701f5;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701f6;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701f7;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701f8;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701f9;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701fa;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701fb;
    public static final int mtrl_badge_radius = 0x7f0701fc;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701fd;
    public static final int mtrl_badge_text_size = 0x7f0701fe;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0701ff;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070200;
    public static final int mtrl_badge_with_text_radius = 0x7f070201;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070202;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070203;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070204;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070205;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070206;
    public static final int mtrl_bottomappbar_height = 0x7f070207;
    public static final int mtrl_btn_corner_radius = 0x7f070208;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070209;
    public static final int mtrl_btn_disabled_elevation = 0x7f07020a;
    public static final int mtrl_btn_disabled_z = 0x7f07020b;
    public static final int mtrl_btn_elevation = 0x7f07020c;
    public static final int mtrl_btn_focused_z = 0x7f07020d;
    public static final int mtrl_btn_hovered_z = 0x7f07020e;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07020f;
    public static final int mtrl_btn_icon_padding = 0x7f070210;
    public static final int mtrl_btn_inset = 0x7f070211;
    public static final int mtrl_btn_letter_spacing = 0x7f070212;
    public static final int mtrl_btn_padding_bottom = 0x7f070213;
    public static final int mtrl_btn_padding_left = 0x7f070214;
    public static final int mtrl_btn_padding_right = 0x7f070215;
    public static final int mtrl_btn_padding_top = 0x7f070216;
    public static final int mtrl_btn_pressed_z = 0x7f070217;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f070218;
    public static final int mtrl_btn_stroke_size = 0x7f070219;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07021a;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f07021b;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f07021c;
    public static final int mtrl_btn_text_size = 0x7f07021d;
    public static final int mtrl_btn_z = 0x7f07021e;
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f07021f;
    public static final int mtrl_calendar_action_height = 0x7f070220;
    public static final int mtrl_calendar_action_padding = 0x7f070221;
    public static final int mtrl_calendar_bottom_padding = 0x7f070222;
    public static final int mtrl_calendar_content_padding = 0x7f070223;
    public static final int mtrl_calendar_day_corner = 0x7f070224;
    public static final int mtrl_calendar_day_height = 0x7f070225;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070226;
    public static final int mtrl_calendar_day_today_stroke = 0x7f070227;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070228;
    public static final int mtrl_calendar_day_width = 0x7f070229;
    public static final int mtrl_calendar_days_of_week_height = 0x7f07022a;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f07022b;
    public static final int mtrl_calendar_header_content_padding = 0x7f07022c;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07022d;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f07022e;
    public static final int mtrl_calendar_header_height = 0x7f07022f;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070230;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070231;
    public static final int mtrl_calendar_header_text_padding = 0x7f070232;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070233;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070234;
    public static final int mtrl_calendar_landscape_header_width = 0x7f070235;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070236;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070237;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070238;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070239;
    public static final int mtrl_calendar_navigation_height = 0x7f07023a;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f07023b;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07023c;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07023d;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07023e;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07023f;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070240;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070241;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070242;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070243;
    public static final int mtrl_calendar_year_corner = 0x7f070244;
    public static final int mtrl_calendar_year_height = 0x7f070245;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070246;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070247;
    public static final int mtrl_calendar_year_width = 0x7f070248;
    public static final int mtrl_card_checked_icon_margin = 0x7f070249;
    public static final int mtrl_card_checked_icon_size = 0x7f07024a;
    public static final int mtrl_card_corner_radius = 0x7f07024b;
    public static final int mtrl_card_dragged_z = 0x7f07024c;
    public static final int mtrl_card_elevation = 0x7f07024d;
    public static final int mtrl_card_spacing = 0x7f07024e;
    public static final int mtrl_chip_pressed_translation_z = 0x7f07024f;
    public static final int mtrl_chip_text_size = 0x7f070250;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070251;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070252;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070253;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070254;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f070255;
    public static final int mtrl_extended_fab_corner_radius = 0x7f070256;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070257;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070258;
    public static final int mtrl_extended_fab_elevation = 0x7f070259;
    public static final int mtrl_extended_fab_end_padding = 0x7f07025a;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f07025b;
    public static final int mtrl_extended_fab_icon_size = 0x7f07025c;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07025d;
    public static final int mtrl_extended_fab_min_height = 0x7f07025e;
    public static final int mtrl_extended_fab_min_width = 0x7f07025f;
    public static final int mtrl_extended_fab_start_padding = 0x7f070260;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070261;
    public static final int mtrl_extended_fab_top_padding = 0x7f070262;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070263;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070264;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070265;
    public static final int mtrl_fab_elevation = 0x7f070266;
    public static final int mtrl_fab_min_touch_target = 0x7f070267;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070268;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070269;
    /**
     * The mtrl_high_ripple_ names (0x26a through 0x26d) and mtrl_low_ripple_ names (0x26f through
     * 0x272) are split by mtrl_large_touch_target at 0x26e. It falls between them because "high"
     * sorts before "large", which sorts before "low". The split comes from character order alone,
     * not from any link between the entries.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f07026a;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f07026b;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f07026c;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f07026d;
    public static final int mtrl_large_touch_target = 0x7f07026e;
    public static final int mtrl_low_ripple_default_alpha = 0x7f07026f;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070270;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070271;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070272;
    public static final int mtrl_min_touch_target_size = 0x7f070273;
    public static final int mtrl_navigation_elevation = 0x7f070274;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070275;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070276;
    public static final int mtrl_navigation_item_icon_size = 0x7f070277;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070278;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070279;
    public static final int mtrl_progress_circular_inset = 0x7f07027a;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f07027b;
    public static final int mtrl_progress_circular_inset_medium = 0x7f07027c;
    public static final int mtrl_progress_circular_inset_small = 0x7f07027d;
    public static final int mtrl_progress_circular_radius = 0x7f07027e;
    public static final int mtrl_progress_circular_size = 0x7f07027f;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f070280;
    public static final int mtrl_progress_circular_size_medium = 0x7f070281;
    public static final int mtrl_progress_circular_size_small = 0x7f070282;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070283;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070284;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f070285;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070286;
    public static final int mtrl_progress_track_thickness = 0x7f070287;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070288;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070289;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07028a;
    public static final int mtrl_slider_halo_radius = 0x7f07028b;
    public static final int mtrl_slider_label_padding = 0x7f07028c;
    public static final int mtrl_slider_label_radius = 0x7f07028d;
    public static final int mtrl_slider_label_square_side = 0x7f07028e;
    public static final int mtrl_slider_thumb_elevation = 0x7f07028f;
    public static final int mtrl_slider_thumb_radius = 0x7f070290;
    public static final int mtrl_slider_track_height = 0x7f070291;
    public static final int mtrl_slider_track_side_padding = 0x7f070292;
    public static final int mtrl_slider_track_top = 0x7f070293;
    public static final int mtrl_slider_widget_height = 0x7f070294;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070295;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070296;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070297;
    public static final int mtrl_snackbar_margin = 0x7f070298;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070299;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f07029a;
    public static final int mtrl_switch_thumb_elevation = 0x7f07029b;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07029c;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07029d;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07029e;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07029f;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0702a0;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0702a1;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0702a2;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0702a3;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0702a4;
    public static final int mtrl_toolbar_default_height = 0x7f0702a5;
    public static final int mtrl_tooltip_arrowSize = 0x7f0702a6;
    public static final int mtrl_tooltip_cornerSize = 0x7f0702a7;
    public static final int mtrl_tooltip_minHeight = 0x7f0702a8;
    public static final int mtrl_tooltip_minWidth = 0x7f0702a9;
    public static final int mtrl_tooltip_padding = 0x7f0702aa;
    /**
     * mtrl_transition_shared_axis_slide_distance at 0x2ab is followed by normal_text_size at
     * 0x2ad, so index 0x2ac has no name here.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0702ab;
    /**
     * normal_text_size through notification_top_pad_large_text fill 0x2ad through 0x2bc, sixteen
     * consecutive indices.
     */
    public static final int normal_text_size = 0x7f0702ad;
    public static final int notification_action_icon_size = 0x7f0702ae;
    public static final int notification_action_text_size = 0x7f0702af;
    public static final int notification_big_circle_margin = 0x7f0702b0;
    public static final int notification_content_margin_start = 0x7f0702b1;
    public static final int notification_large_icon_height = 0x7f0702b2;
    public static final int notification_large_icon_width = 0x7f0702b3;
    public static final int notification_main_column_padding_top = 0x7f0702b4;
    public static final int notification_media_narrow_margin = 0x7f0702b5;
    public static final int notification_right_icon_size = 0x7f0702b6;
    public static final int notification_right_side_padding_top = 0x7f0702b7;
    public static final int notification_small_icon_background_padding = 0x7f0702b8;
    public static final int notification_small_icon_size_as_large = 0x7f0702b9;
    public static final int notification_subtext_size = 0x7f0702ba;
    public static final int notification_top_pad = 0x7f0702bb;
    /**
     * After notification_top_pad_large_text at 0x2bc, the ids jump twice within three lines.
     * Indices 0x2bd and 0x2be have no name before patient_homepage_icon_width at 0x2bf. Indices
     * 0x2c0 through 0x2c3 have none before pickerview_textsize at 0x2c4.
     */
    public static final int notification_top_pad_large_text = 0x7f0702bc;
    /**
     * patient_homepage_icon_width is the only name between those two jumps, so it differs from
     * both neighbours by more than one: 0x2bf - 0x2bc = 3 and 0x2c4 - 0x2bf = 5.
     */
    public static final int patient_homepage_icon_width = 0x7f0702bf;
    /**
     * From pickerview_textsize at 0x2c4, the run continues unbroken through 38 entries to
     * robot_message_text_max_width at 0x2e9, and 0x2c4 + 37 = 0x2e9.
     */
    public static final int pickerview_textsize = 0x7f0702c4;
    public static final int pickerview_topbar_btn_textsize = 0x7f0702c5;
    public static final int pickerview_topbar_height = 0x7f0702c6;
    public static final int pickerview_topbar_padding = 0x7f0702c7;
    public static final int pickerview_topbar_title_textsize = 0x7f0702c8;
    public static final int px_size_1 = 0x7f0702c9;
    public static final int refresh_header_height_twitter = 0x7f0702ca;
    public static final int remember_check_margin_left = 0x7f0702cb;
    public static final int remember_check_margin_top = 0x7f0702cc;
    public static final int remember_check_padding_left = 0x7f0702cd;
    /**
     * The 27 remember_ names fill 0x2cb through 0x2e5 with no break. Within them,
     * remember_radio_zone_height sorts after remember_radio_padding_left because 'z' is above 'p'.
     */
    public static final int remember_height = 0x7f0702ce;
    public static final int remember_line_height = 0x7f0702cf;
    public static final int remember_line_margin_left_right = 0x7f0702d0;
    public static final int remember_not_tip_margin_bottom = 0x7f0702d1;
    public static final int remember_not_tip_margin_right = 0x7f0702d2;
    public static final int remember_not_tip_padding_left = 0x7f0702d3;
    public static final int remember_padding_top = 0x7f0702d4;
    public static final int remember_radio_margin_top = 0x7f0702d5;
    public static final int remember_radio_padding_left = 0x7f0702d6;
    public static final int remember_radio_zone_height = 0x7f0702d7;
    public static final int remember_radio_zone_margin_left = 0x7f0702d8;
    public static final int remember_radio_zone_margin_top = 0x7f0702d9;
    public static final int remember_sure_height = 0x7f0702da;
    public static final int remember_text_not_tip_size = 0x7f0702db;
    public static final int remember_text_remember_size = 0x7f0702dc;
    public static final int remember_text_sure_size = 0x7f0702dd;
    public static final int remember_text_title_size = 0x7f0702de;
    public static final int remember_title_height = 0x7f0702df;
    public static final int remember_title_margin_bottom = 0x7f0702e0;
    public static final int remember_title_margin_left = 0x7f0702e1;
    public static final int remember_title_margin_right = 0x7f0702e2;
    public static final int remember_title_margin_top = 0x7f0702e3;
    public static final int remember_title_width = 0x7f0702e4;
    public static final int remember_width = 0x7f0702e5;
    public static final int resend_button_margin_bottom = 0x7f0702e6;
    public static final int robot_message_image_width = 0x7f0702e7;
    public static final int robot_message_link_width = 0x7f0702e8;
    /**
     * robot_message_text_max_width ends the run at 0x2e9. Index 0x2ea has no name here, and
     * smallSpace follows at 0x2eb.
     */
    public static final int robot_message_text_max_width = 0x7f0702e9;
    /**
     * smallSpace comes before the sp_ names because 'm' (0x6d) is below 'p' (0x70). The capital S
     * inside it is part of the name and must be kept when it is referenced. From here, 83 more
     * entries run without a break to tv_title_marginright at 0x33e, and 0x2eb + 83 = 0x33e.
     */
    public static final int smallSpace = 0x7f0702eb;
    /**
     * If an entry's stored value uses the sp unit, getDimension scales it by the display density
     * and by the user's font setting. Its pixel size can then change when only the font setting
     * changes, whereas a dp value depends on density alone; for example, 14 dp at density 2.0 is
     * always 28 px. The unit belongs to the resource value, not to these ids, so the sp_ and dp_
     * prefixes here decide nothing by themselves.
     */
    public static final int sp_12 = 0x7f0702ec;
    public static final int sp_13 = 0x7f0702ed;
    public static final int sp_14 = 0x7f0702ee;
    public static final int sp_15 = 0x7f0702ef;
    public static final int sp_16 = 0x7f0702f0;
    public static final int sp_18 = 0x7f0702f1;
    public static final int sp_19 = 0x7f0702f2;
    public static final int sp_20 = 0x7f0702f3;
    public static final int sp_23 = 0x7f0702f4;
    public static final int sp_24 = 0x7f0702f5;
    public static final int sp_28 = 0x7f0702f6;
    /**
     * sp_9 at 0x2f7 closes the sp_ run after sp_28. This again follows character order, with '9'
     * above '2', rather than size.
     */
    public static final int sp_9 = 0x7f0702f7;
    public static final int spacing_medium = 0x7f0702f8;
    public static final int split_one_dip = 0x7f0702f9;
    public static final int split_one_pixels = 0x7f0702fa;
    public static final int subtitle_corner_radius = 0x7f0702fb;
    public static final int subtitle_outline_width = 0x7f0702fc;
    public static final int subtitle_shadow_offset = 0x7f0702fd;
    public static final int subtitle_shadow_radius = 0x7f0702fe;
    public static final int t_avchat_setting_margin = 0x7f0702ff;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070300;
    /**
     * text_content_level_1 through text_content_level_9 take 0x301 through 0x309 in numeric order.
     * Each carries a single trailing digit, so character order and numeric order agree here,
     * unlike in the text_size_ names that follow.
     */
    public static final int text_content_level_1 = 0x7f070301;
    public static final int text_content_level_2 = 0x7f070302;
    public static final int text_content_level_3 = 0x7f070303;
    public static final int text_content_level_4 = 0x7f070304;
    public static final int text_content_level_5 = 0x7f070305;
    public static final int text_content_level_6 = 0x7f070306;
    public static final int text_content_level_7 = 0x7f070307;
    public static final int text_content_level_8 = 0x7f070308;
    public static final int text_content_level_9 = 0x7f070309;
    /**
     * The 28 text_size_ names hold 0x30a through 0x325. text_size_8 and text_size_9 sit at the
     * end, after text_size_55, because '8' and '9' sort above '5'.
     */
    public static final int text_size_10 = 0x7f07030a;
    public static final int text_size_11 = 0x7f07030b;
    public static final int text_size_12 = 0x7f07030c;
    public static final int text_size_13 = 0x7f07030d;
    public static final int text_size_14 = 0x7f07030e;
    public static final int text_size_15 = 0x7f07030f;
    public static final int text_size_16 = 0x7f070310;
    public static final int text_size_17 = 0x7f070311;
    public static final int text_size_18 = 0x7f070312;
    public static final int text_size_19 = 0x7f070313;
    public static final int text_size_20 = 0x7f070314;
    public static final int text_size_21 = 0x7f070315;
    public static final int text_size_22 = 0x7f070316;
    public static final int text_size_24 = 0x7f070317;
    public static final int text_size_25 = 0x7f070318;
    public static final int text_size_26 = 0x7f070319;
    public static final int text_size_28 = 0x7f07031a;
    public static final int text_size_30 = 0x7f07031b;
    public static final int text_size_32 = 0x7f07031c;
    public static final int text_size_34 = 0x7f07031d;
    public static final int text_size_35 = 0x7f07031e;
    public static final int text_size_37 = 0x7f07031f;
    public static final int text_size_40 = 0x7f070320;
    public static final int text_size_45 = 0x7f070321;
    public static final int text_size_46 = 0x7f070322;
    public static final int text_size_55 = 0x7f070323;
    public static final int text_size_8 = 0x7f070324;
    public static final int text_size_9 = 0x7f070325;
    /**
     * text_small_size_ten_sp at 0x326 follows text_size_9 because, after the shared "text_s", 'i'
     * (0x69) is below 'm' (0x6d).
     */
    public static final int text_small_size_ten_sp = 0x7f070326;
    public static final int text_title_level_1 = 0x7f070327;
    public static final int text_title_level_2 = 0x7f070328;
    public static final int text_title_level_3 = 0x7f070329;
    public static final int text_title_level_4 = 0x7f07032a;
    public static final int thick_line_size = 0x7f07032b;
    /**
     * titlebar_height here, web_titlebar_height at 0x7f070348 and app_titleBar_height at
     * 0x7f070056 are three separate entries, and a lookup of one never reads another. Changing the
     * size behind one of them leaves the other two as they were.
     */
    public static final int titlebar_height = 0x7f07032c;
    public static final int tooltip_corner_radius = 0x7f07032d;
    public static final int tooltip_horizontal_padding = 0x7f07032e;
    public static final int tooltip_margin = 0x7f07032f;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070330;
    public static final int tooltip_precise_anchor_threshold = 0x7f070331;
    public static final int tooltip_vertical_padding = 0x7f070332;
    public static final int tooltip_y_offset_non_touch = 0x7f070333;
    public static final int tooltip_y_offset_touch = 0x7f070334;
    public static final int tv_back_marginleft = 0x7f070335;
    public static final int tv_close_layout_marginright = 0x7f070336;
    public static final int tv_close_layout_paddingleft = 0x7f070337;
    public static final int tv_close_layout_paddingright = 0x7f070338;
    public static final int tv_right_marginleft = 0x7f070339;
    public static final int tv_right_marginright = 0x7f07033a;
    public static final int tv_right_paddingbottom = 0x7f07033b;
    public static final int tv_right_paddingtop = 0x7f07033c;
    public static final int tv_title_marginleft = 0x7f07033d;
    /**
     * tv_title_marginright ends the run at 0x33e. Indices 0x33f and 0x340 have no name here, and
     * very_samll_text_size takes 0x341.
     */
    public static final int tv_title_marginright = 0x7f07033e;
    /**
     * very_samll_text_size must be referenced with exactly this spelling. It precedes the view_
     * names because 'e' is below 'i'. From 0x341 the ids rise without a break to
     * web_titlebar_height at 0x348.
     */
    public static final int very_samll_text_size = 0x7f070341;
    /**
     * The six view_ margin names sort first by axis, horizontal before vertical, and then by
     * suffix: brother, parent, screen. That gives ids 0x342 through 0x347.
     */
    public static final int view_horizontal_margin_brother = 0x7f070342;
    public static final int view_horizontal_margin_parent = 0x7f070343;
    public static final int view_horizontal_margin_screen = 0x7f070344;
    public static final int view_vertical_margin_brother = 0x7f070345;
    public static final int view_vertical_margin_parent = 0x7f070346;
    public static final int view_vertical_margin_screen = 0x7f070347;
    /**
     * web_titlebar_height at 0x348 is followed by yc_cardview_compat_inset_shadow at 0x34b, so
     * indices 0x349 and 0x34a have no name here.
     */
    public static final int web_titlebar_height = 0x7f070348;
    public static final int yc_cardview_compat_inset_shadow = 0x7f07034b;
    public static final int yc_cardview_default_elevation = 0x7f07034c;
    /**
     * This is the last and highest index, 0x34d = 845, so the indices run from 0 to 845, giving
     * 846 slots. The class names 801 of them, and the other 45 fall in twelve jumps: 1 + 3 + 1 + 6
     * + 15 + 7 + 1 + 2 + 4 + 1 + 2 + 2. A value here must match the resource table packaged with
     * the app. Otherwise a lookup reads another entry or throws Resources.NotFoundException.
     */
    public static final int yc_cardview_default_radius = 0x7f07034d;

    /**
     * Declaring this constructor suppresses the implicit public no-argument one that Java would
     * otherwise add, which is what prevents new R$dimen() outside the class. With only static
     * members, an instance would carry no data.
     */
    private R$dimen() {
    }
}
