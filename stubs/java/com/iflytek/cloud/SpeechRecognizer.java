/*
 * Dictation runs on Android's platform speech service here rather than iFlytek's own engine, and
 * each platform callback is passed on to the iFlytek-style listener. startListening raises sn once
 * per session, so every partial and final result of that session carries the same "sn" in the JSON
 * that toJson builds. Parameters are stored, but only the language one changes the request.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served): dictation, done by the device's speech service ({@link android.speech.SpeechRecognizer}). The
 * results come as {@link RecognizerResult} JSON; partial results of an utterance and its final
 * result share one "sn". The "language" parameter ("zh_cn", "en_us") chooses the language; the other
 * parameters are kept. Missing RECORD_AUDIO permission gives error {@link ErrorCode#ERROR_AUDIO_RECORD}.
 */
public class SpeechRecognizer {

    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private android.speech.SpeechRecognizer platform;
    private boolean listening;
    private int sn;

    private SpeechRecognizer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Creates the recogniser; {@code listener} hears on the main thread whether it is usable here. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        boolean available = android.speech.SpeechRecognizer.isRecognitionAvailable(recognizer.context);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onInit(available ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_NOT_SUPPORTED));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public boolean isListening() {
        return listening;
    }

    /** Starts listening; returns {@link ErrorCode#SUCCESS} or why it can't. */
    public int startListening(RecognizerListener listener) {
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            return ErrorCode.ERROR_ENGINE_NOT_SUPPORTED;
        }
        if (platform == null) {
            platform = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        }
        final int utterance = ++sn;
        platform.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
                listener.onBeginOfSpeech();
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                listener.onVolumeChanged(Math.max(0, Math.min(30, Math.round(rmsdB * 3))), null);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
                listener.onEndOfSpeech();
            }

            @Override
            public void onError(int error) {
                listening = false;
                // Platform errors other than a permission failure are offset by
                // ERROR_PLATFORM_BASE, for example ERROR_NO_MATCH (7) becomes 21107.
                listener.onError(error == android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS
                        ? new SpeechError(ErrorCode.ERROR_AUDIO_RECORD, "录音失败，请检查录音权限")
                        : new SpeechError(ErrorCode.ERROR_PLATFORM_BASE + error, "语音识别失败"));
            }

            @Override
            public void onResults(Bundle results) {
                listening = false;
                listener.onResult(new RecognizerResult(toJson(utterance, results, true)), true);
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                listener.onResult(new RecognizerResult(toJson(utterance, partialResults, false)), false);
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
                listener.onEvent(eventType, 0, 0, params);
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language())
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        listening = true;
        platform.startListening(intent);
        return ErrorCode.SUCCESS;
    }

    /** Stops taking audio; the result of what was said still comes. */
    public void stopListening() {
        if (platform != null) {
            platform.stopListening();
        }
    }

    /** Stops at once; no more results come. */
    public void cancel() {
        listening = false;
        if (platform != null) {
            platform.cancel();
        }
    }

    public boolean destroy() {
        listening = false;
        if (platform != null) {
            platform.destroy();
            platform = null;
        }
        return true;
    }

    private String language() {
        String language = params.get(SpeechConstant.LANGUAGE);
        if (language == null || language.isEmpty()) {
            return "zh-CN";
        }
        String[] parts = language.split("_");
        // For example, "en_us" becomes "en-US", while a value without exactly one underscore
        // passes through unchanged.
        return parts.length == 2 ? parts[0] + "-" + parts[1].toUpperCase(java.util.Locale.ROOT) : language;
    }

    static String toJson(int sn, Bundle results, boolean last) {
        List<String> texts = results == null ? null
                : results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
        String text = texts == null || texts.isEmpty() ? "" : texts.get(0);
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", sn).put("ls", last).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
