/*
 * Keeps a WebSocket connection to the nurse server alive from a foreground service and
 * rebroadcasts each text message inside the app. onCreate registers MNWebSocketReceiver for the
 * internal broadcast action, and onStartCommand goes foreground and takes a partial wake lock.
 * connectWebSocket builds the client and connects on a worker thread. Once the socket opens, a
 * 15-second heartbeat on the Handler sends a heartbeat JSON, reconnects a closed client or creates
 * a new client when none exists. onDestroy undoes all of this, and in-process callers reach the
 * service through LocalBinder.
 */
package com.drarodor.mobilenurse_library.app.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.drarodor.mobilenurse_library.app.service.websocket.MNWebSocketReceiver;

import java.net.URI;

import app.offline.OfflineUploadManager;

import app.websocket.MnWebSocketClient;

import app.ui.helper.NotificationBuilder;

import org.java_websocket.handshake.ServerHandshake;

import net.norvilor.NurseUrls;

import logging.ErrorLogger;

public class MobileNurseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the single LocalBinder, so a bound caller gets this instance and can call
        // connectWebSocket or sendMessage directly.
        return binder;
    }

    private MNWebSocketReceiver webSocketReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        registerWebSocketReceiver();
    }

    @Override
    public void onDestroy() {
        if (webSocketReceiver != null) {
            this.unregisterReceiver(webSocketReceiver);
        }
        webSocketReceiver = null;

        ErrorLogger.forTag("WebSocketClientService").info("WebSocketClientService onDestroy");
        // closeWebSocket also removes the pending heartbeat. Without that, the heartbeat would
        // find a null client after destruction and call connectWebSocket again.
        closeWebSocket();
        stopMonitor();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ErrorLogger.forTag("WebSocketClientService").info("WebSocketService服务启动");
        // On API 25 and lower, a bare Notification is used with id 1002 and GrayInnerService is
        // started alongside. Later versions get a notification built by NotificationBuilder.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(1002, new Notification());
        } else {
            startForeground(1002, NotificationBuilder.getInstance().createForegroundNotification(this));
        }

        // The wake lock is acquired once and kept. It is released in onDestroy, so it is held
        // for the whole life of the service.
        acquireWakeLock();

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The null check makes repeated onStartCommand calls reuse the existing lock instead of
        // acquiring another one. PARTIAL_WAKE_LOCK keeps the CPU running while the screen is off.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    public class LocalBinder extends Binder {
        public MobileNurseService getService() {
            return MobileNurseService.this;
        }
    }

    private LocalBinder binder = new LocalBinder();


    private Handler handler = new Handler();
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("WebSocketClientService", "心跳包检测WebSocket连接状态");
            if (webSocketClient != null) {
                // reconnectWebSocket removes pending heartbeats, but the postDelayed at the end of
                // this run re-posts it, so checks continue every 15 seconds while the reconnect
                // runs.
                if (webSocketClient.isClosed()) {
                    reconnectWebSocket();
                } else {
                    // Heartbeat body with the current time in milliseconds, sent through
                    // sendMessage so send failures are only printed.
                    String json = "{\"type\":\"heartbeat\",\"timestamp\":" + System.currentTimeMillis() + "}";
                    sendMessage(json);
                }
            } else {
                //如果client已为空，重新初始化websocket
                connectWebSocket();
            }
            //每隔特定时间就发送心跳包
            handler.postDelayed(this, 15 * 1000);
        }
    };

    public MnWebSocketClient webSocketClient;

    /**
     * The finally block nulls the client even if close throws. The next connectWebSocket call
     * therefore always builds a fresh client.
     */
    public void closeWebSocket() {
        try {
            if (null != webSocketClient) {
                webSocketClient.close();
            }
            if (handler != null && heartbeatRunnable != null) {
                handler.removeCallbacks(heartbeatRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            webSocketClient = null;
        }
    }

    public void startMonitor() {
        OfflineUploadManager.getInstance().start();
    }

    public void stopMonitor() {
        OfflineUploadManager.getInstance().stop();
    }

    private void reconnectWebSocket() {
        handler.removeCallbacks(heartbeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    // reconnectBlocking waits until the handshake succeeds or fails, so it runs on
                    // its own thread instead of the main looper.
                    webSocketClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void connectWebSocket() {
        URI uri = URI.create(NurseUrls.getWebSocketUrl());
        webSocketClient = new MnWebSocketClient(uri) {

            @Override
            public void onMessage(String message) {
                // Size is measured in KB of the default-charset bytes. For example, 300,000 bytes
                // / 1024.0 ≈ 293 KB, which is at least 200, so the exception is thrown with the
                // first 200 characters and nothing is broadcast.
                double messageLength = message.getBytes().length / 1024.0;
                if (messageLength >= 200) {
                    throw new RuntimeException("WebSocket 消息内容太大，超出200K...：" + message.substring(0, 200));
                }
                //广播
                Intent intent = new Intent();
                intent.setAction("intent_action_webSocket_message");
                // Setting the package keeps the broadcast inside this app, where
                // MNWebSocketReceiver is registered for the same action.
                intent.setPackage(MobileNurseService.this.getPackageName());
                intent.putExtra("webSocket_message", message);
                sendBroadcast(intent);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                // Removing before posting leaves exactly one heartbeat pending after each
                // (re)open, with the first check 15 seconds after the socket opens.
                if (handler != null && heartbeatRunnable != null) {
                    handler.removeCallbacks(heartbeatRunnable);
                    handler.postDelayed(heartbeatRunnable, 15 * 1000);
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                try {
                    // connectBlocking waits for the handshake, so it runs off the main thread.
                    // Messages arrive in onMessage once connected.
                    webSocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Messages are dropped silently when there is no client, and send errors such as a closed
     * socket are caught and printed.
     */
    public void sendMessage(String message) {
        try {
            if (null != webSocketClient) {
                webSocketClient.send(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void registerWebSocketReceiver() {
        webSocketReceiver = new MNWebSocketReceiver();
        IntentFilter webSocketFilter = new IntentFilter("intent_action_webSocket_message");
        // From API 33, RECEIVER_NOT_EXPORTED stops other apps from delivering this action to the
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(webSocketReceiver, webSocketFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(webSocketReceiver, webSocketFilter);
        }
    }

    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Goes foreground with the same id 1002, then immediately calls stopForeground(true),
            // which removes that notification, and stops itself.
            startForeground(1002, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
