/*
 * Static helpers that shorten repeated call sequences: string and StringBuilder assembly, Ktor
 * request builders given a URL, header or body type, Tink parameter type-URL checks, small map
 * wrappers, null checks that throw NullPointerException, and Composer group bookkeeping. No method
 * keeps state of its own, and the StringBuilder variants mutate the builder they receive.
 * NavRouteScreen calls updateAndCheck to close one remembered group and open the next in a single
 * call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.PrimitiveFactory;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.reflect.TypeInfo;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import java.lang.reflect.Type;

public abstract class NavHelpers {
    /**
     * Example: 0.0f has hash code 0, so (0.0f, 5, 31) gives (0 + 5) * 31 = 155. The int arithmetic
     * wraps silently on overflow.
     */
    public static int combineHash(float val, int hash, int prime) {
        return (Float.hashCode(val) + hash) * prime;
    }

    /**
     * Returns a fresh request builder whose URL is parsed from str by Ktor's url extension.
     * Everything else stays at the builder's defaults.
     */
    public static HttpRequestBuilder fromName(String str) {
        HttpRequestBuilder c = new HttpRequestBuilder();
        io.ktor.client.request.HttpRequestKt.url(c, str);
        return c;
    }

    public static String concatInt(int val, String prefix) {
        return new StringBuilder(prefix).append(val).toString();
    }

    /**
     * The return value is everything in sb after the append, not only the type URL.
     */
    public static String appendTypeUrl(ProtoParametersSerialization pps, StringBuilder sb) {
        sb.append(pps.getKeyTemplate().getTypeUrl());
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Mutates sb and returns its whole content. For example, an empty builder with 1.5f and ','
     * yields "1.5,".
     */
    public static String appendFloatChar(StringBuilder sb, float val, char delim) {
        sb.append(val);
        sb.append(delim);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int val, char delim) {
        sb.append(val);
        sb.append(delim);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * This method and appendAndClose both forward unchanged to appendTwoStrings.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return appendTwoStrings(sb, a, b);
    }

    public static String appendAndClose(StringBuilder sb, String a, String b) {
        return appendTwoStrings(sb, a, b);
    }

    /**
     * The order is a, val, b, so (3, "x", "y") gives "x3y".
     */
    public static StringBuilder buildWithInt(int val, String a, String b) {
        return new StringBuilder(a).append(val).append(b);
    }

    /**
     * The number goes last, so ("a", "b", "c", 7L) gives "abc7".
     */
    public static StringBuilder buildLongSuffix(long val, String prefix, String mid, String suffix) {
        return new StringBuilder(prefix).append(mid).append(suffix).append(val);
    }

    /**
     * obj is only handed to ResultKt.throwOnFailure; the builder returned is always new and empty.
     */
    public static StringBuilder newCheckedBuilder(Object obj) {
        // Rethrows the exception held by obj when obj is a failed kotlin Result, so the builder is
        // only created on success.
        ResultKt.throwOnFailure(obj);
        return new StringBuilder();
    }

    public static StringBuilder buildWithLong(String prefix, String suffix, long val) {
        return new StringBuilder(prefix).append(val).append(suffix);
    }

    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder builderOf(String a, String b, String c) {
        return concatThree(a, b, c);
    }

    /**
     * Returns a mutable HashMap holding one entry, not an immutable singleton.
     */
    public static java.util.HashMap singletonMap(Class cls, PrimitiveFactory obj) {
        java.util.HashMap hm = new java.util.HashMap();
        hm.put(cls, obj);
        return hm;
    }

    public static java.util.Map unmodifiableCopy(java.util.HashMap hm) {
        // The map is copied before it is wrapped, so later changes to hm do not show through the
        // returned read-only view.
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(hm));
    }

    /**
     * Throws a NullPointerException with no message when marker is 0. Any other value passes.
     */
    public static void checkNotNull(int marker) {
        if (marker == 0) {
            NullPointerException ex = new NullPointerException();
            throw ex;
        }
    }

    public static void recordGroup(int key, Composer c, int val, Function2 obj) {
        // The int key is boxed and stored as the remembered value, and then apply runs obj with
        // val.
        c.updateRememberedValue(key);
        c.apply(val, obj);
    }

    /**
     * applyCompoundKeyHash, applyCompositeKeyHash, updateCompositeKeyHash and updateKeyHash all
     * forward unchanged to recordGroup.
     */
    public static void applyCompoundKeyHash(int key, Composer c, int val, Function2 obj) {
        recordGroup(key, c, val, obj);
    }

    public static void applyCompositeKeyHash(int key, Composer c, int val, Function2 obj) {
        recordGroup(key, c, val, obj);
    }

    public static void updateCompositeKeyHash(int key, Composer c, int val, Function2 obj) {
        recordGroup(key, c, val, obj);
    }

    public static void updateKeyHash(int key, Composer c, int val, Function2 obj) {
        recordGroup(key, c, val, obj);
    }

    /**
     * Throws only when marker is 0. The message names the first frame after the run of this
     * class's frames, followed by the parameter name.
     */
    public static void checkParameterNotNull(int marker, String name) {
        if (marker == 0) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            String className = NavHelpers.class.getName();
            // Skip the frames up to and including this class to find the caller.
            int i = 0;
            // The first loop passes runtime frames such as getStackTrace. The second passes every
            // consecutive frame of this class, so a call routed through another helper here still
            // reports the outside caller.
            while (!stack[i].getClassName().equals(className)) {
                i++;
            }
            while (stack[i].getClassName().equals(className)) {
                i++;
            }
            StackTraceElement el = stack[i];
            String msg = "Parameter specified as non-null is null: method " + el.getClassName() + "." + el.getMethodName() + ", parameter " + name;
            NullPointerException ex = new NullPointerException(msg);
            throw ex;
        }
    }

    public static void putConcatenated(String a, String b, HttpRequestBuilder map, String key) {
        // The value is a followed by b. Ktor's header helper adds it under key on the request
        // builder.
        String concat = new StringBuilder(a).append((Object) b).toString();
        io.ktor.client.request.UtilsKt.header(map, key, concat);
    }

    public static void appendParts(StringBuilder sb, String a, String b, long val) {
        sb.append(a);
        sb.append(b);
        sb.append(val);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void addTypedConverter(KClass classRef, Type type, KType converter, HttpRequestBuilder c) {
        // Replaces the request's body type with a TypeInfo built from the Kotlin class, the Java
        // type and the Kotlin type.
        c.setBodyType(new TypeInfo(classRef, type, converter));
    }

    public static boolean updateAndCheck(Composer c, boolean val, int key, NavController nc) {
        // When val is true the open node is ended, otherwise the open replace group is ended. A
        // new replace group keyed by key then starts, and the result reports whether nc differs
        // from the instance recorded at this slot.
        if (val) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        c.startReplaceGroup(key);
        return c.changedInstance(nc);
    }

    public static boolean hasTypeUrl(ProtoParametersSerialization pps, String other) {
        // Exact, case-sensitive comparison against the key template's type URL.
        return pps.getKeyTemplate().getTypeUrl().equals(other);
    }

    public static String concatCopy(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }
}
