package cn.ralrinia;

/**
 * Type byte 0x03, one entry per layout file, from 0x0000 to 0x009e, which makes 159 layouts. Pass
 * these IDs to setContentView or LayoutInflater.inflate; the numbers mean nothing outside this
 * build. Callers inline them as static final constants, so a stale caller keeps its old value
 * until it is recompiled.
 */
public final class R$layout {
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
}
