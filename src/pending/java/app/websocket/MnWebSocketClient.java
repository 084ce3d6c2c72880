package app.websocket;

import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;

import po.c_2;

import to.h_2;

/**
 * @Description:    WebSocket客户端
 */
public class MnWebSocketClient extends c_2 {

    /**
     * Every connection is built with the same qo.b_2 instance passed to the c_2 constructor;
     * callers supply only the server URI.
     */
    public MnWebSocketClient(URI serverUri) {
        super(serverUri, new qo.b_2());
    }


    /**
     * Only logs the handshake status and message; no other state is set when the connection opens.
     */
    @Override
    public void V(h_2 handshakedata) {
        Log.e("MNWebSocketClient", "onOpen()---websocket连接成功！HttpStatus:"+handshakedata.a()+"，HttpStatusMessage:"+handshakedata.c());
    }

    /**
     * Calls super first so the message is sent before it is logged; the log therefore also records
     * sends that go through.
     */
    @Override
    public void Z(String message) {
        super.Z(message);
        Log.e("MNWebSocketClient", "send() 发送消息:"+message);
    }

    @Override
    public void U(ByteBuffer message) {
        super.U(message);
    }

    /**
     * Logs and does nothing else, so no reconnect happens here; a caller has to invoke X() itself.
     */
    @Override
    public void P(int code, String reason, boolean remote) {
        Log.e("MNWebSocketClient", "onClose() websocket连接关闭！---code:"+code+"，reason:"+reason+"，remote:"+remote);
    }

    @Override
    public void S(Exception ex) {
        Log.e("MNWebSocketClient", "onError() websocket发生异常！---"+ex.getMessage());
    }

    /**
     * Logs the target URI before delegating, so the entry appears even when super.J() blocks or
     * throws InterruptedException.
     */
    @Override
    public boolean J() throws InterruptedException {
        Log.e("MNWebSocketClient", "发起WebSocket连接："+L().toString());
        return super.J();
    }

    @Override
    public boolean X() throws InterruptedException {
        Log.e("MNWebSocketClient", "重新连接WebSocket");
        return super.X();
    }

    @Override
    public void G() {
        Log.e("MNWebSocketClient", "关闭WebSocket连接");
        super.G();
    }
}
