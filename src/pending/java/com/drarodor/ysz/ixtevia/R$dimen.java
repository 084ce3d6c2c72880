/*
 * Gives names to the integer identifiers of dimension resources, so code can pass a name like
 * R$dimen.titlebar_height to a resource lookup instead of a bare number. No method runs and no
 * state changes: the class has only static final int fields and a private constructor. Each field
 * is a compile-time constant, so every class that reads one gets the number copied into its own
 * bytecode. That class keeps the old number until it is recompiled, so this table and its readers
 * must be rebuilt together. The fields appear sorted by name, and their values rise in that same
 * order.
 */
package com.drarodor.ysz.ixtevia;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated. The only way to use it is the static form R$dimen.name.
 */
public final class R$dimen {
    /**
     * A field holds an identifier, not a measurement. For example,
     * abc_action_bar_content_inset_material is 2131165186, which is not a size in dp or pixels.
     * The real size comes from looking this number up at runtime, for example with
     * Resources.getDimensionPixelSize(int). The abc_ names run without a break from 2131165186
     * here to 2131165263 at abc_text_size_title_material_toolbar, which is 78 names for 78 values.
     */
    public static final int abc_action_bar_content_inset_material = 2131165186;
    public static final int abc_action_bar_content_inset_with_nav = 2131165187;
    public static final int abc_action_bar_default_height_material = 2131165188;
    public static final int abc_action_bar_default_padding_end_material = 2131165189;
    public static final int abc_action_bar_default_padding_start_material = 2131165190;
    public static final int abc_action_bar_elevation_material = 2131165191;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165193;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165194;
    public static final int abc_action_bar_stacked_max_height = 2131165195;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165196;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;
    public static final int abc_action_button_min_height_material = 2131165199;
    public static final int abc_action_button_min_width_material = 2131165200;
    public static final int abc_action_button_min_width_overflow_material = 2131165201;
    public static final int abc_alert_dialog_button_bar_height = 2131165202;
    public static final int abc_alert_dialog_button_dimen = 2131165203;
    public static final int abc_button_inset_horizontal_material = 2131165204;
    public static final int abc_button_inset_vertical_material = 2131165205;
    public static final int abc_button_padding_horizontal_material = 2131165206;
    public static final int abc_button_padding_vertical_material = 2131165207;
    /**
     * The names say nothing about how the stored resource is used. The field holds only the
     * identifier, 2131165208, and what the resource means is decided wherever it is read.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165208;
    public static final int abc_config_prefDialogWidth = 2131165209;
    public static final int abc_control_corner_material = 2131165210;
    public static final int abc_control_inset_material = 2131165211;
    public static final int abc_control_padding_material = 2131165212;
    public static final int abc_dialog_corner_radius_material = 2131165213;
    public static final int abc_dialog_fixed_height_major = 2131165214;
    public static final int abc_dialog_fixed_height_minor = 2131165215;
    public static final int abc_dialog_fixed_width_major = 2131165216;
    public static final int abc_dialog_fixed_width_minor = 2131165217;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;
    public static final int abc_dialog_list_padding_top_no_title = 2131165219;
    public static final int abc_dialog_min_width_major = 2131165220;
    public static final int abc_dialog_min_width_minor = 2131165221;
    public static final int abc_dialog_padding_material = 2131165222;
    public static final int abc_dialog_padding_top_material = 2131165223;
    public static final int abc_dialog_title_divider_material = 2131165224;
    /**
     * Despite the alpha in the name, this is still a plain int identifier, 2131165225, like every
     * other field here. Its _dark and _light partners differ only by one, 2131165225 against
     * 2131165226, so mixing them up compiles without error and silently reads the other resource.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165225;
    public static final int abc_disabled_alpha_material_light = 2131165226;
    public static final int abc_dropdownitem_icon_width = 2131165227;
    public static final int abc_dropdownitem_text_padding_left = 2131165228;
    public static final int abc_dropdownitem_text_padding_right = 2131165229;
    public static final int abc_edit_text_inset_bottom_material = 2131165230;
    public static final int abc_edit_text_inset_horizontal_material = 2131165231;
    public static final int abc_edit_text_inset_top_material = 2131165232;
    public static final int abc_floating_window_z = 2131165233;
    public static final int abc_list_item_height_large_material = 2131165234;
    public static final int abc_list_item_height_material = 2131165235;
    public static final int abc_list_item_height_small_material = 2131165236;
    public static final int abc_list_item_padding_horizontal_material = 2131165237;
    public static final int abc_panel_menu_list_width = 2131165238;
    public static final int abc_progress_bar_height_material = 2131165239;
    public static final int abc_search_view_preferred_height = 2131165240;
    public static final int abc_search_view_preferred_width = 2131165241;
    public static final int abc_seekbar_track_background_height_material = 2131165242;
    public static final int abc_seekbar_track_progress_height_material = 2131165243;
    public static final int abc_select_dialog_padding_start_material = 2131165244;
    public static final int abc_switch_padding = 2131165245;
    /**
     * Here and in the lines that follow, the number in a name is not numeric data the code can
     * read. abc_text_size_body_1_material is 2131165246 and abc_text_size_body_2_material is
     * 2131165247. They differ by one because they sit next to each other in name order, not
     * because of the 1 and 2 in their names.
     */
    public static final int abc_text_size_body_1_material = 2131165246;
    public static final int abc_text_size_body_2_material = 2131165247;
    public static final int abc_text_size_button_material = 2131165248;
    public static final int abc_text_size_caption_material = 2131165249;
    public static final int abc_text_size_display_1_material = 2131165250;
    public static final int abc_text_size_display_2_material = 2131165251;
    public static final int abc_text_size_display_3_material = 2131165252;
    public static final int abc_text_size_display_4_material = 2131165253;
    public static final int abc_text_size_headline_material = 2131165254;
    public static final int abc_text_size_large_material = 2131165255;
    public static final int abc_text_size_medium_material = 2131165256;
    public static final int abc_text_size_menu_header_material = 2131165257;
    public static final int abc_text_size_menu_material = 2131165258;
    public static final int abc_text_size_small_material = 2131165259;
    public static final int abc_text_size_subhead_material = 2131165260;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165261;
    public static final int abc_text_size_title_material = 2131165262;
    public static final int abc_text_size_title_material_toolbar = 2131165263;
    /**
     * action_bar_height (2131165264) and action_bar_size (2131165265) are separate identifiers.
     * Code that compares identifiers treats them as different, even if the sizes they lead to turn
     * out equal.
     */
    public static final int action_bar_height = 2131165264;
    public static final int action_bar_size = 2131165265;
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
    public static final int advisory_item_space = 2131165268;
    /**
     * The values step from 2131165268 at advisory_item_space straight to 2131165271 here, skipping
     * 2131165269 and 2131165270. So no field's value can be worked out by counting entries from a
     * neighbour; read the literal instead.
     */
    public static final int appcompat_dialog_background_inset = 2131165271;
    /**
     * avatarSize sorts before every avatar_ name because uppercase S (code 83) comes before
     * underscore (code 95). That is why it holds the lower value, 2131165272, while
     * avatar_max_size holds 2131165273.
     */
    public static final int avatarSize = 2131165272;
    public static final int avatar_max_size = 2131165273;
    public static final int avatar_notification_size = 2131165274;
    public static final int avatar_size_default = 2131165275;
    public static final int avatar_size_in_contact = 2131165276;
    public static final int avatar_size_in_profile = 2131165277;
    public static final int avatar_size_in_session = 2131165278;
    public static final int avatar_size_robot = 2131165279;
    /**
     * The backicon_, base_, big_ and bottom_ entries continue the run by ones, from 2131165280 to
     * 2131165285. Their values follow the name order and nothing else.
     */
    public static final int backicon_layout_height = 2131165280;
    public static final int base_activity_notic_height = 2131165281;
    public static final int base_activity_notic_margintop = 2131165282;
    public static final int big_text_size = 2131165283;
    public static final int bottom_component_margin_horizontal = 2131165284;
    public static final int bottom_component_margin_vertical = 2131165285;
    /**
     * The bubble_ group runs by ones from 2131165286 to 2131165298. Paired names such as the
     * margin_top and margin_bottom entries for the same element are next to each other only
     * because of sorting, and share nothing beyond that.
     */
    public static final int bubble_head_margin_horizontal = 2131165286;
    public static final int bubble_layout_margin_side = 2131165287;
    public static final int bubble_layout_margin_vertical = 2131165288;
    public static final int bubble_margin_top = 2131165289;
    public static final int bubble_name_layout_margin_bottom = 2131165290;
    public static final int bubble_padding_bottom = 2131165291;
    public static final int bubble_padding_left = 2131165292;
    public static final int bubble_padding_right = 2131165293;
    public static final int bubble_padding_top = 2131165294;
    public static final int bubble_time_layout_margin_bottom = 2131165295;
    public static final int bubble_time_layout_margin_top = 2131165296;
    public static final int bubble_unread_tip_layout_margin_bottom = 2131165297;
    public static final int bubble_unread_tip_layout_margin_top = 2131165298;
    /**
     * The calendar_ names here (2131165299 to 2131165303) are separate from the
     * common_calendar_title_height entry further down and from the mtrl_calendar_ entries. Picking
     * the wrong prefix compiles fine and reads a different resource.
     */
    public static final int calendar_days_margin_top = 2131165299;
    public static final int calendar_margintop = 2131165300;
    public static final int calendar_mini_height = 2131165301;
    public static final int calendar_title_height = 2131165302;
    public static final int calendar_today_date_height = 2131165303;
    /**
     * cardview_compat_inset_shadow, cardview_default_elevation and cardview_default_radius
     * (2131165304 to 2131165306) have same-named partners with a yc_ prefix at 2131166027 to
     * 2131166029. Each pair holds different numbers.
     */
    public static final int cardview_compat_inset_shadow = 2131165304;
    public static final int cardview_default_elevation = 2131165305;
    public static final int cardview_default_radius = 2131165306;
    /**
     * After cardview_default_radius at 2131165306 the values step to 2131165308, so 2131165307 is
     * not named here. From this line the common_ group runs by ones up to common_week_height at
     * 2131165323.
     */
    public static final int common_8dp_circle_radius = 2131165308;
    public static final int common_big_circle_radius = 2131165309;
    public static final int common_bottom_navigation_bar_height = 2131165310;
    public static final int common_calendar_title_height = 2131165311;
    public static final int common_circle_radius = 2131165312;
    public static final int common_days_dot_margintop = 2131165313;
    public static final int common_days_dot_width = 2131165314;
    public static final int common_deit_text_drawable_padding = 2131165315;
    public static final int common_deit_text_margin_left_right = 2131165316;
    public static final int common_deit_text_padding_right = 2131165317;
    public static final int common_edit_text_height = 2131165318;
    public static final int common_recycler_circle_radius = 2131165319;
    public static final int common_search_edittext_height = 2131165320;
    public static final int common_tabbar_heitht = 2131165321;
    public static final int common_tabview_iamge_width = 2131165322;
    public static final int common_week_height = 2131165323;
    /**
     * The compat_ entries run from 2131165324 to 2131165330. They are separate identifiers from
     * the abc_ button entries whose names look alike, for example 2131165324 here against
     * 2131165204 for abc_button_inset_horizontal_material.
     */
    public static final int compat_button_inset_horizontal_material = 2131165324;
    public static final int compat_button_inset_vertical_material = 2131165325;
    public static final int compat_button_padding_horizontal_material = 2131165326;
    public static final int compat_button_padding_vertical_material = 2131165327;
    public static final int compat_control_corner_material = 2131165328;
    public static final int compat_notification_large_icon_max_height = 2131165329;
    public static final int compat_notification_large_icon_max_width = 2131165330;
    public static final int custom_dialog_padding_vertical = 2131165331;
    public static final int dark_line_size = 2131165332;
    /**
     * Between dark_line_size at 2131165332 and def_height at 2131165336 the values 2131165333 to
     * 2131165335 are not named in this class. The three-step jump does not follow from any pattern
     * in the names.
     */
    public static final int def_height = 2131165336;
    public static final int default_dimension = 2131165337;
    /**
     * The design_ group starts at 2131165338 and is consecutive up to
     * design_bottom_navigation_item_min_width at 2131165346.
     */
    public static final int design_appbar_elevation = 2131165338;
    public static final int design_bottom_navigation_active_item_max_width = 2131165339;
    public static final int design_bottom_navigation_active_item_min_width = 2131165340;
    public static final int design_bottom_navigation_active_text_size = 2131165341;
    public static final int design_bottom_navigation_elevation = 2131165342;
    public static final int design_bottom_navigation_height = 2131165343;
    public static final int design_bottom_navigation_icon_size = 2131165344;
    public static final int design_bottom_navigation_item_max_width = 2131165345;
    public static final int design_bottom_navigation_item_min_width = 2131165346;
    /**
     * The jump from 2131165346 to 2131165348 here skips one value. After this, design_ continues
     * by ones up to design_textinput_caption_translate_y at 2131165384.
     */
    public static final int design_bottom_navigation_margin = 2131165348;
    public static final int design_bottom_navigation_shadow_height = 2131165349;
    public static final int design_bottom_navigation_text_size = 2131165350;
    public static final int design_bottom_sheet_elevation = 2131165351;
    public static final int design_bottom_sheet_modal_elevation = 2131165352;
    public static final int design_bottom_sheet_peek_height_min = 2131165353;
    public static final int design_fab_border_width = 2131165354;
    public static final int design_fab_elevation = 2131165355;
    public static final int design_fab_image_size = 2131165356;
    public static final int design_fab_size_mini = 2131165357;
    public static final int design_fab_size_normal = 2131165358;
    public static final int design_fab_translation_z_hovered_focused = 2131165359;
    public static final int design_fab_translation_z_pressed = 2131165360;
    public static final int design_navigation_elevation = 2131165361;
    public static final int design_navigation_icon_padding = 2131165362;
    public static final int design_navigation_icon_size = 2131165363;
    public static final int design_navigation_item_horizontal_padding = 2131165364;
    public static final int design_navigation_item_icon_padding = 2131165365;
    public static final int design_navigation_max_width = 2131165366;
    public static final int design_navigation_padding_bottom = 2131165367;
    public static final int design_navigation_separator_vertical_padding = 2131165368;
    public static final int design_snackbar_action_inline_max_width = 2131165369;
    /**
     * A field named for an alpha value sits in this same dimension table, holding 2131165370. What
     * type of value the resource stores cannot be told from the int.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131165370;
    public static final int design_snackbar_background_corner_radius = 2131165371;
    public static final int design_snackbar_elevation = 2131165372;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165373;
    public static final int design_snackbar_max_width = 2131165374;
    public static final int design_snackbar_min_width = 2131165375;
    public static final int design_snackbar_padding_horizontal = 2131165376;
    public static final int design_snackbar_padding_vertical = 2131165377;
    public static final int design_snackbar_padding_vertical_2lines = 2131165378;
    public static final int design_snackbar_text_size = 2131165379;
    public static final int design_tab_max_width = 2131165380;
    public static final int design_tab_scrollable_min_width = 2131165381;
    public static final int design_tab_text_size = 2131165382;
    public static final int design_tab_text_size_2line = 2131165383;
    public static final int design_textinput_caption_translate_y = 2131165384;
    /**
     * The dialog_ and disabled_alpha_ entries continue by ones, 2131165385 to 2131165388. The
     * disabled_alpha_material_ names here hold different numbers from the
     * abc_disabled_alpha_material_ ones at 2131165225 and 2131165226.
     */
    public static final int dialog_padding_vertical = 2131165385;
    public static final int dialog_text_margin_horizontal = 2131165386;
    public static final int disabled_alpha_material_dark = 2131165387;
    public static final int disabled_alpha_material_light = 2131165388;
    /**
     * doctor_operation_margin_top holds 2131165390, one step past 2131165388, so 2131165389 is not
     * named here.
     */
    public static final int doctor_operation_margin_top = 2131165390;
    /**
     * The dp_ names are sorted as text, not as numbers. dp_36 is 2131165433, dp_4 is 2131165435
     * and dp_40 is 2131165436. The values also jump irregularly, for example from dp_14 at
     * 2131165404 to dp_16 at 2131165408, so the gap between two values says nothing about the
     * sizes behind them.
     */
    public static final int dp_066 = 2131165391;
    public static final int dp_0_5 = 2131165392;
    public static final int dp_10 = 2131165395;
    public static final int dp_14 = 2131165404;
    public static final int dp_16 = 2131165408;
    public static final int dp_22 = 2131165417;
    public static final int dp_36 = 2131165433;
    /**
     * dp_4 falls between dp_36 and dp_40 because the character 4 sorts before 40 but after 36.
     * Code that needs sizes in numeric order cannot rely on the order or the values of these
     * identifiers.
     */
    public static final int dp_4 = 2131165435;
    public static final int dp_40 = 2131165436;
    public static final int dp_60 = 2131165456;
    public static final int dp_72 = 2131165466;
    /**
     * dp_8 holds 2131165469, and the next field, dp_size_1, jumps to 2131165479. So the dp_ and
     * dp_size_ groups do not meet at consecutive values.
     */
    public static final int dp_8 = 2131165469;
    /**
     * The order is textual, as a worked case shows: dp_size_1 is 2131165479, dp_size_10 is
     * 2131165480, dp_size_100 is 2131165481 and dp_size_11 is 2131165482. The number in a name
     * never sets the value. dp_size_1 holds 2131165479, not 1.
     */
    public static final int dp_size_1 = 2131165479;
    public static final int dp_size_10 = 2131165480;
    public static final int dp_size_100 = 2131165481;
    public static final int dp_size_11 = 2131165482;
    public static final int dp_size_116 = 2131165483;
    public static final int dp_size_118 = 2131165484;
    public static final int dp_size_119 = 2131165485;
    public static final int dp_size_12 = 2131165486;
    public static final int dp_size_120 = 2131165487;
    public static final int dp_size_124 = 2131165488;
    public static final int dp_size_125 = 2131165489;
    public static final int dp_size_127 = 2131165490;
    public static final int dp_size_13 = 2131165491;
    public static final int dp_size_132 = 2131165492;
    public static final int dp_size_14 = 2131165493;
    public static final int dp_size_15 = 2131165494;
    public static final int dp_size_151 = 2131165495;
    public static final int dp_size_155 = 2131165496;
    public static final int dp_size_16 = 2131165497;
    public static final int dp_size_165 = 2131165498;
    public static final int dp_size_17 = 2131165499;
    public static final int dp_size_18 = 2131165500;
    public static final int dp_size_188 = 2131165501;
    public static final int dp_size_19 = 2131165502;
    /**
     * dp_size_2 (2131165503) comes after dp_size_19 (2131165502) and before dp_size_20
     * (2131165504), again because the names sort as text.
     */
    public static final int dp_size_2 = 2131165503;
    public static final int dp_size_20 = 2131165504;
    public static final int dp_size_200 = 2131165505;
    public static final int dp_size_208 = 2131165506;
    public static final int dp_size_21 = 2131165507;
    public static final int dp_size_210 = 2131165508;
    public static final int dp_size_22 = 2131165509;
    public static final int dp_size_23 = 2131165510;
    public static final int dp_size_24 = 2131165511;
    public static final int dp_size_25 = 2131165512;
    public static final int dp_size_26 = 2131165513;
    public static final int dp_size_27 = 2131165514;
    public static final int dp_size_28 = 2131165515;
    public static final int dp_size_29 = 2131165516;
    public static final int dp_size_3 = 2131165517;
    public static final int dp_size_30 = 2131165518;
    public static final int dp_size_31 = 2131165519;
    public static final int dp_size_32 = 2131165520;
    public static final int dp_size_33 = 2131165521;
    public static final int dp_size_34 = 2131165522;
    public static final int dp_size_35 = 2131165523;
    public static final int dp_size_36 = 2131165524;
    public static final int dp_size_37 = 2131165525;
    public static final int dp_size_38 = 2131165526;
    public static final int dp_size_39 = 2131165527;
    /**
     * dp_size_4 holds 2131165528, between dp_size_39 and dp_size_40. It keeps the same textual
     * order as the dp_4 entry earlier, and shares nothing else with it.
     */
    public static final int dp_size_4 = 2131165528;
    public static final int dp_size_40 = 2131165529;
    public static final int dp_size_41 = 2131165530;
    public static final int dp_size_42 = 2131165531;
    public static final int dp_size_43 = 2131165532;
    public static final int dp_size_44 = 2131165533;
    public static final int dp_size_45 = 2131165534;
    public static final int dp_size_46 = 2131165535;
    public static final int dp_size_47 = 2131165536;
    public static final int dp_size_48 = 2131165537;
    public static final int dp_size_49 = 2131165538;
    public static final int dp_size_5 = 2131165539;
    public static final int dp_size_50 = 2131165540;
    public static final int dp_size_51 = 2131165541;
    public static final int dp_size_52 = 2131165542;
    public static final int dp_size_53 = 2131165543;
    public static final int dp_size_54 = 2131165544;
    public static final int dp_size_55 = 2131165545;
    public static final int dp_size_56 = 2131165546;
    public static final int dp_size_57 = 2131165547;
    public static final int dp_size_58 = 2131165548;
    public static final int dp_size_59 = 2131165549;
    public static final int dp_size_6 = 2131165550;
    public static final int dp_size_60 = 2131165551;
    public static final int dp_size_61 = 2131165552;
    public static final int dp_size_62 = 2131165553;
    public static final int dp_size_63 = 2131165554;
    public static final int dp_size_64 = 2131165555;
    public static final int dp_size_65 = 2131165556;
    public static final int dp_size_66 = 2131165557;
    public static final int dp_size_67 = 2131165558;
    public static final int dp_size_68 = 2131165559;
    public static final int dp_size_69 = 2131165560;
    public static final int dp_size_7 = 2131165561;
    public static final int dp_size_70 = 2131165562;
    public static final int dp_size_71 = 2131165563;
    public static final int dp_size_72 = 2131165564;
    public static final int dp_size_73 = 2131165565;
    public static final int dp_size_74 = 2131165566;
    public static final int dp_size_75 = 2131165567;
    public static final int dp_size_76 = 2131165568;
    /**
     * No dp_size_77 name exists, so dp_size_78 holds 2131165569, only one more than dp_size_76 at
     * 2131165568. Adjacent values therefore need not mean adjacent sizes.
     */
    public static final int dp_size_78 = 2131165569;
    public static final int dp_size_79 = 2131165570;
    /**
     * dp_size_8 (2131165571) and dp_size_9 (2131165574) sit among the two-digit names, dp_size_79,
     * dp_size_80, dp_size_84 and dp_size_90, because the names are sorted as text.
     */
    public static final int dp_size_8 = 2131165571;
    public static final int dp_size_80 = 2131165572;
    public static final int dp_size_84 = 2131165573;
    public static final int dp_size_9 = 2131165574;
    public static final int dp_size_90 = 2131165575;
    public static final int dp_size_94 = 2131165576;
    /**
     * After dp_size_94 at 2131165576 the values jump to 2131165583 here, so the six values in
     * between are not named in this class.
     */
    public static final int emui_master_body_2 = 2131165583;
    public static final int emui_master_subtitle = 2131165584;
    /**
     * The fastscroll_ entries and the first_load and head_image entries that follow continue by
     * ones, 2131165585 to 2131165589.
     */
    public static final int fastscroll_default_thickness = 2131165585;
    public static final int fastscroll_margin = 2131165586;
    public static final int fastscroll_minimum_range = 2131165587;
    public static final int first_load_button_bottom = 2131165588;
    public static final int head_image_margin_top = 2131165589;
    /**
     * The highlight_ and hint_ alpha names hold plain identifiers, 2131165590 to 2131165596, the
     * same as the other fields here.
     */
    public static final int highlight_alpha_material_colored = 2131165590;
    public static final int highlight_alpha_material_dark = 2131165591;
    public static final int highlight_alpha_material_light = 2131165592;
    public static final int hint_alpha_material_dark = 2131165593;
    public static final int hint_alpha_material_light = 2131165594;
    public static final int hint_pressed_alpha_material_dark = 2131165595;
    public static final int hint_pressed_alpha_material_light = 2131165596;
    /**
     * The values step from 2131165596 at hint_pressed_alpha_material_light to 2131165614 here, a
     * jump of 18. The run then continues by ones through the image, img, input_panel, isetting and
     * item_touch_helper entries to 2131165624.
     */
    public static final int image_back_marginleft = 2131165614;
    public static final int img_right_marginright = 2131165615;
    public static final int img_right_width = 2131165616;
    public static final int input_panel_image_margin_bottom = 2131165617;
    public static final int input_panel_image_margin_top = 2131165618;
    /**
     * The isetting_ group runs from 2131165619 to 2131165621. Its height, left padding and right
     * padding entries are each a separate identifier.
     */
    public static final int isetting_item_height = 2131165619;
    public static final int isetting_item_padding_left = 2131165620;
    public static final int isetting_item_padding_right = 2131165621;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165622;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165623;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165624;
    /**
     * light_line_size (2131165625) belongs to a set of line-size names with dark_line_size
     * (2131165332) and thick_line_size (2131165995). Their values are far apart because the names
     * sort far apart, not because the sizes differ.
     */
    public static final int light_line_size = 2131165625;
    /**
     * load_more_footer_height_classic holds 2131165629, and the next field, margin_l, jumps to
     * 2131165637. The margin_ names then run margin_l, margin_m, margin_xs at 2131165637 to
     * 2131165639.
     */
    public static final int load_more_footer_height_classic = 2131165629;
    public static final int margin_l = 2131165637;
    public static final int margin_m = 2131165638;
    public static final int margin_xs = 2131165639;
    /**
     * The mask_ bubble widths run from 2131165640 to 2131165642, and the next value,
     * material_emphasis_disabled, jumps to 2131165656.
     */
    public static final int mask_bubble_music_width = 2131165640;
    public static final int mask_bubble_width = 2131165641;
    public static final int mask_sticker_bubble_width = 2131165642;
    public static final int material_emphasis_disabled = 2131165656;
    public static final int material_emphasis_high_type = 2131165657;
    public static final int material_emphasis_medium = 2131165658;
    /**
     * The material_text_view_test_ names hold 2131165669 and 2131165670, and max_bubble_width then
     * jumps to 2131165672.
     */
    public static final int material_text_view_test_line_height = 2131165669;
    public static final int material_text_view_test_line_height_override = 2131165670;
    /**
     * The bubble width and height entries in this area are separate identifiers: max_bubble_width
     * is 2131165672, min_bubble_width is 2131165680 and max_text_bubble_width is 2131165673. The
     * numeric order of the identifiers does not rank the sizes behind them.
     */
    public static final int max_bubble_width = 2131165672;
    public static final int max_text_bubble_width = 2131165673;
    public static final int message_bottom_function_viewpager_height = 2131165674;
    public static final int message_bubble_basic_margin = 2131165675;
    public static final int message_list_panel_jump_offset_y = 2131165676;
    public static final int message_music_size = 2131165677;
    public static final int message_thumb_size = 2131165678;
    public static final int min_bubble_height = 2131165679;
    public static final int min_bubble_width = 2131165680;
    /**
     * The mo_ywx_module_cert_ entries run by ones, 2131165681 to 2131165684. Each one is an
     * identifier like the others and is read in the same way.
     */
    public static final int mo_ywx_module_cert_content_text_size = 2131165681;
    public static final int mo_ywx_module_cert_content_tip_size = 2131165682;
    public static final int mo_ywx_module_cert_issue_text_size = 2131165683;
    public static final int mo_ywx_module_cert_title_text_size = 2131165684;
    /**
     * The mtrl_ group starts at 2131165685. It is not consecutive all the way through, for example
     * from 2131165694 at mtrl_badge_text_size to 2131165697 here at the next entry. Look up each
     * value rather than working it out from its place in the list.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165685;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165686;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165687;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165688;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165689;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165690;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165691;
    public static final int mtrl_badge_radius = 2131165692;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165693;
    public static final int mtrl_badge_text_size = 2131165694;
    public static final int mtrl_badge_with_text_radius = 2131165697;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode sorts before the mtrl_bottomappbar_fab_ names because
     * uppercase O comes before underscore. So it holds 2131165698, one less than
     * mtrl_bottomappbar_fab_bottom_margin.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165698;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165699;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165700;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165701;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165702;
    public static final int mtrl_bottomappbar_height = 2131165703;
    /**
     * The mtrl_btn_ group runs from 2131165704 but skips 2131165720 between mtrl_btn_pressed_z
     * (2131165719) and mtrl_btn_stroke_size (2131165721). It ends with mtrl_btn_z at 2131165726.
     */
    public static final int mtrl_btn_corner_radius = 2131165704;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165705;
    public static final int mtrl_btn_disabled_elevation = 2131165706;
    public static final int mtrl_btn_disabled_z = 2131165707;
    public static final int mtrl_btn_elevation = 2131165708;
    public static final int mtrl_btn_focused_z = 2131165709;
    public static final int mtrl_btn_hovered_z = 2131165710;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165711;
    public static final int mtrl_btn_icon_padding = 2131165712;
    public static final int mtrl_btn_inset = 2131165713;
    public static final int mtrl_btn_letter_spacing = 2131165714;
    public static final int mtrl_btn_padding_bottom = 2131165715;
    public static final int mtrl_btn_padding_left = 2131165716;
    public static final int mtrl_btn_padding_right = 2131165717;
    public static final int mtrl_btn_padding_top = 2131165718;
    public static final int mtrl_btn_pressed_z = 2131165719;
    public static final int mtrl_btn_stroke_size = 2131165721;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165722;
    public static final int mtrl_btn_text_btn_padding_left = 2131165723;
    public static final int mtrl_btn_text_btn_padding_right = 2131165724;
    public static final int mtrl_btn_text_size = 2131165725;
    public static final int mtrl_btn_z = 2131165726;
    /**
     * The mtrl_calendar_ group starts at 2131165728, one value past mtrl_btn_z, and runs by ones
     * to mtrl_calendar_year_width at 2131165768. The test_mtrl_calendar_day_cornerSize field
     * further down holds 2131165952, outside this run.
     */
    public static final int mtrl_calendar_action_height = 2131165728;
    public static final int mtrl_calendar_action_padding = 2131165729;
    public static final int mtrl_calendar_bottom_padding = 2131165730;
    public static final int mtrl_calendar_content_padding = 2131165731;
    public static final int mtrl_calendar_day_corner = 2131165732;
    public static final int mtrl_calendar_day_height = 2131165733;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165734;
    public static final int mtrl_calendar_day_today_stroke = 2131165735;
    public static final int mtrl_calendar_day_vertical_padding = 2131165736;
    public static final int mtrl_calendar_day_width = 2131165737;
    public static final int mtrl_calendar_days_of_week_height = 2131165738;
    public static final int mtrl_calendar_dialog_background_inset = 2131165739;
    public static final int mtrl_calendar_header_content_padding = 2131165740;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165741;
    public static final int mtrl_calendar_header_divider_thickness = 2131165742;
    public static final int mtrl_calendar_header_height = 2131165743;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165744;
    public static final int mtrl_calendar_header_selection_line_height = 2131165745;
    public static final int mtrl_calendar_header_text_padding = 2131165746;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165747;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165748;
    public static final int mtrl_calendar_landscape_header_width = 2131165749;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165750;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165751;
    public static final int mtrl_calendar_month_vertical_padding = 2131165752;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165753;
    public static final int mtrl_calendar_navigation_height = 2131165754;
    public static final int mtrl_calendar_navigation_top_padding = 2131165755;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165756;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165757;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165758;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165759;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165760;
    public static final int mtrl_calendar_text_input_padding_top = 2131165761;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165762;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165763;
    public static final int mtrl_calendar_year_corner = 2131165764;
    public static final int mtrl_calendar_year_height = 2131165765;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165766;
    public static final int mtrl_calendar_year_vertical_padding = 2131165767;
    public static final int mtrl_calendar_year_width = 2131165768;
    /**
     * The mtrl_card_ and mtrl_chip_ entries run by ones from 2131165769 to 2131165776. The next
     * field, mtrl_exposed_dropdown_menu_popup_elevation, then jumps to 2131165778.
     */
    public static final int mtrl_card_checked_icon_margin = 2131165769;
    public static final int mtrl_card_checked_icon_size = 2131165770;
    public static final int mtrl_card_corner_radius = 2131165771;
    public static final int mtrl_card_dragged_z = 2131165772;
    public static final int mtrl_card_elevation = 2131165773;
    public static final int mtrl_card_spacing = 2131165774;
    public static final int mtrl_chip_pressed_translation_z = 2131165775;
    public static final int mtrl_chip_text_size = 2131165776;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165778;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165779;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165780;
    /**
     * The mtrl_extended_fab_ entries are consecutive from 2131165781 to 2131165797. They are
     * separate from the mtrl_fab_ entries that follow and from the design_fab_ ones, even where
     * the name endings match.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131165781;
    public static final int mtrl_extended_fab_corner_radius = 2131165782;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165783;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165784;
    public static final int mtrl_extended_fab_elevation = 2131165785;
    public static final int mtrl_extended_fab_end_padding = 2131165786;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165787;
    public static final int mtrl_extended_fab_icon_size = 2131165788;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165789;
    public static final int mtrl_extended_fab_min_height = 2131165790;
    public static final int mtrl_extended_fab_min_width = 2131165791;
    public static final int mtrl_extended_fab_start_padding = 2131165792;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165793;
    public static final int mtrl_extended_fab_top_padding = 2131165794;
    public static final int mtrl_extended_fab_translation_z_base = 2131165795;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165796;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165797;
    public static final int mtrl_fab_elevation = 2131165798;
    public static final int mtrl_fab_min_touch_target = 2131165799;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165800;
    public static final int mtrl_fab_translation_z_pressed = 2131165801;
    /**
     * The high and low ripple alpha names hold ordinary identifiers, from 2131165802 to
     * 2131165810, interleaved with the touch-target names only because of sorting.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165802;
    public static final int mtrl_high_ripple_focused_alpha = 2131165803;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165804;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165805;
    public static final int mtrl_large_touch_target = 2131165806;
    public static final int mtrl_low_ripple_default_alpha = 2131165807;
    public static final int mtrl_low_ripple_focused_alpha = 2131165808;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165809;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165810;
    public static final int mtrl_min_touch_target_size = 2131165811;
    /**
     * The mtrl_navigation_ entries run from 2131165812 to 2131165817. The next field,
     * mtrl_shape_corner_size_large_component, jumps to 2131165832.
     */
    public static final int mtrl_navigation_elevation = 2131165812;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165813;
    public static final int mtrl_navigation_item_icon_padding = 2131165814;
    public static final int mtrl_navigation_item_icon_size = 2131165815;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165816;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165817;
    /**
     * The three mtrl_shape_corner_size_ entries hold 2131165832 to 2131165834. The next,
     * mtrl_snackbar_action_text_color_alpha, jumps to 2131165845.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131165832;
    public static final int mtrl_shape_corner_size_medium_component = 2131165833;
    public static final int mtrl_shape_corner_size_small_component = 2131165834;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165845;
    public static final int mtrl_snackbar_background_corner_radius = 2131165846;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165847;
    /**
     * mtrl_snackbar_margin holds 2131165848, and the next field, mtrl_switch_thumb_elevation,
     * jumps to 2131165851.
     */
    public static final int mtrl_snackbar_margin = 2131165848;
    public static final int mtrl_switch_thumb_elevation = 2131165851;
    /**
     * The mtrl_textinput_ entries run from 2131165852 to 2131165856, then jump to 2131165858 at
     * mtrl_textinput_end_icon_margin_start.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165852;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165853;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165854;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165855;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165856;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165858;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165859;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165860;
    /**
     * mtrl_toolbar_default_height holds 2131165861, and the next field, normal_text_size, jumps to
     * 2131165869.
     */
    public static final int mtrl_toolbar_default_height = 2131165861;
    public static final int normal_text_size = 2131165869;
    /**
     * The notification_ group runs by ones from 2131165870 to 2131165884. Its icon names are
     * separate from the compat_notification_large_icon_ entries at 2131165329 and 2131165330.
     */
    public static final int notification_action_icon_size = 2131165870;
    public static final int notification_action_text_size = 2131165871;
    public static final int notification_big_circle_margin = 2131165872;
    public static final int notification_content_margin_start = 2131165873;
    public static final int notification_large_icon_height = 2131165874;
    public static final int notification_large_icon_width = 2131165875;
    public static final int notification_main_column_padding_top = 2131165876;
    public static final int notification_media_narrow_margin = 2131165877;
    public static final int notification_right_icon_size = 2131165878;
    public static final int notification_right_side_padding_top = 2131165879;
    public static final int notification_small_icon_background_padding = 2131165880;
    public static final int notification_small_icon_size_as_large = 2131165881;
    public static final int notification_subtext_size = 2131165882;
    public static final int notification_top_pad = 2131165883;
    public static final int notification_top_pad_large_text = 2131165884;
    /**
     * patient_homepage_icon_width holds 2131165887, three past the last notification_ value. The
     * next field, px_size_1, holds 2131165897.
     */
    public static final int patient_homepage_icon_width = 2131165887;
    /**
     * px_size_1 holds 2131165897, not 1. It is not linked in value to dp_size_1 (2131165479) or
     * split_one_pixels (2131165946).
     */
    public static final int px_size_1 = 2131165897;
    public static final int refresh_header_height_twitter = 2131165898;
    /**
     * The remember_ group runs without a break from 2131165899 to 2131165925, 27 names for 27
     * consecutive values. Its sizes, margins and paddings are each a separate identifier.
     */
    public static final int remember_check_margin_left = 2131165899;
    public static final int remember_check_margin_top = 2131165900;
    public static final int remember_check_padding_left = 2131165901;
    public static final int remember_height = 2131165902;
    public static final int remember_line_height = 2131165903;
    public static final int remember_line_margin_left_right = 2131165904;
    public static final int remember_not_tip_margin_bottom = 2131165905;
    public static final int remember_not_tip_margin_right = 2131165906;
    public static final int remember_not_tip_padding_left = 2131165907;
    public static final int remember_padding_top = 2131165908;
    public static final int remember_radio_margin_top = 2131165909;
    public static final int remember_radio_padding_left = 2131165910;
    public static final int remember_radio_zone_height = 2131165911;
    public static final int remember_radio_zone_margin_left = 2131165912;
    public static final int remember_radio_zone_margin_top = 2131165913;
    public static final int remember_sure_height = 2131165914;
    public static final int remember_text_not_tip_size = 2131165915;
    public static final int remember_text_remember_size = 2131165916;
    public static final int remember_text_sure_size = 2131165917;
    public static final int remember_text_title_size = 2131165918;
    public static final int remember_title_height = 2131165919;
    public static final int remember_title_margin_bottom = 2131165920;
    public static final int remember_title_margin_left = 2131165921;
    public static final int remember_title_margin_right = 2131165922;
    public static final int remember_title_margin_top = 2131165923;
    public static final int remember_title_width = 2131165924;
    public static final int remember_width = 2131165925;
    /**
     * The resend and robot_message_ entries continue by ones, 2131165926 to 2131165929, and
     * smallSpace then jumps to 2131165931.
     */
    public static final int resend_button_margin_bottom = 2131165926;
    public static final int robot_message_image_width = 2131165927;
    public static final int robot_message_link_width = 2131165928;
    public static final int robot_message_text_max_width = 2131165929;
    public static final int smallSpace = 2131165931;
    /**
     * sp_12, sp_14 and sp_16 hold 2131165932, 2131165934 and 2131165936, stepping by two. The
     * skipped values are not named here, so no sp_13 or sp_15 field is available to reference.
     */
    public static final int sp_12 = 2131165932;
    public static final int sp_14 = 2131165934;
    public static final int sp_16 = 2131165936;
    /**
     * spacing_medium holds 2131165944, eight past sp_16. From here the split_ and subtitle_
     * entries run by ones to 2131165950.
     */
    public static final int spacing_medium = 2131165944;
    public static final int split_one_dip = 2131165945;
    public static final int split_one_pixels = 2131165946;
    public static final int subtitle_corner_radius = 2131165947;
    public static final int subtitle_outline_width = 2131165948;
    public static final int subtitle_shadow_offset = 2131165949;
    public static final int subtitle_shadow_radius = 2131165950;
    /**
     * t_avchat_setting_margin and test_mtrl_calendar_day_cornerSize hold 2131165951 and
     * 2131165952. Then text_size_10 jumps to 2131165962.
     */
    public static final int t_avchat_setting_margin = 2131165951;
    public static final int test_mtrl_calendar_day_cornerSize = 2131165952;
    /**
     * The text_size_ group is sorted as text, so text_size_55 (2131165987) comes before
     * text_size_8 (2131165988) and text_size_9 (2131165989). There is no text_size_23, so
     * text_size_24 holds 2131165975, just one above text_size_22 at 2131165974.
     */
    public static final int text_size_10 = 2131165962;
    public static final int text_size_11 = 2131165963;
    public static final int text_size_12 = 2131165964;
    public static final int text_size_13 = 2131165965;
    public static final int text_size_14 = 2131165966;
    public static final int text_size_15 = 2131165967;
    public static final int text_size_16 = 2131165968;
    public static final int text_size_17 = 2131165969;
    public static final int text_size_18 = 2131165970;
    public static final int text_size_19 = 2131165971;
    public static final int text_size_20 = 2131165972;
    public static final int text_size_21 = 2131165973;
    public static final int text_size_22 = 2131165974;
    public static final int text_size_24 = 2131165975;
    public static final int text_size_25 = 2131165976;
    public static final int text_size_26 = 2131165977;
    public static final int text_size_28 = 2131165978;
    public static final int text_size_30 = 2131165979;
    public static final int text_size_32 = 2131165980;
    public static final int text_size_34 = 2131165981;
    public static final int text_size_35 = 2131165982;
    public static final int text_size_37 = 2131165983;
    public static final int text_size_40 = 2131165984;
    public static final int text_size_45 = 2131165985;
    public static final int text_size_46 = 2131165986;
    public static final int text_size_55 = 2131165987;
    /**
     * text_size_8 holds 2131165988, one above text_size_55. A loop or table that maps a size
     * number to an identifier has to list each name, since no arithmetic on the names gives the
     * values.
     */
    public static final int text_size_8 = 2131165988;
    public static final int text_size_9 = 2131165989;
    /**
     * text_small_size_ten_sp holds 2131165990. The next field, thick_line_size, jumps to
     * 2131165995, and the run then continues by ones through titlebar_ and tooltip_ to 2131166004.
     */
    public static final int text_small_size_ten_sp = 2131165990;
    public static final int thick_line_size = 2131165995;
    public static final int titlebar_height = 2131165996;
    public static final int tooltip_corner_radius = 2131165997;
    public static final int tooltip_horizontal_padding = 2131165998;
    public static final int tooltip_margin = 2131165999;
    public static final int tooltip_precise_anchor_extra_offset = 2131166000;
    public static final int tooltip_precise_anchor_threshold = 2131166001;
    public static final int tooltip_vertical_padding = 2131166002;
    public static final int tooltip_y_offset_non_touch = 2131166003;
    public static final int tooltip_y_offset_touch = 2131166004;
    /**
     * The tv_ margin and padding entries run by ones from 2131166005 to 2131166014. The next
     * field, very_samll_text_size, jumps to 2131166017.
     */
    public static final int tv_back_marginleft = 2131166005;
    public static final int tv_close_layout_marginright = 2131166006;
    public static final int tv_close_layout_paddingleft = 2131166007;
    public static final int tv_close_layout_paddingright = 2131166008;
    public static final int tv_right_marginleft = 2131166009;
    public static final int tv_right_marginright = 2131166010;
    public static final int tv_right_paddingbottom = 2131166011;
    public static final int tv_right_paddingtop = 2131166012;
    public static final int tv_title_marginleft = 2131166013;
    public static final int tv_title_marginright = 2131166014;
    public static final int very_samll_text_size = 2131166017;
    /**
     * web_titlebar_height holds 2131166024, seven past very_samll_text_size. It is a separate
     * identifier from titlebar_height at 2131165996.
     */
    public static final int web_titlebar_height = 2131166024;
    /**
     * The yc_cardview_ names hold 2131166027 to 2131166029, the highest values here. That is still
     * about 16 million below Integer.MAX_VALUE (2147483647), so every value fits in an int.
     */
    public static final int yc_cardview_compat_inset_shadow = 2131166027;
    public static final int yc_cardview_default_elevation = 2131166028;
    /**
     * Because each field is a compile-time constant, it can be used wherever Java needs a constant
     * expression, such as a case label in a switch on an int. Reading such a field does not run
     * class initialization.
     */
    public static final int yc_cardview_default_radius = 2131166029;

    /**
     * The private, empty constructor stops any instance from being created, even by code in the
     * same package. Every field is static, so an instance would hold nothing.
     */
    private R$dimen() {
    }
}
