package com.drarodor.arms.utils;

import java.io.File;

/**
 * File helpers.
 */
public final class DataHelper {

    private DataHelper() {
    }

    /**
     * Creates the directory and its parents when missing, and returns it.
     */
    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
