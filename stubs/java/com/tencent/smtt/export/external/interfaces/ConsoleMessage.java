package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: a message a page wrote to its console. */
public interface ConsoleMessage {

    enum MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    String message();

    String sourceId();

    int lineNumber();

    MessageLevel messageLevel();
}
