/*
 * Adapts a bound function reference to three arguments: an id, an optional second id and a
 * continuation. It forwards them to one of three suspend avatar helpers over a history store. The
 * receiver set at construction is cast to the view model class the chosen case expects, so kind
 * and receiver must agree or invoke throws. Whatever the helper returns, a value or the suspension
 * marker, goes straight back to the caller.
 */
package app.ui2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.archive2.ChannelAvatarLoadKt;
import app.archive2.GroupAvatarLoadKt;
import app.archive2.SaveAvatarKt;
import com.peltatix.app.KasperApplication;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Bound suspend function reference; {@code kind} selects which view model call it forwards to.
 */
public final class SwitchedInvoker extends FunctionReferenceImpl implements Function3 {
    /**
     * Read only by invoke. Values 0 to 8 pick a case; every other value, negative included, falls
     * to the ChatViewModel (share sheet) avatar load, kind 9.
     */
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl as arity, bound receiver, owner class,
     * name, signature and flags; only the last one is stored here.
     */
    public SwitchedInvoker(final int i, final Object obj, final Class cls, final String str, final String str2, final int i2, final int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a Number and is read with longValue; the second must be a
        // Long or null.
        switch (this.kind) {
            // The load cases (0, 1, 2, 5, 6) replace a null second argument with 0, so null
            // becomes 0L. The save cases pass it on as given, null included.
            case 0:

                // Only kind 0 reaches history through session rather than container.
                final app.chat.ChatSessionViewModel sessionViewModel = (app.chat.ChatSessionViewModel) this.receiver;
                final long longValue = ((Number) obj).longValue();
                final Long l = (Long) obj2;
                final Continuation continuation = (Continuation) obj3;
                return GroupAvatarLoadKt.loadGroupImage(sessionViewModel.session.history, longValue, l == null ? 0L : l, continuation);
            case 1:

                // Kinds 1 and 2 share the ChatViewModel2 receiver and its container's history and
                // differ only in which loader they call.
                final app.chat.ChatViewModel2 viewModel2 = (app.chat.ChatViewModel2) this.receiver;
                final long longValue2 = ((Number) obj).longValue();
                final Long l2 = (Long) obj2;
                final Continuation continuation2 = (Continuation) obj3;
                return ChannelAvatarLoadKt.loadChannelImage(viewModel2.container.history, longValue2, l2 == null ? 0L : l2, continuation2);
            case 2:

                final app.chat.ChatViewModel2 viewModel3 = (app.chat.ChatViewModel2) this.receiver;
                final long longValue3 = ((Number) obj).longValue();
                final Long l3 = (Long) obj2;
                final Continuation continuation3 = (Continuation) obj3;
                return GroupAvatarLoadKt.loadGroupImage(viewModel3.container.history, longValue3, l3 == null ? 0L : l3, continuation3);
            case 3:

                // Kinds 3 to 7 expect a DashboardViewModel receiver: 3, 4 and 7 save, 5 loads a
                // group image and 6 loads a channel image.
                final app.chat.DashboardViewModel viewModel4 = (app.chat.DashboardViewModel) this.receiver;
                final long longValue4 = ((Number) obj).longValue();
                final Long l4 = (Long) obj2;
                final Continuation continuation4 = (Continuation) obj3;
                return SaveAvatarKt.saveAvatar(viewModel4.container.history, longValue4, l4, continuation4);
            case 4:

                final app.chat.DashboardViewModel viewModel5 = (app.chat.DashboardViewModel) this.receiver;
                final long longValue5 = ((Number) obj).longValue();
                final Long l5 = (Long) obj2;
                final Continuation continuation5 = (Continuation) obj3;
                return SaveAvatarKt.saveAvatar(viewModel5.container.history, longValue5, l5, continuation5);
            case 5:

                final app.chat.DashboardViewModel viewModel6 = (app.chat.DashboardViewModel) this.receiver;
                final long longValue6 = ((Number) obj).longValue();
                final Long l6 = (Long) obj2;
                final Continuation continuation6 = (Continuation) obj3;
                return GroupAvatarLoadKt.loadGroupImage(viewModel6.container.history, longValue6, l6 == null ? 0L : l6, continuation6);
            case 6:

                final app.chat.DashboardViewModel viewModel7 = (app.chat.DashboardViewModel) this.receiver;
                final long longValue7 = ((Number) obj).longValue();
                final Long l7 = (Long) obj2;
                final Continuation continuation7 = (Continuation) obj3;
                return ChannelAvatarLoadKt.loadChannelImage(viewModel7.container.history, longValue7, l7 == null ? 0L : l7, continuation7);
            case 7:

                final app.chat.DashboardViewModel viewModel8 = (app.chat.DashboardViewModel) this.receiver;
                final long longValue8 = ((Number) obj).longValue();
                final Long l8 = (Long) obj2;
                final Continuation continuation8 = (Continuation) obj3;
                return SaveAvatarKt.saveAvatar(viewModel8.container.history, longValue8, l8, continuation8);
            case 8:

                final app.chat.ChatViewModel chatViewModel = (app.chat.ChatViewModel) this.receiver;
                final long longValue9 = ((Number) obj).longValue();
                final Long l9 = (Long) obj2;
                final Continuation continuation9 = (Continuation) obj3;
                // The history comes from the application container, reached through the view
                // model's context. This throws if that context's application is not the app's own
                // Application subclass.
                return SaveAvatarKt.saveAvatar(((KasperApplication) chatViewModel.context.getApplicationContext()).getAppContainer().history, longValue9, l9, continuation9);
            // Its body matches kind 8 exactly.
            default:

                final app.chat.ChatViewModel statusViewModel = (app.chat.ChatViewModel) this.receiver;
                final long longValue10 = ((Number) obj).longValue();
                final Long l10 = (Long) obj2;
                final Continuation continuation10 = (Continuation) obj3;
                return SaveAvatarKt.saveAvatar(((KasperApplication) statusViewModel.context.getApplicationContext()).getAppContainer().history, longValue10, l10, continuation10);
        }
    }
}
