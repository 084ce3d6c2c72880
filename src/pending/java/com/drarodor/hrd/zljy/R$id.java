/*
 * Maps 432 names to distinct int constants so other code can refer to each value by name instead
 * of by number. Each value has the same upper 16 bits, 0x7f09, and the lower 16 bits go up by
 * exactly one from field to field, from 0x0000 at ALT to 0x01af at cb_dordaZoAndCheck_dispensing.
 * The class has no methods, instance fields or mutable state, so nothing needs to be called in any
 * order. Callers read the fields directly. Because every initializer is a literal, each field is a
 * compile-time constant that Java copies into the code that uses it.
 */
package com.drarodor.hrd.zljy;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies the
 * default one, but an instance carries nothing beyond the static fields. The dollar sign is a
 * legal identifier character, so Java callers write R$id.ALT directly. Because the fields are
 * constant variables, a class compiled against an earlier copy of this file keeps the old numbers
 * until it is recompiled. A changed value here only takes effect in code that is rebuilt against
 * it.
 */
public final class R$id {
    /**
     * This is the lowest value and the base for the whole run: 0x7f090000 is 2130706432 plus
     * 589824, which is 2131296256 in decimal. Every value in the class is this base plus a count.
     * Since 0x7f090000 is below 0x80000000, that count and every other value stays positive as a
     * Java int.
     */
    public static final int ALT=0x7f090000;
    public static final int BOTTOM_END=0x7f090001;
    public static final int BOTTOM_START=0x7f090002;
    /**
     * These four names share a prefix and take the consecutive offsets 3, 4, 5 and 6 from the
     * base. Nothing in the class groups them, so a caller that wants all four must name each one;
     * only their written order keeps them adjacent.
     */
    public static final int BaseQuickAdapter_databinding_support=0x7f090003;
    public static final int BaseQuickAdapter_dragging_support=0x7f090004;
    public static final int BaseQuickAdapter_swiping_support=0x7f090005;
    public static final int BaseQuickAdapter_viewholder_support=0x7f090006;
    /**
     * Names that start with a capital letter come first, from ALT through Translate, and their
     * offsets run from 0x00 to 0x18. A name's position in the list decides its value, not its
     * meaning. Moving a line would shift it, and keeping each value one above the previous one
     * would then change every value after it.
     */
    public static final int CTRL=0x7f090007;
    public static final int FUNCTION=0x7f090008;
    public static final int FixedBehind=0x7f090009;
    public static final int FixedFront=0x7f09000a;
    public static final int LinkNameTextView=0x7f09000b;
    public static final int LinkUrlTextView=0x7f09000c;
    public static final int META=0x7f09000d;
    public static final int MatchLayout=0x7f09000e;
    public static final int NO_DEBUG=0x7f09000f;
    public static final int SHIFT=0x7f090010;
    public static final int SHOW_ALL=0x7f090011;
    public static final int SHOW_PATH=0x7f090012;
    public static final int SHOW_PROGRESS=0x7f090013;
    public static final int SYM=0x7f090014;
    public static final int Scale=0x7f090015;
    public static final int TOP_END=0x7f090016;
    public static final int TOP_START=0x7f090017;
    public static final int Translate=0x7f090018;
    /**
     * a_layout takes 0x19, one past Translate at 0x18. This shows the numbering carrying straight
     * on from the capitalised block into the lowercase names without a gap.
     */
    public static final int a_layout=0x7f090019;
    public static final int a_side_add_img=0x7f09001a;
    public static final int a_side_img=0x7f09001b;
    public static final int a_side_text=0x7f09001c;
    public static final int abl_fenveNex_appBarLayout=0x7f09001d;
    public static final int abl_nurMeasuresExeRec_appBarLayout=0x7f09001e;
    public static final int abl_skinTestExecute_top=0x7f09001f;
    public static final int abnormal_text=0x7f090020;
    public static final int above=0x7f090021;
    public static final int accelerate=0x7f090022;
    public static final int accept_text=0x7f090023;
    public static final int accessibility_action_clickable_span=0x7f090024;
    /**
     * The 32 entries from accessibility_custom_action_0 to _31 are ordered as text, not as
     * numbers. So _10 through _19 come right after _1, and _2 only appears after _19. The numeric
     * suffix therefore does not give the offset. For example, _0 is 0x25 and _1 is 0x26, but _2 is
     * 0x31, not 0x27. Code that builds one of these values as the _0 value plus n would land on
     * the wrong constant for every n from 2 upward.
     */
    public static final int accessibility_custom_action_0=0x7f090025;
    public static final int accessibility_custom_action_1=0x7f090026;
    public static final int accessibility_custom_action_10=0x7f090027;
    public static final int accessibility_custom_action_11=0x7f090028;
    public static final int accessibility_custom_action_12=0x7f090029;
    public static final int accessibility_custom_action_13=0x7f09002a;
    public static final int accessibility_custom_action_14=0x7f09002b;
    public static final int accessibility_custom_action_15=0x7f09002c;
    public static final int accessibility_custom_action_16=0x7f09002d;
    public static final int accessibility_custom_action_17=0x7f09002e;
    public static final int accessibility_custom_action_18=0x7f09002f;
    public static final int accessibility_custom_action_19=0x7f090030;
    /**
     * This is the entry where text ordering breaks arithmetic on the suffix. _2 is 0x31 and sits
     * between _19 at 0x30 and _20 at 0x32. To loop over the 32 custom actions by number, callers
     * need a table that maps each index to its field, not an offset from _0.
     */
    public static final int accessibility_custom_action_2=0x7f090031;
    public static final int accessibility_custom_action_20=0x7f090032;
    public static final int accessibility_custom_action_21=0x7f090033;
    public static final int accessibility_custom_action_22=0x7f090034;
    public static final int accessibility_custom_action_23=0x7f090035;
    public static final int accessibility_custom_action_24=0x7f090036;
    public static final int accessibility_custom_action_25=0x7f090037;
    public static final int accessibility_custom_action_26=0x7f090038;
    public static final int accessibility_custom_action_27=0x7f090039;
    public static final int accessibility_custom_action_28=0x7f09003a;
    public static final int accessibility_custom_action_29=0x7f09003b;
    public static final int accessibility_custom_action_3=0x7f09003c;
    public static final int accessibility_custom_action_30=0x7f09003d;
    public static final int accessibility_custom_action_31=0x7f09003e;
    /**
     * _4 is 0x3f, and _5 through _9 follow at 0x40 to 0x44, which closes the 32-entry run that
     * began at 0x25. There are 0x44 − 0x25 + 1 = 32 values, which matches the count of names and
     * confirms that no offset in the run is skipped.
     */
    public static final int accessibility_custom_action_4=0x7f09003f;
    public static final int accessibility_custom_action_5=0x7f090040;
    public static final int accessibility_custom_action_6=0x7f090041;
    public static final int accessibility_custom_action_7=0x7f090042;
    public static final int accessibility_custom_action_8=0x7f090043;
    public static final int accessibility_custom_action_9=0x7f090044;
    public static final int account_log=0x7f090045;
    public static final int action=0x7f090046;
    public static final int action0=0x7f090047;
    public static final int actionTxtColor=0x7f090048;
    public static final int action_align_center=0x7f090049;
    public static final int action_align_left=0x7f09004a;
    public static final int action_align_right=0x7f09004b;
    public static final int action_bar=0x7f09004c;
    public static final int action_bar_activity_content=0x7f09004d;
    public static final int action_bar_container=0x7f09004e;
    public static final int action_bar_right_clickable_textview=0x7f09004f;
    public static final int action_bar_root=0x7f090050;
    public static final int action_bar_spinner=0x7f090051;
    public static final int action_bar_subtitle=0x7f090052;
    public static final int action_bar_title=0x7f090053;
    public static final int action_bg_color=0x7f090054;
    public static final int action_bold=0x7f090055;
    public static final int action_clear=0x7f090056;
    public static final int action_container=0x7f090057;
    public static final int action_context_bar=0x7f090058;
    public static final int action_divider=0x7f090059;
    public static final int action_image=0x7f09005a;
    public static final int action_indent=0x7f09005b;
    public static final int action_insert_bullets=0x7f09005c;
    public static final int action_insert_image=0x7f09005d;
    public static final int action_insert_numbers=0x7f09005e;
    /**
     * To find any field's offset, subtract the base. action_italic is 0x7f09005f minus 0x7f090000,
     * which is 0x5f, or 95. It is the 96th field, counting ALT as the first at offset 0. The same
     * subtraction works for every field because no offset is skipped or repeated.
     */
    public static final int action_italic=0x7f09005f;
    public static final int action_menu_divider=0x7f090060;
    public static final int action_menu_presenter=0x7f090061;
    public static final int action_mode_bar=0x7f090062;
    public static final int action_mode_bar_stub=0x7f090063;
    public static final int action_mode_close_button=0x7f090064;
    public static final int action_outdent=0x7f090065;
    public static final int action_redo=0x7f090066;
    public static final int action_search=0x7f090067;
    public static final int action_strikethrough=0x7f090068;
    public static final int action_take_phone=0x7f090069;
    public static final int action_text=0x7f09006a;
    public static final int action_underline=0x7f09006b;
    public static final int action_undo=0x7f09006c;
    public static final int action_voice=0x7f09006d;
    public static final int actionbar_menu=0x7f09006e;
    public static final int actions=0x7f09006f;
    public static final int actionsLayout=0x7f090070;
    public static final int actions_page_indicator=0x7f090071;
    public static final int activity_chooser_view_content=0x7f090072;
    /**
     * add, addView, add_btn, add_button and add_image are separate constants with values 0x73,
     * 0x74, 0x76, 0x77 and 0x7c. Code that expects two of these names to refer to the same thing
     * gets different numbers, so a lookup by one name will not match a value stored under another.
     */
    public static final int add=0x7f090073;
    public static final int addView=0x7f090074;
    public static final int add_answer_num_text=0x7f090075;
    public static final int add_btn=0x7f090076;
    public static final int add_button=0x7f090077;
    public static final int add_fee_info_layout=0x7f090078;
    public static final int add_fee_layout=0x7f090079;
    public static final int add_fee_text=0x7f09007a;
    public static final int add_icon_img=0x7f09007b;
    public static final int add_image=0x7f09007c;
    public static final int add_img=0x7f09007d;
    public static final int add_layout=0x7f09007e;
    public static final int add_record_layout=0x7f09007f;
    public static final int add_text=0x7f090080;
    public static final int additional_amount_layout=0x7f090081;
    public static final int additional_amount_text=0x7f090082;
    public static final int additional_fee_no_content_layout=0x7f090083;
    public static final int additional_fee_recycler=0x7f090084;
    public static final int addmission_time_text=0x7f090085;
    public static final int address_child_layout=0x7f090086;
    public static final int address_img=0x7f090087;
    public static final int address_layout=0x7f090088;
    public static final int address_main_indicator=0x7f090089;
    public static final int address_main_viewpager=0x7f09008a;
    public static final int address_navigation_layout=0x7f09008b;
    public static final int address_tab_layout=0x7f09008c;
    public static final int address_text=0x7f09008d;
    public static final int adjust_height=0x7f09008e;
    public static final int adjust_width=0x7f09008f;
    public static final int advice_container=0x7f090090;
    public static final int advice_doctor=0x7f090091;
    public static final int advice_doctor_layout=0x7f090092;
    public static final int advice_edittext=0x7f090093;
    public static final int advice_linearlayout=0x7f090094;
    public static final int advice_msg=0x7f090095;
    public static final int advice_notice_text=0x7f090096;
    public static final int advice_stop_image=0x7f090097;
    public static final int advice_stop_image_text=0x7f090098;
    public static final int advice_text=0x7f090099;
    public static final int advice_time=0x7f09009a;
    public static final int advice_time_text=0x7f09009b;
    public static final int advice_type_text=0x7f09009c;
    public static final int advisory_img=0x7f09009d;
    public static final int advisory_type_text=0x7f09009e;
    public static final int again_layout=0x7f09009f;
    public static final int age_text=0x7f0900a0;
    public static final int agree_radio=0x7f0900a1;
    public static final int albumLayout=0x7f0900a2;
    public static final int alertTitle=0x7f0900a3;
    public static final int aligned=0x7f0900a4;
    public static final int all=0x7f0900a5;
    public static final int allRadio=0x7f0900a6;
    public static final int all_choose=0x7f0900a7;
    public static final int all_cost=0x7f0900a8;
    public static final int all_funcation_recyclerview=0x7f0900a9;
    public static final int all_index_layout=0x7f0900aa;
    public static final int all_patient_list_viewpager=0x7f0900ab;
    public static final int all_patient_magicindicator=0x7f0900ac;
    public static final int all_patient_text=0x7f0900ad;
    public static final int all_recyclerview=0x7f0900ae;
    public static final int all_report_layout=0x7f0900af;
    public static final int allergen=0x7f0900b0;
    public static final int allergen_from=0x7f0900b1;
    public static final int allergy_recyclerview=0x7f0900b2;
    public static final int allergy_text=0x7f0900b3;
    public static final int allery_name=0x7f0900b4;
    public static final int allery_time=0x7f0900b5;
    public static final int allsize_textview=0x7f0900b6;
    public static final int always=0x7f0900b7;
    public static final int am_pm_text=0x7f0900b8;
    public static final int amount_layout=0x7f0900b9;
    public static final int amount_text=0x7f0900ba;
    public static final int animateToEnd=0x7f0900bb;
    public static final int animateToStart=0x7f0900bc;
    public static final int announce_content=0x7f0900bd;
    public static final int announce_create_time=0x7f0900be;
    public static final int announce_title=0x7f0900bf;
    public static final int answer_recycler_view=0x7f0900c0;
    public static final int anti_name_text=0x7f0900c1;
    public static final int antibiotic_name_text=0x7f0900c2;
    public static final int anwser_number_edittext=0x7f0900c3;
    /**
     * appBar_layout at 0xc4 and app_bar_layout at 0xc6 differ only in spelling, yet they are
     * different values. Using one where the other was meant compiles without complaint but gives a
     * number that matches nothing stored under the other name.
     */
    public static final int appBar_layout=0x7f0900c4;
    public static final int appCasaNoText=0x7f0900c5;
    public static final int app_bar_layout=0x7f0900c6;
    public static final int app_name_text=0x7f0900c7;
    public static final int appsize_textview=0x7f0900c8;
    public static final int arrive_address_text=0x7f0900c9;
    public static final int arrow_img=0x7f0900ca;
    public static final int arrow_right_image=0x7f0900cb;
    public static final int asConfigured=0x7f0900cc;
    public static final int async=0x7f0900cd;
    public static final int attending_doctor=0x7f0900ce;
    public static final int attending_doctor_text=0x7f0900cf;
    public static final int attending_layout=0x7f0900d0;
    public static final int attentioned_recycler_view=0x7f0900d1;
    public static final int audioRecord=0x7f0900d2;
    public static final int audioTextSwitchLayout=0x7f0900d3;
    public static final int authy_patient_text=0x7f0900d4;
    public static final int auto=0x7f0900d5;
    public static final int autoComplete=0x7f0900d6;
    public static final int autoCompleteToEnd=0x7f0900d7;
    public static final int autoCompleteToStart=0x7f0900d8;
    public static final int automatic=0x7f0900d9;
    public static final int avatar_image=0x7f0900da;
    public static final int avchat_enable_audio=0x7f0900db;
    public static final int avchat_enable_video=0x7f0900dc;
    public static final int avchat_mini_camera=0x7f0900dd;
    public static final int avchat_setting_layout=0x7f0900de;
    public static final int avchat_state_text=0x7f0900df;
    public static final int avchat_switch_camera=0x7f0900e0;
    public static final int avchat_volume=0x7f0900e1;
    public static final int b_layout=0x7f0900e2;
    public static final int b_side_add_img=0x7f0900e3;
    public static final int b_side_img=0x7f0900e4;
    public static final int b_side_text=0x7f0900e5;
    public static final int baby_img=0x7f0900e6;
    public static final int backImageView=0x7f0900e7;
    public static final int backIv=0x7f0900e8;
    public static final int back_image=0x7f0900e9;
    public static final int back_image_icon=0x7f0900ea;
    public static final int back_img=0x7f0900eb;
    /**
     * background is 0xec, so its full value is 2131296256 + 236 = 2131296492.
     */
    public static final int background=0x7f0900ec;
    public static final int baixibao_units=0x7f0900ed;
    public static final int bannerContainer=0x7f0900ee;
    public static final int bannerTitle=0x7f0900ef;
    public static final int bannerViewPager=0x7f0900f0;
    public static final int barrier=0x7f0900f1;
    public static final int baseNoticeText=0x7f0900f2;
    public static final int base_content=0x7f0900f3;
    public static final int base_fee_info_layout=0x7f0900f4;
    public static final int base_fee_layout=0x7f0900f5;
    public static final int base_fee_no_content_layout=0x7f0900f6;
    public static final int base_fee_recycler=0x7f0900f7;
    public static final int base_no_content_layout=0x7f0900f8;
    public static final int base_notice_text=0x7f0900f9;
    public static final int baseinfo_title_text=0x7f0900fa;
    public static final int baseline=0x7f0900fb;
    public static final int basic_recycler_view=0x7f0900fc;
    public static final int bed_tab_magicindicator=0x7f0900fd;
    public static final int bed_text=0x7f0900fe;
    public static final int bednumber_text=0x7f0900ff;
    public static final int beginOnFirstDraw=0x7f090100;
    public static final int beginning=0x7f090101;
    public static final int big_value_text=0x7f090102;
    public static final int bingqingjichuzhi_text=0x7f090103;
    public static final int birth_quomodo_text=0x7f090104;
    public static final int blaceTextView=0x7f090105;
    public static final int blackTextLayout=0x7f090106;
    public static final int black_view=0x7f090107;
    public static final int blankLayout=0x7f090108;
    /**
     * Java names are case-sensitive, so blankLayout, blank_Layout and blank_layout are three
     * separate fields, at 0x108, 0x10a and 0x10b. A caller that picks the wrong spelling still
     * compiles, because each one exists, but it receives a different number.
     */
    public static final int blankView=0x7f090109;
    public static final int blank_Layout=0x7f09010a;
    public static final int blank_layout=0x7f09010b;
    public static final int blank_view=0x7f09010c;
    public static final int blew=0x7f09010d;
    public static final int blocking=0x7f09010e;
    public static final int blood_chart=0x7f09010f;
    public static final int blood_fast_layout=0x7f090110;
    public static final int blood_pressure_layout=0x7f090111;
    public static final int blood_sugar_layout=0x7f090112;
    public static final int blueTextView=0x7f090113;
    /**
     * The blv_ group is not strictly alphabetical: blv_norneRelBabyCard_bedLabel sits between
     * blv_assignTransferInfo_bedLabel and blv_deliverSpecimenInfo_bedLabel. Only the written order
     * sets the values, here 0x114 through 0x125, 18 in all. Re-sorting the lines would change
     * which name holds which number.
     */
    public static final int blv_assignTransferInfo_bedLabel=0x7f090114;
    public static final int blv_norneRelBabyCard_bedLabel=0x7f090115;
    public static final int blv_deliverSpecimenInfo_bedLabel=0x7f090116;
    public static final int blv_item_norneRelWard_bedLabel=0x7f090117;
    public static final int blv_item_changeOrders_bedLabel=0x7f090118;
    public static final int blv_item_childbirthOrder_bedLabel=0x7f090119;
    public static final int blv_item_commonTodoTask_bedLabel=0x7f09011a;
    public static final int blv_item_drugDeliveryListPivasGroup_bedLabel=0x7f09011b;
    public static final int blv_item_feedRecord_bedLabel=0x7f09011c;
    public static final int blv_item_quaneNiaQuery_bedLabel=0x7f09011d;
    public static final int blv_item_operationScheduled_bedLabel=0x7f09011e;
    public static final int blv_item_quaneTixQuery_bedLabel=0x7f09011f;
    public static final int blv_item_meltaTec_bedLabel=0x7f090120;
    public static final int blv_item_solriFenRecord_bedLabel=0x7f090121;
    public static final int blv_patientInfoCardView_bedLabel=0x7f090122;
    public static final int blv_patientInfoGreenCard_bedLabel=0x7f090123;
    public static final int blv_meltaTecDetail_bedLabel=0x7f090124;
    public static final int blv_visitorReception_bedLabel=0x7f090125;
    /**
     * These bmbcv_ names take the eight consecutive offsets 0x126 to 0x12d, continuing straight on
     * from the last blv_ entry at 0x125.
     */
    public static final int bmbcv_norneRelAdd_babyCard=0x7f090126;
    public static final int bmbcv_norneRelDetail_babyCard=0x7f090127;
    public static final int bmbcv_norneRelQuery_babyCard=0x7f090128;
    public static final int bmbcv_rendaNexInfo_babyCard=0x7f090129;
    public static final int bmbcv_rendaNex_babyCard=0x7f09012a;
    public static final int bmbcv_milkQuery_babyCard=0x7f09012b;
    public static final int bmbcv_milkSubpackage_babyCard=0x7f09012c;
    public static final int bmbcv_needleManage_patientCard=0x7f09012d;
    /**
     * The three bmil_ entries, 0x12e to 0x130, carry the run up to bottom at 0x131 with no offset
     * skipped between the groups.
     */
    public static final int bmil_norneRelInfoDialog_milkInfoLayout=0x7f09012e;
    public static final int bmil_norneRelInfo_milkLayout=0x7f09012f;
    public static final int bmil_milkStore_milkLayout=0x7f090130;
    /**
     * bottom at 0x131 is followed by many similarly named fields, such as bottomLine, bottom_line
     * and bottom_line_view, each with its own value. As with the blank names, the spellings must
     * match exactly, because every near-duplicate resolves to a different int.
     */
    public static final int bottom=0x7f090131;
    public static final int bottomLayout=0x7f090132;
    public static final int bottomLine=0x7f090133;
    public static final int bottomShadowView=0x7f090134;
    public static final int bottom_Layout=0x7f090135;
    public static final int bottom_bar=0x7f090136;
    public static final int bottom_blank_view=0x7f090137;
    public static final int bottom_dot_magicindicator=0x7f090138;
    public static final int bottom_line=0x7f090139;
    public static final int bottom_line_view=0x7f09013a;
    public static final int bottom_nav_content=0x7f09013b;
    public static final int bottom_shadow=0x7f09013c;
    public static final int bottom_shadow_view=0x7f09013d;
    public static final int bottom_share_layout=0x7f09013e;
    public static final int bottom_view=0x7f09013f;
    public static final int bounce=0x7f090140;
    /**
     * The btn-prefixed block runs from btnAlSelected at 0x141 to btn_wardRound_importTemplates at
     * 0x16c, which is 44 values. Capitalised forms such as btnCancel at 0x142 come before
     * underscore forms such as btn_cancel at 0x14b, so the two cancel names are far apart in
     * value.
     */
    public static final int btnAlSelected=0x7f090141;
    public static final int btnCancel=0x7f090142;
    public static final int btnClose=0x7f090143;
    public static final int btnSelect=0x7f090144;
    public static final int btnSubmit=0x7f090145;
    public static final int btn_back=0x7f090146;
    public static final int btn_calveRelAccess_sure=0x7f090147;
    public static final int btn_norneRelAdd_save=0x7f090148;
    public static final int btn_norneRelHome_add=0x7f090149;
    public static final int btn_norneRelHome_query=0x7f09014a;
    /**
     * btn_cancel at 0x14b, cancel_btn at 0x190 and cancel_button at 0x191 are three separate
     * values. A check for one of them will not match the others, even though the names look
     * interchangeable.
     */
    public static final int btn_cancel=0x7f09014b;
    public static final int btn_commonTextTemplates_newTemplate=0x7f09014c;
    public static final int btn_confirm=0x7f09014d;
    public static final int btn_criticalValue_sure=0x7f09014e;
    public static final int btn_zalnoLia_query=0x7f09014f;
    public static final int btn_drugPack_print=0x7f090150;
    public static final int btn_finish=0x7f090151;
    public static final int btn_get_verification=0x7f090152;
    public static final int btn_healthEdu_new=0x7f090153;
    public static final int btn_inputPatientLayout_query=0x7f090154;
    public static final int btn_item_nurAssessType_new=0x7f090155;
    public static final int btn_lockScreen_unlock=0x7f090156;
    public static final int btn_login=0x7f090157;
    public static final int btn_mini=0x7f090158;
    public static final int btn_neg=0x7f090159;
    public static final int btn_fenveNex_execute=0x7f09015a;
    public static final int btn_ok=0x7f09015b;
    public static final int btn_play_record=0x7f09015c;
    public static final int btn_popup_option=0x7f09015d;
    public static final int btn_pos=0x7f09015e;
    public static final int btn_privacy_agree=0x7f09015f;
    public static final int btn_privacy_disagree=0x7f090160;
    public static final int btn_re_record=0x7f090161;
    public static final int btn_send=0x7f090162;
    public static final int btn_show_origin=0x7f090163;
    public static final int btn_syviMexBottom_button=0x7f090164;
    public static final int btn_syviMexSearch_search=0x7f090165;
    public static final int btn_start_record=0x7f090166;
    public static final int btn_stop_record=0x7f090167;
    public static final int btn_takeOutBlood_query=0x7f090168;
    public static final int btn_takeOutBlood_sure=0x7f090169;
    public static final int btn_wardDispensing_query=0x7f09016a;
    public static final int btn_evlaZaCheck_save=0x7f09016b;
    public static final int btn_wardRound_importTemplates=0x7f09016c;
    /**
     * From here the list goes back to plain camel-case and lower-case names. buildTimeTextView
     * takes 0x16d, which is exactly one past the last btn_ entry at 0x16c.
     */
    public static final int buildTimeTextView=0x7f09016d;
    public static final int buttonAudioMessage=0x7f09016e;
    public static final int buttonMoreFuntionInText=0x7f09016f;
    public static final int buttonPanel=0x7f090170;
    public static final int buttonSendMessage=0x7f090171;
    public static final int buttonTextMessage=0x7f090172;
    public static final int button_capture=0x7f090173;
    public static final int button_capture_bg=0x7f090174;
    public static final int button_capture_wrapper=0x7f090175;
    public static final int button_get_verification=0x7f090176;
    public static final int button_mid_line_view=0x7f090177;
    public static final int button_register=0x7f090178;
    /**
     * ca_button is 0x179, or decimal 2131296256 + 377 = 2131296633. This is an example of turning
     * a hex offset into the full value a caller compares against.
     */
    public static final int ca_button=0x7f090179;
    public static final int ca_recyclerview=0x7f09017a;
    public static final int ca_sign_text=0x7f09017b;
    public static final int cache_checkbox=0x7f09017c;
    public static final int caijibuwei_layout=0x7f09017d;
    public static final int caijibuwei_value_text=0x7f09017e;
    public static final int calendar_next=0x7f09017f;
    public static final int calendar_prev=0x7f090180;
    public static final int calendar_title=0x7f090181;
    public static final int calendar_viewpager=0x7f090182;
    public static final int callPoliceLayout=0x7f090183;
    public static final int callPoliceTextView=0x7f090184;
    public static final int callTimeTextView=0x7f090185;
    public static final int camera=0x7f090186;
    public static final int camera_preview=0x7f090187;
    public static final int camera_tip=0x7f090188;
    /**
     * cancelImg, cancelText, cancelTextView, cancel_img and cancel_text range from 0x189 to 0x196.
     * Each is distinct, so only the exact name used when the value was stored will match it.
     */
    public static final int cancelImg=0x7f090189;
    public static final int cancelReplaceTextView=0x7f09018a;
    public static final int cancelText=0x7f09018b;
    public static final int cancelTextView=0x7f09018c;
    public static final int cancel_action=0x7f09018d;
    public static final int cancel_attention_text=0x7f09018e;
    public static final int cancel_bg=0x7f09018f;
    public static final int cancel_btn=0x7f090190;
    public static final int cancel_button=0x7f090191;
    public static final int cancel_category_text=0x7f090192;
    public static final int cancel_imageview=0x7f090193;
    public static final int cancel_img=0x7f090194;
    public static final int cancel_share_text=0x7f090195;
    public static final int cancel_text=0x7f090196;
    public static final int card_pay_text=0x7f090197;
    public static final int card_pay_value=0x7f090198;
    public static final int case_back_img=0x7f090199;
    public static final int case_history_text=0x7f09019a;
    public static final int category_fee_layout=0x7f09019b;
    public static final int category_layout=0x7f09019c;
    public static final int category_num_layout=0x7f09019d;
    public static final int category_price_text=0x7f09019e;
    public static final int category_recyclerview=0x7f09019f;
    public static final int category_text=0x7f0901a0;
    public static final int category_window_layout=0x7f0901a1;
    public static final int catetory_type_layout=0x7f0901a2;
    /**
     * The cb_ block starts at 0x1a3 and reaches the end of the class. Its entries are in written
     * order rather than strict alphabetical order: cb_pelroVexCheck_selectAll comes before
     * cb_daldaRel_selectAll. Only the position of each line fixes its number.
     */
    public static final int cb_accountVerifyDialog_passwordVisibility=0x7f0901a3;
    public static final int cb_bloodTransfusion_patientIsUnderstand=0x7f0901a4;
    public static final int cb_bloodTransfusion_relativeIsUnderstand=0x7f0901a5;
    public static final int cb_bloodTransfusion_stopTransfusion=0x7f0901a6;
    public static final int cb_bloodTransfusion_transactionBloodEducation=0x7f0901a7;
    public static final int cb_bottomListChoice_multiple=0x7f0901a8;
    public static final int cb_caSignatureDialog_passwordVisibility=0x7f0901a9;
    public static final int cb_check=0x7f0901aa;
    public static final int cb_commonTextTemplates_myTemplates=0x7f0901ab;
    public static final int cb_pelroVexCheck_selectAll=0x7f0901ac;
    public static final int cb_daldaRel_selectAll=0x7f0901ad;
    public static final int cb_elsaLorViewer_selectAll=0x7f0901ae;
    /**
     * This is the highest value, 0x7f0901af, which is 2131296256 + 431 = 2131296687. From 0 to 431
     * there are 432 offsets, one for each field, so all values are unique. Any subset can be used
     * together as case labels in a single switch, since Java rejects duplicate case constants and
     * none exist here. A new field added after this one would take 0x7f0901b0 to keep the run
     * unbroken.
     */
    public static final int cb_dordaZoAndCheck_dispensing=0x7f0901af;
}
