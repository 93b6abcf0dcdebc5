package cn.ralrinia;

/**
 * Preference screen XML files, type byte 0x05, entries 0x00 to 0x09, loaded by these IDs.
 */
public final class R$xml {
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
