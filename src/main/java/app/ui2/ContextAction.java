/*
 * Opens a system screen or a web page on click. invoke builds one Intent chosen by kind, adds the
 * new-task flag and starts it on the stored context.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0 opens this app's details page (permissions) in the system settings, 1 the app's site ("Открыть сайт Kasper"). */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.kind == 0
                ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.context.getPackageName()))
                : new Intent(Intent.ACTION_VIEW, Uri.parse(remote.RemoteClient.siteUrl("https://site.example")));
        // Lets startActivity run from a Context that is not an Activity, which Android otherwise
        // rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
