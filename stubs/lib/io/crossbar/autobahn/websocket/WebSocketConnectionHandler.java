// Stand-in for Autobahn's (io.crossbar.autobahn:autobahn-android) class
// io.crossbar.autobahn.websocket.WebSocketConnectionHandler. The served 20.7.1 AAR supplies the
// rest of the websocket package, but its handler has no getConnection(), which the app's handlers
// call; this one keeps the connection that WebSocketConnection hands over (setConnection) and
// returns it. The AAR's own copy of this class is left out when its classes are unpacked (pom).
package io.crossbar.autobahn.websocket;

import io.crossbar.autobahn.websocket.interfaces.IWebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.types.ConnectionResponse;

public class WebSocketConnectionHandler implements IWebSocketConnectionHandler {
    private WebSocketConnection connection;

    @Override
    public void onConnect(ConnectionResponse response) {
    }

    /** The connection is open; messages may be sent. */
    @Override
    public void onOpen() {
    }

    /** The connection has closed, or could not be opened; code is one of the CLOSE_* values. */
    @Override
    public void onClose(int code, String reason) {
    }

    @Override
    public void onMessage(String payload) {
    }

    @Override
    public void onMessage(byte[] payload, boolean isBinary) {
    }

    /** Answers the server's ping. */
    @Override
    public void onPing() {
        if (connection != null) {
            connection.sendPong();
        }
    }

    @Override
    public void onPing(byte[] payload) {
        if (connection != null) {
            connection.sendPong(payload);
        }
    }

    @Override
    public void onPong() {
    }

    @Override
    public void onPong(byte[] payload) {
    }

    @Override
    public void setConnection(WebSocketConnection connection) {
        this.connection = connection;
    }

    /** The connection this handler serves; null until it has connected. */
    public WebSocketConnection getConnection() {
        return connection;
    }
}
