/*
 * Models an error body from the server with three optional strings, error, message and code, and
 * turns them into text for display. ErrorResponseSerializer passes a seen bitmask to the
 * constructor, which keeps each field only if its bit is set and uses null otherwise, so no field
 * is required. getDisplayMessage then chooses between a fixed replacement text, the error string,
 * the message and a fallback text.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.ErrorResponse$Companion;

@kotlinx.serialization.Serializable
public final class ErrorResponse {
    public static final ErrorResponse$Companion Companion = new ErrorResponse$Companion();
    public final String code;
    public final String error;
    public final String message;

    /**
     * Bits 1, 2 and 4 stand for error, message and code. An empty object gives seen = 0 and leaves
     * all three fields null. seen = 3 keeps error and message and leaves code null.
     */
    public ErrorResponse(int seen, String error, String message, String code) {
        if ((seen & 1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    /**
     * The error value "invalid_or_expired_token" is swapped for a fixed text, and any other
     * non-null error is returned unchanged. When error is null, message is used, and when both are
     * null a second fixed text is returned. code never affects the result. Example: error null
     * with message "Timeout" returns "Timeout".
     */
    public final String getDisplayMessage() {
        String str = this.error;
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "invalid_or_expired_token")) {
            str = "\u0421\u0435\u0441\u0441\u0438\u044f \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0442\u043e\u043a\u0435\u043d\u044b \u0434\u043e\u0441\u0442\u0443\u043f\u0430\u00bb \u0432 \u043f\u0440\u043e\u0444\u0438\u043b\u0435, \u0430 \u0435\u0441\u043b\u0438 \u043d\u0435 \u043f\u043e\u043c\u043e\u0436\u0435\u0442 \u2014 \u0432\u044b\u0439\u0434\u0438\u0442\u0435 \u0438\u0437 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u0438 \u0432\u043e\u0439\u0434\u0438\u0442\u0435 \u0441\u043d\u043e\u0432\u0430";
        } else if (str == null) {
            str = this.message;
            if (str == null) {
                str = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430";
            }
        }
        return str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, errorResponse.error)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorResponse.message)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, errorResponse.code);
    }

    public final int hashCode() {
        String errorText = this.error;
        int i = 0;
        // Null fields count as 0, and each earlier partial sum is multiplied by 31 before the next
        // field is added.
        int hashCode = (errorText == null ? 0 : errorText.hashCode()) * 31;
        String messageText = this.message;
        int hashCode2 = (hashCode + (messageText == null ? 0 : messageText.hashCode())) * 31;
        String codeText = this.code;
        if (codeText != null) {
            i = codeText.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorResponse(error=");
        sb.append(this.error);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", code=");
        return HashUtil.appendTwoStrings(sb, this.code, ")");
    }
}
