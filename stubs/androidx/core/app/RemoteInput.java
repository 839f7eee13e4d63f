package androidx.core.app;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for androidx.core.app.RemoteInput (androidx.core is an AAR on Google's Maven only).
 * Called members only, backed by the platform android.app.RemoteInput.
 */
public final class RemoteInput {
    final String resultKey;
    final CharSequence label;

    RemoteInput(String resultKey, CharSequence label) {
        this.resultKey = resultKey;
        this.label = label;
    }

    android.app.RemoteInput toAndroidRemoteInput() {
        return new android.app.RemoteInput.Builder(resultKey).setLabel(label).build();
    }

    /** The typed replies of a reply intent, keyed by result key; null when it carries none. */
    public static Bundle getResultsFromIntent(Intent intent) {
        return android.app.RemoteInput.getResultsFromIntent(intent);
    }

    public static final class Builder {
        private final String resultKey;
        private CharSequence label;

        public Builder(String resultKey) {
            this.resultKey = resultKey;
        }

        public Builder setLabel(CharSequence label) {
            this.label = label;
            return this;
        }

        public RemoteInput build() {
            return new RemoteInput(resultKey, label);
        }
    }
}
