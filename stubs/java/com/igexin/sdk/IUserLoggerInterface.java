package com.igexin.sdk;

/** Stand-in for the Getui push SDK (com.igexin, not served): receives the SDK's log lines. */
public interface IUserLoggerInterface {

    void log(String message);
}
