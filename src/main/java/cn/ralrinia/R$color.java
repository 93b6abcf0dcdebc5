package cn.ralrinia;

/**
 * These ints are resource IDs, not ARGB colours. Resolve them through Resources before drawing;
 * passing one straight to a colour setter paints the ID's bits.
 */
public final class R$color {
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
