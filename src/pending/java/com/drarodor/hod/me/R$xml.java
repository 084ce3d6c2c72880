/*
 * Holds 13 compile-time int constants for XML entries, readable only through the class name
 * because the constructor is private. Their values run without gaps from 2132017152 to 2132017164,
 * one per field in declaration order, and they do not overlap the ranges of the image, plural or
 * raw tables.
 */
package com.drarodor.hod.me;

public final class R$xml {
  /**
   * Value minus 2132017152 gives the position, from 0 here to 12 for ysz_file_paths, so
   * network_security_config at 2132017155 is position 3.
   */
  public static final int file_paths = 2132017152;

  public static final int keyboard_temp = 2132017153;

  public static final int network_config = 2132017154;

  public static final int network_security_config = 2132017155;

  public static final int new_app_file_paths = 2132017156;

  public static final int provider_paths = 2132017157;

  public static final int standalone_badge = 2132017158;

  public static final int standalone_badge_gravity_bottom_end = 2132017159;

  public static final int standalone_badge_gravity_bottom_start = 2132017160;

  public static final int standalone_badge_gravity_top_start = 2132017161;

  public static final int standalone_badge_offset = 2132017162;

  public static final int util_code_provider_paths = 2132017163;

  public static final int ysz_file_paths = 2132017164;

  /**
   * Empty private constructor, so this class is never instantiated.
   */
  private R$xml() {}
}
