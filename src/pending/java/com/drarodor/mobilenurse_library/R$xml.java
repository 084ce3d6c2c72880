/*
 * Names compiled XML resources of type byte 0x14 by their int IDs. Resources.getXml(id) returns an
 * XmlResourceParser over the compiled document.
 */
package com.drarodor.mobilenurse_library;

public final class R$xml {
    public static final int file_paths                  = 0x7f140000;
    public static final int keyboard_temp               = 0x7f140001;
    public static final int network_config              = 0x7f140002;
    public static final int network_security_config     = 0x7f140003;
    public static final int provider_paths              = 0x7f140005;
    public static final int standalone_badge            = 0x7f140006;
    public static final int standalone_badge_gravity_bottom_end  = 0x7f140007;
    public static final int standalone_badge_gravity_bottom_start= 0x7f140008;
    public static final int standalone_badge_gravity_top_start   = 0x7f140009;
    public static final int standalone_badge_offset     = 0x7f14000a;
    public static final int util_code_provider_paths    = 0x7f14000b;
    /**
     * Entry 0x000c = 12, the highest here. Values rise down the list, and each is distinct.
     */
    public static final int ysz_file_paths              = 0x7f14000c;

    private R$xml() {}
}
