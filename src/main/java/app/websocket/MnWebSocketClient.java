package app.websocket;

import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * @Description:    WebSocket客户端
 */
public abstract class MnWebSocketClient extends WebSocketClient {

    /**
     * Every connection is built with the same Draft_6455 instance passed to the WebSocketClient constructor;
     * callers supply only the server URI.
     */
    public MnWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }


    /**
     * Only logs the handshake status and message; no other state is set when the connection opens.
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("MNWebSocketClient", "onOpen()---websocket连接成功！HttpStatus:"+handshakedata.getHttpStatus()+"，HttpStatusMessage:"+handshakedata.getHttpStatusMessage());
    }

    /**
     * Calls super first so the message is sent before it is logged; the log therefore also records
     * sends that go through.
     */
    @Override
    public void send(String message) {
        super.send(message);
        Log.e("MNWebSocketClient", "send() 发送消息:"+message);
    }

    @Override
    public void onMessage(ByteBuffer message) {
        super.onMessage(message);
    }

    /**
     * Logs and does nothing else, so no reconnect happens here; a caller has to invoke reconnectBlocking() itself.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("MNWebSocketClient", "onClose() websocket连接关闭！---code:"+code+"，reason:"+reason+"，remote:"+remote);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("MNWebSocketClient", "onError() websocket发生异常！---"+ex.getMessage());
    }

    /**
     * Logs the target URI before delegating, so the entry appears even when super.connectBlocking() blocks or
     * throws InterruptedException.
     */
    @Override
    public boolean connectBlocking() throws InterruptedException {
        Log.e("MNWebSocketClient", "发起WebSocket连接："+getURI().toString());
        return super.connectBlocking();
    }

    @Override
    public boolean reconnectBlocking() throws InterruptedException {
        Log.e("MNWebSocketClient", "重新连接WebSocket");
        return super.reconnectBlocking();
    }

    @Override
    public void close() {
        Log.e("MNWebSocketClient", "关闭WebSocket连接");
        super.close();
    }
}
