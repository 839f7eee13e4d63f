/*
 * Performs one of three two-factor setup actions, chosen by mode, and reports the outcome by
 * writing a status string, or null for no message, into a Compose MutableState. Modes 0 and 1 read
 * the setup data from a SetupState2, while every other mode reads recovery codes from a
 * RecoveryCodes, so the state passed in must have the type its mode expects.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import app.model.RecoveryCodes;
import app.model.SetupState2;
import app.model.DiskBitmapLoader;
import app.model.TwoFactorSetupData;
import app.device.ClipboardHelper;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CopySecretAction implements Function0 {
    /**
     * 0 copies the secret, 1 opens an authenticator, and any other value copies the recovery
     * codes.
     */
    public final int mode;
    public final DiskBitmapLoader state;
    public final Context context;
    public final MutableState output;

    public CopySecretAction(Context context, DiskBitmapLoader setupStateBase, MutableState mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.state = setupStateBase;
        this.output = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TwoFactorSetupData data = ((SetupState2)this.state).data;
                MutableState mutableState = this.output;
                String str = "Секрет скопирован. Буфер обмена будет очищен через 30 секунд.";
                // The helper's boolean result alone picks the success or failure text; the
                // clipboard write happens inside it.
                if (!ClipboardHelper.copyToClipboard(this.context, data.secret)) {
                    str = "Не удалось скопировать секрет.";
                }
                mutableState.setValue(str);
                return Unit.INSTANCE;
            case 1: {
                // Open the otpauth URI, falling back to the Play Store app and then the Play Store website
                TwoFactorSetupData setupData = ((SetupState2)this.state).data;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(setupData.otpauthUri));
                Context context = this.context;
                Unit unit = Unit.INSTANCE;
                String message;
                // Each attempt first checks that some activity can handle the intent, then runs
                // startActivity with any throwable caught into a Result.Failure, so a failure
                // moves on to the next fallback instead of crashing; the first success clears the
                // message and returns.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    Object result;
                    try {
                        context.startActivity(intent);
                        result = unit;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    if (!(result instanceof Result.Failure)) {
                        message = null;
                        this.output.setValue(message);
                        return unit;
                    }
                }
                // The second attempt uses a market: URI pinned by setPackage to the store app
                // package, so no other handler can take it.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.apps.authenticator2")).setPackage("com.android.vending");
                // setPackage returns the same Intent, and this check only asserts that the
                // platform call did not return null.
                Intrinsics.checkNotNullExpressionValue(intent2, "setPackage(...)");
                if (intent2.resolveActivity(context.getPackageManager()) != null) {
                    Object result;
                    try {
                        context.startActivity(intent2);
                        result = unit;
                    } catch (Throwable th2) {
                        result = ResultKt.createFailure(th2);
                    }
                    if (!(result instanceof Result.Failure)) {
                        message = null;
                        this.output.setValue(message);
                        return unit;
                    }
                }
                // The last attempt leaves the package open, so any app that handles https links
                // can show the store page.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"));
                if (intent3.resolveActivity(context.getPackageManager()) != null) {
                    Object result;
                    try {
                        context.startActivity(intent3);
                        result = unit;
                    } catch (Throwable th3) {
                        result = ResultKt.createFailure(th3);
                    }
                    if (!(result instanceof Result.Failure)) {
                        message = null;
                    } else {
                        message = "Не удалось открыть приложение-аутентификатор или магазин приложений.";
                    }
                } else {
                    // The error text is set only when all three attempts have failed or found no
                    // handler.
                    message = "Не удалось открыть приложение-аутентификатор или магазин приложений.";
                }
                this.output.setValue(message);
                return unit;
            }
            default:
                // Joins the codes one per line with no prefix or suffix; limit -1 means no
                // truncation, so the "..." marker is never added. For codes ["a1", "b2"] the
                // copied text is "a1\nb2".
                String joinedCodes = CollectionsKt.joinToString(((RecoveryCodes)this.state).codes, "\n", "", "", -1, "...", null);
                MutableState mutableState2 = this.output;
                String str2 = "Резервные коды скопированы. Буфер обмена будет очищен через 30 секунд.";
                if (!ClipboardHelper.copyToClipboard(this.context, joinedCodes)) {
                    str2 = "Не удалось скопировать резервные коды.";
                }
                mutableState2.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
