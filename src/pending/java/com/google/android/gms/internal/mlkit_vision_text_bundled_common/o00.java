/*
 * Singleton whose a(int) returns true for 0, 1 and 2 and false for any other value.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

final class o00 implements xv {
    static final xv a = new o00();

    private o00() {
    }

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
