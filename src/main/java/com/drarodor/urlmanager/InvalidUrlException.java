package com.drarodor.urlmanager;

import android.text.TextUtils;

/**
 * An exception to be thrown if an invalid url is given.
 */
public class InvalidUrlException extends RuntimeException{

    public InvalidUrlException(String url) {
        // A null or empty url is reported as EMPTY_OR_NULL_URL.
        super("You've configured an invalid url : " +
                (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
    }
}
