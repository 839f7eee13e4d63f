/*
 * Common contract for call signals: recipient id, type tag and payload map.
 */
package app.call2;

import java.util.Map;

public abstract class SignalMessage {
    public abstract long getToUserId();

    public abstract String getType();

    public abstract Map toPayload();
}
