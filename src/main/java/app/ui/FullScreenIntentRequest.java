/*
 * Click handlers for the full-screen notification prompt. Each clears the activity's request flag,
 * and the third variant also opens the system page where the user can allow full-screen intents
 * for this app.
 */
package app.ui;

import kotlin.ResultKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.peltatix.app.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class FullScreenIntentRequest implements Function0 {
    /**
     * Variants 0 and 1 behave the same; any other value also opens settings.
     */
    public final int variant;
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                int stable = MainActivity.$stable;
                this.activity.setFullScreenIntentRequired(false);
                return unit;
            }
            case 1: {
                int stable = MainActivity.$stable;
                this.activity.setFullScreenIntentRequired(false);
                return unit;
            }
            default: {
                int stable = MainActivity.$stable;
                MainActivity mainActivity = this.activity;
                mainActivity.setFullScreenIntentRequired(false);
                // The settings action exists only from API 34. On older versions only the flag is
                // cleared.
                if (Build.VERSION.SDK_INT >= 34) {
                    Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                    // The package: URI points the settings screen at this app's own entry.
                    intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    try {
                        mainActivity.startActivity(intent);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }
                return unit;
            }
        }
    }

    public FullScreenIntentRequest(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }
}
