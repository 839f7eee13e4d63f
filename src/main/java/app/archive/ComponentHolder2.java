/*
 * Acts as a tagged record: the constructor fixes kind (1 to 6), and kind decides how the six
 * Object slots are cast and which methods apply. Kind 3 holds an HTTP request that toString prints
 * and toBuilder copies into a ChannelSelector. Kind 5 holds the app context and the
 * kasper_settings preferences that the ringtone methods use. Kind 4 starts empty and is filled
 * through the public slots until buildEvent checks and assembles them. Kind 1 keeps a list of
 * J1.C_2 ids and a per-id map that updateDiff rebuilds through appendEntry. The methods cast slots
 * without checking kind, so calling one on the wrong kind can throw ClassCastException or
 * NullPointerException.
 */
package app.archive;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Menu;
import android.view.Surface;

import app.storage.EntityAdapter;
import app.ui.NavHelpers;
import com.peltatix.app.KasperApplication;
import com.peltatix.app.data.local.AppDatabase_Impl;

import holder.MenuIds;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Shared holder whose object slots mean different things depending on {@code kind}.
 */
public final class ComponentHolder2 {
    /**
     * Set once by each constructor and read only by toString; the other methods rely on the caller
     * to have built the right kind.
     */
    public final int kind;
    /**
     * The slots are public and untyped, and their meaning per kind is set by each constructor; the
     * no-argument kind 4 leaves all six null until they are assigned.
     */
    public Object senary;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    public ComponentHolder2() {
        // Kind 4 slots, as buildEvent reads them: primary String, secondary Integer, tertiary
        // f3.l_2, quaternary and quinary Long, and senary the metadata HashMap.
        this.kind = 4;
    }

    public ComponentHolder2(H1.p_2 mediaCodecAdapter, MediaFormat mediaFormat, v1.o_2 format, Surface surface, MediaCrypto crypto, ComponentHolder componentHolder) {
        // Kind 2 only stores the six arguments in parameter order, with the ComponentHolder in
        // senary; no method here reads them.
        this.kind = 2;
        this.primary = mediaCodecAdapter;
        this.secondary = mediaFormat;
        this.tertiary = format;
        this.quaternary = surface;
        this.quinary = crypto;
        this.senary = componentHolder;
    }

    public ComponentHolder2(HttpUrl url, String method, Headers headers, U6.d_2 body, Map tags) {
        // Only url and method are null-checked, but toString and toBuilder later dereference
        // headers and tags, so those must be non-null too; body may be null.
        this.kind = 3;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.primary = url;
        this.secondary = method;
        this.tertiary = headers;
        this.quaternary = body;
        this.quinary = tags;
    }

    public ComponentHolder2(KasperApplication application) {
        this.kind = 5;
        // The application context is stored rather than the application. secondary must be set
        // before the readRingtoneUri calls below, because they read it.
        this.primary = application.getApplicationContext();
        Context context = (Context) this.primary;
        this.secondary = context.getSharedPreferences("kasper_settings", 0);
        // tertiary and quinary hold what y6.O_2.b builds from the stored message and call ringtone
        // URIs, and quaternary and senary wrap each one in a y6.J_2. A missing or unparsable key
        // passes null and the value silent passes Uri.EMPTY.
        y6.c0_2 messageFlow = y6.O_2.b(readRingtoneUri("message_ringtone_uri"));
        this.tertiary = messageFlow;
        this.quaternary = new y6.J_2(messageFlow);
        y6.c0_2 callFlow = y6.O_2.b(readRingtoneUri("call_ringtone_uri"));
        this.quinary = callFlow;
        this.senary = new y6.J_2(callFlow);
    }

    public ComponentHolder2(v1.L_2 mediaPeriodHolder) {
        // Kind 1 starts with M3.Z_2.m as the list in secondary and M3.e0_2.o as the per-id map in
        // tertiary; the J1.C_2 ids in quaternary, quinary and senary stay null until they are set.
        this.kind = 1;
        this.primary = mediaPeriodHolder;
        M3.E_2 sharedEmpty = M3.G.j;
        this.secondary = M3.Z_2.m;
        this.tertiary = M3.e0_2.o;
    }

    public ComponentHolder2(X5.m_2 producer) {
        // Kind 6 keeps only the producer and d0.d_2.e; the other four slots are set to null
        // explicitly.
        this.kind = 6;
        d0.d_2 emptyContext = d0.d_2.e;
        this.primary = producer;
        this.secondary = emptyContext;
        this.tertiary = null;
        this.quaternary = null;
        this.quinary = null;
        this.senary = null;
    }

    /**
     * Uses MenuIds.code(aid) as the item id, the order and the title selector at once, so the code
     * must be 0 to 3: 0 copy, 1 paste, 2 cut, 3 select all; any other value throws A6.D_2. For
     * example, code 2 adds item 2 at order 2 titled cut. The 1 passed to setShowAsAction is
     * MenuItem.SHOW_AS_ACTION_IF_ROOM.
     */
    public static void addActionItem(int aid, Menu menu) {
        int itemId = MenuIds.code(aid);
        int option = MenuIds.code(aid);
        int titleRes;
        if (option != 0) {
            if (option != 1) {
                if (option != 2) {
                    if (option != 3) {
                        throw new A6.D_2();
                    }
                    titleRes = android.R.string.selectAll;
                } else {
                    titleRes = android.R.string.cut;
                }
            } else {
                titleRes = android.R.string.paste;
            }
        } else {
            titleRes = android.R.string.copy;
        }
        menu.add(0, itemId, MenuIds.code(aid), titleRes).setShowAsAction(1);
    }

    /**
     * Makes the menu track the callback: a non-null callback adds the item if it is missing, and a
     * null callback removes it if present. In every other case the menu is left as is, so repeated
     * calls change nothing.
     */
    public static void updateMenuItem(Menu menu, int action, j6.a_2 callback) {
        if (!(callback == null || menu.findItem(MenuIds.code(action)) != null)) {
            addActionItem(action, menu);
        } else if (callback == null && menu.findItem(MenuIds.code(action)) != null) {
            menu.removeItem(MenuIds.code(action));
        }
    }

    /**
     * The uid must equal eventTime.a first. Then, when playingAd is true, eventTime.b must equal
     * windowIndex and eventTime.c must equal currentAdGroupIndex. When playingAd is false,
     * eventTime.b must be -1 and eventTime.e must equal the last argument.
     */
    public static boolean matchesPosition(J1.C_2 eventTime, Object currentUid, boolean playingAd, int windowIndex, int currentAdGroupIndex, int currentAdIndex) {
        if (!eventTime.a.equals(currentUid)) {
            return false;
        }
        return playingAd && eventTime.b == windowIndex && eventTime.c == currentAdGroupIndex
                || !playingAd && eventTime.b == -1 && eventTime.e == currentAdIndex;
    }

    /**
     * Puts one id into the builder. A null id is skipped. When timeline.b on the id's uid is not
     * -1, the id is paired with the new timeline; otherwise it is paired with the value the
     * current tertiary map holds for it, or left out if the map has none.
     */
    public void appendEntry(E.k_2 hashMapBuilder, J1.C_2 mediaPeriodId, v1.N_2 timeline) {
        if (mediaPeriodId == null) {
            return;
        }
        if (timeline.b(mediaPeriodId.a) != -1) {
            hashMapBuilder.n(mediaPeriodId, timeline);
            return;
        }
        v1.N_2 existingTimeline = (v1.N_2) ((M3.e0_2) this.tertiary).get(mediaPeriodId);
        if (existingTimeline != null) {
            hashMapBuilder.n(mediaPeriodId, existingTimeline);
        }
    }

    public void putMetadata(String key, String value) {
        // Needs senary set to a HashMap first, as in kind 4; otherwise the error names the
        // property autoMetadata. A repeated key overwrites its earlier value.
        HashMap<String, String> map = (HashMap) this.senary;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(key, value);
    }

    @Override
    public final String toString() {
        // Only kind 3 prints request text, such as Request{method=GET, url=...,
        // headers=[Accept:text/plain], tags={...}}; every other kind falls back to
        // Object.toString.
        if (!(this.kind != 3)) {
            StringBuilder sb = new StringBuilder("Request{method=");
            sb.append((String) this.secondary);
            sb.append(", url=");
            sb.append((HttpUrl) this.primary);
            Headers requestHeaders = (Headers) this.tertiary;
            // The headers and tags parts are left out when empty, so a request with neither prints
            // just Request{method=..., url=...}.
            if (requestHeaders.size() != 0) {
                sb.append(", headers=[");
                Iterator iterator = requestHeaders.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int index2 = index + 1;
                    // Throws if the running counter has wrapped negative, which only more than
                    // Integer.MAX_VALUE headers could cause.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    Pair pair = (Pair) element;
                    String str = (String) pair.getFirst();
                    String str2 = (String) pair.getSecond();
                    // A comma goes before every header but the first, and each pair prints as
                    // name:value with no space.
                    if (index > 0) {
                        sb.append(", ");
                    }
                    sb.append(str).append(':').append(str2);
                    index = index2;
                }
                sb.append(']');
            }
            Map map = (Map) this.quinary;
            if (!map.isEmpty()) {
                sb.append(", tags=").append(map);
            }
            StringBuilder append = sb.append('}');
            String sb2 = append.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
            return sb2;
        }
        return super.toString();
    }

    public final f3.h_2 buildEvent() {
        // Collects the name of each missing required slot, each with a leading space; secondary,
        // the Integer, is not required. With primary and tertiary null, the message reads "Missing
        // required properties: transportName encodedPayload".
        String str2 = (String) this.primary == null ? " transportName" : "";
        if ((f3.l_2) this.tertiary == null) {
            str2 = str2.concat(" encodedPayload");
        }
        if ((Long) this.quaternary == null) {
            str2 = NavHelpers.concat(str2, " eventMillis");
        }
        if ((Long) this.quinary == null) {
            str2 = NavHelpers.concat(str2, " uptimeMillis");
        }
        if ((HashMap) this.senary == null) {
            str2 = NavHelpers.concat(str2, " autoMetadata");
        }
        if (!str2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str2));
        }
        // Reached only when all five required slots are set; the slots are passed in order from
        // primary to senary.
        return new f3.h_2((String) this.primary, (Integer) this.secondary, (f3.l_2) this.tertiary, (Long) this.quaternary, (Long) this.quinary, (HashMap) this.senary);
    }

    public final ChannelSelector toBuilder() {
        // Copies a kind 3 request into a new ChannelSelector. url, method and body are assigned as
        // they are. The tags map goes into the builder's headers field as a new mutable copy, or
        // as a new empty map. The headers become an OkHttp Headers.Builder, so edits to the
        // builder's headers don't touch this holder.
        ChannelSelector builder = new ChannelSelector(0);
        builder.headers = new LinkedHashMap();
        builder.channel = (HttpUrl) this.primary;
        builder.method = (String) this.secondary;
        builder.body = (U6.d_2) this.quaternary;
        Map baseMap = (Map) this.quinary;
        builder.headers = baseMap.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(baseMap);
        Headers.Builder headersBuilder = ((Headers) this.tertiary).newBuilder();
        builder.requestBuilder = headersBuilder;
        return builder;
    }

    /**
     * A null uri removes the key, Uri.EMPTY is stored as the string silent, and any other uri is
     * stored as its string form; readRingtoneUri maps each of these back. apply writes
     * asynchronously.
     */
    public void setRingtonePref(Uri uri, String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.secondary).edit();
        if (uri == null) {
            editor.remove(key);
        } else if (uri.equals(Uri.EMPTY)) {
            editor.putString(key, "silent");
        } else {
            editor.putString(key, uri.toString());
        }
        editor.apply();
    }

    /**
     * Returns null for a missing key or a value that Uri.parse throws on, Uri.EMPTY for silent,
     * and the parsed Uri otherwise. A thrown exception is handed to O2.w_2.l, and a Result.Failure
     * outcome becomes null instead of propagating.
     */
    public Uri readRingtoneUri(String key) {
        Object result;
        String string = ((SharedPreferences) this.secondary).getString(key, null);
        if (string == null) {
            return null;
        }
        if (string.equals("silent")) {
            return Uri.EMPTY;
        }
        try {
            result = Uri.parse(string);
        } catch (Throwable e) {
            result = O2.w_2.l(e);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (Uri) result;
    }

    /**
     * Rebuilds the tertiary map from scratch each time, so ids no longer listed drop out. With an
     * empty list in secondary, it adds quinary, then senary, then quaternary, each only if it
     * differs from those already added. Otherwise it adds every listed id, plus quaternary when
     * the list lacks it. For example, with an empty list and quinary equal to senary, at most two
     * entries are added.
     */
    public void updateDiff(v1.N_2 timeline) {
        E.k_2 hashMapBuilder = M3.e0_2.a();
        if (((M3.G) this.secondary).isEmpty()) {
            appendEntry(hashMapBuilder, (J1.C_2) this.quinary, timeline);
            if (!Objects.equals((J1.C_2) this.senary, (J1.C_2) this.quinary)) {
                appendEntry(hashMapBuilder, (J1.C_2) this.senary, timeline);
            }
            if (!Objects.equals((J1.C_2) this.quaternary, (J1.C_2) this.quinary)
                    && !Objects.equals((J1.C_2) this.quaternary, (J1.C_2) this.senary)) {
                appendEntry(hashMapBuilder, (J1.C_2) this.quaternary, timeline);
            }
        } else {
            for (int i = 0; i < ((M3.G) this.secondary).size(); i++) {
                appendEntry(hashMapBuilder, (J1.C_2) ((M3.G) this.secondary).get(i), timeline);
            }
            if (!((M3.G) this.secondary).contains((J1.C_2) this.quaternary)) {
                appendEntry(hashMapBuilder, (J1.C_2) this.quaternary, timeline);
            }
        }
        // The map is stored only after every appendEntry call, because appendEntry falls back to
        // the old tertiary map while the new one is being built.
        this.tertiary = hashMapBuilder.c(true);
    }

    /**
     * Picks the list entry that matches the player state read from playerApi. The uid is null on
     * an empty timeline. The index is -1 when playerApi.K() is true or the timeline is empty;
     * otherwise it comes from the window, playerApi.C() passed through y1.E_2.D, and
     * queuedPeriod.e. The first matching list entry wins. period is tried only when the list is
     * empty, so a non-empty list with no match returns null even if period would match.
     */
    public static J1.C_2 findMatchingItem(K6.e_2 player, M3.G mediaPeriodQueue, J1.C_2 period, v1.L_2 queuedPeriod) {
        C1.I_2 playerApi = (C1.I_2) player;
        v1.N_2 timeline = playerApi.E();
        int currentWindowIndex = playerApi.B();
        Object currentMediaPeriodUid = timeline.p() ? null : timeline.l(currentWindowIndex);
        int currentMediaPeriodIndex = (playerApi.K() || timeline.p()) ? -1 : timeline.f(currentWindowIndex, queuedPeriod, false)
                .b(y1.E_2.D(playerApi.C()) - queuedPeriod.e);
        for (int i = 0; i < mediaPeriodQueue.size(); i++) {
            J1.C_2 mediaPeriodId = (J1.C_2) mediaPeriodQueue.get(i);
            if (matchesPosition(mediaPeriodId, currentMediaPeriodUid, playerApi.K(), playerApi.y(), playerApi.z(), currentMediaPeriodIndex)) {
                return mediaPeriodId;
            }
        }
        if (!(mediaPeriodQueue.isEmpty() && period != null
                && matchesPosition(period, currentMediaPeriodUid, playerApi.K(), playerApi.y(), playerApi.z(), currentMediaPeriodIndex))) {
            return null;
        }
        return period;
    }
}
