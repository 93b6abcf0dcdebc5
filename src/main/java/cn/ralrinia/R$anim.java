package cn.ralrinia;

/**
 * Generated resource IDs: 0x7f is the app package, 0x04 is the anim type and the low 16 bits are
 * the entry, 0x0000 to 0x0032 with no gaps. They must match the compiled resource table, so never
 * edit them by hand. Callers inline these static final constants, so a changed value reaches only
 * code that is recompiled.
 */
public final class R$anim {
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
