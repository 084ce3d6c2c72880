/*
 * Carries an offline-upload signal as an integer type. The private constructor leaves only the two
 * factories for making one: execute builds type 1015 and close builds type 1025. The is-methods
 * test against those same literals, so a type later set to any other value matches neither.
 */
package com.drarodor.mobilenurse_library.criteria.message;

import java.io.Serializable;

public class OfflineUploadMessage implements Serializable {

    private static final long serialVersionUID = -3515841324243581252L;

    private int type;


    public static OfflineUploadMessage createExecuteMessage() {

        return new OfflineUploadMessage(1015);
    }

    public static OfflineUploadMessage createCloseMessage() {

        return new OfflineUploadMessage(1025);
    }


    private OfflineUploadMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isExecuteMessage() {
        return type == 1015;
    }

    public boolean isCloseMessage() {
        return type == 1025;
    }

    public void setType(int type) {
        this.type = type;
    }
}
