package app.ui2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Bound suspend function reference; {@code kind} selects which view model call it forwards to.
 */
public final class SwitchedInvoker extends FunctionReferenceImpl implements Function3 {
    /**
     * Read only by invoke. Values 0 to 8 pick a case; every other value, negative included, falls
     * to the StatusViewModel load call.
     */
    public final int kind;

    /**
     * The last argument becomes kind. The rest go to the superclass, with i2 moved ahead of cls.
     */
    public SwitchedInvoker(final int i, final Object obj, final Class cls, final String str, final String str2, final int i2, final int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // In every case the first argument may be any Number and is narrowed with longValue. The
        // second must be a Long or null, and the third a Continuation. A wrong type, or a kind
        // whose cast of j does not match, throws ClassCastException.
        switch (this.kind) {
            case 0:

                final app.chat.ChatSessionViewModel sessionViewModel = (app.chat.ChatSessionViewModel) this.j;
                final long longValue = ((Number) obj).longValue();
                final Long l = (Long) obj2;
                final Continuation continuation = (Continuation) obj3;
                // The history call's result, a suspension marker included, is passed straight
                // back; nothing here waits on it.
                return sessionViewModel.session.history.loadBefore(longValue, l, continuation);
            case 1:

                final app.chat.ChatViewModel2 viewModel2 = (app.chat.ChatViewModel2) this.j;
                final long longValue2 = ((Number) obj).longValue();
                final Long l2 = (Long) obj2;
                final Continuation continuation2 = (Continuation) obj3;
                return viewModel2.container.history.loadBefore(longValue2, l2, continuation2);
            case 2:

                final app.chat.ChatViewModel2 viewModel3 = (app.chat.ChatViewModel2) this.j;
                final long longValue3 = ((Number) obj).longValue();
                final Long l3 = (Long) obj2;
                final Continuation continuation3 = (Continuation) obj3;
                return viewModel3.container.history.loadAfter(longValue3, l3, continuation3);
            // Kinds 3, 4 and 7 make the same DashboardViewModel load call, so they behave alike.
            case 3:

                final app.chat.DashboardViewModel viewModel4 = (app.chat.DashboardViewModel) this.j;
                final long longValue4 = ((Number) obj).longValue();
                final Long l4 = (Long) obj2;
                final Continuation continuation4 = (Continuation) obj3;
                return viewModel4.session.history.load(longValue4, l4, continuation4);
            case 4:

                final app.chat.DashboardViewModel viewModel5 = (app.chat.DashboardViewModel) this.j;
                final long longValue5 = ((Number) obj).longValue();
                final Long l5 = (Long) obj2;
                final Continuation continuation5 = (Continuation) obj3;
                return viewModel5.session.history.load(longValue5, l5, continuation5);
            case 5:

                final app.chat.DashboardViewModel viewModel6 = (app.chat.DashboardViewModel) this.j;
                final long longValue6 = ((Number) obj).longValue();
                final Long l6 = (Long) obj2;
                final Continuation continuation6 = (Continuation) obj3;
                return viewModel6.session.history.loadAfter(longValue6, l6, continuation6);
            case 6:

                final app.chat.DashboardViewModel viewModel7 = (app.chat.DashboardViewModel) this.j;
                final long longValue7 = ((Number) obj).longValue();
                final Long l7 = (Long) obj2;
                final Continuation continuation7 = (Continuation) obj3;
                return viewModel7.session.history.loadBefore(longValue7, l7, continuation7);
            case 7:

                final app.chat.DashboardViewModel viewModel8 = (app.chat.DashboardViewModel) this.j;
                final long longValue8 = ((Number) obj).longValue();
                final Long l8 = (Long) obj2;
                final Continuation continuation8 = (Continuation) obj3;
                return viewModel8.session.history.load(longValue8, l8, continuation8);
            case 8:

                final app.chat.ChatViewModel chatViewModel = (app.chat.ChatViewModel) this.j;
                final long longValue9 = ((Number) obj).longValue();
                final Long l9 = (Long) obj2;
                final Continuation continuation9 = (Continuation) obj3;
                return chatViewModel.session.history.loadAfter(longValue9, l9, continuation9);
            default:

                final app.chat.StatusViewModel statusViewModel = (app.chat.StatusViewModel) this.j;
                final long longValue10 = ((Number) obj).longValue();
                final Long l10 = (Long) obj2;
                final Continuation continuation10 = (Continuation) obj3;
                return statusViewModel.session.history.load(longValue10, l10, continuation10);
        }
    }
}
