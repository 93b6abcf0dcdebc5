package cn.ralrinia;

public final class R {
	/**
	 * Generated resource IDs: 0x7f is the app package, 0x04 is the anim type and the low 16 bits are
	 * the entry, 0x0000 to 0x0032 with no gaps. They must match the compiled resource table, so never
	 * edit them by hand. Callers inline these static final constants, so a changed value reaches only
	 * code that is recompiled.
	 */
	public static final class anim {
	    public static final int activity_enter=0x7f040000;
	    public static final int activity_exit=0x7f040001;
	    public static final int alpha_animation=0x7f040002;
	    public static final int cycle=0x7f040003;
	    public static final int jzad_30_3_title_bg=0x7f040004;
	    public static final int jzad_30_activity_fade=0x7f040005;
	    public static final int jzad_30_activity_hold=0x7f040006;
	    public static final int jzad_30_bar_loading=0x7f040007;
	    public static final int jzad_30_button_bg=0x7f040008;
	    public static final int jzad_30_button_selector=0x7f040009;
	    public static final int jzad_30_button_selector_2=0x7f04000a;
	    public static final int jzad_30_common_bottomtab_bg=0x7f04000b;
	    public static final int jzad_30_common_bottomtab_text=0x7f04000c;
	    public static final int jzad_30_common_toptab_text=0x7f04000d;
	    /**
	     * This is a separate resource from cycle, with its own ID; the shared suffix links nothing.
	     */
	    public static final int jzad_30_cycle=0x7f04000e;
	    public static final int jzad_30_dialog_btn_selector=0x7f04000f;
	    public static final int jzad_30_dotted_line=0x7f040010;
	    public static final int jzad_30_edittext_focused=0x7f040011;
	    public static final int jzad_30_edittext_normal=0x7f040012;
	    public static final int jzad_30_edittext_selector=0x7f040013;
	    public static final int jzad_30_listview_selector=0x7f040014;
	    public static final int jzad_30_listview_selector_child=0x7f040015;
	    public static final int jzad_30_loading_animation=0x7f040016;
	    public static final int jzad_30_progress_bar=0x7f040017;
	    public static final int jzad_30_progress_bar3_disable=0x7f040018;
	    public static final int jzad_30_progress_bar3_disable_back=0x7f040019;
	    public static final int jzad_30_progress_bar_back=0x7f04001a;
	    public static final int jzad_30_progress_style=0x7f04001b;
	    public static final int jzad_30_ratingbar=0x7f04001c;
	    public static final int jzad_30_ratingbar_big=0x7f04001d;
	    public static final int jzad_30_ratingbar_list=0x7f04001e;
	    public static final int jzad_30_secretary_item_selector=0x7f04001f;
	    public static final int jzad_30_shake_x=0x7f040020;
	    public static final int jzad_30_splash_loading=0x7f040021;
	    public static final int jzad_30_title_bg=0x7f040022;
	    public static final int my_rotate_action=0x7f040023;
	    public static final int popup_menu_enter=0x7f040024;
	    public static final int popup_menu_exit=0x7f040025;
	    public static final int progress_round=0x7f040026;
	    /**
	     * The layout type also has quickaction (0x7f030084); its different type byte keeps the IDs
	     * apart.
	     */
	    public static final int quickaction=0x7f040027;
	    public static final int quickaction_above_enter=0x7f040028;
	    public static final int quickaction_above_exit=0x7f040029;
	    public static final int quickaction_below_enter=0x7f04002a;
	    public static final int quickaction_below_exit=0x7f04002b;
	    public static final int scale_animation=0x7f04002c;
	    public static final int shake_y=0x7f04002d;
	    public static final int slide_right=0x7f04002e;
	    public static final int translate_left=0x7f04002f;
	    public static final int translate_right=0x7f040030;
	    public static final int zoom_out_enter=0x7f040031;
	    public static final int zoom_out_exit=0x7f040032;
	}

	/**
	 * Type byte 0x08. Entry numbers follow build order, not names: entry 0x0000 is
	 * default_smiley_texts. Look up by field, never by an assumed ID order.
	 */
	public static final class array {
	    /**
	     * Similar names get no neighbouring IDs: band_types is 0x22 while band_types_name is 0x10.
	     */
	    public static final int band_types=0x7f080022;
	    public static final int band_types_name=0x7f080010;
	    public static final int clock_rate_choices=0x7f080007;
	    public static final int clock_rate_values=0x7f080015;
	    public static final int contact_rewrite_method_choices=0x7f08000a;
	    public static final int contact_rewrite_method_values=0x7f080018;
	    public static final int data_type_choices=0x7f080006;
	    public static final int data_type_values=0x7f080014;
	    public static final int default_smiley_names=0x7f080001;
	    public static final int default_smiley_texts=0x7f080000;
	    public static final int dial_press_mode_choices=0x7f08000f;
	    public static final int dial_press_mode_values=0x7f080021;
	    public static final int dtmf_mode_choices=0x7f080009;
	    public static final int dtmf_mode_values=0x7f080017;
	    public static final int echo_mode_choices=0x7f08000e;
	    public static final int echo_mode_values=0x7f080020;
	    public static final int filters_action=0x7f080002;
	    public static final int filters_type=0x7f080003;
	    public static final int gsm_integration_type_choices=0x7f08000d;
	    public static final int gsm_integration_type_values=0x7f08001f;
	    public static final int micro_source_choices=0x7f08001e;
	    public static final int micro_source_values=0x7f08001d;
	    public static final int recharge_money=0x7f080026;
	    public static final int recharge_type=0x7f080025;
	    public static final int reg_use_proxy_choices=0x7f080011;
	    public static final int reg_use_proxy_values=0x7f080023;
	    public static final int replace_type=0x7f080004;
	    public static final int scheme_choices=0x7f080005;
	    public static final int scheme_values=0x7f080013;
	    public static final int sip_audio_mode_choices=0x7f08001c;
	    public static final int sip_audio_mode_values=0x7f08001b;
	    public static final int tls_method_choices=0x7f08000c;
	    public static final int tls_method_values=0x7f08001a;
	    public static final int transport_choices=0x7f08000b;
	    public static final int transport_values=0x7f080019;
	    public static final int use_srtp_choices=0x7f080008;
	    public static final int use_srtp_values=0x7f080016;
	    public static final int use_zrtp_choices=0x7f080012;
	    public static final int use_zrtp_values=0x7f080024;
	}

	/**
	 * Empty: this package declares no attributes of its own.
	 */
	public static final class attr {}

	/**
	 * These ints are resource IDs, not ARGB colours. Resolve them through Resources before drawing;
	 * passing one straight to a colour setter paints the ID's bits.
	 */
	public static final class color {
	    public static final int account_error=0x7f090010;
	    public static final int account_inactive=0x7f09000d;
	    public static final int account_unregistered=0x7f09000e;
	    public static final int account_valid=0x7f09000f;
	    public static final int black=0x7f090003;
	    public static final int custom_all_bg=0x7f090009;
	    public static final int gray=0x7f090002;
	    public static final int green=0x7f090006;
	    public static final int home_text_color=0x7f09000c;
	    public static final int home_text_color_check=0x7f09000b;
	    public static final int jzad_30_black=0x7f090019;
	    public static final int jzad_30_blue=0x7f09001b;
	    public static final int jzad_30_gray=0x7f09001a;
	    public static final int jzad_30_singlebottom_bg=0x7f09001d;
	    public static final int jzad_30_title_bg=0x7f09001c;
	    public static final int jzad_30_transparent=0x7f090020;
	    public static final int jzad_30_ux_back_nor=0x7f09001f;
	    public static final int jzad_30_ux_back_sel=0x7f09001e;
	    public static final int jzad_30_white=0x7f090018;
	    public static final int meeting_record_tab=0x7f090021;
	    public static final int orange=0x7f09000a;
	    public static final int read_bgcolor=0x7f090012;
	    public static final int recent_button=0x7f090004;
	    public static final int selector=0x7f090008;
	    public static final int skyblue=0x7f090007;
	    public static final int tab_center_color=0x7f090017;
	    public static final int tg_bottom_normal=0x7f090014;
	    public static final int tg_bottom_on=0x7f090016;
	    public static final int tg_top_normal=0x7f090013;
	    public static final int tg_top_on=0x7f090015;
	    public static final int unread_bgcolor=0x7f090011;
	    public static final int white=0x7f090001;
	    /**
	     * window holds entry 0 of type 0x09; the entries run to 0x21 with no gaps.
	     */
	    public static final int window=0x7f090000;
	    public static final int yellow=0x7f090005;
	}

	/**
	 * These are IDs; resolve them through Resources to get sizes for the current screen.
	 */
	public static final class dimen {
	    public static final int expanded_height=0x7f0a0001;
	    public static final int normal_height=0x7f0a0000;
	    public static final int quickaction_shadow_horiz=0x7f0a0002;
	    public static final int quickaction_shadow_touch=0x7f0a0004;
	    public static final int quickaction_shadow_vert=0x7f0a0003;
	}

	/**
	 * Holds the integer IDs of the app's drawable resources, one public static final int per resource.
	 * Each value has the form 0xPPTTEEEE: PP is the package byte (0x7f here), TT is the type byte
	 * (0x02 for every entry in this class), and EEEE is the entry index. For example, 0x7f0200e1 is
	 * package 0x7f, type 0x02, entry 0xe1 = 225. The IDs must match the resource table packaged with
	 * the app. Passing an ID that is not in that table to a Resources lookup throws
	 * Resources.NotFoundException at run time, not at build time. Every field is a compile-time
	 * constant, so javac copies the literal value into each class that reads it. Changing a value here
	 * without recompiling those classes leaves them holding the old number. Because they are
	 * constants, the fields can also be used as switch case labels.
	 */
	public static final class drawable {
	    /**
	     * Entry indices start at 0 and rise by exactly 1 per field, in the order the fields are
	     * listed, with no gaps. A field's index is its position in this list counted from 0. For
	     * example, icon is the 353rd field and has index 0x160 = 352. Two fields here never share a
	     * value, so any ID maps back to one name.
	     */
	    public static final int about_ralrinia_add_icon=0x7f020000;
	    public static final int about_ralrinia_call_icon=0x7f020001;
	    public static final int about_ralrinia_green_button_bottom=0x7f020002;
	    public static final int about_ralrinia_green_button_bottom_pressed=0x7f020003;
	    public static final int about_ralrinia_green_button_bottom_xml=0x7f020004;
	    public static final int about_ralrinia_green_button_center=0x7f020005;
	    public static final int about_ralrinia_green_button_center_pressed=0x7f020006;
	    public static final int about_ralrinia_green_button_center_xml=0x7f020007;
	    public static final int about_ralrinia_green_button_top=0x7f020008;
	    public static final int about_ralrinia_green_button_top_pressed=0x7f020009;
	    public static final int about_ralrinia_green_button_top_xml=0x7f02000a;
	    public static final int account_selector=0x7f02000b;
	    public static final int account_tran_check=0x7f02000c;
	    public static final int account_tran_checked=0x7f02000d;
	    public static final int account_tran_unchecked=0x7f02000e;
	    public static final int add_account=0x7f02000f;
	    public static final int alphabet_bg=0x7f020010;
	    public static final int android_home_shortcuts_item_bg=0x7f020011;
	    public static final int android_home_shortcuts_item_bg_focused=0x7f020012;
	    public static final int android_layout_bg=0x7f020013;
	    public static final int app_home_shortcuts_button_selector=0x7f020014;
	    public static final int app_recommend_icon=0x7f020015;
	    public static final int arrows=0x7f020016;
	    public static final int arrows_down_image=0x7f020017;
	    public static final int back_button=0x7f020018;
	    public static final int back_button_new=0x7f020019;
	    public static final int back_button_new_normal=0x7f02001a;
	    public static final int back_button_new_pressed=0x7f02001b;
	    public static final int back_button_pressed=0x7f02001c;
	    public static final int back_button_xml=0x7f02001d;
	    public static final int badge_content=0x7f02001e;
	    public static final int badge_handle=0x7f02001f;
	    public static final int badge_handle_close=0x7f020020;
	    public static final int badge_head=0x7f020021;
	    public static final int bg_content=0x7f020022;
	    public static final int bg_delwords=0x7f020023;
	    public static final int bg_delwords_nor=0x7f020024;
	    public static final int bg_delwords_sel=0x7f020025;
	    public static final int bg_header=0x7f020026;
	    public static final int bg_hitchar=0x7f020027;
	    public static final int bg_in_call_gradient_bluetooth=0x7f020028;
	    public static final int bg_in_call_gradient_connected=0x7f020029;
	    public static final int bg_in_call_gradient_ended=0x7f02002a;
	    public static final int bg_in_call_gradient_on_hold=0x7f02002b;
	    public static final int bg_in_call_gradient_unidentified=0x7f02002c;
	    public static final int bg_title=0x7f02002d;
	    public static final int big_clouds=0x7f02002e;
	    public static final int big_logo=0x7f02002f;
	    public static final int bill_list_title=0x7f020030;
	    public static final int bill_listview_bg=0x7f020031;
	    public static final int blue_button=0x7f020032;
	    public static final int blue_button_xml=0x7f020033;
	    public static final int btn_account_chooser=0x7f020034;
	    public static final int btn_dial_action=0x7f020035;
	    public static final int btn_dial_action_left_disable=0x7f020036;
	    public static final int btn_dial_action_left_disable_focused=0x7f020037;
	    public static final int btn_dial_action_left_normal=0x7f020038;
	    public static final int btn_dial_action_left_pressed=0x7f020039;
	    public static final int btn_dial_action_left_selected=0x7f02003a;
	    public static final int btn_dial_action_middle_disable=0x7f02003b;
	    public static final int btn_dial_action_middle_disable_focused=0x7f02003c;
	    public static final int btn_dial_action_middle_normal=0x7f02003d;
	    public static final int btn_dial_action_middle_pressed=0x7f02003e;
	    public static final int btn_dial_action_middle_selected=0x7f02003f;
	    public static final int btn_dial_action_right_disable=0x7f020040;
	    public static final int btn_dial_action_right_disable_focused=0x7f020041;
	    public static final int btn_dial_action_right_normal=0x7f020042;
	    public static final int btn_dial_action_right_pressed=0x7f020043;
	    public static final int btn_dial_action_right_selected=0x7f020044;
	    public static final int btn_dial_delete=0x7f020045;
	    public static final int btn_dial_domain=0x7f020046;
	    public static final int btn_dial_normal=0x7f020047;
	    public static final int btn_dial_normal_blue=0x7f020048;
	    public static final int btn_dial_normal_green=0x7f020049;
	    public static final int btn_dial_pressed=0x7f02004a;
	    public static final int btn_dial_selected=0x7f02004b;
	    public static final int btn_dial_textbadge=0x7f02004c;
	    public static final int btn_dial_textbadge_normal=0x7f02004d;
	    public static final int btn_dial_textbadge_pressed=0x7f02004e;
	    public static final int btn_dial_textfield=0x7f02004f;
	    public static final int btn_dial_textfield_activated=0x7f020050;
	    public static final int btn_dial_textfield_normal=0x7f020051;
	    public static final int btn_dial_textfield_pressed=0x7f020052;
	    public static final int btn_icon_call=0x7f020053;
	    public static final int btn_icon_call_pressed=0x7f020054;
	    public static final int btn_icon_call_xml=0x7f020055;
	    public static final int btn_icon_freecall=0x7f020056;
	    public static final int btn_in_call_main_disable=0x7f020057;
	    public static final int btn_in_call_main_disable_focused=0x7f020058;
	    public static final int btn_in_call_main_normal=0x7f020059;
	    public static final int btn_in_call_main_pressed=0x7f02005a;
	    public static final int btn_in_call_main_selected=0x7f02005b;
	    public static final int btn_in_call_round_disable=0x7f02005c;
	    public static final int btn_in_call_round_disable_focused=0x7f02005d;
	    public static final int btn_in_call_round_normal=0x7f02005e;
	    public static final int btn_in_call_round_pressed=0x7f02005f;
	    public static final int btn_in_call_round_selected=0x7f020060;
	    public static final int btn_in_call_switch_off_disable=0x7f020061;
	    public static final int btn_in_call_switch_off_disable_focused=0x7f020062;
	    public static final int btn_in_call_switch_off_normal=0x7f020063;
	    public static final int btn_in_call_switch_off_pressed=0x7f020064;
	    public static final int btn_in_call_switch_off_selected=0x7f020065;
	    public static final int btn_in_call_switch_on_disable=0x7f020066;
	    public static final int btn_in_call_switch_on_disable_focused=0x7f020067;
	    public static final int btn_in_call_switch_on_normal=0x7f020068;
	    public static final int btn_in_call_switch_on_pressed=0x7f020069;
	    public static final int btn_in_call_switch_on_selected=0x7f02006a;
	    public static final int button_arrows=0x7f02006b;
	    public static final int button_color=0x7f02006c;
	    public static final int calendar_icon=0x7f02006d;
	    public static final int call_type_in=0x7f02006e;
	    public static final int call_type_miss=0x7f02006f;
	    public static final int call_type_new_contacter=0x7f020070;
	    public static final int call_type_noanswer=0x7f020071;
	    public static final int call_type_out=0x7f020072;
	    public static final int callback_bg=0x7f020073;
	    public static final int callback_user_image=0x7f020074;
	    public static final int callback_user_outside=0x7f020075;
	    public static final int calling_btn_bg=0x7f020076;
	    public static final int calling_btn_bg_pressed=0x7f020077;
	    public static final int calling_speaker_btn_cb=0x7f020078;
	    public static final int calling_touch_diapad_btn=0x7f020079;
	    public static final int calling_touch_diapad_btn_pressed=0x7f02007a;
	    public static final int calling_touch_diapad_cb_xml=0x7f02007b;
	    public static final int calling_touch_mute_btn=0x7f02007c;
	    public static final int calling_touch_mute_btn_pressed=0x7f02007d;
	    public static final int calling_touch_mute_cb_xml=0x7f02007e;
	    public static final int calllog_detail_line=0x7f02007f;
	    public static final int calllog_detail_vertical_line=0x7f020080;
	    public static final int center_app_recommend_btn=0x7f020081;
	    public static final int center_app_recommend_btn_pressed=0x7f020082;
	    public static final int center_app_recommmend_btn_xml=0x7f020083;
	    public static final int center_call_button=0x7f020084;
	    public static final int center_call_set_check=0x7f020085;
	    public static final int center_call_set_uncheck=0x7f020086;
	    public static final int center_call_setting_bg_pressed=0x7f020087;
	    public static final int center_contact_invite_button=0x7f020088;
	    public static final int center_contact_invite_button_pressed=0x7f020089;
	    public static final int center_detail_query_bg_pressed=0x7f02008a;
	    public static final int center_detail_query_bg_pressed_xml=0x7f02008b;
	    public static final int center_detail_query_icon=0x7f02008c;
	    public static final int center_detail_query_icon_pressed=0x7f02008d;
	    public static final int center_detail_query_icon_xmll=0x7f02008e;
	    public static final int center_exit_button=0x7f02008f;
	    public static final int center_exit_button_pressed=0x7f020090;
	    public static final int center_exit_button_xml=0x7f020091;
	    public static final int center_fram_alpha_bg=0x7f020092;
	    public static final int center_fram_bg=0x7f020093;
	    public static final int center_fram_bg_xml=0x7f020094;
	    public static final int center_hot=0x7f020095;
	    public static final int center_invite_contact_button=0x7f020096;
	    public static final int center_line=0x7f020097;
	    public static final int center_msg_bg=0x7f020098;
	    public static final int center_msg_count_bg=0x7f020099;
	    public static final int center_set_button=0x7f02009a;
	    public static final int center_set_button_pressed=0x7f02009b;
	    public static final int center_set_get_verify_button=0x7f02009c;
	    public static final int center_set_get_verify_button_pressed=0x7f02009d;
	    public static final int center_setting_button_xml=0x7f02009e;
	    public static final int center_setting_get_verify_button_xml=0x7f02009f;
	    public static final int center_top_up_bg_pressed=0x7f0200a0;
	    public static final int center_top_up_bg_pressed_xml=0x7f0200a1;
	    public static final int center_top_up_button=0x7f0200a2;
	    public static final int center_top_up_button_pressed=0x7f0200a3;
	    public static final int center_top_up_button_xml=0x7f0200a4;
	    public static final int center_top_up_choose_button=0x7f0200a5;
	    public static final int center_top_up_choose_button_pressed=0x7f0200a6;
	    public static final int center_top_up_choose_button_xml=0x7f0200a7;
	    public static final int center_top_up_icon=0x7f0200a8;
	    public static final int center_top_up_icon_pressed=0x7f0200a9;
	    public static final int center_top_up_icon_xml=0x7f0200aa;
	    public static final int center_topup_mormal=0x7f0200ab;
	    public static final int center_topup_pressed=0x7f0200ac;
	    public static final int close_normal=0x7f0200ad;
	    public static final int close_press=0x7f0200ae;
	    public static final int conflict_screenshot=0x7f0200af;
	    public static final int contact_detail_collect=0x7f0200b0;
	    public static final int contact_detail_collect_checked=0x7f0200b1;
	    public static final int contact_detail_collect_uncheck=0x7f0200b2;
	    public static final int contact_list_btn_xml=0x7f0200b3;
	    public static final int contact_search_bg=0x7f0200b4;
	    public static final int contacter_delete_check=0x7f0200b5;
	    public static final int contacter_delete_checked=0x7f0200b6;
	    public static final int contacter_delete_unchecked=0x7f0200b7;
	    public static final int contacter_detail_button=0x7f0200b8;
	    public static final int contacter_detail_button_pressed=0x7f0200b9;
	    public static final int contacter_detail_division_line=0x7f0200ba;
	    public static final int contacter_detail_head=0x7f0200bb;
	    public static final int contacter_detail_iamge=0x7f0200bc;
	    public static final int contacter_detail_layout_button_xml=0x7f0200bd;
	    public static final int contacter_detail_msg_icon=0x7f0200be;
	    public static final int contacter_detail_phone_icon=0x7f0200bf;
	    public static final int contacter_detail_seperator=0x7f0200c0;
	    public static final int contacter_list_bg=0x7f0200c1;
	    public static final int contacter_list_item_call_icon=0x7f0200c2;
	    public static final int contacter_list_item_call_icon_pressed=0x7f0200c3;
	    public static final int contacter_list_item_call_icon_xml=0x7f0200c4;
	    public static final int contacter_list_item_detail_icon=0x7f0200c5;
	    public static final int contacter_list_item_detail_icon_pressed=0x7f0200c6;
	    public static final int contacter_list_item_detail_icon_xml=0x7f0200c7;
	    public static final int contacter_list_item_msg_icon=0x7f0200c8;
	    public static final int contacter_list_item_msg_icon_pressed=0x7f0200c9;
	    public static final int contacter_list_item_msg_icon_xml=0x7f0200ca;
	    public static final int contacter_list_item_seperator=0x7f0200cb;
	    public static final int contacter_list_pressed=0x7f0200cc;
	    public static final int contacter_multi_select_btn=0x7f0200cd;
	    public static final int contacter_multi_select_btn_pressed=0x7f0200ce;
	    public static final int contacter_multi_select_cancle_btn_xml=0x7f0200cf;
	    public static final int contacter_multi_select_line=0x7f0200d0;
	    public static final int contacter_multi_select_sure_btn_xml=0x7f0200d1;
	    public static final int contacter_search_bg=0x7f0200d2;
	    public static final int contacter_search_close_icon=0x7f0200d3;
	    public static final int contacter_search_close_icon_pressed=0x7f0200d4;
	    public static final int contacter_search_close_icon_xml=0x7f0200d5;
	    public static final int contacter_search_icon=0x7f0200d6;
	    public static final int contacter_select_msg_dialog_inside_bg=0x7f0200d7;
	    public static final int contacter_select_msg_dialog_outside_bg=0x7f0200d8;
	    public static final int defray_ic_right=0x7f0200d9;
	    public static final int defray_title_bg=0x7f0200da;
	    public static final int del_pic=0x7f0200db;
	    public static final int detail_invite=0x7f0200dc;
	    public static final int detail_line=0x7f0200dd;
	    public static final int dial_bg=0x7f0200de;
	    public static final int dial_call_icon=0x7f0200df;
	    public static final int dial_call_main_bg=0x7f0200e0;
	    /**
	     * The dial_call_num digit entries 0 to 9 are adjacent, so the ID for digit d is 0x7f0200e1 +
	     * d. For example, d = 7 gives 0x7f0200e8. The entries for pound and star follow at 0x7f0200eb
	     * and 0x7f0200ec, not in digit order.
	     */
	    public static final int dial_call_num_0=0x7f0200e1;
	    public static final int dial_call_num_1=0x7f0200e2;
	    public static final int dial_call_num_2=0x7f0200e3;
	    public static final int dial_call_num_3=0x7f0200e4;
	    public static final int dial_call_num_4=0x7f0200e5;
	    public static final int dial_call_num_5=0x7f0200e6;
	    public static final int dial_call_num_6=0x7f0200e7;
	    public static final int dial_call_num_7=0x7f0200e8;
	    public static final int dial_call_num_8=0x7f0200e9;
	    public static final int dial_call_num_9=0x7f0200ea;
	    public static final int dial_call_num_pound=0x7f0200eb;
	    public static final int dial_call_num_star=0x7f0200ec;
	    public static final int dial_call_number_down_line=0x7f0200ed;
	    public static final int dial_call_number_left_line=0x7f0200ee;
	    public static final int dial_call_number_right_line=0x7f0200ef;
	    /**
	     * Unlike the dial_call_num block, dial_num_1 to dial_num_3 are interleaved with their _bg
	     * entries. dial_num_1 is 0x7f0200f1, dial_num_2 is 0x7f0200f3 and dial_num_3 is 0x7f0200f5, so
	     * adding a digit to dial_num_0 does not give the matching ID in this range. Only dial_num_4
	     * through dial_num_9 are adjacent, at 0x7f0200f7 through 0x7f0200fc.
	     */
	    public static final int dial_num_0=0x7f0200f0;
	    public static final int dial_num_1=0x7f0200f1;
	    public static final int dial_num_1_bg=0x7f0200f2;
	    public static final int dial_num_2=0x7f0200f3;
	    public static final int dial_num_2_bg=0x7f0200f4;
	    public static final int dial_num_3=0x7f0200f5;
	    public static final int dial_num_3_bg=0x7f0200f6;
	    public static final int dial_num_4=0x7f0200f7;
	    public static final int dial_num_5=0x7f0200f8;
	    public static final int dial_num_6=0x7f0200f9;
	    public static final int dial_num_7=0x7f0200fa;
	    public static final int dial_num_8=0x7f0200fb;
	    public static final int dial_num_9=0x7f0200fc;
	    public static final int dial_num_bg_pressed=0x7f0200fd;
	    public static final int dial_num_delete=0x7f0200fe;
	    /**
	     * This entry ends the two-hex-digit index range at 0xff = 255. The next entry, 0x7f020100, is
	     * index 256. The index field is 16 bits wide, so a type can hold at most 0x10000 entries.
	     */
	    public static final int dial_num_down_right_bg=0x7f0200ff;
	    public static final int dial_num_one_bg=0x7f020100;
	    public static final int dial_num_pound=0x7f020101;
	    public static final int dial_num_pressed_bg=0x7f020102;
	    public static final int dial_num_star=0x7f020103;
	    public static final int dial_num_star_bg=0x7f020104;
	    public static final int dial_num_three_bg=0x7f020105;
	    public static final int dial_top_add_contacter_icon=0x7f020106;
	    public static final int dial_top_add_contacter_icon_pressed=0x7f020107;
	    public static final int dial_top_add_contacter_xml=0x7f020108;
	    public static final int dialer_bg=0x7f020109;
	    public static final int dialer_calling_num_bg=0x7f02010a;
	    public static final int dialog_bg=0x7f02010b;
	    public static final int dialog_button_pressed=0x7f02010c;
	    public static final int dialog_button_unpressed=0x7f02010d;
	    public static final int dialpad_bg=0x7f02010e;
	    public static final int dialpad_numberbar_bg=0x7f02010f;
	    public static final int diapad_bg=0x7f020110;
	    public static final int diapad_call_button=0x7f020111;
	    public static final int diapad_call_button_pressed=0x7f020112;
	    public static final int diapad_call_button_xml=0x7f020113;
	    public static final int diapad_line=0x7f020114;
	    public static final int diapad_number_bg=0x7f020115;
	    public static final int divider_horizontal_dark=0x7f020116;
	    public static final int divider_vertical_dark=0x7f020117;
	    public static final int dotted_line=0x7f020118;
	    public static final int dropdown_menu_bg=0x7f020119;
	    public static final int end_call_btn=0x7f02011a;
	    public static final int end_calling_bg=0x7f02011b;
	    public static final int end_calling_btn_bg=0x7f02011c;
	    public static final int end_calling_btn_bg_pressed=0x7f02011d;
	    public static final int extensible_card_slider_background=0x7f02011e;
	    public static final int form_white_background=0x7f02011f;
	    public static final int gray_button=0x7f020120;
	    public static final int gray_button_pressed=0x7f020121;
	    public static final int gray_button_xml=0x7f020122;
	    public static final int green_button=0x7f020123;
	    public static final int green_button_xml=0x7f020124;
	    public static final int green_yellow_btn=0x7f020125;
	    public static final int green_yellow_button_xml=0x7f020126;
	    public static final int grey_bottom_gradient=0x7f020127;
	    public static final int grey_left_gradient=0x7f020128;
	    public static final int grey_right_gradient=0x7f020129;
	    public static final int grey_top_gradient=0x7f02012a;
	    public static final int guide_bg=0x7f02012b;
	    public static final int hide_default_tab_icon=0x7f02012c;
	    public static final int hight_light_pressed=0x7f02012d;
	    public static final int home_tab_text_color=0x7f02012e;
	    public static final int horizontal_line=0x7f02012f;
	    public static final int horizontal_line_repeat=0x7f020130;
	    public static final int ic_add=0x7f020131;
	    public static final int ic_add_more=0x7f020132;
	    public static final int ic_add_selected=0x7f020133;
	    public static final int ic_call_log_header_incoming_call=0x7f020134;
	    public static final int ic_call_log_header_outgoing_call=0x7f020135;
	    public static final int ic_dial_action_call=0x7f020136;
	    public static final int ic_dial_action_delete=0x7f020137;
	    public static final int ic_dial_action_voice_mail=0x7f020138;
	    public static final int ic_dial_number_blk=0x7f020139;
	    public static final int ic_dial_number_wht=0x7f02013a;
	    public static final int ic_in_call_touch_add_call=0x7f02013b;
	    public static final int ic_in_call_touch_answer=0x7f02013c;
	    public static final int ic_in_call_touch_dialpad=0x7f02013d;
	    public static final int ic_in_call_touch_end=0x7f02013e;
	    public static final int ic_in_call_touch_hold=0x7f02013f;
	    public static final int ic_in_call_touch_round_add_call=0x7f020140;
	    public static final int ic_in_call_touch_round_details=0x7f020141;
	    public static final int ic_in_call_touch_unhold=0x7f020142;
	    public static final int ic_incall_end=0x7f020143;
	    public static final int ic_incall_ongoing=0x7f020144;
	    public static final int ic_incall_onhold=0x7f020145;
	    public static final int ic_indicator_off=0x7f020146;
	    public static final int ic_indicator_on=0x7f020147;
	    public static final int ic_indicator_red=0x7f020148;
	    public static final int ic_indicator_yellow=0x7f020149;
	    public static final int ic_jog_dial_answer=0x7f02014a;
	    public static final int ic_jog_dial_decline=0x7f02014b;
	    public static final int ic_jog_dial_sound_on=0x7f02014c;
	    public static final int ic_jog_dial_unlock=0x7f02014d;
	    public static final int ic_jog_dial_voice_search=0x7f02014e;
	    public static final int ic_launcher_phone=0x7f02014f;
	    public static final int ic_launcher_system=0x7f020150;
	    public static final int ic_list_accounts=0x7f020151;
	    public static final int ic_mp_disabled=0x7f020152;
	    public static final int ic_mp_move=0x7f020153;
	    public static final int ic_prefs_calls=0x7f020154;
	    public static final int ic_prefs_fast=0x7f020155;
	    public static final int ic_prefs_media=0x7f020156;
	    public static final int ic_prefs_network=0x7f020157;
	    public static final int ic_prefs_ui=0x7f020158;
	    public static final int ic_tab_contacts_normal=0x7f020159;
	    public static final int ic_tab_contacts_pressed=0x7f02015a;
	    public static final int ic_tab_selected_contacts=0x7f02015b;
	    public static final int ic_tab_unselected_contacts=0x7f02015c;
	    public static final int ic_tab_unselected_dialer=0x7f02015d;
	    public static final int ic_tab_unselected_recent=0x7f02015e;
	    public static final int ic_tab_unselected_stared=0x7f02015f;
	    /**
	     * The index here is 0x160 = 352, which shows the position rule: this field comes 352 places
	     * after the first field in the list.
	     */
	    public static final int icon=0x7f020160;
	    public static final int icon_delwords=0x7f020161;
	    public static final int in_call_answer_btn_bg=0x7f020162;
	    public static final int in_call_answer_btn_icon=0x7f020163;
	    public static final int in_call_controls_answer_btn=0x7f020164;
	    public static final int in_call_controls_answer_btn_pressed=0x7f020165;
	    public static final int in_call_controls_answer_icon=0x7f020166;
	    public static final int in_call_controls_answer_icon_pressed=0x7f020167;
	    public static final int incall_button=0x7f020168;
	    public static final int incall_control_bg=0x7f020169;
	    public static final int incall_main_top_bg=0x7f02016a;
	    public static final int incall_photo_border_lg=0x7f02016b;
	    public static final int incall_photo_border_med=0x7f02016c;
	    public static final int incall_toggle_button=0x7f02016d;
	    public static final int info=0x7f02016e;
	    public static final int infoicon=0x7f02016f;
	    public static final int infor_nickname_bg=0x7f020170;
	    public static final int input_bg=0x7f020171;
	    public static final int invite_round_button=0x7f020172;
	    public static final int invite_round_button_pressed=0x7f020173;
	    public static final int invite_round_button_xml=0x7f020174;
	    public static final int jog_tab_bar_confirm_gray=0x7f020175;
	    public static final int jog_tab_bar_left_answer=0x7f020176;
	    public static final int jog_tab_bar_left_end_confirm_green=0x7f020177;
	    public static final int jog_tab_bar_left_end_normal=0x7f020178;
	    public static final int jog_tab_bar_left_end_pressed=0x7f020179;
	    public static final int jog_tab_bar_normal=0x7f02017a;
	    public static final int jog_tab_bar_pressed=0x7f02017b;
	    public static final int jog_tab_bar_right_decline=0x7f02017c;
	    public static final int jog_tab_bar_right_end_confirm_red=0x7f02017d;
	    public static final int jog_tab_bar_right_end_normal=0x7f02017e;
	    public static final int jog_tab_bar_right_end_pressed=0x7f02017f;
	    public static final int jog_tab_left_answer=0x7f020180;
	    public static final int jog_tab_left_confirm_green=0x7f020181;
	    public static final int jog_tab_left_normal=0x7f020182;
	    public static final int jog_tab_left_pressed=0x7f020183;
	    public static final int jog_tab_right_confirm_red=0x7f020184;
	    public static final int jog_tab_right_decline=0x7f020185;
	    public static final int jog_tab_right_normal=0x7f020186;
	    public static final int jog_tab_right_pressed=0x7f020187;
	    public static final int jog_tab_target_green=0x7f020188;
	    public static final int jog_tab_target_red=0x7f020189;
	    public static final int jzad_30_bottom_back=0x7f02018a;
	    public static final int jzad_30_button_active=0x7f02018b;
	    public static final int jzad_30_button_blue=0x7f02018c;
	    public static final int jzad_30_button_disable=0x7f02018d;
	    public static final int jzad_30_button_gray=0x7f02018e;
	    public static final int jzad_30_button_gray_down=0x7f02018f;
	    public static final int jzad_30_button_orange=0x7f020190;
	    public static final int jzad_30_button_orange_down=0x7f020191;
	    public static final int jzad_30_category=0x7f020192;
	    public static final int jzad_30_clear_search=0x7f020193;
	    public static final int jzad_30_comment_reply_background=0x7f020194;
	    public static final int jzad_30_comment_topimage=0x7f020195;
	    public static final int jzad_30_count_bg=0x7f020196;
	    public static final int jzad_30_dashed_line=0x7f020197;
	    public static final int jzad_30_def_splash=0x7f020198;
	    public static final int jzad_30_detail_close=0x7f020199;
	    public static final int jzad_30_detail_open=0x7f02019a;
	    public static final int jzad_30_dialog_btn_nor=0x7f02019b;
	    public static final int jzad_30_dialog_btn_press=0x7f02019c;
	    public static final int jzad_30_dialog_layout_bg=0x7f02019d;
	    public static final int jzad_30_down=0x7f02019e;
	    public static final int jzad_30_down1=0x7f02019f;
	    public static final int jzad_30_down_title=0x7f0201a0;
	    public static final int jzad_30_fenge_line=0x7f0201a1;
	    public static final int jzad_30_icon=0x7f0201a2;
	    public static final int jzad_30_icon_bg=0x7f0201a3;
	    public static final int jzad_30_icon_bigimg=0x7f0201a4;
	    public static final int jzad_30_icon_bigimg2=0x7f0201a5;
	    public static final int jzad_30_icon_page_indicator=0x7f0201a6;
	    public static final int jzad_30_icon_page_indicator_focused=0x7f0201a7;
	    public static final int jzad_30_interest_menu_nor=0x7f0201a8;
	    public static final int jzad_30_interest_menu_press=0x7f0201a9;
	    public static final int jzad_30_item_highlight=0x7f0201aa;
	    public static final int jzad_30_loading_bg=0x7f0201ab;
	    public static final int jzad_30_loading_img=0x7f0201ac;
	    public static final int jzad_30_logo=0x7f0201ad;
	    public static final int jzad_30_manage=0x7f0201ae;
	    public static final int jzad_30_manage_down=0x7f0201af;
	    public static final int jzad_30_manage_icon_bg=0x7f0201b0;
	    public static final int jzad_30_manage_icon_bg_down=0x7f0201b1;
	    public static final int jzad_30_myfeedback=0x7f0201b2;
	    public static final int jzad_30_mystore=0x7f0201b3;
	    public static final int jzad_30_no_data=0x7f0201b4;
	    public static final int jzad_30_no_download=0x7f0201b5;
	    public static final int jzad_30_no_fav=0x7f0201b6;
	    public static final int jzad_30_no_net=0x7f0201b7;
	    public static final int jzad_30_no_search=0x7f0201b8;
	    public static final int jzad_30_no_update=0x7f0201b9;
	    public static final int jzad_30_progressbar_back=0x7f0201ba;
	    public static final int jzad_30_progressbar_indeter1=0x7f0201bb;
	    public static final int jzad_30_progressbar_indeter2=0x7f0201bc;
	    public static final int jzad_30_push=0x7f0201bd;
	    public static final int jzad_30_ratingbar_big_noselect=0x7f0201be;
	    public static final int jzad_30_ratingbar_big_select=0x7f0201bf;
	    public static final int jzad_30_ratingbar_list_noselect=0x7f0201c0;
	    public static final int jzad_30_ratingbar_list_select=0x7f0201c1;
	    public static final int jzad_30_ratingbar_noselect=0x7f0201c2;
	    public static final int jzad_30_ratingbar_select=0x7f0201c3;
	    public static final int jzad_30_return=0x7f0201c4;
	    public static final int jzad_30_safe=0x7f0201c5;
	    public static final int jzad_30_score=0x7f0201c6;
	    public static final int jzad_30_score_bg=0x7f0201c7;
	    public static final int jzad_30_score_blue=0x7f0201c8;
	    public static final int jzad_30_score_blue_big=0x7f0201c9;
	    public static final int jzad_30_score_body=0x7f0201ca;
	    public static final int jzad_30_score_rotate_bg=0x7f0201cb;
	    public static final int jzad_30_score_rotate_bg_big=0x7f0201cc;
	    public static final int jzad_30_score_title=0x7f0201cd;
	    public static final int jzad_30_search1=0x7f0201ce;
	    public static final int jzad_30_search_bg=0x7f0201cf;
	    public static final int jzad_30_share_edit_bg=0x7f0201d0;
	    public static final int jzad_30_splash=0x7f0201d1;
	    /**
	     * The four splash_loading frames 01 to 04 are adjacent, at 0x7f0201d2 to 0x7f0201d5. The _bg
	     * entry follows at 0x7f0201d6, so counting one past frame 04 reaches the background, not
	     * another frame.
	     */
	    public static final int jzad_30_splash_loading_01=0x7f0201d2;
	    public static final int jzad_30_splash_loading_02=0x7f0201d3;
	    public static final int jzad_30_splash_loading_03=0x7f0201d4;
	    public static final int jzad_30_splash_loading_04=0x7f0201d5;
	    public static final int jzad_30_splash_loading_bg=0x7f0201d6;
	    public static final int jzad_30_tab_bg=0x7f0201d7;
	    public static final int jzad_30_tips_bg=0x7f0201d8;
	    public static final int jzad_30_title_back=0x7f0201d9;
	    public static final int jzad_30_transparent=0x7f0201da;
	    public static final int jzad_30_update=0x7f0201db;
	    public static final int jzad_30_ux_secretary_item_bg=0x7f0201dc;
	    public static final int jzad_30_ux_secretary_item_bg_sel=0x7f0201dd;
	    public static final int jzad_30_uxsecretary_go=0x7f0201de;
	    public static final int jzad_30_voice=0x7f0201df;
	    public static final int jzad_30_voice_list_item=0x7f0201e0;
	    public static final int jzad_30_webview_download_tips_bg=0x7f0201e1;
	    public static final int keyboard_bg=0x7f0201e2;
	    public static final int letters_selection_bar_default=0x7f0201e3;
	    public static final int letters_selection_bar_pressed=0x7f0201e4;
	    public static final int letters_selection_bar_with_search_icon_default=0x7f0201e5;
	    public static final int letters_selection_bar_with_search_icon_pressed=0x7f0201e6;
	    public static final int list_item_seperator=0x7f0201e7;
	    public static final int list_selector_background_pressed=0x7f0201e8;
	    public static final int listview_bg=0x7f0201e9;
	    public static final int listview_bg_repeat=0x7f0201ea;
	    public static final int little_clouds=0x7f0201eb;
	    public static final int login_sign_button=0x7f0201ec;
	    public static final int login_sign_button_pressed=0x7f0201ed;
	    public static final int login_sign_button_xml=0x7f0201ee;
	    public static final int login_user_icon=0x7f0201ef;
	    public static final int main_bg_repeat=0x7f0201f0;
	    public static final int minitab_indicator=0x7f0201f1;
	    public static final int minitab_lt_focus=0x7f0201f2;
	    public static final int minitab_lt_press=0x7f0201f3;
	    public static final int minitab_lt_selected=0x7f0201f4;
	    public static final int minitab_lt_unselected=0x7f0201f5;
	    public static final int msgdialog_button=0x7f0201f6;
	    /**
	     * navigation_1 to navigation_3 are adjacent, at 0x7f0201f7, 0x7f0201f8 and 0x7f0201f9. The ID
	     * for page n (1 to 3) is 0x7f0201f6 + n.
	     */
	    public static final int navigation_1=0x7f0201f7;
	    public static final int navigation_2=0x7f0201f8;
	    public static final int navigation_3=0x7f0201f9;
	    public static final int navigation_btn=0x7f0201fa;
	    public static final int navigation_btn_pressed=0x7f0201fb;
	    public static final int navigation_button_bg=0x7f0201fc;
	    public static final int navigation_button_xml=0x7f0201fd;
	    public static final int navigation_page_indicator_bg=0x7f0201fe;
	    public static final int next_step_xml=0x7f0201ff;
	    /**
	     * The num_n_bg entries skip suffix 5. num_4_bg is 0x7f020203 and num_6_bg is the very next ID,
	     * 0x7f020204, so the suffix digit cannot be turned into an offset from num_1_bg past 4.
	     */
	    public static final int num_1_bg=0x7f020200;
	    public static final int num_2_bg=0x7f020201;
	    public static final int num_3_bg=0x7f020202;
	    public static final int num_4_bg=0x7f020203;
	    public static final int num_6_bg=0x7f020204;
	    public static final int num_add_bg=0x7f020205;
	    public static final int num_down_line=0x7f020206;
	    public static final int num_left_bg=0x7f020207;
	    public static final int num_left_line=0x7f020208;
	    public static final int num_right_down_line=0x7f020209;
	    public static final int num_right_line=0x7f02020a;
	    public static final int out_going_choose_bg=0x7f02020b;
	    public static final int pack_list_item_buy_privilege=0x7f02020c;
	    public static final int page_indicator_focused=0x7f02020d;
	    public static final int page_indicator_unfocused=0x7f02020e;
	    public static final int panel_background=0x7f02020f;
	    public static final int partition_left_line=0x7f020210;
	    public static final int partition_right_line=0x7f020211;
	    public static final int picture_unknown=0x7f020212;
	    public static final int popup_menu_bg=0x7f020213;
	    public static final int popup_menu_item_bg=0x7f020214;
	    public static final int popup_menu_seperator=0x7f020215;
	    public static final int popuwindow_bg=0x7f020216;
	    public static final int popuwindw_line=0x7f020217;
	    /**
	     * Names are ordered as strings, not as numbers, so progress_10 to progress_12 sit between
	     * progress_1 and progress_2. progress_1 is 0x7f020218 and progress_2 is 0x7f02021c, four
	     * entries later. Frame n is not progress_1 + (n - 1) for n ≥ 2. For example, progress_1 + 1
	     * gives 0x7f020219, which is progress_10.
	     */
	    public static final int progress_1=0x7f020218;
	    public static final int progress_10=0x7f020219;
	    public static final int progress_11=0x7f02021a;
	    public static final int progress_12=0x7f02021b;
	    public static final int progress_2=0x7f02021c;
	    public static final int progress_3=0x7f02021d;
	    public static final int progress_4=0x7f02021e;
	    public static final int progress_5=0x7f02021f;
	    public static final int progress_6=0x7f020220;
	    public static final int progress_7=0x7f020221;
	    public static final int progress_8=0x7f020222;
	    public static final int progress_9=0x7f020223;
	    public static final int progress_bg=0x7f020224;
	    public static final int progressbar=0x7f020225;
	    public static final int qq_icon=0x7f020226;
	    public static final int quickaction_arrow_down=0x7f020227;
	    public static final int quickaction_arrow_up=0x7f020228;
	    public static final int quickaction_bottom_frame=0x7f020229;
	    public static final int quickaction_slider_background=0x7f02022a;
	    public static final int quickaction_slider_btn=0x7f02022b;
	    public static final int quickaction_slider_btn_normal=0x7f02022c;
	    public static final int quickaction_slider_btn_on=0x7f02022d;
	    public static final int quickaction_slider_btn_pressed=0x7f02022e;
	    public static final int quickaction_slider_btn_selected=0x7f02022f;
	    public static final int quickaction_slider_grip_bottom=0x7f020230;
	    public static final int quickaction_slider_grip_left=0x7f020231;
	    public static final int quickaction_slider_grip_right=0x7f020232;
	    public static final int quickaction_slider_grip_top=0x7f020233;
	    public static final int quickaction_top_frame=0x7f020234;
	    public static final int quickaction_vslider_btn=0x7f020235;
	    public static final int quickaction_vslider_btn_normal=0x7f020236;
	    public static final int quickaction_vslider_btn_on=0x7f020237;
	    public static final int quickaction_vslider_btn_pressed=0x7f020238;
	    public static final int quickaction_vslider_btn_selected=0x7f020239;
	    public static final int recent_button_color=0x7f02023a;
	    public static final int recent_detail_line=0x7f02023b;
	    public static final int recent_list_item_detail_icon_xml=0x7f02023c;
	    public static final int record=0x7f02023d;
	    public static final int red_button_pressed=0x7f02023e;
	    public static final int red_selected=0x7f02023f;
	    public static final int round_bg=0x7f020240;
	    public static final int rounded_transparent_bl=0x7f020241;
	    public static final int rounded_transparent_br=0x7f020242;
	    public static final int rounded_transparent_tl=0x7f020243;
	    public static final int secure=0x7f020244;
	    public static final int share_next_normal=0x7f020245;
	    public static final int share_next_pressed=0x7f020246;
	    public static final int share_share=0x7f020247;
	    public static final int sign_in_share_button=0x7f020248;
	    public static final int sign_in_share_button_pressed=0x7f020249;
	    public static final int sign_in_share_button_xml=0x7f02024a;
	    public static final int signday_normal=0x7f02024b;
	    public static final int signday_pressed=0x7f02024c;
	    public static final int signup_edittext=0x7f02024d;
	    public static final int signup_new_bg=0x7f02024e;
	    public static final int signup_new_hand_normal=0x7f02024f;
	    public static final int signup_new_hand_pressed=0x7f020250;
	    public static final int signup_new_hand_xml=0x7f020251;
	    public static final int signup_new_logo=0x7f020252;
	    public static final int signup_new_onekey_normal=0x7f020253;
	    public static final int signup_new_onekey_pressed=0x7f020254;
	    public static final int signup_new_onekey_xml=0x7f020255;
	    public static final int sina_weibo_logo=0x7f020256;
	    public static final int snipet_warning=0x7f020257;
	    public static final int snipet_warning_normal=0x7f020258;
	    public static final int snipet_warning_pressed=0x7f020259;
	    public static final int standard_save_check_xml=0x7f02025a;
	    public static final int standard_save_uncheck_xml=0x7f02025b;
	    public static final int stat_notify_sms=0x7f02025c;
	    public static final int stop=0x7f02025d;
	    public static final int switch_button_xml=0x7f02025e;
	    public static final int swith_button_close=0x7f02025f;
	    public static final int swith_button_open=0x7f020260;
	    public static final int tab_btn_left=0x7f020261;
	    public static final int tab_btn_right=0x7f020262;
	    public static final int tab_button_call_icon=0x7f020263;
	    public static final int tab_button_center_icon=0x7f020264;
	    public static final int tab_button_center_icon_check=0x7f020265;
	    public static final int tab_button_contacter_icon=0x7f020266;
	    public static final int tab_button_contacter_icon_check=0x7f020267;
	    public static final int tab_button_dial_icon=0x7f020268;
	    public static final int tab_button_dial_icon_gone=0x7f020269;
	    public static final int tab_button_dial_icon_hide=0x7f02026a;
	    public static final int tab_button_recnet_icon=0x7f02026b;
	    public static final int tab_button_recnet_icon_check=0x7f02026c;
	    public static final int tab_center_button_buttom=0x7f02026d;
	    public static final int tab_center_button_center=0x7f02026e;
	    public static final int tab_center_button_top=0x7f02026f;
	    public static final int tab_center_edit_normal=0x7f020270;
	    public static final int tab_center_edit_pressed=0x7f020271;
	    public static final int tab_center_edit_xml=0x7f020272;
	    public static final int tab_center_share_normal=0x7f020273;
	    public static final int tab_center_share_pressed=0x7f020274;
	    public static final int tab_center_signature=0x7f020275;
	    public static final int tab_center_top_set_icon=0x7f020276;
	    public static final int tab_center_upinfo=0x7f020277;
	    public static final int tab_center_upinfo_bg=0x7f020278;
	    public static final int tab_cond_text=0x7f020279;
	    public static final int tab_dial_dropdown_down=0x7f02027a;
	    public static final int tab_dial_line=0x7f02027b;
	    public static final int tab_dial_switch_check=0x7f02027c;
	    public static final int tab_dialer_bg_repeat=0x7f02027d;
	    public static final int tab_dialer_delete_button=0x7f02027e;
	    public static final int tab_dialer_delete_button_pressed=0x7f02027f;
	    public static final int tab_dialer_delete_xml=0x7f020280;
	    public static final int tab_item_bg=0x7f020281;
	    public static final int tab_item_center_icon=0x7f020282;
	    public static final int tab_item_contacter_icon=0x7f020283;
	    public static final int tab_item_dial_icon=0x7f020284;
	    public static final int tab_item_recent_icon=0x7f020285;
	    public static final int tab_main_bg=0x7f020286;
	    public static final int tab_meeting_use_help_icon=0x7f020287;
	    public static final int tab_recent_btn_call=0x7f020288;
	    public static final int tab_recent_left_button=0x7f020289;
	    public static final int tab_recent_left_button_pressed=0x7f02028a;
	    public static final int tab_recent_right_button=0x7f02028b;
	    public static final int tab_recent_right_button_pressed=0x7f02028c;
	    public static final int tabbar_bg=0x7f02028d;
	    public static final int tabcenter_bg=0x7f02028e;
	    public static final int tabcenter_button_selected_bottom=0x7f02028f;
	    public static final int tabcenter_button_selected_center=0x7f020290;
	    public static final int tabcenter_button_selected_top=0x7f020291;
	    public static final int tel_icon=0x7f020292;
	    public static final int textfield_im_user_pressed_pad=0x7f020293;
	    public static final int textfield_im_user_selected_pad=0x7f020294;
	    public static final int title_bg=0x7f020295;
	    public static final int title_logo=0x7f020296;
	    public static final int toggle_join_left=0x7f020297;
	    public static final int toggle_join_left_focus=0x7f020298;
	    public static final int toggle_join_left_normal=0x7f020299;
	    public static final int toggle_join_left_on=0x7f02029a;
	    public static final int toggle_join_right=0x7f02029b;
	    public static final int toggle_join_right_focus=0x7f02029c;
	    public static final int toggle_join_right_normal=0x7f02029d;
	    public static final int toggle_join_right_on=0x7f02029e;
	    public static final int transparent=0x7f02029f;
	    public static final int transparent_btn_bg=0x7f0202a0;
	    public static final int user_center_app_normal=0x7f0202a1;
	    public static final int user_center_app_pressed=0x7f0202a2;
	    public static final int user_center_app_xml=0x7f0202a3;
	    public static final int user_center_bg=0x7f0202a4;
	    public static final int user_center_billdetail_normal=0x7f0202a5;
	    public static final int user_center_billdetail_pressed=0x7f0202a6;
	    public static final int user_center_billdetail_xml=0x7f0202a7;
	    public static final int user_center_line=0x7f0202a8;
	    public static final int user_center_setting_normal=0x7f0202a9;
	    public static final int user_center_setting_pressed=0x7f0202aa;
	    public static final int user_center_share_xml=0x7f0202ab;
	    public static final int user_center_signday_xml=0x7f0202ac;
	    public static final int user_center_syatemmsg_xml=0x7f0202ad;
	    public static final int user_center_systemmsg_normal=0x7f0202ae;
	    public static final int user_center_systemmsg_pressed=0x7f0202af;
	    public static final int user_center_topup_xml=0x7f0202b0;
	    public static final int user_setting_button_xml=0x7f0202b1;
	    public static final int wechat_icon=0x7f0202b2;
	    public static final int weibo_bg=0x7f0202b3;
	    public static final int weibo_bg_drawable=0x7f0202b4;
	    public static final int weibo_btn=0x7f0202b5;
	    public static final int weibo_btn_drawable=0x7f0202b6;
	    public static final int weibo_btn_pressed=0x7f0202b7;
	    public static final int weibo_icon=0x7f0202b8;
	    public static final int weibo_textframe=0x7f0202b9;
	    public static final int welcome_all_bg=0x7f0202ba;
	    public static final int welcome_logo=0x7f0202bb;
	    public static final int whatsnew_btn_nor=0x7f0202bc;
	    public static final int whatsnew_btn_pressed=0x7f0202bd;
	    public static final int widgets_dialpad_call_icon=0x7f0202be;
	    public static final int yellow_button_pressed=0x7f0202bf;
	    /**
	     * This is the only field out of alphabetical order. Its value, 0x7f0202c0 (index 704), is
	     * still exactly one more than the previous field's 0x7f0202bf. The position rule holds, but a
	     * name search that assumes sorted order will not find this field. The list therefore holds 705
	     * drawable IDs, indices 0 to 704.
	     */
	    public static final int light_blue_background=0x7f0202c0;
	    public static final int boy=0x7f0202c1;
	    public static final int default_portrait_l=0x7f0202c2;
	    public static final int girl=0x7f0202c3;
	    public static final int ic_contact_picture=0x7f0202c4;
	    public static final int default_head=0x7f0202c5;
	}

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
	public static final class id {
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

		public static final int IconImageView = 2131493535;
		public static final int ItemImage = 2131493536;
		public static final int ItemText = 2131493537;
		public static final int NameTextView = 2131493538;
		public static final int PopupList = 2131493539;
		public static final int PopupTitle = 2131493540;
		public static final int address = 2131493541;
		public static final int app_listview = 2131493542;
		public static final int backBtn = 2131493543;
		public static final int backButton = 2131493544;
		public static final int bill_list_item_date = 2131493545;
		public static final int bill_list_item_phoneNumber = 2131493546;
		public static final int btn_back_centerdetail = 2131493547;
		public static final int btn_back_centerlist_recommend = 2131493548;
		public static final int btn_cancel_addContacter = 2131493549;
		public static final int btn_img_addContacter = 2131493550;
		public static final int btn_save_addContacter = 2131493551;
		public static final int button = 2131493552;
		public static final int callWithPhone_details = 2131493553;
		public static final int calllogListview_details = 2131493554;
		public static final int calllog_item_billsec = 2131493555;
		public static final int calllog_item_costpoint = 2131493556;
		public static final int calltype_image = 2131493557;
		public static final int centerAccountDetail_textView_giftPoint = 2131493558;
		public static final int centerRalriNia = 2131493559;
		public static final int centerYouMi = 2131493560;
		public static final int center_buy_pack_btn = 2131493561;
		public static final int center_pack_coupon = 2131493562;
		public static final int center_pack_description = 2131493563;
		public static final int center_pack_name = 2131493564;
		public static final int check = 2131493565;
		public static final int contacter_action_bar = 2131493566;
		public static final int contacter_btn_contactor_detail = 2131493567;
		public static final int contacter_button_call = 2131493568;
		public static final int contacter_button_detail = 2131493569;
		public static final int contacter_button_msg = 2131493570;
		public static final int contacter_call = 2131493571;
		public static final int contacter_check = 2131493572;
		public static final int contacter_checkbox = 2131493573;
		public static final int contacter_detail = 2131493574;
		public static final int contacter_head = 2131493575;
		public static final int contacter_headImg = 2131493576;
		public static final int contacter_head_img = 2131493577;
		public static final int contacter_item_name = 2131493578;
		public static final int contacter_item_operation_list = 2131493579;
		public static final int contacter_item_phone = 2131493580;
		public static final int contacter_msg = 2131493581;
		public static final int contacter_name = 2131493582;
		public static final int contacter_number = 2131493583;
		public static final int conterNameText_details = 2131493584;
		public static final int cost_point = 2131493585;
		public static final int date = 2131493586;
		public static final int date_group = 2131493587;
		public static final int dial_history_btn_call = 2131493588;
		public static final int dial_history_btn_contactor_detail = 2131493589;
		public static final int dial_history_cost_point = 2131493590;
		public static final int dial_history_date = 2131493591;
		public static final int dial_history_location = 2131493592;
		public static final int dial_history_number = 2131493593;
		public static final int ed_address_addContacter = 2131493594;
		public static final int ed_email_addContacter = 2131493595;
		public static final int ed_familyPhone_addContacter = 2131493596;
		public static final int ed_mobilePhone_addContacter = 2131493597;
		public static final int ed_name_addContacter = 2131493598;
		public static final int ed_note_addContacter = 2131493599;
		public static final int ed_officePhone_addContacter = 2131493600;
		public static final int ed_position_addContacter = 2131493601;
		public static final int editPassword = 2131493602;
		public static final int editUserName = 2131493603;
		public static final int forgotPsw = 2131493604;
		public static final int id_tv_loadingmsg = 2131493605;
		public static final int imageSwitdher = 2131493606;
		public static final int invite = 2131493607;
		public static final int item_cost_point = 2131493608;
		public static final int item_cost_point2 = 2131493609;
		public static final int item_cost_point3 = 2131493610;
		public static final int item_date = 2131493611;
		public static final int listViewBill = 2131493612;
		public static final int listViewRecent = 2131493613;
		public static final int loadingImageView = 2131493614;
		public static final int loding_progress_layout = 2131493615;
		public static final int mygallery = 2131493616;
		public static final int notice_body = 2131493617;
		public static final int notice_date = 2131493618;
		public static final int notice_title = 2131493619;
		public static final int phoneNumberText_details = 2131493620;
		public static final int phoneTypeText_details = 2131493621;
		public static final int ralrinia_splash_background = 2131493622;
		public static final int rb_all_calllogs = 2131493623;
		public static final int rb_ralrinia_calllogs = 2131493624;
		public static final int recent_button_detail = 2131493625;
		public static final int recommend_list_item_appimage = 2131493626;
		public static final int recommend_list_item_des = 2131493627;
		public static final int recommend_list_item_download = 2131493628;
		public static final int recommend_list_item_giftpoint = 2131493629;
		public static final int recommend_list_item_name = 2131493630;
		public static final int recommend_list_item_percent = 2131493631;
		public static final int sign_action = 2131493632;
		public static final int sign_award = 2131493633;
		public static final int sign_date = 2131493634;
		public static final int singup = 2131493635;
		public static final int statusicon = 2131493636;
		public static final int top_bar_back = 2131493637;
		public static final int valueDetail_textView_callBackMinute = 2131493638;
		public static final int valueDetail_textView_packEndTime = 2131493639;
		public static final int valueDetail_textView_surplusMoney = 2131493640;
		public static final int system_msg_activity_listview = 2131493641;
		public static final int system_msg_activity_top_title = 2131493642;
		public static final int system_msg_activity_back_button = 2131493643;
		public static final int listView11 = 2131493644;
		public static final int packChoose_back = 2131493645;
		public static final int pack_message = 2131493646;
		public static final int center_top_up_card = 2131493647;
		public static final int center_top_up_alipay = 2131493648;
		public static final int center_top_up_bank = 2131493649;
		public static final int reChargeType = 2131493650;
		public static final int charge = 2131493651;
		public static final int cardNo = 2131493652;
		public static final int cardPwd = 2131493653;
		public static final int cardRecharge_back = 2131493654;
		public static final int pack_info = 2131493655;
		public static final int pack_introduce = 2131493656;
		public static final int pack_detail_current_balance_txt = 2131493657;
		public static final int pack_detail_price_self_txt = 2131493658;
		public static final int pack_detail_introduce_txt = 2131493659;
		public static final int pack_detail_confirm_back_button = 2131493660;
		public static final int pack_detail_buy_pack_button = 2131493661;
		public static final int linearLayout12 = 2131493662;
		public static final int linearLayout13 = 2131493663;
		public static final int linearLayout14 = 2131493664;
		public static final int detailQuery_back = 2131493665;
		public static final int tab_center_system_msg_count = 2131493666;
		public static final int editfeedback = 2131493667;
		public static final int button38 = 2131493668;
		public static final int centerFeedBack_back = 2131493669;
		public static final int center_settings_layout = 2131493670;
		public static final int center_find_password_layout = 2131493671;
		public static final int center_answer_phone_layout = 2131493672;
		public static final int center_settings_layout_detail = 2131493673;
		public static final int center_find_password_layout_detail = 2131493674;
		public static final int center_answer_phone_layout_detail = 2131493675;
		public static final int center_primeval_password_layout = 2131493676;
		public static final int center_settings_button = 2131493677;
		public static final int center_find_password_button = 2131493678;
		public static final int center_answer_phone_button = 2131493679;
		public static final int center_settings_backbutton = 2131493680;
		public static final int center_settings_code_button = 2131493681;
		public static final int center_primeval_password_edit = 2131493682;
		public static final int center_new_password_edit = 2131493683;
		public static final int center_check_password_edit = 2131493684;
		public static final int center_now_phone_edit = 2131493685;
		public static final int center_new_phone_edit = 2131493686;
		public static final int center_check_phone_edit = 2131493687;
		public static final int centeruse_help_back_button = 2131493688;
		public static final int myWebView = 2131493689;
		public static final int invite_contact_back = 2131493690;
		public static final int sign = 2131493691;
		public static final int sign_point = 2131493692;
		public static final int share = 2131493693;
		public static final int btn_signin = 2131493694;
		public static final int sign_count = 2131493695;
		public static final int back_btn = 2131493696;
		public static final int sign_weibo = 2131493697;
		public static final int sign_count_layout = 2131493698;
		public static final int weibo_text = 2131493699;
		public static final int main_rlayout = 2131493700;
		public static final int anim_Layout = 2131493701;
		public static final int aad = 2131493702;
		public static final int uuu = 2131493703;
		public static final int signUser = 2131493704;
		public static final int obtaincode = 2131493705;
		public static final int editTextCode = 2131493706;
		public static final int signup_new_hand_button = 2131493707;
		public static final int outgoing_call_progressBar_phone = 2131493708;
		public static final int outgoing_call_progressBar_name = 2131493709;
		public static final int outgoing_call_progressBar_head_iamge = 2131493710;
		public static final int call_back_remind = 2131493711;
		public static final int outgoing_call_chooser_mobile_button = 2131493712;
		public static final int outgoing_call_chooser_system_button = 2131493713;
		public static final int outgoing_call_chooser_phone = 2131493714;
		public static final int call_setting_mobilecall = 2131493715;
		public static final int call_setting_choose = 2131493716;
		public static final int call_setting_dial_tone = 2131493717;
		public static final int call_setting_dial_vibrate = 2131493718;
	}

	/**
	 * Type byte 0x03, one entry per layout file, from 0x0000 to 0x009e, which makes 159 layouts. Pass
	 * these IDs to setContentView or LayoutInflater.inflate; the numbers mean nothing outside this
	 * build. Callers inline them as static final constants, so a stale caller keeps its old value
	 * until it is recompiled.
	 */
	public static final class layout {
	    /**
	     * Example: 0x7f030000 splits into package 0x7f, type 0x03 and entry 0x0000.
	     */
	    public static final int about_ralrinia_now=0x7f030000;
	    public static final int account_chooser_button=0x7f030001;
	    public static final int accounts_list=0x7f030002;
	    public static final int accounts_list_item=0x7f030003;
	    public static final int activity_addcontacter=0x7f030004;
	    public static final int activity_contacter=0x7f030005;
	    public static final int activity_imageswitcher=0x7f030006;
	    public static final int activity_main=0x7f030007;
	    public static final int activity_recipient=0x7f030008;
	    public static final int alipay_recharge=0x7f030009;
	    public static final int alphabet_list=0x7f03000a;
	    public static final int alphalistview_item=0x7f03000b;
	    public static final int award_detail_list=0x7f03000c;
	    /**
	     * The field name copies the layout file name exactly as spelled; renaming the file renames
	     * this field and breaks every reference to it.
	     */
	    public static final int award_detail_lsit_item=0x7f03000d;
	    public static final int bank_recharge=0x7f03000e;
	    public static final int bill_list_item=0x7f03000f;
	    public static final int call_log=0x7f030010;
	    public static final int card_recharge=0x7f030011;
	    public static final int center_app_recommend=0x7f030012;
	    public static final int center_call_setting=0x7f030013;
	    public static final int center_choose_pack=0x7f030014;
	    public static final int center_detail_query=0x7f030015;
	    public static final int center_invite_contacter=0x7f030016;
	    public static final int center_recommend_second=0x7f030017;
	    public static final int center_seting=0x7f030018;
	    public static final int center_top_up=0x7f030019;
	    public static final int center_use_help=0x7f03001a;
	    public static final int check_dialog=0x7f03001b;
	    public static final int choose_account_row=0x7f03001c;
	    public static final int choose_pack_detail=0x7f03001d;
	    public static final int codecs_list=0x7f03001e;
	    public static final int codecs_list_item=0x7f03001f;
	    public static final int contacter_delete=0x7f030020;
	    public static final int contacter_delete_list_item=0x7f030021;
	    public static final int contacter_detail_info_item=0x7f030022;
	    public static final int contacter_detail_layout=0x7f030023;
	    public static final int contacter_list_item=0x7f030024;
	    public static final int contacter_multi_select=0x7f030025;
	    public static final int dialer_digit=0x7f030026;
	    public static final int dialer_text=0x7f030027;
	    public static final int dropdown_menu=0x7f030028;
	    public static final int dropdown_menu_list=0x7f030029;
	    public static final int dropdown_menu_list_item=0x7f03002a;
	    public static final int edit_filter=0x7f03002b;
	    public static final int edit_sip_uri=0x7f03002c;
	    public static final int extensible_card=0x7f03002d;
	    public static final int fast_settings=0x7f03002e;
	    public static final int feed_back=0x7f03002f;
	    public static final int friendship_weibo_layout=0x7f030030;
	    public static final int gingerbread_int_conflict=0x7f030031;
	    public static final int home_tab=0x7f030032;
	    public static final int icon_preference_screen=0x7f030033;
	    public static final int in_call_controls2=0x7f030034;
	    public static final int in_call_main2=0x7f030035;
	    public static final int in_call_media=0x7f030036;
	    public static final int invite_contacter=0x7f030037;
	    /**
	     * The jzad_30_ layouts take one run of entries, 0x38 through 0x71, which is 58 IDs. Adding a
	     * layout whose name sorts among them may shift every later entry, so cached numeric IDs must
	     * not outlive a rebuild.
	     */
	    public static final int jzad_30_active_header=0x7f030038;
	    public static final int jzad_30_browser_layout=0x7f030039;
	    public static final int jzad_30_comment2=0x7f03003a;
	    public static final int jzad_30_comment_header=0x7f03003b;
	    public static final int jzad_30_comment_list_item=0x7f03003c;
	    public static final int jzad_30_detail=0x7f03003d;
	    public static final int jzad_30_detail_bigimg_item=0x7f03003e;
	    public static final int jzad_30_detail_bigimg_large=0x7f03003f;
	    public static final int jzad_30_detail_comment_loadmore_layout=0x7f030040;
	    public static final int jzad_30_down=0x7f030041;
	    public static final int jzad_30_down_title=0x7f030042;
	    public static final int jzad_30_download_tips=0x7f030043;
	    public static final int jzad_30_interest=0x7f030044;
	    public static final int jzad_30_interest_group_item=0x7f030045;
	    public static final int jzad_30_interest_imageview=0x7f030046;
	    public static final int jzad_30_listview_item=0x7f030047;
	    public static final int jzad_30_listview_item_2=0x7f030048;
	    public static final int jzad_30_loading_dialog=0x7f030049;
	    public static final int jzad_30_loading_layout=0x7f03004a;
	    public static final int jzad_30_loadmore_button_layout=0x7f03004b;
	    public static final int jzad_30_manage_item=0x7f03004c;
	    public static final int jzad_30_myfeedback2=0x7f03004d;
	    public static final int jzad_30_no_data=0x7f03004e;
	    public static final int jzad_30_no_download=0x7f03004f;
	    public static final int jzad_30_no_net=0x7f030050;
	    public static final int jzad_30_notification_layout=0x7f030051;
	    public static final int jzad_30_push=0x7f030052;
	    public static final int jzad_30_push_bigimg=0x7f030053;
	    public static final int jzad_30_push_detail=0x7f030054;
	    public static final int jzad_30_recomment=0x7f030055;
	    public static final int jzad_30_search=0x7f030056;
	    public static final int jzad_30_search_real=0x7f030057;
	    public static final int jzad_30_searchdfkeys_listview_item=0x7f030058;
	    public static final int jzad_30_sort=0x7f030059;
	    public static final int jzad_30_sortdfkeys_listview_item=0x7f03005a;
	    public static final int jzad_30_tab_content=0x7f03005b;
	    public static final int jzad_30_tab_content_list_listview=0x7f03005c;
	    public static final int jzad_30_tab_content_recom_app_item=0x7f03005d;
	    public static final int jzad_30_tab_content_recom_app_layout=0x7f03005e;
	    public static final int jzad_30_tab_content_recom_banner_item=0x7f03005f;
	    public static final int jzad_30_tab_content_recom_banner_layout=0x7f030060;
	    public static final int jzad_30_tab_content_recom_gird_v4=0x7f030061;
	    public static final int jzad_30_tab_content_recom_girdview=0x7f030062;
	    public static final int jzad_30_tab_content_recom_grid_item=0x7f030063;
	    public static final int jzad_30_tab_widget_1menu=0x7f030064;
	    public static final int jzad_30_tab_widget_1menu_manage=0x7f030065;
	    public static final int jzad_30_tab_widget_2menu=0x7f030066;
	    public static final int jzad_30_tabhost_1menu=0x7f030067;
	    public static final int jzad_30_tabhost_2menu=0x7f030068;
	    public static final int jzad_30_today_recommend=0x7f030069;
	    public static final int jzad_30_today_recommend_item=0x7f03006a;
	    public static final int jzad_30_update_dialog_layout=0x7f03006b;
	    public static final int jzad_30_uxbanner=0x7f03006c;
	    public static final int jzad_30_uxbanner_item=0x7f03006d;
	    public static final int jzad_30_uxsecretary_item=0x7f03006e;
	    public static final int jzad_30_viewpage_2menu=0x7f03006f;
	    public static final int jzad_30_voice_dialog=0x7f030070;
	    public static final int jzad_30_voice_list_item=0x7f030071;
	    public static final int local_recent_list_item=0x7f030072;
	    public static final int login_activity_new=0x7f030073;
	    /**
	     * The short name main is still a distinct file; it shares nothing with activity_main.
	     */
	    public static final int main=0x7f030074;
	    public static final int msg_dialog=0x7f030075;
	    public static final int navigation=0x7f030076;
	    public static final int notification_registration_layout=0x7f030077;
	    public static final int out_going_choose_list=0x7f030078;
	    public static final int outgoing_account_list=0x7f030079;
	    public static final int outgoing_call_progressbar_activity=0x7f03007a;
	    public static final int overlay=0x7f03007b;
	    public static final int pack_detail=0x7f03007c;
	    public static final int pack_list_item=0x7f03007d;
	    public static final int pickup_uri=0x7f03007e;
	    public static final int popup_menu=0x7f03007f;
	    public static final int popup_menu_item=0x7f030080;
	    public static final int popupwindow_item=0x7f030081;
	    public static final int popupwindows_layout=0x7f030082;
	    public static final int progressdialog_style=0x7f030083;
	    /**
	     * The same name as the anim quickaction, but a different type byte (0x03 against 0x04), so the
	     * two never clash.
	     */
	    public static final int quickaction=0x7f030084;
	    public static final int quickaction_item=0x7f030085;
	    public static final int quickaction_vitem=0x7f030086;
	    public static final int recent_detail=0x7f030087;
	    public static final int recent_detail_callloglv_item=0x7f030088;
	    public static final int recent_list_item=0x7f030089;
	    public static final int recipient_filter_item=0x7f03008a;
	    public static final int recommend_list_item=0x7f03008b;
	    public static final int send_weibo_layout=0x7f03008c;
	    public static final int sign_activity_new=0x7f03008d;
	    public static final int sign_in_activity=0x7f03008e;
	    public static final int signup_auto=0x7f03008f;
	    public static final int single_select_list_item=0x7f030090;
	    public static final int system_msg=0x7f030091;
	    public static final int system_msg_item=0x7f030092;
	    public static final int tab_center=0x7f030093;
	    public static final int tab_dial=0x7f030094;
	    public static final int tab_dialer_listview_item=0x7f030095;
	    public static final int tab_recent=0x7f030096;
	    public static final int tariff_detail_query=0x7f030097;
	    public static final int text_edit_dialog=0x7f030098;
	    public static final int webview_layout=0x7f030099;
	    public static final int weibo_main=0x7f03009a;
	    public static final int welcome_layout=0x7f03009b;
	    public static final int white_title=0x7f03009c;
	    public static final int widget_calling_dialpad=0x7f03009d;
	    /**
	     * This is the last entry, 0x9e = 158. A new layout takes the next free index or shifts others,
	     * depending on where its name sorts.
	     */
	    public static final int widget_dialpad=0x7f03009e;
	    public static final int activity_login=0x7f03009f;
	    public static final int addcontacter=0x7f0300a0;
	    public static final int award_center_item=0x7f0300a1;
	    public static final int billdetail=0x7f0300a2;
	    public static final int bills_list_item=0x7f0300a3;
	    public static final int center_activity_pack_item=0x7f0300a4;
	    public static final int center_recorme_list_layout=0x7f0300a5;
	    public static final int center_recorne_page=0x7f0300a6;
	    public static final int centeraccountdetail=0x7f0300a7;
	    public static final int checkdialog=0x7f0300a8;
	    public static final int contacter_layout=0x7f0300a9;
	    public static final int myhead=0x7f0300aa;
	    public static final int progress_dialog=0x7f0300ab;
	    public static final int ralrinia_splash=0x7f0300ac;
	    public static final int recent_call_history=0x7f0300ad;
	    public static final int recentdetials=0x7f0300ae;
	    public static final int registrationnotification=0x7f0300af;
	    public static final int tab_recent_layout=0x7f0300b0;
	    public static final int tab_recent_local_item=0x7f0300b1;
	    public static final int system_msg_activity=0x7f0300b2;
	    public static final int center_packchoose=0x7f0300b3;
	    public static final int center_card_recharge=0x7f0300b4;
	    public static final int dz_activity_center_detail_chargecard_layout=0x7f0300b5;
	    public static final int center_feedback=0x7f0300b6;
	    public static final int center_settings=0x7f0300b7;
	    public static final int dz_activity_center_usehelp_layout=0x7f0300b8;
	    public static final int sign_meet=0x7f0300b9;
	    public static final int invite_contacter_item=0x7f0300ba;
	    public static final int navigation_activity=0x7f0300bb;
	    public static final int register_activity=0x7f0300bc;
	    public static final int outgoing_call_chooser_activity=0x7f0300bd;
	}

	/**
	 * This is the only raw resource; read it through openRawResource with this ID.
	 */
	public static final class raw {
	    public static final int location=0x7f060000;
	}

	/**
	 * Type byte 0x0b. An underscore in a field name stands for a dot in the style name, so
	 * Theme_JZADDialog refers to Theme.JZADDialog. Use the dotted form in XML parents and references.
	 * The field order is alphabetical, while the entry numbers run from 0x00 to 0x1f in build order.
	 */
	public static final class style {
	    public static final int BackButton=0x7f0b0013;
	    public static final int CallButton=0x7f0b0010;
	    public static final int CallToggleButton=0x7f0b0011;
	    public static final int CupcakeDialog=0x7f0b001f;
	    public static final int CustomDialog=0x7f0b000a;
	    public static final int DialPadButton=0x7f0b0012;
	    public static final int DialPadRow=0x7f0b0014;
	    public static final int Dialog_Fullscreen=0x7f0b0019;
	    public static final int LoginBtnStyle=0x7f0b001c;
	    public static final int MsgDialog=0x7f0b0009;
	    public static final int ProgressDialogStyle=0x7f0b000b;
	    public static final int QuickActionAboveAnimation=0x7f0b0017;
	    public static final int QuickActionBelowAnimation=0x7f0b0018;
	    public static final int TextAppearance_SlidingTabActive=0x7f0b000f;
	    public static final int TextAppearance_SlidingTabNormal=0x7f0b000e;
	    public static final int Theme=0x7f0b001d;
	    public static final int Theme_JZADDialog=0x7f0b0001;
	    public static final int Theme_Transparent=0x7f0b001e;
	    public static final int TitleStyle=0x7f0b001b;
	    public static final int Transparent=0x7f0b001a;
	    public static final int formWhiteBlock=0x7f0b0016;
	    public static final int homeTabIndicatorText=0x7f0b0015;
	    public static final int jzad_30_FullHeightDialog=0x7f0b0003;
	    public static final int jzad_30_Transparent=0x7f0b0005;
	    public static final int jzad_30_listview=0x7f0b0000;
	    public static final int jzad_30_nor_dialog=0x7f0b0002;
	    public static final int jzad_30_progressBarHorizontal=0x7f0b0004;
	    public static final int jzad_30_today_recommend=0x7f0b0006;
	    public static final int list_left_column=0x7f0b000d;
	    public static final int notitle=0x7f0b0007;
	    public static final int popup_menu_anim=0x7f0b0008;
	    public static final int tab_item=0x7f0b000c;
	    public static final int CustomProgressDialog=0x7f0b0020;
	    public static final int Dialog=0x7f0b0021;
	    public static final int PopupMenuAnimation=0x7f0b0022;
	}

	/**
	 * Attribute declarations.
	 */
	public static final class styleable {
	    /**
	     * Index of android:button within RadioButtonCenter; it must equal that attribute's position in
	     * the array.
	     */
	    public static final int RadioButtonCenter_android_button = 0;
	    // Attributes of a RadioButtonCenter: android:button
	    public static final int[] RadioButtonCenter = {0x01010107};
	}

	/**
	 * Preference screen XML files, type byte 0x05, entries 0x00 to 0x09, loaded by these IDs.
	 */
	public static final class xml {
	    public static final int prefs_calls=0x7f050000;
	    public static final int prefs_media=0x7f050001;
	    public static final int prefs_network=0x7f050002;
	    public static final int prefs_security=0x7f050003;
	    public static final int prefs_ui=0x7f050004;
	    public static final int w_advanced_preferences=0x7f050005;
	    public static final int w_alternate_server_preferences=0x7f050006;
	    public static final int w_auth_and_proxy_preferences=0x7f050007;
	    public static final int w_authorization_preferences=0x7f050008;
	    public static final int w_basic_preferences=0x7f050009;
	}

	public static final class string {
		public static final int invite_uri=0x7f070000;
	}
}
