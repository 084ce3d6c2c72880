/*
 * Holds compile-time int IDs of two raw resources, the keys Resources.openRawResource takes.
 */
package com.drarodor.ysz.patient;

public final class R$raw {
  public static final int beep = 2131755015;

  public static final int keep = 2131755026;

  private R$raw() {
  }
}
