/*
 * Holds raw resource IDs, type byte 0x10: beep index 7, keep 18.
 */
package com.drarodor.ysz.casesearch;

public final class R$raw {
  public static final int beep = 0x7f100007;

  public static final int keep = 0x7f100012;

  private R$raw() {}
}
