package galvovo.ws;

import java.nio.ByteBuffer;

/**
 * Receives the events that WSUtils forwards; implemented by the library's caller.
 */
public interface IWSCallback {
    void webSocketOpen();

    void webSocketClose(int code, String reason, boolean remote);

    void webSocketError(Exception ex);

    void webSocketMessage(ByteBuffer bytes);
}
