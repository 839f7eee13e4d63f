/*
 * Flow wrapper whose collect sends every upstream value through a new RecordGroupFilter. The
 * filter is built from the downstream collector, the filterId and a mode. Each collect call builds
 * its own filter, so separate collections never share one.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Пропускает upstream через {@link RecordGroupFilter}; kind задаёт режим фильтра. */
public final class TimeoutFlow implements Flow {

    public final int kind;
    public final Long filterId;
    public final Flow upstream;

    public TimeoutFlow(Flow upstream, Long filterId, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.filterId = filterId;
    }

    @Nullable
    @Override
    public final Object collect(@NonNull FlowCollector collector, @NonNull Continuation continuation) {
        // kind 0 gives filter mode 0 and every other kind gives mode 1, so kind 5 behaves like
        // kind 1.
        if(this.kind == 0) {
            RecordGroupFilter filter = new RecordGroupFilter(collector, this.filterId, 0);
            @Nullable
            Object collected = upstream.collect(filter, continuation);
            // COROUTINE_SUSPENDED is passed back unchanged so that the caller suspends too; any
            // other completion value is replaced by Unit.
            return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
        } else {
            RecordGroupFilter filter = new RecordGroupFilter(collector, this.filterId, 1);
            @Nullable
            Object collected = upstream.collect(filter, continuation);
            return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
        }
    }
}
