package cn.ralrinia;

/**
 * Attribute declarations.
 */
public final class R$styleable {
    /**
     * Index of android:button within RadioButtonCenter; it must equal that attribute's position in
     * the array.
     */
    public static final int RadioButtonCenter_android_button = 0;
    // Attributes of a RadioButtonCenter: android:button
    public static final int[] RadioButtonCenter = {0x01010107};
}
