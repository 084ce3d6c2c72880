/*
 * Holds one plural-string ID, for Resources.getQuantityString with a count.
 */
package com.drarodor.mobilenurse_library;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0f0000;

    private R$plurals() {}
}
