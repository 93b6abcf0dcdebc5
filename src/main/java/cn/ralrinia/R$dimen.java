package cn.ralrinia;

/**
 * These are IDs; resolve them through Resources to get sizes for the current screen.
 */
public final class R$dimen {
    public static final int expanded_height=0x7f0a0001;
    public static final int normal_height=0x7f0a0000;
    public static final int quickaction_shadow_horiz=0x7f0a0002;
    public static final int quickaction_shadow_touch=0x7f0a0004;
    public static final int quickaction_shadow_vert=0x7f0a0003;
}
