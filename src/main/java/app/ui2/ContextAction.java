package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a system settings page for this app: 0 its details (permissions), 1 the install-unknown-apps switch. */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String action = this.kind == 0 ? "android.settings.APPLICATION_DETAILS_SETTINGS" : "android.settings.MANAGE_UNKNOWN_APP_SOURCES";
        Intent intent = new Intent(action, Uri.parse("package:" + this.context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
