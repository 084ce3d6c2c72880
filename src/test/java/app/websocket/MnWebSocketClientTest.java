/*
 * Integration test that runs a real Java-WebSocket server on a free local port and connects
 * MnWebSocketClient to it. It checks messages in both directions through blocking queues, with
 * every wait bounded by a timeout. The client overrides only onMessage.
 */
package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The message push connection: connect, send, receive the server's messages, close. */
@RunWith(RobolectricTestRunner.class)
public class MnWebSocketClientTest {

    @Test
    public void connectsSendsAndReceives() throws Exception {
        BlockingQueue<String> atServer = new LinkedBlockingQueue<>();
        CountDownLatch started = new CountDownLatch(1);
        // Port 0 lets the system choose a free port; getPort reads the chosen one after start.
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("localhost", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // Sends as soon as the connection opens, so the client's first message is known in
                // advance.
                conn.send("welcome");
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                atServer.add(message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                // Released once the server is listening; the client must not connect before this.
                started.countDown();
            }
        };
        server.start();
        // The timeout makes a failed start fail the test instead of hanging it.
        assertTrue(started.await(20, TimeUnit.SECONDS));

        BlockingQueue<String> atClient = new LinkedBlockingQueue<>();
        MnWebSocketClient client = new MnWebSocketClient(new URI("ws://localhost:" + server.getPort())) {
            @Override
            public void onMessage(String message) {
                // Messages arrive on the socket's own thread, so they are handed to the test
                // thread through a thread-safe queue.
                atClient.add(message);
            }
        };
        try {
            // Waits for the handshake to finish and returns whether it succeeded.
            assertTrue(client.connectBlocking());
            // poll returns null on timeout, which fails the comparison rather than blocking
            // forever.
            assertEquals("welcome", atClient.poll(20, TimeUnit.SECONDS));
            client.send("{\"msgType\":1}");
            assertEquals("{\"msgType\":1}", atServer.poll(20, TimeUnit.SECONDS));
        } finally {
            // Runs even on failure, closing the client and stopping the server within 1000 ms so
            // the port and socket threads are released.
            client.close();
            server.stop(1000);
        }
    }
}
