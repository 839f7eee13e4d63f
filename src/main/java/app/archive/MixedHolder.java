/*
 * Holds three untyped slots and a kind tag. Each constructor fixes the kind and what the slots
 * hold, so each method works only on the kind it expects. Kind 9 keeps timed cues and answers time
 * queries through a(), b(), c() and d(). Kind 5 sends a logging event in logEvent, kind 4 removes
 * a listener in removeRequest, kind 8 wraps a regex match for getGroupValues and getRange, and
 * kind 1 formats an intent's uri, action and type in toString. Kinds 2, 3, 6 and 10 only build and
 * store values for other code to read.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.view.View;

import app.secure.PooledStatementPool;
import app.secure.RoomStatementFactory;

import com.peltatix.app.KasperApplication;
import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;

public final class MixedHolder implements U.i_2, n2.d_2 {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Only kind 10 fills the slots here; any other kind leaves all three null.
     */
    public MixedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new LinkedHashSet<>();
                this.secondary = new LinkedHashMap<>();
                this.tertiary = s6.a_2.a;
                break;
        }
    }

    /**
     * Copies the cells into an array two entries longer and appends a fresh E1.W_2 and a w1.r_2
     * with fixed settings, keeping both in secondary and tertiary as well. With 3 cells the array
     * has 5 entries, and the two new values sit at indices 3 and 4.
     */
    public MixedHolder(w1.l_2[] cells) {
        int length = cells.length;
        this.kind = 2;
        E1.W_2 noneStructure = new E1.W_2();
        w1.r_2 style = new w1.r_2();
        style.c = 1.0f;
        style.d = 1.0f;
        w1.i_2 edge = w1.i_2.e;
        style.e = edge;
        style.f = edge;
        style.g = edge;
        style.h = edge;
        style.k = w1.l_2.a;
        style.l = w1.l_2.a;
        style.b = -1;
        w1.l_2[] cellArr = new w1.l_2[length + 2];
        this.primary = cellArr;
        System.arraycopy(cells, 0, cellArr, 0, length);
        this.secondary = noneStructure;
        this.tertiary = style;
        cellArr[length] = noneStructure;
        cellArr[length + 1] = style;
    }

    public MixedHolder(KasperApplication application) {
        this.kind = 6;
        Context applicationContext = application.getApplicationContext();
        // Mode 0 opens the preferences file privately. The flag defaults to false when absent, and
        // the wrapped value goes into both secondary and tertiary, so the two slots start as the
        // same object.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("kasper_settings", 0);
        this.primary = sharedPreferences;
        Object hideStoriesRow = y6.O_2.b(sharedPreferences.getBoolean("hide_stories_row", false));
        this.tertiary = hideStoriesRow;
        this.secondary = hideStoriesRow;
    }

    public MixedHolder(U.k_2 listenerRegistry, String key, j6.a_2 listener) {
        this.kind = 4;
        this.primary = listenerRegistry;
        this.secondary = key;
        this.tertiary = listener;
    }

    public MixedHolder(Intent intent) {
        this.kind = 1;
        Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.primary = data;
        this.secondary = action;
        this.tertiary = type;
    }

    public MixedHolder(f3.i_2 event, c3.c_2 config, I.q_2 callableLikeOperation, f3.p_2 sink) {
        this.kind = 5;
        this.primary = event;
        this.secondary = config;
        this.tertiary = sink;
    }

    public MixedHolder(Matcher matcher, String input) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(input, "input");
        this.primary = matcher;
        this.secondary = input;
    }

    public MixedHolder(View view) {
        this.kind = 3;
        this.primary = view;
        this.secondary = A3.a_2.I(W5.h_2.NONE, new A.x_2(this, 21));
        g.a_2 holderBuilder = new g.a_2();
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 and above the view is wrapped in h1.i_2, which also gets the view assigned
        // directly; older versions use X2.l_2 instead.
        if (sdkInt >= 30) {
            h1.i_2 viewWrapper = new h1.i_2(view);
            viewWrapper.j = view;
            holderBuilder.i = viewWrapper;
        } else {
            holderBuilder.i = new X2.l_2(view);
        }
        this.tertiary = holderBuilder;
    }

    public MixedHolder(ArrayList timedCues) {
        this.kind = 9;
        this.primary = Collections.unmodifiableList(new ArrayList(timedCues));
        // Entries 2i and 2i+1 hold the two times of cue i, and c() treats them as an inclusive
        // start and an exclusive end. A cue at index 1 with times 2000 and 5000 fills slots 2 and
        // 3 and is active from 2000 up to 4999.
        this.secondary = new long[timedCues.size() * 2];
        for (int index = 0; index < timedCues.size(); index++) {
            w2.c_2 timedCue = (w2.c_2) timedCues.get(index);
            long[] cueTimes = (long[]) this.secondary;
            int timeIndex = index * 2;
            cueTimes[timeIndex] = timedCue.b;
            cueTimes[timeIndex + 1] = timedCue.c;
        }
        long[] cueTimes = (long[]) this.secondary;
        // tertiary holds a separate sorted copy of all 2n times, duplicates kept, so secondary
        // keeps cue order while a(), b() and d() use the sorted copy.
        long[] sortedTimes = Arrays.copyOf(cueTimes, cueTimes.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public final List getGroupValues() {
        // The group-values object is created on the first call and cached in tertiary, which the
        // Matcher constructor leaves null.
        if (this.tertiary == null) {
            this.tertiary = new X5.C_2(this);
        }
        X5.C_2 groupValues = (X5.C_2) this.tertiary;
        Intrinsics.checkNotNull(groupValues);
        return groupValues;
    }

    public final p6.g_2 getRange() {
        return a.a_2.o0(((Matcher) this.primary).start(), ((Matcher) this.primary).end());
    }

    @Override
    public final int a(long timeUs) {
        long[] sortedTimes = (long[]) this.tertiary;
        int index = y1.E_2.a(sortedTimes, timeUs, false);
        if (index < sortedTimes.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List c(long timeUs) {
        ArrayList cues = new ArrayList();
        ArrayList unsetLineCues = new ArrayList();
        for (int index = 0; index < ((List) this.primary).size(); index++) {
            long[] cueTimes = (long[]) this.secondary;
            int timeIndex = index * 2;
            // A time equal to the end value is excluded, so two back-to-back cues never both match
            // at their shared boundary.
            if (cueTimes[timeIndex] <= timeUs && timeUs < cueTimes[timeIndex + 1]) {
                List list = (List) this.primary;
                w2.c_2 timedCue = (w2.c_2) list.get(index);
                x1.b_2 cue = timedCue.a;
                // Cues whose field e equals -Float.MAX_VALUE are held back and given positions
                // below. All other cues go straight into the result in list order.
                if (cue.e == -3.4028235E38f) {
                    unsetLineCues.add(timedCue);
                } else {
                    cues.add(cue);
                }
            }
        }
        // After sorting with E1.h_2(17), each held-back cue is rebuilt with -position - 1 in that
        // slot and 1 as the next argument, so three such cues get -1, -2 and -3. They come after
        // the other cues in the result.
        Collections.sort(unsetLineCues, new E1.h_2(17));
        for (int position = 0; position < unsetLineCues.size(); position++) {
            x1.b_2 source = ((w2.c_2) unsetLineCues.get(position)).a;
            int negatedPosition = -position;
            float bitmapHeight = source.q;
            int bitmapWidth = source.r;
            CharSequence charSequence = source.a;
            Layout.Alignment alignment = source.b;
            Layout.Alignment multiRowAlignment = source.c;
            Bitmap bitmap = source.d;
            int lineType = source.g;
            float cuePosition = source.h;
            int positionAnchor = source.i;
            int textSizeType = source.n;
            float textSize = source.o;
            float size = source.j;
            float bitmapSize = source.k;
            boolean windowColorSet = source.l;
            int windowColor = source.m;
            int textAnchor = source.p;
            cues.add(new x1.b_2(charSequence, alignment, multiRowAlignment, bitmap, negatedPosition - 1, 1, lineType, cuePosition, positionAnchor, textSizeType, textSize, size, bitmapSize, windowColorSet, windowColor, textAnchor, bitmapHeight, bitmapWidth));
        }
        return cues;
    }

    @Override
    public final int d() {
        // Counts every start and end time, so n cues give 2n.
        return ((long[]) this.tertiary).length;
    }

    @Override
    public final long b(int index) {
        boolean inRange = true;
        // Both bounds go through q6.o_2.x before the read: index must satisfy 0 <= index < d().
        q6.o_2.x(index >= 0);
        long[] sortedTimes = (long[]) this.tertiary;
        if (index >= sortedTimes.length) {
            inRange = false;
        }
        q6.o_2.x(inRange);
        return ((long[]) this.tertiary)[index];
    }

    public final void logEvent(c3.a_2 payload) {
        // Needs the kind 5 constructor. It copies event.a and event.b into a new event with
        // DEFAULT priority, wraps the payload bytes with config under a fixed log-source name, and
        // submits both to the dispatcher's executor.
        I.q_2 callback = new I.q_2();
        f3.i_2 event = (f3.i_2) this.primary;
        c3.c_2 config = (c3.c_2) this.secondary;
        f3.p_2 sink = (f3.p_2) this.tertiary;
        c3.d_2 priority = c3.d_2.DEFAULT;
        X2.m_2 builder = f3.i_2.a();
        builder.p(event.a);
        builder.d = priority;
        builder.c = event.b;
        f3.i_2 build = builder.c();
        ComponentHolder2 eventBuilder = new ComponentHolder2();
        eventBuilder.senary = new HashMap();
        eventBuilder.quaternary = sink.a.j();
        eventBuilder.quinary = sink.b.j();
        eventBuilder.primary = "FCM_CLIENT_EVENT_LOGGING";
        eventBuilder.tertiary = new f3.l_2(config, payload.a.toByteArray());
        eventBuilder.secondary = null;
        f3.h_2 envelope = eventBuilder.buildEvent();
        k3.a_2 taskDispatcher = (k3.a_2) sink.c;
        taskDispatcher.getClass();
        P2.j_2 dispatchTask = new P2.j_2(taskDispatcher, build, callback, envelope, 1);
        taskDispatcher.b.execute(dispatchTask);
    }

    public final void removeRequest() {
        // The key's list is removed first and put back only while it still has listeners, so an
        // emptied list drops out of the map. List.remove deletes just the first matching listener,
        // and a missing key changes nothing.
        U.k_2 listenerRegistry = (U.k_2) this.primary;
        List list = (List) listenerRegistry.c.remove((String) this.secondary);
        if (list != null) {
            list.remove(this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            listenerRegistry.c.put((String) this.secondary, list);
        }
    }

    @Override
    public final String toString() {
        // Only kind 1 gets the request format, and null parts are left out. For example, a uri
        // with no action and type "image/png" prints "NavDeepLinkRequest{ uri=<uri>
        // mimetype=image/png }".
        if (this.kind != 1) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
        if (((Uri) this.primary) != null) {
            builder.append(" uri=");
            builder.append(String.valueOf((Uri) this.primary));
        }
        if (((String) this.secondary) != null) {
            builder.append(" action=");
            builder.append((String) this.secondary);
        }
        if (((String) this.tertiary) != null) {
            builder.append(" mimetype=");
            builder.append((String) this.tertiary);
        }
        builder.append(" }");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
