/*
 * Holds named int constants that identify drawable resources, in the packed form Android resource
 * calls such as ContextCompat.getDrawable or View.setBackgroundResource accept. The class has no
 * state and no behaviour: it is a final holder of public static final fields whose values are
 * fixed literals. Every value shares the upper half 0x7f08, and only the low 16 bits change, from
 * entry index 0x0009 to 0x059a. Because each field is a constant variable in the Java sense, code
 * that names one gets the literal copied in when that code is built. Reading such a field
 * therefore does not initialize this class, and a changed value reaches dependent code only once
 * that code is rebuilt.
 */
package com.drarodor.hrd.zljy;

/**
 * A '$' is a legal Java identifier character, so this top-level type is reached by the full name
 * R$drawable. Being final with only a private constructor, it can be neither subclassed nor
 * instantiated, which leaves the static constants as its whole surface.
 */
public final class R$drawable {
  /**
   * The literal splits into three parts by the standard Android resource-id layout. For 0x7f080009
   * these are the package byte 0x7f, the type byte 0x08 and the 16-bit entry index 0x0009, which
   * is 9. In decimal the whole value is 2131230729. The top byte 0x7f is below 0x80, so the sign
   * bit is clear and every id here is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * The entry index moves from 0x0009 to 0x000a, that is from 9 to 10, with the upper half 0x7f08
   * unchanged. Ids that sit next to each other in this list therefore differ only in their low
   * bits.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  /**
   * The numeric tails in these names do not drive the values. The suffixes _000 and _015 differ by
   * 15, but the ids 0x7f08000e and 0x7f08000f differ by 1, so an id cannot be computed from a
   * name's number.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  /**
   * The entry index steps from 0x000f to 0x0010, that is from 15 to 16. The carry stays inside the
   * low 16 bits. The full value is 2131230736 in decimal.
   */
  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  /**
   * Here the suffixes _00001 and _00012 differ by 11, while the ids 0x7f080016 and 0x7f080017
   * differ by 1. This matches the pair above, where a name's digits carry no arithmetic meaning
   * for its id.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_star_black_16dp = 0x7f08002a;

  public static final int abc_ic_star_black_36dp = 0x7f08002b;

  public static final int abc_ic_star_black_48dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002d;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002e;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002f;

  public static final int abc_ic_voice_search_api_material = 0x7f080030;

  public static final int abc_item_background_holo_dark = 0x7f080031;

  public static final int abc_item_background_holo_light = 0x7f080032;

  public static final int abc_list_divider_material = 0x7f080033;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080034;

  public static final int abc_list_focused_holo = 0x7f080035;

  public static final int abc_list_longpressed_holo = 0x7f080036;

  public static final int abc_list_pressed_holo_dark = 0x7f080037;

  public static final int abc_list_pressed_holo_light = 0x7f080038;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;

  public static final int abc_list_selector_holo_dark = 0x7f08003d;

  public static final int abc_list_selector_holo_light = 0x7f08003e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;

  public static final int abc_popup_background_mtrl_mult = 0x7f080040;

  public static final int abc_ratingbar_indicator_material = 0x7f080041;

  public static final int abc_ratingbar_material = 0x7f080042;

  public static final int abc_ratingbar_small_material = 0x7f080043;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;

  public static final int abc_seekbar_thumb_material = 0x7f080049;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004a;

  public static final int abc_seekbar_track_material = 0x7f08004b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;

  public static final int abc_spinner_textfield_background_material = 0x7f08004d;

  public static final int abc_switch_thumb_material = 0x7f08004e;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;

  public static final int abc_tab_indicator_material = 0x7f080050;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;

  public static final int abc_text_cursor_material = 0x7f080052;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_search_material = 0x7f08005d;

  /**
   * Because this is a constant variable, it can serve as a case label, as in switch (id) { case
   * R$drawable.abc_vector_test: ... }. The label stands for 0x7f08005e, entry 94, which is fixed
   * when the switch is built.
   */
  public static final int abc_vector_test = 0x7f08005e;

  public static final int accept_audio = 0x7f08005f;

  public static final int add_memo_dialog_bg = 0x7f080060;

  public static final int addr_bg_white_rec_8 = 0x7f080061;

  public static final int addr_member_bg = 0x7f080062;

  public static final int address = 0x7f080063;

  public static final int address_selected = 0x7f080064;

  public static final int alert_bg = 0x7f080065;

  public static final int alert_btn_left_pressed = 0x7f080066;

  public static final int alert_btn_right_pressed = 0x7f080067;

  public static final int alert_btn_single_pressed = 0x7f080068;

  public static final int alertdialog_left_selector = 0x7f080069;

  public static final int alertdialog_right_selector = 0x7f08006a;

  public static final int alertdialog_single_selector = 0x7f08006b;

  public static final int animated_progressbar_loading_medium = 0x7f08006c;

  public static final int arrow_down_selector = 0x7f08006d;

  public static final int arrow_left = 0x7f08006e;

  public static final int arrow_right = 0x7f08006f;

  public static final int arrow_up_selector = 0x7f080070;

  public static final int avchat_audio_call_text_color_selector = 0x7f080071;

  public static final int avchat_audio_call_wifi_unavailable = 0x7f080072;

  public static final int avchat_audio_record_icon_checked = 0x7f080073;

  public static final int avchat_audio_record_icon_disable = 0x7f080074;

  public static final int avchat_audio_record_icon_normal = 0x7f080075;

  public static final int avchat_audio_record_icon_pressed = 0x7f080076;

  public static final int avchat_audio_record_icon_selector = 0x7f080077;

  public static final int avchat_bottom_logout_selector = 0x7f080078;

  public static final int avchat_call_bg = 0x7f080079;

  public static final int avchat_close_camera_bg = 0x7f08007a;

  public static final int avchat_close_video_send = 0x7f08007b;

  public static final int avchat_imcoming_call = 0x7f08007c;

  public static final int avchat_left_type_audio = 0x7f08007d;

  public static final int avchat_left_type_video = 0x7f08007e;

  public static final int avchat_logut_bg_selector = 0x7f08007f;

  public static final int avchat_mute_bg = 0x7f080080;

  public static final int avchat_mute_icon_checked = 0x7f080081;

  public static final int avchat_mute_icon_disable = 0x7f080082;

  public static final int avchat_mute_icon_normal = 0x7f080083;

  public static final int avchat_mute_icon_pressed = 0x7f080084;

  public static final int avchat_mute_icon_selector = 0x7f080085;

  public static final int avchat_mute_speaker_bg = 0x7f080086;

  public static final int avchat_mute_speaker_bg_checked = 0x7f080087;

  public static final int avchat_mute_speaker_bg_disable = 0x7f080088;

  public static final int avchat_mute_speaker_bg_normal = 0x7f080089;

  public static final int avchat_mute_speaker_bg_pressed = 0x7f08008a;

  public static final int avchat_no_pickup = 0x7f08008b;

  public static final int avchat_receive_bg_normal = 0x7f08008c;

  public static final int avchat_receive_bg_pressed = 0x7f08008d;

  public static final int avchat_receive_bg_selector = 0x7f08008e;

  public static final int avchat_record_bg = 0x7f08008f;

  public static final int avchat_refuse_bg_normal = 0x7f080090;

  public static final int avchat_refuse_bg_pressed = 0x7f080091;

  public static final int avchat_refuse_bg_selector = 0x7f080092;

  public static final int avchat_right_type_audio = 0x7f080093;

  public static final int avchat_right_type_video = 0x7f080094;

  public static final int avchat_speaker_icon_checked = 0x7f080095;

  public static final int avchat_speaker_icon_disable = 0x7f080096;

  public static final int avchat_speaker_icon_normal = 0x7f080097;

  public static final int avchat_speaker_icon_pressed = 0x7f080098;

  public static final int avchat_speaker_icon_selector = 0x7f080099;

  public static final int avchat_switch_camera_bg = 0x7f08009a;

  public static final int avchat_switch_mode_audio_icon = 0x7f08009b;

  public static final int avchat_switch_mode_video_icon = 0x7f08009c;

  public static final int avchat_video_bottom_logout_normal = 0x7f08009d;

  public static final int avchat_video_bottom_logout_pressed = 0x7f08009e;

  public static final int avchat_video_close_camera_disable = 0x7f08009f;

  public static final int avchat_video_close_camera_normal = 0x7f0800a0;

  public static final int avchat_video_close_camera_pressed = 0x7f0800a1;

  public static final int avchat_video_mute_disable = 0x7f0800a2;

  public static final int avchat_video_mute_normal = 0x7f0800a3;

  public static final int avchat_video_mute_pressed = 0x7f0800a4;

  public static final int avchat_video_record_disable = 0x7f0800a5;

  public static final int avchat_video_record_normal = 0x7f0800a6;

  public static final int avchat_video_record_pressed = 0x7f0800a7;

  public static final int avchat_video_record_selector = 0x7f0800a8;

  public static final int avchat_video_switch_camera_disable = 0x7f0800a9;

  public static final int avchat_video_switch_camera_normal = 0x7f0800aa;

  public static final int avchat_video_switch_camera_pressed = 0x7f0800ab;

  /**
   * The parts of an id come out with plain bit operations. For 0x7f0800ac, id & 0xFFFF gives the
   * entry index 0xac (172), (id >>> 16) & 0xFF gives the type byte 0x08, and id >>> 24 gives the
   * package byte 0x7f. The unsigned shift >>> keeps the result non-negative even for an int whose
   * top bit is set, though no value here has that bit set.
   */
  public static final int avd_hide_password = 0x7f0800ac;

  public static final int avd_show_password = 0x7f0800ad;

  public static final int bed_card_checked = 0x7f0800ae;

  public static final int bed_card_unchecked = 0x7f0800af;

  public static final int bg_btn_calendar = 0x7f0800b0;

  public static final int bg_btn_calendar_activated = 0x7f0800b1;

  public static final int bg_btn_calendar_pressed = 0x7f0800b2;

  public static final int bg_btn_calendar_rectangle = 0x7f0800b3;

  public static final int bg_btn_day_rectangle = 0x7f0800b4;

  public static final int bg_calendar_stroke = 0x7f0800b5;

  public static final int bg_checkbox_selected = 0x7f0800b6;

  public static final int bg_order_executing = 0x7f0800b7;

  public static final int bg_patrol_record_back_ward = 0x7f0800b8;

  public static final int bg_patrol_record_out_ward = 0x7f0800b9;

  public static final int bg_statistics_status_not_selected = 0x7f0800ba;

  public static final int bg_statistics_status_selected = 0x7f0800bb;

  public static final int bg_statistics_top = 0x7f0800bc;

  public static final int bg_statistics_ward_check_selected = 0x7f0800bd;

  public static final int bg_statistics_ward_not_selected = 0x7f0800be;

  public static final int bg_statistics_ward_selected = 0x7f0800bf;

  public static final int bg_statistics_ward_selector = 0x7f0800c0;

  public static final int bg_statistics_ward_selector_bg = 0x7f0800c1;

  public static final int bg_time_start = 0x7f0800c2;

  public static final int bg_time_startstop = 0x7f0800c3;

  public static final int bg_time_stop = 0x7f0800c4;

  public static final int bg_work_space_search = 0x7f0800c5;

  public static final int black_background = 0x7f0800c6;

  public static final int black_dot_more_icon = 0x7f0800c7;

  public static final int blue_round_box_4 = 0x7f0800c8;

  public static final int blue_stroke_box_4 = 0x7f0800c9;

  public static final int bottom_view_line = 0x7f0800ca;

  public static final int bt_gry = 0x7f0800cb;

  public static final int bt_phone_defult = 0x7f0800cc;

  public static final int bt_phone_pressed = 0x7f0800cd;

  public static final int bt_phone_radius = 0x7f0800ce;

  public static final int bt_tran = 0x7f0800cf;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800d0;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d1;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d3;

  public static final int btn_radio_off_mtrl = 0x7f0800d4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d5;

  public static final int btn_radio_on_mtrl = 0x7f0800d6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d7;

  public static final int btn_register_select = 0x7f0800d8;

  public static final int button_selector_bule_bg = 0x7f0800d9;

  public static final int call_accept = 0x7f0800da;

  public static final int call_reject = 0x7f0800db;

  public static final int calling_control_bg = 0x7f0800dc;

  public static final int cam_off = 0x7f0800dd;

  public static final int cam_on = 0x7f0800de;

  public static final int cam_switch = 0x7f0800df;

  public static final int capture_preview_back = 0x7f0800e0;

  public static final int capture_preview_finish = 0x7f0800e1;

  public static final int case_blue_circle_shape = 0x7f0800e2;

  public static final int case_light_blue_circle_shape = 0x7f0800e3;

  public static final int chat = 0x7f0800e4;

  public static final int chat_selected = 0x7f0800e5;

  public static final int checkbox_complex_selector = 0x7f0800e6;

  public static final int checkbox_ward_selector = 0x7f0800e7;

  public static final int china_drug_type_bg = 0x7f0800e8;

  public static final int choose_normal = 0x7f0800e9;

  public static final int choose_pressed = 0x7f0800ea;

  public static final int clinic_appointment_num = 0x7f0800eb;

  public static final int clinic_plan_day_bg_normal = 0x7f0800ec;

  public static final int clinic_plan_day_bg_selected = 0x7f0800ed;

  public static final int clinic_total_num = 0x7f0800ee;

  public static final int close_button_selector = 0x7f0800ef;

  public static final int close_window_icon = 0x7f0800f0;

  public static final int cloud_visit_item_light_bg = 0x7f0800f1;

  public static final int code_input_cursor = 0x7f0800f2;

  public static final int color_cursor = 0x7f0800f3;

  public static final int common_accent_button_selector = 0x7f0800f4;

  public static final int common_accent_primary_rectangle_shape = 0x7f0800f5;

  public static final int common_arrow_right = 0x7f0800f6;

  public static final int common_bg_btn_calendar_rectangle_today = 0x7f0800f7;

  public static final int common_bg_calendar_point = 0x7f0800f8;

  public static final int common_bg_calendar_point_white = 0x7f0800f9;

  public static final int common_bg_day_type_red = 0x7f0800fa;

  public static final int common_bg_function_item = 0x7f0800fb;

  public static final int common_bg_white_radius_8 = 0x7f0800fc;

  public static final int common_black_close_img = 0x7f0800fd;

  public static final int common_black_line = 0x7f0800fe;

  /**
   * This value, 0x7f0800ff, has entry index 255, the largest that fits in one byte. In decimal it
   * is 2131230975.
   */
  public static final int common_black_stroke_search_bg = 0x7f0800ff;

  /**
   * The entry index rolls over from 0x00ff to 0x0100, that is from 255 to 256, giving 2131230976
   * in decimal. The index is 16 bits wide, so the carry reaches the third hex digit from the right
   * and leaves the type byte 0x08 unchanged. Code that masked ids with 0xFF instead of 0xFFFF
   * would map this field and abc_ab_share_pack_mtrl_alpha's neighbours onto the same small
   * numbers.
   */
  public static final int common_black_text_selector = 0x7f080100;

  public static final int common_black_tran_circle_shape = 0x7f080101;

  public static final int common_blue_arrow_right = 0x7f080102;

  public static final int common_blue_circle_shape = 0x7f080103;

  public static final int common_blue_date_radio_selector = 0x7f080104;

  public static final int common_blue_recycler_bg_shape = 0x7f080105;

  public static final int common_blue_text_selector = 0x7f080106;

  public static final int common_blue_top_rounde_rectangle_shape = 0x7f080107;

  public static final int common_blue_white_rectangle_shape = 0x7f080108;

  public static final int common_button_bg_white_line_black_normal = 0x7f080109;

  public static final int common_button_bg_white_line_blue_normal = 0x7f08010a;

  public static final int common_button_bg_white_line_blue_selected = 0x7f08010b;

  public static final int common_button_bg_white_line_blue_selector = 0x7f08010c;

  public static final int common_button_normal = 0x7f08010d;

  public static final int common_button_normal_radius_90 = 0x7f08010e;

  public static final int common_button_selected = 0x7f08010f;

  public static final int common_button_selected_radius_90 = 0x7f080110;

  public static final int common_button_selector = 0x7f080111;

  public static final int common_button_selector_radius_90 = 0x7f080112;

  public static final int common_circle_radio_selector = 0x7f080113;

  public static final int common_circle_selector = 0x7f080114;

  public static final int common_clinic_plan_day_bg_has_schedule = 0x7f080115;

  public static final int common_custom_progress_horizontal = 0x7f080116;

  public static final int common_dark_blue_text_selector = 0x7f080117;

  public static final int common_date_radio_selector = 0x7f080118;

  /**
   * No field here can equal 0, because the package byte 0x7f keeps every value far above zero. On
   * Android, 0 is Resources.ID_NULL, and a lookup with it throws Resources.NotFoundException. An
   * optional drawable id can therefore use 0 to mean none without clashing with any constant in
   * this class.
   */
  public static final int common_default_img = 0x7f080119;

  public static final int common_default_ptr_flip = 0x7f08011a;

  public static final int common_default_user_image = 0x7f08011b;

  public static final int common_edit_clear = 0x7f08011c;

  public static final int common_full_open_on_phone = 0x7f08011d;

  public static final int common_full_screen_img = 0x7f08011e;

  public static final int common_fullscreen = 0x7f08011f;

  public static final int common_fullscreen_black = 0x7f080120;

  /**
   * 0x7f080121 has entry index 0x121, which is 289 (1*256 + 2*16 + 1). The full value is
   * 2131231009. Equality between two of these ids is ordinary int equality, so == on the fields is
   * exact.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080121;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080122;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080123;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080124;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080125;

  public static final int common_google_signin_btn_icon_light = 0x7f080126;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080127;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080128;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080129;

  public static final int common_google_signin_btn_text_dark = 0x7f08012a;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08012b;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08012c;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08012d;

  public static final int common_google_signin_btn_text_disabled = 0x7f08012e;

  public static final int common_google_signin_btn_text_light = 0x7f08012f;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080130;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080131;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080132;

  public static final int common_gray_add_icon = 0x7f080133;

  public static final int common_gray_bg_search_bg = 0x7f080134;

  public static final int common_gray_circle_shape = 0x7f080135;

  public static final int common_gray_down_arrow = 0x7f080136;

  public static final int common_gray_light_to_high = 0x7f080137;

  public static final int common_gray_line = 0x7f080138;

  public static final int common_gray_rectangle_bg = 0x7f080139;

  public static final int common_gray_recycler_bg_shape = 0x7f08013a;

  public static final int common_gray_text_selector = 0x7f08013b;

  public static final int common_gray_too_light_shadown = 0x7f08013c;

  public static final int common_gray_top_rounde_rectangle_shape = 0x7f08013d;

  public static final int common_gray_white_rectangle_shape = 0x7f08013e;

  public static final int common_green_circle_shape = 0x7f08013f;

  public static final int common_green_rectangle_bg = 0x7f080140;

  public static final int common_ic_popup_triangle = 0x7f080141;

  public static final int common_ic_popup_triangle_down = 0x7f080142;

  public static final int common_icon_notice_black = 0x7f080143;

  public static final int common_light_blue_circle_shape = 0x7f080144;

  public static final int common_light_blue_dash_rectangle_shape = 0x7f080145;

  public static final int common_light_blue_oval_shape = 0x7f080146;

  public static final int common_light_blue_rectangle_shape = 0x7f080147;

  public static final int common_light_gray_circle_shape = 0x7f080148;

  public static final int common_light_gray_rectangle_bg = 0x7f080149;

  public static final int common_light_gray_shape = 0x7f08014a;

  public static final int common_light_light_blue_circle_shape = 0x7f08014b;

  public static final int common_loading_anim = 0x7f08014c;

  public static final int common_loading_gif1 = 0x7f08014d;

  public static final int common_loading_gif2 = 0x7f08014e;

  public static final int common_pink_rectangle_shape_two = 0x7f08014f;

  public static final int common_pop_white_btn_select = 0x7f080150;

  public static final int common_primary_blue_text_selector = 0x7f080151;

  public static final int common_primary_button_selector = 0x7f080152;

  public static final int common_primary_left_rounde_rectangle_shape = 0x7f080153;

  public static final int common_primary_rectangle_shape = 0x7f080154;

  public static final int common_primary_rectangle_shape_two = 0x7f080155;

  public static final int common_radio_circle = 0x7f080156;

  public static final int common_radio_cricle_selected = 0x7f080157;

  public static final int common_radio_normal = 0x7f080158;

  public static final int common_radio_selected = 0x7f080159;

  public static final int common_radio_selector = 0x7f08015a;

  public static final int common_rectangle_shape = 0x7f08015b;

  public static final int common_red_circle_shape = 0x7f08015c;

  public static final int common_red_dot_shape = 0x7f08015d;

  public static final int common_right_arrow = 0x7f08015e;

  public static final int common_right_close = 0x7f08015f;

  public static final int common_screen_white = 0x7f080160;

  public static final int common_search_bg = 0x7f080161;

  public static final int common_search_icon = 0x7f080162;

  public static final int common_selector_switch_thumb = 0x7f080163;

  public static final int common_selector_switch_track = 0x7f080164;

  public static final int common_shadow_bg = 0x7f080165;

  public static final int common_shadow_down = 0x7f080166;

  public static final int common_shape_bg_progress_dialog = 0x7f080167;

  public static final int common_shape_popup_first_btn = 0x7f080168;

  public static final int common_shape_switch_gray_track = 0x7f080169;

  public static final int common_shape_switch_green_track = 0x7f08016a;

  public static final int common_shape_switch_white_thumb = 0x7f08016b;

  public static final int common_six_four_gray_text_selector = 0x7f08016c;

  public static final int common_small_search_icon = 0x7f08016d;

  public static final int common_test_blue_text_selector = 0x7f08016e;

  public static final int common_test_button_selector = 0x7f08016f;

  public static final int common_test_radio_normal = 0x7f080170;

  public static final int common_text_selector = 0x7f080171;

  public static final int common_title_close_img = 0x7f080172;

  public static final int common_title_right_add_icon = 0x7f080173;

  public static final int common_titlebar_back = 0x7f080174;

  public static final int common_titlebar_back_black = 0x7f080175;

  public static final int common_white_bottom_rounde_rectangle_8dp_shape = 0x7f080176;

  public static final int common_white_bottom_rounde_rectangle_shape = 0x7f080177;

  public static final int common_white_button_selector = 0x7f080178;

  public static final int common_white_circle_shape = 0x7f080179;

  public static final int common_white_circle_shape_pressed = 0x7f08017a;

  public static final int common_white_fragment_circle_shape = 0x7f08017b;

  public static final int common_white_item_circle_shape = 0x7f08017c;

  public static final int common_white_left_rounde_rectangle_shape = 0x7f08017d;

  public static final int common_white_radio_selected = 0x7f08017e;

  public static final int common_white_radius_rectangle_shape = 0x7f08017f;

  public static final int common_white_recycler_bg_shape = 0x7f080180;

  public static final int common_white_recycler_shadow_bg_shape = 0x7f080181;

  public static final int common_white_text_selector = 0x7f080182;

  public static final int common_white_top_rounde_rectangle_8dp_shape = 0x7f080183;

  public static final int common_white_top_rounde_rectangle_shape = 0x7f080184;

  public static final int common_word_del_icon = 0x7f080185;

  public static final int common_words_edit_icon = 0x7f080186;

  public static final int common_words_top = 0x7f080187;

  public static final int common_words_un_top_icon = 0x7f080188;

  public static final int common_yellow_rectangle_shape_two = 0x7f080189;

  public static final int common_zoom_big = 0x7f08018a;

  public static final int common_zoom_big_selected = 0x7f08018b;

  public static final int common_zoom_big_selector = 0x7f08018c;

  public static final int common_zoom_big_white_selector = 0x7f08018d;

  public static final int commone_swipe_delete_bg = 0x7f08018e;

  public static final int confirm_button_close = 0x7f08018f;

  public static final int confirm_button_close_pressed = 0x7f080190;

  public static final int confirm_text_selector = 0x7f080191;

  public static final int control_voice_image_selector = 0x7f080192;

  public static final int crisis_below_item_bg = 0x7f080193;

  public static final int crisis_cardview_selector = 0x7f080194;

  public static final int crisis_up_item_bg = 0x7f080195;

  public static final int crop_image_edit_bg = 0x7f080196;

  public static final int dark_back_arrow = 0x7f080197;

  public static final int dark_gray_circle_bg = 0x7f080198;

  public static final int delete_drug_icon = 0x7f080199;

  public static final int delete_drug_icon_pressed = 0x7f08019a;

  public static final int design_bottom_navigation_item_background = 0x7f08019b;

  public static final int design_fab_background = 0x7f08019c;

  public static final int design_ic_visibility = 0x7f08019d;

  public static final int design_ic_visibility_off = 0x7f08019e;

  public static final int design_password_eye = 0x7f08019f;

  public static final int design_snackbar_background = 0x7f0801a0;

  public static final int doctor_advice_perform_bg = 0x7f0801a1;

  public static final int doctor_advice_review_bg = 0x7f0801a2;

  public static final int doctor_advice_stop_bg = 0x7f0801a3;

  public static final int down_arrow_big_icon = 0x7f0801a4;

  public static final int down_arrow_big_selected_icon = 0x7f0801a5;

  public static final int down_icon = 0x7f0801a6;

  public static final int drug_chest_selector = 0x7f0801a7;

  public static final int edit_text_bg = 0x7f0801a8;

  public static final int et_cursor = 0x7f0801a9;

  public static final int et_login_code = 0x7f0801aa;

  public static final int et_search_bg = 0x7f0801ab;

  public static final int exam_done_status_bg = 0x7f0801ac;

  public static final int fdfd = 0x7f0801ad;

  public static final int file_gray_text_selector = 0x7f0801ae;

  public static final int file_radio_selector = 0x7f0801af;

  public static final int file_update_blue_btn = 0x7f0801b0;

  public static final int file_update_checked = 0x7f0801b1;

  public static final int file_update_gray_btn = 0x7f0801b2;

  public static final int file_update_unchecked = 0x7f0801b3;

  public static final int finger_green = 0x7f0801b4;

  public static final int finger_grey = 0x7f0801b5;

  public static final int finger_icon = 0x7f0801b6;

  public static final int finger_red = 0x7f0801b7;

  public static final int float_window_button_selector = 0x7f0801b8;

  public static final int follow_blue_circle_shape = 0x7f0801b9;

  public static final int follow_light_blue_circle_shape = 0x7f0801ba;

  public static final int forgot_selector = 0x7f0801bb;

  public static final int g2_avchat_remote_voice_icon_selector = 0x7f0801bc;

  public static final int gender_female = 0x7f0801bd;

  public static final int gender_male = 0x7f0801be;

  public static final int global_blue_round_box_4 = 0x7f0801bf;

  public static final int googleg_disabled_color_18 = 0x7f0801c0;

  public static final int googleg_standard_color_18 = 0x7f0801c1;

  public static final int gray_circle_bg = 0x7f0801c2;

  public static final int gray_radius = 0x7f0801c3;

  public static final int gray_recycler_item_selector = 0x7f0801c4;

  public static final int gray_search_bg = 0x7f0801c5;

  public static final int gray_square_circle_bg_white_stroke = 0x7f0801c6;

  public static final int home = 0x7f0801c7;

  public static final int home_function_edit_bg = 0x7f0801c8;

  public static final int home_popup_first_btn = 0x7f0801c9;

  public static final int home_search_bg = 0x7f0801ca;

  public static final int home_selected = 0x7f0801cb;

  public static final int homepage_function_selector = 0x7f0801cc;

  public static final int hosiptal_cert_icon_selected = 0x7f0801cd;

  public static final int hospital_cert_icon = 0x7f0801ce;

  public static final int hospital_file_update_icon = 0x7f0801cf;

  public static final int hospital_report_bottom_page_bg = 0x7f0801d0;

  public static final int hungup = 0x7f0801d1;

  public static final int huzhou_ic_logo = 0x7f0801d2;

  public static final int i_know_background = 0x7f0801d3;

  public static final int ic_action_close = 0x7f0801d4;

  public static final int ic_arrows_down_popup_gray = 0x7f0801d5;

  public static final int ic_arrows_up_back_gray = 0x7f0801d6;

  public static final int ic_back = 0x7f0801d7;

  public static final int ic_bg_drop_down_textview = 0x7f0801d8;

  public static final int ic_bg_soldevik_nursingclass_first = 0x7f0801d9;

  public static final int ic_bg_soldevik_nursingclass_other = 0x7f0801da;

  public static final int ic_bg_soldevik_nursingclass_second = 0x7f0801db;

  public static final int ic_bg_soldevik_nursingclass_special = 0x7f0801dc;

  public static final int ic_bg_soldevik_nursingclass_three = 0x7f0801dd;

  public static final int ic_calendar_small_blue = 0x7f0801de;

  public static final int ic_calendar_small_gray = 0x7f0801df;

  public static final int ic_capture_bg = 0x7f0801e0;

  public static final int ic_capture_btn_1 = 0x7f0801e1;

  public static final int ic_capture_delete = 0x7f0801e2;

  public static final int ic_capture_light_off = 0x7f0801e3;

  public static final int ic_capture_light_on = 0x7f0801e4;

  public static final int ic_capture_switch = 0x7f0801e5;

  public static final int ic_checkbox_checked = 0x7f0801e6;

  public static final int ic_checkbox_circle_checked = 0x7f0801e7;

  public static final int ic_checkbox_circle_checked_status = 0x7f0801e8;

  public static final int ic_checkbox_circle_unchecked = 0x7f0801e9;

  public static final int ic_checkbox_circle_unchecked_status = 0x7f0801ea;

  public static final int ic_checkbox_unchecked = 0x7f0801eb;

  public static final int ic_checkbox_vital_signs_item_checked = 0x7f0801ec;

  public static final int ic_checkbox_vital_signs_item_unchecked = 0x7f0801ed;

  public static final int ic_clock_black_24dp = 0x7f0801ee;

  public static final int ic_close = 0x7f0801ef;

  public static final int ic_close_white = 0x7f0801f0;

  public static final int ic_flag_new = 0x7f0801f1;

  public static final int ic_highriskmeds_high_alert_a = 0x7f0801f2;

  public static final int ic_highriskmeds_high_alert_b = 0x7f0801f3;

  public static final int ic_highriskmeds_high_alert_c = 0x7f0801f4;

  public static final int ic_highriskmeds_narcotics = 0x7f0801f5;

  public static final int ic_highriskmeds_psy = 0x7f0801f6;

  public static final int ic_highriskmeds_rps = 0x7f0801f7;

  public static final int ic_highriskmeds_toxic = 0x7f0801f8;

  public static final int ic_keyboard_black_24dp = 0x7f0801f9;

  public static final int ic_launcher_background = 0x7f0801fa;

  public static final int ic_launcher_foreground = 0x7f0801fb;

  public static final int ic_logo = 0x7f0801fc;

  public static final int ic_mtrl_checked_circle = 0x7f0801fd;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801fe;

  /**
   * 0x7f0801ff is entry 511, the last index before the second carry in the third hex digit. In
   * decimal it is 2131231231.
   */
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ff;

  /**
   * The entry index crosses from 0x01ff to 0x0200, that is from 511 to 512, giving 2131231232. As
   * at the earlier rollover, only the low 16 bits change.
   */
  public static final int ic_mtrl_chip_close_circle = 0x7f080200;

  public static final int ic_notification_logo = 0x7f080201;

  public static final int ic_open = 0x7f080202;

  public static final int ic_photo = 0x7f080203;

  public static final int ic_progress_bar_loading = 0x7f080204;

  public static final int ic_refresh = 0x7f080205;

  public static final int ic_seek_background = 0x7f080206;

  public static final int ic_seek_progress = 0x7f080207;

  public static final int ic_select_multiple_checked = 0x7f080208;

  public static final int ic_select_multiple_unchecked = 0x7f080209;

  public static final int ic_select_single_checked = 0x7f08020a;

  public static final int ic_select_single_unchecked = 0x7f08020b;

  public static final int icon_addr_user_img = 0x7f08020c;

  public static final int icon_arrow_from_vs_to = 0x7f08020d;

  public static final int icon_avatar_baby_female = 0x7f08020e;

  public static final int icon_avatar_baby_male = 0x7f08020f;

  public static final int icon_catheter_status_extubated = 0x7f080210;

  public static final int icon_catheter_status_intubated = 0x7f080211;

  public static final int icon_catheter_status_nocatheter = 0x7f080212;

  public static final int icon_channel_type_multi = 0x7f080213;

  public static final int icon_channel_type_single = 0x7f080214;

  public static final int icon_common_add = 0x7f080215;

  public static final int icon_common_arrow_down = 0x7f080216;

  public static final int icon_common_arrow_up = 0x7f080217;

  public static final int icon_common_cancel_sampling = 0x7f080218;

  public static final int icon_common_danger = 0x7f080219;

  public static final int icon_common_danger_old = 0x7f08021a;

  public static final int icon_common_fall = 0x7f08021b;

  public static final int icon_common_female = 0x7f08021c;

  public static final int icon_common_female_small = 0x7f08021d;

  public static final int icon_common_high_concentration_electrolyte = 0x7f08021e;

  public static final int icon_common_male = 0x7f08021f;

  public static final int icon_common_male_small = 0x7f080220;

  public static final int icon_common_monitor = 0x7f080221;

  public static final int icon_common_multiple_checked = 0x7f080222;

  public static final int icon_common_multiple_disable = 0x7f080223;

  public static final int icon_common_multiple_unchecked = 0x7f080224;

  public static final int icon_common_next_gray = 0x7f080225;

  public static final int icon_common_phone = 0x7f080226;

  public static final int icon_common_revocate = 0x7f080227;

  public static final int icon_common_scan_hint = 0x7f080228;

  public static final int icon_common_subtract = 0x7f080229;

  public static final int icon_download_new = 0x7f08022a;

  public static final int icon_edit = 0x7f08022b;

  public static final int icon_flag_image = 0x7f08022c;

  public static final int icon_full = 0x7f08022d;

  public static final int icon_green_arrow = 0x7f08022e;

  public static final int icon_identity = 0x7f08022f;

  public static final int icon_loading = 0x7f080230;

  public static final int icon_login_logo = 0x7f080231;

  public static final int icon_login_pwd = 0x7f080232;

  public static final int icon_login_user = 0x7f080233;

  public static final int icon_message_histroy_record = 0x7f080234;

  public static final int icon_message_histroy_record_greem = 0x7f080235;

  public static final int icon_message_record_right_arrow = 0x7f080236;

  public static final int icon_modify_order_query = 0x7f080237;

  public static final int icon_msg_filter_nodata_tip = 0x7f080238;

  public static final int icon_msg_record_select_date = 0x7f080239;

  public static final int icon_nim_mini = 0x7f08023a;

  public static final int icon_nursing_special_star = 0x7f08023b;

  public static final int icon_ocr_scan = 0x7f08023c;

  public static final int icon_oral_meds_verified = 0x7f08023d;

  public static final int icon_oral_meds_wait_verify = 0x7f08023e;

  public static final int icon_order_execute_query = 0x7f08023f;

  public static final int icon_order_status_query = 0x7f080240;

  public static final int icon_original_order_query = 0x7f080241;

  /**
   * The ids in this group follow the order the names are declared in, and _10 is declared between
   * _0 and _2. The six faces take 0x7f080242 through 0x7f080247 in the order _0, _10, _2, _4, _6,
   * _8. As a result, base + n does not map a score to its face. For example, 0x7f080242 + 4 gives
   * 0x7f080246, which is icon_pain_face_6, while icon_pain_face_4 is 0x7f080245.
   */
  public static final int icon_pain_face_0 = 0x7f080242;

  public static final int icon_pain_face_10 = 0x7f080243;

  public static final int icon_pain_face_2 = 0x7f080244;

  public static final int icon_pain_face_4 = 0x7f080245;

  public static final int icon_pain_face_6 = 0x7f080246;

  public static final int icon_pain_face_8 = 0x7f080247;

  /**
   * The landscape set repeats the same order one block later, from 0x7f080248 for _0 to 0x7f08024d
   * for _8, with _10 at 0x7f080249. Offsetting an id from the portrait set by 6, as in 0x7f080245
   * + 6 = 0x7f08024b, lands on the matching landscape name, icon_pain_face_landscape_4. This works
   * only because both groups list their suffixes in the same order.
   */
  public static final int icon_pain_face_landscape_0 = 0x7f080248;

  public static final int icon_pain_face_landscape_10 = 0x7f080249;

  public static final int icon_pain_face_landscape_2 = 0x7f08024a;

  public static final int icon_pain_face_landscape_4 = 0x7f08024b;

  public static final int icon_pain_face_landscape_6 = 0x7f08024c;

  public static final int icon_pain_face_landscape_8 = 0x7f08024d;

  public static final int icon_patient_home_page_man = 0x7f08024e;

  public static final int icon_patient_home_page_woman = 0x7f08024f;

  public static final int icon_photo_normal = 0x7f080250;

  public static final int icon_process_node_arrive = 0x7f080251;

  public static final int icon_process_node_not_arrive = 0x7f080252;

  public static final int icon_process_node_passed = 0x7f080253;

  public static final int icon_report_horizontal = 0x7f080254;

  public static final int icon_report_horizontal_selected = 0x7f080255;

  public static final int icon_report_horizontal_selector = 0x7f080256;

  public static final int icon_report_vertical = 0x7f080257;

  public static final int icon_report_vertical_selected = 0x7f080258;

  public static final int icon_report_vertical_selector = 0x7f080259;

  public static final int icon_resp_group_using = 0x7f08025a;

  public static final int icon_select_default_time = 0x7f08025b;

  public static final int icon_select_default_time_down = 0x7f08025c;

  public static final int icon_select_default_time_up = 0x7f08025d;

  public static final int icon_soldevik_arrows_down_popup = 0x7f08025e;

  public static final int icon_soldevik_to_camera = 0x7f08025f;

  public static final int icon_soldevik_top_bg = 0x7f080260;

  public static final int icon_smiling_face = 0x7f080261;

  public static final int icon_statistics_ward_selected = 0x7f080262;

  public static final int icon_statistics_workspace_clear = 0x7f080263;

  public static final int icon_switch_off = 0x7f080264;

  public static final int icon_switch_on = 0x7f080265;

  public static final int icon_team_close_gray = 0x7f080266;

  public static final int icon_transfer_in = 0x7f080267;

  public static final int icon_transfer_out = 0x7f080268;

  public static final int icon_upload_error = 0x7f080269;

  public static final int icon_upload_not = 0x7f08026a;

  public static final int icon_upload_ok = 0x7f08026b;

  public static final int icon_video = 0x7f08026c;

  public static final int icon_white_arrow = 0x7f08026d;

  public static final int image_choose_normal = 0x7f08026e;

  public static final int image_choose_selected = 0x7f08026f;

  public static final int image_choose_selector = 0x7f080270;

  public static final int image_common_invalid = 0x7f080271;

  public static final int image_load_failed = 0x7f080272;

  public static final int image_original_selected = 0x7f080273;

  public static final int image_original_selector = 0x7f080274;

  public static final int image_preview_choose_selected = 0x7f080275;

  public static final int image_preview_choose_selector = 0x7f080276;

  public static final int image_status_confirmed = 0x7f080277;

  public static final int image_status_unconfirmed = 0x7f080278;

  public static final int image_visit_status_canceled = 0x7f080279;

  public static final int image_visit_status_have_visited = 0x7f08027a;

  public static final int image_visit_status_not_visited = 0x7f08027b;

  public static final int img_bg_bottom_button_shadow = 0x7f08027c;

  public static final int img_hand_over_not = 0x7f08027d;

  public static final int img_hand_over_ok = 0x7f08027e;

  public static final int instrument_shape_corner_up = 0x7f08027f;

  public static final int iv_select_account_down = 0x7f080280;

  public static final int lab_tab_blue_bg = 0x7f080281;

  public static final int lab_tab_gray_bg = 0x7f080282;

  public static final int launcher_version_bg = 0x7f080283;

  public static final int layer_emergency_dialog_seek_bar = 0x7f080284;

  public static final int layer_seekbar_horizontal = 0x7f080285;

  public static final int leak_canary_icon = 0x7f080286;

  public static final int leak_canary_notification = 0x7f080287;

  public static final int leak_canary_toast_background = 0x7f080288;

  public static final int lib_update_app_info_bg = 0x7f080289;

  public static final int light_right_arrow = 0x7f08028a;

  public static final int load_failed = 0x7f08028b;

  public static final int loading = 0x7f08028c;

  public static final int login_back_icon = 0x7f08028d;

  public static final int login_bg_border = 0x7f08028e;

  public static final int login_btn_green_select = 0x7f08028f;

  public static final int login_btn_selector = 0x7f080290;

  public static final int login_hos_img_bg = 0x7f080291;

  public static final int login_title_border = 0x7f080292;

  public static final int login_white_item_circle_shape = 0x7f080293;

  public static final int loginbtn_normal = 0x7f080294;

  public static final int loginbtn_pressed = 0x7f080295;

  public static final int longtime_doctor_advice_bg = 0x7f080296;

  public static final int magic_marker_bg = 0x7f080297;

  public static final int magic_radio_button_left_bg = 0x7f080298;

  public static final int magic_radio_button_left_selected_bg = 0x7f080299;

  public static final int magic_radio_button_left_selector = 0x7f08029a;

  public static final int magic_radio_button_right_bg = 0x7f08029b;

  public static final int magic_radio_button_right_selected_bg = 0x7f08029c;

  public static final int magic_radio_button_right_selector = 0x7f08029d;

  public static final int magic_radiobutton_text_selector = 0x7f08029e;

  public static final int marker2 = 0x7f08029f;

  public static final int material_cursor_drawable = 0x7f0802a0;

  public static final int material_ic_calendar_black_24dp = 0x7f0802a1;

  public static final int material_ic_clear_black_24dp = 0x7f0802a2;

  public static final int material_ic_edit_black_24dp = 0x7f0802a3;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802a4;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802a5;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802a6;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802a7;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802a8;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802a9;

  public static final int me = 0x7f0802aa;

  public static final int me_goto_change_bg = 0x7f0802ab;

  public static final int me_qrcode_bg = 0x7f0802ac;

  public static final int me_qrcode_bottom_bg = 0x7f0802ad;

  public static final int me_qrcode_yellow_bg = 0x7f0802ae;

  public static final int me_rectangle_shape = 0x7f0802af;

  public static final int me_selected = 0x7f0802b0;

  public static final int med_nur_icon = 0x7f0802b1;

  public static final int mednur_notice_icon = 0x7f0802b2;

  public static final int memo_handover_tag_bg = 0x7f0802b3;

  public static final int message_tip_bg = 0x7f0802b4;

  public static final int mid_common_arrow_right = 0x7f0802b5;

  public static final int mr_bottom_page_bg = 0x7f0802b6;

  public static final int mtrl_dialog_background = 0x7f0802b7;

  public static final int mtrl_dropdown_arrow = 0x7f0802b8;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802b9;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802ba;

  public static final int mtrl_ic_cancel = 0x7f0802bb;

  public static final int mtrl_ic_error = 0x7f0802bc;

  public static final int mtrl_popupmenu_background = 0x7f0802bd;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802be;

  public static final int mtrl_tabs_default_indicator = 0x7f0802bf;

  public static final int multi_select_bg = 0x7f0802c0;

  public static final int multi_select_cancel_bg = 0x7f0802c1;

  public static final int multi_select_ok_bg = 0x7f0802c2;

  public static final int multi_select_switch_bg_selector = 0x7f0802c3;

  public static final int multi_select_switch_normal = 0x7f0802c4;

  public static final int multi_select_switch_pressed = 0x7f0802c5;

  public static final int multi_select_text_color_selector = 0x7f0802c6;

  public static final int navigation_empty_icon = 0x7f0802c7;

  public static final int net_hos_checked = 0x7f0802c8;

  public static final int net_hos_unchecked = 0x7f0802c9;

  public static final int netease_edit_zoom_icon = 0x7f0802ca;

  public static final int netease_edit_zoom_out_icon = 0x7f0802cb;

  public static final int netease_group_head_img = 0x7f0802cc;

  public static final int neteast_add_answer_bg = 0x7f0802cd;

  public static final int neteast_add_answer_item_bg = 0x7f0802ce;

  public static final int neteast_add_answer_item_selected_bg = 0x7f0802cf;

  public static final int neteast_add_answer_text_selector = 0x7f0802d0;

  public static final int neteast_close_fragment_icon = 0x7f0802d1;

  public static final int neteast_common_word_item_selector = 0x7f0802d2;

  public static final int neteast_common_words_bg = 0x7f0802d3;

  public static final int neteast_common_words_selected_bg = 0x7f0802d4;

  public static final int neteast_common_words_selector = 0x7f0802d5;

  public static final int neteast_common_words_text_selector = 0x7f0802d6;

  public static final int neteast_dialog_toast_bg = 0x7f0802d7;

  public static final int neteast_doctor_default_image = 0x7f0802d8;

  public static final int neteast_more_video_img = 0x7f0802d9;

  public static final int neteast_notice_msg_bg = 0x7f0802da;

  public static final int neteast_patient_female = 0x7f0802db;

  public static final int neteast_patient_man = 0x7f0802dc;

  public static final int neteast_video_down_icon = 0x7f0802dd;

  public static final int nethos_camera_closed = 0x7f0802de;

  public static final int nethos_check_report = 0x7f0802df;

  public static final int nethos_check_report_selected = 0x7f0802e0;

  public static final int nethos_check_report_selector = 0x7f0802e1;

  public static final int nethos_common_words_icon = 0x7f0802e2;

  public static final int nethos_default_uese_img = 0x7f0802e3;

  public static final int nethos_doc_advice = 0x7f0802e4;

  public static final int nethos_doc_advice_selected = 0x7f0802e5;

  public static final int nethos_doc_advice_selector = 0x7f0802e6;

  public static final int nethos_drug_chest_icon = 0x7f0802e7;

  public static final int nethos_drug_chest_opened_icon = 0x7f0802e8;

  public static final int nethos_drug_del_selector = 0x7f0802e9;

  public static final int nethos_gray_bg_search_bg = 0x7f0802ea;

  public static final int nethos_mr_details = 0x7f0802eb;

  public static final int nethos_mr_details_selected = 0x7f0802ec;

  public static final int nethos_mr_details_selector = 0x7f0802ed;

  public static final int nethos_reception_selector = 0x7f0802ee;

  public static final int nethos_return_selector = 0x7f0802ef;

  public static final int nethos_shape_corner_up = 0x7f0802f0;

  public static final int nethos_test_report = 0x7f0802f1;

  public static final int nethos_test_report_selected = 0x7f0802f2;

  public static final int nethos_test_report_selector = 0x7f0802f3;

  /**
   * In this group the suffix n and the id do agree. Grades 0 to 3 hold 0x7f0802f4 through
   * 0x7f0802f7, so 0x7f0802f4 + n yields grade n for n from 0 to 3. This differs from the
   * pain-face group, where the declared order breaks that relation.
   */
  public static final int network_grade_0 = 0x7f0802f4;

  public static final int network_grade_1 = 0x7f0802f5;

  public static final int network_grade_2 = 0x7f0802f6;

  public static final int network_grade_3 = 0x7f0802f7;

  public static final int network_invalid_icon = 0x7f0802f8;

  public static final int new_bottom_to_top_black_shadow = 0x7f0802f9;

  public static final int new_default_doctor_head_img = 0x7f0802fa;

  public static final int new_left_to_right_shadow = 0x7f0802fb;

  public static final int new_right_to_left_shadow = 0x7f0802fc;

  public static final int new_top_to_bottom_black_shadow = 0x7f0802fd;

  public static final int nim_actionbar_black_bg = 0x7f0802fe;

  /**
   * 0x7f0802ff is entry 767, 2131231487 in decimal, which sits just before the next carry in the
   * third hex digit.
   */
  public static final int nim_actionbar_dark_back_icon = 0x7f0802ff;

  /**
   * The entry index steps from 0x02ff to 0x0300, that is from 767 to 768, giving 2131231488. Only
   * the low 16 bits change.
   */
  public static final int nim_actionbar_dark_logo_icon = 0x7f080300;

  public static final int nim_actionbar_nest_dark_logo = 0x7f080301;

  public static final int nim_actionbar_search_dark_icon = 0x7f080302;

  public static final int nim_actionbar_white_back_icon = 0x7f080303;

  public static final int nim_admin_icon = 0x7f080304;

  public static final int nim_align_bottom_green_btn_selector = 0x7f080305;

  public static final int nim_arrow_right = 0x7f080306;

  /**
   * The unsuffixed name takes 0x7f080307, and _1, _2 and _3 follow at 0x7f080308, 0x7f080309 and
   * 0x7f08030a. So 0x7f080307 + n matches suffix n for n from 1 to 3, and the right-hand set
   * repeats the same pattern starting at 0x7f08030b.
   */
  public static final int nim_audio_animation_list_left = 0x7f080307;

  public static final int nim_audio_animation_list_left_1 = 0x7f080308;

  public static final int nim_audio_animation_list_left_2 = 0x7f080309;

  public static final int nim_audio_animation_list_left_3 = 0x7f08030a;

  public static final int nim_audio_animation_list_right = 0x7f08030b;

  public static final int nim_audio_animation_list_right_1 = 0x7f08030c;

  public static final int nim_audio_animation_list_right_2 = 0x7f08030d;

  public static final int nim_audio_animation_list_right_3 = 0x7f08030e;

  public static final int nim_avatar_default = 0x7f08030f;

  public static final int nim_avatar_group = 0x7f080310;

  public static final int nim_bg_edittext_rectangle = 0x7f080311;

  public static final int nim_bg_edittext_rectangle_focused = 0x7f080312;

  public static final int nim_bg_edittext_rectangle_normal = 0x7f080313;

  public static final int nim_bg_message_tip = 0x7f080314;

  public static final int nim_blue_edit_text_bg = 0x7f080315;

  public static final int nim_bottom_divider_match_parent_selector = 0x7f080316;

  public static final int nim_cameras = 0x7f080317;

  public static final int nim_cameras_hover = 0x7f080318;

  public static final int nim_cameras_selector = 0x7f080319;

  public static final int nim_cancel_record_red_bg = 0x7f08031a;

  public static final int nim_chatroom_robot_link_view_press_round = 0x7f08031b;

  public static final int nim_chatroom_robot_link_view_round = 0x7f08031c;

  public static final int nim_chatroom_robot_link_view_selector = 0x7f08031d;

  public static final int nim_contact_checkbox_checked_green = 0x7f08031e;

  public static final int nim_contact_checkbox_checked_grey = 0x7f08031f;

  public static final int nim_contact_checkbox_unchecked = 0x7f080320;

  public static final int nim_contact_hit_letter_bg = 0x7f080321;

  public static final int nim_contact_letter_view_hit_point = 0x7f080322;

  public static final int nim_contact_list_item_selecter = 0x7f080323;

  public static final int nim_contact_select_dot_avatar = 0x7f080324;

  public static final int nim_default_img = 0x7f080325;

  public static final int nim_default_img_failed = 0x7f080326;

  public static final int nim_dialog_toast_bg = 0x7f080327;

  public static final int nim_dingding_phone_icon = 0x7f080328;

  public static final int nim_easy_edit_text_dialog_bg = 0x7f080329;

  public static final int nim_emoji_ck_bg = 0x7f08032a;

  public static final int nim_emoji_del = 0x7f08032b;

  public static final int nim_emoji_icon = 0x7f08032c;

  public static final int nim_emoji_icon_inactive = 0x7f08032d;

  public static final int nim_emoji_item_selector = 0x7f08032e;

  /**
   * Word suffixes here sit in the declared order _five, _four, _one, _three, _two, not in counting
   * order. The ids run 0x7f08032f for the unsuffixed name, then 0x330, 0x331, 0x332, 0x333 and
   * 0x334 for those suffixes. For example, _one is 0x7f080332, three steps past the base, and _two
   * is last at 0x7f080334.
   */
  public static final int nim_explosion = 0x7f08032f;

  public static final int nim_explosion_five = 0x7f080330;

  public static final int nim_explosion_four = 0x7f080331;

  public static final int nim_explosion_one = 0x7f080332;

  public static final int nim_explosion_three = 0x7f080333;

  public static final int nim_explosion_two = 0x7f080334;

  public static final int nim_g_download_progress_bar = 0x7f080335;

  public static final int nim_g_download_progress_bar_bg = 0x7f080336;

  public static final int nim_g_ic_failed_small = 0x7f080337;

  public static final int nim_g_image_preview_white_btn_selecter = 0x7f080338;

  public static final int nim_g_unread_badge = 0x7f080339;

  public static final int nim_gray_edit_text_bg = 0x7f08033a;

  public static final int nim_grey_delete_icon = 0x7f08033b;

  public static final int nim_ic_failed = 0x7f08033c;

  public static final int nim_ic_menu_normal = 0x7f08033d;

  public static final int nim_ic_menu_pressed = 0x7f08033e;

  public static final int nim_ic_menu_selector = 0x7f08033f;

  public static final int nim_ic_message_actionbar_team = 0x7f080340;

  public static final int nim_ic_trans_fail = 0x7f080341;

  public static final int nim_icon_download_pause = 0x7f080342;

  public static final int nim_icon_download_resume = 0x7f080343;

  public static final int nim_icon_edit_delete = 0x7f080344;

  public static final int nim_icon_reddot = 0x7f080345;

  public static final int nim_image_default = 0x7f080346;

  public static final int nim_image_download_failed = 0x7f080347;

  public static final int nim_list_item_bg_selecter = 0x7f080348;

  public static final int nim_list_item_selector = 0x7f080349;

  public static final int nim_loading_small_white = 0x7f08034a;

  public static final int nim_location_bk = 0x7f08034b;

  public static final int nim_main_tab_new_message_notify = 0x7f08034c;

  public static final int nim_master_icon = 0x7f08034d;

  public static final int nim_message_activity_top_tip = 0x7f08034e;

  public static final int nim_message_audio_playing_left_blue_bg = 0x7f08034f;

  public static final int nim_message_audio_playing_right_blue_bg = 0x7f080350;

  public static final int nim_message_button_bottom_add_selector = 0x7f080351;

  public static final int nim_message_button_bottom_audio_selector = 0x7f080352;

  public static final int nim_message_button_bottom_emoji_selector = 0x7f080353;

  public static final int nim_message_button_bottom_send_selector = 0x7f080354;

  public static final int nim_message_button_bottom_text_selector = 0x7f080355;

  public static final int nim_message_dingding = 0x7f080356;

  public static final int nim_message_dingding_pressed = 0x7f080357;

  public static final int nim_message_dingding_selector = 0x7f080358;

  public static final int nim_message_finish_visit = 0x7f080359;

  public static final int nim_message_finish_visit_pressed = 0x7f08035a;

  public static final int nim_message_finish_visit_selector = 0x7f08035b;

  public static final int nim_message_free_fuzhen_normal = 0x7f08035c;

  public static final int nim_message_free_fuzhen_pressed = 0x7f08035d;

  public static final int nim_message_free_fuzhen_selector = 0x7f08035e;

  public static final int nim_message_hospital_cert_selector = 0x7f08035f;

  public static final int nim_message_input_bg = 0x7f080360;

  public static final int nim_message_input_edittext_box = 0x7f080361;

  public static final int nim_message_input_edittext_box_pressed = 0x7f080362;

  public static final int nim_message_input_emotion = 0x7f080363;

  public static final int nim_message_input_emotion_pressed = 0x7f080364;

  public static final int nim_message_input_keyboard = 0x7f080365;

  public static final int nim_message_input_keyboard_pressed = 0x7f080366;

  public static final int nim_message_input_plus = 0x7f080367;

  public static final int nim_message_input_plus_pressed = 0x7f080368;

  public static final int nim_message_input_send_normal = 0x7f080369;

  public static final int nim_message_input_send_pressed = 0x7f08036a;

  public static final int nim_message_input_voice_normal = 0x7f08036b;

  public static final int nim_message_input_voice_pressed = 0x7f08036c;

  public static final int nim_message_item_green_right_selector = 0x7f08036d;

  public static final int nim_message_item_left_selector = 0x7f08036e;

  public static final int nim_message_item_right_selector = 0x7f08036f;

  public static final int nim_message_item_round_bg = 0x7f080370;

  public static final int nim_message_left_white_bg = 0x7f080371;

  public static final int nim_message_left_white_bg_new = 0x7f080372;

  public static final int nim_message_left_white_bg_pressed = 0x7f080373;

  public static final int nim_message_left_white_bg_pressed_new = 0x7f080374;

  public static final int nim_message_nethos_register = 0x7f080375;

  public static final int nim_message_nethos_register_pressed = 0x7f080376;

  public static final int nim_message_nethos_register_selector = 0x7f080377;

  public static final int nim_message_open_inspection = 0x7f080378;

  public static final int nim_message_open_inspection_select = 0x7f080379;

  public static final int nim_message_open_inspection_selector = 0x7f08037a;

  public static final int nim_message_patient_notice_bg = 0x7f08037b;

  public static final int nim_message_plus_location_normal = 0x7f08037c;

  public static final int nim_message_plus_location_pressed = 0x7f08037d;

  public static final int nim_message_plus_location_selector = 0x7f08037e;

  public static final int nim_message_plus_photo_normal = 0x7f08037f;

  public static final int nim_message_plus_photo_pressed = 0x7f080380;

  public static final int nim_message_plus_photo_selector = 0x7f080381;

  public static final int nim_message_plus_video_normal = 0x7f080382;

  public static final int nim_message_plus_video_pressed = 0x7f080383;

  public static final int nim_message_plus_video_selector = 0x7f080384;

  public static final int nim_message_return_visit = 0x7f080385;

  public static final int nim_message_return_visit_pressed = 0x7f080386;

  public static final int nim_message_return_visit_selector = 0x7f080387;

  public static final int nim_message_right_blue_bg = 0x7f080388;

  public static final int nim_message_right_blue_bg_new = 0x7f080389;

  public static final int nim_message_right_blue_bg_pressed = 0x7f08038a;

  public static final int nim_message_right_blue_bg_selected_new = 0x7f08038b;

  public static final int nim_message_right_green_bg_new = 0x7f08038c;

  public static final int nim_message_right_green_bg_selected_new = 0x7f08038d;

  public static final int nim_message_take_photo_selector = 0x7f08038e;

  public static final int nim_message_transfer = 0x7f08038f;

  public static final int nim_message_transfer_pressed = 0x7f080390;

  public static final int nim_message_transfer_selector = 0x7f080391;

  public static final int nim_message_unread_news_icon_normal = 0x7f080392;

  public static final int nim_message_unread_news_icon_pressed = 0x7f080393;

  public static final int nim_message_unread_news_icon_selector = 0x7f080394;

  public static final int nim_message_video_file_normal = 0x7f080395;

  public static final int nim_message_video_file_pressed = 0x7f080396;

  public static final int nim_message_video_file_selector = 0x7f080397;

  public static final int nim_message_video_selector = 0x7f080398;

  public static final int nim_message_view_bottom = 0x7f080399;

  public static final int nim_message_write_mr = 0x7f08039a;

  public static final int nim_message_write_mr_pressed = 0x7f08039b;

  public static final int nim_message_write_mr_selector = 0x7f08039c;

  public static final int nim_message_write_order = 0x7f08039d;

  public static final int nim_message_write_report = 0x7f08039e;

  public static final int nim_message_write_report_selected = 0x7f08039f;

  public static final int nim_message_write_report_selector = 0x7f0803a0;

  public static final int nim_messages_list_empty_bg = 0x7f0803a1;

  public static final int nim_min_icon = 0x7f0803a2;

  public static final int nim_moon_page_selected = 0x7f0803a3;

  public static final int nim_moon_page_unselected = 0x7f0803a4;

  public static final int nim_music_icon_play = 0x7f0803a5;

  public static final int nim_new_message_notify = 0x7f0803a6;

  public static final int nim_nim_action_bar_button_selector = 0x7f0803a7;

  public static final int nim_picker_image_normal = 0x7f0803a8;

  public static final int nim_picker_image_selected = 0x7f0803a9;

  public static final int nim_picker_orignal_checked = 0x7f0803aa;

  public static final int nim_picker_orignal_normal = 0x7f0803ab;

  public static final int nim_picker_preview_btn_selector = 0x7f0803ac;

  public static final int nim_picker_preview_disable = 0x7f0803ad;

  public static final int nim_picker_preview_normal = 0x7f0803ae;

  public static final int nim_picker_preview_pressed = 0x7f0803af;

  public static final int nim_picker_preview_unselected = 0x7f0803b0;

  public static final int nim_placeholder_normal_impl = 0x7f0803b1;

  public static final int nim_placeholder_video_impl = 0x7f0803b2;

  public static final int nim_play_btn_select = 0x7f0803b3;

  public static final int nim_popup_menu_bg = 0x7f0803b4;

  public static final int nim_popup_menu_item_black_selector = 0x7f0803b5;

  public static final int nim_popup_menu_item_selector = 0x7f0803b6;

  public static final int nim_portrait_mask_round = 0x7f0803b7;

  public static final int nim_portrait_mask_square = 0x7f0803b8;

  public static final int nim_progress_bar_background = 0x7f0803b9;

  public static final int nim_progress_bar_foreground = 0x7f0803ba;

  public static final int nim_progress_small_white = 0x7f0803bb;

  public static final int nim_recent_contact_ic_sending = 0x7f0803bc;

  public static final int nim_recent_contact_sticky_selecter = 0x7f0803bd;

  public static final int nim_record_start = 0x7f0803be;

  public static final int nim_record_video = 0x7f0803bf;

  public static final int nim_red_round_button = 0x7f0803c0;

  public static final int nim_red_round_button_pressed = 0x7f0803c1;

  public static final int nim_red_round_button_selector = 0x7f0803c2;

  public static final int nim_robot_link_view_bg = 0x7f0803c3;

  public static final int nim_robot_link_view_press_bg = 0x7f0803c4;

  public static final int nim_robot_link_view_press_round = 0x7f0803c5;

  public static final int nim_robot_link_view_round = 0x7f0803c6;

  public static final int nim_robot_link_view_selector = 0x7f0803c7;

  public static final int nim_sample_footer_loading = 0x7f0803c8;

  public static final int nim_sample_footer_loading_progress = 0x7f0803c9;

  public static final int nim_scrollbar_handle_holo_dark = 0x7f0803ca;

  public static final int nim_section_choose_all_selector = 0x7f0803cb;

  public static final int nim_selector_capture_light = 0x7f0803cc;

  public static final int nim_selector_grid_camera_bg = 0x7f0803cd;

  public static final int nim_selector_widget_video_view_full_bg = 0x7f0803ce;

  public static final int nim_semitransparency_selector = 0x7f0803cf;

  public static final int nim_shape_gradient_black = 0x7f0803d0;

  public static final int nim_slide_toggle = 0x7f0803d1;

  public static final int nim_slide_toggle_off = 0x7f0803d2;

  public static final int nim_slide_toggle_on = 0x7f0803d3;

  public static final int nim_sticker_button_background_normal_layer_list = 0x7f0803d4;

  public static final int nim_sticker_button_background_pressed_layer_list = 0x7f0803d5;

  public static final int nim_take_photo = 0x7f0803d6;

  public static final int nim_take_photo_pressed = 0x7f0803d7;

  public static final int nim_team_admin_icon = 0x7f0803d8;

  public static final int nim_team_create_btn = 0x7f0803d9;

  public static final int nim_team_create_btn_pressed = 0x7f0803da;

  public static final int nim_team_create_btn_selector = 0x7f0803db;

  public static final int nim_team_member_add_normal = 0x7f0803dc;

  public static final int nim_team_member_add_pressed = 0x7f0803dd;

  public static final int nim_team_member_add_selector = 0x7f0803de;

  public static final int nim_team_member_delete_normal = 0x7f0803df;

  public static final int nim_team_member_delete_pressed = 0x7f0803e0;

  public static final int nim_team_member_delete_selector = 0x7f0803e1;

  public static final int nim_team_member_item_delete_icon = 0x7f0803e2;

  public static final int nim_team_owner_icon = 0x7f0803e3;

  public static final int nim_touch_bg = 0x7f0803e4;

  public static final int nim_unsupport_mime_type = 0x7f0803e5;

  public static final int nim_video = 0x7f0803e6;

  public static final int nim_video_capture_start_btn = 0x7f0803e7;

  public static final int nim_video_capture_stop_btn = 0x7f0803e8;

  public static final int nim_video_play_icon = 0x7f0803e9;

  public static final int nim_video_play_icon_pressed = 0x7f0803ea;

  public static final int nim_video_play_icon_selector = 0x7f0803eb;

  public static final int nim_video_selected = 0x7f0803ec;

  public static final int nim_view_pager_indicator_selector = 0x7f0803ed;

  public static final int nim_voice = 0x7f0803ee;

  public static final int nim_watch_video_download_progress_background = 0x7f0803ef;

  public static final int nim_watch_video_download_progress_foreground = 0x7f0803f0;

  public static final int nim_write_order = 0x7f0803f1;

  public static final int nim_write_order_selected = 0x7f0803f2;

  public static final int nim_zoom_message_button_bottom_send_selector = 0x7f0803f3;

  public static final int no_content_img = 0x7f0803f4;

  public static final int notification_action_background = 0x7f0803f5;

  public static final int notification_bg = 0x7f0803f6;

  public static final int notification_bg_low = 0x7f0803f7;

  public static final int notification_bg_low_normal = 0x7f0803f8;

  public static final int notification_bg_low_pressed = 0x7f0803f9;

  public static final int notification_bg_normal = 0x7f0803fa;

  public static final int notification_bg_normal_pressed = 0x7f0803fb;

  public static final int notification_icon_background = 0x7f0803fc;

  public static final int notification_template_icon_bg = 0x7f0803fd;

  public static final int notification_template_icon_low_bg = 0x7f0803fe;

  /**
   * 0x7f0803ff is entry 1023, 2131231743 in decimal, the last index before the carry into 0x0400.
   */
  public static final int notification_tile_bg = 0x7f0803ff;

  /**
   * The entry index crosses from 0x03ff to 0x0400, that is from 1023 to 1024, giving 2131231744.
   * The upper half 0x7f08 is untouched, as at the earlier rollovers.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080400;

  public static final int nurse_fall_bg = 0x7f080401;

  public static final int nurse_level_critically_bg = 0x7f080402;

  public static final int nurse_level_serious_bg = 0x7f080403;

  public static final int nurse_operation_days_bg = 0x7f080404;

  public static final int nurse_pain_bg = 0x7f080405;

  public static final int nurse_pressure_bg = 0x7f080406;

  public static final int nurse_red_bg_color = 0x7f080407;

  public static final int nurse_tran_bg_color = 0x7f080408;

  public static final int nurse_vte_bg = 0x7f080409;

  public static final int nurse_yellow_bg_color = 0x7f08040a;

  public static final int order_confirm_button_bg = 0x7f08040b;

  public static final int order_distance_bg = 0x7f08040c;

  public static final int order_latest_chat_bg = 0x7f08040d;

  public static final int order_latest_chat_pressed_bg = 0x7f08040e;

  public static final int order_recent_msg_bg_selector = 0x7f08040f;

  public static final int order_top_light_bg = 0x7f080410;

  public static final int pain_brace_1to3or4to6 = 0x7f080411;

  public static final int pain_brace_7to10 = 0x7f080412;

  public static final int patient_abnormal_icon = 0x7f080413;

  public static final int patient_abnormal_icon_selected = 0x7f080414;

  public static final int patient_abnormal_selector = 0x7f080415;

  public static final int patient_allergy = 0x7f080416;

  public static final int patient_blood_icon = 0x7f080417;

  public static final int patient_blue_btn = 0x7f080418;

  public static final int patient_check_report = 0x7f080419;

  public static final int patient_cloud_report_selector = 0x7f08041a;

  public static final int patient_critical_icon = 0x7f08041b;

  public static final int patient_dash_line = 0x7f08041c;

  public static final int patient_default_men = 0x7f08041d;

  public static final int patient_default_women = 0x7f08041e;

  public static final int patient_disease_history = 0x7f08041f;

  public static final int patient_doctor_advice = 0x7f080420;

  public static final int patient_follow_icon = 0x7f080421;

  public static final int patient_level_critically_bg = 0x7f080422;

  public static final int patient_level_serious_bg = 0x7f080423;

  public static final int patient_list_icon = 0x7f080424;

  public static final int patient_lists_icon = 0x7f080425;

  public static final int patient_lists_icon_selected = 0x7f080426;

  public static final int patient_more_info = 0x7f080427;

  public static final int patient_operater_history = 0x7f080428;

  public static final int patient_popup_first_btn = 0x7f080429;

  public static final int patient_report_cloud_gray_img = 0x7f08042a;

  public static final int patient_report_cloud_img = 0x7f08042b;

  public static final int patient_serious_icon = 0x7f08042c;

  public static final int patient_shape_corner_up = 0x7f08042d;

  public static final int patient_summery_bg = 0x7f08042e;

  public static final int patient_test_report = 0x7f08042f;

  public static final int patient_un_follow = 0x7f080430;

  public static final int patient_zoom_big_selector = 0x7f080431;

  public static final int patient_zoom_small = 0x7f080432;

  public static final int patient_zoom_small_selected = 0x7f080433;

  public static final int patient_zoom_small_selector = 0x7f080434;

  public static final int pda_patient_page_admission_assessment_icon = 0x7f080435;

  public static final int pda_patient_page_basic_info = 0x7f080436;

  public static final int pda_patient_page_blood_list_icon = 0x7f080437;

  public static final int pda_patient_page_catheter_manage_icon = 0x7f080438;

  public static final int pda_patient_page_grading_nursing_round_icon = 0x7f080439;

  public static final int pda_patient_page_health_education_icon = 0x7f08043a;

  public static final int pda_patient_page_monitor_icon = 0x7f08043b;

  public static final int pda_patient_page_nursing_assessment_icon = 0x7f08043c;

  public static final int pda_patient_page_nursing_record_icon = 0x7f08043d;

  public static final int pda_patient_page_operation_transfer_icon = 0x7f08043e;

  public static final int pda_patient_page_order_perform_icon = 0x7f08043f;

  public static final int pda_patient_page_patrol_record_icon = 0x7f080440;

  public static final int pda_patient_page_tizhen_icon = 0x7f080441;

  public static final int pda_patient_page_transfusion_round_icon = 0x7f080442;

  public static final int perpetual_time_select_bg_selector = 0x7f080443;

  public static final int perpetual_time_selector_text_selector = 0x7f080444;

  public static final int perpetual_trend_calendar = 0x7f080445;

  public static final int perprtual_date_bottom_bg = 0x7f080446;

  public static final int perprtual_date_top_bg = 0x7f080447;

  public static final int pre_filter_bt_finish_defult = 0x7f080448;

  public static final int pre_filter_bt_finish_pressed = 0x7f080449;

  public static final int pre_filter_bt_re_defult = 0x7f08044a;

  public static final int pre_filter_bt_re_pressed = 0x7f08044b;

  public static final int pre_filter_button_selector_bule_bg = 0x7f08044c;

  public static final int pre_filter_button_selector_gray_bg = 0x7f08044d;

  public static final int prescription_doctor_advice_bg = 0x7f08044e;

  public static final int qq_refresh_success = 0x7f08044f;

  public static final int reason_edit_bg = 0x7f080450;

  public static final int record_input_button_selector = 0x7f080451;

  public static final int record_start_icon = 0x7f080452;

  public static final int record_stop_icon = 0x7f080453;

  public static final int recycler_item_selector = 0x7f080454;

  public static final int remote_voice_off = 0x7f080455;

  public static final int remote_voice_on = 0x7f080456;

  public static final int report_status_bg = 0x7f080457;

  public static final int report_ubnormal_bg = 0x7f080458;

  public static final int report_urgency_bg = 0x7f080459;

  public static final int result_text_selector = 0x7f08045a;

  public static final int return_fee_bg_shape = 0x7f08045b;

  public static final int scan_area_background = 0x7f08045c;

  public static final int scheduling_right_slide = 0x7f08045d;

  public static final int science_bold_selector = 0x7f08045e;

  public static final int science_clear_selector = 0x7f08045f;

  public static final int science_h1_selector = 0x7f080460;

  public static final int science_h2_selector = 0x7f080461;

  public static final int science_h3_selector = 0x7f080462;

  public static final int science_h4_selector = 0x7f080463;

  public static final int science_indent_selector = 0x7f080464;

  public static final int science_insert_bullets_selector = 0x7f080465;

  public static final int science_insert_img_selector = 0x7f080466;

  public static final int science_insert_link_selector = 0x7f080467;

  public static final int science_insert_music_selector = 0x7f080468;

  public static final int science_insert_number_selector = 0x7f080469;

  public static final int science_insert_video_selector = 0x7f08046a;

  public static final int science_italic_selector = 0x7f08046b;

  public static final int science_justify_center_selector = 0x7f08046c;

  public static final int science_justify_left_selector = 0x7f08046d;

  public static final int science_justify_right_selector = 0x7f08046e;

  public static final int science_outdent_selector = 0x7f08046f;

  public static final int science_redo_selector = 0x7f080470;

  public static final int science_strikethrough_selector = 0x7f080471;

  public static final int science_subscript_selector = 0x7f080472;

  public static final int science_superscript_selector = 0x7f080473;

  public static final int science_underline_selector = 0x7f080474;

  public static final int science_undo_selector = 0x7f080475;

  public static final int section_confirm_bg_selector = 0x7f080476;

  public static final int section_reset_text_selector = 0x7f080477;

  public static final int section_tag_text_selector = 0x7f080478;

  public static final int select_tv_bg = 0x7f080479;

  public static final int selector_annular_green_gray = 0x7f08047a;

  public static final int selector_arrow_down_top = 0x7f08047b;

  public static final int selector_bg_calculator_text = 0x7f08047c;

  public static final int selector_bg_calculator_text_equal = 0x7f08047d;

  public static final int selector_bg_card_gradient = 0x7f08047e;

  public static final int selector_bg_condition = 0x7f08047f;

  public static final int selector_bg_drop_time_unit = 0x7f080480;

  public static final int selector_bg_green_white = 0x7f080481;

  public static final int selector_bg_health_information_item = 0x7f080482;

  public static final int selector_bg_tab_green = 0x7f080483;

  public static final int selector_bg_text_template = 0x7f080484;

  public static final int selector_button_img_calendar = 0x7f080485;

  public static final int selector_button_img_vital_signs_item = 0x7f080486;

  public static final int selector_checkbox_calendar = 0x7f080487;

  public static final int selector_checkbox_circle = 0x7f080488;

  public static final int selector_checkbox_circle_status = 0x7f080489;

  public static final int selector_checkbox_login = 0x7f08048a;

  public static final int selector_checkbox_multiple = 0x7f08048b;

  public static final int selector_checkbox_single = 0x7f08048c;

  public static final int selector_circle_step_num_bg = 0x7f08048d;

  public static final int selector_common_multiple_checkbox_enable = 0x7f08048e;

  public static final int selector_common_multiple_checkbox_green = 0x7f08048f;

  public static final int selector_emergency_confirm_color = 0x7f080490;

  public static final int selector_health_information_tab_indicate = 0x7f080491;

  public static final int selector_nursing_tour_history_card_tag = 0x7f080492;

  public static final int selector_operation_time_btn_bg = 0x7f080493;

  public static final int selector_password_visibility = 0x7f080494;

  public static final int selector_pickerview_btn = 0x7f080495;

  public static final int selector_pop_grid_item_tv_bg = 0x7f080496;

  public static final int selector_soldevik_select_text_color = 0x7f080497;

  public static final int selector_stroke_green_gray_radius8 = 0x7f080498;

  public static final int selector_surgery_chamber_bg = 0x7f080499;

  public static final int selector_switch_sliding_block = 0x7f08049a;

  public static final int selector_switch_sliding_rail = 0x7f08049b;

  public static final int selector_text_bg_f6 = 0x7f08049c;

  public static final int selector_text_color_black_gray = 0x7f08049d;

  public static final int selector_text_color_blue_black = 0x7f08049e;

  public static final int selector_text_color_blue_gray = 0x7f08049f;

  public static final int selector_text_color_condition = 0x7f0804a0;

  public static final int selector_text_color_green_gray = 0x7f0804a1;

  public static final int selector_textview_buttom_blue_gray = 0x7f0804a2;

  public static final int service_code_input_bg = 0x7f0804a3;

  public static final int service_code_input_bg_selector = 0x7f0804a4;

  public static final int service_code_input_selected_bg = 0x7f0804a5;

  /**
   * Hex-like text inside a name plays no part in its id. This field is 0x7f0804a6, entry 1190
   * (4*256 + 10*16 + 6).
   */
  public static final int shape_00bb68_solid_corner4_size15 = 0x7f0804a6;

  public static final int shape_annular_checked_green_20dp = 0x7f0804a7;

  public static final int shape_annular_unchecked_gray_20dp = 0x7f0804a8;

  public static final int shape_b6dbf9_solid_corner4_size15 = 0x7f0804a9;

  public static final int shape_bg_00bb68_solid_white_stroke_corner8 = 0x7f0804aa;

  public static final int shape_bg_19ff5f5f_solid_corners4 = 0x7f0804ab;

  public static final int shape_bg_19ff7c3f_solid_corners4 = 0x7f0804ac;

  public static final int shape_bg_19ffbe00_solid_corners4 = 0x7f0804ad;

  public static final int shape_bg_296fff_stroke_corners4 = 0x7f0804ae;

  public static final int shape_bg_41bc6b_solid_radius16 = 0x7f0804af;

  public static final int shape_bg_blood_glucose_assess_time = 0x7f0804b0;

  public static final int shape_bg_blood_transfusion_arrive = 0x7f0804b1;

  public static final int shape_bg_blood_transfusion_pass = 0x7f0804b2;

  public static final int shape_bg_blue_solid = 0x7f0804b3;

  public static final int shape_bg_bottom_card_light_green = 0x7f0804b4;

  public static final int shape_bg_bottom_card_white = 0x7f0804b5;

  public static final int shape_bg_bottomdialog_top_white = 0x7f0804b6;

  public static final int shape_bg_btn_blue = 0x7f0804b7;

  public static final int shape_bg_btn_dark_green_fuzzy_solid_corner3 = 0x7f0804b8;

  public static final int shape_bg_btn_fuzzy_blue = 0x7f0804b9;

  public static final int shape_bg_btn_gray_stroke_radius8 = 0x7f0804ba;

  public static final int shape_bg_btn_green_solid = 0x7f0804bb;

  public static final int shape_bg_btn_green_solid_corner3 = 0x7f0804bc;

  public static final int shape_bg_btn_green_solid_radius15 = 0x7f0804bd;

  public static final int shape_bg_btn_green_solid_radius16 = 0x7f0804be;

  public static final int shape_bg_btn_green_solid_radius8 = 0x7f0804bf;

  public static final int shape_bg_btn_green_stroke_radius8 = 0x7f0804c0;

  public static final int shape_bg_btn_green_stroke_white_solid_radius8 = 0x7f0804c1;

  public static final int shape_bg_btn_operation_scheduled = 0x7f0804c2;

  public static final int shape_bg_btn_orange_solid_radius8 = 0x7f0804c3;

  public static final int shape_bg_btn_transparent = 0x7f0804c4;

  public static final int shape_bg_card_bottom_white = 0x7f0804c5;

  public static final int shape_bg_card_dd_8corners = 0x7f0804c6;

  public static final int shape_bg_card_pain_face = 0x7f0804c7;

  public static final int shape_bg_card_top_lightblue = 0x7f0804c8;

  public static final int shape_bg_card_top_orange = 0x7f0804c9;

  public static final int shape_bg_card_top_white = 0x7f0804ca;

  public static final int shape_bg_card_white_10_corner = 0x7f0804cb;

  public static final int shape_bg_card_white_4dpcorners = 0x7f0804cc;

  public static final int shape_bg_card_white_8dpcorners = 0x7f0804cd;

  public static final int shape_bg_common_small_square_image = 0x7f0804ce;

  public static final int shape_bg_d9f2e2toffffff_gradient_e6e6e6_stroke_topcorner8 = 0x7f0804cf;

  public static final int shape_bg_drop_time_unit = 0x7f0804d0;

  public static final int shape_bg_drug_delivery_list_group_num = 0x7f0804d1;

  public static final int shape_bg_e5f8ef_solid_corner15 = 0x7f0804d2;

  public static final int shape_bg_e5f8ef_solid_e6e6e6_stroke_corner4 = 0x7f0804d3;

  public static final int shape_bg_e8ff1_solid_00bb68_stroke_corner4 = 0x7f0804d4;

  public static final int shape_bg_edittext_black = 0x7f0804d5;

  public static final int shape_bg_edittext_gray = 0x7f0804d6;

  public static final int shape_bg_ff5040_solid_corners8 = 0x7f0804d7;

  public static final int shape_bg_ffab49_solid_corner4 = 0x7f0804d8;

  public static final int shape_bg_ffeee8_solid_ff5040_stroke_corner8 = 0x7f0804d9;

  public static final int shape_bg_ffeee8_solid_ff8a00_stroke_corner4 = 0x7f0804da;

  public static final int shape_bg_fff6f6f6_solid_corner4 = 0x7f0804db;

  public static final int shape_bg_fifteen_transparency_solid = 0x7f0804dc;

  public static final int shape_bg_gradient_color_blue2green = 0x7f0804dd;

  public static final int shape_bg_gradient_color_white2red = 0x7f0804de;

  public static final int shape_bg_gradient_dddddd2ffffff_corner8 = 0x7f0804df;

  public static final int shape_bg_gray_no_corners = 0x7f0804e0;

  public static final int shape_bg_gray_solid_black_stroke = 0x7f0804e1;

  public static final int shape_bg_green_no_corners = 0x7f0804e2;

  public static final int shape_bg_lightblue_solid = 0x7f0804e3;

  public static final int shape_bg_nursing_class_first = 0x7f0804e4;

  public static final int shape_bg_nursing_class_intensive = 0x7f0804e5;

  public static final int shape_bg_nursing_class_second = 0x7f0804e6;

  public static final int shape_bg_nursing_class_special = 0x7f0804e7;

  public static final int shape_bg_nursing_class_third = 0x7f0804e8;

  public static final int shape_bg_nursing_record_list_time = 0x7f0804e9;

  public static final int shape_bg_operation_nurse_record_name = 0x7f0804ea;

  public static final int shape_bg_patient_condition_danger = 0x7f0804eb;

  public static final int shape_bg_patient_condition_intensive = 0x7f0804ec;

  public static final int shape_bg_patient_home_page_info_bottom = 0x7f0804ed;

  public static final int shape_bg_patient_info_card = 0x7f0804ee;

  public static final int shape_bg_patient_info_green_card = 0x7f0804ef;

  public static final int shape_bg_patient_nursing_class_first = 0x7f0804f0;

  public static final int shape_bg_patient_nursing_class_intensive = 0x7f0804f1;

  public static final int shape_bg_patient_nursing_class_second = 0x7f0804f2;

  public static final int shape_bg_patient_nursing_class_special = 0x7f0804f3;

  public static final int shape_bg_patient_nursing_class_third = 0x7f0804f4;

  public static final int shape_bg_patient_nursing_other = 0x7f0804f5;

  public static final int shape_bg_patient_transfer_detail_card = 0x7f0804f6;

  public static final int shape_bg_patient_transfer_detail_top = 0x7f0804f7;

  public static final int shape_bg_selector_condition_checked = 0x7f0804f8;

  public static final int shape_bg_soldevik = 0x7f0804f9;

  public static final int shape_bg_soldevik_catheter = 0x7f0804fa;

  public static final int shape_bg_soldevik_fall = 0x7f0804fb;

  public static final int shape_bg_soldevik_granulocyte = 0x7f0804fc;

  public static final int shape_bg_soldevik_monitor = 0x7f0804fd;

  public static final int shape_bg_soldevik_pressure = 0x7f0804fe;

  /**
   * 0x7f0804ff is entry 1279, 2131231999 in decimal, which sits before the last carry in the third
   * hex digit within this class.
   */
  public static final int shape_bg_soldevik_vte = 0x7f0804ff;

  /**
   * The entry index steps from 0x04ff to 0x0500, that is from 1279 to 1280, giving 2131232000.
   */
  public static final int shape_bg_specimen_label_and_name = 0x7f080500;

  public static final int shape_bg_text_light_gray = 0x7f080501;

  public static final int shape_bg_text_light_green = 0x7f080502;

  public static final int shape_bg_text_order_flag_drug_billing_attr = 0x7f080503;

  public static final int shape_bg_text_order_flag_longterm = 0x7f080504;

  public static final int shape_bg_text_order_flag_temporary = 0x7f080505;

  public static final int shape_bg_text_red = 0x7f080506;

  public static final int shape_bg_text_selectorcard_checked = 0x7f080507;

  public static final int shape_bg_toast_white = 0x7f080508;

  public static final int shape_bg_top_card_light_green = 0x7f080509;

  public static final int shape_bg_top_card_light_green2 = 0x7f08050a;

  public static final int shape_bg_top_card_white = 0x7f08050b;

  public static final int shape_bg_transfer_form_flag = 0x7f08050c;

  public static final int shape_bg_transfer_mode = 0x7f08050d;

  public static final int shape_bg_transfer_patient_info = 0x7f08050e;

  public static final int shape_bg_transparent_solid_green_stoke_corner15 = 0x7f08050f;

  public static final int shape_bg_transparent_solid_green_stroke = 0x7f080510;

  public static final int shape_bg_white_solid_black_stroke_corner20 = 0x7f080511;

  public static final int shape_bg_white_solid_e6e6e6_stroke_bottomcorner8 = 0x7f080512;

  public static final int shape_bg_white_solid_e6e6e6_stroke_corner4 = 0x7f080513;

  public static final int shape_bg_white_solid_e6e6e6_stroke_corner8 = 0x7f080514;

  public static final int shape_bg_white_solid_gray_stoke_corner16 = 0x7f080515;

  public static final int shape_bg_white_solid_gray_stroke_corner8 = 0x7f080516;

  public static final int shape_bg_white_solid_green_stroke_corner4 = 0x7f080517;

  public static final int shape_circle_blue = 0x7f080518;

  public static final int shape_circle_blue_12 = 0x7f080519;

  public static final int shape_circle_d8d8d8_16 = 0x7f08051a;

  public static final int shape_circle_gray = 0x7f08051b;

  public static final int shape_circle_gray_with_outer = 0x7f08051c;

  public static final int shape_circle_green = 0x7f08051d;

  public static final int shape_circle_green_14_with_outer = 0x7f08051e;

  public static final int shape_circle_green_15 = 0x7f08051f;

  public static final int shape_circle_green_with_outer = 0x7f080520;

  public static final int shape_common_bottom_dialog_white = 0x7f080521;

  public static final int shape_corner_up = 0x7f080522;

  public static final int shape_dialog_emergency = 0x7f080523;

  public static final int shape_dialog_emergency_confirm = 0x7f080524;

  public static final int shape_dialog_emergency_title_icon = 0x7f080525;

  public static final int shape_dot_red = 0x7f080526;

  public static final int shape_dotted_green_vertical_line = 0x7f080527;

  public static final int shape_dotted_line_horizontal = 0x7f080528;

  public static final int shape_dotted_line_vertical = 0x7f080529;

  public static final int shape_e6e6e6_solid_corner4_size15 = 0x7f08052a;

  public static final int shape_edit_blue_bg = 0x7f08052b;

  public static final int shape_green_solid_ten_corners = 0x7f08052c;

  public static final int shape_indicator_bg = 0x7f08052d;

  public static final int shape_msg_bg_bubble = 0x7f08052e;

  public static final int shape_nursing_tour_tab_indicate = 0x7f08052f;

  public static final int shape_soild_line_horizontal = 0x7f080530;

  public static final int shape_soild_line_vertical = 0x7f080531;

  public static final int showkeyboard_icon = 0x7f080532;

  public static final int stc_bg = 0x7f080533;

  public static final int stop_advice_dot = 0x7f080534;

  public static final int t_avchat_avatar_default = 0x7f080535;

  public static final int t_avchat_camera = 0x7f080536;

  public static final int t_avchat_camera_mute = 0x7f080537;

  public static final int t_avchat_camera_mute_pressed = 0x7f080538;

  public static final int t_avchat_camera_mute_selector = 0x7f080539;

  public static final int t_avchat_camera_pressed = 0x7f08053a;

  public static final int t_avchat_camera_selector = 0x7f08053b;

  public static final int t_avchat_disable_user_audio = 0x7f08053c;

  public static final int t_avchat_disable_user_audio_disable = 0x7f08053d;

  public static final int t_avchat_disable_user_audio_pressed = 0x7f08053e;

  public static final int t_avchat_disable_user_audio_selector = 0x7f08053f;

  public static final int t_avchat_hangup = 0x7f080540;

  public static final int t_avchat_hangup_pressed = 0x7f080541;

  public static final int t_avchat_hangup_selector = 0x7f080542;

  public static final int t_avchat_loading = 0x7f080543;

  public static final int t_avchat_microphone = 0x7f080544;

  public static final int t_avchat_microphone_mute = 0x7f080545;

  public static final int t_avchat_microphone_mute_pressed = 0x7f080546;

  public static final int t_avchat_microphone_mute_selector = 0x7f080547;

  public static final int t_avchat_microphone_pressed = 0x7f080548;

  public static final int t_avchat_microphone_selector = 0x7f080549;

  public static final int t_avchat_speaker_mute_selector = 0x7f08054a;

  public static final int t_avchat_speaker_selector = 0x7f08054b;

  public static final int t_avchat_switch_camera = 0x7f08054c;

  public static final int t_avchat_switch_camera_pressed = 0x7f08054d;

  public static final int t_avchat_switch_camera_selector = 0x7f08054e;

  public static final int t_avchat_voice_mute = 0x7f08054f;

  public static final int t_avchat_voice_mute_pressed = 0x7f080550;

  public static final int t_avchat_voice_normal = 0x7f080551;

  public static final int t_avchat_voice_normal_pressed = 0x7f080552;

  public static final int t_avchat_volume = 0x7f080553;

  public static final int t_avchat_volume_mute = 0x7f080554;

  public static final int t_avchat_volume_mute_pressed = 0x7f080555;

  public static final int t_avchat_volume_pressed = 0x7f080556;

  /**
   * A failed Android resource lookup reports the id in hex, as in Resource ID #0x7f080557, which
   * can be matched to this literal as written. The same id in decimal is 2131232087, since entry
   * 0x557 is 1367 (5*256 + 5*16 + 7) added to 0x7f080000, which is 2131230720.
   */
  public static final int team_member_bg = 0x7f080557;

  public static final int template_bg_selector = 0x7f080558;

  public static final int template_normal_bg = 0x7f080559;

  public static final int template_pressed_bg = 0x7f08055a;

  public static final int temporary_doctor_advice_bg = 0x7f08055b;

  public static final int test_custom_background = 0x7f08055c;

  public static final int test_trend_calendar = 0x7f08055d;

  public static final int test_trend_date_selector = 0x7f08055e;

  public static final int text_corsur_drawable = 0x7f08055f;

  public static final int text_switch_bg = 0x7f080560;

  public static final int text_switch_text_bg = 0x7f080561;

  public static final int text_switch_text_disable_bg = 0x7f080562;

  public static final int tfum_fun_bg = 0x7f080563;

  public static final int tfum_patient_fun_bg = 0x7f080564;

  public static final int tfum_patient_fun_item_bg = 0x7f080565;

  public static final int tfum_recycler_item_selector = 0x7f080566;

  public static final int tooltip_frame_dark = 0x7f080567;

  public static final int tooltip_frame_light = 0x7f080568;

  public static final int top_bg_full = 0x7f080569;

  public static final int twitter_pull_arrow = 0x7f08056a;

  public static final int twitter_pull_arrow_white = 0x7f08056b;

  public static final int unvisit_status_bg = 0x7f08056c;

  public static final int unvisit_status_pressed_bg = 0x7f08056d;

  public static final int unvisit_status_selector = 0x7f08056e;

  public static final int up_arrow_big_icon = 0x7f08056f;

  public static final int up_arrow_big_selected_icon = 0x7f080570;

  public static final int up_icon = 0x7f080571;

  public static final int update_crop_image_edit_bg = 0x7f080572;

  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080573;

  public static final int upsdk_cancel_bg = 0x7f080574;

  public static final int upsdk_cancel_normal = 0x7f080575;

  public static final int upsdk_cancel_pressed_bg = 0x7f080576;

  public static final int upsdk_third_download_bg = 0x7f080577;

  public static final int upsdk_update_all_button = 0x7f080578;

  public static final int uptodate_icon = 0x7f080579;

  public static final int video_audio_mode_switch_bg = 0x7f08057a;

  public static final int video_audio_mode_switch_bg_normal = 0x7f08057b;

  public static final int video_audio_mode_switch_bg_pressed = 0x7f08057c;

  public static final int video_call_bg = 0x7f08057d;

  public static final int video_icon = 0x7f08057e;

  public static final int video_to_audio = 0x7f08057f;

  public static final int voice_input_icon = 0x7f080580;

  public static final int voice_off = 0x7f080581;

  public static final int voice_on = 0x7f080582;

  public static final int ward_memo_bg = 0x7f080583;

  public static final int western_drug_type_bg = 0x7f080584;

  public static final int white_back_icon = 0x7f080585;

  public static final int white_radius = 0x7f080586;

  public static final int xxxxx = 0x7f080587;

  public static final int xys_ic_logo = 0x7f080588;

  public static final int yuanqian_yellow_bg = 0x7f080589;

  public static final int ywx_bg_dialog_contain = 0x7f08058a;

  public static final int ywx_cert_down_cell = 0x7f08058b;

  public static final int ywx_cert_down_sure_button = 0x7f08058c;

  public static final int ywx_cert_down_verify_code_get = 0x7f08058d;

  public static final int ywx_check_box = 0x7f08058e;

  public static final int ywx_check_box_checked = 0x7f08058f;

  public static final int ywx_check_box_normal = 0x7f080590;

  public static final int ywx_face_dialog_button = 0x7f080591;

  public static final int ywx_finger_dialog_cancel = 0x7f080592;

  public static final int ywx_layout_corner_white = 0x7f080593;

  public static final int ywx_pin_key_border = 0x7f080594;

  public static final int ywx_pin_key_border_contain = 0x7f080595;

  public static final int ywx_pin_key_border_key = 0x7f080596;

  public static final int ywx_pin_key_border_value = 0x7f080597;

  public static final int ywx_pin_key_pin = 0x7f080598;

  public static final int ywx_stamp_header = 0x7f080599;

  /**
   * This is the highest value in the class: 0x7f08059a, entry 1434, or 2131232154 in decimal. The
   * range from entry 0x0009 to 0x059a holds 1426 indices, the same as the number of fields
   * declared here. The whole range also fits easily within the 16-bit entry field, whose limit is
   * 0xffff.
   */
  public static final int ywx_stamp_pen_icon = 0x7f08059a;

  /**
   * A private constructor with no body stops instantiation from outside the class. Together with
   * final on the class, this leaves the static constants as the only use of the type.
   */
  private R$drawable() {
  }
}
