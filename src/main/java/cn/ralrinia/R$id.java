package cn.ralrinia;

/**
 * Every field here is a public static final int set from a literal, which makes it a constant
 * variable, so javac copies the number into each class that reads it. Changing a value here does
 * not reach classes compiled against the old number until they are recompiled as well. Until then
 * they look up a view by a number that no longer matches. Because the values are constant
 * expressions, they can be used as case labels in a switch on a view id. Two names with the same
 * number could not both label cases in one switch. Fields are listed in case-sensitive name order,
 * upper case first, and not by value. Lines next to each other here therefore say nothing about
 * numbers next to each other.
 */
public final class R$id {
	/**
	 * Numerically these four run as AccCheckBoxActive 2131492879, bar_onoff 2131492880,
	 * AccTextView 2131492881 and AccTextStatusView 2131492882. bar_onoff sits between them by
	 * value even though it is listed far away by name.
	 */
	public static final int AccCheckBoxActive = 2131492879;
	public static final int AccTextStatusView = 2131492882;
	public static final int AccTextView = 2131492881;
	public static final int LinearLayout02 = 2131492927;
	public static final int ScrollLayout = 2131493367;
	public static final int about_ralrinia_back_btn = 2131492865;
	public static final int about_ralrinia_call_button = 2131492868;
	public static final int about_ralrinia_qq_button = 2131492871;
	public static final int about_ralrinia_weibo_button = 2131492869;
	public static final int about_versions = 2131492867;
	public static final int acc_list_chooser_wrapper = 2131492875;
	public static final int accountChooserButton = 2131493062;
	public static final int accountChooserButtonText = 2131493088;
	public static final int account_list = 2131492877;
	public static final int accounts_container = 2131493374;
	public static final int add_account = 2131492876;
	public static final int alipay_recharge_back_btn = 2131492898;
	/**
	 * On each recharge screen the ids rise in the order back, info, introduce, client button,
	 * which is not alphabetical. Alipay uses 2131492898 to 2131492901 and bank uses 2131492917 to
	 * 2131492920.
	 */
	public static final int alipay_recharge_client_btn = 2131492901;
	public static final int alipay_recharge_info = 2131492899;
	public static final int alipay_recharge_introduce = 2131492900;
	public static final int alipay_recharge_top_layout = 2131492897;
	public static final int alpha = 2131493049;
	public static final int alphabet_view = 2131492907;
	public static final int animLayout = 2131493371;
	public static final int app_name = 2131493263;
	public static final int arrow_down = 2131493415;
	public static final int arrow_up = 2131493414;
	public static final int autoCompleteList = 2131493090;
	public static final int award_detail_list_item_action = 2131492914;
	public static final int award_detail_list_item_award = 2131492916;
	public static final int award_detail_list_item_date = 2131492915;
	/**
	 * award_detail_lsit_back_button and award_detail_lsit_listview use a different spelling from
	 * the award_detail_list_item_* names. A search or rename on one spelling misses the other.
	 */
	public static final int award_detail_lsit_back_button = 2131492911;
	public static final int award_detail_lsit_listview = 2131492913;
	public static final int award_detail_surplus_minute = 2131492912;
	public static final int badge = 2131493092;
	public static final int bank_recharge_back_btn = 2131492917;
	public static final int bank_recharge_client_btn = 2131492920;
	public static final int bank_recharge_info = 2131492918;
	public static final int bank_recharge_introduce = 2131492919;
	public static final int banner = 2131493322;
	public static final int banner_scroll = 2131493321;
	public static final int bar_onoff = 2131492880;
	public static final int bill_Listview_list = 2131492926;
	public static final int bill_item_textview_callnumber = 2131492922;
	public static final int bill_item_textview_calltimes = 2131492923;
	public static final int bill_item_textview_costpoint = 2131492924;
	public static final int bill_item_textview_date = 2131492921;
	public static final int btnAuthrize = 2131493512;
	public static final int btnLogin = 2131493513;
	public static final int btn_addContacter_cancel = 2131492893;
	public static final int btn_addContacter_hearder_image = 2131492883;
	public static final int btn_addContacter_save = 2131492892;
	/**
	 * button0 is 2131493528, which is not one below button1. The keypad ids run from button1 to
	 * button9 as 2131493518 to 2131493526, then buttonstar is 2131493527, button0 is 2131493528
	 * and buttonpound is 2131493529. That is keypad order: 1 to 9, star, 0, pound. A digit's id
	 * cannot be computed as button0 plus the digit. For example, button0 + 5 gives 2131493533,
	 * which is dalpad_call_button_hint.
	 */
	public static final int button0 = 2131493528;
	public static final int button1 = 2131493518;
	public static final int button2 = 2131493519;
	public static final int button3 = 2131493520;
	public static final int button4 = 2131493521;
	public static final int button5 = 2131493522;
	public static final int button6 = 2131493523;
	public static final int button7 = 2131493524;
	public static final int button8 = 2131493525;
	public static final int button9 = 2131493526;
	public static final int buttonpound = 2131493529;
	/**
	 * buttonstar (2131493527) lies numerically between button9 and button0. A range test from
	 * button1 to button9 therefore excludes both the star and zero keys.
	 */
	public static final int buttonstar = 2131493527;
	public static final int callInfoPanel = 2131493124;
	public static final int call_log_back_btn = 2131492925;
	public static final int call_setting_group = 2131492939;
	public static final int callback = 2131492946;
	public static final int callback_detail = 2131492947;
	/**
	 * cancel (2131493318) and cancel_bt (2131493085) are different ids. In the same way, ok
	 * (2131493317) differs from ok_bar (2131493129), and save_bt (2131493084) sits directly below
	 * cancel_bt.
	 */
	public static final int cancel = 2131493318;
	public static final int cancel_bt = 2131493085;
	public static final int card_contacter_head_image = 2131493093;
	public static final int card_label = 2131493094;
	public static final int card_phone_number = 2131493095;
	public static final int card_recharge_back_btn = 2131492928;
	public static final int card_recharge_edit_type = 2131492929;
	public static final int card_recharge_info = 2131492932;
	public static final int card_recharge_introduce = 2131492933;
	public static final int card_recharge_password = 2131492931;
	public static final int card_recharge_recharge_btn = 2131492934;
	public static final int card_recharge_serial_number = 2131492930;
	public static final int center_about_layout = 2131492955;
	public static final int center_account_layout = 2131492951;
	public static final int center_account_next = 2131492953;
	public static final int center_account_text = 2131492952;
	public static final int center_app_recommend_back_button = 2131492935;
	public static final int center_app_recommend_description = 2131493439;
	public static final int center_app_recommend_download = 2131493441;
	public static final int center_app_recommend_gift_point = 2131493440;
	public static final int center_app_recommend_image = 2131493437;
	public static final int center_app_recommend_listview = 2131492936;
	public static final int center_app_recommend_name = 2131493438;
	public static final int center_app_recommend_percent = 2131493442;
	public static final int center_call_pass = 2131492954;
	public static final int center_call_service = 2131492950;
	public static final int center_call_setting_3g = 2131492948;
	public static final int center_call_setting_wifi = 2131492943;
	public static final int center_call_text = 2131492938;
	public static final int center_choice_layout = 2131492945;
	public static final int center_choose_pack_back_button = 2131492970;
	public static final int center_choose_pack_listview = 2131492972;
	public static final int center_contactus_layout = 2131492957;
	public static final int center_contactus_next = 2131492959;
	public static final int center_contactus_text = 2131492958;
	public static final int center_detail_query_award = 2131492975;
	public static final int center_detail_query_back_button = 2131492973;
	public static final int center_detail_query_calllog = 2131492974;
	public static final int center_detail_query_pack = 2131492976;
	public static final int center_detail_query_text = 2131493487;
	public static final int center_directcall_layout = 2131492940;
	public static final int center_exit_button = 2131492969;
	public static final int center_feed_back_back_btn = 2131493110;
	public static final int center_feedback_layout = 2131492966;
	public static final int center_feedback_next = 2131492968;
	public static final int center_feedback_text = 2131492967;
	public static final int center_hot_recommend_text = 2131493484;
	public static final int center_invite_button = 2131492978;
	public static final int center_invite_contacter_back_btn = 2131492977;
	public static final int center_invite_contacter_layout = 2131493486;
	public static final int center_line2 = 2131492944;
	public static final int center_line3 = 2131492949;
	public static final int center_question_layout = 2131492960;
	public static final int center_question_next = 2131492962;
	public static final int center_question_text = 2131492961;
	public static final int center_recommend_second_back_button = 2131492979;
	public static final int center_recommend_second_ralrinia = 2131492981;
	public static final int center_recommend_second_youyi = 2131492980;
	public static final int center_setting_answer_phone_detail_layout = 2131492994;
	public static final int center_setting_answer_phone_layout = 2131492993;
	/**
	 * center_setting_bakc_btn is referenced exactly as spelled. A search for center_setting_back
	 * will not find it.
	 */
	public static final int center_setting_bakc_btn = 2131492982;
	public static final int center_setting_find_password_button = 2131492992;
	public static final int center_setting_find_password_detail_layout = 2131492991;
	public static final int center_setting_find_password_layout = 2131492990;
	public static final int center_setting_get_verify = 2131492998;
	public static final int center_setting_group = 2131492956;
	public static final int center_setting_modify_password_button = 2131492989;
	public static final int center_setting_modify_password_detail_layout = 2131492984;
	public static final int center_setting_modify_password_layout = 2131492983;
	public static final int center_setting_new_back = 2131492937;
	public static final int center_setting_new_password_edittext = 2131492987;
	public static final int center_setting_new_phone_edittext = 2131492996;
	public static final int center_setting_now_phone_edittext = 2131492995;
	/**
	 * center_setting_pimeval_password_layout (2131492985) and
	 * center_setting_primeval_password_edittext (2131492986) are spelled differently and are
	 * separate ids. A search or rename on one spelling will not find the other, and neither id
	 * refers to the other's view.
	 */
	public static final int center_setting_pimeval_password_layout = 2131492985;
	public static final int center_setting_primeval_password_edittext = 2131492986;
	public static final int center_setting_save_answer_phone = 2131492999;
	public static final int center_setting_sure_password_edittext = 2131492988;
	public static final int center_sign_in_share_layout = 2131493485;
	public static final int center_top_up_back_button = 2131493000;
	public static final int center_top_up_text = 2131493482;
	public static final int center_update_layout = 2131492963;
	public static final int center_update_next = 2131492965;
	public static final int center_update_text = 2131492964;
	public static final int center_use_help_back_btn = 2131493004;
	public static final int center_user_account = 2131493479;
	public static final int center_user_ralrinia_user = 2131493480;
	public static final int center_user_head = 2131493478;
	public static final int center_user_help_webview = 2131493005;
	public static final int change = 2131493320;
	public static final int change_group = 2131493319;
	public static final int choose_pack_detail_back_button = 2131493015;
	public static final int choose_pack_detail_balance = 2131493016;
	public static final int choose_pack_detail_buy_pack = 2131493019;
	public static final int choose_pack_detail_info = 2131493017;
	public static final int choose_pack_detail_introduce = 2131493018;
	public static final int clearCallButton = 2131493119;
	public static final int codec_band_type = 2131493020;
	/**
	 * connection_top_layout, at 2131492864, is the smallest value in this listing, and
	 * dialpad_imgbutton_delete, at 2131493534, is the largest. That span holds 671 values for the
	 * 670 names declared here.
	 */
	public static final int connection_top_layout = 2131492864;
	/**
	 * contacer_detail_invite_button is spelled differently from the contacter_detail_* names
	 * around it. It must be referenced exactly as written here.
	 */
	public static final int contacer_detail_invite_button = 2131493045;
	public static final int contacter_clear_search_button = 2131492905;
	public static final int contacter_delete_back_btn = 2131493028;
	public static final int contacter_delete_button_delete = 2131493032;
	public static final int contacter_delete_listview = 2131493030;
	public static final int contacter_delete_ll_action = 2131493031;
	public static final int contacter_delete_search = 2131493029;
	public static final int contacter_delete_select_cb = 2131493033;
	public static final int contacter_detail_back_btn = 2131493040;
	public static final int contacter_detail_call_button = 2131493047;
	public static final int contacter_detail_collect_checkbox = 2131493042;
	public static final int contacter_detail_contacter_name = 2131493044;
	public static final int contacter_detail_edit_btn = 2131493041;
	public static final int contacter_detail_head_image = 2131493043;
	public static final int contacter_detail_info_listview = 2131493048;
	public static final int contacter_detail_num_type = 2131493038;
	public static final int contacter_detail_phonenumber = 2131493039;
	public static final int contacter_detail_send_msg_button = 2131493046;
	public static final int contacter_edittext_search = 2131492904;
	public static final int contacter_invite_listview = 2131493133;
	public static final int contacter_item_detail_button = 2131493466;
	public static final int contacter_item_imageview_check = 2131493034;
	public static final int contacter_item_imageview_head = 2131493035;
	public static final int contacter_item_textview_name = 2131493036;
	public static final int contacter_item_textview_phone = 2131493037;
	public static final int contacter_list_item_call_button = 2131493050;
	public static final int contacter_list_item_detail_button = 2131493052;
	public static final int contacter_list_item_msg_button = 2131493051;
	public static final int contacter_list_item_unfold_layout = 2131492910;
	public static final int contacter_listview = 2131492906;
	public static final int contacter_multi_select_back_btn = 2131493053;
	public static final int contacter_multi_select_clear_button = 2131493057;
	public static final int contacter_multi_select_listview = 2131493055;
	public static final int contacter_multi_select_search = 2131493054;
	public static final int contacter_multi_select_sure_button = 2131493056;
	public static final int container = 2131493091;
	public static final int content = 2131493007;
	public static final int content_view_image = 2131493262;
	public static final int content_view_progress = 2131493265;
	public static final int content_view_text1 = 2131493264;
	/**
	 * dalpad_call_button_hint (2131493533) sits in value among the dialpad_* ids, between
	 * dialpad_button_number (2131493532) and dialpad_imgbutton_delete (2131493534). Its spelling
	 * keeps it out of a dialpad_ prefix search.
	 */
	public static final int dalpad_call_button_hint = 2131493533;
	public static final int deleteButton = 2131493067;
	public static final int deleteTextButton = 2131493071;
	public static final int detail_query_back_btn = 2131493503;
	/**
	 * detail_query_buuton (2131493506) is the last of the detail_query_* ids by value. It is
	 * referenced exactly as spelled here.
	 */
	public static final int detail_query_buuton = 2131493506;
	public static final int detail_query_end_time_edittext = 2131493505;
	public static final int detail_query_start_time_edittext = 2131493504;
	/**
	 * vmButton is 2131493065, dialButton 2131493066, deleteButton 2131493067, dialer_edit_text
	 * 2131493068, vmButton2 2131493069, dialTextButton 2131493070 and deleteTextButton 2131493071.
	 * vmButton and vmButton2 are distinct ids, with the edit text numbered between them.
	 */
	public static final int dialButton = 2131493066;
	public static final int dialPad = 2131493063;
	public static final int dialPadContainer = 2131493122;
	public static final int dialTextButton = 2131493070;
	public static final int dial_actions = 2131493064;
	public static final int dial_top_add_contacter_btn = 2131493493;
	public static final int dialer_edit_text = 2131493068;
	public static final int dialer_listview_item_textview_name = 2131493497;
	public static final int dialer_listview_item_textview_phone = 2131493498;
	public static final int dialog_title = 2131493313;
	public static final int dialog_view = 2131493244;
	public static final int dialpadButton = 2131493116;
	public static final int dialpad_button_number = 2131493532;
	public static final int dialpad_imgbutton_delete = 2131493534;
	public static final int dialpad_is_tun = 2131493531;
	public static final int dialpad_ll_number = 2131493530;
	public static final int dialtxt_domain_helper = 2131493089;
	public static final int dialtxt_user = 2131493087;
	public static final int digitsText = 2131493061;
	public static final int direct = 2131492941;
	public static final int direct_detail = 2131492942;
	public static final int dropdown_imgview_header = 2131493073;
	public static final int dropdown_menu_icon = 2131493075;
	public static final int dropdown_menu_list = 2131493074;
	public static final int dropdown_menu_text = 2131493076;
	public static final int dropdown_textview_header = 2131493072;
	public static final int echo_cancellation = 2131493128;
	public static final int ed_addContacter_Email = 2131492890;
	public static final int ed_addContacter_address = 2131492889;
	public static final int ed_addContacter_familyphone = 2131492887;
	public static final int ed_addContacter_mobilephone = 2131492885;
	public static final int ed_addContacter_name = 2131492884;
	public static final int ed_addContacter_note = 2131492891;
	public static final int ed_addContacter_officephone = 2131492886;
	public static final int ed_addContacter_position = 2131492888;
	public static final int elapsedTime = 2131493096;
	public static final int entiere_line = 2131493023;
	public static final int feedback_button_submit = 2131493111;
	public static final int feedback_edittext_context = 2131493112;
	public static final int filter_action = 2131493077;
	public static final int filter_matches = 2131493080;
	public static final int filter_replace = 2131493083;
	public static final int footer = 2131493413;
	public static final int glob_integrate = 2131493101;
	public static final int glob_profile_always = 2131493103;
	public static final int glob_profile_never = 2131493107;
	public static final int glob_profile_wifi = 2131493105;
	public static final int glob_tg = 2131493109;
	public static final int header = 2131493406;
	public static final int help_support_check_update = 2131492870;
	public static final int home_button_call = 2131493364;
	public static final int home_button_contacter = 2131493360;
	public static final int home_button_contacter_default = 2131493365;
	public static final int home_button_dial = 2131493358;
	public static final int home_button_recent = 2131493359;
	public static final int home_button_show_group = 2131493363;
	public static final int home_button_user = 2131493361;
	/**
	 * home_radio_group_tab (2131493357) and home_radio_group_tab_default (2131493362) are separate
	 * ids. The same holds for each home_button_* name and its _default partner, for example
	 * home_button_contacter (2131493360) and home_button_contacter_default (2131493365).
	 * findViewById returns null for whichever id of a pair the current hierarchy does not contain.
	 */
	public static final int home_radio_group_tab = 2131493357;
	public static final int home_radio_group_tab_default = 2131493362;
	public static final int icon = 2131493024;
	public static final int imageView_cloud = 2131493510;
	public static final int img_addContacter_gallery = 2131492894;
	public static final int img_addContacter_imgSwitcher = 2131492895;
	public static final int inCallButtons = 2131493115;
	public static final int inCallControls = 2131493123;
	public static final int indicator = 2131492878;
	/**
	 * invite_contacer_btn_invite and invite_contacer_select_all_cb differ in spelling from the
	 * invite_contacter_* names. A prefix search on either spelling finds only part of the invite
	 * screen's ids.
	 */
	public static final int invite_contacer_btn_invite = 2131493135;
	public static final int invite_contacer_select_all_cb = 2131493134;
	public static final int invite_contacter_back_btn = 2131493130;
	public static final int invite_contacter_clear_button = 2131493132;
	public static final int invite_contacter_edittext_search = 2131493131;
	public static final int jzad_30_2_ButtonCancel = 2131493228;
	public static final int jzad_30_2_ButtonDel = 2131493229;
	public static final int jzad_30_2_ButtonDown = 2131493233;
	public static final int jzad_30_2_ButtonOpen = 2131493232;
	public static final int jzad_30_2_ButtonSetup = 2131493230;
	public static final int jzad_30_2_ButtonXiezai = 2131493231;
	public static final int jzad_30_2_CommentBottom = 2131493194;
	public static final int jzad_30_2_CommentLine = 2131493192;
	public static final int jzad_30_2_CommentList = 2131493193;
	public static final int jzad_30_2_CommentText = 2131493190;
	public static final int jzad_30_2_ComnumText = 2131493191;
	public static final int jzad_30_2_ConcernGuidePages = 2131493198;
	public static final int jzad_30_2_ConcernLayout = 2131493197;
	public static final int jzad_30_2_ConcernLine = 2131493196;
	public static final int jzad_30_2_ConcernText = 2131493195;
	public static final int jzad_30_2_ConcernViewGroup = 2131493199;
	public static final int jzad_30_2_DownList = 2131493215;
	public static final int jzad_30_2_DownTitleIcon = 2131493217;
	public static final int jzad_30_2_DownTitleText = 2131493216;
	public static final int jzad_30_2_ManageList = 2131493283;
	public static final int jzad_30_2_MyFeedbackLinkContent = 2131493253;
	public static final int jzad_30_2_MyFeedbackSubmit = 2131493254;
	public static final int jzad_30_2_MyFeedbackSuggContent = 2131493251;
	public static final int jzad_30_2_MyStoreList = 2131493281;
	/**
	 * jzad_30_2_Score (2131493209), jzad_30_2_Score_2 (2131493243) and jzad_30_Score (2131493305)
	 * are three distinct ids. The _2 suffix and the 2_ infix are not interchangeable.
	 */
	public static final int jzad_30_2_Score = 2131493209;
	public static final int jzad_30_2_Score_2 = 2131493243;
	public static final int jzad_30_2_SearchKeyButton = 2131493278;
	public static final int jzad_30_2_SearchKeywords = 2131493277;
	public static final int jzad_30_2_SearchKeywordsLayout = 2131493276;
	public static final int jzad_30_2_SearchList = 2131493280;
	public static final int jzad_30_2_SortList = 2131493282;
	public static final int jzad_30_2_StoreButton = 2131493206;
	public static final int jzad_30_2_StoreButtonLayout = 2131493205;
	public static final int jzad_30_2_TabTipLayout = 2131493295;
	public static final int jzad_30_2_gridview_appname = 2131493324;
	public static final int jzad_30_2_gridview_score = 2131493325;
	public static final int jzad_30_2_layout = 2131493234;
	public static final int jzad_30_2_layout_2 = 2131493236;
	public static final int jzad_30_ButtonLayout = 2131493227;
	public static final int jzad_30_ButtonLayout_2 = 2131493241;
	public static final int jzad_30_RecomLine = 2131493201;
	public static final int jzad_30_Score = 2131493305;
	public static final int jzad_30_TitleDownButton = 2131493167;
	public static final int jzad_30_TitleDownButtonLayout = 2131493166;
	public static final int jzad_30_TitleReturnButton = 2131493139;
	public static final int jzad_30_TitleReturnButtonLayout = 2131493138;
	public static final int jzad_30_TitleSearchButton = 2131493165;
	public static final int jzad_30_TitleSearchButtonLayout = 2131493164;
	public static final int jzad_30_TitleText = 2131493140;
	public static final int jzad_30_active_des = 2131493137;
	public static final int jzad_30_active_image = 2131493136;
	public static final int jzad_30_ad_item = 2131493303;
	public static final int jzad_30_appView = 2131493286;
	public static final int jzad_30_app_info_layout = 2131493327;
	public static final int jzad_30_appdevelop = 2131493267;
	public static final int jzad_30_appdownloadnum = 2131493175;
	public static final int jzad_30_appicon = 2131493173;
	public static final int jzad_30_appicon_2 = 2131493237;
	public static final int jzad_30_appname = 2131493159;
	public static final int jzad_30_appname_2 = 2131493238;
	public static final int jzad_30_appsize = 2131493176;
	public static final int jzad_30_appsize_2 = 2131493240;
	public static final int jzad_30_appstar = 2131493160;
	public static final int jzad_30_appstar_2 = 2131493239;
	public static final int jzad_30_appversion = 2131493178;
	public static final int jzad_30_average = 2131493146;
	public static final int jzad_30_bg = 2131493218;
	public static final int jzad_30_bigimage = 2131493302;
	public static final int jzad_30_body = 2131493300;
	public static final int jzad_30_bottomline_layout = 2131493337;
	public static final int jzad_30_btn_group = 2131493308;
	public static final int jzad_30_btn_group_for_list = 2131493310;
	public static final int jzad_30_cancelButton = 2131493213;
	public static final int jzad_30_cancelButton_layout = 2131493212;
	public static final int jzad_30_close = 2131493221;
	public static final int jzad_30_close_for_list = 2131493311;
	public static final int jzad_30_commentTime = 2131493161;
	public static final int jzad_30_comment_averstar = 2131493147;
	public static final int jzad_30_comment_button = 2131493145;
	public static final int jzad_30_comment_datasize = 2131493148;
	public static final int jzad_30_comment_list = 2131493144;
	public static final int jzad_30_content = 2131493162;
	public static final int jzad_30_contentLine = 2131493186;
	public static final int jzad_30_contentText = 2131493185;
	public static final int jzad_30_content_control = 2131493187;
	public static final int jzad_30_content_control_img = 2131493189;
	public static final int jzad_30_content_control_text = 2131493188;
	public static final int jzad_30_dashed_line = 2131493306;
	public static final int jzad_30_detail_body = 2131493172;
	public static final int jzad_30_detail_left = 2131493174;
	public static final int jzad_30_detail_nodata_body = 2131493170;
	public static final int jzad_30_download = 2131493309;
	public static final int jzad_30_downloadNum = 2131493304;
	public static final int jzad_30_download_for_list = 2131493312;
	public static final int jzad_30_favnum = 2131493177;
	/**
	 * jzad_30_five_view (2131493149) and jzad_30_five_textview (2131493150) start a run of view
	 * and textview pairs that counts down from five to one. The run ends with jzad_30_one_view at
	 * 2131493157 and jzad_30_one_textview at 2131493158, so the number rises as the word falls.
	 */
	public static final int jzad_30_five_textview = 2131493150;
	public static final int jzad_30_five_view = 2131493149;
	public static final int jzad_30_four_textview = 2131493152;
	public static final int jzad_30_four_view = 2131493151;
	public static final int jzad_30_gridview_appicon = 2131493323;
	public static final int jzad_30_imageUrls = 2131493184;
	public static final int jzad_30_imageUrlsLayout = 2131493180;
	public static final int jzad_30_imageUrls_text = 2131493182;
	public static final int jzad_30_imageUrls_text_button = 2131493183;
	public static final int jzad_30_imageUrls_text_layout = 2131493181;
	public static final int jzad_30_insterest_listview = 2131493224;
	public static final int jzad_30_iv_bottom_line = 2131493338;
	public static final int jzad_30_key_frameLayout = 2131493285;
	public static final int jzad_30_line = 2131493235;
	public static final int jzad_30_list = 2131493307;
	/**
	 * jzad_30_loading_image (2131493298), jzad_30_loading_img (2131493248) and
	 * jzad_30_loading_img2 (2131493245) are separate ids. Picking the wrong one finds a different
	 * view, or none at all.
	 */
	public static final int jzad_30_loading_image = 2131493298;
	public static final int jzad_30_loading_img = 2131493248;
	public static final int jzad_30_loading_img2 = 2131493245;
	public static final int jzad_30_loading_text = 2131493297;
	public static final int jzad_30_loading_view = 2131493247;
	public static final int jzad_30_loadmore_button = 2131493214;
	public static final int jzad_30_loadmore_button_bar = 2131493249;
	/**
	 * jzad_30_mBar (2131493208), jzad_30_mBar2 (2131493226) and jzad_30_mBar_2 (2131493242) are
	 * three different ids despite their near-identical names. A lookup must use the exact name of
	 * the view it wants.
	 */
	public static final int jzad_30_mBar = 2131493208;
	public static final int jzad_30_mBar2 = 2131493226;
	public static final int jzad_30_mBar_2 = 2131493242;
	public static final int jzad_30_mBar_layout = 2131493207;
	public static final int jzad_30_menu_text_layout = 2131493336;
	public static final int jzad_30_no_data_img = 2131493256;
	public static final int jzad_30_no_data_view = 2131493255;
	public static final int jzad_30_no_download = 2131493257;
	public static final int jzad_30_no_download_image = 2131493258;
	public static final int jzad_30_no_net_img = 2131493261;
	public static final int jzad_30_no_net_view = 2131493260;
	public static final int jzad_30_nodata = 2131493171;
	public static final int jzad_30_nodata_text_2 = 2131493259;
	public static final int jzad_30_one_textview = 2131493158;
	public static final int jzad_30_one_view = 2131493157;
	public static final int jzad_30_recomText = 2131493200;
	public static final int jzad_30_recomment_cancel = 2131493273;
	public static final int jzad_30_recomment_content = 2131493272;
	public static final int jzad_30_recomment_star = 2131493270;
	public static final int jzad_30_recomment_star_text = 2131493271;
	public static final int jzad_30_recomment_submit = 2131493274;
	public static final int jzad_30_recomment_txt_count = 2131493252;
	public static final int jzad_30_scrollbody = 2131493266;
	public static final int jzad_30_shareButton = 2131493211;
	public static final int jzad_30_shareButton_layout = 2131493210;
	public static final int jzad_30_sharenum = 2131493179;
	public static final int jzad_30_single_ad = 2131493301;
	public static final int jzad_30_slogan = 2131493225;
	public static final int jzad_30_splash_image = 2131493296;
	public static final int jzad_30_tab_content_list_listview_layout = 2131493287;
	public static final int jzad_30_tab_content_recom_GuidePages = 2131493203;
	public static final int jzad_30_tab_content_recom_Layout = 2131493202;
	public static final int jzad_30_tab_content_recom_ViewGroup = 2131493204;
	public static final int jzad_30_tab_content_recom_ViewPage = 2131493291;
	public static final int jzad_30_tab_content_recom_all_layout = 2131493290;
	public static final int jzad_30_tab_content_recom_img = 2131493289;
	public static final int jzad_30_tab_content_title = 2131493222;
	public static final int jzad_30_tab_content_title_button = 2131493169;
	public static final int jzad_30_tab_content_title_buttonLayout = 2131493168;
	public static final int jzad_30_tab_update_tip = 2131493294;
	public static final int jzad_30_tab_widget_img = 2131493292;
	public static final int jzad_30_tab_widget_text = 2131493293;
	public static final int jzad_30_tabwiget_back = 2131493299;
	public static final int jzad_30_three_textview = 2131493154;
	public static final int jzad_30_three_view = 2131493153;
	public static final int jzad_30_tipData = 2131493279;
	public static final int jzad_30_tipTextView = 2131493246;
	public static final int jzad_30_tips = 2131493220;
	public static final int jzad_30_title = 2131493219;
	public static final int jzad_30_title_layout = 2131493275;
	public static final int jzad_30_topimage = 2131493163;
	public static final int jzad_30_two_textview = 2131493156;
	public static final int jzad_30_two_view = 2131493155;
	public static final int jzad_30_updateNum = 2131493250;
	public static final int jzad_30_uxsecretary_appsize = 2131493332;
	public static final int jzad_30_uxsecretary_des = 2131493331;
	public static final int jzad_30_uxsecretary_downloadnum = 2131493333;
	public static final int jzad_30_uxsecretary_iamge = 2131493328;
	public static final int jzad_30_uxsecretary_info = 2131493335;
	public static final int jzad_30_uxsecretary_name = 2131493329;
	public static final int jzad_30_uxsecretary_progress = 2131493330;
	public static final int jzad_30_uxsecretary_score = 2131493334;
	public static final int jzad_30_uxsecretary_time = 2131493326;
	public static final int jzad_30_view = 2131493223;
	public static final int jzad_30_viewpage = 2131493339;
	public static final int jzad_30_voice = 2131493284;
	public static final int jzad_30_voice_item_text = 2131493342;
	public static final int jzad_30_webbody = 2131493268;
	public static final int jzad_30_webview = 2131493269;
	public static final int jzad_close_voice_dialog = 2131493340;
	public static final int jzad_voice_listview = 2131493341;
	public static final int label = 2131493435;
	public static final int leftLayout = 2131493372;
	public static final int line1 = 2131493025;
	public static final int linearLayout1 = 2131493509;
	public static final int llayout = 2131493370;
	public static final int loading = 2131493142;
	public static final int local_recent_list_item_calltype = 2131493344;
	public static final int local_recent_list_item_date = 2131493346;
	public static final int local_recent_list_item_detail = 2131493347;
	public static final int local_recent_list_item_location = 2131493345;
	public static final int local_recent_list_item_phone = 2131493343;
	public static final int lockerOverlay = 2131493125;
	public static final int login_account_edit = 2131493351;
	public static final int login_btn = 2131493355;
	public static final int login_edit_layout = 2131493352;
	public static final int login_forgot_psw_text = 2131493354;
	public static final int login_password_edit = 2131493353;
	public static final int login_sign_btn = 2131493356;
	public static final int login_textview_title = 2131493350;
	public static final int mainFrame = 2131493121;
	public static final int mainRLayout = 2131493366;
	public static final int matcher_block = 2131493078;
	public static final int matcher_type = 2131493079;
	public static final int meeting_room_edit_name = 2131493474;
	public static final int message = 2131493008;
	public static final int micro_level = 2131493127;
	public static final int msg_dialog_check = 2131493011;
	public static final int muteButton = 2131493118;
	public static final int my_icon = 2131493516;
	public static final int my_title = 2131493517;
	public static final int mylistview = 2131492896;
	public static final int name = 2131492908;
	public static final int name_and_label = 2131493434;
	public static final int negativeButton = 2131493010;
	public static final int nothing_set = 2131493113;
	public static final int notification_image = 2131493375;
	public static final int notification_text_name = 2131493376;
	public static final int notification_textview_title = 2131493468;
	public static final int number = 2131493436;
	public static final int ok = 2131493317;
	public static final int ok_bar = 2131493129;
	public static final int out_going_call_head_image = 2131493380;
	public static final int out_going_call_name = 2131493381;
	public static final int out_going_call_phone = 2131493382;
	public static final int out_going_choose_mobilecall = 2131493379;
	public static final int out_going_choose_number = 2131493377;
	public static final int out_going_choose_system = 2131493378;
	public static final int out_going_result_msg = 2131493383;
	public static final int pack_detail_back_button = 2131493384;
	public static final int pack_detail_gift_point = 2131493390;
	public static final int pack_detail_pack_end_time = 2131493389;
	public static final int pack_detail_pack_end_time_layout = 2131493387;
	public static final int pack_detail_surplus_callback_minute = 2131493388;
	public static final int pack_detail_surplus_minute_layout = 2131493386;
	public static final int pack_detail_surplus_money = 2131493385;
	public static final int pack_list_item_buy_pack = 2131493394;
	public static final int pack_list_item_buy_privilege = 2131493393;
	public static final int pack_list_item_description = 2131493392;
	public static final int pack_list_item_name = 2131493391;
	public static final int phone = 2131492909;
	public static final int photo = 2131493114;
	public static final int popup_menu_item_icon = 2131493398;
	public static final int popup_menu_item_textView = 2131493399;
	public static final int popup_menu_listview = 2131493397;
	public static final int popup_menu_textview_title = 2131493396;
	public static final int popupwindow_image = 2131493400;
	public static final int popupwindow_listview = 2131493402;
	public static final int popupwindow_text = 2131493401;
	public static final int positiveButton = 2131493009;
	public static final int present = 2131493463;
	public static final int prival_message = 2131492971;
	public static final int progressBar = 2131493141;
	public static final int progress_msg = 2131493404;
	public static final int progress_round = 2131493405;
	public static final int progress_round_bg = 2131493403;
	public static final int quickaction = 2131493412;
	public static final int quickaction_button = 2131492872;
	public static final int quickaction_header = 2131493407;
	public static final int quickaction_header_content = 2131493408;
	public static final int quickaction_icon = 2131492873;
	public static final int quickaction_primary_text = 2131493409;
	public static final int quickaction_secondary_text = 2131493410;
	public static final int quickaction_text = 2131492874;
	public static final int quickactions = 2131493099;
	public static final int recent_detail_back_btn = 2131493416;
	public static final int recent_detail_call_layout = 2131493418;
	public static final int recent_detail_calllog_listview = 2131493422;
	public static final int recent_detail_contacter_name = 2131493417;
	public static final int recent_detail_contacter_phone = 2131493419;
	public static final int recent_detail_contacter_phone_type = 2131493420;
	public static final int recent_detail_invite_button = 2131493421;
	public static final int recent_detail_list_item_call_durtaion = 2131493425;
	public static final int recent_detail_list_item_call_type = 2131493424;
	public static final int recent_detail_list_item_cospoint = 2131493426;
	public static final int recent_detail_list_item_time = 2131493423;
	public static final int recent_item_btn_call = 2131493499;
	public static final int recent_item_imageview_calltype = 2131493429;
	public static final int recent_list_item_call_expense = 2131493432;
	public static final int recent_list_item_date_group = 2131493427;
	public static final int recent_list_item_detail_button = 2131493433;
	public static final int recent_list_item_textview_name = 2131493428;
	public static final int recenter_list_item_date = 2131493431;
	public static final int recenter_list_item_location = 2131493430;
	public static final int refresh_button = 2131493014;
	public static final int replace_block = 2131493081;
	public static final int replace_type = 2131493082;
	public static final int rightLayout = 2131493373;
	/**
	 * Each row_glob_* id is exactly one below its glob_* partner. row_glob_integrate is 2131493100
	 * and glob_integrate is 2131493101, row_glob_profile_always is 2131493102 and
	 * glob_profile_always is 2131493103, and so on up to row_glob_tg (2131493108) and glob_tg
	 * (2131493109). A row and the control beside it are distinct ids, so a test for one never
	 * matches the other.
	 */
	public static final int row_glob_integrate = 2131493100;
	public static final int row_glob_profile_always = 2131493102;
	public static final int row_glob_profile_never = 2131493106;
	public static final int row_glob_profile_wifi = 2131493104;
	public static final int row_glob_tg = 2131493108;
	public static final int save_bt = 2131493084;
	public static final int scroll = 2131493411;
	public static final int search_layout = 2131492903;
	public static final int secureIndicator = 2131493097;
	public static final int secureIndicatorString = 2131493098;
	public static final int show_request_progress_bar = 2131493508;
	public static final int sign_button_obtain_code = 2131493450;
	public static final int sign_button_ok = 2131493451;
	public static final int sign_edittext_code = 2131493449;
	public static final int sign_edittext_phone = 2131493448;
	/**
	 * sign_in_back (2131493349), sign_in_back_btn (2131493452) and sign_up_back (2131493447) are
	 * three distinct ids. Testing a click against one of them does not cover the others.
	 */
	public static final int sign_in_back = 2131493349;
	public static final int sign_in_back_btn = 2131493452;
	public static final int sign_in_btn = 2131493454;
	public static final int sign_in_count = 2131493459;
	public static final int sign_in_count_layout = 2131493458;
	public static final int sign_in_layout = 2131493453;
	public static final int sign_in_point = 2131493456;
	public static final int sign_in_share_button = 2131493457;
	public static final int sign_in_share_layout = 2131493455;
	public static final int sign_in_share_msg = 2131493460;
	public static final int sign_textview_title = 2131492866;
	public static final int sign_up_back = 2131493447;
	public static final int signup_layout = 2131493446;
	public static final int signup_login_button = 2131493465;
	public static final int signup_new_bg = 2131493461;
	public static final int signup_new_logo = 2131493462;
	public static final int signup_new_onekey_button = 2131493464;
	public static final int sip_uri = 2131493395;
	public static final int speakerButton = 2131493117;
	public static final int speaker_level = 2131493126;
	public static final int startBtn = 2131493369;
	public static final int start_image = 2131493515;
	public static final int switchTextView = 2131493060;
	public static final int system_msg_back_btn = 2131493467;
	public static final int system_msg_item_body = 2131493471;
	public static final int system_msg_item_time = 2131493472;
	public static final int system_msg_item_title = 2131493470;
	public static final int system_msg_listview = 2131493469;
	public static final int t1 = 2131493368;
	public static final int tab_center_system_msg_layout = 2131493488;
	public static final int tab_contacter_dropdown_menu = 2131493027;
	public static final int tab_contacter_ll_dropdown = 2131493026;
	public static final int tab_contacter_toplayout = 2131492902;
	public static final int tab_dial_add_phone_layout = 2131493491;
	public static final int tab_dial_show_layout = 2131493494;
	public static final int tab_dial_unknow_contacter_phone = 2131493492;
	public static final int tab_dialer_add_contacter_layout = 2131493490;
	public static final int tab_dialer_dialpad_layout = 2131493495;
	public static final int tab_dialer_listview = 2131493489;
	public static final int tab_recent_btn_all = 2131493500;
	public static final int tab_recent_btn_ralrinia = 2131493501;
	public static final int tab_recent_listview = 2131493502;
	public static final int tabdial_dialpad = 2131493496;
	public static final int takeCallUnlocker = 2131493120;
	public static final int textToast = 2131493445;
	public static final int text_edit_content = 2131493507;
	/**
	 * codec_band_type is 2131493020, tg_wide_band is 2131493021 and tg_narrow_band is 2131493022.
	 * Wide precedes narrow by value, although narrow is listed first here.
	 */
	public static final int tg_narrow_band = 2131493022;
	public static final int tg_wide_band = 2131493021;
	public static final int title = 2131493006;
	public static final int title_user_layout = 2131493473;
	public static final int topField = 2131493059;
	public static final int topFieldText = 2131493086;
	public static final int top_digit_dialer = 2131493058;
	public static final int top_layout = 2131493348;
	public static final int top_up_alipay = 2131493002;
	public static final int top_up_bank = 2131493003;
	public static final int top_up_card = 2131493001;
	public static final int top_up_tag = 2131493483;
	public static final int update_content = 2131493316;
	public static final int useLabel = 2131493013;
	public static final int user_center_bg = 2131493477;
	public static final int user_center_sc = 2131493481;
	public static final int user_center_set_btn = 2131493475;
	public static final int user_center_yellowtext = 2131493476;
	public static final int version_capacity = 2131493315;
	public static final int version_num = 2131493314;
	public static final int vmButton = 2131493065;
	public static final int vmButton2 = 2131493069;
	public static final int webshow = 2131493143;
	/**
	 * webview (2131493288), jzad_30_webview (2131493269) and center_user_help_webview (2131493005)
	 * are distinct ids. Each resolves only within a hierarchy that declares that exact id.
	 */
	public static final int webview = 2131493288;
	public static final int weibo_big_cloud = 2131493514;
	public static final int weibo_btn_cancel = 2131493443;
	public static final int weibo_btn_layout = 2131493511;
	public static final int weibo_btn_send = 2131493444;
	public static final int wizard_icon = 2131493012;

}
