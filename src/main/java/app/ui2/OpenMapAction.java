/*
 * Opens a map at a point by starting an ACTION_VIEW intent with a geo URI built from the stored
 * coordinates.
 */
package app.ui2;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMapAction implements Function0 {

    public final double latitude;

    public final double longitude;

    public final Context context;

    public OpenMapAction(double latitude, double longitude, Context context) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        double latitude = this.latitude;
        double longitude = this.longitude;
        // The coordinates appear both as the position and as the query; for example, 55.75 and
        // 37.62 give geo:55.75,37.62?q=55.75,37.62, using Java's default double formatting.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
