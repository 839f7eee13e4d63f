/*
 * Runs one of two jobs, chosen by which constructor built it and recorded in kind. In kind 0 it
 * receives a permission-request result map. If any entry is granted, it clears statusText, sets
 * enabledFlag to false and loadingFlag to true, and launches a LocationFetchJob in the given scope
 * that receives the same three states. Otherwise it writes a location-access message into
 * statusText. In kind 1 it fills a LazyColumn with one fixed header item, then one row for each
 * entry of the list held in enabledFlag.
 */
package app.ui2;

import kotlin.jvm.functions.Function4;
import app.ui.ItemKeyLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import app.chat.ChatViewModel2;
import app.chat.DashboardViewModel;
import app.ui.settings.LazyItemGetter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The fields are typed Object because their meaning depends on kind. source is the coroutine scope
 * in kind 0 and the dashboard view model in kind 1. holder is the Context or the Map. owner is the
 * chat view model or a fourth MutableState.
 */
public final class CallHistoryAction implements Function1 {
    public final int kind;
    public final Object source;
    public final Object holder;
    public final Object owner;
    public final MutableState statusText;
    public final MutableState enabledFlag;
    public final MutableState loadingFlag;

    public CallHistoryAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, ChatViewModel2 chatViewModel2) {
        this.source = coroutineScope;
        this.statusText = mutableState;
        this.enabledFlag = mutableState2;
        this.loadingFlag = mutableState3;
        this.holder = context;
        this.owner = chatViewModel2;
        this.kind = 0;
    }

    /**
     * In this constructor enabledFlag must hold a List, because invoke casts its value to one.
     * owner must be a MutableState, because it is cast and handed to each row.
     */
    public CallHistoryAction(MutableState mutableState, MutableState mutableState2, Map map, DashboardViewModel dashboardViewModel, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.statusText = mutableState;
        this.enabledFlag = mutableState2;
        this.holder = map;
        this.source = dashboardViewModel;
        this.loadingFlag = mutableState3;
        this.owner = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "granted");
                Iterable values = map.values();
                MutableState mutableState = this.statusText;
                // continues as soon as any of the requested permissions was granted
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();
                    // Example: values [false, true]. The loop reads false and continues, then
                    // reads true, leaves the loop and falls through to the launch. With [false,
                    // false] the iterator runs out and the message is set instead.
                    do {
                        if (!iterator.hasNext()) {
                            mutableState.setValue("Нужен доступ к местоположению, чтобы отправить геолокацию");
                            return Unit.INSTANCE;
                        }
                    } while (!(Boolean) iterator.next());
                    ChatViewModel2 viewModel = (ChatViewModel2) this.owner;
                    // The three states are written before the launch, so the cleared message, the
                    // disabled flag and the loading flag are all in place by the time the job
                    // starts.
                    mutableState.setValue(null);
                    Boolean bool2 = Boolean.FALSE;
                    MutableState mutableState2 = this.enabledFlag;
                    mutableState2.setValue(bool2);
                    Boolean bool3 = Boolean.TRUE;
                    MutableState mutableState3 = this.loadingFlag;
                    mutableState3.setValue(bool3);
                    Context ctx = (Context) this.holder;
                    LocationFetchJob sendLocation = new LocationFetchJob(ctx, viewModel, mutableState3, mutableState, mutableState2);
                    // EmptyCoroutineContext adds nothing, so the job runs in the scope's own
                    // context. CoroutineStart.DEFAULT schedules it immediately. The callback
                    // returns Unit without waiting for the job to finish.
                    BuildersKt.launch((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) sendLocation);
                    return Unit.INSTANCE;
                }
                // Reached when the granted map has no entries, so an empty result is treated the
                // same as a refusal.
                mutableState.setValue("Нужен доступ к местоположению, чтобы отправить геолокацию");
                return Unit.INSTANCE;
            }
            default: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.source;
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The header item has a constant key, so it keeps its identity in the list while
                // the rows below it change.
                LazyColumn.item("call_history_clear", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1574693256, true, new ChatSlotRenderer(this.statusText, 4)));
                // The list state is read inside the LazyColumn builder, so a new list value reruns
                // this builder. The value must be a non-null List, because size() is called on it
                // directly.
                List list = (List) this.enabledFlag.getValue();
                app.ice.MappingFunction key = new app.ice.MappingFunction(10);
                int size = list.size();
                ItemKeyLambda statusDao = new ItemKeyLambda(5, key, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(11, list);
                MutableState mutableState = this.loadingFlag;
                MutableState mutableState2 = (MutableState) this.owner;
                Map map = (Map) this.holder;
                // The item count, the key lambda and the content-type getter all read the same
                // list captured here. This keeps each index aligned with the row that
                // ListItemContent renders for it.
                LazyColumn.items(size, statusDao, lazyItemGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(list, map, dashboardViewModel, mutableState, mutableState2, 2)));
                return Unit.INSTANCE;
            }
        }
    }
}
