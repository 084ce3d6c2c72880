/*
 * Maps a numeric mode code (1 or 2) to a display name, through the two constants PERSON and GROUP
 * and a static reverse lookup.
 */
package com.drarodor.ysz.ixtevia.models;

public enum AdviceMode {
    PERSON(1, "个人"),
    GROUP(2, "团队");

    private int mode;
    private String modeName;

    private AdviceMode(int mode, String modeName) {
        this.mode = mode;
        this.modeName = modeName;
    }

    public int getMode() {
        return this.mode;
    }

    public String getModeName() {
        return this.modeName;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * Scans every constant and returns the name of the first whose mode equals code, so
     * getModeName(2) gives GROUP's name, while an unknown code such as 3 returns an empty string
     * rather than null.
     */
    public static String getModeName(int code) {
        for (AdviceMode mode : values()) {
            if (mode.getMode() == code) {
                return mode.getModeName();
            }
        }
        return "";
    }
}
