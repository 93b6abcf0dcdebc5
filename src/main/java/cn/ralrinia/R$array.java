package cn.ralrinia;

/**
 * Type byte 0x08. Entry numbers follow build order, not names: entry 0x0000 is
 * default_smiley_texts. Look up by field, never by an assumed ID order.
 */
public final class R$array {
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
