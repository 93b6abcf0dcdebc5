package cn.ralrinia;

/**
 * Type byte 0x0b. An underscore in a field name stands for a dot in the style name, so
 * Theme_JZADDialog refers to Theme.JZADDialog. Use the dotted form in XML parents and references.
 * The field order is alphabetical, while the entry numbers run from 0x00 to 0x1f in build order.
 */
public final class R$style {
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
}
