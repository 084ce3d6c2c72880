/*
 * Holds one compile-time int ID of a plurals resource, the key Resources.getQuantityString takes.
 */
package com.drarodor.ysz.patient;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
