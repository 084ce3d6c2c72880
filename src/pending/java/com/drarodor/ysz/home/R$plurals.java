/*
 * Holds the single plurals resource id, an inline compile-time constant.
 */
package com.drarodor.ysz.home;

public final class R$plurals {
  private R$plurals() {}

  public static final int mtrl_badge_content_description=0x7f0f0000;
}
