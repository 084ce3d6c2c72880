/*
 * Holds the int identifiers for the app's XML resources; the values share the high bytes 0x7f14
 * and skip numbers, going from 0x7f140003 to 0x7f140006.
 */
package com.drarodor.ysz.zallenix;

public final class R$xml {
  public static final int network_security_config = 0x7f140003;

  public static final int standalone_badge = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140008;

  public static final int standalone_badge_gravity_top_start = 0x7f140009;

  public static final int ysz_file_paths = 0x7f14000c;

  private R$xml() {}
}
