/*
 * Maps XML resource names to int IDs that share the high half 0x7f14 and differ only in entry
 * index. The indices used are 3, 6 to 9 and 12, so they leave gaps.
 */
package com.drarodor.allpush;

public final class R$xml {
  public static final int network_security_config = 0x7f140003;
  public static final int standalone_badge = 0x7f140006;
  public static final int standalone_badge_gravity_bottom_end = 0x7f140007;
  public static final int standalone_badge_gravity_bottom_start = 0x7f140008;
  public static final int standalone_badge_gravity_top_start = 0x7f140009;
  public static final int ysz_file_paths = 0x7f14000c;

  private R$xml() {}
}
