/*
 * Holds one plurals resource ID: type byte 0x0f, entry index 0.
 */
package com.drarodor.ysz.casesearch;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
