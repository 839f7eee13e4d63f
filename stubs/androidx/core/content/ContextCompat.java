package androidx.core.content;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.core.content.ContextCompat (androidx.core is an AAR on Google's Maven
 * only). Called members only.
 */
public class ContextCompat {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
