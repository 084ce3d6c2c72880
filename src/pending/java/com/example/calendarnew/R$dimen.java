/*
 * Maps dimension resource names to the int IDs that Android's Resources API uses to look up each
 * value, as public static final int fields on a final class that cannot be instantiated. Callers
 * pass a field such as R$dimen.dp_10 to a Resources getter, which reads the real size for the
 * current device configuration. Most fields are compile-time constants. Two blank finals are set
 * in a static initializer, so their values are read when the class initializes. Nothing here is
 * mutable, and no call order needs to be kept.
 */
package com.example.calendarnew;

/**
 * Holds only IDs, never sizes: each int is a key that Resources resolves to a dimension at run
 * time. The same ID can therefore yield different pixel values on different screens or
 * configurations without any change here. Because the class is final and its one constructor is
 * private, it works purely as a namespace of static fields.
 */
public final class R$dimen {
    /**
     * An Android resource ID packs package, type and entry into one int. Every field in this class
     * shares the upper half 0x7f07 and differs only in the low 16 bits. Here the low half is
     * 0x0002, and the next field is 0x0003. Values ascend strictly from top to bottom, so no two
     * fields share an ID, and a lookup by any field names exactly one resource.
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
    /**
     * Entries named for alpha, here and further down, are still dimension resource IDs, not alpha
     * numbers. The int only selects the resource. Which getter suits the stored value
     * (getDimension, getFloat on newer API levels, or another) depends on how the resource is
     * defined, not on anything this field holds.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070029;
    public static final int abc_disabled_alpha_material_light = 0x7f07002a;
    public static final int abc_dropdownitem_icon_width = 0x7f07002b;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002c;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002d;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002e;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002f;
    public static final int abc_edit_text_inset_top_material = 0x7f070030;
    /**
     * Values like this one carry a Java compile-time constant initializer. Java copies such
     * constants into each class that uses them, so a caller compiled against an older copy keeps
     * the old number until it is rebuilt. That matters if IDs here are ever regenerated or edited
     * by hand.
     */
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
    /**
     * The text-size entries are read like any other dimension. A caller that sets text size from
     * one of them usually needs the pixel result of getDimension and the matching TypedValue unit,
     * because the ID itself is not a size. For example, a resource of 14sp on a device whose font
     * scale times density is 3.0 resolves to 42.0f pixels.
     */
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
     * Sorting is by characters, so action_bar_size (0x7f070051) comes after every abc_ entry: "ac"
     * then "t" sorts after "ab". The IDs rise in the same order, so scanning the list by name also
     * scans it by value in this stretch.
     */
    public static final int action_bar_size = 0x7f070051;
    public static final int activity_vertical_margin = 0x7f070053;
    public static final int appcompat_dialog_background_inset = 0x7f070057;
    public static final int backicon_layout_height = 0x7f070060;
    public static final int base_activity_notic_height = 0x7f070061;
    public static final int base_activity_notic_margintop = 0x7f070062;
    /**
     * Resolving one of these IDs with getDimensionPixelSize rounds the scaled value and returns at
     * least 1 for a nonzero size, while getDimensionPixelOffset truncates. For a 10.5dp value at
     * density 1.5 the raw size is 15.75 pixels: getDimension returns 15.75f,
     * getDimensionPixelOffset returns 15, and getDimensionPixelSize returns 16. The choice of
     * getter, not this ID, decides the result.
     */
    public static final int calendar_days_margin_top = 0x7f070073;
    public static final int calendar_margintop = 0x7f070074;
    public static final int calendar_mini_height = 0x7f070075;
    public static final int calendar_title_height = 0x7f070076;
    public static final int calendar_today_date_height = 0x7f070077;
    public static final int cardview_compat_inset_shadow = 0x7f070078;
    public static final int cardview_default_elevation = 0x7f070079;
    public static final int cardview_default_radius = 0x7f07007a;
    /**
     * The common_ entries sit in strict ascending order from 0x7f07007c to 0x7f07008a. The next
     * name in sorted order, common_week_height, would fall between 0x7f07008a and 0x7f07008c. Its
     * value is set in the static block at the end of the class and keeps that order.
     */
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
    public static final int common_tabbar_heitht = 0x7f070089;
    public static final int common_tabview_iamge_width = 0x7f07008a;
    /**
     * A blank final with no initializer here. Java requires exactly one assignment to it in a
     * static initializer, which the block near the end of the class supplies. Because it is not a
     * constant expression, it cannot be a case label in a switch, and callers read the field when
     * they run rather than holding a copied number.
     */
    public static final int common_week_height;
    public static final int compat_button_inset_horizontal_material = 0x7f07008c;
    public static final int compat_button_inset_vertical_material = 0x7f07008d;
    public static final int compat_button_padding_horizontal_material = 0x7f07008e;
    public static final int compat_button_padding_vertical_material = 0x7f07008f;
    public static final int compat_control_corner_material = 0x7f070090;
    public static final int compat_notification_large_icon_max_height = 0x7f070091;
    public static final int compat_notification_large_icon_max_width = 0x7f070092;
    /**
     * The days and day_bg entries are plain IDs like the rest. Reading day_bg_height and
     * day_bg_padding separately returns two independent sizes. Any sum or difference a layout
     * needs must be computed by the caller after both lookups, since nothing here relates one
     * resource to another.
     */
    public static final int day_bg_height = 0x7f070095;
    public static final int day_bg_padding = 0x7f070096;
    public static final int days_margin = 0x7f070097;
    public static final int default_dimension = 0x7f070099;
    /**
     * The long run of design_ entries follows sorted order, and its IDs step upward. Adding or
     * renaming a resource elsewhere may shift the IDs of later entries in the same type. Code that
     * stores these numbers outside the process, for instance in saved state, can then read a
     * different resource after an update.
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
    /**
     * disabled_alpha_material_dark (0x7f0700cb) sorts after design_textinput_caption_translate_y
     * (0x7f0700c8). The comparison is "de" against "di", and 'e' sorts before 'i', so the ID order
     * and the name order agree here as elsewhere in the class.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700cb;
    public static final int disabled_alpha_material_light = 0x7f0700cc;
    public static final int doctor_advice_time_dot_height = 0x7f0700cd;
    public static final int doctor_operation_margin_top = 0x7f0700ce;
    /**
     * The digits in the dp_ names are not related to the IDs, and the code does not show what size
     * each resource holds. Sorting is by characters, not by number. dp_0_5 and dp_10 come first,
     * and dp_16 (0x7f0700e0) precedes dp_4 (0x7f0700fb) because '1' sorts before '4'. dp_8 and
     * then dp_size_27 follow.
     */
    public static final int dp_0_5 = 0x7f0700d0;
    public static final int dp_10 = 0x7f0700d3;
    public static final int dp_16 = 0x7f0700e0;
    public static final int dp_4 = 0x7f0700fb;
    public static final int dp_8 = 0x7f07011d;
    public static final int dp_size_27 = 0x7f07014a;
    public static final int fastscroll_default_thickness = 0x7f070191;
    public static final int fastscroll_margin = 0x7f070192;
    public static final int fastscroll_minimum_range = 0x7f070193;
    /**
     * For the highlight and hint entries, as with every field here, passing an ID to a getter that
     * does not match the resource's stored type makes Resources throw NotFoundException. The int
     * alone cannot show which getter will succeed.
     */
    public static final int highlight_alpha_material_colored = 0x7f070196;
    public static final int highlight_alpha_material_dark = 0x7f070197;
    public static final int highlight_alpha_material_light = 0x7f070198;
    public static final int hint_alpha_material_dark = 0x7f070199;
    public static final int hint_alpha_material_light = 0x7f07019a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07019b;
    public static final int hint_pressed_alpha_material_light = 0x7f07019c;
    public static final int image_back_marginleft = 0x7f0701ae;
    public static final int img_right_marginright = 0x7f0701af;
    public static final int img_right_width = 0x7f0701b0;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701b6;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701b7;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701b8;
    public static final int load_more_footer_height_classic = 0x7f0701bd;
    public static final int material_emphasis_disabled = 0x7f0701d8;
    public static final int material_emphasis_high_type = 0x7f0701d9;
    public static final int material_emphasis_medium = 0x7f0701da;
    public static final int material_text_view_test_line_height = 0x7f0701e5;
    public static final int material_text_view_test_line_height_override = 0x7f0701e6;
    /**
     * Entries with a mo_ywx_ prefix are used as they stand. Like every field here, each is only an
     * ID for a dimension resource. Their IDs run consecutively from 0x7f0701f1 to 0x7f0701f4 in
     * name order.
     */
    public static final int mo_ywx_module_cert_content_text_size = 0x7f0701f1;
    public static final int mo_ywx_module_cert_content_tip_size = 0x7f0701f2;
    public static final int mo_ywx_module_cert_issue_text_size = 0x7f0701f3;
    public static final int mo_ywx_module_cert_title_text_size = 0x7f0701f4;
    /**
     * The mtrl_ block is the largest contiguous family in the class, running from 0x7f0701f5 up to
     * 0x7f0702a5. Within it, each name sorts after the one before, and each ID is greater than the
     * one before.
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
    public static final int mtrl_btn_stroke_size = 0x7f070219;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07021a;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f07021b;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f07021c;
    public static final int mtrl_btn_text_size = 0x7f07021d;
    public static final int mtrl_btn_z = 0x7f07021e;
    /**
     * The mtrl_calendar_ entries, which continue into year_width, are separate from the calendar_
     * entries near the top of the class. Each field resolves its own resource, and a value read
     * for one family says nothing about the other.
     */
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
     * The ripple alpha entries come in two sets, high and low, each with default, focused, hovered
     * and pressed. Their IDs are consecutive, 0x7f07026a to 0x7f07026d and then 0x7f07026f to
     * 0x7f070272, and mtrl_large_touch_target sits at 0x7f07026e between them in sorted order.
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
    public static final int mtrl_shape_corner_size_large_component = 0x7f070288;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070289;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07028a;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070295;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070296;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070297;
    public static final int mtrl_snackbar_margin = 0x7f070298;
    public static final int mtrl_switch_thumb_elevation = 0x7f07029b;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07029c;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07029d;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07029e;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07029f;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0702a0;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0702a2;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0702a3;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0702a4;
    public static final int mtrl_toolbar_default_height = 0x7f0702a5;
    /**
     * Like all fields here, the notification_ IDs are ints that any caller can pass. An ID that
     * does not exist in the running app's resource table makes a Resources getter throw
     * NotFoundException, not return zero. So a stale copy of an inlined constant fails loudly
     * instead of giving a silent default.
     */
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
    public static final int notification_top_pad_large_text = 0x7f0702bc;
    /**
     * The patient_ entries run consecutively from 0x7f0702bd to 0x7f0702c3 in name order. As with
     * all constants here, a switch over resource IDs can list these values as case labels, because
     * each has a constant initializer.
     */
    public static final int patient_bottom_tabview_height = 0x7f0702bd;
    public static final int patient_external_file_item_height = 0x7f0702be;
    public static final int patient_homepage_icon_width = 0x7f0702bf;
    public static final int patient_info_indicator_padding = 0x7f0702c0;
    public static final int patient_info_layout_height = 0x7f0702c1;
    public static final int patient_local_file_height = 0x7f0702c2;
    public static final int patient_memo_item_height = 0x7f0702c3;
    public static final int refresh_header_height_twitter = 0x7f0702ca;
    /**
     * The remember_ family is a long consecutive run from 0x7f0702cb to 0x7f0702e5. Names that
     * share a prefix, such as remember_title_margin_bottom, _left, _right and _top, keep their
     * order by the last word. The IDs rise in the same order.
     */
    public static final int remember_check_margin_left = 0x7f0702cb;
    public static final int remember_check_margin_top = 0x7f0702cc;
    public static final int remember_check_padding_left = 0x7f0702cd;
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
    /**
     * spacing_medium and the subtitle_ entries that follow are read like any other dimension. A
     * negative or zero size, if a resource defines one, passes through getDimension unchanged,
     * while getDimensionPixelSize returns 0 only when the raw value is exactly 0.
     */
    public static final int spacing_medium = 0x7f0702f8;
    public static final int subtitle_corner_radius = 0x7f0702fb;
    public static final int subtitle_outline_width = 0x7f0702fc;
    public static final int subtitle_shadow_offset = 0x7f0702fd;
    public static final int subtitle_shadow_radius = 0x7f0702fe;
    /**
     * Only the name marks test_mtrl_calendar_day_cornerSize as different. Its value is an ordinary
     * ID, 0x7f070300, placed between the subtitle_ entries and the text_size_ entries, and it is
     * read the same way as every other field.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070300;
    /**
     * The text_size_ names sort as text, not as numbers. text_size_10 through text_size_34 come
     * first at 0x7f07030a to 0x7f07031d, and text_size_8 and text_size_9 come last at 0x7f070324
     * and 0x7f070325, because '8' and '9' sort after '1', '2' and '3'. The number in a name does
     * not set the size the resource holds.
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
    public static final int text_size_22 = 0x7f070316;
    public static final int text_size_24 = 0x7f070317;
    public static final int text_size_26 = 0x7f070319;
    public static final int text_size_28 = 0x7f07031a;
    public static final int text_size_34 = 0x7f07031d;
    public static final int text_size_8 = 0x7f070324;
    public static final int text_size_9 = 0x7f070325;
    /**
     * A second blank final, assigned once in the static block below, so it is not a compile-time
     * constant. Code that reads it triggers initialization of this class and gets the number
     * stored there. It cannot be used as a switch case label or in an annotation value that
     * requires a constant.
     */
    public static final int titlebar_height;
    /**
     * The tooltip_ entries resume the constant-initialized fields straight after titlebar_height.
     * Their IDs run from 0x7f07032d to 0x7f070334, so the sorted placement of titlebar_height,
     * 0x7f07032c set in the static block, fits just before them.
     */
    public static final int tooltip_corner_radius = 0x7f07032d;
    public static final int tooltip_horizontal_padding = 0x7f07032e;
    public static final int tooltip_margin = 0x7f07032f;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070330;
    public static final int tooltip_precise_anchor_threshold = 0x7f070331;
    public static final int tooltip_vertical_padding = 0x7f070332;
    public static final int tooltip_y_offset_non_touch = 0x7f070333;
    public static final int tooltip_y_offset_touch = 0x7f070334;
    /**
     * The tv_ entries are consecutive, from 0x7f070335 to 0x7f07033e. Names that differ only in
     * their last word, such as marginleft and marginright, keep character order, with 'l' before
     * 'r', and the IDs agree.
     */
    public static final int tv_back_marginleft = 0x7f070335;
    public static final int tv_close_layout_marginright = 0x7f070336;
    public static final int tv_close_layout_paddingleft = 0x7f070337;
    public static final int tv_close_layout_paddingright = 0x7f070338;
    public static final int tv_right_marginleft = 0x7f070339;
    public static final int tv_right_marginright = 0x7f07033a;
    public static final int tv_right_paddingbottom = 0x7f07033b;
    public static final int tv_right_paddingtop = 0x7f07033c;
    public static final int tv_title_marginleft = 0x7f07033d;
    public static final int tv_title_marginright = 0x7f07033e;
    /**
     * web_titlebar_height, week_line_margin and weeks_margin sort by character. "web" comes before
     * "wee" because 'b' sorts before 'e', and "week_" comes before "weeks" because '_' sorts
     * before 's'. The IDs 0x7f070348, 0x7f070349 and 0x7f07034a follow that order.
     */
    public static final int web_titlebar_height = 0x7f070348;
    public static final int week_line_margin = 0x7f070349;
    public static final int weeks_margin = 0x7f07034a;
    /**
     * The yc_cardview_ entries close the list at 0x7f07034b to 0x7f07034d, the highest IDs in the
     * class. They are separate resources from the cardview_ entries near the top, so reading one
     * family gives no value for the other.
     */
    public static final int yc_cardview_compat_inset_shadow = 0x7f07034b;
    public static final int yc_cardview_default_elevation = 0x7f07034c;
    public static final int yc_cardview_default_radius = 0x7f07034d;

    static {
        // The assignment runs once, when the class is first initialized. Removing it leaves the
        // blank final unassigned, and Java rejects that at compile time. Assigning it twice is
        // rejected too, so exactly one line here per blank final is required.
        common_week_height = 0x7f07008b;
        // The same rule applies to titlebar_height. The two assignments do not depend on each
        // other, so their order inside the block does not change either result.
        titlebar_height = 0x7f07032c;
    }

    /**
     * The private, empty constructor stops anyone outside the class from creating an instance.
     * Together with the final modifier, it leaves the static fields as the only way to use this
     * class.
     */
    private R$dimen() {}
}
