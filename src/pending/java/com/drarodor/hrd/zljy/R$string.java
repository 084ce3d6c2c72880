/*
 * Gives every string resource of the app's package a fixed int ID, so code can name a string by a
 * Java constant rather than by its text. Each ID packs three parts: the top byte 0x7f marks the
 * app's own package, the next byte 0x11 marks the resource type shared by every entry here, and
 * the low 16 bits are the entry's index. The indexes run without gaps from 0x0000 to 0x06d5, so
 * the class holds 1750 IDs, and each is one higher than the constant before it. Callers read a
 * constant and pass it to the platform's resource lookup, such as Resources.getString(int), which
 * resolves the text for the current configuration. Nothing here holds the text itself or any state
 * that changes at run time.
 */
package com.drarodor.hrd.zljy;

/**
 * The class is final and has only static constants, so it is never subclassed and acts purely as a
 * namespace. Every field is a static final int set from a literal, which makes each one a
 * compile-time constant. javac copies the value into every class that reads it, so if an ID here
 * changes, each caller must be rebuilt or it keeps the old number. Because they are constant
 * expressions, these IDs can also serve as case labels in a switch.
 */
public final class R$string {
  /**
   * First entry: 0x7f110000 has index 0. Any ID can be checked by subtracting 0x7f110000. For
   * example, abc_action_bar_up_description gives 1, and the last entry, zhusu_title, gives 0x6d5 =
   * 1749.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  public static final int add = 0x7f11001b;

  public static final int advanced_team = 0x7f11001c;

  public static final int adverse_event = 0x7f11001d;

  /**
   * The next 34 constants, 0x7f11001e through 0x7f11003f, have agc_ names followed by a long hex
   * string. Use those names exactly as written. Their indexes work like any other: the first is
   * index 30 and the last is index 63.
   */
  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11001e;

  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f11001f;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110020;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110021;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110022;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110023;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110024;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f110025;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f110026;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f110027;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f110028;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110029;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f11002a;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f11002b;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f11002c;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f11002d;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f11002e;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f11002f;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f110030;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f110031;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f110032;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f110033;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f110034;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110035;

  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110036;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110037;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110038;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110039;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f11003a;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f11003b;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f11003c;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f11003d;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f11003e;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f11003f;

  public static final int all_choose_text = 0x7f110040;

  public static final int all_images = 0x7f110041;

  public static final int already_go_back_ward = 0x7f110042;

  public static final int already_go_out_ward = 0x7f110043;

  public static final int app_name = 0x7f110044;

  public static final int appbar_scrolling_view_behavior = 0x7f110045;

  public static final int approval = 0x7f110046;

  public static final int authy_patient = 0x7f110047;

  public static final int avchat_audio_call_request = 0x7f110048;

  public static final int avchat_audio_call_wifi_unavailable_tip = 0x7f110049;

  public static final int avchat_audio_to_video_invitation = 0x7f11004a;

  public static final int avchat_audio_to_video_wait = 0x7f11004b;

  public static final int avchat_be_rejected = 0x7f11004c;

  public static final int avchat_call = 0x7f11004d;

  public static final int avchat_call_failed = 0x7f11004e;

  public static final int avchat_call_finish = 0x7f11004f;

  public static final int avchat_call_reject = 0x7f110050;

  public static final int avchat_cancel = 0x7f110051;

  public static final int avchat_connecting = 0x7f110052;

  public static final int avchat_hangup = 0x7f110053;

  public static final int avchat_has_hangup = 0x7f110054;

  public static final int avchat_has_reject = 0x7f110055;

  public static final int avchat_in_switch = 0x7f110056;

  public static final int avchat_incoming_call = 0x7f110057;

  public static final int avchat_invalid_channel_id = 0x7f110058;

  public static final int avchat_is_busy_opposite = 0x7f110059;

  public static final int avchat_is_busy_self = 0x7f11005a;

  public static final int avchat_local_call_busy = 0x7f11005b;

  public static final int avchat_local_close_camera = 0x7f11005c;

  public static final int avchat_local_protocol_low_version = 0x7f11005d;

  public static final int avchat_net_error_then_quit = 0x7f11005e;

  /**
   * The four avchat_network_grade_ entries sit at consecutive indexes 0x5f to 0x62. With these
   * values, avchat_network_grade_0 + n equals avchat_network_grade_n for n from 0 to 3. An n of 4
   * would land on avchat_network_unstable_notificaton (0x63) without any error. Nothing in the
   * class enforces this adjacency.
   */
  public static final int avchat_network_grade_0 = 0x7f11005f;

  public static final int avchat_network_grade_1 = 0x7f110060;

  public static final int avchat_network_grade_2 = 0x7f110061;

  public static final int avchat_network_grade_3 = 0x7f110062;

  public static final int avchat_network_unstable_notificaton = 0x7f110063;

  public static final int avchat_no_permission = 0x7f110064;

  public static final int avchat_no_pick_up = 0x7f110065;

  public static final int avchat_no_pickup_call = 0x7f110066;

  public static final int avchat_notification = 0x7f110067;

  public static final int avchat_peer_busy = 0x7f110068;

  public static final int avchat_peer_close_camera = 0x7f110069;

  public static final int avchat_peer_protocol_low_version = 0x7f11006a;

  public static final int avchat_pickup = 0x7f11006b;

  public static final int avchat_receive = 0x7f11006c;

  public static final int avchat_refuse = 0x7f11006d;

  public static final int avchat_switch_to_audio = 0x7f11006e;

  public static final int avchat_switch_to_video = 0x7f11006f;

  public static final int avchat_switch_video_reject = 0x7f110070;

  public static final int avchat_video_call_request = 0x7f110071;

  public static final int avchat_wait_recieve = 0x7f110072;

  public static final int back = 0x7f110073;

  public static final int black_list_send_tip = 0x7f110074;

  public static final int bottom_sheet_behavior = 0x7f110075;

  public static final int bottomsheet_action_expand_halfway = 0x7f110076;

  /**
   * btn_TEMPKeyboard35 through btn_TEMPKeyboard40 hold consecutive IDs 0x7f110077 to 0x7f11007c.
   * The number in each name is not its index: 35 maps to index 119, an offset of 84. A caller that
   * builds an ID from the name's number must apply that offset, and it only holds for these six
   * entries.
   */
  public static final int btn_TEMPKeyboard35 = 0x7f110077;

  public static final int btn_TEMPKeyboard36 = 0x7f110078;

  public static final int btn_TEMPKeyboard37 = 0x7f110079;

  public static final int btn_TEMPKeyboard38 = 0x7f11007a;

  public static final int btn_TEMPKeyboard39 = 0x7f11007b;

  public static final int btn_TEMPKeyboard40 = 0x7f11007c;

  public static final int btn_addCatheterAssess = 0x7f11007d;

  public static final int btn_addCatheterRecord = 0x7f11007e;

  public static final int btn_add_remind = 0x7f11007f;

  public static final int btn_added_spacing = 0x7f110080;

  /**
   * btn_back (0x7f110081) and back (0x7f110073) are separate entries with different IDs, as are
   * btn_cancel, cancel and hms_cancel. Comparing two IDs for equality tells whether they are the
   * same entry, not whether their texts match.
   */
  public static final int btn_back = 0x7f110081;

  public static final int btn_binding = 0x7f110082;

  public static final int btn_buildZalviTro = 0x7f110083;

  public static final int btn_cancel = 0x7f110084;

  public static final int btn_cancelExtubate = 0x7f110085;

  public static final int btn_cancelIntubate = 0x7f110086;

  public static final int btn_cancellation_execution = 0x7f110087;

  public static final int btn_change = 0x7f110088;

  public static final int btn_cleanPatientRecord = 0x7f110089;

  public static final int btn_clear = 0x7f11008a;

  public static final int btn_clear_screen = 0x7f11008b;

  public static final int btn_clear_select_item = 0x7f11008c;

  public static final int btn_close = 0x7f11008d;

  public static final int btn_collapseAll = 0x7f11008e;

  public static final int btn_confirm = 0x7f11008f;

  public static final int btn_confirm_apply = 0x7f110090;

  public static final int btn_continueVerify = 0x7f110091;

  public static final int btn_create = 0x7f110092;

  public static final int btn_createAndUse = 0x7f110093;

  public static final int btn_delete = 0x7f110094;

  public static final int btn_delete_remind = 0x7f110095;

  public static final int btn_dispensing = 0x7f110096;

  public static final int btn_dispensingFinish = 0x7f110097;

  public static final int btn_edit = 0x7f110098;

  public static final int btn_emergency_degree = 0x7f110099;

  public static final int btn_execute = 0x7f11009a;

  public static final int btn_expandAll = 0x7f11009b;

  public static final int btn_extubate = 0x7f11009c;

  public static final int btn_filter = 0x7f11009d;

  public static final int btn_historyRecord = 0x7f11009e;

  public static final int btn_import = 0x7f11009f;

  public static final int btn_input_admission_no = 0x7f1100a0;

  public static final int btn_input_patientId = 0x7f1100a1;

  public static final int btn_inspect = 0x7f1100a2;

  public static final int btn_installNow = 0x7f1100a3;

  public static final int btn_intubate = 0x7f1100a4;

  public static final int btn_invalidate = 0x7f1100a5;

  public static final int btn_inventory_list = 0x7f1100a6;

  public static final int btn_lastStep = 0x7f1100a7;

  public static final int btn_lookOver = 0x7f1100a8;

  public static final int btn_rendaNex = 0x7f1100a9;

  public static final int btn_milkStore = 0x7f1100aa;

  public static final int btn_milkSubpackage = 0x7f1100ab;

  public static final int btn_new = 0x7f1100ac;

  public static final int btn_newCreate = 0x7f1100ad;

  public static final int btn_newTemplate = 0x7f1100ae;

  public static final int btn_nextBed = 0x7f1100af;

  public static final int btn_nurse_list = 0x7f1100b0;

  public static final int btn_oneClickUpload = 0x7f1100b1;

  public static final int btn_one_click_clear = 0x7f1100b2;

  public static final int btn_operation_time = 0x7f1100b3;

  public static final int btn_oralMedsVerify = 0x7f1100b4;

  public static final int btn_original = 0x7f1100b5;

  public static final int btn_prepTubes = 0x7f1100b6;

  public static final int btn_print = 0x7f1100b7;

  public static final int btn_print_notify_note = 0x7f1100b8;

  public static final int btn_putDrug = 0x7f1100b9;

  public static final int btn_query = 0x7f1100ba;

  public static final int btn_queryAllWard = 0x7f1100bb;

  public static final int btn_queryNorneRel = 0x7f1100bc;

  public static final int btn_queryRendaNex = 0x7f1100bd;

  public static final int btn_queryTourHistory = 0x7f1100be;

  public static final int btn_query_ward_transfer_record = 0x7f1100bf;

  public static final int btn_receive = 0x7f1100c0;

  public static final int btn_recycle = 0x7f1100c1;

  public static final int btn_reset = 0x7f1100c2;

  public static final int btn_resetScan = 0x7f1100c3;

  public static final int btn_revokeExecute = 0x7f1100c4;

  public static final int btn_revokeTakeout = 0x7f1100c5;

  public static final int btn_save = 0x7f1100c6;

  public static final int btn_saveAndTransfer = 0x7f1100c7;

  public static final int btn_saveAndUse = 0x7f1100c8;

  public static final int btn_sealBox = 0x7f1100c9;

  public static final int btn_seeAbout = 0x7f1100ca;

  public static final int btn_selectAlbum = 0x7f1100cb;

  public static final int btn_selectAll = 0x7f1100cc;

  public static final int btn_selectAllCancel = 0x7f1100cd;

  public static final int btn_selectTimeInterval = 0x7f1100ce;

  public static final int btn_sure = 0x7f1100cf;

  public static final int btn_sureNew = 0x7f1100d0;

  public static final int btn_sureReceive = 0x7f1100d1;

  public static final int btn_sureRecycle = 0x7f1100d2;

  public static final int btn_sureStore = 0x7f1100d3;

  public static final int btn_sureSubpackage = 0x7f1100d4;

  public static final int btn_sureTakeOutBlood = 0x7f1100d5;

  public static final int btn_sureToRound = 0x7f1100d6;

  public static final int btn_sureVisit = 0x7f1100d7;

  public static final int btn_sure_check = 0x7f1100d8;

  public static final int btn_take_picture = 0x7f1100d9;

  public static final int btn_takeout = 0x7f1100da;

  public static final int btn_tfrHandoverIn = 0x7f1100db;

  public static final int btn_tfrHandoverOut = 0x7f1100dc;

  public static final int btn_tfrOut = 0x7f1100dd;

  public static final int btn_tfrOutCancel = 0x7f1100de;

  public static final int btn_tfrReceive = 0x7f1100df;

  public static final int btn_tfrReceiveCancel = 0x7f1100e0;

  public static final int btn_unbind = 0x7f1100e1;

  public static final int btn_use = 0x7f1100e2;

  public static final int btn_verify = 0x7f1100e3;

  public static final int btn_verifyFinish = 0x7f1100e4;

  public static final int button_ok = 0x7f1100e5;

  public static final int cancel = 0x7f1100e6;

  public static final int cancel_team_admin = 0x7f1100e7;

  public static final int capture_video_size_in_kb = 0x7f1100e8;

  public static final int capture_video_size_in_mb = 0x7f1100e9;

  public static final int character_counter_content_description = 0x7f1100ea;

  public static final int character_counter_overflowed_content_description = 0x7f1100eb;

  public static final int character_counter_pattern = 0x7f1100ec;

  public static final int chat_setting = 0x7f1100ed;

  public static final int chip_text = 0x7f1100ee;

  public static final int choose = 0x7f1100ef;

  public static final int choose_all = 0x7f1100f0;

  public static final int choose_from_photo_album = 0x7f1100f1;

  public static final int choose_max_num = 0x7f1100f2;

  public static final int choose_max_num_video = 0x7f1100f3;

  public static final int choose_min_num = 0x7f1100f4;

  public static final int choose_video_duration_max_tip = 0x7f1100f5;

  public static final int choose_video_duration_min_tip = 0x7f1100f6;

  public static final int choose_video_photo = 0x7f1100f7;

  public static final int clear_empty = 0x7f1100f8;

  public static final int clear_text_end_icon_content_description = 0x7f1100f9;

  public static final int click_set = 0x7f1100fa;

  public static final int client_aos = 0x7f1100fb;

  public static final int client_ios = 0x7f1100fc;

  public static final int close = 0x7f1100fd;

  public static final int close_flash = 0x7f1100fe;

  public static final int common_ADR = 0x7f1100ff;

  public static final int common_ADRDisposal = 0x7f110100;

  public static final int common_ADRManifestations = 0x7f110101;

  public static final int common_STResult = 0x7f110102;

  public static final int common_STResultVerify = 0x7f110103;

  public static final int common_SpO2 = 0x7f110104;

  public static final int common_TEMP = 0x7f110105;

  public static final int common_abnormal = 0x7f110106;

  public static final int common_addNorneRel = 0x7f110107;

  public static final int common_addTodoTaskRemind = 0x7f110108;

  public static final int common_age = 0x7f110109;

  public static final int common_all = 0x7f11010a;

  public static final int common_alreadyChecked = 0x7f11010b;

  public static final int common_anaesthesiaMethod = 0x7f11010c;

  public static final int common_anesthesiaDoctor = 0x7f11010d;

  public static final int common_applyDoctor = 0x7f11010e;

  public static final int common_applyNo = 0x7f11010f;

  public static final int common_appointmentTime = 0x7f110110;

  public static final int common_average = 0x7f110111;

  public static final int common_bedCount = 0x7f110112;

  public static final int common_bedInfo = 0x7f110113;

  public static final int common_bedLabel = 0x7f110114;

  public static final int common_beforeTransactionBloodMedication = 0x7f110115;

  public static final int common_behavior = 0x7f110116;

  public static final int common_bindingDateTime = 0x7f110117;

  public static final int common_bindingNurse = 0x7f110118;

  /**
   * common_calveRelCode sits at 0x119, between common_bindingNurse and common_bloodDoctor, and
   * common_norneRelVolume at 0x11d follows common_bp. The ID order is therefore not a strict
   * alphabetical order of the names, and a search that assumes sorted names over these IDs would
   * miss entries.
   */
  public static final int common_calveRelCode = 0x7f110119;

  public static final int common_bloodDoctor = 0x7f11011a;

  public static final int common_bloodTransfusion = 0x7f11011b;

  public static final int common_bp = 0x7f11011c;

  public static final int common_norneRelVolume = 0x7f11011d;

  public static final int common_breath = 0x7f11011e;

  public static final int common_calling = 0x7f11011f;

  public static final int common_canCheck = 0x7f110120;

  public static final int common_canNotCheck = 0x7f110121;

  public static final int common_catheter = 0x7f110122;

  public static final int common_catheterAssess = 0x7f110123;

  public static final int common_catheterRecord = 0x7f110124;

  public static final int common_chargeType = 0x7f110125;

  public static final int common_checked = 0x7f110126;

  public static final int common_circulatingNurse = 0x7f110127;

  public static final int common_circulatingNurse_colon = 0x7f110128;

  public static final int common_collectionTime = 0x7f110129;

  public static final int common_commitToNursingRecordForm = 0x7f11012a;

  public static final int common_componentCode = 0x7f11012b;

  public static final int common_confirmTime = 0x7f11012c;

  public static final int common_controlledDrug_shorthand = 0x7f11012d;

  public static final int common_countOfScannedSpecimen = 0x7f11012e;

  public static final int common_createInfo = 0x7f11012f;

  public static final int common_criticalValueInfo = 0x7f110130;

  public static final int common_currentDropSpeed = 0x7f110131;

  public static final int common_currentStatus = 0x7f110132;

  public static final int common_defaultCurrentTime = 0x7f110133;

  public static final int common_depositDateTime = 0x7f110134;

  public static final int common_deviceBinding = 0x7f110135;

  public static final int common_deviceBindingUnbind = 0x7f110136;

  public static final int common_deviceUnbind = 0x7f110137;

  public static final int common_diagnose = 0x7f110138;

  public static final int common_diseaseObservation = 0x7f110139;

  public static final int common_disused = 0x7f11013a;

  public static final int common_dosage = 0x7f11013b;

  public static final int common_doubleCircleDesc = 0x7f11013c;

  public static final int common_doubleCircleWithParens = 0x7f11013d;

  public static final int common_drippingSpeed = 0x7f11013e;

  public static final int common_drugDetail = 0x7f11013f;

  public static final int common_drugTotal = 0x7f110140;

  public static final int common_drugWithdrawal = 0x7f110141;

  public static final int common_examDept = 0x7f110142;

  public static final int common_exceptionError = 0x7f110143;

  public static final int common_executeDosage = 0x7f110144;

  public static final int common_executeResult = 0x7f110145;

  public static final int common_executeTime = 0x7f110146;

  public static final int common_extubated = 0x7f110147;

  public static final int common_fall = 0x7f110148;

  public static final int common_feedDateTime = 0x7f110149;

  public static final int common_feedVolume = 0x7f11014a;

  public static final int common_finishTime = 0x7f11014b;

  public static final int common_forgot_password = 0x7f11014c;

  public static final int common_gathered = 0x7f11014d;

  public static final int common_google_play_services_enable_button = 0x7f11014e;

  public static final int common_google_play_services_enable_text = 0x7f11014f;

  public static final int common_google_play_services_enable_title = 0x7f110150;

  public static final int common_google_play_services_install_button = 0x7f110151;

  public static final int common_google_play_services_install_text = 0x7f110152;

  public static final int common_google_play_services_install_title = 0x7f110153;

  public static final int common_google_play_services_notification_channel_name = 0x7f110154;

  public static final int common_google_play_services_notification_ticker = 0x7f110155;

  public static final int common_google_play_services_unknown_issue = 0x7f110156;

  public static final int common_google_play_services_unsupported_text = 0x7f110157;

  public static final int common_google_play_services_update_button = 0x7f110158;

  public static final int common_google_play_services_update_text = 0x7f110159;

  public static final int common_google_play_services_update_title = 0x7f11015a;

  public static final int common_google_play_services_updating_text = 0x7f11015b;

  public static final int common_google_play_services_wear_update_text = 0x7f11015c;

  public static final int common_have = 0x7f11015d;

  public static final int common_haveVisited = 0x7f11015e;

  public static final int common_healthEdu = 0x7f11015f;

  public static final int common_heartRate = 0x7f110160;

  public static final int common_highAlertDrug_shorthand = 0x7f110161;

  public static final int common_highConcentrationElectrolyte_shorthand = 0x7f110162;

  public static final int common_hospitalDays = 0x7f110163;

  public static final int common_importOrders = 0x7f110164;

  public static final int common_inDeptInfo = 0x7f110165;

  public static final int common_induration = 0x7f110166;

  public static final int common_infusionMethods = 0x7f110167;

  public static final int common_infusionRound = 0x7f110168;

  public static final int common_inpatientArea = 0x7f110169;

  public static final int common_intentionAssess = 0x7f11016a;

  public static final int common_intentionsDropSpeed = 0x7f11016b;

  public static final int common_intubateOrExtubateTime = 0x7f11016c;

  public static final int common_justMyTemplates = 0x7f11016d;

  public static final int common_memo = 0x7f11016e;

  public static final int common_missedVisited = 0x7f11016f;

  public static final int common_mmWithParens = 0x7f110170;

  public static final int common_monitorBinding = 0x7f110171;

  public static final int common_monitorBindingUnbind = 0x7f110172;

  public static final int common_monitorCode = 0x7f110173;

  public static final int common_monitorUnbind = 0x7f110174;

  public static final int common_multiChannel = 0x7f110175;

  public static final int common_my = 0x7f110176;

  public static final int common_myRecord = 0x7f110177;

  public static final int common_name = 0x7f110178;

  public static final int common_newAdmPatient = 0x7f110179;

  public static final int common_normal = 0x7f11017a;

  public static final int common_notChecked = 0x7f11017b;

  public static final int common_notExtubate = 0x7f11017c;

  public static final int common_notHave = 0x7f11017d;

  public static final int common_notPrint = 0x7f11017e;

  public static final int common_notSampling = 0x7f11017f;

  public static final int common_not_updated_yet = 0x7f110180;

  public static final int common_nsFlush = 0x7f110181;

  /**
   * The number words common_numberEight through common_numberZero are ordered by the spelled word,
   * not by value. common_numberOne is 0x7f110186, common_numberTwo is 0x7f11018b and
   * common_numberZero is 0x7f11018c, with common_numberPoint at 0x187 among them. A digit
   * therefore cannot be turned into its ID by adding it to common_numberZero; each digit has to be
   * mapped to its own constant.
   */
  public static final int common_numberEight = 0x7f110182;

  public static final int common_numberFive = 0x7f110183;

  public static final int common_numberFour = 0x7f110184;

  public static final int common_numberNine = 0x7f110185;

  public static final int common_numberOne = 0x7f110186;

  public static final int common_numberPoint = 0x7f110187;

  public static final int common_numberSeven = 0x7f110188;

  public static final int common_numberSix = 0x7f110189;

  public static final int common_numberThree = 0x7f11018a;

  public static final int common_numberTwo = 0x7f11018b;

  public static final int common_numberZero = 0x7f11018c;

  public static final int common_nursingClass = 0x7f11018d;

  /**
   * common_nursing_class0 through common_nursing_class3 are consecutive, 0x18e to 0x191, so class0
   * + k gives classk for k from 0 to 3. A k outside that range lands on another entry rather than
   * failing: 4 gives common_observeDateTime (0x192) and -1 gives common_nursingClass (0x18d).
   */
  public static final int common_nursing_class0 = 0x7f11018e;

  public static final int common_nursing_class1 = 0x7f11018f;

  public static final int common_nursing_class2 = 0x7f110190;

  public static final int common_nursing_class3 = 0x7f110191;

  public static final int common_observeDateTime = 0x7f110192;

  public static final int common_observeResult = 0x7f110193;

  public static final int common_off = 0x7f110194;

  public static final int common_offlineZalroLia = 0x7f110195;

  public static final int common_on = 0x7f110196;

  public static final int common_open_on_phone = 0x7f110197;

  public static final int common_operationAssistant = 0x7f110198;

  public static final int common_operationDate = 0x7f110199;

  public static final int common_operationDeptName = 0x7f11019a;

  public static final int common_operationDoctor = 0x7f11019b;

  public static final int common_operationName = 0x7f11019c;

  public static final int common_operationNurse = 0x7f11019d;

  public static final int common_operationPartConfirmationForm = 0x7f11019e;

  public static final int common_operationRoom = 0x7f11019f;

  public static final int common_operationScale = 0x7f1101a0;

  public static final int common_operationSequence = 0x7f1101a1;

  public static final int common_operationSite = 0x7f1101a2;

  public static final int common_operationStatus = 0x7f1101a3;

  public static final int common_operationTime = 0x7f1101a4;

  public static final int common_operationTitle = 0x7f1101a5;

  public static final int common_operationTypePhoto = 0x7f1101a6;

  public static final int common_operationTypeScan = 0x7f1101a7;

  public static final int common_order = 0x7f1101a8;

  public static final int common_orderContent = 0x7f1101a9;

  public static final int common_orderList = 0x7f1101aa;

  public static final int common_outCircle = 0x7f1101ab;

  public static final int common_packed = 0x7f1101ac;

  public static final int common_password = 0x7f1101ad;

  public static final int common_patientCondition = 0x7f1101ae;

  public static final int common_patientInfo = 0x7f1101af;

  public static final int common_patientIsUnderstand = 0x7f1101b0;

  public static final int common_patientList = 0x7f1101b1;

  public static final int common_patrolStatus = 0x7f1101b2;

  public static final int common_planTime = 0x7f1101b3;

  public static final int common_premature = 0x7f1101b4;

  public static final int common_processingNurse = 0x7f1101b5;

  public static final int common_provideForOneself = 0x7f1101b6;

  public static final int common_pulse = 0x7f1101b7;

  public static final int common_lanleVanRecord = 0x7f1101b8;

  public static final int common_punctureRedAndSwollen = 0x7f1101b9;

  public static final int common_queryPatientZalroLia = 0x7f1101ba;

  public static final int common_receiveStatus = 0x7f1101bb;

  public static final int common_recordDateTime = 0x7f1101bc;

  public static final int common_recordingTime = 0x7f1101bd;

  public static final int common_relativeIsUnderstand = 0x7f1101be;

  public static final int common_remainTime = 0x7f1101bf;

  public static final int common_remainTransfusion = 0x7f1101c0;

  public static final int common_residualBloodVolume = 0x7f1101c1;

  public static final int common_quaviRenName = 0x7f1101c2;

  public static final int common_reviewResult = 0x7f1101c3;

  public static final int common_roomNo = 0x7f1101c4;

  public static final int common_roundCase = 0x7f1101c5;

  public static final int common_roundDateTime = 0x7f1101c6;

  public static final int common_roundInfo = 0x7f1101c7;

  public static final int common_sampled = 0x7f1101c8;

  public static final int common_scanned = 0x7f1101c9;

  public static final int common_selectNursingRecordForm = 0x7f1101ca;

  public static final int common_sex = 0x7f1101cb;

  public static final int common_signin_button_text = 0x7f1101cc;

  public static final int common_signin_button_text_long = 0x7f1101cd;

  public static final int common_singleChannel = 0x7f1101ce;

  public static final int common_skinAssess = 0x7f1101cf;

  public static final int common_specimen = 0x7f1101d0;

  public static final int common_specimenNo = 0x7f1101d1;

  public static final int common_specimenNotes = 0x7f1101d2;

  public static final int common_spirituality = 0x7f1101d3;

  public static final int common_startOrder = 0x7f1101d4;

  public static final int common_status = 0x7f1101d5;

  public static final int common_stopTransfusionBlood = 0x7f1101d6;

  public static final int common_submitted = 0x7f1101d7;

  public static final int common_subpackageAndFeedRecord = 0x7f1101d8;

  public static final int common_supplyNurse = 0x7f1101d9;

  public static final int common_surplusVolume = 0x7f1101da;

  public static final int common_takeOutDateTime = 0x7f1101db;

  public static final int common_tendencyChart = 0x7f1101dc;

  public static final int common_testResult = 0x7f1101dd;

  public static final int common_time = 0x7f1101de;

  public static final int common_time_error = 0x7f1101df;

  public static final int common_transactionBloodEducation = 0x7f1101e0;

  public static final int common_transferForm = 0x7f1101e1;

  public static final int common_transfusionBloodAfterFinishObserve = 0x7f1101e2;

  public static final int common_transfusionBloodContent = 0x7f1101e3;

  public static final int common_transfusionBloodStart = 0x7f1101e4;

  public static final int common_transfusionBloodVerify = 0x7f1101e5;

  public static final int common_transfusionReaction = 0x7f1101e6;

  public static final int common_type = 0x7f1101e7;

  public static final int common_unGather = 0x7f1101e8;

  public static final int common_unPack = 0x7f1101e9;

  public static final int common_unScanned = 0x7f1101ea;

  public static final int common_unUpload = 0x7f1101eb;

  public static final int common_unbindDateTime = 0x7f1101ec;

  public static final int common_unbindNurse = 0x7f1101ed;

  public static final int common_updated_at = 0x7f1101ee;

  public static final int common_updated_just_now = 0x7f1101ef;

  public static final int common_uploadFailed = 0x7f1101f0;

  public static final int common_uploaded = 0x7f1101f1;

  public static final int common_urineVolume = 0x7f1101f2;

  public static final int common_userId = 0x7f1101f3;

  public static final int common_verifyDateTime = 0x7f1101f4;

  public static final int common_verifyNurse = 0x7f1101f5;

  public static final int common_visitPersonnel = 0x7f1101f6;

  public static final int common_vital_signs_item = 0x7f1101f7;

  public static final int common_wardInfo = 0x7f1101f8;

  public static final int common_wardZalroLia = 0x7f1101f9;

  public static final int common_washNurse = 0x7f1101fa;

  public static final int common_washNurse_colon = 0x7f1101fb;

  public static final int common_withoutCharge = 0x7f1101fc;

  public static final int common_xlistview_footer_hint_normal = 0x7f1101fd;

  public static final int common_xlistview_footer_hint_ready = 0x7f1101fe;

  public static final int common_xlistview_header_hint_loading = 0x7f1101ff;

  public static final int common_xlistview_header_hint_normal = 0x7f110200;

  public static final int common_xlistview_header_last_time = 0x7f110201;

  public static final int complete = 0x7f110202;

  public static final int confirm_forwarded = 0x7f110203;

  public static final int confirm_forwarded_to = 0x7f110204;

  public static final int confirm_protocol = 0x7f110205;

  public static final int connect_vedio_device_fail = 0x7f110206;

  public static final int contact_selector = 0x7f110207;

  public static final int copy_has_blank = 0x7f110208;

  public static final int create = 0x7f110209;

  public static final int create_advanced_team = 0x7f11020a;

  public static final int create_team = 0x7f11020b;

  public static final int create_team_failed = 0x7f11020c;

  public static final int create_team_success = 0x7f11020d;

  public static final int crop = 0x7f11020e;

  public static final int default_filedownloader_notification_content = 0x7f11020f;

  public static final int default_filedownloader_notification_title = 0x7f110210;

  public static final int delete = 0x7f110211;

  public static final int delete_chat_only_server = 0x7f110212;

  public static final int delete_has_blank = 0x7f110213;

  public static final int dingding_pbone = 0x7f110214;

  public static final int dismiss_team = 0x7f110215;

  public static final int dismiss_team_failed = 0x7f110216;

  public static final int dismiss_team_success = 0x7f110217;

  public static final int doctor_advice_password = 0x7f110218;

  public static final int doctor_scheduling = 0x7f110219;

  public static final int download_picture_fail = 0x7f11021a;

  public static final int download_progress_description = 0x7f11021b;

  public static final int download_video = 0x7f11021c;

  public static final int download_video_fail = 0x7f11021d;

  public static final int edit = 0x7f11021e;

  public static final int empty = 0x7f11021f;

  public static final int error_appSystemErrorPleaseRetry = 0x7f110220;

  public static final int error_bindingError = 0x7f110221;

  public static final int error_bindingUnbindError = 0x7f110222;

  public static final int error_caSignatureError = 0x7f110223;

  public static final int error_dropSpeedEmpty = 0x7f110224;

  public static final int error_dropSpeedUnitEmpty = 0x7f110225;

  public static final int error_emptyBarCode = 0x7f110226;

  public static final int error_emptyBloodCode = 0x7f110227;

  public static final int error_emptyFendeNixKEY = 0x7f110228;

  public static final int error_emptyDrugList = 0x7f110229;

  public static final int error_emptySelectedList = 0x7f11022a;

  public static final int error_emptySignature = 0x7f11022b;

  public static final int error_emptySummaryBillNo = 0x7f11022c;

  public static final int error_emptyWebUrl = 0x7f11022d;

  public static final int error_errorPath = 0x7f11022e;

  public static final int error_executeError = 0x7f11022f;

  public static final int error_faceRecognitionEmptyResult = 0x7f110230;

  public static final int error_getErrorByEmptyKey = 0x7f110231;

  public static final int error_icon_content_description = 0x7f110232;

  public static final int error_login_emptyMonitorCode = 0x7f110233;

  public static final int error_login_emptyPassword = 0x7f110234;

  public static final int error_login_emptyUserId = 0x7f110235;

  public static final int error_no_sdcard = 0x7f110236;

  public static final int error_notSureTfrHandoverType = 0x7f110237;

  public static final int error_outOfInputLimits = 0x7f110238;

  public static final int error_packOrSubmitError = 0x7f110239;

  public static final int error_paramError = 0x7f11023a;

  public static final int error_patientNotBindMonitor = 0x7f11023b;

  public static final int error_requestError = 0x7f11023c;

  public static final int error_roundError = 0x7f11023d;

  public static final int error_saveError = 0x7f11023e;

  public static final int error_saveErrorByEmptyKey = 0x7f11023f;

  public static final int error_state_record = 0x7f110240;

  public static final int error_takeOutBloodError = 0x7f110241;

  public static final int error_unbindError = 0x7f110242;

  public static final int error_unknown = 0x7f110243;

  public static final int error_verifySkinTestError = 0x7f110244;

  public static final int exposed_dropdown_menu_content_description = 0x7f110245;

  public static final int fab_transformation_scrim_behavior = 0x7f110246;

  public static final int fab_transformation_sheet_behavior = 0x7f110247;

  public static final int field_ABOBloodType = 0x7f110248;

  public static final int field_RHBloodType = 0x7f110249;

  public static final int field_admDeptDate = 0x7f11024a;

  public static final int field_admission = 0x7f11024b;

  public static final int field_admissionDate = 0x7f11024c;

  public static final int field_admissionNo = 0x7f11024d;

  public static final int field_age = 0x7f11024e;

  public static final int field_anaesthesiaMethod = 0x7f11024f;

  public static final int field_applyUseDate = 0x7f110250;

  public static final int field_appointStatus = 0x7f110251;

  public static final int field_appointmentNo = 0x7f110252;

  public static final int field_attentionDoctor = 0x7f110253;

  public static final int field_barCode = 0x7f110254;

  public static final int field_birthDate = 0x7f110255;

  public static final int field_birthDateTime = 0x7f110256;

  public static final int field_birthplace = 0x7f110257;

  public static final int field_bloodGlucoseForm = 0x7f110258;

  public static final int field_brand = 0x7f110259;

  public static final int field_norneRelBarcode = 0x7f11025a;

  public static final int field_chargeNurse = 0x7f11025b;

  public static final int field_chargeType = 0x7f11025c;

  public static final int field_chargerDoctor = 0x7f11025d;

  public static final int field_chiefDoctor = 0x7f11025e;

  public static final int field_consentSignDateTime = 0x7f11025f;

  public static final int field_contactPerson = 0x7f110260;

  public static final int field_contactPhone = 0x7f110261;

  public static final int field_content = 0x7f110262;

  public static final int field_currentAddress = 0x7f110263;

  public static final int field_diagnose = 0x7f110264;

  public static final int field_dispensingInfo = 0x7f110265;

  public static final int field_distributeDateTime = 0x7f110266;

  public static final int field_distributeInfo = 0x7f110267;

  public static final int field_distributor = 0x7f110268;

  public static final int field_dordaZoInfo = 0x7f110269;

  public static final int field_examNo = 0x7f11026a;

  public static final int field_executor = 0x7f11026b;

  public static final int field_fastingSign = 0x7f11026c;

  public static final int field_gatherDateTime = 0x7f11026d;

  public static final int field_gatherInfo = 0x7f11026e;

  public static final int field_gatherer = 0x7f11026f;

  public static final int field_handOver = 0x7f110270;

  public static final int field_handoverDate = 0x7f110271;

  public static final int field_handoverer = 0x7f110272;

  public static final int field_idCard = 0x7f110273;

  public static final int field_identity = 0x7f110274;

  public static final int field_inBoxBarcodeNum = 0x7f110275;

  public static final int field_inHospitalDept = 0x7f110276;

  public static final int field_incurredCosts = 0x7f110277;

  public static final int field_info = 0x7f110278;

  public static final int field_inspection_item = 0x7f110279;

  public static final int field_isolation = 0x7f11027a;

  public static final int field_issueDateTime = 0x7f11027b;

  public static final int field_itemDetail = 0x7f11027c;

  public static final int field_labDateTime = 0x7f11027d;

  public static final int field_labNo = 0x7f11027e;

  public static final int field_marital = 0x7f11027f;

  public static final int field_materialCode = 0x7f110280;

  public static final int field_memo = 0x7f110281;

  public static final int field_nation = 0x7f110282;

  public static final int field_nurseConfirm = 0x7f110283;

  public static final int field_nursingClass = 0x7f110284;

  public static final int field_operationDoctor = 0x7f110285;

  public static final int field_operationSite = 0x7f110286;

  public static final int field_operationTime = 0x7f110287;

  public static final int field_packDateTime = 0x7f110288;

  public static final int field_packer = 0x7f110289;

  public static final int field_patient = 0x7f11028a;

  public static final int field_patientClass = 0x7f11028b;

  public static final int field_patientCondition = 0x7f11028c;

  public static final int field_patientID = 0x7f11028d;

  public static final int field_performDept = 0x7f11028e;

  public static final int field_planDateTime = 0x7f11028f;

  public static final int field_postcode = 0x7f110290;

  public static final int field_prepTubeInfo = 0x7f110291;

  public static final int field_pricing = 0x7f110292;

  public static final int field_receivable = 0x7f110293;

  public static final int field_receive = 0x7f110294;

  public static final int field_receiver = 0x7f110295;

  public static final int field_requestDateTime = 0x7f110296;

  public static final int field_requestDept = 0x7f110297;

  public static final int field_requestInfo = 0x7f110298;

  public static final int field_result = 0x7f110299;

  public static final int field_resultStatus = 0x7f11029a;

  public static final int field_roundDateTime = 0x7f11029b;

  public static final int field_roundNurseName = 0x7f11029c;

  public static final int field_sampleDateTime = 0x7f11029d;

  public static final int field_scannedBarcodeNum = 0x7f11029e;

  public static final int field_scannedVsTotal = 0x7f11029f;

  public static final int field_scheduledDateTime = 0x7f1102a0;

  public static final int field_sendDateTime = 0x7f1102a1;

  public static final int field_sendDoctor = 0x7f1102a2;

  public static final int field_sendDoctorPhone = 0x7f1102a3;

  public static final int field_sex = 0x7f1102a4;

  public static final int field_specReqs = 0x7f1102a5;

  public static final int field_specification = 0x7f1102a6;

  public static final int field_specimen = 0x7f1102a7;

  public static final int field_specimenNo = 0x7f1102a8;

  public static final int field_specimenStatus = 0x7f1102a9;

  public static final int field_specimenVolume = 0x7f1102aa;

  public static final int field_spectrum = 0x7f1102ab;

  public static final int field_startDateTime = 0x7f1102ac;

  public static final int field_submitDateTime = 0x7f1102ad;

  public static final int field_submitInfo = 0x7f1102ae;

  public static final int field_submitter = 0x7f1102af;

  public static final int field_telephone = 0x7f1102b0;

  public static final int field_timePoint = 0x7f1102b1;

  public static final int field_tubeCapColors = 0x7f1102b2;

  public static final int field_unitPrice = 0x7f1102b3;

  public static final int field_verify = 0x7f1102b4;

  public static final int field_verifyInfo = 0x7f1102b5;

  public static final int field_visitDateTime = 0x7f1102b6;

  public static final int field_visitPlace = 0x7f1102b7;

  public static final int field_visitWard = 0x7f1102b8;

  public static final int field_wardName = 0x7f1102b9;

  public static final int file_transfer_state_downloaded = 0x7f1102ba;

  public static final int file_transfer_state_undownload = 0x7f1102bb;

  public static final int finish = 0x7f1102bc;

  public static final int finish_action = 0x7f1102bd;

  public static final int folder_image_count = 0x7f1102be;

  public static final int forgetpwd_code_not_empty = 0x7f1102bf;

  public static final int forgetpwd_finish = 0x7f1102c0;

  public static final int forgetpwd_phone_error = 0x7f1102c1;

  public static final int forgetpwd_phone_not_empty = 0x7f1102c2;

  public static final int forgetpwd_pwd_error = 0x7f1102c3;

  public static final int forgetpwd_pwd_not_empty = 0x7f1102c4;

  public static final int forgetpwd_reset_success = 0x7f1102c5;

  public static final int forgot_password = 0x7f1102c6;

  public static final int forward = 0x7f1102c7;

  public static final int forward_to_person = 0x7f1102c8;

  public static final int forward_to_team = 0x7f1102c9;

  public static final int free_fuzhen = 0x7f1102ca;

  public static final int fts_enable = 0x7f1102cb;

  public static final int fts_prefix_hit = 0x7f1102cc;

  public static final int gallery = 0x7f1102cd;

  public static final int gallery_invalid = 0x7f1102ce;

  public static final int go_back_ward = 0x7f1102cf;

  public static final int go_out_ward = 0x7f1102d0;

  public static final int goto_look_clinic_patient = 0x7f1102d1;

  public static final int gravity_center = 0x7f1102d2;

  public static final int gravity_left = 0x7f1102d3;

  public static final int gravity_right = 0x7f1102d4;

  public static final int hello_blank_fragment = 0x7f1102d5;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1102d6;

  public static final int hms_abort = 0x7f1102d7;

  public static final int hms_abort_message = 0x7f1102d8;

  public static final int hms_base_google = 0x7f1102d9;

  public static final int hms_base_vmall = 0x7f1102da;

  public static final int hms_bindfaildlg_message = 0x7f1102db;

  public static final int hms_bindfaildlg_title = 0x7f1102dc;

  public static final int hms_cancel = 0x7f1102dd;

  public static final int hms_check_failure = 0x7f1102de;

  public static final int hms_check_no_update = 0x7f1102df;

  public static final int hms_checking = 0x7f1102e0;

  public static final int hms_confirm = 0x7f1102e1;

  public static final int hms_download_failure = 0x7f1102e2;

  public static final int hms_download_no_space = 0x7f1102e3;

  public static final int hms_download_retry = 0x7f1102e4;

  public static final int hms_downloading = 0x7f1102e5;

  public static final int hms_downloading_loading = 0x7f1102e6;

  public static final int hms_downloading_new = 0x7f1102e7;

  public static final int hms_gamebox_name = 0x7f1102e8;

  public static final int hms_install = 0x7f1102e9;

  public static final int hms_install_message = 0x7f1102ea;

  public static final int hms_push_channel = 0x7f1102eb;

  public static final int hms_push_google = 0x7f1102ec;

  public static final int hms_push_vmall = 0x7f1102ed;

  public static final int hms_retry = 0x7f1102ee;

  public static final int hms_update = 0x7f1102ef;

  public static final int hms_update_continue = 0x7f1102f0;

  public static final int hms_update_message = 0x7f1102f1;

  public static final int hms_update_message_new = 0x7f1102f2;

  public static final int hms_update_nettype = 0x7f1102f3;

  public static final int hms_update_title = 0x7f1102f4;

  public static final int home_access_authorize = 0x7f1102f5;

  public static final int home_antibiotic = 0x7f1102f6;

  /**
   * The home_bottom_tab_ entries are ordered by the spelled word: four is 0x2f7, one 0x2f8, three
   * 0x2f9 and two 0x2fa. Tab one is not the lowest ID, so tab position must be mapped to the
   * constant by name, not by offset.
   */
  public static final int home_bottom_tab_four = 0x7f1102f7;

  public static final int home_bottom_tab_one = 0x7f1102f8;

  public static final int home_bottom_tab_three = 0x7f1102f9;

  public static final int home_bottom_tab_two = 0x7f1102fa;

  public static final int home_bottome_tab_address = 0x7f1102fb;

  public static final int home_c_category_whitelist = 0x7f1102fc;

  public static final int home_ca_authorize = 0x7f1102fd;

  public static final int home_case_search = 0x7f1102fe;

  public static final int home_consultation_manager = 0x7f1102ff;

  public static final int home_dead_mark = 0x7f110300;

  public static final int home_dead_record = 0x7f110301;

  public static final int home_disinfect_detect = 0x7f110302;

  public static final int home_emergency = 0x7f110303;

  public static final int home_empty_bed_manager = 0x7f110304;

  public static final int home_fam_doc = 0x7f110305;

  public static final int home_family_doctor = 0x7f110306;

  public static final int home_health_science = 0x7f110307;

  public static final int home_hi_chart = 0x7f110308;

  public static final int home_hos_card = 0x7f110309;

  public static final int home_info_manager = 0x7f11030a;

  public static final int home_insurance_manager = 0x7f11030b;

  public static final int home_menu_cancel_attention = 0x7f11030c;

  public static final int home_menu_refresh = 0x7f11030d;

  public static final int home_menu_sort = 0x7f11030e;

  public static final int home_mobile_nurse = 0x7f11030f;

  public static final int home_more = 0x7f110310;

  public static final int home_my_followed_patient = 0x7f110311;

  public static final int home_nethos_advisory = 0x7f110312;

  public static final int home_nethos_manbing = 0x7f110313;

  public static final int home_nurse_bed_manager = 0x7f110314;

  public static final int home_nurse_soldevik = 0x7f110315;

  public static final int home_nursing_home = 0x7f110316;

  public static final int home_operation = 0x7f110317;

  public static final int home_operation_plan = 0x7f110318;

  public static final int home_operator_arrange = 0x7f110319;

  public static final int home_order_perform = 0x7f11031a;

  public static final int home_patient = 0x7f11031b;

  public static final int home_patient_education = 0x7f11031c;

  public static final int home_patient_transfer = 0x7f11031d;

  public static final int home_search_my_patient = 0x7f11031e;

  public static final int home_todo_task = 0x7f11031f;

  public static final int home_view_more = 0x7f110320;

  public static final int home_work_plan = 0x7f110321;

  public static final int home_yh_whitelist_manager = 0x7f110322;

  public static final int icon_content_description = 0x7f110323;

  public static final int iknow = 0x7f110324;

  public static final int im_choose_pic = 0x7f110325;

  public static final int im_choose_video = 0x7f110326;

  public static final int im_choose_video_file_size_too_large = 0x7f110327;

  public static final int image_compressed_size = 0x7f110328;

  public static final int image_show_error = 0x7f110329;

  public static final int indicator = 0x7f11032a;

  public static final int infusion_set_model = 0x7f11032b;

  public static final int input_panel_album = 0x7f11032c;

  public static final int input_panel_audio = 0x7f11032d;

  public static final int input_panel_hospital_cert = 0x7f11032e;

  public static final int input_panel_location = 0x7f11032f;

  public static final int input_panel_photo = 0x7f110330;

  public static final int input_panel_take = 0x7f110331;

  public static final int input_panel_video = 0x7f110332;

  public static final int input_panel_video_file = 0x7f110333;

  public static final int input_take_photo = 0x7f110334;

  public static final int invite_member = 0x7f110335;

  public static final int invite_member_failed = 0x7f110336;

  public static final int invite_member_success = 0x7f110337;

  public static final int is_send_image = 0x7f110338;

  public static final int is_send_multi_image = 0x7f110339;

  public static final int is_send_video = 0x7f11033a;

  public static final int item_view_role_description = 0x7f11033b;

  public static final int leak_canary_analysis_failed = 0x7f11033c;

  public static final int leak_canary_class_has_leaked = 0x7f11033d;

  public static final int leak_canary_could_not_save_text = 0x7f11033e;

  public static final int leak_canary_could_not_save_title = 0x7f11033f;

  public static final int leak_canary_delete = 0x7f110340;

  public static final int leak_canary_delete_all = 0x7f110341;

  public static final int leak_canary_delete_all_leaks_title = 0x7f110342;

  public static final int leak_canary_display_activity_label = 0x7f110343;

  public static final int leak_canary_excluded_row = 0x7f110344;

  public static final int leak_canary_failure_report = 0x7f110345;

  public static final int leak_canary_leak_excluded = 0x7f110346;

  public static final int leak_canary_leak_list_title = 0x7f110347;

  public static final int leak_canary_no_leak_text = 0x7f110348;

  public static final int leak_canary_no_leak_title = 0x7f110349;

  public static final int leak_canary_notification_message = 0x7f11034a;

  public static final int leak_canary_permission_not_granted = 0x7f11034b;

  public static final int leak_canary_permission_notification_text = 0x7f11034c;

  public static final int leak_canary_permission_notification_title = 0x7f11034d;

  public static final int leak_canary_share_heap_dump = 0x7f11034e;

  public static final int leak_canary_share_leak = 0x7f11034f;

  public static final int leak_canary_share_with = 0x7f110350;

  public static final int leak_canary_storage_permission_activity_label = 0x7f110351;

  public static final int leak_canary_toast_heap_dump = 0x7f110352;

  public static final int load_end = 0x7f110353;

  public static final int load_failed = 0x7f110354;

  public static final int load_more = 0x7f110355;

  public static final int loading = 0x7f110356;

  public static final int loading_default_messsage = 0x7f110357;

  public static final int login_btn_login = 0x7f110358;

  public static final int login_caLogin = 0x7f110359;

  public static final int login_caLogin_user_name = 0x7f11035a;

  public static final int login_employee_id = 0x7f11035b;

  public static final int login_forgot_password = 0x7f11035c;

  public static final int login_get_verification_code = 0x7f11035d;

  public static final int login_haining_hospital = 0x7f11035e;

  public static final int login_input_verification_code_title = 0x7f11035f;

  public static final int login_login = 0x7f110360;

  public static final int login_password = 0x7f110361;

  public static final int login_phone = 0x7f110362;

  public static final int login_register = 0x7f110363;

  public static final int login_sign_in = 0x7f110364;

  public static final int login_user_name = 0x7f110365;

  public static final int login_verification_code = 0x7f110366;

  public static final int login_zhaohui_hospital = 0x7f110367;

  public static final int look_up_original_photo_format = 0x7f110368;

  public static final int look_video_fail = 0x7f110369;

  public static final int look_video_fail_try_again = 0x7f11036a;

  public static final int main_msg_list_clear_sticky_on_top = 0x7f11036b;

  public static final int main_msg_list_delete_chatting = 0x7f11036c;

  public static final int main_msg_list_sticky_on_top = 0x7f11036d;

  public static final int material_clock_display_divider = 0x7f11036e;

  public static final int material_clock_toggle_content_description = 0x7f11036f;

  public static final int material_hour_selection = 0x7f110370;

  public static final int material_hour_suffix = 0x7f110371;

  public static final int material_minute_selection = 0x7f110372;

  public static final int material_minute_suffix = 0x7f110373;

  public static final int material_slider_range_end = 0x7f110374;

  public static final int material_slider_range_start = 0x7f110375;

  public static final int material_timepicker_am = 0x7f110376;

  public static final int material_timepicker_clock_mode_description = 0x7f110377;

  public static final int material_timepicker_hour = 0x7f110378;

  public static final int material_timepicker_minute = 0x7f110379;

  public static final int material_timepicker_pm = 0x7f11037a;

  public static final int material_timepicker_select_time = 0x7f11037b;

  public static final int material_timepicker_text_input_mode_description = 0x7f11037c;

  public static final int me_about_us = 0x7f11037d;

  public static final int me_advice = 0x7f11037e;

  public static final int me_ca_manager = 0x7f11037f;

  public static final int me_change_password = 0x7f110380;

  public static final int me_chose_from_alarm = 0x7f110381;

  public static final int me_clinic_setting = 0x7f110382;

  public static final int me_contact_phone = 0x7f110383;

  public static final int me_contacts = 0x7f110384;

  public static final int me_contacts_hint = 0x7f110385;

  public static final int me_current_profilename = 0x7f110386;

  public static final int me_doctor_profile = 0x7f110387;

  public static final int me_empty_content = 0x7f110388;

  public static final int me_feedback = 0x7f110389;

  public static final int me_finish = 0x7f11038a;

  public static final int me_followed = 0x7f11038b;

  public static final int me_funcation_about_us = 0x7f11038c;

  public static final int me_funcation_bed_group_maintenance = 0x7f11038d;

  public static final int me_funcation_change_password = 0x7f11038e;

  public static final int me_funcation_offline_setting = 0x7f11038f;

  public static final int me_funcation_push_setting = 0x7f110390;

  public static final int me_funcation_textToSpeech_setting = 0x7f110391;

  public static final int me_funcation_transfusionChannel_setting = 0x7f110392;

  public static final int me_help_and_feedback = 0x7f110393;

  public static final int me_lock_screen = 0x7f110394;

  public static final int me_logout = 0x7f110395;

  public static final int me_message_notice = 0x7f110396;

  public static final int me_nethos_score = 0x7f110397;

  public static final int me_new_password = 0x7f110398;

  public static final int me_notice = 0x7f110399;

  public static final int me_offline_setting = 0x7f11039a;

  public static final int me_offline_setting_desc = 0x7f11039b;

  public static final int me_offline_setting_notice = 0x7f11039c;

  public static final int me_old_password = 0x7f11039d;

  public static final int me_please_input_your_advice = 0x7f11039e;

  public static final int me_push_setting = 0x7f11039f;

  public static final int me_submit = 0x7f1103a0;

  public static final int me_take_photo = 0x7f1103a1;

  public static final int me_text_to_speech_setting = 0x7f1103a2;

  public static final int me_text_to_speech_setting_desc = 0x7f1103a3;

  public static final int me_transfusion_channel_setting = 0x7f1103a4;

  public static final int me_transfusion_channel_setting_desc = 0x7f1103a5;

  public static final int me_update = 0x7f1103a6;

  public static final int me_user_name = 0x7f1103a7;

  public static final int me_user_protocal_book = 0x7f1103a8;

  public static final int member_invitor = 0x7f1103a9;

  public static final int memory_out = 0x7f1103aa;

  public static final int menu = 0x7f1103ab;

  public static final int message_AllSummaryBillNoDrugFinishedVerify = 0x7f1103ac;

  public static final int message_Installing = 0x7f1103ad;

  public static final int message_SubmitSuccess = 0x7f1103ae;

  public static final int message_Verify1 = 0x7f1103af;

  public static final int message_Verify2 = 0x7f1103b0;

  public static final int message_VerifyVerify = 0x7f1103b1;

  public static final int message_addNewHealthEdu = 0x7f1103b2;

  public static final int message_addNewIntentionAssess = 0x7f1103b3;

  public static final int message_addTodoTaskAlarmClockLimitTip = 0x7f1103b4;

  public static final int message_addedSuccess = 0x7f1103b5;

  public static final int message_melviToEmpty = 0x7f1103b6;

  public static final int message_bloodAlreadyExist = 0x7f1103b7;

  public static final int message_calveRelAlreadyExists = 0x7f1103b8;

  public static final int message_calveRelAlreadyReceive = 0x7f1103b9;

  public static final int message_calveRelAlreadyRecycle = 0x7f1103ba;

  public static final int message_calveRelAlreadyTaken = 0x7f1103bb;

  public static final int message_calveRelNotReceive = 0x7f1103bc;

  public static final int message_calveRelReceiveVerify = 0x7f1103bd;

  public static final int message_calveRelRecycleVerify = 0x7f1103be;

  public static final int message_blood_glucose_empty = 0x7f1103bf;

  public static final int message_caLoginSuccess = 0x7f1103c0;

  public static final int message_caSignatureSuccess = 0x7f1103c1;

  public static final int message_canNotAheadExecute = 0x7f1103c2;

  public static final int message_canNotDoThisOperation = 0x7f1103c3;

  public static final int message_canNotExecuteMultiGroupSkinTest = 0x7f1103c4;

  public static final int message_canNotFeed = 0x7f1103c5;

  public static final int message_canNotFindDrugFromBillNo = 0x7f1103c6;

  public static final int message_canNotRecognize = 0x7f1103c7;

  public static final int message_canNotSubpackage = 0x7f1103c8;

  public static final int message_canNotSwitchPatient = 0x7f1103c9;

  public static final int message_cancelSuccess = 0x7f1103ca;

  public static final int message_choiceToBloodTransfusionOrCalveRelAccess = 0x7f1103cb;

  public static final int message_collectionSuccess = 0x7f1103cc;

  public static final int message_completed = 0x7f1103cd;

  public static final int message_currentSkinTestNotBarCodePatient = 0x7f1103ce;

  public static final int message_currentSpecimenCanNotThisExecute = 0x7f1103cf;

  public static final int message_currentSpecimenNotThisPatient = 0x7f1103d0;

  public static final int message_danger = 0x7f1103d1;

  public static final int message_dataDeleteSuccess = 0x7f1103d2;

  public static final int message_dataSaveSuccess = 0x7f1103d3;

  public static final int message_dataUpdateSuccess = 0x7f1103d4;

  public static final int message_defaultCurrentUser = 0x7f1103d5;

  public static final int message_deleteSuccess = 0x7f1103d6;

  public static final int message_deliverySuccess = 0x7f1103d7;

  public static final int message_deliveryVerify = 0x7f1103d8;

  public static final int message_deviceBindingOrUnbindSuccess = 0x7f1103d9;

  public static final int message_deviceNotSupportNFC = 0x7f1103da;

  public static final int message_discharged = 0x7f1103db;

  public static final int message_dispensingSuccess = 0x7f1103dc;

  public static final int message_distributeSuccess = 0x7f1103dd;

  public static final int message_download_finish = 0x7f1103de;

  public static final int message_torriRioCodeNotMatched = 0x7f1103df;

  public static final int message_torriRioIsAllMatched = 0x7f1103e0;

  public static final int message_torriRioListNotAllMatched = 0x7f1103e1;

  public static final int message_emptyDrugList = 0x7f1103e2;

  public static final int message_emptyDrugOrBill = 0x7f1103e3;

  public static final int message_emptyExecuteList = 0x7f1103e4;

  public static final int message_emptyMedCodeFailed = 0x7f1103e5;

  public static final int message_emptySpecimenBoxCanNotSeal = 0x7f1103e6;

  public static final int message_emptyVitalData = 0x7f1103e7;

  public static final int message_empty_commitData = 0x7f1103e8;

  public static final int message_executeFinish = 0x7f1103e9;

  public static final int message_executeSuccess = 0x7f1103ea;

  public static final int message_executedOrder = 0x7f1103eb;

  public static final int message_executor1 = 0x7f1103ec;

  public static final int message_executor2 = 0x7f1103ed;

  public static final int message_executorVerify = 0x7f1103ee;

  public static final int message_feedSuccess = 0x7f1103ef;

  public static final int message_formulaMilkSubpackageNotNeedScanNorneRel = 0x7f1103f0;

  public static final int message_generateZalviTroFailed = 0x7f1103f1;

  public static final int message_get_blood_glucose_fail = 0x7f1103f2;

  public static final int message_handOverSuccess = 0x7f1103f3;

  public static final int message_handovererVerify = 0x7f1103f4;

  public static final int message_history = 0x7f1103f5;

  public static final int message_importNursingRecordSheet = 0x7f1103f6;

  public static final int message_inputBatchNo = 0x7f1103f7;

  public static final int message_inputCalveRelCode = 0x7f1103f8;

  public static final int message_inputMemo = 0x7f1103f9;

  public static final int message_inputMonitorCode = 0x7f1103fa;

  public static final int message_inputOperationName = 0x7f1103fb;

  public static final int message_inputPassword = 0x7f1103fc;

  public static final int message_inputScanOrInputBloodCode = 0x7f1103fd;

  public static final int message_inputScanOrInputDrugCode = 0x7f1103fe;

  public static final int message_inputSpecimenCode = 0x7f1103ff;

  public static final int message_inputUserId = 0x7f110400;

  public static final int message_inputWardRoundInfoNotice = 0x7f110401;

  public static final int message_installMobileViewer = 0x7f110402;

  public static final int message_installMobileViewerFromMarket = 0x7f110403;

  public static final int message_loading = 0x7f110404;

  public static final int message_modifySuccess = 0x7f110405;

  public static final int message_monitorBindingOrUnbindSuccess = 0x7f110406;

  public static final int message_needToScanPatientBeforeThat = 0x7f110407;

  public static final int message_needToVerifyBeforeDispensing = 0x7f110408;

  public static final int message_noCatheterCanAdd = 0x7f110409;

  public static final int message_noCatheterCanAddAssess = 0x7f11040a;

  public static final int message_noOrderCanExecute = 0x7f11040b;

  public static final int message_noPermissionToScan = 0x7f11040c;

  public static final int message_noPermissionToTakePictures = 0x7f11040d;

  public static final int message_no_data_to_submit = 0x7f11040e;

  public static final int message_no_more_data = 0x7f11040f;

  public static final int message_notAcceptAndCheckCanNotZalnoLia = 0x7f110410;

  public static final int message_notAcceptAndCheckCanNotExecute = 0x7f110411;

  public static final int message_notCalveRelCode = 0x7f110412;

  public static final int message_notCurrentCalveRelPatient = 0x7f110413;

  public static final int message_notCurrentComponentCodeCalveRel = 0x7f110414;

  public static final int message_notCurrentDrugCode = 0x7f110415;

  public static final int message_notCurrentOperation = 0x7f110416;

  public static final int message_notCurrentOperationPatient = 0x7f110417;

  public static final int message_notCurrentOrderCode = 0x7f110418;

  public static final int message_notCurrentOrdersPatient = 0x7f110419;

  public static final int message_notCurrentOrdersPatientVisit = 0x7f11041a;

  public static final int message_notCurrentPatient = 0x7f11041b;

  public static final int message_notCurrentPatientOrders = 0x7f11041c;

  public static final int message_notCurrentPatientOrdersOrCanNotExecuteOrUnrelatedWithPageOrder = 0x7f11041d;

  public static final int message_notCurrentPatientPriviTra = 0x7f11041e;

  public static final int message_notCurrentPatientSpecimen = 0x7f11041f;

  public static final int message_notDispensingCanNotExecute = 0x7f110420;

  public static final int message_notDrugBarcode = 0x7f110421;

  public static final int message_notDrugCode = 0x7f110422;

  public static final int message_notDrugOrBillNo = 0x7f110423;

  public static final int message_notFoundCalveRel = 0x7f110424;

  public static final int message_notFoundCalveRelByCurrentPatient = 0x7f110425;

  public static final int message_notFoundCatheterRecord = 0x7f110426;

  public static final int message_notFoundDispenseDrugBill = 0x7f110427;

  public static final int message_notFoundDispenseDrugBillInCurrentBillList = 0x7f110428;

  public static final int message_notFoundDrugFromCurrentList = 0x7f110429;

  public static final int message_notFoundOrders = 0x7f11042a;

  public static final int message_notFoundPatient = 0x7f11042b;

  public static final int message_notFoundPatientInfusionOrder = 0x7f11042c;

  public static final int message_notPatientIdOrDrugNo = 0x7f11042d;

  public static final int message_notPatientIdOrDrugNoOrDisNo = 0x7f11042e;

  public static final int message_notSummaryBillNo = 0x7f11042f;

  public static final int message_not_execute_dis_med = 0x7f110430;

  public static final int message_nursing_tour_empty = 0x7f110431;

  public static final int message_openSpecimenBoxSuccess = 0x7f110432;

  public static final int message_operateSuccess = 0x7f110433;

  public static final int message_operationNotBindTransferForm = 0x7f110434;

  public static final int message_operation_scheduled_condition_empty = 0x7f110435;

  public static final int message_operation_scheduled_empty = 0x7f110436;

  public static final int message_oralMedicineNoNeedVerify = 0x7f110437;

  public static final int message_oralMedsVerifySuccess = 0x7f110438;

  public static final int message_orderIsExecuted = 0x7f110439;

  public static final int message_orderIsStopExecute = 0x7f11043a;

  public static final int message_packSubmit = 0x7f11043b;

  public static final int message_packSuccess = 0x7f11043c;

  public static final int message_patientIdCardError = 0x7f11043d;

  public static final int message_patientLockTimeExpiry = 0x7f11043e;

  public static final int message_patrol_record_empty = 0x7f11043f;

  public static final int message_patrol_record_noitem = 0x7f110440;

  public static final int message_pharmacyAndDrugDeliveryListUnMatch = 0x7f110441;

  public static final int message_pleaseNorneRelBarcode = 0x7f110442;

  public static final int message_pleaseChoice = 0x7f110443;

  public static final int message_pleaseExecuteSkinTestDrugFirst = 0x7f110444;

  public static final int message_pleaseFinishGatherFirst = 0x7f110445;

  public static final int message_pleaseInput = 0x7f110446;

  public static final int message_pleaseInputCALoginName = 0x7f110447;

  public static final int message_pleaseInputCAPassword = 0x7f110448;

  public static final int message_pleaseInputInfusionSpeed = 0x7f110449;

  public static final int message_pleaseInputLoginName = 0x7f11044a;

  public static final int message_pleaseInputOrScanInstrumentBarcode = 0x7f11044b;

  public static final int message_pleaseInputOrScanSpecimenOrBoxCode = 0x7f11044c;

  public static final int message_pleaseInputOrScan_distributionNo_query = 0x7f11044d;

  public static final int message_pleaseInputOrSelectNursingMeasures = 0x7f11044e;

  public static final int message_pleaseInputPassportNumber = 0x7f11044f;

  public static final int message_pleaseInputPellaVik = 0x7f110450;

  public static final int message_pleaseInputQuaviRenName = 0x7f110451;

  public static final int message_pleaseInput_distributionNo = 0x7f110452;

  public static final int message_pleaseInput_patientId = 0x7f110453;

  public static final int message_pleaseIntoSTExecuteToObservePpdResult = 0x7f110454;

  public static final int message_pleaseRecordSTBatchNo = 0x7f110455;

  public static final int message_pleaseRecordSTResult = 0x7f110456;

  public static final int message_pleaseScanCalveRelCode = 0x7f110457;

  public static final int message_pleaseScanBloodComponentCode = 0x7f110458;

  public static final int message_pleaseScanNorneRel = 0x7f110459;

  public static final int message_pleaseScanDeliverEmptyCode = 0x7f11045a;

  public static final int message_pleaseScanDispenseDrugBill = 0x7f11045b;

  public static final int message_pleaseScanDispenseDrugBillOrDrug = 0x7f11045c;

  public static final int message_pleaseScanDispenseDrugBillToVerify = 0x7f11045d;

  public static final int message_pleaseScanEmpCard = 0x7f11045e;

  public static final int message_pleaseScanEscortCard = 0x7f11045f;

  public static final int message_pleaseScanRaldaTecNo = 0x7f110460;

  public static final int message_pleaseScanRaldaTecNoToPackSubmit = 0x7f110461;

  public static final int message_pleaseScanRendaNexOrder = 0x7f110462;

  public static final int message_pleaseScanRendaNexOrderOrBaby = 0x7f110463;

  public static final int message_pleaseScanOperationOrderCode = 0x7f110464;

  public static final int message_pleaseScanOrSelectPatient = 0x7f110465;

  public static final int message_pleaseScanOrderBarCode = 0x7f110466;

  public static final int message_pleaseScanOutPatientCode = 0x7f110467;

  public static final int message_pleaseScanPatientCode = 0x7f110468;

  public static final int message_pleaseScanPatientIdOrOrderId = 0x7f110469;

  public static final int message_pleaseScanPatientOrCalveRelCode = 0x7f11046a;

  public static final int message_pleaseScanPatientOrPriviTra = 0x7f11046b;

  public static final int message_pleaseScanPatientToExecuteBlood = 0x7f11046c;

  public static final int message_pleaseScanReceiverEmptyCode = 0x7f11046d;

  public static final int message_pleaseScanRoomNoToRound = 0x7f11046e;

  public static final int message_pleaseScanSpecimenBoxCode = 0x7f11046f;

  public static final int message_pleaseScanSpecimenOrBoxCode = 0x7f110470;

  public static final int message_pleaseScanTransferNurseCode = 0x7f110471;

  public static final int message_pleaseScanWasteSpecimenCode = 0x7f110472;

  public static final int message_pleaseSelectCatheter = 0x7f110473;

  public static final int message_pleaseSelectDrug = 0x7f110474;

  public static final int message_pleaseSelectFaceRecognitionPatient = 0x7f110475;

  public static final int message_pleaseSelectFirstBottle = 0x7f110476;

  public static final int message_pleaseSelectOperationType = 0x7f110477;

  public static final int message_pleaseSelectQuaviRenBed = 0x7f110478;

  public static final int message_pleaseSelectSkinTestResult = 0x7f110479;

  public static final int message_pleaseSelectTime = 0x7f11047a;

  public static final int message_pleaseSelectWard = 0x7f11047b;

  public static final int message_pleaseSelectedPharmacy = 0x7f11047c;

  public static final int message_pleaseSureSubmitNotPack = 0x7f11047d;

  public static final int message_please_select = 0x7f11047e;

  public static final int message_please_select_execute_order = 0x7f11047f;

  public static final int message_brivalin_empty = 0x7f110480;

  public static final int message_putDrugSuccess = 0x7f110481;

  public static final int message_queryEmptyData = 0x7f110482;

  public static final int message_queryFailed_drugDeliveryListInfo = 0x7f110483;

  public static final int message_receiveSuccess = 0x7f110484;

  public static final int message_receiverVerify = 0x7f110485;

  public static final int message_recycleSuccess = 0x7f110486;

  public static final int message_recyclerVerify = 0x7f110487;

  public static final int message_revokeExecuteDoubleSignatureNotice = 0x7f110488;

  public static final int message_roundSuccess = 0x7f110489;

  public static final int message_samplingLabelCodeError = 0x7f11048a;

  public static final int message_sealSpecimenBoxSuccess = 0x7f11048b;

  public static final int message_search_empty = 0x7f11048c;

  public static final int message_search_no_result = 0x7f11048d;

  public static final int message_search_title = 0x7f11048e;

  public static final int message_sendPrintMessageSuccess = 0x7f11048f;

  public static final int message_senderVerify = 0x7f110490;

  public static final int message_skinTestExecuteWithOtherTogether = 0x7f110491;

  public static final int message_priviTraHasHandOver = 0x7f110492;

  public static final int message_specimenBoxCanNotInBox = 0x7f110493;

  public static final int message_specimenBoxDeliveringCanNotInBox = 0x7f110494;

  public static final int message_specimenBoxExpired = 0x7f110495;

  public static final int message_specimenBoxUnOpenCanNotInBox = 0x7f110496;

  public static final int message_stResultVerifyNotice = 0x7f110497;

  public static final int message_subpackageSuccess = 0x7f110498;

  public static final int message_success = 0x7f110499;

  public static final int message_sure_deleteDispensingDrug = 0x7f11049a;

  public static final int message_sure_deleteSelsaTixData = 0x7f11049b;

  public static final int message_takeOutBloodSuccess = 0x7f11049c;

  public static final int message_templateContentCannotNull = 0x7f11049d;

  public static final int message_timeOutAboutScanPatientToExecute = 0x7f11049e;

  public static final int message_transferSuccess = 0x7f11049f;

  public static final int message_transfusionBloodExecuteSuccess = 0x7f1104a0;

  public static final int message_unknown_scanCode = 0x7f1104a1;

  public static final int message_verifyNotPass = 0x7f1104a2;

  public static final int message_verifyNotice = 0x7f1104a3;

  public static final int message_verifySuccess = 0x7f1104a4;

  public static final int message_visitSuccess = 0x7f1104a5;

  public static final int message_wardDispensingFinishVerifyNotice = 0x7f1104a6;

  public static final int message_wardDispensingVerifyNotice = 0x7f1104a7;

  public static final int mo_ywx_cert_down_pin = 0x7f1104a8;

  public static final int mo_ywx_cert_down_pin_again = 0x7f1104a9;

  public static final int mo_ywx_cert_down_pin_again_hint = 0x7f1104aa;

  public static final int mo_ywx_cert_down_pin_hint = 0x7f1104ab;

  public static final int mo_ywx_cert_down_pin_tip_error = 0x7f1104ac;

  public static final int mo_ywx_cert_down_pin_verify_error = 0x7f1104ad;

  public static final int mo_ywx_cert_down_verify_code = 0x7f1104ae;

  public static final int mo_ywx_cert_down_verify_code_get = 0x7f1104af;

  public static final int mo_ywx_cert_down_verify_code_hint = 0x7f1104b0;

  public static final int mo_ywx_cert_down_verify_code_tip = 0x7f1104b1;

  public static final int mo_ywx_face_sign_cancel = 0x7f1104b2;

  public static final int mo_ywx_face_sign_doing = 0x7f1104b3;

  public static final int mo_ywx_face_sign_fail = 0x7f1104b4;

  public static final int mo_ywx_face_sign_tip = 0x7f1104b5;

  public static final int mo_ywx_face_sign_use_pin = 0x7f1104b6;

  public static final int mo_ywx_module_cert_bottom = 0x7f1104b7;

  public static final int mo_ywx_module_cert_content = 0x7f1104b8;

  public static final int mo_ywx_module_cert_explain = 0x7f1104b9;

  public static final int mo_ywx_module_cert_issue = 0x7f1104ba;

  public static final int mo_ywx_module_cert_name = 0x7f1104bb;

  public static final int mo_ywx_module_cert_sex = 0x7f1104bc;

  public static final int mo_ywx_module_cert_time_end = 0x7f1104bd;

  public static final int mo_ywx_module_cert_time_start = 0x7f1104be;

  public static final int mo_ywx_module_cert_title = 0x7f1104bf;

  public static final int mo_ywx_module_cert_type = 0x7f1104c0;

  public static final int mo_ywx_module_cert_unit = 0x7f1104c1;

  /**
   * mo_ywx_pin_0 through mo_ywx_pin_9 occupy 0x4c2 to 0x4cb in digit order, so mo_ywx_pin_0 + d
   * equals mo_ywx_pin_d for digits 0 to 9. For example, d = 7 gives 0x7f1104c9. A d of 10 would
   * give mo_ywx_pin_cancel (0x4cc) rather than an error.
   */
  public static final int mo_ywx_pin_0 = 0x7f1104c2;

  public static final int mo_ywx_pin_1 = 0x7f1104c3;

  public static final int mo_ywx_pin_2 = 0x7f1104c4;

  public static final int mo_ywx_pin_3 = 0x7f1104c5;

  public static final int mo_ywx_pin_4 = 0x7f1104c6;

  public static final int mo_ywx_pin_5 = 0x7f1104c7;

  public static final int mo_ywx_pin_6 = 0x7f1104c8;

  public static final int mo_ywx_pin_7 = 0x7f1104c9;

  public static final int mo_ywx_pin_8 = 0x7f1104ca;

  public static final int mo_ywx_pin_9 = 0x7f1104cb;

  public static final int mo_ywx_pin_cancel = 0x7f1104cc;

  public static final int mo_ywx_pin_dialog_cancel = 0x7f1104cd;

  public static final int mo_ywx_pin_dialog_forget = 0x7f1104ce;

  public static final int mo_ywx_pin_dialog_title = 0x7f1104cf;

  public static final int mo_ywx_pin_forget = 0x7f1104d0;

  public static final int mo_ywx_pin_title = 0x7f1104d1;

  public static final int mo_ywx_pin_x = 0x7f1104d2;

  public static final int mo_ywx_stamp_clean = 0x7f1104d3;

  public static final int mo_ywx_stamp_save = 0x7f1104d4;

  public static final int mo_ywx_title_cert_detail = 0x7f1104d5;

  public static final int mo_ywx_title_cert_down = 0x7f1104d6;

  public static final int mo_ywx_title_cert_down_sure = 0x7f1104d7;

  public static final int mo_ywx_title_stamp = 0x7f1104d8;

  public static final int msg_camera_framework_bug = 0x7f1104d9;

  public static final int msg_search = 0x7f1104da;

  public static final int msg_search_limit = 0x7f1104db;

  public static final int msg_type_audio = 0x7f1104dc;

  public static final int msg_type_image = 0x7f1104dd;

  public static final int msg_type_multi_retweet = 0x7f1104de;

  public static final int mtrl_badge_numberless_content_description = 0x7f1104df;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1104e0;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1104e1;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1104e2;

  public static final int mtrl_picker_a11y_next_month = 0x7f1104e3;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1104e4;

  public static final int mtrl_picker_announce_current_selection = 0x7f1104e5;

  public static final int mtrl_picker_cancel = 0x7f1104e6;

  public static final int mtrl_picker_confirm = 0x7f1104e7;

  public static final int mtrl_picker_date_header_selected = 0x7f1104e8;

  public static final int mtrl_picker_date_header_title = 0x7f1104e9;

  public static final int mtrl_picker_date_header_unselected = 0x7f1104ea;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1104eb;

  public static final int mtrl_picker_invalid_format = 0x7f1104ec;

  public static final int mtrl_picker_invalid_format_example = 0x7f1104ed;

  public static final int mtrl_picker_invalid_format_use = 0x7f1104ee;

  public static final int mtrl_picker_invalid_range = 0x7f1104ef;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1104f0;

  public static final int mtrl_picker_out_of_range = 0x7f1104f1;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1104f2;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1104f3;

  public static final int mtrl_picker_range_header_selected = 0x7f1104f4;

  public static final int mtrl_picker_range_header_title = 0x7f1104f5;

  public static final int mtrl_picker_range_header_unselected = 0x7f1104f6;

  public static final int mtrl_picker_save = 0x7f1104f7;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1104f8;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1104f9;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1104fa;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1104fb;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1104fc;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1104fd;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1104fe;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1104ff;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110500;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f110501;

  public static final int multi_image_compressed_size = 0x7f110502;

  public static final int multiple_selection = 0x7f110503;

  public static final int mute_msg = 0x7f110504;

  public static final int my_team_card = 0x7f110505;

  public static final int net_notice = 0x7f110506;

  public static final int nethos_regist_category = 0x7f110507;

  public static final int nethos_register = 0x7f110508;

  public static final int network_is_not_available = 0x7f110509;

  public static final int network_unavailable = 0x7f11050a;

  public static final int no_invitor = 0x7f11050b;

  public static final int no_more_session = 0x7f11050c;

  public static final int no_permission = 0x7f11050d;

  public static final int normal_team = 0x7f11050e;

  public static final int normal_team_invalid_tip = 0x7f11050f;

  public static final int normal_team_name = 0x7f110510;

  public static final int normal_team_not_exist = 0x7f110511;

  public static final int not_allow_empty = 0x7f110512;

  public static final int not_empty = 0x7f110513;

  public static final int not_empty_loginName = 0x7f110514;

  public static final int now_allow_space = 0x7f110515;

  public static final int nrtc_setting_other = 0x7f110516;

  /**
   * Each nrtc_setting_ entry ending in _key directly follows the entry of the same name without
   * _key, one index higher. For example, nrtc_setting_other_device_default_rotation is 0x517 and
   * its _key is 0x518. The pairs run through nrtc_setting_voe_high_quality. nrtc_setting_other,
   * nrtc_setting_vie, nrtc_setting_voe and nrtc_settings have no _key partner, so they break any
   * stride-of-two walk.
   */
  public static final int nrtc_setting_other_device_default_rotation = 0x7f110517;

  public static final int nrtc_setting_other_device_default_rotation_key = 0x7f110518;

  public static final int nrtc_setting_other_device_rotation_fixed_offset = 0x7f110519;

  public static final int nrtc_setting_other_device_rotation_fixed_offset_key = 0x7f11051a;

  public static final int nrtc_setting_other_server_record_audio = 0x7f11051b;

  public static final int nrtc_setting_other_server_record_audio_key = 0x7f11051c;

  public static final int nrtc_setting_other_server_record_video = 0x7f11051d;

  public static final int nrtc_setting_other_server_record_video_key = 0x7f11051e;

  public static final int nrtc_setting_vie = 0x7f11051f;

  public static final int nrtc_setting_vie_crop_ratio = 0x7f110520;

  public static final int nrtc_setting_vie_crop_ratio_key = 0x7f110521;

  public static final int nrtc_setting_vie_default_front_camera = 0x7f110522;

  public static final int nrtc_setting_vie_default_front_camera_key = 0x7f110523;

  public static final int nrtc_setting_vie_fps_reported = 0x7f110524;

  public static final int nrtc_setting_vie_fps_reported_key = 0x7f110525;

  public static final int nrtc_setting_vie_hw_decoder = 0x7f110526;

  public static final int nrtc_setting_vie_hw_decoder_key = 0x7f110527;

  public static final int nrtc_setting_vie_hw_encoder = 0x7f110528;

  public static final int nrtc_setting_vie_hw_encoder_key = 0x7f110529;

  public static final int nrtc_setting_vie_max_bitrate = 0x7f11052a;

  public static final int nrtc_setting_vie_max_bitrate_key = 0x7f11052b;

  public static final int nrtc_setting_vie_quality = 0x7f11052c;

  public static final int nrtc_setting_vie_quality_key = 0x7f11052d;

  public static final int nrtc_setting_vie_rotation = 0x7f11052e;

  public static final int nrtc_setting_vie_rotation_key = 0x7f11052f;

  public static final int nrtc_setting_voe = 0x7f110530;

  public static final int nrtc_setting_voe_audio_aec = 0x7f110531;

  public static final int nrtc_setting_voe_audio_aec_key = 0x7f110532;

  public static final int nrtc_setting_voe_audio_ns = 0x7f110533;

  public static final int nrtc_setting_voe_audio_ns_key = 0x7f110534;

  public static final int nrtc_setting_voe_call_proximity = 0x7f110535;

  public static final int nrtc_setting_voe_call_proximity_key = 0x7f110536;

  public static final int nrtc_setting_voe_high_quality = 0x7f110537;

  public static final int nrtc_setting_voe_high_quality_key = 0x7f110538;

  public static final int nrtc_settings = 0x7f110539;

  public static final int nurse_huxi = 0x7f11053a;

  public static final int nurse_icu_care = 0x7f11053b;

  public static final int nurse_maibo = 0x7f11053c;

  public static final int nurse_new_patient = 0x7f11053d;

  /**
   * nurse_one_leve, nurse_two_leve and nurse_three_leve are not adjacent: they are 0x53e, 0x547
   * and 0x544. No arithmetic links the level in the name to its ID.
   */
  public static final int nurse_one_leve = 0x7f11053e;

  public static final int nurse_patient_all = 0x7f11053f;

  public static final int nurse_patient_critically = 0x7f110540;

  public static final int nurse_patient_empty_bed = 0x7f110541;

  public static final int nurse_patient_seriously = 0x7f110542;

  public static final int nurse_special = 0x7f110543;

  public static final int nurse_three_leve = 0x7f110544;

  public static final int nurse_time = 0x7f110545;

  public static final int nurse_tiwen = 0x7f110546;

  public static final int nurse_two_leve = 0x7f110547;

  public static final int nurse_xinlv = 0x7f110548;

  public static final int nurse_xueya = 0x7f110549;

  public static final int nurse_yangbaohedu = 0x7f11054a;

  public static final int off_line = 0x7f11054b;

  public static final int ok = 0x7f11054c;

  public static final int on_line = 0x7f11054d;

  public static final int on_line_busy = 0x7f11054e;

  public static final int on_line_mac = 0x7f11054f;

  public static final int on_line_pc = 0x7f110550;

  public static final int on_line_web = 0x7f110551;

  public static final int online = 0x7f110552;

  public static final int open = 0x7f110553;

  public static final int open_flash = 0x7f110554;

  public static final int open_inspection_action = 0x7f110555;

  public static final int origin = 0x7f110556;

  public static final int origin_size = 0x7f110557;

  public static final int over_team_capacity = 0x7f110558;

  public static final int over_team_member_capacity = 0x7f110559;

  public static final int password_toggle_content_description = 0x7f11055a;

  public static final int path_password_eye = 0x7f11055b;

  public static final int path_password_eye_mask_strike_through = 0x7f11055c;

  public static final int path_password_eye_mask_visible = 0x7f11055d;

  public static final int path_password_strike_through = 0x7f11055e;

  public static final int patient_advice_save = 0x7f11055f;

  public static final int patient_advice_stop_time = 0x7f110560;

  public static final int patient_all_cost = 0x7f110561;

  public static final int patient_arrearage = 0x7f110562;

  public static final int patient_bed = 0x7f110563;

  public static final int patient_contact_type = 0x7f110564;

  public static final int patient_contacts = 0x7f110565;

  public static final int patient_current_address = 0x7f110566;

  public static final int patient_current_result = 0x7f110567;

  public static final int patient_emergency_contact = 0x7f110568;

  public static final int patient_hospitalized_doctor = 0x7f110569;

  public static final int patient_hospitalized_id = 0x7f11056a;

  public static final int patient_hospitalized_info = 0x7f11056b;

  public static final int patient_hospitalized_ipno = 0x7f11056c;

  public static final int patient_no_all_advice = 0x7f11056d;

  public static final int patient_no_dept_patient = 0x7f11056e;

  public static final int patient_no_long_advice = 0x7f11056f;

  public static final int patient_no_medical_instruments = 0x7f110570;

  public static final int patient_no_temporary_advice = 0x7f110571;

  public static final int patient_no_valid_advice = 0x7f110572;

  public static final int patient_no_ward_memo = 0x7f110573;

  public static final int patient_pay_type = 0x7f110574;

  public static final int patient_plan_cost = 0x7f110575;

  public static final int patient_result = 0x7f110576;

  public static final int patient_search_hint = 0x7f110577;

  public static final int patient_search_no_data = 0x7f110578;

  public static final int patient_self_scale = 0x7f110579;

  public static final int patients_all_patient = 0x7f11057a;

  public static final int patients_group_patient = 0x7f11057b;

  public static final int patients_my_patient = 0x7f11057c;

  public static final int permission_request = 0x7f11057d;

  public static final int phone_not_empty = 0x7f11057e;

  public static final int photo_crop = 0x7f11057f;

  public static final int pic_and_video = 0x7f110580;

  public static final int pick_album = 0x7f110581;

  public static final int pick_image = 0x7f110582;

  public static final int pick_video = 0x7f110583;

  public static final int picker_image_album_empty = 0x7f110584;

  public static final int picker_image_album_loading = 0x7f110585;

  public static final int picker_image_error = 0x7f110586;

  public static final int picker_image_exceed_max_image_select = 0x7f110587;

  public static final int picker_image_folder = 0x7f110588;

  public static final int picker_image_folder_info = 0x7f110589;

  public static final int picker_image_preview = 0x7f11058a;

  public static final int picker_image_preview_original = 0x7f11058b;

  public static final int picker_image_preview_original_select = 0x7f11058c;

  public static final int picker_image_send = 0x7f11058d;

  public static final int picker_image_send_select = 0x7f11058e;

  public static final int pickerview_cancel = 0x7f11058f;

  public static final int pickerview_day = 0x7f110590;

  public static final int pickerview_hours = 0x7f110591;

  public static final int pickerview_minutes = 0x7f110592;

  public static final int pickerview_month = 0x7f110593;

  public static final int pickerview_seconds = 0x7f110594;

  public static final int pickerview_submit = 0x7f110595;

  public static final int pickerview_year = 0x7f110596;

  public static final int picture = 0x7f110597;

  public static final int picture_save_fail = 0x7f110598;

  public static final int picture_save_to = 0x7f110599;

  public static final int play_complete = 0x7f11059a;

  public static final int play_ready = 0x7f11059b;

  public static final int playing = 0x7f11059c;

  public static final int preview_count = 0x7f11059d;

  public static final int preview_image_count = 0x7f11059e;

  public static final int protocal_title = 0x7f11059f;

  public static final int push_cat_body = 0x7f1105a0;

  public static final int push_cat_head = 0x7f1105a1;

  public static final int quit_normal_team = 0x7f1105a2;

  public static final int quit_normal_team_failed = 0x7f1105a3;

  public static final int quit_normal_team_success = 0x7f1105a4;

  public static final int quit_team = 0x7f1105a5;

  public static final int quit_team_failed = 0x7f1105a6;

  public static final int quit_team_success = 0x7f1105a7;

  public static final int reach_capacity = 0x7f1105a8;

  public static final int reach_team_member_capacity = 0x7f1105a9;

  public static final int readed = 0x7f1105aa;

  public static final int recapture = 0x7f1105ab;

  public static final int record_audio = 0x7f1105ac;

  public static final int record_audio_end = 0x7f1105ad;

  public static final int recording_cancel = 0x7f1105ae;

  public static final int recording_cancel_tip = 0x7f1105af;

  public static final int recording_error = 0x7f1105b0;

  public static final int recording_init_failed = 0x7f1105b1;

  public static final int recording_max_time = 0x7f1105b2;

  public static final int recycler_swipe_click_load_more = 0x7f1105b3;

  public static final int recycler_swipe_data_empty = 0x7f1105b4;

  public static final int recycler_swipe_load_error = 0x7f1105b5;

  public static final int recycler_swipe_load_more_message = 0x7f1105b6;

  public static final int recycler_swipe_more_not = 0x7f1105b7;

  public static final int register_and_agree = 0x7f1105b8;

  public static final int register_clause = 0x7f1105b9;

  public static final int register_clause_title = 0x7f1105ba;

  public static final int remove = 0x7f1105bb;

  public static final int remove_member = 0x7f1105bc;

  public static final int remove_member_failed = 0x7f1105bd;

  public static final int remove_member_success = 0x7f1105be;

  public static final int repeat_download_message = 0x7f1105bf;

  public static final int repeat_send_has_blank = 0x7f1105c0;

  public static final int repeat_send_message = 0x7f1105c1;

  public static final int return_visit_action = 0x7f1105c2;

  public static final int revoke_failed = 0x7f1105c3;

  public static final int save = 0x7f1105c4;

  public static final int save_to_device = 0x7f1105c5;

  public static final int scan_code = 0x7f1105c6;

  public static final int scan_failed_tip = 0x7f1105c7;

  /**
   * scheduling_am, scheduling_night and scheduling_pm are 0x5c8, 0x5cb and 0x5cc, with
   * scheduling_date and scheduling_dept between am and night. They cannot be treated as a range
   * starting at scheduling_am.
   */
  public static final int scheduling_am = 0x7f1105c8;

  public static final int scheduling_date = 0x7f1105c9;

  public static final int scheduling_dept = 0x7f1105ca;

  public static final int scheduling_night = 0x7f1105cb;

  public static final int scheduling_pm = 0x7f1105cc;

  public static final int scheduling_register = 0x7f1105cd;

  public static final int scheduling_today = 0x7f1105ce;

  public static final int sdcard_not_enough_error = 0x7f1105cf;

  public static final int sdcard_not_enough_head_error = 0x7f1105d0;

  public static final int sdcard_not_exist_error = 0x7f1105d1;

  public static final int search = 0x7f1105d2;

  public static final int search_join_team = 0x7f1105d3;

  public static final int search_menu_title = 0x7f1105d4;

  public static final int send = 0x7f1105d5;

  public static final int send_d = 0x7f1105d6;

  public static final int set_head_image = 0x7f1105d7;

  public static final int set_team_admin = 0x7f1105d8;

  public static final int srl_component_falsify = 0x7f1105d9;

  public static final int srl_content_empty = 0x7f1105da;

  public static final int srl_footer_failed = 0x7f1105db;

  public static final int srl_footer_finish = 0x7f1105dc;

  public static final int srl_footer_loading = 0x7f1105dd;

  public static final int srl_footer_nothing = 0x7f1105de;

  public static final int srl_footer_pulling = 0x7f1105df;

  public static final int srl_footer_refreshing = 0x7f1105e0;

  public static final int srl_footer_release = 0x7f1105e1;

  /**
   * The srl_footer_ entries run from 0x5db to 0x5e1 and the srl_header_ entries from 0x5e2 to
   * 0x5e9. The gap between a footer and the header with the same suffix is not constant. It is 7
   * for failed, finish and loading, but 6 for pulling, refreshing and release, because the footer
   * list has nothing and the header list has secondary and update.
   */
  public static final int srl_header_failed = 0x7f1105e2;

  public static final int srl_header_finish = 0x7f1105e3;

  public static final int srl_header_loading = 0x7f1105e4;

  public static final int srl_header_pulling = 0x7f1105e5;

  public static final int srl_header_refreshing = 0x7f1105e6;

  public static final int srl_header_release = 0x7f1105e7;

  public static final int srl_header_secondary = 0x7f1105e8;

  public static final int srl_header_update = 0x7f1105e9;

  public static final int start_camera_to_record_failed = 0x7f1105ea;

  public static final int status_bar_notification_info_overflow = 0x7f1105eb;

  public static final int stop_fail_maybe_stopped = 0x7f1105ec;

  public static final int super_team_impl_by_self = 0x7f1105ed;

  public static final int sure = 0x7f1105ee;

  public static final int surface_created = 0x7f1105ef;

  public static final int surface_has_not_been_created = 0x7f1105f0;

  public static final int t_avchat_create_room_fail = 0x7f1105f1;

  public static final int t_avchat_join_fail_not_exist = 0x7f1105f2;

  public static final int t_avchat_not_start_with_less_member = 0x7f1105f3;

  public static final int t_avchat_push_content = 0x7f1105f4;

  public static final int t_avchat_start = 0x7f1105f5;

  public static final int team_admin = 0x7f1105f6;

  public static final int team_admin_invite = 0x7f1105f7;

  public static final int team_admin_update = 0x7f1105f8;

  public static final int team_allow_anyone_join = 0x7f1105f9;

  public static final int team_announce_content = 0x7f1105fa;

  public static final int team_announce_hint = 0x7f1105fb;

  public static final int team_announce_notice = 0x7f1105fc;

  public static final int team_announce_title = 0x7f1105fd;

  public static final int team_annourcement = 0x7f1105fe;

  public static final int team_apply_to_join = 0x7f1105ff;

  public static final int team_authentication = 0x7f110600;

  public static final int team_create_notice = 0x7f110601;

  public static final int team_creator = 0x7f110602;

  public static final int team_everyone_invite = 0x7f110603;

  public static final int team_everyone_update = 0x7f110604;

  public static final int team_extension = 0x7f110605;

  public static final int team_extension_hint = 0x7f110606;

  public static final int team_identity = 0x7f110607;

  public static final int team_info_update = 0x7f110608;

  public static final int team_introduce = 0x7f110609;

  public static final int team_introduce_hint = 0x7f11060a;

  public static final int team_invalid_tip = 0x7f11060b;

  public static final int team_invite = 0x7f11060c;

  public static final int team_invite_members_failed = 0x7f11060d;

  public static final int team_invite_members_success = 0x7f11060e;

  public static final int team_invitee_authentication = 0x7f11060f;

  public static final int team_invitee_need_authen = 0x7f110610;

  public static final int team_invitee_not_need_authen = 0x7f110611;

  public static final int team_member = 0x7f110612;

  public static final int team_member_info = 0x7f110613;

  public static final int team_member_remove_confirm = 0x7f110614;

  public static final int team_name = 0x7f110615;

  public static final int team_name_toast = 0x7f110616;

  public static final int team_need_authentication = 0x7f110617;

  public static final int team_nickname = 0x7f110618;

  public static final int team_nickname_none = 0x7f110619;

  public static final int team_not_allow_anyone_join = 0x7f11061a;

  public static final int team_not_exist = 0x7f11061b;

  public static final int team_notification_config = 0x7f11061c;

  public static final int team_notify_all = 0x7f11061d;

  public static final int team_notify_manager = 0x7f11061e;

  public static final int team_notify_mute = 0x7f11061f;

  public static final int team_send_message_not_allow = 0x7f110620;

  public static final int team_settings_name = 0x7f110621;

  public static final int team_settings_set_name = 0x7f110622;

  public static final int team_transfer_failed = 0x7f110623;

  public static final int team_transfer_success = 0x7f110624;

  public static final int team_transfer_without_member = 0x7f110625;

  public static final int team_update_cancel = 0x7f110626;

  public static final int team_update_failed = 0x7f110627;

  public static final int tfum_question = 0x7f110628;

  public static final int time_next = 0x7f110629;

  public static final int time_prev = 0x7f11062a;

  public static final int timer_default = 0x7f11062b;

  public static final int title_accountVerify = 0x7f11062c;

  public static final int title_activity_STQuaneTix = 0x7f11062d;

  public static final int title_activity_addPatient = 0x7f11062e;

  public static final int title_activity_batchSubmit = 0x7f11062f;

  public static final int title_activity_calveRelReceive = 0x7f110630;

  public static final int title_activity_calveRelRecycle = 0x7f110631;

  public static final int title_activity_calculator = 0x7f110632;

  public static final int title_activity_drop_calculation = 0x7f110633;

  public static final int title_activity_zalnoLia = 0x7f110634;

  public static final int title_activity_zalnoLiaHistory = 0x7f110635;

  public static final int title_activity_drugDelivery = 0x7f110636;

  public static final int title_activity_drugQueryStatistics = 0x7f110637;

  public static final int title_activity_torriRio = 0x7f110638;

  public static final int title_activity_examQuaneTix = 0x7f110639;

  public static final int title_activity_infusionsQuaneTix = 0x7f11063a;

  public static final int title_activity_labQuaneTix = 0x7f11063b;

  public static final int title_activity_quanoRoDetail = 0x7f11063c;

  public static final int title_activity_quanoRoSearch = 0x7f11063d;

  public static final int title_activity_nursing_record = 0x7f11063e;

  public static final int title_activity_operationQuaneTix = 0x7f11063f;

  public static final int title_activity_brimeVo = 0x7f110640;

  public static final int title_activity_painMeasuringScale = 0x7f110641;

  public static final int title_activity_patient_transfer = 0x7f110642;

  public static final int title_activity_pump_speed_calc = 0x7f110643;

  public static final int title_activity_roundRecord = 0x7f110644;

  public static final int title_activity_smallTool = 0x7f110645;

  public static final int title_activity_stopwatch = 0x7f110646;

  public static final int title_activity_todoTask = 0x7f110647;

  public static final int title_activity_todoTaskRemind = 0x7f110648;

  public static final int title_activity_visitAppointment = 0x7f110649;

  public static final int title_activity_vital_signs_chart = 0x7f11064a;

  public static final int title_activity_vital_signs_edit = 0x7f11064b;

  public static final int title_activity_vital_signs_history = 0x7f11064c;

  public static final int title_activity_wardRound = 0x7f11064d;

  public static final int title_addBedGroup = 0x7f11064e;

  public static final int title_aideEscortInfo = 0x7f11064f;

  public static final int title_melviToHistory = 0x7f110650;

  public static final int title_airbag_monit_chart = 0x7f110651;

  public static final int title_assignTransfer = 0x7f110652;

  public static final int title_assignTransferInfo = 0x7f110653;

  public static final int title_bedGroupInfo = 0x7f110654;

  public static final int title_bedGroupMaintenance = 0x7f110655;

  public static final int title_blood_glucose_chart = 0x7f110656;

  public static final int title_norneRelAdd = 0x7f110657;

  public static final int title_norneRelDetail = 0x7f110658;

  public static final int title_norneRelManage = 0x7f110659;

  public static final int title_norneRelQuery = 0x7f11065a;

  public static final int title_caSignatureVerification = 0x7f11065b;

  public static final int title_childbirthInstrument = 0x7f11065c;

  public static final int title_cloud_visitation = 0x7f11065d;

  public static final int title_criticalValueNotice = 0x7f11065e;

  public static final int title_defecation_specimen_sampling = 0x7f11065f;

  public static final int title_dialog_delete = 0x7f110660;

  public static final int title_dialog_dispensingFailed = 0x7f110661;

  public static final int title_dialog_error = 0x7f110662;

  public static final int title_dialog_importTemplates = 0x7f110663;

  public static final int title_dialog_infusionSpeed = 0x7f110664;

  public static final int title_dialog_notice = 0x7f110665;

  public static final int title_dialog_putDrugFailed = 0x7f110666;

  public static final int title_dialog_selectRoom = 0x7f110667;

  public static final int title_dialog_verifyError = 0x7f110668;

  public static final int title_dialog_visitFailed = 0x7f110669;

  public static final int title_dialog_warning = 0x7f11066a;

  public static final int title_doubleSignatureOrder = 0x7f11066b;

  public static final int title_drug_dispense_bill_list = 0x7f11066c;

  public static final int title_escort_patrol_record = 0x7f11066d;

  public static final int title_importNursingRecord = 0x7f11066e;

  public static final int title_inputAndSelectNursingMeasures = 0x7f11066f;

  public static final int title_zalviTro = 0x7f110670;

  public static final int title_rendaNex = 0x7f110671;

  public static final int title_rendaNexInfo = 0x7f110672;

  public static final int title_milkStore = 0x7f110673;

  public static final int title_milkSubpackage = 0x7f110674;

  public static final int title_module_deptVitalSigns = 0x7f110675;

  public static final int title_module_healthInformation = 0x7f110676;

  public static final int title_module_quanoRo = 0x7f110677;

  public static final int title_module_ordersExecute = 0x7f110678;

  public static final int title_module_takeOutBlood = 0x7f110679;

  public static final int title_narcPsychoReg = 0x7f11067a;

  public static final int title_velteZa = 0x7f11067b;

  public static final int title_ixreVelEscort = 0x7f11067c;

  public static final int title_offlineNurPatrol = 0x7f11067d;

  public static final int title_openInSealBox = 0x7f11067e;

  public static final int title_operation_infusions_round_history = 0x7f11067f;

  public static final int title_operation_scheduled_info = 0x7f110680;

  public static final int title_outPExecute = 0x7f110681;

  public static final int title_patientSelect = 0x7f110682;

  public static final int title_patient_info = 0x7f110683;

  public static final int title_ppdTestResult = 0x7f110684;

  public static final int title_preTubes = 0x7f110685;

  public static final int title_brivalin_history = 0x7f110686;

  public static final int title_query_nursing_tour_history = 0x7f110687;

  public static final int title_query_nursing_tour_ward = 0x7f110688;

  public static final int title_query_pti_history = 0x7f110689;

  public static final int title_selectBedGroup = 0x7f11068a;

  public static final int title_selectBranchHosp = 0x7f11068b;

  public static final int title_selectBrimeVoFormType = 0x7f11068c;

  public static final int title_selectOrderPlan = 0x7f11068d;

  public static final int title_selectPunctureTable = 0x7f11068e;

  public static final int title_selectWard = 0x7f11068f;

  public static final int title_skinTestExecute = 0x7f110690;

  public static final int title_priviTraCheck = 0x7f110691;

  public static final int title_specimenCollection = 0x7f110692;

  public static final int title_syviMex = 0x7f110693;

  public static final int title_syviMexInfo = 0x7f110694;

  public static final int title_syviMexList = 0x7f110695;

  public static final int title_syviMexSearch = 0x7f110696;

  public static final int title_tfrHandoverDept = 0x7f110697;

  public static final int title_updateOrDeleteBedGroup = 0x7f110698;

  public static final int title_wardDispensingDoubleSignature = 0x7f110699;

  public static final int title_waste = 0x7f11069a;

  public static final int toast_deny_permission_save_failed = 0x7f11069b;

  public static final int toast_load_failed = 0x7f11069c;

  public static final int toast_save_failed = 0x7f11069d;

  public static final int toast_save_success = 0x7f11069e;

  public static final int toast_start_download = 0x7f11069f;

  public static final int trans_voice_failed = 0x7f1106a0;

  public static final int transfer_action = 0x7f1106a1;

  public static final int transfer_team = 0x7f1106a2;

  public static final int treatment_followUp_manager = 0x7f1106a3;

  public static final int unknow_size = 0x7f1106a4;

  public static final int unsupport_desc = 0x7f1106a5;

  public static final int unsupport_title = 0x7f1106a6;

  public static final int update_failed = 0x7f1106a7;

  public static final int update_success = 0x7f1106a8;

  public static final int upsdk_app_dl_installing = 0x7f1106a9;

  public static final int upsdk_app_download_info_new = 0x7f1106aa;

  public static final int upsdk_app_size = 0x7f1106ab;

  public static final int upsdk_app_version = 0x7f1106ac;

  public static final int upsdk_cancel = 0x7f1106ad;

  public static final int upsdk_checking_update_prompt = 0x7f1106ae;

  public static final int upsdk_choice_update = 0x7f1106af;

  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1106b0;

  public static final int upsdk_detail = 0x7f1106b1;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1106b2;

  public static final int upsdk_install = 0x7f1106b3;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f1106b4;

  public static final int upsdk_ota_app_name = 0x7f1106b5;

  public static final int upsdk_ota_cancel = 0x7f1106b6;

  public static final int upsdk_ota_force_cancel_new = 0x7f1106b7;

  public static final int upsdk_ota_notify_updatebtn = 0x7f1106b8;

  public static final int upsdk_ota_title = 0x7f1106b9;

  public static final int upsdk_storage_utils = 0x7f1106ba;

  public static final int upsdk_store_url = 0x7f1106bb;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1106bc;

  public static final int upsdk_third_app_dl_install_failed = 0x7f1106bd;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1106be;

  public static final int upsdk_update_check_no_new_version = 0x7f1106bf;

  public static final int upsdk_updating = 0x7f1106c0;

  public static final int video_exception = 0x7f1106c1;

  public static final int video_network_not_good = 0x7f1106c2;

  public static final int video_play = 0x7f1106c3;

  public static final int video_record = 0x7f1106c4;

  public static final int video_record_begin = 0x7f1106c5;

  public static final int video_record_short = 0x7f1106c6;

  public static final int video_record_symbol = 0x7f1106c7;

  public static final int voice_to_text = 0x7f1106c8;

  public static final int waitfor_image_local = 0x7f1106c9;

  public static final int withdrawn_msg = 0x7f1106ca;

  public static final int without_content = 0x7f1106cb;

  public static final int write_mr_action = 0x7f1106cc;

  public static final int write_order = 0x7f1106cd;

  public static final int write_report_action = 0x7f1106ce;

  public static final int ywq_remember_day_one = 0x7f1106cf;

  public static final int ywq_remember_day_seven = 0x7f1106d0;

  public static final int ywq_remember_not_tip = 0x7f1106d1;

  public static final int ywq_remember_remember = 0x7f1106d2;

  public static final int ywq_remember_sure = 0x7f1106d3;

  public static final int ywq_remember_title = 0x7f1106d4;

  /**
   * Last entry, at index 0x6d5 = 1749. With index 0 at the top, the class holds 1750 entries.
   */
  public static final int zhusu_title = 0x7f1106d5;

  /**
   * The private no-argument constructor keeps other classes from creating instances. Every member
   * is static, so an instance would carry nothing.
   */
  private R$string() {}
}
