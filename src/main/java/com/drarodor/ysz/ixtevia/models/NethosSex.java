/*
 * Maps sex codes to display labels, "1" to 男 and "2" to 女. The static getSex(String) scans the
 * constants and returns "" for any other code.
 */
package com.drarodor.ysz.ixtevia.models;

public enum  NethosSex {
    MAN("1", "男"),
    FEMALE("2","女");

    private String sex;
    private String sexCode;

    NethosSex(String sexCode, String sex) {
        this.sex = sex;
        this.sexCode = sexCode;
    }

    /**
     * A null code returns "" rather than throwing, because each constant's code is the receiver of
     * equals.
     */
    public static String getSex(String sexCode) {
        NethosSex[] samples = NethosSex.values();
        for (NethosSex temp : samples) {
            if (temp.getSexCode().equals(sexCode)) {
                return temp.getSex();
            }
        }
        return "";
    }


    public String getSexCode() {
        return sexCode;
    }

    /**
     * This changes the shared enum constant itself, so every later lookup in the process sees the
     * new value.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSex() {
        return sex;
    }

}
