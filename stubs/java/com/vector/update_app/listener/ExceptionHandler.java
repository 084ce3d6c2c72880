package com.vector.update_app.listener;

/** Stand-in for the AppUpdate library (com.vector.update_app, not served): told when an update check fails. */
public interface ExceptionHandler {

    void onError(Exception e);
}
