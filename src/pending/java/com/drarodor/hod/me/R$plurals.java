/*
 * Names one compile-time int constant; the class cannot be instantiated.
 */
package com.drarodor.hod.me;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {}
}
