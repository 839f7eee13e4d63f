/*
 * Lookup from Lifecycle.Event ordinal to case numbers: ON_START gives 1, ON_STOP gives 2, every
 * other event gives 0.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    // Case numbers used when switching over lifecycle events.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
