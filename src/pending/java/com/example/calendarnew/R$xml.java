/*
 * Gives xml resources named int constants. Their second byte is 0x14, unlike the 0x11 of the
 * string IDs, so no value here can equal one there.
 */
package com.example.calendarnew;

public final class R$xml {
    public static final int network_security_config = 0x7f140003;
    public static final int standalone_badge = 0x7f140006;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140007;
    public static final int standalone_badge_gravity_bottom_start = 0x7f140008;
    public static final int standalone_badge_gravity_top_start = 0x7f140009;
    public static final int ysz_file_paths = 0x7f14000c;

    private R$xml() {
    }
}
