package cn.ralrinia;

/**
 * This is the only raw resource; read it through openRawResource with this ID.
 */
public final class R$raw {
    public static final int location=0x7f060000;
}
