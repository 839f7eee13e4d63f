package app.ui2;

import android.content.Context;
import app.chat.ChatViewModel2;
import app.chat.DashboardViewModel;
import app.ui.settings.LazyItemGetter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One class serves two callbacks, chosen by kind, and the field types depend on kind. For 0,
 * source is a coroutine scope, holder a Context and owner a ChatViewModel2. For 1, source is a
 * DashboardViewModel, holder a Map and owner a state. The casts in b() rely on this pairing.
 */
public final class CallHistoryAction implements j6.c_2 {
    public final int kind;
    public final Object source;
    public final Object holder;
    public final Object owner;
    public final L.b0_2 statusText;
    public final L.b0_2 enabledFlag;
    public final L.b0_2 loadingFlag;

    public CallHistoryAction(v6.z_2 coroutineScope, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, Context context, ChatViewModel2 chatViewModel2) {
        this.source = coroutineScope;
        this.statusText = mutableState;
        this.enabledFlag = mutableState2;
        this.loadingFlag = mutableState3;
        this.holder = context;
        this.owner = chatViewModel2;
        this.kind = 0;
    }

    public CallHistoryAction(L.b0_2 mutableState, L.b0_2 mutableState2, Map map, DashboardViewModel dashboardViewModel, L.b0_2 mutableState3, L.b0_2 mutableState4) {
        this.kind = 1;
        this.statusText = mutableState;
        this.enabledFlag = mutableState2;
        this.holder = map;
        this.source = dashboardViewModel;
        this.loadingFlag = mutableState3;
        this.owner = mutableState4;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) obj;
                k6.j_2.f(map, "granted");
                // An empty map skips the loop and sets the location message, the same as a result
                // where nothing was granted.
                Iterable values = map.values();
                L.b0_2 mutableState = this.statusText;
                // continues as soon as any of the requested permissions was granted
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            mutableState.setValue("Нужен доступ к местоположению, чтобы отправить геолокацию");
                            return W5.z_2.a;
                        }
                    } while (!(Boolean) iterator.next());
                    ChatViewModel2 viewModel = (ChatViewModel2) this.owner;
                    // All three states are set before the launch: the message cleared, the second
                    // state false, the third true. The coroutine starts with them already in place
                    // and gets the same states to change later.
                    mutableState.setValue(null);
                    Boolean bool2 = Boolean.FALSE;
                    L.b0_2 mutableState2 = this.enabledFlag;
                    mutableState2.setValue(bool2);
                    Boolean bool3 = Boolean.TRUE;
                    L.b0_2 mutableState3 = this.loadingFlag;
                    mutableState3.setValue(bool3);
                    Context ctx = (Context) this.holder;
                    SendLocationCoroutine sendLocation = new SendLocationCoroutine(ctx, viewModel, mutableState3, mutableState, mutableState2, null);
                    v6.A_2.w((v6.z_2) this.source, null, 0, sendLocation, 3);
                    return W5.z_2.a;
                }
                mutableState.setValue("Нужен доступ к местоположению, чтобы отправить геолокацию");
                return W5.z_2.a;
            }
            default: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.source;
                t.h_2 LazyColumn = (t.h_2) obj;
                k6.j_2.f(LazyColumn, "$this$LazyColumn");
                // One item keyed "call_history_clear" is added before the rows from the list.
                t.h_2.b0(LazyColumn, "call_history_clear", new T.a_2(1574693256, new ChatSlotRenderer(this.statusText, 4), true), 2);
                // In kind 1, enabledFlag holds the row List. Its size fixes the item count, and
                // the same list instance goes to the key, item and content lambdas so they all
                // index the same data.
                List list = (List) this.enabledFlag.getValue();
                app.ice.MappingFunction key = new app.ice.MappingFunction(10);
                int size = list.size();
                StatusDao statusDao = new StatusDao(5, key, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(11, list);
                L.b0_2 mutableState = this.loadingFlag;
                L.b0_2 mutableState2 = (L.b0_2) this.owner;
                Map map = (Map) this.holder;
                LazyColumn.c0(size, statusDao, lazyItemGetter, new T.a_2(-632812321, new ArchiveGroupRequest(list, map, dashboardViewModel, mutableState, mutableState2, 2), true));
                return W5.z_2.a;
            }
        }
    }
}
