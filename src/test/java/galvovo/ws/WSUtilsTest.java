/*
 * Checks that WSUtils drops events fired before a callback is set, then forwards open, binary
 * message, close and error in order, with no callback entry for the text message.
 */
package galvovo.ws;

import static org.junit.Assert.*;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WSUtilsTest {
    @Test
    public void forwardsEventsOnlyOnceCallbackIsSet() throws Exception {
        WSUtils ws = new WSUtils(new URI("ws://localhost:1"));
        ByteBuffer bytes = ByteBuffer.allocate(1);
        Exception ex = new Exception();
        // The same events run twice, so every recorded entry comes from the run after SetCallback.
        Runnable events = () -> {
            ws.onOpen(null);
            ws.onMessage("text");
            ws.onMessage(bytes);
            ws.onClose(1000, "bye", true);
            ws.onError(ex);
        };
        events.run();
        List<Object> got = new ArrayList<>();
        ws.SetCallback(new IWSCallback() {
            public void webSocketOpen() { got.add("open"); }
            public void webSocketClose(int code, String reason, boolean remote) { got.add(code + reason + remote); }
            public void webSocketError(Exception e) { got.add(e); }
            public void webSocketMessage(ByteBuffer b) { got.add(b); }
        });
        events.run();
        // Close arguments are concatenated, so 1000, "bye", true becomes "1000byetrue".
        assertEquals(List.of("open", bytes, "1000byetrue", ex), got);
        // The forwarded buffer must be the same instance, not just an equal one.
        assertSame(bytes, got.get(1));
    }
}
