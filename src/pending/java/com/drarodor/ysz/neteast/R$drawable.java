/*
 * Holds 814 int constants, one per drawable name, which other code passes around as lookup keys;
 * nothing here runs logic or holds mutable state. Every value equals 0x7F080000 plus an entry
 * index between 9 and 1416. In Android's resource ID layout, that puts the package byte 0x7F and
 * the type byte 0x08 in the top half of each number. Each field is a static final int with a
 * literal initializer, so Java treats it as a compile-time constant and copies the number into
 * every class that reads it. As a result, no call order matters and no class-level state is
 * shared.
 */
package com.drarodor.ysz.neteast;

/**
 * The final modifier and the private constructor at the end together mean the class is never
 * instantiated or subclassed, so its names are reached only as static members. Because the fields
 * are compile-time constants, they can serve as switch case labels. A class compiled against one
 * value keeps that number until it is itself recompiled, even if the value here changes.
 */
public final class R$drawable {
  /**
   * 2131230729 is 0x7F080009, entry index 9 above the base 2131230720. From here down to
   * accept_audio, each value is exactly one more than the one above it: 87 fields fill indexes 9
   * through 95 with no holes. A name added inside this stretch therefore needs a number that no
   * neighbour already holds. Two fields sharing a value would become the same key.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
  
  public static final int abc_action_bar_item_background_material = 2131230730;
  
  public static final int abc_btn_borderless_material = 2131230731;
  
  public static final int abc_btn_check_material = 2131230732;
  
  public static final int abc_btn_check_material_anim = 2131230733;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
  
  public static final int abc_btn_colored_material = 2131230736;
  
  public static final int abc_btn_default_mtrl_shape = 2131230737;
  
  public static final int abc_btn_radio_material = 2131230738;
  
  public static final int abc_btn_radio_material_anim = 2131230739;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
  
  /**
   * The names are ordered character by character, not numerically, so "_00001" comes before
   * "_00012" here, and their values 2131230742 and 2131230743 follow that same order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
  
  public static final int abc_cab_background_internal_bg = 2131230744;
  
  public static final int abc_cab_background_top_material = 2131230745;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
  
  public static final int abc_control_background_material = 2131230747;
  
  public static final int abc_dialog_material_background = 2131230748;
  
  public static final int abc_edit_text_material = 2131230749;
  
  public static final int abc_ic_ab_back_material = 2131230750;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
  
  public static final int abc_ic_clear_material = 2131230752;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
  
  public static final int abc_ic_go_search_api_material = 2131230754;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
  
  public static final int abc_ic_menu_overflow_material = 2131230757;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
  
  public static final int abc_ic_search_api_material = 2131230761;
  
  public static final int abc_ic_star_black_16dp = 2131230762;
  
  public static final int abc_ic_star_black_36dp = 2131230763;
  
  public static final int abc_ic_star_black_48dp = 2131230764;
  
  public static final int abc_ic_star_half_black_16dp = 2131230765;
  
  public static final int abc_ic_star_half_black_36dp = 2131230766;
  
  public static final int abc_ic_star_half_black_48dp = 2131230767;
  
  public static final int abc_ic_voice_search_api_material = 2131230768;
  
  public static final int abc_item_background_holo_dark = 2131230769;
  
  public static final int abc_item_background_holo_light = 2131230770;
  
  public static final int abc_list_divider_material = 2131230771;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230772;
  
  public static final int abc_list_focused_holo = 2131230773;
  
  public static final int abc_list_longpressed_holo = 2131230774;
  
  public static final int abc_list_pressed_holo_dark = 2131230775;
  
  public static final int abc_list_pressed_holo_light = 2131230776;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230778;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230779;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230780;
  
  public static final int abc_list_selector_holo_dark = 2131230781;
  
  public static final int abc_list_selector_holo_light = 2131230782;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
  
  public static final int abc_popup_background_mtrl_mult = 2131230784;
  
  public static final int abc_ratingbar_indicator_material = 2131230785;
  
  public static final int abc_ratingbar_material = 2131230786;
  
  public static final int abc_ratingbar_small_material = 2131230787;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
  
  public static final int abc_seekbar_thumb_material = 2131230793;
  
  public static final int abc_seekbar_tick_mark_material = 2131230794;
  
  public static final int abc_seekbar_track_material = 2131230795;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230796;
  
  public static final int abc_spinner_textfield_background_material = 2131230797;
  
  public static final int abc_switch_thumb_material = 2131230798;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230799;
  
  public static final int abc_tab_indicator_material = 2131230800;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230801;
  
  public static final int abc_text_cursor_material = 2131230802;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230803;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230804;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230805;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230806;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230807;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230808;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230809;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230810;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230811;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230812;
  
  public static final int abc_textfield_search_material = 2131230813;
  
  /**
   * Index 94 (2131230814 − 2131230720), one short of the end of the opening contiguous run.
   */
  public static final int abc_vector_test = 2131230814;
  
  /**
   * Ends the first unbroken run at index 95. Adding 1 to this value gives 2131230816, which no
   * constant in this class holds, so arithmetic on these keys does not step to the next listed
   * name.
   */
  public static final int accept_audio = 2131230815;
  
  /**
   * The value jumps by 18, from 2131230815 to 2131230833, leaving 17 numbers unheld by any field
   * here. A second contiguous run starts at this field: 61 fields climb one at a time to
   * avd_show_password at 2131230893 (2131230893 − 2131230833 = 60).
   */
  public static final int avchat_audio_call_text_color_selector = 2131230833;
  
  public static final int avchat_audio_call_wifi_unavailable = 2131230834;
  
  public static final int avchat_audio_record_icon_checked = 2131230835;
  
  public static final int avchat_audio_record_icon_disable = 2131230836;
  
  public static final int avchat_audio_record_icon_normal = 2131230837;
  
  public static final int avchat_audio_record_icon_pressed = 2131230838;
  
  public static final int avchat_audio_record_icon_selector = 2131230839;
  
  public static final int avchat_bottom_logout_selector = 2131230840;
  
  public static final int avchat_call_bg = 2131230841;
  
  public static final int avchat_close_camera_bg = 2131230842;
  
  public static final int avchat_close_video_send = 2131230843;
  
  public static final int avchat_imcoming_call = 2131230844;
  
  public static final int avchat_left_type_audio = 2131230845;
  
  public static final int avchat_left_type_video = 2131230846;
  
  public static final int avchat_logut_bg_selector = 2131230847;
  
  public static final int avchat_mute_bg = 2131230848;
  
  public static final int avchat_mute_icon_checked = 2131230849;
  
  public static final int avchat_mute_icon_disable = 2131230850;
  
  public static final int avchat_mute_icon_normal = 2131230851;
  
  public static final int avchat_mute_icon_pressed = 2131230852;
  
  public static final int avchat_mute_icon_selector = 2131230853;
  
  public static final int avchat_mute_speaker_bg = 2131230854;
  
  public static final int avchat_mute_speaker_bg_checked = 2131230855;
  
  public static final int avchat_mute_speaker_bg_disable = 2131230856;
  
  public static final int avchat_mute_speaker_bg_normal = 2131230857;
  
  public static final int avchat_mute_speaker_bg_pressed = 2131230858;
  
  public static final int avchat_no_pickup = 2131230859;
  
  public static final int avchat_receive_bg_normal = 2131230860;
  
  public static final int avchat_receive_bg_pressed = 2131230861;
  
  public static final int avchat_receive_bg_selector = 2131230862;
  
  public static final int avchat_record_bg = 2131230863;
  
  public static final int avchat_refuse_bg_normal = 2131230864;
  
  public static final int avchat_refuse_bg_pressed = 2131230865;
  
  public static final int avchat_refuse_bg_selector = 2131230866;
  
  public static final int avchat_right_type_audio = 2131230867;
  
  public static final int avchat_right_type_video = 2131230868;
  
  public static final int avchat_speaker_icon_checked = 2131230869;
  
  public static final int avchat_speaker_icon_disable = 2131230870;
  
  public static final int avchat_speaker_icon_normal = 2131230871;
  
  public static final int avchat_speaker_icon_pressed = 2131230872;
  
  public static final int avchat_speaker_icon_selector = 2131230873;
  
  public static final int avchat_switch_camera_bg = 2131230874;
  
  public static final int avchat_switch_mode_audio_icon = 2131230875;
  
  public static final int avchat_switch_mode_video_icon = 2131230876;
  
  public static final int avchat_video_bottom_logout_normal = 2131230877;
  
  public static final int avchat_video_bottom_logout_pressed = 2131230878;
  
  public static final int avchat_video_close_camera_disable = 2131230879;
  
  public static final int avchat_video_close_camera_normal = 2131230880;
  
  public static final int avchat_video_close_camera_pressed = 2131230881;
  
  public static final int avchat_video_mute_disable = 2131230882;
  
  public static final int avchat_video_mute_normal = 2131230883;
  
  public static final int avchat_video_mute_pressed = 2131230884;
  
  public static final int avchat_video_record_disable = 2131230885;
  
  public static final int avchat_video_record_normal = 2131230886;
  
  public static final int avchat_video_record_pressed = 2131230887;
  
  public static final int avchat_video_record_selector = 2131230888;
  
  public static final int avchat_video_switch_camera_disable = 2131230889;
  
  public static final int avchat_video_switch_camera_normal = 2131230890;
  
  public static final int avchat_video_switch_camera_pressed = 2131230891;
  
  public static final int avd_hide_password = 2131230892;
  
  /**
   * Closes the 61-field run at index 173. The next field skips 20 numbers.
   */
  public static final int avd_show_password = 2131230893;
  
  /**
   * 2131230914 sits 21 above avd_show_password's 2131230893. The three bg_time_ names that follow
   * take 2131230914, 2131230915 and 2131230916 in name order.
   */
  public static final int bg_time_start = 2131230914;
  
  public static final int bg_time_startstop = 2131230915;
  
  public static final int bg_time_stop = 2131230916;
  
  /**
   * Skips one number: 2131230917 lies between bg_time_stop and this field, and no constant here
   * has that value.
   */
  public static final int black_background = 2131230918;
  
  public static final int black_dot_more_icon = 2131230919;
  
  public static final int blue_round_box_4 = 2131230920;
  
  public static final int blue_stroke_box_4 = 2131230921;
  
  public static final int bottom_view_line = 2131230922;
  
  public static final int bt_gry = 2131230923;
  
  /**
   * Lands 4 above bt_gry, at 2131230927. The run from here to btn_radio_on_to_off_mtrl_animation
   * is contiguous: 9 fields take indexes 207 through 215.
   */
  public static final int bt_tran = 2131230927;
  
  public static final int btn_checkbox_checked_mtrl = 2131230928;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230929;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230930;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230931;
  
  public static final int btn_radio_off_mtrl = 2131230932;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230933;
  
  public static final int btn_radio_on_mtrl = 2131230934;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230935;
  
  /**
   * A step of 3 from 2131230935 to 2131230938 starts a contiguous run of 8 fields. That run ends
   * at capture_preview_finish, 2131230945.
   */
  public static final int call_accept = 2131230938;
  
  public static final int call_reject = 2131230939;
  
  public static final int calling_control_bg = 2131230940;
  
  public static final int cam_off = 2131230941;
  
  public static final int cam_on = 2131230942;
  
  public static final int cam_switch = 2131230943;
  
  public static final int capture_preview_back = 2131230944;
  
  public static final int capture_preview_finish = 2131230945;
  
  /**
   * 2131230953 is 8 above capture_preview_finish, so the choose_ pair sits at indexes 233 and 234.
   */
  public static final int choose_normal = 2131230953;
  
  public static final int choose_pressed = 2131230954;
  
  /**
   * A step of 6, from 2131230954 to 2131230960. The next field then jumps another 4, to
   * 2131230964.
   */
  public static final int close_window_icon = 2131230960;
  
  /**
   * Opens a 41-field contiguous stretch: values 2131230964 through 2131231004 (1004 − 964 = 40)
   * run from this field down to common_edit_clear.
   */
  public static final int common_accent_button_selector = 2131230964;
  
  public static final int common_accent_primary_rectangle_shape = 2131230965;
  
  public static final int common_arrow_right = 2131230966;
  
  public static final int common_bg_btn_calendar_rectangle_today = 2131230967;
  
  public static final int common_bg_calendar_point = 2131230968;
  
  public static final int common_bg_calendar_point_white = 2131230969;
  
  public static final int common_bg_day_type_red = 2131230970;
  
  public static final int common_bg_function_item = 2131230971;
  
  public static final int common_bg_white_radius_8 = 2131230972;
  
  public static final int common_black_close_img = 2131230973;
  
  public static final int common_black_line = 2131230974;
  
  public static final int common_black_stroke_search_bg = 2131230975;
  
  public static final int common_black_text_selector = 2131230976;
  
  public static final int common_black_tran_circle_shape = 2131230977;
  
  public static final int common_blue_arrow_right = 2131230978;
  
  public static final int common_blue_circle_shape = 2131230979;
  
  public static final int common_blue_date_radio_selector = 2131230980;
  
  public static final int common_blue_recycler_bg_shape = 2131230981;
  
  public static final int common_blue_text_selector = 2131230982;
  
  public static final int common_blue_top_rounde_rectangle_shape = 2131230983;
  
  public static final int common_blue_white_rectangle_shape = 2131230984;
  
  public static final int common_button_bg_white_line_black_normal = 2131230985;
  
  public static final int common_button_bg_white_line_blue_normal = 2131230986;
  
  public static final int common_button_bg_white_line_blue_selected = 2131230987;
  
  public static final int common_button_bg_white_line_blue_selector = 2131230988;
  
  public static final int common_button_normal = 2131230989;
  
  public static final int common_button_normal_radius_90 = 2131230990;
  
  public static final int common_button_selected = 2131230991;
  
  public static final int common_button_selected_radius_90 = 2131230992;
  
  public static final int common_button_selector = 2131230993;
  
  public static final int common_button_selector_radius_90 = 2131230994;
  
  public static final int common_circle_radio_selector = 2131230995;
  
  public static final int common_circle_selector = 2131230996;
  
  public static final int common_clinic_plan_day_bg_has_schedule = 2131230997;
  
  public static final int common_custom_progress_horizontal = 2131230998;
  
  public static final int common_dark_blue_text_selector = 2131230999;
  
  public static final int common_date_radio_selector = 2131231000;
  
  public static final int common_default_img = 2131231001;
  
  public static final int common_default_ptr_flip = 2131231002;
  
  public static final int common_default_user_image = 2131231003;
  
  public static final int common_edit_clear = 2131231004;
  
  /**
   * Resumes at 2131231006, two above common_edit_clear. Only 2131231005 is skipped, and the three
   * fullscreen-style names then take 1006, 1007 and 1008.
   */
  public static final int common_full_screen_img = 2131231006;
  
  public static final int common_fullscreen = 2131231007;
  
  public static final int common_fullscreen_black = 2131231008;
  
  /**
   * Jumps 19, from 2131231008 to 2131231027. From here, 28 fields climb one at a time to
   * common_loading_gif2 at 2131231054.
   */
  public static final int common_gray_add_icon = 2131231027;
  
  public static final int common_gray_bg_search_bg = 2131231028;
  
  public static final int common_gray_circle_shape = 2131231029;
  
  public static final int common_gray_down_arrow = 2131231030;
  
  public static final int common_gray_light_to_high = 2131231031;
  
  public static final int common_gray_line = 2131231032;
  
  public static final int common_gray_rectangle_bg = 2131231033;
  
  public static final int common_gray_recycler_bg_shape = 2131231034;
  
  public static final int common_gray_text_selector = 2131231035;
  
  public static final int common_gray_too_light_shadown = 2131231036;
  
  public static final int common_gray_top_rounde_rectangle_shape = 2131231037;
  
  public static final int common_gray_white_rectangle_shape = 2131231038;
  
  public static final int common_green_circle_shape = 2131231039;
  
  public static final int common_green_rectangle_bg = 2131231040;
  
  public static final int common_ic_popup_triangle = 2131231041;
  
  public static final int common_ic_popup_triangle_down = 2131231042;
  
  public static final int common_icon_notice_black = 2131231043;
  
  public static final int common_light_blue_circle_shape = 2131231044;
  
  public static final int common_light_blue_dash_rectangle_shape = 2131231045;
  
  public static final int common_light_blue_oval_shape = 2131231046;
  
  public static final int common_light_blue_rectangle_shape = 2131231047;
  
  public static final int common_light_gray_circle_shape = 2131231048;
  
  public static final int common_light_gray_rectangle_bg = 2131231049;
  
  public static final int common_light_gray_shape = 2131231050;
  
  public static final int common_light_light_blue_circle_shape = 2131231051;
  
  public static final int common_loading_anim = 2131231052;
  
  public static final int common_loading_gif1 = 2131231053;
  
  public static final int common_loading_gif2 = 2131231054;
  
  /**
   * 2131231056 skips 2131231055. A 38-field contiguous stretch then runs to
   * common_titlebar_back_black at 2131231093 (1093 − 1056 = 37).
   */
  public static final int common_pop_white_btn_select = 2131231056;
  
  public static final int common_primary_blue_text_selector = 2131231057;
  
  public static final int common_primary_button_selector = 2131231058;
  
  public static final int common_primary_left_rounde_rectangle_shape = 2131231059;
  
  public static final int common_primary_rectangle_shape = 2131231060;
  
  public static final int common_primary_rectangle_shape_two = 2131231061;
  
  public static final int common_radio_circle = 2131231062;
  
  public static final int common_radio_cricle_selected = 2131231063;
  
  public static final int common_radio_normal = 2131231064;
  
  public static final int common_radio_selected = 2131231065;
  
  public static final int common_radio_selector = 2131231066;
  
  public static final int common_rectangle_shape = 2131231067;
  
  public static final int common_red_circle_shape = 2131231068;
  
  public static final int common_red_dot_shape = 2131231069;
  
  public static final int common_right_arrow = 2131231070;
  
  public static final int common_right_close = 2131231071;
  
  public static final int common_screen_white = 2131231072;
  
  public static final int common_search_bg = 2131231073;
  
  public static final int common_search_icon = 2131231074;
  
  public static final int common_selector_switch_thumb = 2131231075;
  
  public static final int common_selector_switch_track = 2131231076;
  
  public static final int common_shadow_bg = 2131231077;
  
  public static final int common_shadow_down = 2131231078;
  
  public static final int common_shape_bg_progress_dialog = 2131231079;
  
  public static final int common_shape_popup_first_btn = 2131231080;
  
  public static final int common_shape_switch_gray_track = 2131231081;
  
  public static final int common_shape_switch_green_track = 2131231082;
  
  public static final int common_shape_switch_white_thumb = 2131231083;
  
  public static final int common_six_four_gray_text_selector = 2131231084;
  
  public static final int common_small_search_icon = 2131231085;
  
  public static final int common_test_blue_text_selector = 2131231086;
  
  public static final int common_test_button_selector = 2131231087;
  
  public static final int common_test_radio_normal = 2131231088;
  
  public static final int common_text_selector = 2131231089;
  
  public static final int common_title_close_img = 2131231090;
  
  public static final int common_title_right_add_icon = 2131231091;
  
  public static final int common_titlebar_back = 2131231092;
  
  public static final int common_titlebar_back_black = 2131231093;
  
  /**
   * Skips 2131231094. The next 12 fields climb without a hole to common_white_text_selector at
   * 2131231106.
   */
  public static final int common_white_bottom_rounde_rectangle_shape = 2131231095;
  
  public static final int common_white_button_selector = 2131231096;
  
  public static final int common_white_circle_shape = 2131231097;
  
  public static final int common_white_circle_shape_pressed = 2131231098;
  
  public static final int common_white_fragment_circle_shape = 2131231099;
  
  public static final int common_white_item_circle_shape = 2131231100;
  
  public static final int common_white_left_rounde_rectangle_shape = 2131231101;
  
  public static final int common_white_radio_selected = 2131231102;
  
  public static final int common_white_radius_rectangle_shape = 2131231103;
  
  public static final int common_white_recycler_bg_shape = 2131231104;
  
  public static final int common_white_recycler_shadow_bg_shape = 2131231105;
  
  public static final int common_white_text_selector = 2131231106;
  
  /**
   * Skips 2131231107. The values then continue to 2131231117 at common_zoom_big_white_selector.
   */
  public static final int common_white_top_rounde_rectangle_shape = 2131231108;
  
  public static final int common_word_del_icon = 2131231109;
  
  public static final int common_words_edit_icon = 2131231110;
  
  public static final int common_words_top = 2131231111;
  
  public static final int common_words_un_top_icon = 2131231112;
  
  public static final int common_yellow_rectangle_shape_two = 2131231113;
  
  public static final int common_zoom_big = 2131231114;
  
  public static final int common_zoom_big_selected = 2131231115;
  
  public static final int common_zoom_big_selector = 2131231116;
  
  public static final int common_zoom_big_white_selector = 2131231117;
  
  /**
   * 2131231127 is 10 above common_zoom_big_white_selector. The design_ names that follow start 4
   * higher still, at 2131231131.
   */
  public static final int dark_back_arrow = 2131231127;
  
  public static final int design_bottom_navigation_item_background = 2131231131;
  
  public static final int design_fab_background = 2131231132;
  
  public static final int design_ic_visibility = 2131231133;
  
  public static final int design_ic_visibility_off = 2131231134;
  
  public static final int design_password_eye = 2131231135;
  
  public static final int design_snackbar_background = 2131231136;
  
  /**
   * Six above design_snackbar_background's 2131231136. From here to fdfd, the step size varies
   * between 1 and 2.
   */
  public static final int down_icon = 2131231142;
  
  public static final int edit_text_bg = 2131231144;
  
  public static final int et_cursor = 2131231145;
  
  public static final int et_login_code = 2131231146;
  
  public static final int et_search_bg = 2131231147;
  
  /**
   * Named fdfd as it stands, with index 429 (2131231149 − 2131230720).
   */
  public static final int fdfd = 2131231149;
  
  /**
   * A step of 7 from fdfd. The four finger_ names then take 2131231156 through 2131231159 in name
   * order.
   */
  public static final int finger_green = 2131231156;
  
  public static final int finger_grey = 2131231157;
  
  public static final int finger_icon = 2131231158;
  
  public static final int finger_red = 2131231159;
  
  public static final int float_window_button_selector = 2131231160;
  
  /**
   * Four above float_window_button_selector. The digit in "g2_" sorts before the letter "e" in
   * "gender_", which is why this field comes first and holds the lower value.
   */
  public static final int g2_avchat_remote_voice_icon_selector = 2131231164;
  
  public static final int gender_female = 2131231165;
  
  public static final int gender_male = 2131231166;
  
  public static final int global_blue_round_box_4 = 2131231167;
  
  public static final int gray_radius = 2131231171;
  
  public static final int gray_recycler_item_selector = 2131231172;
  
  public static final int gray_search_bg = 2131231173;
  
  /**
   * An 8-number step, from 2131231173 to 2131231181. The spelling "hosiptal" sorts before
   * "hospital", so this field gets the lower of the two values.
   */
  public static final int hosiptal_cert_icon_selected = 2131231181;
  
  public static final int hospital_cert_icon = 2131231182;
  
  public static final int hospital_file_update_icon = 2131231183;
  
  public static final int hungup = 2131231185;
  
  public static final int huzhou_ic_logo = 2131231186;
  
  public static final int i_know_background = 2131231187;
  
  public static final int ic_back = 2131231191;
  
  /**
   * Nine above ic_back's 2131231191. The ic_capture_ names then run 2131231200 through 2131231205.
   */
  public static final int ic_capture_bg = 2131231200;
  
  public static final int ic_capture_btn_1 = 2131231201;
  
  public static final int ic_capture_delete = 2131231202;
  
  public static final int ic_capture_light_off = 2131231203;
  
  public static final int ic_capture_light_on = 2131231204;
  
  public static final int ic_capture_switch = 2131231205;
  
  /**
   * 2131231215 is 10 above ic_capture_switch. The next field jumps another 11, to 2131231226.
   */
  public static final int ic_close = 2131231215;
  
  public static final int ic_launcher_background = 2131231226;
  
  public static final int ic_launcher_foreground = 2131231227;
  
  public static final int ic_logo = 2131231228;
  
  public static final int ic_mtrl_checked_circle = 2131231229;
  
  public static final int ic_mtrl_chip_checked_black = 2131231230;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231231;
  
  public static final int ic_mtrl_chip_close_circle = 2131231232;
  
  public static final int ic_notification_logo = 2131231233;
  
  public static final int ic_open = 2131231234;
  
  public static final int ic_photo = 2131231235;
  
  /**
   * Nine above ic_photo's 2131231235.
   */
  public static final int icon_addr_user_img = 2131231244;
  
  /**
   * A step of 33, from 2131231244 to 2131231277: the second-largest step between adjacent fields
   * in this class.
   */
  public static final int icon_full = 2131231277;
  
  public static final int icon_loading = 2131231280;
  
  public static final int icon_message_histroy_record = 2131231284;
  
  public static final int icon_message_histroy_record_greem = 2131231285;
  
  public static final int icon_message_record_right_arrow = 2131231286;
  
  public static final int icon_nim_mini = 2131231290;
  
  /**
   * Twenty-two above icon_nim_mini's 2131231290. The six icon_report_ names that follow are
   * contiguous, from 2131231316 to 2131231321.
   */
  public static final int icon_photo_normal = 2131231312;
  
  public static final int icon_report_horizontal = 2131231316;
  
  public static final int icon_report_horizontal_selected = 2131231317;
  
  public static final int icon_report_horizontal_selector = 2131231318;
  
  public static final int icon_report_vertical = 2131231319;
  
  public static final int icon_report_vertical_selected = 2131231320;
  
  public static final int icon_report_vertical_selector = 2131231321;
  
  /**
   * Thirteen above icon_report_vertical_selector.
   */
  public static final int icon_team_close_gray = 2131231334;
  
  public static final int icon_video = 2131231340;
  
  public static final int image_choose_normal = 2131231342;
  
  public static final int image_choose_selected = 2131231343;
  
  public static final int image_choose_selector = 2131231344;
  
  public static final int image_original_selected = 2131231347;
  
  public static final int image_original_selector = 2131231348;
  
  public static final int image_preview_choose_selected = 2131231349;
  
  public static final int image_preview_choose_selector = 2131231350;
  
  /**
   * Twenty above image_preview_choose_selector's 2131231350.
   */
  public static final int light_right_arrow = 2131231370;
  
  public static final int loading = 2131231372;
  
  public static final int login_btn_selector = 2131231376;
  
  public static final int loginbtn_normal = 2131231380;
  
  public static final int loginbtn_pressed = 2131231381;
  
  /**
   * A step of 28, from loginbtn_pressed's 2131231381 to 2131231409.
   */
  public static final int med_nur_icon = 2131231409;
  
  public static final int message_tip_bg = 2131231412;
  
  public static final int mid_common_arrow_right = 2131231413;
  
  /**
   * Starts a 17-field contiguous stretch ending at navigation_empty_icon, 2131231431.
   */
  public static final int mtrl_dialog_background = 2131231415;
  
  public static final int mtrl_dropdown_arrow = 2131231416;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231417;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231418;
  
  public static final int mtrl_ic_cancel = 2131231419;
  
  public static final int mtrl_ic_error = 2131231420;
  
  public static final int mtrl_popupmenu_background = 2131231421;
  
  public static final int mtrl_popupmenu_background_dark = 2131231422;
  
  public static final int mtrl_tabs_default_indicator = 2131231423;
  
  public static final int multi_select_bg = 2131231424;
  
  public static final int multi_select_cancel_bg = 2131231425;
  
  public static final int multi_select_ok_bg = 2131231426;
  
  public static final int multi_select_switch_bg_selector = 2131231427;
  
  public static final int multi_select_switch_normal = 2131231428;
  
  public static final int multi_select_switch_pressed = 2131231429;
  
  public static final int multi_select_text_color_selector = 2131231430;
  
  public static final int navigation_empty_icon = 2131231431;
  
  public static final int netease_edit_zoom_icon = 2131231434;
  
  public static final int netease_edit_zoom_out_icon = 2131231435;
  
  public static final int netease_group_head_img = 2131231436;
  
  public static final int neteast_add_answer_bg = 2131231437;
  
  public static final int neteast_add_answer_item_bg = 2131231438;
  
  public static final int neteast_add_answer_item_selected_bg = 2131231439;
  
  public static final int neteast_add_answer_text_selector = 2131231440;
  
  public static final int neteast_close_fragment_icon = 2131231441;
  
  public static final int neteast_common_word_item_selector = 2131231442;
  
  public static final int neteast_common_words_bg = 2131231443;
  
  public static final int neteast_common_words_selected_bg = 2131231444;
  
  public static final int neteast_common_words_selector = 2131231445;
  
  public static final int neteast_common_words_text_selector = 2131231446;
  
  public static final int neteast_dialog_toast_bg = 2131231447;
  
  public static final int neteast_doctor_default_image = 2131231448;
  
  public static final int neteast_more_video_img = 2131231449;
  
  public static final int neteast_notice_msg_bg = 2131231450;
  
  public static final int neteast_patient_female = 2131231451;
  
  public static final int neteast_patient_man = 2131231452;
  
  public static final int neteast_video_down_icon = 2131231453;
  
  /**
   * Ends a 21-field contiguous stretch that began at netease_edit_zoom_icon, 2131231434 (1454 −
   * 1434 = 20).
   */
  public static final int nethos_camera_closed = 2131231454;
  
  public static final int nethos_common_words_icon = 2131231458;
  
  public static final int nethos_default_uese_img = 2131231459;
  
  /**
   * Starts the longest contiguous run in the class: 269 fields from 2131231476 to
   * notify_panel_notification_icon_bg at 2131231744 (1744 − 1476 = 268). Within the run, the field
   * k places below this one holds 2131231476 + k. For example, nim_message_write_order is 169
   * places down and holds 2131231645.
   */
  public static final int network_grade_0 = 2131231476;
  
  /**
   * For the four network_grade_ fields only, the value equals 2131231476 plus the trailing digit.
   * Here, grade 1 gives 2131231477. No field outside these four lines follows that pattern.
   */
  public static final int network_grade_1 = 2131231477;
  
  public static final int network_grade_2 = 2131231478;
  
  public static final int network_grade_3 = 2131231479;
  
  public static final int network_invalid_icon = 2131231480;
  
  public static final int new_bottom_to_top_black_shadow = 2131231481;
  
  public static final int new_default_doctor_head_img = 2131231482;
  
  public static final int new_left_to_right_shadow = 2131231483;
  
  public static final int new_right_to_left_shadow = 2131231484;
  
  public static final int new_top_to_bottom_black_shadow = 2131231485;
  
  public static final int nim_actionbar_black_bg = 2131231486;
  
  public static final int nim_actionbar_dark_back_icon = 2131231487;
  
  public static final int nim_actionbar_dark_logo_icon = 2131231488;
  
  public static final int nim_actionbar_nest_dark_logo = 2131231489;
  
  public static final int nim_actionbar_search_dark_icon = 2131231490;
  
  public static final int nim_actionbar_white_back_icon = 2131231491;
  
  public static final int nim_admin_icon = 2131231492;
  
  public static final int nim_align_bottom_green_btn_selector = 2131231493;
  
  public static final int nim_arrow_right = 2131231494;
  
  public static final int nim_audio_animation_list_left = 2131231495;
  
  public static final int nim_audio_animation_list_left_1 = 2131231496;
  
  public static final int nim_audio_animation_list_left_2 = 2131231497;
  
  public static final int nim_audio_animation_list_left_3 = 2131231498;
  
  public static final int nim_audio_animation_list_right = 2131231499;
  
  public static final int nim_audio_animation_list_right_1 = 2131231500;
  
  public static final int nim_audio_animation_list_right_2 = 2131231501;
  
  public static final int nim_audio_animation_list_right_3 = 2131231502;
  
  public static final int nim_avatar_default = 2131231503;
  
  public static final int nim_avatar_group = 2131231504;
  
  public static final int nim_bg_edittext_rectangle = 2131231505;
  
  public static final int nim_bg_edittext_rectangle_focused = 2131231506;
  
  public static final int nim_bg_edittext_rectangle_normal = 2131231507;
  
  public static final int nim_bg_message_tip = 2131231508;
  
  public static final int nim_blue_edit_text_bg = 2131231509;
  
  public static final int nim_bottom_divider_match_parent_selector = 2131231510;
  
  public static final int nim_cameras = 2131231511;
  
  public static final int nim_cameras_hover = 2131231512;
  
  public static final int nim_cameras_selector = 2131231513;
  
  public static final int nim_cancel_record_red_bg = 2131231514;
  
  public static final int nim_chatroom_robot_link_view_press_round = 2131231515;
  
  public static final int nim_chatroom_robot_link_view_round = 2131231516;
  
  public static final int nim_chatroom_robot_link_view_selector = 2131231517;
  
  public static final int nim_contact_checkbox_checked_green = 2131231518;
  
  public static final int nim_contact_checkbox_checked_grey = 2131231519;
  
  public static final int nim_contact_checkbox_unchecked = 2131231520;
  
  public static final int nim_contact_hit_letter_bg = 2131231521;
  
  public static final int nim_contact_letter_view_hit_point = 2131231522;
  
  public static final int nim_contact_list_item_selecter = 2131231523;
  
  public static final int nim_contact_select_dot_avatar = 2131231524;
  
  public static final int nim_default_img = 2131231525;
  
  public static final int nim_default_img_failed = 2131231526;
  
  public static final int nim_dialog_toast_bg = 2131231527;
  
  public static final int nim_dingding_phone_icon = 2131231528;
  
  public static final int nim_easy_edit_text_dialog_bg = 2131231529;
  
  public static final int nim_emoji_ck_bg = 2131231530;
  
  public static final int nim_emoji_del = 2131231531;
  
  public static final int nim_emoji_icon = 2131231532;
  
  public static final int nim_emoji_icon_inactive = 2131231533;
  
  public static final int nim_emoji_item_selector = 2131231534;
  
  public static final int nim_explosion = 2131231535;
  
  public static final int nim_explosion_five = 2131231536;
  
  public static final int nim_explosion_four = 2131231537;
  
  public static final int nim_explosion_one = 2131231538;
  
  public static final int nim_explosion_three = 2131231539;
  
  public static final int nim_explosion_two = 2131231540;
  
  public static final int nim_g_download_progress_bar = 2131231541;
  
  public static final int nim_g_download_progress_bar_bg = 2131231542;
  
  public static final int nim_g_ic_failed_small = 2131231543;
  
  public static final int nim_g_image_preview_white_btn_selecter = 2131231544;
  
  public static final int nim_g_unread_badge = 2131231545;
  
  public static final int nim_gray_edit_text_bg = 2131231546;
  
  public static final int nim_grey_delete_icon = 2131231547;
  
  public static final int nim_ic_failed = 2131231548;
  
  public static final int nim_ic_menu_normal = 2131231549;
  
  public static final int nim_ic_menu_pressed = 2131231550;
  
  public static final int nim_ic_menu_selector = 2131231551;
  
  /**
   * Position 76 in the run that began at network_grade_0: 2131231476 + 76 = 2131231552.
   */
  public static final int nim_ic_message_actionbar_team = 2131231552;
  
  public static final int nim_ic_trans_fail = 2131231553;
  
  public static final int nim_icon_download_pause = 2131231554;
  
  public static final int nim_icon_download_resume = 2131231555;
  
  public static final int nim_icon_edit_delete = 2131231556;
  
  public static final int nim_icon_reddot = 2131231557;
  
  public static final int nim_image_default = 2131231558;
  
  public static final int nim_image_download_failed = 2131231559;
  
  public static final int nim_list_item_bg_selecter = 2131231560;
  
  public static final int nim_list_item_selector = 2131231561;
  
  public static final int nim_loading_small_white = 2131231562;
  
  public static final int nim_location_bk = 2131231563;
  
  public static final int nim_main_tab_new_message_notify = 2131231564;
  
  public static final int nim_master_icon = 2131231565;
  
  public static final int nim_message_activity_top_tip = 2131231566;
  
  public static final int nim_message_audio_playing_left_blue_bg = 2131231567;
  
  public static final int nim_message_audio_playing_right_blue_bg = 2131231568;
  
  public static final int nim_message_button_bottom_add_selector = 2131231569;
  
  public static final int nim_message_button_bottom_audio_selector = 2131231570;
  
  public static final int nim_message_button_bottom_emoji_selector = 2131231571;
  
  public static final int nim_message_button_bottom_send_selector = 2131231572;
  
  public static final int nim_message_button_bottom_text_selector = 2131231573;
  
  public static final int nim_message_dingding = 2131231574;
  
  public static final int nim_message_dingding_pressed = 2131231575;
  
  public static final int nim_message_dingding_selector = 2131231576;
  
  public static final int nim_message_finish_visit = 2131231577;
  
  public static final int nim_message_finish_visit_pressed = 2131231578;
  
  public static final int nim_message_finish_visit_selector = 2131231579;
  
  public static final int nim_message_free_fuzhen_normal = 2131231580;
  
  public static final int nim_message_free_fuzhen_pressed = 2131231581;
  
  public static final int nim_message_free_fuzhen_selector = 2131231582;
  
  public static final int nim_message_hospital_cert_selector = 2131231583;
  
  public static final int nim_message_input_bg = 2131231584;
  
  public static final int nim_message_input_edittext_box = 2131231585;
  
  public static final int nim_message_input_edittext_box_pressed = 2131231586;
  
  public static final int nim_message_input_emotion = 2131231587;
  
  public static final int nim_message_input_emotion_pressed = 2131231588;
  
  public static final int nim_message_input_keyboard = 2131231589;
  
  public static final int nim_message_input_keyboard_pressed = 2131231590;
  
  public static final int nim_message_input_plus = 2131231591;
  
  public static final int nim_message_input_plus_pressed = 2131231592;
  
  public static final int nim_message_input_send_normal = 2131231593;
  
  public static final int nim_message_input_send_pressed = 2131231594;
  
  public static final int nim_message_input_voice_normal = 2131231595;
  
  public static final int nim_message_input_voice_pressed = 2131231596;
  
  public static final int nim_message_item_green_right_selector = 2131231597;
  
  public static final int nim_message_item_left_selector = 2131231598;
  
  public static final int nim_message_item_right_selector = 2131231599;
  
  public static final int nim_message_item_round_bg = 2131231600;
  
  public static final int nim_message_left_white_bg = 2131231601;
  
  public static final int nim_message_left_white_bg_new = 2131231602;
  
  public static final int nim_message_left_white_bg_pressed = 2131231603;
  
  public static final int nim_message_left_white_bg_pressed_new = 2131231604;
  
  public static final int nim_message_nethos_register = 2131231605;
  
  public static final int nim_message_nethos_register_pressed = 2131231606;
  
  public static final int nim_message_nethos_register_selector = 2131231607;
  
  public static final int nim_message_open_inspection = 2131231608;
  
  public static final int nim_message_open_inspection_select = 2131231609;
  
  public static final int nim_message_open_inspection_selector = 2131231610;
  
  public static final int nim_message_patient_notice_bg = 2131231611;
  
  public static final int nim_message_plus_location_normal = 2131231612;
  
  public static final int nim_message_plus_location_pressed = 2131231613;
  
  public static final int nim_message_plus_location_selector = 2131231614;
  
  public static final int nim_message_plus_photo_normal = 2131231615;
  
  public static final int nim_message_plus_photo_pressed = 2131231616;
  
  public static final int nim_message_plus_photo_selector = 2131231617;
  
  public static final int nim_message_plus_video_normal = 2131231618;
  
  public static final int nim_message_plus_video_pressed = 2131231619;
  
  public static final int nim_message_plus_video_selector = 2131231620;
  
  public static final int nim_message_return_visit = 2131231621;
  
  public static final int nim_message_return_visit_pressed = 2131231622;
  
  public static final int nim_message_return_visit_selector = 2131231623;
  
  public static final int nim_message_right_blue_bg = 2131231624;
  
  public static final int nim_message_right_blue_bg_new = 2131231625;
  
  public static final int nim_message_right_blue_bg_pressed = 2131231626;
  
  public static final int nim_message_right_blue_bg_selected_new = 2131231627;
  
  public static final int nim_message_right_green_bg_new = 2131231628;
  
  public static final int nim_message_right_green_bg_selected_new = 2131231629;
  
  public static final int nim_message_take_photo_selector = 2131231630;
  
  public static final int nim_message_transfer = 2131231631;
  
  public static final int nim_message_transfer_pressed = 2131231632;
  
  public static final int nim_message_transfer_selector = 2131231633;
  
  public static final int nim_message_unread_news_icon_normal = 2131231634;
  
  public static final int nim_message_unread_news_icon_pressed = 2131231635;
  
  public static final int nim_message_unread_news_icon_selector = 2131231636;
  
  public static final int nim_message_video_file_normal = 2131231637;
  
  public static final int nim_message_video_file_pressed = 2131231638;
  
  public static final int nim_message_video_file_selector = 2131231639;
  
  public static final int nim_message_video_selector = 2131231640;
  
  public static final int nim_message_view_bottom = 2131231641;
  
  public static final int nim_message_write_mr = 2131231642;
  
  public static final int nim_message_write_mr_pressed = 2131231643;
  
  public static final int nim_message_write_mr_selector = 2131231644;
  
  /**
   * Position 169 in the same run: 2131231476 + 169 = 2131231645.
   */
  public static final int nim_message_write_order = 2131231645;
  
  public static final int nim_message_write_report = 2131231646;
  
  public static final int nim_message_write_report_selected = 2131231647;
  
  public static final int nim_message_write_report_selector = 2131231648;
  
  public static final int nim_messages_list_empty_bg = 2131231649;
  
  public static final int nim_min_icon = 2131231650;
  
  public static final int nim_moon_page_selected = 2131231651;
  
  public static final int nim_moon_page_unselected = 2131231652;
  
  public static final int nim_music_icon_play = 2131231653;
  
  public static final int nim_new_message_notify = 2131231654;
  
  public static final int nim_nim_action_bar_button_selector = 2131231655;
  
  public static final int nim_picker_image_normal = 2131231656;
  
  public static final int nim_picker_image_selected = 2131231657;
  
  public static final int nim_picker_orignal_checked = 2131231658;
  
  public static final int nim_picker_orignal_normal = 2131231659;
  
  public static final int nim_picker_preview_btn_selector = 2131231660;
  
  public static final int nim_picker_preview_disable = 2131231661;
  
  public static final int nim_picker_preview_normal = 2131231662;
  
  public static final int nim_picker_preview_pressed = 2131231663;
  
  public static final int nim_picker_preview_unselected = 2131231664;
  
  public static final int nim_placeholder_normal_impl = 2131231665;
  
  public static final int nim_placeholder_video_impl = 2131231666;
  
  public static final int nim_play_btn_select = 2131231667;
  
  public static final int nim_popup_menu_bg = 2131231668;
  
  public static final int nim_popup_menu_item_black_selector = 2131231669;
  
  public static final int nim_popup_menu_item_selector = 2131231670;
  
  public static final int nim_portrait_mask_round = 2131231671;
  
  public static final int nim_portrait_mask_square = 2131231672;
  
  public static final int nim_progress_bar_background = 2131231673;
  
  public static final int nim_progress_bar_foreground = 2131231674;
  
  public static final int nim_progress_small_white = 2131231675;
  
  public static final int nim_recent_contact_ic_sending = 2131231676;
  
  public static final int nim_recent_contact_sticky_selecter = 2131231677;
  
  public static final int nim_record_start = 2131231678;
  
  public static final int nim_record_video = 2131231679;
  
  public static final int nim_red_round_button = 2131231680;
  
  public static final int nim_red_round_button_pressed = 2131231681;
  
  public static final int nim_red_round_button_selector = 2131231682;
  
  public static final int nim_robot_link_view_bg = 2131231683;
  
  public static final int nim_robot_link_view_press_bg = 2131231684;
  
  public static final int nim_robot_link_view_press_round = 2131231685;
  
  public static final int nim_robot_link_view_round = 2131231686;
  
  public static final int nim_robot_link_view_selector = 2131231687;
  
  public static final int nim_sample_footer_loading = 2131231688;
  
  public static final int nim_sample_footer_loading_progress = 2131231689;
  
  public static final int nim_scrollbar_handle_holo_dark = 2131231690;
  
  public static final int nim_section_choose_all_selector = 2131231691;
  
  public static final int nim_selector_capture_light = 2131231692;
  
  public static final int nim_selector_grid_camera_bg = 2131231693;
  
  public static final int nim_selector_widget_video_view_full_bg = 2131231694;
  
  public static final int nim_semitransparency_selector = 2131231695;
  
  public static final int nim_shape_gradient_black = 2131231696;
  
  public static final int nim_slide_toggle = 2131231697;
  
  public static final int nim_slide_toggle_off = 2131231698;
  
  public static final int nim_slide_toggle_on = 2131231699;
  
  public static final int nim_sticker_button_background_normal_layer_list = 2131231700;
  
  public static final int nim_sticker_button_background_pressed_layer_list = 2131231701;
  
  public static final int nim_take_photo = 2131231702;
  
  public static final int nim_take_photo_pressed = 2131231703;
  
  public static final int nim_team_admin_icon = 2131231704;
  
  public static final int nim_team_create_btn = 2131231705;
  
  public static final int nim_team_create_btn_pressed = 2131231706;
  
  public static final int nim_team_create_btn_selector = 2131231707;
  
  public static final int nim_team_member_add_normal = 2131231708;
  
  public static final int nim_team_member_add_pressed = 2131231709;
  
  public static final int nim_team_member_add_selector = 2131231710;
  
  public static final int nim_team_member_delete_normal = 2131231711;
  
  public static final int nim_team_member_delete_pressed = 2131231712;
  
  public static final int nim_team_member_delete_selector = 2131231713;
  
  public static final int nim_team_member_item_delete_icon = 2131231714;
  
  public static final int nim_team_owner_icon = 2131231715;
  
  public static final int nim_touch_bg = 2131231716;
  
  public static final int nim_unsupport_mime_type = 2131231717;
  
  public static final int nim_video = 2131231718;
  
  public static final int nim_video_capture_start_btn = 2131231719;
  
  public static final int nim_video_capture_stop_btn = 2131231720;
  
  public static final int nim_video_play_icon = 2131231721;
  
  public static final int nim_video_play_icon_pressed = 2131231722;
  
  public static final int nim_video_play_icon_selector = 2131231723;
  
  public static final int nim_video_selected = 2131231724;
  
  public static final int nim_view_pager_indicator_selector = 2131231725;
  
  public static final int nim_voice = 2131231726;
  
  public static final int nim_watch_video_download_progress_background = 2131231727;
  
  public static final int nim_watch_video_download_progress_foreground = 2131231728;
  
  public static final int nim_write_order = 2131231729;
  
  public static final int nim_write_order_selected = 2131231730;
  
  public static final int nim_zoom_message_button_bottom_send_selector = 2131231731;
  
  public static final int no_content_img = 2131231732;
  
  public static final int notification_action_background = 2131231733;
  
  public static final int notification_bg = 2131231734;
  
  public static final int notification_bg_low = 2131231735;
  
  public static final int notification_bg_low_normal = 2131231736;
  
  public static final int notification_bg_low_pressed = 2131231737;
  
  public static final int notification_bg_normal = 2131231738;
  
  public static final int notification_bg_normal_pressed = 2131231739;
  
  public static final int notification_icon_background = 2131231740;
  
  public static final int notification_template_icon_bg = 2131231741;
  
  public static final int notification_template_icon_low_bg = 2131231742;
  
  public static final int notification_tile_bg = 2131231743;
  
  /**
   * Closes the 269-field run at index 1024 (2131231744 − 2131230720).
   */
  public static final int notify_panel_notification_icon_bg = 2131231744;
  
  /**
   * Seven above the run's last value. From here to select_tv_bg, the fields step irregularly, by
   * between 1 and 28.
   */
  public static final int nurse_red_bg_color = 2131231751;
  
  public static final int nurse_tran_bg_color = 2131231752;
  
  /**
   * Skips 2131231753, which no constant in this class holds.
   */
  public static final int nurse_yellow_bg_color = 2131231754;
  
  public static final int order_top_light_bg = 2131231760;
  
  /**
   * Six above order_top_light_bg's 2131231760.
   */
  public static final int patient_allergy = 2131231766;
  
  public static final int patient_blood_icon = 2131231767;
  
  public static final int patient_check_report = 2131231769;
  
  public static final int patient_default_men = 2131231773;
  
  public static final int patient_default_women = 2131231774;
  
  public static final int patient_disease_history = 2131231775;
  
  public static final int patient_doctor_advice = 2131231776;
  
  public static final int patient_follow_icon = 2131231777;
  
  public static final int patient_list_icon = 2131231780;
  
  public static final int patient_lists_icon = 2131231781;
  
  public static final int patient_lists_icon_selected = 2131231782;
  
  public static final int patient_more_info = 2131231783;
  
  public static final int patient_operater_history = 2131231784;
  
  public static final int patient_test_report = 2131231791;
  
  public static final int patient_un_follow = 2131231792;
  
  /**
   * Five above patient_un_follow's 2131231792. The 14 pda_patient_page_ fields then climb one at a
   * time to 2131231810.
   */
  public static final int pda_patient_page_admission_assessment_icon = 2131231797;
  
  public static final int pda_patient_page_basic_info = 2131231798;
  
  public static final int pda_patient_page_blood_list_icon = 2131231799;
  
  public static final int pda_patient_page_catheter_manage_icon = 2131231800;
  
  public static final int pda_patient_page_grading_nursing_round_icon = 2131231801;
  
  public static final int pda_patient_page_health_education_icon = 2131231802;
  
  public static final int pda_patient_page_monitor_icon = 2131231803;
  
  public static final int pda_patient_page_nursing_assessment_icon = 2131231804;
  
  public static final int pda_patient_page_nursing_record_icon = 2131231805;
  
  public static final int pda_patient_page_operation_transfer_icon = 2131231806;
  
  public static final int pda_patient_page_order_perform_icon = 2131231807;
  
  public static final int pda_patient_page_patrol_record_icon = 2131231808;
  
  public static final int pda_patient_page_tizhen_icon = 2131231809;
  
  public static final int pda_patient_page_transfusion_round_icon = 2131231810;
  
  public static final int perpetual_time_select_bg_selector = 2131231811;
  
  public static final int perpetual_time_selector_text_selector = 2131231812;
  
  public static final int perprtual_date_bottom_bg = 2131231814;
  
  public static final int perprtual_date_top_bg = 2131231815;
  
  /**
   * Eight above perprtual_date_top_bg's 2131231815. The names keep the spelling "perprtual", and
   * they sort after "perpetual" because "r" follows "e".
   */
  public static final int qq_refresh_success = 2131231823;
  
  public static final int recycler_item_selector = 2131231828;
  
  public static final int remote_voice_off = 2131231829;
  
  public static final int remote_voice_on = 2131231830;
  
  public static final int scheduling_right_slide = 2131231837;
  
  /**
   * Twenty-eight above scheduling_right_slide's 2131231837.
   */
  public static final int select_tv_bg = 2131231865;
  
  /**
   * A step of 119, from 2131231865 to 2131231984: the largest step between adjacent fields in this
   * class. The six shape_bg_patient_nursing_ names then take 2131231984 through 2131231989.
   */
  public static final int shape_bg_patient_nursing_class_first = 2131231984;
  
  public static final int shape_bg_patient_nursing_class_intensive = 2131231985;
  
  public static final int shape_bg_patient_nursing_class_second = 2131231986;
  
  public static final int shape_bg_patient_nursing_class_special = 2131231987;
  
  public static final int shape_bg_patient_nursing_class_third = 2131231988;
  
  public static final int shape_bg_patient_nursing_other = 2131231989;
  
  /**
   * Forty above shape_bg_patient_nursing_other.
   */
  public static final int shape_circle_green = 2131232029;
  
  /**
   * Twenty-two above shape_circle_green.
   */
  public static final int stc_bg = 2131232051;
  
  /**
   * Starts a 35-field contiguous run, from 2131232053 to team_member_bg at 2131232087.
   */
  public static final int t_avchat_avatar_default = 2131232053;
  
  public static final int t_avchat_camera = 2131232054;
  
  public static final int t_avchat_camera_mute = 2131232055;
  
  public static final int t_avchat_camera_mute_pressed = 2131232056;
  
  public static final int t_avchat_camera_mute_selector = 2131232057;
  
  public static final int t_avchat_camera_pressed = 2131232058;
  
  public static final int t_avchat_camera_selector = 2131232059;
  
  public static final int t_avchat_disable_user_audio = 2131232060;
  
  public static final int t_avchat_disable_user_audio_disable = 2131232061;
  
  public static final int t_avchat_disable_user_audio_pressed = 2131232062;
  
  public static final int t_avchat_disable_user_audio_selector = 2131232063;
  
  public static final int t_avchat_hangup = 2131232064;
  
  public static final int t_avchat_hangup_pressed = 2131232065;
  
  public static final int t_avchat_hangup_selector = 2131232066;
  
  public static final int t_avchat_loading = 2131232067;
  
  public static final int t_avchat_microphone = 2131232068;
  
  public static final int t_avchat_microphone_mute = 2131232069;
  
  public static final int t_avchat_microphone_mute_pressed = 2131232070;
  
  public static final int t_avchat_microphone_mute_selector = 2131232071;
  
  public static final int t_avchat_microphone_pressed = 2131232072;
  
  public static final int t_avchat_microphone_selector = 2131232073;
  
  public static final int t_avchat_speaker_mute_selector = 2131232074;
  
  public static final int t_avchat_speaker_selector = 2131232075;
  
  public static final int t_avchat_switch_camera = 2131232076;
  
  public static final int t_avchat_switch_camera_pressed = 2131232077;
  
  public static final int t_avchat_switch_camera_selector = 2131232078;
  
  public static final int t_avchat_voice_mute = 2131232079;
  
  public static final int t_avchat_voice_mute_pressed = 2131232080;
  
  public static final int t_avchat_voice_normal = 2131232081;
  
  public static final int t_avchat_voice_normal_pressed = 2131232082;
  
  public static final int t_avchat_volume = 2131232083;
  
  public static final int t_avchat_volume_mute = 2131232084;
  
  public static final int t_avchat_volume_mute_pressed = 2131232085;
  
  public static final int t_avchat_volume_pressed = 2131232086;
  
  public static final int team_member_bg = 2131232087;
  
  /**
   * Five above team_member_bg.
   */
  public static final int test_custom_background = 2131232092;
  
  public static final int text_corsur_drawable = 2131232095;
  
  public static final int text_switch_bg = 2131232096;
  
  public static final int text_switch_text_bg = 2131232097;
  
  public static final int text_switch_text_disable_bg = 2131232098;
  
  /**
   * Five above text_switch_text_disable_bg's 2131232098. The next four fields climb to 2131232107.
   */
  public static final int tooltip_frame_dark = 2131232103;
  
  public static final int tooltip_frame_light = 2131232104;
  
  public static final int top_bg_full = 2131232105;
  
  public static final int twitter_pull_arrow = 2131232106;
  
  public static final int twitter_pull_arrow_white = 2131232107;
  
  /**
   * Six above twitter_pull_arrow_white.
   */
  public static final int up_icon = 2131232113;
  
  /**
   * Two above up_icon. The upsdk_ names start a contiguous stretch that ends at video_to_audio,
   * 2131232127.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 2131232115;
  
  public static final int upsdk_cancel_bg = 2131232116;
  
  public static final int upsdk_cancel_normal = 2131232117;
  
  public static final int upsdk_cancel_pressed_bg = 2131232118;
  
  public static final int upsdk_third_download_bg = 2131232119;
  
  public static final int upsdk_update_all_button = 2131232120;
  
  public static final int uptodate_icon = 2131232121;
  
  public static final int video_audio_mode_switch_bg = 2131232122;
  
  public static final int video_audio_mode_switch_bg_normal = 2131232123;
  
  public static final int video_audio_mode_switch_bg_pressed = 2131232124;
  
  public static final int video_call_bg = 2131232125;
  
  public static final int video_icon = 2131232126;
  
  public static final int video_to_audio = 2131232127;
  
  /**
   * Skips 2131232128.
   */
  public static final int voice_off = 2131232129;
  
  public static final int voice_on = 2131232130;
  
  /**
   * Three above voice_on's 2131232130.
   */
  public static final int white_back_icon = 2131232133;
  
  public static final int white_radius = 2131232134;
  
  /**
   * Named xxxxx as it stands, holding 2131232135.
   */
  public static final int xxxxx = 2131232135;
  
  /**
   * The highest value, at index 1416. Across the class, 814 constants fall within the 1408 numbers
   * from index 9 to 1416, so 594 numbers in that span belong to no field here. Every index stays
   * far below 65536, so the top half of each value remains 0x7F08.
   */
  public static final int xys_ic_logo = 2131232136;
  
  /**
   * The only member that is not a constant. Making it private stops other classes from creating
   * instances, which would carry no state anyway, since every field is static.
   */
  private R$drawable() {}
}
