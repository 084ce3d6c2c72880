/*
 * Guard helpers that return the checked value when it passes and throw NullPointerException,
 * IllegalStateException or IllegalArgumentException when it fails, building messages with a small
 * formatter that knows only %s.
 */
package com.drarodor.arms.utils;

import androidx.annotation.Nullable;

/**
 * Argument and state checks; a failed check throws with the given message, whose %s placeholders
 * are filled from the arguments.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Returns the value when it is greater than the limit.
     */
    public static int checkIntGreaterThan(int value, int limit, String name) {
        // The bound is strict: value 5 with limit 5 and name "count" throws "count must be greater
        // than 5, was 5".
        if (value <= limit) {
            throw new IllegalArgumentException(name + " must be greater than " + limit + ", was " + value);
        }
        return value;
    }

    private static String format(@Nullable String template, @Nullable Object... args) {
        // A null template becomes "null", and null args leave the template as it is.
        String text = String.valueOf(template);
        if (args == null) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        // Each %s takes the next argument in order. Only %s is recognised, so other format codes
        // stay literal.
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(text, start, text.length());
        // Leftover arguments are appended in brackets: template "a %s" with 1, 2, 3 gives "a 1 [2,
        // 3]". Missing arguments leave their %s in place.
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
