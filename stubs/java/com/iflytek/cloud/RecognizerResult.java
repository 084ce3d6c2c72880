package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served): one recognition result as JSON in the dictation format:
 * {"sn":1,"ls":false,"ws":[{"cw":[{"w":"text"}]}]}; results of one utterance share their "sn", "ls"
 * marks the last.
 */
public class RecognizerResult {

    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
