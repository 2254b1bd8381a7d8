/*
 * Relays the Java-WebSocket client's open, close, error and binary-message events to one optional
 * IWSCallback, so callers handle socket events without subclassing the client.
 */
package galvovo.ws;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WSUtils extends WebSocketClient {
    public WSUtils(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        if (null != wsCallback) {
            wsCallback.webSocketOpen();
        }
    }

    // Text frames are ignored; only binary frames are forwarded.
    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (null != wsCallback) {
            // The close code, reason and remote flag are passed on unchanged for the callback to
            // interpret.
            wsCallback.webSocketClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (null != wsCallback) {
            wsCallback.webSocketError(ex);
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        if (null != wsCallback) {
            wsCallback.webSocketMessage(bytes);
        }
    }

    /**
     * Starts null, so events that arrive before SetCallback is called are dropped; setting it
     * again sends later events to the new callback.
     */
    private IWSCallback wsCallback = null;

    public void SetCallback(IWSCallback c) {
        wsCallback = c;
    }
}
