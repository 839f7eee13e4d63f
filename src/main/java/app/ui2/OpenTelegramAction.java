/*
 * Click handler that opens a Telegram start link carrying a linking code and then reports
 * completion. Both openMode branches do exactly the same thing, so the mode value does not change
 * the outcome.
 */
package app.ui2;

import app.remote.TelegramLinkCodeResponse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenTelegramAction implements Function0 {
    public final Context $context;
    public final TelegramLinkCodeResponse $link;
    public final Function0 $onFinished;
    public final int openMode;

    public OpenTelegramAction(int i, TelegramLinkCodeResponse telegramLinkCodeResponse, Context context, Function0 aVar) {
        this.openMode = i;
        this.$link = telegramLinkCodeResponse;
        this.$onFinished = aVar;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.openMode) {
            case 0: {
                Context context = this.$context;
                Uri uriParse = Uri.parse("https://t.me/" + this.$link.botUsername + "?start=" + this.$link.code);
                Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                // Any Throwable from startActivity, such as no app being able to handle the link,
                // is caught and wrapped in a failure result that is discarded. The caller never
                // sees the error, and onFinished still runs.
                try {
                    context.startActivity(intent);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                // Runs whether or not the link opened.
                this.$onFinished.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Context context2 = this.$context;
                Uri uriParse2 = Uri.parse("https://t.me/" + this.$link.botUsername + "?start=" + this.$link.code);
                Intent intent2 = new Intent("android.intent.action.VIEW", uriParse2);
                try {
                    context2.startActivity(intent2);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                this.$onFinished.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
