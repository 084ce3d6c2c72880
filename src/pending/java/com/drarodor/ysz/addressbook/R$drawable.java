/*
 * Maps drawable names to fixed int identifiers, so other code can refer to an entry by field name
 * rather than by a raw number. Most fields are constant variables whose value is written on their
 * own line. Seven are blank finals that get their value only when the static block at the end of
 * the class runs. Nothing changes after class initialization, and no instance is ever made. Going
 * down the list, each value is higher than the one before, but neighbouring names do not always
 * differ by one.
 */
package com.drarodor.ysz.addressbook;

/**
 * Final, with only static members plus a private constructor, so it serves purely as a namespace
 * of int values. The name, dollar sign included, must be written exactly as it stands in imports,
 * static imports and any lookup of the class by its binary name.
 */
public final class R$drawable {
    
    /**
     * A field written with an initializer like this one is a constant variable, so javac copies
     * its value into every class that reads it. If a value here changes, each reader must be
     * recompiled or it keeps the old number. For scale, 0x7f080009 is 2131230729 in decimal, which
     * is the form it takes when an int is printed or logged.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080009;
    /**
     * This value is exactly one above the field before it (0x7f080009 to 0x7f08000a), but that
     * spacing is not a rule of the class. Later entries skip values, so no code should derive one
     * field from another by adding or subtracting.
     */
    public static final int abc_action_bar_item_background_material=0x7f08000a;
    public static final int abc_btn_borderless_material=0x7f08000b;
    public static final int abc_btn_check_material=0x7f08000c;
    public static final int abc_btn_check_material_anim=0x7f08000d;
    /**
     * The numeric suffixes (_000, _015) are plain parts of the identifier. They do not encode the
     * value, which here is simply the next one up, 0x7f08000e, followed by 0x7f08000f.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000f;
    public static final int abc_btn_colored_material=0x7f080010;
    public static final int abc_btn_default_mtrl_shape=0x7f080011;
    public static final int abc_btn_radio_material=0x7f080012;
    public static final int abc_btn_radio_material_anim=0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080015;
    /**
     * A long digit suffix such as 00001 or 00012 likewise has no arithmetic link to the value.
     * This field is 0x7f080016, and the next field, ending in 00012, is only 0x7f080017.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080017;
    public static final int abc_cab_background_internal_bg=0x7f080018;
    public static final int abc_cab_background_top_material=0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f08001a;
    public static final int abc_control_background_material=0x7f08001b;
    public static final int abc_dialog_material_background=0x7f08001c;
    public static final int abc_edit_text_material=0x7f08001d;
    public static final int abc_ic_ab_back_material=0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001f;
    public static final int abc_ic_clear_material=0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080021;
    public static final int abc_ic_go_search_api_material=0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080024;
    public static final int abc_ic_menu_overflow_material=0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080028;
    public static final int abc_ic_search_api_material=0x7f080029;
    public static final int abc_ic_star_black_16dp=0x7f08002a;
    public static final int abc_ic_star_black_36dp=0x7f08002b;
    public static final int abc_ic_star_black_48dp=0x7f08002c;
    public static final int abc_ic_star_half_black_16dp=0x7f08002d;
    public static final int abc_ic_star_half_black_36dp=0x7f08002e;
    public static final int abc_ic_star_half_black_48dp=0x7f08002f;
    public static final int abc_ic_voice_search_api_material=0x7f080030;
    public static final int abc_item_background_holo_dark=0x7f080031;
    public static final int abc_item_background_holo_light=0x7f080032;
    public static final int abc_list_divider_material=0x7f080033;
    public static final int abc_list_divider_mtrl_alpha=0x7f080034;
    public static final int abc_list_focused_holo=0x7f080035;
    public static final int abc_list_longpressed_holo=0x7f080036;
    public static final int abc_list_pressed_holo_dark=0x7f080037;
    public static final int abc_list_pressed_holo_light=0x7f080038;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080039;
    public static final int abc_list_selector_background_transition_holo_light=0x7f08003a;
    public static final int abc_list_selector_disabled_holo_dark=0x7f08003b;
    public static final int abc_list_selector_disabled_holo_light=0x7f08003c;
    public static final int abc_list_selector_holo_dark=0x7f08003d;
    public static final int abc_list_selector_holo_light=0x7f08003e;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003f;
    public static final int abc_popup_background_mtrl_mult=0x7f080040;
    /**
     * The three ratingbar names share a stem but are three independent ints (0x7f080041,
     * 0x7f080042, 0x7f080043). Nothing in this class ties them together, so code needing all three
     * must name each one.
     */
    public static final int abc_ratingbar_indicator_material=0x7f080041;
    public static final int abc_ratingbar_material=0x7f080042;
    public static final int abc_ratingbar_small_material=0x7f080043;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080045;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080046;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080047;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080048;
    public static final int abc_seekbar_thumb_material=0x7f080049;
    public static final int abc_seekbar_tick_mark_material=0x7f08004a;
    public static final int abc_seekbar_track_material=0x7f08004b;
    public static final int abc_spinner_mtrl_am_alpha=0x7f08004c;
    public static final int abc_spinner_textfield_background_material=0x7f08004d;
    public static final int abc_switch_thumb_material=0x7f08004e;
    public static final int abc_switch_track_mtrl_alpha=0x7f08004f;
    public static final int abc_tab_indicator_material=0x7f080050;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f080051;
    public static final int abc_text_cursor_material=0x7f080052;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080053;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080054;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080055;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080056;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080057;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080058;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080059;
    public static final int abc_textfield_default_mtrl_alpha=0x7f08005a;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08005b;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005c;
    public static final int abc_textfield_search_material=0x7f08005d;
    /**
     * The lowest value in the class is 0x7f080009, and every value lies far above zero with the
     * sign bit clear. So 0 never matches any field here and will not collide with one when a
     * caller uses it as a "none" marker.
     */
    public static final int abc_vector_test=0x7f08005e;
    /**
     * Values run consecutively up to this field, 0x7f08005f.
     */
    public static final int accept_audio=0x7f08005f;
    /**
     * The sequence skips 0x7f080060 between accept_audio and this field, and no field in this
     * class holds that value. A reverse lookup from an int to a name can therefore come up empty
     * even inside the overall range.
     */
    public static final int addr_bg_white_rec_8=0x7f080061;
    public static final int addr_member_bg=0x7f080062;
    /**
     * The hole here is wider. addr_member_bg is 0x7f080062 and this field is 0x7f080071, so the
     * fourteen values 0x7f080063 through 0x7f080070 have no name in this class.
     */
    public static final int avchat_audio_call_text_color_selector=0x7f080071;
    public static final int avchat_audio_call_wifi_unavailable=0x7f080072;
    public static final int avchat_audio_record_icon_checked=0x7f080073;
    public static final int avchat_audio_record_icon_disable=0x7f080074;
    public static final int avchat_audio_record_icon_normal=0x7f080075;
    public static final int avchat_audio_record_icon_pressed=0x7f080076;
    /**
     * The avchat names come in sets that share a stem, with endings checked, disable, normal,
     * pressed and selector. Each member is still an independent constant, and this class records
     * no link between the selector and the others.
     */
    public static final int avchat_audio_record_icon_selector=0x7f080077;
    public static final int avchat_bottom_logout_selector=0x7f080078;
    public static final int avchat_call_bg=0x7f080079;
    public static final int avchat_close_camera_bg=0x7f08007a;
    public static final int avchat_close_video_send=0x7f08007b;
    public static final int avchat_imcoming_call=0x7f08007c;
    public static final int avchat_left_type_audio=0x7f08007d;
    public static final int avchat_left_type_video=0x7f08007e;
    public static final int avchat_logut_bg_selector=0x7f08007f;
    public static final int avchat_mute_bg=0x7f080080;
    public static final int avchat_mute_icon_checked=0x7f080081;
    public static final int avchat_mute_icon_disable=0x7f080082;
    public static final int avchat_mute_icon_normal=0x7f080083;
    public static final int avchat_mute_icon_pressed=0x7f080084;
    public static final int avchat_mute_icon_selector=0x7f080085;
    public static final int avchat_mute_speaker_bg=0x7f080086;
    public static final int avchat_mute_speaker_bg_checked=0x7f080087;
    public static final int avchat_mute_speaker_bg_disable=0x7f080088;
    public static final int avchat_mute_speaker_bg_normal=0x7f080089;
    public static final int avchat_mute_speaker_bg_pressed=0x7f08008a;
    public static final int avchat_no_pickup=0x7f08008b;
    public static final int avchat_receive_bg_normal=0x7f08008c;
    public static final int avchat_receive_bg_pressed=0x7f08008d;
    public static final int avchat_receive_bg_selector=0x7f08008e;
    public static final int avchat_record_bg=0x7f08008f;
    public static final int avchat_refuse_bg_normal=0x7f080090;
    public static final int avchat_refuse_bg_pressed=0x7f080091;
    public static final int avchat_refuse_bg_selector=0x7f080092;
    public static final int avchat_right_type_audio=0x7f080093;
    public static final int avchat_right_type_video=0x7f080094;
    public static final int avchat_speaker_icon_checked=0x7f080095;
    public static final int avchat_speaker_icon_disable=0x7f080096;
    public static final int avchat_speaker_icon_normal=0x7f080097;
    public static final int avchat_speaker_icon_pressed=0x7f080098;
    public static final int avchat_speaker_icon_selector=0x7f080099;
    public static final int avchat_switch_camera_bg=0x7f08009a;
    public static final int avchat_switch_mode_audio_icon=0x7f08009b;
    public static final int avchat_switch_mode_video_icon=0x7f08009c;
    public static final int avchat_video_bottom_logout_normal=0x7f08009d;
    public static final int avchat_video_bottom_logout_pressed=0x7f08009e;
    public static final int avchat_video_close_camera_disable=0x7f08009f;
    public static final int avchat_video_close_camera_normal=0x7f0800a0;
    public static final int avchat_video_close_camera_pressed=0x7f0800a1;
    public static final int avchat_video_mute_disable=0x7f0800a2;
    public static final int avchat_video_mute_normal=0x7f0800a3;
    public static final int avchat_video_mute_pressed=0x7f0800a4;
    public static final int avchat_video_record_disable=0x7f0800a5;
    public static final int avchat_video_record_normal=0x7f0800a6;
    public static final int avchat_video_record_pressed=0x7f0800a7;
    public static final int avchat_video_record_selector=0x7f0800a8;
    public static final int avchat_video_switch_camera_disable=0x7f0800a9;
    public static final int avchat_video_switch_camera_normal=0x7f0800aa;
    public static final int avchat_video_switch_camera_pressed=0x7f0800ab;
    /**
     * These two fields sit next to each other at 0x7f0800ac and 0x7f0800ad. Nothing in this class
     * pairs them beyond that position.
     */
    public static final int avd_hide_password=0x7f0800ac;
    public static final int avd_show_password=0x7f0800ad;
    /**
     * After avd_show_password at 0x7f0800ad, the next value is 0x7f0800c2, so the twenty values
     * 0x7f0800ae to 0x7f0800c1 are skipped. Code that walks a numeric range to enumerate entries
     * will meet ids with no name here.
     */
    public static final int bg_time_start=0x7f0800c2;
    public static final int bg_time_startstop=0x7f0800c3;
    public static final int bg_time_stop=0x7f0800c4;
    public static final int black_background=0x7f0800c6;
    public static final int black_dot_more_icon=0x7f0800c7;
    public static final int blue_round_box_4=0x7f0800c8;
    public static final int blue_stroke_box_4=0x7f0800c9;
    public static final int bottom_view_line=0x7f0800ca;
    public static final int bt_gry=0x7f0800cb;
    public static final int bt_phone_defult=0x7f0800cc;
    public static final int bt_phone_pressed=0x7f0800cd;
    public static final int bt_phone_radius=0x7f0800ce;
    public static final int bt_tran=0x7f0800cf;
    public static final int btn_checkbox_checked_mtrl=0x7f0800d0;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800d1;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0800d2;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800d3;
    public static final int btn_radio_off_mtrl=0x7f0800d4;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800d5;
    public static final int btn_radio_on_mtrl=0x7f0800d6;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800d7;
    /**
     * The single value 0x7f0800d8 is skipped between btn_radio_on_to_off_mtrl_animation and this
     * field.
     */
    public static final int button_selector_bule_bg=0x7f0800d9;
    public static final int call_accept=0x7f0800da;
    public static final int call_reject=0x7f0800db;
    public static final int calling_control_bg=0x7f0800dc;
    public static final int cam_off=0x7f0800dd;
    public static final int cam_on=0x7f0800de;
    public static final int cam_switch=0x7f0800df;
    public static final int capture_preview_back=0x7f0800e0;
    public static final int capture_preview_finish=0x7f0800e1;
    /**
     * The sequence jumps from 0x7f0800e1 to 0x7f0800e9, leaving seven values, 0x7f0800e2 to
     * 0x7f0800e8, unnamed.
     */
    public static final int choose_normal=0x7f0800e9;
    public static final int choose_pressed=0x7f0800ea;
    /**
     * Another hole of five, 0x7f0800eb through 0x7f0800ef, follows choose_pressed at 0x7f0800ea.
     */
    public static final int close_window_icon=0x7f0800f0;
    public static final int common_accent_button_selector=0x7f0800f4;
    public static final int common_accent_primary_rectangle_shape=0x7f0800f5;
    public static final int common_arrow_right=0x7f0800f6;
    public static final int common_bg_btn_calendar_rectangle_today=0x7f0800f7;
    public static final int common_bg_calendar_point=0x7f0800f8;
    public static final int common_bg_calendar_point_white=0x7f0800f9;
    public static final int common_bg_day_type_red=0x7f0800fa;
    public static final int common_bg_function_item=0x7f0800fb;
    public static final int common_bg_white_radius_8=0x7f0800fc;
    public static final int common_black_close_img=0x7f0800fd;
    public static final int common_black_line=0x7f0800fe;
    public static final int common_black_stroke_search_bg=0x7f0800ff;
    public static final int common_black_text_selector=0x7f080100;
    public static final int common_black_tran_circle_shape=0x7f080101;
    public static final int common_blue_arrow_right=0x7f080102;
    public static final int common_blue_circle_shape=0x7f080103;
    public static final int common_blue_date_radio_selector=0x7f080104;
    public static final int common_blue_recycler_bg_shape=0x7f080105;
    public static final int common_blue_text_selector=0x7f080106;
    public static final int common_blue_top_rounde_rectangle_shape=0x7f080107;
    public static final int common_blue_white_rectangle_shape=0x7f080108;
    public static final int common_button_bg_white_line_black_normal=0x7f080109;
    public static final int common_button_bg_white_line_blue_normal=0x7f08010a;
    public static final int common_button_bg_white_line_blue_selected=0x7f08010b;
    public static final int common_button_bg_white_line_blue_selector=0x7f08010c;
    public static final int common_button_normal=0x7f08010d;
    public static final int common_button_normal_radius_90=0x7f08010e;
    public static final int common_button_selected=0x7f08010f;
    public static final int common_button_selected_radius_90=0x7f080110;
    public static final int common_button_selector=0x7f080111;
    public static final int common_button_selector_radius_90=0x7f080112;
    public static final int common_circle_radio_selector=0x7f080113;
    public static final int common_circle_selector=0x7f080114;
    public static final int common_clinic_plan_day_bg_has_schedule=0x7f080115;
    public static final int common_custom_progress_horizontal=0x7f080116;
    public static final int common_dark_blue_text_selector=0x7f080117;
    public static final int common_date_radio_selector=0x7f080118;
    public static final int common_default_img=0x7f080119;
    public static final int common_default_ptr_flip=0x7f08011a;
    public static final int common_default_user_image=0x7f08011b;
    public static final int common_edit_clear=0x7f08011c;
    /**
     * Skips 0x7f08011d after common_edit_clear at 0x7f08011c. Names that look alike
     * (common_full_screen_img, common_fullscreen) are separate fields with distinct values.
     */
    public static final int common_full_screen_img=0x7f08011e;
    public static final int common_fullscreen=0x7f08011f;
    public static final int common_fullscreen_black=0x7f080120;
    /**
     * The sequence leaps from 0x7f080120 to 0x7f080133, so the eighteen values 0x7f080121 to
     * 0x7f080132 belong to no field here.
     */
    public static final int common_gray_add_icon=0x7f080133;
    public static final int common_gray_bg_search_bg=0x7f080134;
    public static final int common_gray_circle_shape=0x7f080135;
    public static final int common_gray_down_arrow=0x7f080136;
    public static final int common_gray_light_to_high=0x7f080137;
    public static final int common_gray_line=0x7f080138;
    public static final int common_gray_rectangle_bg=0x7f080139;
    public static final int common_gray_recycler_bg_shape=0x7f08013a;
    public static final int common_gray_text_selector=0x7f08013b;
    public static final int common_gray_too_light_shadown=0x7f08013c;
    public static final int common_gray_top_rounde_rectangle_shape=0x7f08013d;
    public static final int common_gray_white_rectangle_shape=0x7f08013e;
    public static final int common_green_circle_shape=0x7f08013f;
    public static final int common_green_rectangle_bg=0x7f080140;
    public static final int common_ic_popup_triangle=0x7f080141;
    public static final int common_ic_popup_triangle_down=0x7f080142;
    public static final int common_icon_notice_black=0x7f080143;
    public static final int common_light_blue_circle_shape=0x7f080144;
    public static final int common_light_blue_dash_rectangle_shape=0x7f080145;
    public static final int common_light_blue_oval_shape=0x7f080146;
    public static final int common_light_blue_rectangle_shape=0x7f080147;
    public static final int common_light_gray_circle_shape=0x7f080148;
    public static final int common_light_gray_rectangle_bg=0x7f080149;
    public static final int common_light_gray_shape=0x7f08014a;
    public static final int common_light_light_blue_circle_shape=0x7f08014b;
    public static final int common_loading_anim=0x7f08014c;
    public static final int common_loading_gif1=0x7f08014d;
    public static final int common_loading_gif2=0x7f08014e;
    /**
     * Skips 0x7f08014f after common_loading_gif2 at 0x7f08014e.
     */
    public static final int common_pop_white_btn_select=0x7f080150;
    public static final int common_primary_blue_text_selector=0x7f080151;
    public static final int common_primary_button_selector=0x7f080152;
    public static final int common_primary_left_rounde_rectangle_shape=0x7f080153;
    public static final int common_primary_rectangle_shape=0x7f080154;
    public static final int common_primary_rectangle_shape_two=0x7f080155;
    public static final int common_radio_circle=0x7f080156;
    public static final int common_radio_cricle_selected=0x7f080157;
    public static final int common_radio_normal=0x7f080158;
    public static final int common_radio_selected=0x7f080159;
    public static final int common_radio_selector=0x7f08015a;
    public static final int common_rectangle_shape=0x7f08015b;
    public static final int common_red_circle_shape=0x7f08015c;
    public static final int common_red_dot_shape=0x7f08015d;
    public static final int common_right_arrow=0x7f08015e;
    public static final int common_right_close=0x7f08015f;
    public static final int common_screen_white=0x7f080160;
    public static final int common_search_bg=0x7f080161;
    /**
     * This field has no initializer, so it is a blank final and not a constant variable. javac
     * does not inline it; readers fetch it from the class at run time, and their first such read
     * triggers static initialization. It must be assigned exactly once, as the static block does,
     * so deleting or duplicating that assignment fails to compile. Because it is not a constant
     * expression, it cannot be a switch case label, unlike its initialized neighbours.
     */
    public static final int common_search_icon;
    /**
     * Its value, 0x7f080163, is one above the number common_search_icon receives in the static
     * block. The ascending order therefore still holds across the blank final, even though that
     * neighbour's number is not written beside it.
     */
    public static final int common_selector_switch_thumb=0x7f080163;
    public static final int common_selector_switch_track=0x7f080164;
    public static final int common_shadow_bg=0x7f080165;
    public static final int common_shadow_down=0x7f080166;
    public static final int common_shape_bg_progress_dialog=0x7f080167;
    public static final int common_shape_popup_first_btn=0x7f080168;
    public static final int common_shape_switch_gray_track=0x7f080169;
    public static final int common_shape_switch_green_track=0x7f08016a;
    public static final int common_shape_switch_white_thumb=0x7f08016b;
    public static final int common_six_four_gray_text_selector=0x7f08016c;
    public static final int common_small_search_icon=0x7f08016d;
    public static final int common_test_blue_text_selector=0x7f08016e;
    public static final int common_test_button_selector=0x7f08016f;
    public static final int common_test_radio_normal=0x7f080170;
    public static final int common_text_selector=0x7f080171;
    public static final int common_title_close_img=0x7f080172;
    public static final int common_title_right_add_icon=0x7f080173;
    public static final int common_titlebar_back=0x7f080174;
    public static final int common_titlebar_back_black=0x7f080175;
    /**
     * Skips 0x7f080176 after common_titlebar_back_black at 0x7f080175.
     */
    public static final int common_white_bottom_rounde_rectangle_shape=0x7f080177;
    public static final int common_white_button_selector=0x7f080178;
    public static final int common_white_circle_shape=0x7f080179;
    public static final int common_white_circle_shape_pressed=0x7f08017a;
    public static final int common_white_fragment_circle_shape=0x7f08017b;
    public static final int common_white_item_circle_shape=0x7f08017c;
    public static final int common_white_left_rounde_rectangle_shape=0x7f08017d;
    public static final int common_white_radio_selected=0x7f08017e;
    public static final int common_white_radius_rectangle_shape=0x7f08017f;
    public static final int common_white_recycler_bg_shape=0x7f080180;
    public static final int common_white_recycler_shadow_bg_shape=0x7f080181;
    public static final int common_white_text_selector=0x7f080182;
    /**
     * Skips 0x7f080183 after common_white_text_selector at 0x7f080182.
     */
    public static final int common_white_top_rounde_rectangle_shape=0x7f080184;
    public static final int common_word_del_icon=0x7f080185;
    public static final int common_words_edit_icon=0x7f080186;
    public static final int common_words_top=0x7f080187;
    public static final int common_words_un_top_icon=0x7f080188;
    public static final int common_yellow_rectangle_shape_two=0x7f080189;
    public static final int common_zoom_big=0x7f08018a;
    public static final int common_zoom_big_selected=0x7f08018b;
    public static final int common_zoom_big_selector=0x7f08018c;
    public static final int common_zoom_big_white_selector=0x7f08018d;
    /**
     * Nine values, 0x7f08018e to 0x7f080196, separate common_zoom_big_white_selector from this
     * field.
     */
    public static final int dark_back_arrow=0x7f080197;
    /**
     * Three more values, 0x7f080198 to 0x7f08019a, are skipped before this field.
     */
    public static final int design_bottom_navigation_item_background=0x7f08019b;
    public static final int design_fab_background=0x7f08019c;
    public static final int design_ic_visibility=0x7f08019d;
    public static final int design_ic_visibility_off=0x7f08019e;
    public static final int design_password_eye=0x7f08019f;
    public static final int design_snackbar_background=0x7f0801a0;
    /**
     * Five values, 0x7f0801a1 to 0x7f0801a5, are skipped after design_snackbar_background.
     */
    public static final int down_icon=0x7f0801a6;
    public static final int edit_text_bg=0x7f0801a8;
    public static final int et_cursor=0x7f0801a9;
    public static final int et_login_code=0x7f0801aa;
    public static final int et_search_bg=0x7f0801ab;
    /**
     * The name is used exactly as written. Its value, 0x7f0801ad, skips 0x7f0801ac after
     * et_search_bg.
     */
    public static final int fdfd=0x7f0801ad;
    /**
     * Six values, 0x7f0801ae to 0x7f0801b3, lie between fdfd and this field.
     */
    public static final int finger_green=0x7f0801b4;
    public static final int finger_grey=0x7f0801b5;
    public static final int finger_icon=0x7f0801b6;
    public static final int finger_red=0x7f0801b7;
    public static final int float_window_button_selector=0x7f0801b8;
    /**
     * Three values, 0x7f0801b9 to 0x7f0801bb, are skipped after float_window_button_selector.
     */
    public static final int g2_avchat_remote_voice_icon_selector=0x7f0801bc;
    /**
     * This is a blank final. The static block gives it 0x7f0801bd, directly after
     * g2_avchat_remote_voice_icon_selector at 0x7f0801bc. Since it is not a constant expression, a
     * branch on it must use if or else comparisons or a map, not a case label.
     */
    public static final int gender_female;
    /**
     * This is also a blank final. It receives 0x7f0801be in the static block, one above
     * gender_female and one below global_blue_round_box_4.
     */
    public static final int gender_male;
    public static final int global_blue_round_box_4=0x7f0801bf;
    /**
     * Three values, 0x7f0801c0 to 0x7f0801c2, are skipped before this field.
     */
    public static final int gray_radius=0x7f0801c3;
    /**
     * This is a blank final, set to 0x7f0801c4 in the static block, one above gray_radius. Readers
     * in other classes get it at run time instead of having it copied into them when they are
     * compiled.
     */
    public static final int gray_recycler_item_selector;
    /**
     * This is a blank final, set to 0x7f0801c5 in the static block. It closes the run 0x7f0801c3
     * to 0x7f0801c5 with no holes.
     */
    public static final int gray_search_bg;
    /**
     * Seven values, 0x7f0801c6 to 0x7f0801cc, lie between gray_search_bg and this field.
     */
    public static final int hosiptal_cert_icon_selected=0x7f0801cd;
    public static final int hospital_cert_icon=0x7f0801ce;
    public static final int hospital_file_update_icon=0x7f0801cf;
    public static final int hungup=0x7f0801d1;
    public static final int huzhou_ic_logo=0x7f0801d2;
    public static final int i_know_background=0x7f0801d3;
    public static final int ic_back=0x7f0801d7;
    public static final int ic_capture_bg=0x7f0801e0;
    public static final int ic_capture_btn_1=0x7f0801e1;
    public static final int ic_capture_delete=0x7f0801e2;
    public static final int ic_capture_light_off=0x7f0801e3;
    public static final int ic_capture_light_on=0x7f0801e4;
    public static final int ic_capture_switch=0x7f0801e5;
    public static final int ic_close=0x7f0801ef;
    public static final int ic_launcher_background=0x7f0801fa;
    public static final int ic_launcher_foreground=0x7f0801fb;
    public static final int ic_logo=0x7f0801fc;
    public static final int ic_mtrl_checked_circle=0x7f0801fd;
    public static final int ic_mtrl_chip_checked_black=0x7f0801fe;
    public static final int ic_mtrl_chip_checked_circle=0x7f0801ff;
    public static final int ic_mtrl_chip_close_circle=0x7f080200;
    public static final int ic_notification_logo=0x7f080201;
    public static final int ic_open=0x7f080202;
    public static final int ic_photo=0x7f080203;
    /**
     * This is a blank final, set to 0x7f08020c in the static block. Its value lies between
     * ic_photo at 0x7f080203 and icon_full at 0x7f08022d, so the static assignment keeps the
     * ascending order intact.
     */
    public static final int icon_addr_user_img;
    /**
     * Counting the blank final above, the values 0x7f080204 to 0x7f08020b and 0x7f08020d to
     * 0x7f08022c have no name in this class.
     */
    public static final int icon_full=0x7f08022d;
    public static final int icon_loading=0x7f080230;
    public static final int icon_message_histroy_record=0x7f080234;
    public static final int icon_message_histroy_record_greem=0x7f080235;
    public static final int icon_message_record_right_arrow=0x7f080236;
    public static final int icon_nim_mini=0x7f08023a;
    public static final int icon_photo_normal=0x7f080250;
    public static final int icon_report_horizontal=0x7f080254;
    public static final int icon_report_horizontal_selected=0x7f080255;
    public static final int icon_report_horizontal_selector=0x7f080256;
    public static final int icon_report_vertical=0x7f080257;
    public static final int icon_report_vertical_selected=0x7f080258;
    public static final int icon_report_vertical_selector=0x7f080259;
    public static final int icon_team_close_gray=0x7f080266;
    public static final int icon_video=0x7f08026c;
    public static final int image_choose_normal=0x7f08026e;
    public static final int image_choose_selected=0x7f08026f;
    public static final int image_choose_selector=0x7f080270;
    public static final int image_original_selected=0x7f080273;
    public static final int image_original_selector=0x7f080274;
    public static final int image_preview_choose_selected=0x7f080275;
    public static final int image_preview_choose_selector=0x7f080276;
    /**
     * Nineteen values, 0x7f080277 to 0x7f080289, are skipped after image_preview_choose_selector.
     */
    public static final int light_right_arrow=0x7f08028a;
    public static final int loading=0x7f08028c;
    public static final int login_btn_selector=0x7f080290;
    public static final int loginbtn_normal=0x7f080294;
    public static final int loginbtn_pressed=0x7f080295;
    /**
     * Twenty-seven values, 0x7f080296 to 0x7f0802b0, lie between loginbtn_pressed and this field.
     */
    public static final int med_nur_icon=0x7f0802b1;
    public static final int message_tip_bg=0x7f0802b4;
    public static final int mid_common_arrow_right=0x7f0802b5;
    public static final int mtrl_dialog_background=0x7f0802b7;
    public static final int mtrl_dropdown_arrow=0x7f0802b8;
    public static final int mtrl_ic_arrow_drop_down=0x7f0802b9;
    public static final int mtrl_ic_arrow_drop_up=0x7f0802ba;
    public static final int mtrl_ic_cancel=0x7f0802bb;
    public static final int mtrl_ic_error=0x7f0802bc;
    public static final int mtrl_popupmenu_background=0x7f0802bd;
    public static final int mtrl_popupmenu_background_dark=0x7f0802be;
    public static final int mtrl_tabs_default_indicator=0x7f0802bf;
    public static final int multi_select_bg=0x7f0802c0;
    public static final int multi_select_cancel_bg=0x7f0802c1;
    public static final int multi_select_ok_bg=0x7f0802c2;
    public static final int multi_select_switch_bg_selector=0x7f0802c3;
    public static final int multi_select_switch_normal=0x7f0802c4;
    public static final int multi_select_switch_pressed=0x7f0802c5;
    public static final int multi_select_text_color_selector=0x7f0802c6;
    public static final int navigation_empty_icon=0x7f0802c7;
    public static final int netease_edit_zoom_icon=0x7f0802ca;
    public static final int netease_edit_zoom_out_icon=0x7f0802cb;
    public static final int netease_group_head_img=0x7f0802cc;
    public static final int neteast_add_answer_bg=0x7f0802cd;
    public static final int neteast_add_answer_item_bg=0x7f0802ce;
    public static final int neteast_add_answer_item_selected_bg=0x7f0802cf;
    public static final int neteast_add_answer_text_selector=0x7f0802d0;
    public static final int neteast_close_fragment_icon=0x7f0802d1;
    public static final int neteast_common_word_item_selector=0x7f0802d2;
    public static final int neteast_common_words_bg=0x7f0802d3;
    public static final int neteast_common_words_selected_bg=0x7f0802d4;
    public static final int neteast_common_words_selector=0x7f0802d5;
    public static final int neteast_common_words_text_selector=0x7f0802d6;
    public static final int neteast_dialog_toast_bg=0x7f0802d7;
    public static final int neteast_doctor_default_image=0x7f0802d8;
    public static final int neteast_more_video_img=0x7f0802d9;
    public static final int neteast_notice_msg_bg=0x7f0802da;
    public static final int neteast_patient_female=0x7f0802db;
    public static final int neteast_patient_man=0x7f0802dc;
    public static final int neteast_video_down_icon=0x7f0802dd;
    public static final int nethos_camera_closed=0x7f0802de;
    public static final int nethos_common_words_icon=0x7f0802e2;
    public static final int nethos_default_uese_img=0x7f0802e3;
    /**
     * The values 0x7f0802e4 to 0x7f0802f3 are skipped first. network_grade_0 to network_grade_3
     * then hold consecutive values, so network_grade_0 + 2 equals network_grade_2 (0x7f0802f6)
     * today. That arithmetic rests only on the current ordering, whereas an array of the four
     * fields keeps working if any value moves.
     */
    public static final int network_grade_0=0x7f0802f4;
    public static final int network_grade_1=0x7f0802f5;
    public static final int network_grade_2=0x7f0802f6;
    public static final int network_grade_3=0x7f0802f7;
    public static final int network_invalid_icon=0x7f0802f8;
    public static final int new_bottom_to_top_black_shadow=0x7f0802f9;
    public static final int new_default_doctor_head_img=0x7f0802fa;
    public static final int new_left_to_right_shadow=0x7f0802fb;
    public static final int new_right_to_left_shadow=0x7f0802fc;
    public static final int new_top_to_bottom_black_shadow=0x7f0802fd;
    public static final int nim_actionbar_black_bg=0x7f0802fe;
    public static final int nim_actionbar_dark_back_icon=0x7f0802ff;
    public static final int nim_actionbar_dark_logo_icon=0x7f080300;
    public static final int nim_actionbar_nest_dark_logo=0x7f080301;
    public static final int nim_actionbar_search_dark_icon=0x7f080302;
    public static final int nim_actionbar_white_back_icon=0x7f080303;
    public static final int nim_admin_icon=0x7f080304;
    public static final int nim_align_bottom_green_btn_selector=0x7f080305;
    public static final int nim_arrow_right=0x7f080306;
    /**
     * The base name and its _1 to _3 variants take four consecutive values (0x7f080307 to
     * 0x7f08030a), with the same fragility as the network_grade run if they are indexed by offset.
     */
    public static final int nim_audio_animation_list_left=0x7f080307;
    public static final int nim_audio_animation_list_left_1=0x7f080308;
    public static final int nim_audio_animation_list_left_2=0x7f080309;
    public static final int nim_audio_animation_list_left_3=0x7f08030a;
    public static final int nim_audio_animation_list_right=0x7f08030b;
    public static final int nim_audio_animation_list_right_1=0x7f08030c;
    public static final int nim_audio_animation_list_right_2=0x7f08030d;
    public static final int nim_audio_animation_list_right_3=0x7f08030e;
    public static final int nim_avatar_default=0x7f08030f;
    public static final int nim_avatar_group=0x7f080310;
    public static final int nim_bg_edittext_rectangle=0x7f080311;
    public static final int nim_bg_edittext_rectangle_focused=0x7f080312;
    public static final int nim_bg_edittext_rectangle_normal=0x7f080313;
    public static final int nim_bg_message_tip=0x7f080314;
    public static final int nim_blue_edit_text_bg=0x7f080315;
    public static final int nim_bottom_divider_match_parent_selector=0x7f080316;
    public static final int nim_cameras=0x7f080317;
    public static final int nim_cameras_hover=0x7f080318;
    public static final int nim_cameras_selector=0x7f080319;
    public static final int nim_cancel_record_red_bg=0x7f08031a;
    public static final int nim_chatroom_robot_link_view_press_round=0x7f08031b;
    public static final int nim_chatroom_robot_link_view_round=0x7f08031c;
    public static final int nim_chatroom_robot_link_view_selector=0x7f08031d;
    public static final int nim_contact_checkbox_checked_green=0x7f08031e;
    public static final int nim_contact_checkbox_checked_grey=0x7f08031f;
    public static final int nim_contact_checkbox_unchecked=0x7f080320;
    public static final int nim_contact_hit_letter_bg=0x7f080321;
    public static final int nim_contact_letter_view_hit_point=0x7f080322;
    public static final int nim_contact_list_item_selecter=0x7f080323;
    public static final int nim_contact_select_dot_avatar=0x7f080324;
    public static final int nim_default_img=0x7f080325;
    public static final int nim_default_img_failed=0x7f080326;
    public static final int nim_dialog_toast_bg=0x7f080327;
    public static final int nim_dingding_phone_icon=0x7f080328;
    public static final int nim_easy_edit_text_dialog_bg=0x7f080329;
    public static final int nim_emoji_ck_bg=0x7f08032a;
    public static final int nim_emoji_del=0x7f08032b;
    public static final int nim_emoji_icon=0x7f08032c;
    public static final int nim_emoji_icon_inactive=0x7f08032d;
    public static final int nim_emoji_item_selector=0x7f08032e;
    /**
     * Values follow the written order of the names, not the numbers the names spell.
     * nim_explosion_one is 0x7f080332 while nim_explosion_two is 0x7f080334, so sorting these
     * fields by value does not give one, two, three.
     */
    public static final int nim_explosion=0x7f08032f;
    public static final int nim_explosion_five=0x7f080330;
    public static final int nim_explosion_four=0x7f080331;
    public static final int nim_explosion_one=0x7f080332;
    public static final int nim_explosion_three=0x7f080333;
    public static final int nim_explosion_two=0x7f080334;
    public static final int nim_g_download_progress_bar=0x7f080335;
    public static final int nim_g_download_progress_bar_bg=0x7f080336;
    public static final int nim_g_ic_failed_small=0x7f080337;
    public static final int nim_g_image_preview_white_btn_selecter=0x7f080338;
    public static final int nim_g_unread_badge=0x7f080339;
    public static final int nim_gray_edit_text_bg=0x7f08033a;
    public static final int nim_grey_delete_icon=0x7f08033b;
    public static final int nim_ic_failed=0x7f08033c;
    public static final int nim_ic_menu_normal=0x7f08033d;
    public static final int nim_ic_menu_pressed=0x7f08033e;
    public static final int nim_ic_menu_selector=0x7f08033f;
    public static final int nim_ic_message_actionbar_team=0x7f080340;
    public static final int nim_ic_trans_fail=0x7f080341;
    public static final int nim_icon_download_pause=0x7f080342;
    public static final int nim_icon_download_resume=0x7f080343;
    public static final int nim_icon_edit_delete=0x7f080344;
    public static final int nim_icon_reddot=0x7f080345;
    public static final int nim_image_default=0x7f080346;
    public static final int nim_image_download_failed=0x7f080347;
    public static final int nim_list_item_bg_selecter=0x7f080348;
    public static final int nim_list_item_selector=0x7f080349;
    public static final int nim_loading_small_white=0x7f08034a;
    public static final int nim_location_bk=0x7f08034b;
    public static final int nim_main_tab_new_message_notify=0x7f08034c;
    public static final int nim_master_icon=0x7f08034d;
    public static final int nim_message_activity_top_tip=0x7f08034e;
    public static final int nim_message_audio_playing_left_blue_bg=0x7f08034f;
    public static final int nim_message_audio_playing_right_blue_bg=0x7f080350;
    public static final int nim_message_button_bottom_add_selector=0x7f080351;
    public static final int nim_message_button_bottom_audio_selector=0x7f080352;
    public static final int nim_message_button_bottom_emoji_selector=0x7f080353;
    public static final int nim_message_button_bottom_send_selector=0x7f080354;
    public static final int nim_message_button_bottom_text_selector=0x7f080355;
    public static final int nim_message_dingding=0x7f080356;
    public static final int nim_message_dingding_pressed=0x7f080357;
    public static final int nim_message_dingding_selector=0x7f080358;
    public static final int nim_message_finish_visit=0x7f080359;
    public static final int nim_message_finish_visit_pressed=0x7f08035a;
    public static final int nim_message_finish_visit_selector=0x7f08035b;
    public static final int nim_message_free_fuzhen_normal=0x7f08035c;
    public static final int nim_message_free_fuzhen_pressed=0x7f08035d;
    public static final int nim_message_free_fuzhen_selector=0x7f08035e;
    public static final int nim_message_hospital_cert_selector=0x7f08035f;
    public static final int nim_message_input_bg=0x7f080360;
    public static final int nim_message_input_edittext_box=0x7f080361;
    public static final int nim_message_input_edittext_box_pressed=0x7f080362;
    public static final int nim_message_input_emotion=0x7f080363;
    public static final int nim_message_input_emotion_pressed=0x7f080364;
    public static final int nim_message_input_keyboard=0x7f080365;
    public static final int nim_message_input_keyboard_pressed=0x7f080366;
    public static final int nim_message_input_plus=0x7f080367;
    public static final int nim_message_input_plus_pressed=0x7f080368;
    public static final int nim_message_input_send_normal=0x7f080369;
    public static final int nim_message_input_send_pressed=0x7f08036a;
    public static final int nim_message_input_voice_normal=0x7f08036b;
    public static final int nim_message_input_voice_pressed=0x7f08036c;
    public static final int nim_message_item_green_right_selector=0x7f08036d;
    public static final int nim_message_item_left_selector=0x7f08036e;
    public static final int nim_message_item_right_selector=0x7f08036f;
    public static final int nim_message_item_round_bg=0x7f080370;
    public static final int nim_message_left_white_bg=0x7f080371;
    public static final int nim_message_left_white_bg_new=0x7f080372;
    public static final int nim_message_left_white_bg_pressed=0x7f080373;
    public static final int nim_message_left_white_bg_pressed_new=0x7f080374;
    public static final int nim_message_nethos_register=0x7f080375;
    public static final int nim_message_nethos_register_pressed=0x7f080376;
    public static final int nim_message_nethos_register_selector=0x7f080377;
    public static final int nim_message_open_inspection=0x7f080378;
    public static final int nim_message_open_inspection_select=0x7f080379;
    public static final int nim_message_open_inspection_selector=0x7f08037a;
    public static final int nim_message_patient_notice_bg=0x7f08037b;
    public static final int nim_message_plus_location_normal=0x7f08037c;
    public static final int nim_message_plus_location_pressed=0x7f08037d;
    public static final int nim_message_plus_location_selector=0x7f08037e;
    public static final int nim_message_plus_photo_normal=0x7f08037f;
    public static final int nim_message_plus_photo_pressed=0x7f080380;
    public static final int nim_message_plus_photo_selector=0x7f080381;
    public static final int nim_message_plus_video_normal=0x7f080382;
    public static final int nim_message_plus_video_pressed=0x7f080383;
    public static final int nim_message_plus_video_selector=0x7f080384;
    public static final int nim_message_return_visit=0x7f080385;
    public static final int nim_message_return_visit_pressed=0x7f080386;
    public static final int nim_message_return_visit_selector=0x7f080387;
    public static final int nim_message_right_blue_bg=0x7f080388;
    public static final int nim_message_right_blue_bg_new=0x7f080389;
    public static final int nim_message_right_blue_bg_pressed=0x7f08038a;
    public static final int nim_message_right_blue_bg_selected_new=0x7f08038b;
    public static final int nim_message_right_green_bg_new=0x7f08038c;
    public static final int nim_message_right_green_bg_selected_new=0x7f08038d;
    public static final int nim_message_take_photo_selector=0x7f08038e;
    public static final int nim_message_transfer=0x7f08038f;
    public static final int nim_message_transfer_pressed=0x7f080390;
    public static final int nim_message_transfer_selector=0x7f080391;
    public static final int nim_message_unread_news_icon_normal=0x7f080392;
    public static final int nim_message_unread_news_icon_pressed=0x7f080393;
    public static final int nim_message_unread_news_icon_selector=0x7f080394;
    public static final int nim_message_video_file_normal=0x7f080395;
    public static final int nim_message_video_file_pressed=0x7f080396;
    public static final int nim_message_video_file_selector=0x7f080397;
    public static final int nim_message_video_selector=0x7f080398;
    public static final int nim_message_view_bottom=0x7f080399;
    public static final int nim_message_write_mr=0x7f08039a;
    public static final int nim_message_write_mr_pressed=0x7f08039b;
    public static final int nim_message_write_mr_selector=0x7f08039c;
    public static final int nim_message_write_order=0x7f08039d;
    public static final int nim_message_write_report=0x7f08039e;
    public static final int nim_message_write_report_selected=0x7f08039f;
    public static final int nim_message_write_report_selector=0x7f0803a0;
    public static final int nim_messages_list_empty_bg=0x7f0803a1;
    /**
     * nim_min_icon (0x7f0803a2) and nim_moon_page_selected (0x7f0803a3) are adjacent by value only
     * because of where their names fall in the list.
     */
    public static final int nim_min_icon=0x7f0803a2;
    public static final int nim_moon_page_selected=0x7f0803a3;
    public static final int nim_moon_page_unselected=0x7f0803a4;
    public static final int nim_music_icon_play=0x7f0803a5;
    public static final int nim_new_message_notify=0x7f0803a6;
    public static final int nim_nim_action_bar_button_selector=0x7f0803a7;
    public static final int nim_picker_image_normal=0x7f0803a8;
    public static final int nim_picker_image_selected=0x7f0803a9;
    public static final int nim_picker_orignal_checked=0x7f0803aa;
    public static final int nim_picker_orignal_normal=0x7f0803ab;
    public static final int nim_picker_preview_btn_selector=0x7f0803ac;
    public static final int nim_picker_preview_disable=0x7f0803ad;
    public static final int nim_picker_preview_normal=0x7f0803ae;
    public static final int nim_picker_preview_pressed=0x7f0803af;
    public static final int nim_picker_preview_unselected=0x7f0803b0;
    public static final int nim_placeholder_normal_impl=0x7f0803b1;
    public static final int nim_placeholder_video_impl=0x7f0803b2;
    public static final int nim_play_btn_select=0x7f0803b3;
    public static final int nim_popup_menu_bg=0x7f0803b4;
    public static final int nim_popup_menu_item_black_selector=0x7f0803b5;
    public static final int nim_popup_menu_item_selector=0x7f0803b6;
    public static final int nim_portrait_mask_round=0x7f0803b7;
    public static final int nim_portrait_mask_square=0x7f0803b8;
    public static final int nim_progress_bar_background=0x7f0803b9;
    public static final int nim_progress_bar_foreground=0x7f0803ba;
    public static final int nim_progress_small_white=0x7f0803bb;
    public static final int nim_recent_contact_ic_sending=0x7f0803bc;
    public static final int nim_recent_contact_sticky_selecter=0x7f0803bd;
    public static final int nim_record_start=0x7f0803be;
    public static final int nim_record_video=0x7f0803bf;
    public static final int nim_red_round_button=0x7f0803c0;
    public static final int nim_red_round_button_pressed=0x7f0803c1;
    public static final int nim_red_round_button_selector=0x7f0803c2;
    public static final int nim_robot_link_view_bg=0x7f0803c3;
    public static final int nim_robot_link_view_press_bg=0x7f0803c4;
    public static final int nim_robot_link_view_press_round=0x7f0803c5;
    public static final int nim_robot_link_view_round=0x7f0803c6;
    public static final int nim_robot_link_view_selector=0x7f0803c7;
    public static final int nim_sample_footer_loading=0x7f0803c8;
    public static final int nim_sample_footer_loading_progress=0x7f0803c9;
    public static final int nim_scrollbar_handle_holo_dark=0x7f0803ca;
    public static final int nim_section_choose_all_selector=0x7f0803cb;
    public static final int nim_selector_capture_light=0x7f0803cc;
    public static final int nim_selector_grid_camera_bg=0x7f0803cd;
    public static final int nim_selector_widget_video_view_full_bg=0x7f0803ce;
    public static final int nim_semitransparency_selector=0x7f0803cf;
    public static final int nim_shape_gradient_black=0x7f0803d0;
    /**
     * The toggle names share a stem yet are three unrelated ints to this class: 0x7f0803d1,
     * 0x7f0803d2 and 0x7f0803d3.
     */
    public static final int nim_slide_toggle=0x7f0803d1;
    public static final int nim_slide_toggle_off=0x7f0803d2;
    public static final int nim_slide_toggle_on=0x7f0803d3;
    public static final int nim_sticker_button_background_normal_layer_list=0x7f0803d4;
    public static final int nim_sticker_button_background_pressed_layer_list=0x7f0803d5;
    public static final int nim_take_photo=0x7f0803d6;
    public static final int nim_take_photo_pressed=0x7f0803d7;
    public static final int nim_team_admin_icon=0x7f0803d8;
    public static final int nim_team_create_btn=0x7f0803d9;
    public static final int nim_team_create_btn_pressed=0x7f0803da;
    public static final int nim_team_create_btn_selector=0x7f0803db;
    public static final int nim_team_member_add_normal=0x7f0803dc;
    public static final int nim_team_member_add_pressed=0x7f0803dd;
    public static final int nim_team_member_add_selector=0x7f0803de;
    public static final int nim_team_member_delete_normal=0x7f0803df;
    public static final int nim_team_member_delete_pressed=0x7f0803e0;
    public static final int nim_team_member_delete_selector=0x7f0803e1;
    public static final int nim_team_member_item_delete_icon=0x7f0803e2;
    public static final int nim_team_owner_icon=0x7f0803e3;
    public static final int nim_touch_bg=0x7f0803e4;
    public static final int nim_unsupport_mime_type=0x7f0803e5;
    public static final int nim_video=0x7f0803e6;
    public static final int nim_video_capture_start_btn=0x7f0803e7;
    public static final int nim_video_capture_stop_btn=0x7f0803e8;
    public static final int nim_video_play_icon=0x7f0803e9;
    public static final int nim_video_play_icon_pressed=0x7f0803ea;
    public static final int nim_video_play_icon_selector=0x7f0803eb;
    public static final int nim_video_selected=0x7f0803ec;
    public static final int nim_view_pager_indicator_selector=0x7f0803ed;
    public static final int nim_voice=0x7f0803ee;
    public static final int nim_watch_video_download_progress_background=0x7f0803ef;
    public static final int nim_watch_video_download_progress_foreground=0x7f0803f0;
    public static final int nim_write_order=0x7f0803f1;
    public static final int nim_write_order_selected=0x7f0803f2;
    public static final int nim_zoom_message_button_bottom_send_selector=0x7f0803f3;
    public static final int no_content_img=0x7f0803f4;
    public static final int notification_action_background=0x7f0803f5;
    public static final int notification_bg=0x7f0803f6;
    public static final int notification_bg_low=0x7f0803f7;
    public static final int notification_bg_low_normal=0x7f0803f8;
    public static final int notification_bg_low_pressed=0x7f0803f9;
    public static final int notification_bg_normal=0x7f0803fa;
    public static final int notification_bg_normal_pressed=0x7f0803fb;
    public static final int notification_icon_background=0x7f0803fc;
    public static final int notification_template_icon_bg=0x7f0803fd;
    public static final int notification_template_icon_low_bg=0x7f0803fe;
    public static final int notification_tile_bg=0x7f0803ff;
    public static final int notify_panel_notification_icon_bg=0x7f080400;
    /**
     * Six values, 0x7f080401 to 0x7f080406, are skipped after notify_panel_notification_icon_bg.
     */
    public static final int nurse_red_bg_color=0x7f080407;
    public static final int nurse_tran_bg_color=0x7f080408;
    /**
     * Skips 0x7f080409 between the two nurse colour fields.
     */
    public static final int nurse_yellow_bg_color=0x7f08040a;
    /**
     * Five values, 0x7f08040b to 0x7f08040f, are skipped before this field.
     */
    public static final int order_top_light_bg=0x7f080410;
    /**
     * Five more values, 0x7f080411 to 0x7f080415, are skipped after order_top_light_bg.
     */
    public static final int patient_allergy=0x7f080416;
    public static final int patient_blood_icon=0x7f080417;
    public static final int patient_check_report=0x7f080419;
    public static final int patient_default_men=0x7f08041d;
    public static final int patient_default_women=0x7f08041e;
    public static final int patient_disease_history=0x7f08041f;
    public static final int patient_doctor_advice=0x7f080420;
    public static final int patient_follow_icon=0x7f080421;
    public static final int patient_list_icon=0x7f080424;
    public static final int patient_lists_icon=0x7f080425;
    public static final int patient_lists_icon_selected=0x7f080426;
    public static final int patient_more_info=0x7f080427;
    public static final int patient_operater_history=0x7f080428;
    /**
     * Six values, 0x7f080429 to 0x7f08042e, lie between patient_operater_history and this field.
     */
    public static final int patient_test_report=0x7f08042f;
    public static final int patient_un_follow=0x7f080430;
    /**
     * The fourteen pda_patient_page fields take an unbroken run from 0x7f080435 to 0x7f080442.
     * Even so, each must be referenced by name rather than reached by offset.
     */
    public static final int pda_patient_page_admission_assessment_icon=0x7f080435;
    public static final int pda_patient_page_basic_info=0x7f080436;
    public static final int pda_patient_page_blood_list_icon=0x7f080437;
    public static final int pda_patient_page_catheter_manage_icon=0x7f080438;
    public static final int pda_patient_page_grading_nursing_round_icon=0x7f080439;
    public static final int pda_patient_page_health_education_icon=0x7f08043a;
    public static final int pda_patient_page_monitor_icon=0x7f08043b;
    public static final int pda_patient_page_nursing_assessment_icon=0x7f08043c;
    public static final int pda_patient_page_nursing_record_icon=0x7f08043d;
    public static final int pda_patient_page_operation_transfer_icon=0x7f08043e;
    public static final int pda_patient_page_order_perform_icon=0x7f08043f;
    public static final int pda_patient_page_patrol_record_icon=0x7f080440;
    public static final int pda_patient_page_tizhen_icon=0x7f080441;
    public static final int pda_patient_page_transfusion_round_icon=0x7f080442;
    public static final int perpetual_time_select_bg_selector=0x7f080443;
    public static final int perpetual_time_selector_text_selector=0x7f080444;
    public static final int perprtual_date_bottom_bg=0x7f080446;
    public static final int perprtual_date_top_bg=0x7f080447;
    public static final int qq_refresh_success=0x7f08044f;
    /**
     * This is a blank final, set to 0x7f080454 in the static block. Four values, 0x7f080450 to
     * 0x7f080453, are skipped after qq_refresh_success, and the next field, remote_voice_off, is
     * 0x7f080455.
     */
    public static final int recycler_item_selector;
    public static final int remote_voice_off=0x7f080455;
    public static final int remote_voice_on=0x7f080456;
    /**
     * Six values, 0x7f080457 to 0x7f08045c, are skipped after remote_voice_on.
     */
    public static final int scheduling_right_slide=0x7f08045d;
    /**
     * Twenty-seven values, 0x7f08045e to 0x7f080478, are skipped before this field.
     */
    public static final int select_tv_bg=0x7f080479;
    /**
     * A wide gap follows: from select_tv_bg at 0x7f080479 to this field at 0x7f0804f0, the 118
     * values 0x7f08047a to 0x7f0804ef have no name here.
     */
    public static final int shape_bg_patient_nursing_class_first=0x7f0804f0;
    public static final int shape_bg_patient_nursing_class_intensive=0x7f0804f1;
    public static final int shape_bg_patient_nursing_class_second=0x7f0804f2;
    public static final int shape_bg_patient_nursing_class_special=0x7f0804f3;
    public static final int shape_bg_patient_nursing_class_third=0x7f0804f4;
    public static final int shape_bg_patient_nursing_other=0x7f0804f5;
    /**
     * Thirty-nine values, 0x7f0804f6 to 0x7f08051c, lie between shape_bg_patient_nursing_other and
     * this field.
     */
    public static final int shape_circle_green=0x7f08051d;
    /**
     * Twenty-one values, 0x7f08051e to 0x7f080532, are skipped after shape_circle_green.
     */
    public static final int stc_bg=0x7f080533;
    /**
     * The t_avchat fields run without holes from 0x7f080535 to 0x7f080556. Like the avchat sets
     * above, they are independent constants, whatever the suffix.
     */
    public static final int t_avchat_avatar_default=0x7f080535;
    public static final int t_avchat_camera=0x7f080536;
    public static final int t_avchat_camera_mute=0x7f080537;
    public static final int t_avchat_camera_mute_pressed=0x7f080538;
    public static final int t_avchat_camera_mute_selector=0x7f080539;
    public static final int t_avchat_camera_pressed=0x7f08053a;
    public static final int t_avchat_camera_selector=0x7f08053b;
    public static final int t_avchat_disable_user_audio=0x7f08053c;
    public static final int t_avchat_disable_user_audio_disable=0x7f08053d;
    public static final int t_avchat_disable_user_audio_pressed=0x7f08053e;
    public static final int t_avchat_disable_user_audio_selector=0x7f08053f;
    public static final int t_avchat_hangup=0x7f080540;
    public static final int t_avchat_hangup_pressed=0x7f080541;
    public static final int t_avchat_hangup_selector=0x7f080542;
    public static final int t_avchat_loading=0x7f080543;
    public static final int t_avchat_microphone=0x7f080544;
    public static final int t_avchat_microphone_mute=0x7f080545;
    public static final int t_avchat_microphone_mute_pressed=0x7f080546;
    public static final int t_avchat_microphone_mute_selector=0x7f080547;
    public static final int t_avchat_microphone_pressed=0x7f080548;
    public static final int t_avchat_microphone_selector=0x7f080549;
    public static final int t_avchat_speaker_mute_selector=0x7f08054a;
    public static final int t_avchat_speaker_selector=0x7f08054b;
    public static final int t_avchat_switch_camera=0x7f08054c;
    public static final int t_avchat_switch_camera_pressed=0x7f08054d;
    public static final int t_avchat_switch_camera_selector=0x7f08054e;
    public static final int t_avchat_voice_mute=0x7f08054f;
    public static final int t_avchat_voice_mute_pressed=0x7f080550;
    public static final int t_avchat_voice_normal=0x7f080551;
    public static final int t_avchat_voice_normal_pressed=0x7f080552;
    public static final int t_avchat_volume=0x7f080553;
    public static final int t_avchat_volume_mute=0x7f080554;
    public static final int t_avchat_volume_mute_pressed=0x7f080555;
    public static final int t_avchat_volume_pressed=0x7f080556;
    public static final int team_member_bg=0x7f080557;
    /**
     * Four values, 0x7f080558 to 0x7f08055b, are skipped after team_member_bg.
     */
    public static final int test_custom_background=0x7f08055c;
    public static final int text_corsur_drawable=0x7f08055f;
    public static final int text_switch_bg=0x7f080560;
    public static final int text_switch_text_bg=0x7f080561;
    public static final int text_switch_text_disable_bg=0x7f080562;
    /**
     * Four values, 0x7f080563 to 0x7f080566, are skipped after text_switch_text_disable_bg.
     */
    public static final int tooltip_frame_dark=0x7f080567;
    public static final int tooltip_frame_light=0x7f080568;
    public static final int top_bg_full=0x7f080569;
    public static final int twitter_pull_arrow=0x7f08056a;
    public static final int twitter_pull_arrow_white=0x7f08056b;
    /**
     * Five values, 0x7f08056c to 0x7f080570, are skipped after twitter_pull_arrow_white.
     */
    public static final int up_icon=0x7f080571;
    /**
     * Skips 0x7f080572 after up_icon.
     */
    public static final int upsdk_btn_emphasis_normal_layer=0x7f080573;
    public static final int upsdk_cancel_bg=0x7f080574;
    public static final int upsdk_cancel_normal=0x7f080575;
    public static final int upsdk_cancel_pressed_bg=0x7f080576;
    public static final int upsdk_third_download_bg=0x7f080577;
    public static final int upsdk_update_all_button=0x7f080578;
    public static final int uptodate_icon=0x7f080579;
    public static final int video_audio_mode_switch_bg=0x7f08057a;
    public static final int video_audio_mode_switch_bg_normal=0x7f08057b;
    public static final int video_audio_mode_switch_bg_pressed=0x7f08057c;
    public static final int video_call_bg=0x7f08057d;
    public static final int video_icon=0x7f08057e;
    public static final int video_to_audio=0x7f08057f;
    /**
     * Skips 0x7f080580 after video_to_audio.
     */
    public static final int voice_off=0x7f080581;
    public static final int voice_on=0x7f080582;
    /**
     * Two values, 0x7f080583 and 0x7f080584, are skipped after voice_on.
     */
    public static final int white_back_icon=0x7f080585;
    public static final int white_radius=0x7f080586;
    /**
     * The name is used exactly as written. Its value, 0x7f080587, is the second highest in the
     * class.
     */
    public static final int xxxxx=0x7f080587;
    /**
     * This is the highest value, 0x7f080588, or 2131232136 in decimal. The span from 0x7f080009 to
     * here covers 1408 values, but only 820 fields are declared, so 588 numbers inside the range
     * have no name in this class.
     */
    public static final int xys_ic_logo=0x7f080588;

    static {
        // Runs once, during class initialization. It gives each of the seven blank finals its only
        // value. Their order here does not matter among themselves, but each blank final declared
        // above needs exactly one assignment in this block, or compilation fails.
        common_search_icon=0x7f080162;
        // 0x7f0801bd sits one below gender_male, which keeps the gender pair in the same order as
        // their declarations.
        gender_female=0x7f0801bd;
        // 0x7f0801be sits directly below global_blue_round_box_4 at 0x7f0801bf.
        gender_male=0x7f0801be;
        // 0x7f0801c4 fills the slot between gray_radius (0x7f0801c3) and gray_search_bg.
        gray_recycler_item_selector=0x7f0801c4;
        // 0x7f0801c5 is one above gray_recycler_item_selector and below
        // hosiptal_cert_icon_selected at 0x7f0801cd.
        gray_search_bg=0x7f0801c5;
        // 0x7f08020c falls inside the gap between ic_photo (0x7f080203) and icon_full
        // (0x7f08022d).
        icon_addr_user_img=0x7f08020c;
        // 0x7f080454 is one below remote_voice_off. Code that ran inside this class's own
        // initialization before this assignment would still see the default 0, although nothing in
        // this class reads the field.
        recycler_item_selector=0x7f080454;
    }

    /**
     * Private and empty, so no instance can be created from outside, and all access goes through
     * the static fields.
     */
    private R$drawable() {}
}
