/*
 * Drives one WebSocketMgr through connect, send, receive, reconnect and close against
 * MockWebServer WebSocket upgrades, reached through Link, a local TCP relay whose sockets the test
 * closes to mimic a network drop. Each Peer is the server side of one upgrade and queues the
 * sockets opened and the text heard, so the test can block on them. The manager's callback pushes
 * state names into states and messages into messages, and awaitState consumes states in order. The
 * steps must run in this order because the queued upgrades are served in turn: the first for the
 * initial connect, the second for the reconnect after the drop, and the third for the other
 * manager.
 */
package com.zalmevik.syxs.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * WebSocketMgr (no screen calls it) against a loopback WebSocket server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketMgrTest {

    /** The server's side of one connection: what it heard, and its socket. */
    private static final class Peer extends WebSocketListener {
        /**
         * Lets the test get hold of the server-side socket to send to the client, while heard
         * collects text frames and the closing marker.
         */
        final BlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
        final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            opened.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            heard.add(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Records the client's close code, then answers with the same code so the close
            // handshake completes.
            heard.add("closing " + code);
            webSocket.close(code, null);
        }
    }

    /** A loopback TCP link to the server whose open connections can be cut, as a network drop. */
    private static final class Link {
        /**
         * Port 0 asks for any free port; the relay listens on loopback only.
         */
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        /**
         * Holds both ends of every relayed connection so drop can cut them all. The accept thread
         * adds to it while drop iterates, hence the copy-on-write list.
         */
        final List<Socket> sockets = new CopyOnWriteArrayList<>();

        Link(int targetPort) throws IOException {
            // The accept loop ends only when the server socket is closed in the test's finally,
            // which makes accept throw.
            new Thread(() -> {
                try {
                    while (true) {
                        Socket client = server.accept();
                        Socket target = new Socket(InetAddress.getLoopbackAddress(), targetPort);
                        sockets.add(client);
                        sockets.add(target);
                        // One pipe thread per direction carries the bytes both ways.
                        pipe(client, target);
                        pipe(target, client);
                    }
                } catch (IOException closed) {
                    // link closed
                }
            }).start();
        }

        private static void pipe(Socket from, Socket to) {
            new Thread(() -> {
                byte[] buffer = new byte[8192];
                try {
                    InputStream in = from.getInputStream();
                    // Copies until end of stream; closing either socket ends its pipes through EOF
                    // or an IOException.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        to.getOutputStream().write(buffer, 0, n);
                    }
                } catch (IOException dropped) {
                    // connection cut
                }
            }).start();
        }

        /**
         * Closes only the relayed connections; the listening socket stays open, so the manager's
         * reconnect gets a fresh connection to the next queued upgrade.
         */
        void drop() throws IOException {
            for (Socket socket : sockets) {
                socket.close();
            }
            sockets.clear();
        }
    }

    /**
     * states gets one name per onState call in arrival order; messages is filled from OkHttp's
     * threads, hence the concurrent list.
     */
    private final BlockingQueue<String> states = new LinkedBlockingQueue<>();
    private final List<String> messages = new CopyOnWriteArrayList<>();

    /**
     * Each poll waits up to 10 s. States before the wanted one are skipped, and a timeout fails
     * the test with the missing state's name.
     */
    private void awaitState(String state) throws InterruptedException {
        String seen;
        do {
            seen = states.poll(10, TimeUnit.SECONDS);
            assertNotNull("no state " + state, seen);
        } while (!seen.equals(state));
    }

    @Test
    public void connectsSendsReceivesReconnectsAfterADropButNotAfterClose() throws Exception {
        // The manager sends only over a network the system has validated.
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadows mark the active network as validated, so sendMsg is allowed to
        // send.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        MockWebServer server = new MockWebServer();
        Peer first = new Peer();
        Peer second = new Peer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(first));
        server.enqueue(new MockResponse().withWebSocketUpgrade(second));
        server.start();
        Link link = new Link(server.getPort());
        try {
            WebSocketMgr mgr = WebSocketMgr.newInstance();
            // Points at the relay, not the server, so link.drop() can cut the connection.
            mgr.setUrl("ws://127.0.0.1:" + link.server.getLocalPort() + "/ws");
            // Before connect there is no open socket, so sendMsg returns false.
            assertFalse(mgr.sendMsg("too early"));
            mgr.connect(new SocketCallback() {
                @Override
                public void onMessage(WebSocket webSocket, String msg) {
                    messages.add(msg);
                }

                @Override
                public void onState(int oldstate, int newstate) {
                    states.add(WebSocketMgr.stateName(newstate));
                }
            });
            awaitState("READY");
            awaitState("OPEN");
            assertTrue(mgr.sendMsg("hello"));
            assertEquals("hello", first.heard.poll(5, TimeUnit.SECONDS));
            WebSocket serverSide = first.opened.poll(5, TimeUnit.SECONDS);
            serverSide.send("welcome");
            // Waits up to 500 × 10 ms = 5 s, since the message arrives on an OkHttp thread.
            for (int i = 0; i < 500 && messages.isEmpty(); i++) {
                Thread.sleep(10);
            }
            // Comparing the list's text checks that exactly one message arrived.
            assertEquals("[welcome]", messages.toString());

            // A dropped connection fails and is opened again.
            link.drop();
            // The drop is reported as FAIL and followed by OPEN, served by the second queued
            // upgrade.
            awaitState("FAIL");
            awaitState("OPEN");
            assertNotNull(second.opened.poll(5, TimeUnit.SECONDS));
            assertTrue(mgr.sendMsg("again"));
            assertEquals("again", second.heard.poll(5, TimeUnit.SECONDS));

            // Our own close (4991) ends it for good.
            mgr.close();
            awaitState("CLOSE");
            assertEquals("closing 4991", second.heard.poll(5, TimeUnit.SECONDS));
            // No state arrives within 1 s after CLOSE, so no reconnect was scheduled. The request
            // count of 2 confirms that only the first connect and the one reconnect reached the
            // server.
            assertEquals(null, states.poll(1, TimeUnit.SECONDS));
            assertFalse(mgr.isConnect());
            assertEquals(2, server.getRequestCount());

            // Managers share one background thread: closing one leaves another's queued attempt.
            Peer third = new Peer();
            server.enqueue(new MockResponse().withWebSocketUpgrade(third));
            WebSocketMgr other = WebSocketMgr.newInstance();
            // This manager connects straight to the server, bypassing the relay.
            other.setUrl("ws://127.0.0.1:" + server.getPort() + "/ws");
            other.reconnect(500);
            mgr.close();
            // Closing the first manager again must not cancel this delayed attempt; the third peer
            // opening shows that it ran.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the clock passes the 500 ms
            assertNotNull(third.opened.poll(5, TimeUnit.SECONDS));
            other.close();
        } finally {
            // Closing the relay's socket ends its accept thread, and the mock server is shut down
            // even when an assertion fails.
            link.server.close();
            server.shutdown();
        }
    }
}
