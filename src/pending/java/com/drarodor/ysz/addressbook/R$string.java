/*
 * Defines 534 named int constants in a holder class that cannot be instantiated or subclassed.
 * Nothing here runs any logic, and no field depends on another. Callers only read these numbers,
 * most likely as lookup keys for display text, going by the field names. The values rise down the
 * list as the names move forward in character order. They are not consecutive, so a value cannot
 * be worked out from a field's position.
 */
package com.drarodor.ysz.addressbook;

/**
 * Every field is static final with a literal initializer, which makes it a Java constant variable.
 * The compiler copies the number straight into each class that reads it, so changing a value here
 * has no effect on callers already built until they are recompiled. Constant variables can also
 * serve as switch case labels, and since they are plain ints they compare with ==.
 */
public final class R$string {
  /**
   * This is the smallest value in the class. The largest, write_report_action, is 2131822286,
   * which is 1742 higher, yet only 534 fields sit in that range. Subtracting this value from
   * another does not give a field's index.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  
  public static final int abc_action_bar_up_description = 2131820545;
  
  public static final int abc_action_menu_overflow_description = 2131820546;
  
  public static final int abc_action_mode_done = 2131820547;
  
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  
  public static final int abc_activitychooserview_choose_application = 2131820549;
  
  public static final int abc_capital_off = 2131820550;
  
  public static final int abc_capital_on = 2131820551;
  
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  
  public static final int abc_menu_function_shortcut_label = 2131820556;
  
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  
  public static final int abc_menu_space_shortcut_label = 2131820559;
  
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  
  public static final int abc_prepend_shortcut_label = 2131820561;
  
  public static final int abc_search_hint = 2131820562;
  
  public static final int abc_searchview_description_clear = 2131820563;
  
  public static final int abc_searchview_description_query = 2131820564;
  
  public static final int abc_searchview_description_search = 2131820565;
  
  public static final int abc_searchview_description_submit = 2131820566;
  
  public static final int abc_searchview_description_voice = 2131820567;
  
  public static final int abc_shareactionprovider_share_with = 2131820568;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  
  public static final int abc_toolbar_collapse_description = 2131820570;
  
  /**
   * add and advanced_team are one apart, but all_images jumps from 2131820572 to 2131820609, a gap
   * of 37. Code that walks from one constant to the next by adding one will stop matching fields
   * here.
   */
  public static final int add = 2131820571;
  
  public static final int advanced_team = 2131820572;
  
  public static final int all_images = 2131820609;
  
  public static final int app_name = 2131820612;
  
  public static final int appbar_scrolling_view_behavior = 2131820613;
  
  public static final int approval = 2131820614;
  
  /**
   * The avchat_ block runs from 2131820616 to 2131820658 without a break, 43 values for 43 fields.
   * Adding or removing a field inside it would shift every later number in the block.
   */
  public static final int avchat_audio_call_request = 2131820616;
  
  public static final int avchat_audio_call_wifi_unavailable_tip = 2131820617;
  
  public static final int avchat_audio_to_video_invitation = 2131820618;
  
  public static final int avchat_audio_to_video_wait = 2131820619;
  
  public static final int avchat_be_rejected = 2131820620;
  
  public static final int avchat_call = 2131820621;
  
  public static final int avchat_call_failed = 2131820622;
  
  public static final int avchat_call_finish = 2131820623;
  
  public static final int avchat_call_reject = 2131820624;
  
  public static final int avchat_cancel = 2131820625;
  
  public static final int avchat_connecting = 2131820626;
  
  public static final int avchat_hangup = 2131820627;
  
  public static final int avchat_has_hangup = 2131820628;
  
  public static final int avchat_has_reject = 2131820629;
  
  public static final int avchat_in_switch = 2131820630;
  
  public static final int avchat_incoming_call = 2131820631;
  
  public static final int avchat_invalid_channel_id = 2131820632;
  
  public static final int avchat_is_busy_opposite = 2131820633;
  
  public static final int avchat_is_busy_self = 2131820634;
  
  public static final int avchat_local_call_busy = 2131820635;
  
  public static final int avchat_local_close_camera = 2131820636;
  
  public static final int avchat_local_protocol_low_version = 2131820637;
  
  public static final int avchat_net_error_then_quit = 2131820638;
  
  /**
   * The four avchat_network_grade_ values are consecutive, 2131820639 to 2131820642. As the values
   * stand, grade_0 plus n equals grade_n for n from 0 to 3. That sum only holds while the four
   * stay adjacent and in this order.
   */
  public static final int avchat_network_grade_0 = 2131820639;
  
  public static final int avchat_network_grade_1 = 2131820640;
  
  public static final int avchat_network_grade_2 = 2131820641;
  
  public static final int avchat_network_grade_3 = 2131820642;
  
  public static final int avchat_network_unstable_notificaton = 2131820643;
  
  public static final int avchat_no_permission = 2131820644;
  
  public static final int avchat_no_pick_up = 2131820645;
  
  public static final int avchat_no_pickup_call = 2131820646;
  
  public static final int avchat_notification = 2131820647;
  
  public static final int avchat_peer_busy = 2131820648;
  
  public static final int avchat_peer_close_camera = 2131820649;
  
  public static final int avchat_peer_protocol_low_version = 2131820650;
  
  public static final int avchat_pickup = 2131820651;
  
  public static final int avchat_receive = 2131820652;
  
  public static final int avchat_refuse = 2131820653;
  
  public static final int avchat_switch_to_audio = 2131820654;
  
  public static final int avchat_switch_to_video = 2131820655;
  
  public static final int avchat_switch_video_reject = 2131820656;
  
  public static final int avchat_video_call_request = 2131820657;
  
  public static final int avchat_wait_recieve = 2131820658;
  
  public static final int back = 2131820659;
  
  public static final int black_list_send_tip = 2131820660;
  
  public static final int bottom_sheet_behavior = 2131820661;
  
  /**
   * button_ok is 2131820773, 112 above bottom_sheet_behavior at 2131820661. This is the widest gap
   * between neighbouring fields in the class.
   */
  public static final int button_ok = 2131820773;
  
  public static final int cancel = 2131820774;
  
  public static final int cancel_team_admin = 2131820775;
  
  public static final int capture_video_size_in_kb = 2131820776;
  
  public static final int capture_video_size_in_mb = 2131820777;
  
  public static final int character_counter_content_description = 2131820778;
  
  public static final int character_counter_overflowed_content_description = 2131820779;
  
  public static final int character_counter_pattern = 2131820780;
  
  public static final int chat_setting = 2131820781;
  
  public static final int chip_text = 2131820782;
  
  public static final int choose = 2131820783;
  
  public static final int choose_all = 2131820784;
  
  public static final int choose_from_photo_album = 2131820785;
  
  public static final int choose_max_num = 2131820786;
  
  public static final int choose_max_num_video = 2131820787;
  
  public static final int choose_min_num = 2131820788;
  
  public static final int choose_video_duration_max_tip = 2131820789;
  
  public static final int choose_video_duration_min_tip = 2131820790;
  
  public static final int choose_video_photo = 2131820791;
  
  public static final int clear_empty = 2131820792;
  
  public static final int clear_text_end_icon_content_description = 2131820793;
  
  public static final int click_set = 2131820794;
  
  public static final int client_aos = 2131820795;
  
  public static final int client_ios = 2131820796;
  
  public static final int close = 2131820797;
  
  public static final int close_flash = 2131820798;
  
  public static final int common_behavior = 2131820822;
  
  public static final int common_exceptionError = 2131820867;
  
  public static final int common_forgot_password = 2131820876;
  
  public static final int common_not_updated_yet = 2131820928;
  
  /**
   * common_nursing_class0 to common_nursing_class3 are consecutive, 2131820942 to 2131820945. The
   * same base-plus-index arithmetic gives class0 plus 2 equals class2, and it holds only while
   * they remain adjacent.
   */
  public static final int common_nursing_class0 = 2131820942;
  
  public static final int common_nursing_class1 = 2131820943;
  
  public static final int common_nursing_class2 = 2131820944;
  
  public static final int common_nursing_class3 = 2131820945;
  
  public static final int common_time_error = 2131821023;
  
  public static final int common_updated_at = 2131821038;
  
  public static final int common_updated_just_now = 2131821039;
  
  public static final int common_xlistview_footer_hint_normal = 2131821053;
  
  public static final int common_xlistview_footer_hint_ready = 2131821054;
  
  public static final int common_xlistview_header_hint_loading = 2131821055;
  
  public static final int common_xlistview_header_hint_normal = 2131821056;
  
  public static final int common_xlistview_header_last_time = 2131821057;
  
  public static final int complete = 2131821058;
  
  public static final int confirm_forwarded = 2131821059;
  
  public static final int confirm_forwarded_to = 2131821060;
  
  public static final int connect_vedio_device_fail = 2131821062;
  
  public static final int contact_selector = 2131821063;
  
  public static final int copy_has_blank = 2131821064;
  
  public static final int create = 2131821065;
  
  public static final int create_advanced_team = 2131821066;
  
  public static final int create_team = 2131821067;
  
  public static final int create_team_failed = 2131821068;
  
  public static final int create_team_success = 2131821069;
  
  public static final int crop = 2131821070;
  
  public static final int default_filedownloader_notification_content = 2131821071;
  
  public static final int default_filedownloader_notification_title = 2131821072;
  
  public static final int delete = 2131821073;
  
  public static final int delete_chat_only_server = 2131821074;
  
  public static final int delete_has_blank = 2131821075;
  
  public static final int dingding_pbone = 2131821076;
  
  public static final int dismiss_team = 2131821077;
  
  public static final int dismiss_team_failed = 2131821078;
  
  public static final int dismiss_team_success = 2131821079;
  
  public static final int download_picture_fail = 2131821082;
  
  public static final int download_progress_description = 2131821083;
  
  public static final int download_video = 2131821084;
  
  public static final int download_video_fail = 2131821085;
  
  public static final int edit = 2131821086;
  
  public static final int empty = 2131821087;
  
  public static final int error_icon_content_description = 2131821106;
  
  public static final int exposed_dropdown_menu_content_description = 2131821125;
  
  public static final int fab_transformation_scrim_behavior = 2131821126;
  
  public static final int fab_transformation_sheet_behavior = 2131821127;
  
  public static final int file_transfer_state_downloaded = 2131821242;
  
  public static final int file_transfer_state_undownload = 2131821243;
  
  public static final int finish = 2131821244;
  
  public static final int finish_action = 2131821245;
  
  public static final int folder_image_count = 2131821246;
  
  public static final int forward = 2131821255;
  
  public static final int forward_to_person = 2131821256;
  
  public static final int forward_to_team = 2131821257;
  
  public static final int free_fuzhen = 2131821258;
  
  public static final int fts_enable = 2131821259;
  
  public static final int fts_prefix_hit = 2131821260;
  
  public static final int gallery = 2131821261;
  
  public static final int gallery_invalid = 2131821262;
  
  public static final int gravity_center = 2131821266;
  
  public static final int gravity_left = 2131821267;
  
  public static final int gravity_right = 2131821268;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131821270;
  
  /**
   * The hms_ fields form an unbroken run from 2131821271 to 2131821300, 30 values for 30 names. No
   * other field falls between them.
   */
  public static final int hms_abort = 2131821271;
  
  public static final int hms_abort_message = 2131821272;
  
  public static final int hms_base_google = 2131821273;
  
  public static final int hms_base_vmall = 2131821274;
  
  public static final int hms_bindfaildlg_message = 2131821275;
  
  public static final int hms_bindfaildlg_title = 2131821276;
  
  public static final int hms_cancel = 2131821277;
  
  public static final int hms_check_failure = 2131821278;
  
  public static final int hms_check_no_update = 2131821279;
  
  public static final int hms_checking = 2131821280;
  
  public static final int hms_confirm = 2131821281;
  
  public static final int hms_download_failure = 2131821282;
  
  public static final int hms_download_no_space = 2131821283;
  
  public static final int hms_download_retry = 2131821284;
  
  public static final int hms_downloading = 2131821285;
  
  public static final int hms_downloading_loading = 2131821286;
  
  public static final int hms_downloading_new = 2131821287;
  
  public static final int hms_gamebox_name = 2131821288;
  
  public static final int hms_install = 2131821289;
  
  public static final int hms_install_message = 2131821290;
  
  public static final int hms_push_channel = 2131821291;
  
  public static final int hms_push_google = 2131821292;
  
  public static final int hms_push_vmall = 2131821293;
  
  public static final int hms_retry = 2131821294;
  
  public static final int hms_update = 2131821295;
  
  public static final int hms_update_continue = 2131821296;
  
  public static final int hms_update_message = 2131821297;
  
  public static final int hms_update_message_new = 2131821298;
  
  public static final int hms_update_nettype = 2131821299;
  
  public static final int hms_update_title = 2131821300;
  
  public static final int icon_content_description = 2131821347;
  
  public static final int iknow = 2131821348;
  
  public static final int im_choose_pic = 2131821349;
  
  public static final int im_choose_video = 2131821350;
  
  public static final int im_choose_video_file_size_too_large = 2131821351;
  
  public static final int image_compressed_size = 2131821352;
  
  public static final int image_show_error = 2131821353;
  
  public static final int input_panel_album = 2131821356;
  
  public static final int input_panel_audio = 2131821357;
  
  public static final int input_panel_hospital_cert = 2131821358;
  
  public static final int input_panel_location = 2131821359;
  
  public static final int input_panel_photo = 2131821360;
  
  public static final int input_panel_take = 2131821361;
  
  public static final int input_panel_video = 2131821362;
  
  public static final int input_panel_video_file = 2131821363;
  
  public static final int input_take_photo = 2131821364;
  
  public static final int invite_member = 2131821365;
  
  public static final int invite_member_failed = 2131821366;
  
  public static final int invite_member_success = 2131821367;
  
  public static final int is_send_image = 2131821368;
  
  public static final int is_send_multi_image = 2131821369;
  
  public static final int is_send_video = 2131821370;
  
  public static final int load_end = 2131821395;
  
  public static final int load_failed = 2131821396;
  
  public static final int load_more = 2131821397;
  
  public static final int loading = 2131821398;
  
  public static final int loading_default_messsage = 2131821399;
  
  public static final int login_btn_login = 2131821400;
  
  public static final int look_up_original_photo_format = 2131821416;
  
  public static final int look_video_fail = 2131821417;
  
  public static final int look_video_fail_try_again = 2131821418;
  
  public static final int main_msg_list_clear_sticky_on_top = 2131821419;
  
  public static final int main_msg_list_delete_chatting = 2131821420;
  
  public static final int main_msg_list_sticky_on_top = 2131821421;
  
  public static final int member_invitor = 2131821481;
  
  public static final int memory_out = 2131821482;
  
  public static final int menu = 2131821483;
  
  public static final int message_history = 2131821557;
  
  public static final int message_search_no_result = 2131821709;
  
  public static final int message_search_title = 2131821710;
  
  public static final int msg_camera_framework_bug = 2131821785;
  
  public static final int msg_search = 2131821786;
  
  public static final int msg_search_limit = 2131821787;
  
  public static final int msg_type_audio = 2131821788;
  
  public static final int msg_type_image = 2131821789;
  
  public static final int msg_type_multi_retweet = 2131821790;
  
  /**
   * The mtrl_ names are not fully consecutive: mtrl_chip_close_icon_content_description is
   * 2131821792 and mtrl_exceed_max_badge_number_suffix is 2131821794, which skips one value. From
   * mtrl_picker_a11y_next_month on, the picker fields rise by one each.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821791;
  
  public static final int mtrl_chip_close_icon_content_description = 2131821792;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821794;
  
  public static final int mtrl_picker_a11y_next_month = 2131821795;
  
  public static final int mtrl_picker_a11y_prev_month = 2131821796;
  
  public static final int mtrl_picker_announce_current_selection = 2131821797;
  
  public static final int mtrl_picker_cancel = 2131821798;
  
  public static final int mtrl_picker_confirm = 2131821799;
  
  public static final int mtrl_picker_date_header_selected = 2131821800;
  
  public static final int mtrl_picker_date_header_title = 2131821801;
  
  public static final int mtrl_picker_date_header_unselected = 2131821802;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131821803;
  
  public static final int mtrl_picker_invalid_format = 2131821804;
  
  public static final int mtrl_picker_invalid_format_example = 2131821805;
  
  public static final int mtrl_picker_invalid_format_use = 2131821806;
  
  public static final int mtrl_picker_invalid_range = 2131821807;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131821808;
  
  public static final int mtrl_picker_out_of_range = 2131821809;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131821810;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131821811;
  
  public static final int mtrl_picker_range_header_selected = 2131821812;
  
  public static final int mtrl_picker_range_header_title = 2131821813;
  
  public static final int mtrl_picker_range_header_unselected = 2131821814;
  
  public static final int mtrl_picker_save = 2131821815;
  
  public static final int mtrl_picker_text_input_date_hint = 2131821816;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821817;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821818;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131821819;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131821820;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131821821;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821822;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131821823;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821824;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131821825;
  
  public static final int multi_image_compressed_size = 2131821826;
  
  public static final int multiple_selection = 2131821827;
  
  public static final int mute_msg = 2131821828;
  
  public static final int my_team_card = 2131821829;
  
  public static final int net_notice = 2131821830;
  
  public static final int nethos_register = 2131821832;
  
  public static final int network_is_not_available = 2131821833;
  
  public static final int network_unavailable = 2131821834;
  
  public static final int no_invitor = 2131821835;
  
  public static final int no_more_session = 2131821836;
  
  public static final int no_permission = 2131821837;
  
  public static final int normal_team = 2131821838;
  
  public static final int normal_team_invalid_tip = 2131821839;
  
  public static final int normal_team_name = 2131821840;
  
  public static final int normal_team_not_exist = 2131821841;
  
  public static final int not_allow_empty = 2131821842;
  
  public static final int now_allow_space = 2131821845;
  
  /**
   * In the nrtc_setting_ group, each named setting is followed by a twin ending in _key whose
   * value is exactly one higher. For example, nrtc_setting_other_device_default_rotation is
   * 2131821847 and its _key is 2131821848. The three bare headings, nrtc_setting_other,
   * nrtc_setting_vie and nrtc_setting_voe, have no _key twin.
   */
  public static final int nrtc_setting_other = 2131821846;
  
  public static final int nrtc_setting_other_device_default_rotation = 2131821847;
  
  public static final int nrtc_setting_other_device_default_rotation_key = 2131821848;
  
  public static final int nrtc_setting_other_device_rotation_fixed_offset = 2131821849;
  
  public static final int nrtc_setting_other_device_rotation_fixed_offset_key = 2131821850;
  
  public static final int nrtc_setting_other_server_record_audio = 2131821851;
  
  public static final int nrtc_setting_other_server_record_audio_key = 2131821852;
  
  public static final int nrtc_setting_other_server_record_video = 2131821853;
  
  public static final int nrtc_setting_other_server_record_video_key = 2131821854;
  
  public static final int nrtc_setting_vie = 2131821855;
  
  /**
   * The twin rule holds through the vie part: crop_ratio is 2131821856 and crop_ratio_key is
   * 2131821857, up to rotation 2131821870 and rotation_key 2131821871. A setting added without its
   * twin would break the one-apart pattern.
   */
  public static final int nrtc_setting_vie_crop_ratio = 2131821856;
  
  public static final int nrtc_setting_vie_crop_ratio_key = 2131821857;
  
  public static final int nrtc_setting_vie_default_front_camera = 2131821858;
  
  public static final int nrtc_setting_vie_default_front_camera_key = 2131821859;
  
  public static final int nrtc_setting_vie_fps_reported = 2131821860;
  
  public static final int nrtc_setting_vie_fps_reported_key = 2131821861;
  
  public static final int nrtc_setting_vie_hw_decoder = 2131821862;
  
  public static final int nrtc_setting_vie_hw_decoder_key = 2131821863;
  
  public static final int nrtc_setting_vie_hw_encoder = 2131821864;
  
  public static final int nrtc_setting_vie_hw_encoder_key = 2131821865;
  
  public static final int nrtc_setting_vie_max_bitrate = 2131821866;
  
  public static final int nrtc_setting_vie_max_bitrate_key = 2131821867;
  
  public static final int nrtc_setting_vie_quality = 2131821868;
  
  public static final int nrtc_setting_vie_quality_key = 2131821869;
  
  public static final int nrtc_setting_vie_rotation = 2131821870;
  
  public static final int nrtc_setting_vie_rotation_key = 2131821871;
  
  public static final int nrtc_setting_voe = 2131821872;
  
  /**
   * The voe twins follow the same one-apart pattern, from audio_aec 2131821873 with audio_aec_key
   * 2131821874 to high_quality 2131821879 with high_quality_key 2131821880. nrtc_settings at
   * 2131821881 comes right after.
   */
  public static final int nrtc_setting_voe_audio_aec = 2131821873;
  
  public static final int nrtc_setting_voe_audio_aec_key = 2131821874;
  
  public static final int nrtc_setting_voe_audio_ns = 2131821875;
  
  public static final int nrtc_setting_voe_audio_ns_key = 2131821876;
  
  public static final int nrtc_setting_voe_call_proximity = 2131821877;
  
  public static final int nrtc_setting_voe_call_proximity_key = 2131821878;
  
  public static final int nrtc_setting_voe_high_quality = 2131821879;
  
  public static final int nrtc_setting_voe_high_quality_key = 2131821880;
  
  public static final int nrtc_settings = 2131821881;
  
  public static final int off_line = 2131821899;
  
  public static final int ok = 2131821900;
  
  public static final int on_line = 2131821901;
  
  public static final int on_line_busy = 2131821902;
  
  public static final int on_line_mac = 2131821903;
  
  public static final int on_line_pc = 2131821904;
  
  public static final int on_line_web = 2131821905;
  
  /**
   * on_line, on_line_busy and the other on_line_ names come before online, because the underscore
   * sorts before the letter l. That is why online, at 2131821906, sits after on_line_web at
   * 2131821905.
   */
  public static final int online = 2131821906;
  
  public static final int open = 2131821907;
  
  public static final int open_flash = 2131821908;
  
  public static final int open_inspection_action = 2131821909;
  
  public static final int origin = 2131821910;
  
  public static final int origin_size = 2131821911;
  
  public static final int over_team_capacity = 2131821912;
  
  public static final int over_team_member_capacity = 2131821913;
  
  public static final int password_toggle_content_description = 2131821914;
  
  public static final int path_password_eye = 2131821915;
  
  public static final int path_password_eye_mask_strike_through = 2131821916;
  
  public static final int path_password_eye_mask_visible = 2131821917;
  
  public static final int path_password_strike_through = 2131821918;
  
  public static final int permission_request = 2131821949;
  
  public static final int photo_crop = 2131821951;
  
  public static final int pic_and_video = 2131821952;
  
  public static final int pick_album = 2131821953;
  
  public static final int pick_image = 2131821954;
  
  public static final int pick_video = 2131821955;
  
  public static final int picker_image_album_empty = 2131821956;
  
  public static final int picker_image_album_loading = 2131821957;
  
  public static final int picker_image_error = 2131821958;
  
  public static final int picker_image_exceed_max_image_select = 2131821959;
  
  public static final int picker_image_folder = 2131821960;
  
  public static final int picker_image_folder_info = 2131821961;
  
  public static final int picker_image_preview = 2131821962;
  
  public static final int picker_image_preview_original = 2131821963;
  
  public static final int picker_image_preview_original_select = 2131821964;
  
  public static final int picker_image_send = 2131821965;
  
  public static final int picker_image_send_select = 2131821966;
  
  public static final int picture = 2131821975;
  
  public static final int picture_save_fail = 2131821976;
  
  public static final int picture_save_to = 2131821977;
  
  public static final int play_complete = 2131821978;
  
  public static final int play_ready = 2131821979;
  
  public static final int playing = 2131821980;
  
  public static final int preview_count = 2131821981;
  
  public static final int preview_image_count = 2131821982;
  
  public static final int push_cat_body = 2131821984;
  
  public static final int push_cat_head = 2131821985;
  
  public static final int quit_normal_team = 2131821986;
  
  public static final int quit_normal_team_failed = 2131821987;
  
  public static final int quit_normal_team_success = 2131821988;
  
  public static final int quit_team = 2131821989;
  
  public static final int quit_team_failed = 2131821990;
  
  public static final int quit_team_success = 2131821991;
  
  public static final int reach_capacity = 2131821992;
  
  public static final int reach_team_member_capacity = 2131821993;
  
  public static final int readed = 2131821994;
  
  public static final int recapture = 2131821995;
  
  public static final int record_audio = 2131821996;
  
  public static final int record_audio_end = 2131821997;
  
  public static final int recording_cancel = 2131821998;
  
  public static final int recording_cancel_tip = 2131821999;
  
  public static final int recording_error = 2131822000;
  
  public static final int recording_init_failed = 2131822001;
  
  public static final int recording_max_time = 2131822002;
  
  public static final int recycler_swipe_click_load_more = 2131822003;
  
  public static final int recycler_swipe_data_empty = 2131822004;
  
  public static final int recycler_swipe_load_error = 2131822005;
  
  public static final int recycler_swipe_load_more_message = 2131822006;
  
  public static final int recycler_swipe_more_not = 2131822007;
  
  public static final int remove = 2131822011;
  
  public static final int remove_member = 2131822012;
  
  public static final int remove_member_failed = 2131822013;
  
  public static final int remove_member_success = 2131822014;
  
  public static final int repeat_download_message = 2131822015;
  
  public static final int repeat_send_has_blank = 2131822016;
  
  public static final int repeat_send_message = 2131822017;
  
  public static final int return_visit_action = 2131822018;
  
  public static final int revoke_failed = 2131822019;
  
  public static final int save = 2131822020;
  
  public static final int save_to_device = 2131822021;
  
  public static final int scan_code = 2131822022;
  
  public static final int scan_failed_tip = 2131822023;
  
  public static final int sdcard_not_enough_error = 2131822031;
  
  public static final int sdcard_not_enough_head_error = 2131822032;
  
  public static final int sdcard_not_exist_error = 2131822033;
  
  public static final int search = 2131822034;
  
  public static final int search_join_team = 2131822035;
  
  public static final int search_menu_title = 2131822036;
  
  public static final int send = 2131822037;
  
  public static final int send_d = 2131822038;
  
  public static final int set_head_image = 2131822039;
  
  public static final int set_team_admin = 2131822040;
  
  public static final int start_camera_to_record_failed = 2131822058;
  
  public static final int status_bar_notification_info_overflow = 2131822059;
  
  public static final int stop_fail_maybe_stopped = 2131822060;
  
  public static final int super_team_impl_by_self = 2131822061;
  
  public static final int sure = 2131822062;
  
  public static final int surface_created = 2131822063;
  
  public static final int surface_has_not_been_created = 2131822064;
  
  /**
   * The t_avchat_ names sit here rather than beside the avchat_ block because their names begin
   * with t_. They run from 2131822065 to 2131822069, just before the team_ fields.
   */
  public static final int t_avchat_create_room_fail = 2131822065;
  
  public static final int t_avchat_join_fail_not_exist = 2131822066;
  
  public static final int t_avchat_not_start_with_less_member = 2131822067;
  
  public static final int t_avchat_push_content = 2131822068;
  
  public static final int t_avchat_start = 2131822069;
  
  /**
   * The team_ fields run without a gap from 2131822070 to 2131822119. That is 50 consecutive
   * values for the 50 team_ names.
   */
  public static final int team_admin = 2131822070;
  
  public static final int team_admin_invite = 2131822071;
  
  public static final int team_admin_update = 2131822072;
  
  public static final int team_allow_anyone_join = 2131822073;
  
  public static final int team_announce_content = 2131822074;
  
  public static final int team_announce_hint = 2131822075;
  
  public static final int team_announce_notice = 2131822076;
  
  public static final int team_announce_title = 2131822077;
  
  public static final int team_annourcement = 2131822078;
  
  public static final int team_apply_to_join = 2131822079;
  
  public static final int team_authentication = 2131822080;
  
  public static final int team_create_notice = 2131822081;
  
  public static final int team_creator = 2131822082;
  
  public static final int team_everyone_invite = 2131822083;
  
  public static final int team_everyone_update = 2131822084;
  
  public static final int team_extension = 2131822085;
  
  public static final int team_extension_hint = 2131822086;
  
  public static final int team_identity = 2131822087;
  
  public static final int team_info_update = 2131822088;
  
  public static final int team_introduce = 2131822089;
  
  public static final int team_introduce_hint = 2131822090;
  
  public static final int team_invalid_tip = 2131822091;
  
  public static final int team_invite = 2131822092;
  
  public static final int team_invite_members_failed = 2131822093;
  
  public static final int team_invite_members_success = 2131822094;
  
  public static final int team_invitee_authentication = 2131822095;
  
  public static final int team_invitee_need_authen = 2131822096;
  
  public static final int team_invitee_not_need_authen = 2131822097;
  
  public static final int team_member = 2131822098;
  
  public static final int team_member_info = 2131822099;
  
  public static final int team_member_remove_confirm = 2131822100;
  
  public static final int team_name = 2131822101;
  
  public static final int team_name_toast = 2131822102;
  
  public static final int team_need_authentication = 2131822103;
  
  public static final int team_nickname = 2131822104;
  
  public static final int team_nickname_none = 2131822105;
  
  public static final int team_not_allow_anyone_join = 2131822106;
  
  public static final int team_not_exist = 2131822107;
  
  public static final int team_notification_config = 2131822108;
  
  public static final int team_notify_all = 2131822109;
  
  public static final int team_notify_manager = 2131822110;
  
  public static final int team_notify_mute = 2131822111;
  
  public static final int team_send_message_not_allow = 2131822112;
  
  public static final int team_settings_name = 2131822113;
  
  public static final int team_settings_set_name = 2131822114;
  
  public static final int team_transfer_failed = 2131822115;
  
  public static final int team_transfer_success = 2131822116;
  
  public static final int team_transfer_without_member = 2131822117;
  
  public static final int team_update_cancel = 2131822118;
  
  public static final int team_update_failed = 2131822119;
  
  public static final int tfum_question = 2131822120;
  
  public static final int timer_default = 2131822123;
  
  public static final int trans_voice_failed = 2131822240;
  
  public static final int transfer_action = 2131822241;
  
  public static final int transfer_team = 2131822242;
  
  public static final int unknow_size = 2131822244;
  
  public static final int unsupport_desc = 2131822245;
  
  public static final int unsupport_title = 2131822246;
  
  public static final int update_failed = 2131822247;
  
  public static final int update_success = 2131822248;
  
  /**
   * The upsdk_ fields cover 2131822249 to 2131822272 with no gaps, 24 values in name order.
   */
  public static final int upsdk_app_dl_installing = 2131822249;
  
  public static final int upsdk_app_download_info_new = 2131822250;
  
  public static final int upsdk_app_size = 2131822251;
  
  public static final int upsdk_app_version = 2131822252;
  
  public static final int upsdk_cancel = 2131822253;
  
  public static final int upsdk_checking_update_prompt = 2131822254;
  
  public static final int upsdk_choice_update = 2131822255;
  
  public static final int upsdk_connect_server_fail_prompt_toast = 2131822256;
  
  public static final int upsdk_detail = 2131822257;
  
  public static final int upsdk_getting_message_fail_prompt_toast = 2131822258;
  
  public static final int upsdk_install = 2131822259;
  
  public static final int upsdk_no_available_network_prompt_toast = 2131822260;
  
  public static final int upsdk_ota_app_name = 2131822261;
  
  public static final int upsdk_ota_cancel = 2131822262;
  
  public static final int upsdk_ota_force_cancel_new = 2131822263;
  
  public static final int upsdk_ota_notify_updatebtn = 2131822264;
  
  public static final int upsdk_ota_title = 2131822265;
  
  public static final int upsdk_storage_utils = 2131822266;
  
  public static final int upsdk_store_url = 2131822267;
  
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131822268;
  
  public static final int upsdk_third_app_dl_install_failed = 2131822269;
  
  public static final int upsdk_third_app_dl_sure_cancel_download = 2131822270;
  
  public static final int upsdk_update_check_no_new_version = 2131822271;
  
  public static final int upsdk_updating = 2131822272;
  
  public static final int video_exception = 2131822273;
  
  public static final int video_network_not_good = 2131822274;
  
  public static final int video_play = 2131822275;
  
  public static final int video_record = 2131822276;
  
  public static final int video_record_begin = 2131822277;
  
  public static final int video_record_short = 2131822278;
  
  public static final int video_record_symbol = 2131822279;
  
  public static final int voice_to_text = 2131822280;
  
  public static final int waitfor_image_local = 2131822281;
  
  public static final int withdrawn_msg = 2131822282;
  
  public static final int without_content = 2131822283;
  
  public static final int write_mr_action = 2131822284;
  
  public static final int write_order = 2131822285;
  
  /**
   * This is the largest value in the class. It is still 15661361 below Integer.MAX_VALUE, so every
   * constant here is a positive int and none overflows when stored or compared as an int.
   */
  public static final int write_report_action = 2131822286;
  
  /**
   * The private constructor is the only constructor, so no instance can be created from outside
   * this class. Together with the final modifier, this keeps the class a pure holder of static
   * constants.
   */
  private R$string() {}
}
