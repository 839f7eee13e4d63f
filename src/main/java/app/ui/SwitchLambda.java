package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.chat.AccountViewModel;
import app.model.Contact;
import app.model.StatusViewer;
import app.widgets.Widgets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The "Кто посмотрел" list of the own status: one row per StatusViewer in viewers, named from the
 * account's contacts, with the time the status was seen.
 */
public final class SwitchLambda implements Function1 {
    public final MutableState viewers;
    public final AccountViewModel viewModel;

    public SwitchLambda(MutableState viewers, AccountViewModel viewModel) {
        this.viewers = viewers;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        List list = (List) this.viewers.getValue();
        Function4 row = (itemScope, indexArg, composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            StatusViewer viewer = (StatusViewer) list.get(((Number) indexArg).intValue());
            String name = "Пользователь #" + viewer.userId;
            for (Object item : (List) this.viewModel.contacts.getValue()) {
                if (item instanceof Contact && ((Contact) item).userId == viewer.userId) {
                    name = ((Contact) item).displayName();
                    break;
                }
            }
            String seen = viewer.seenAt == null ? null : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(viewer.seenAt));
            Function2 noTrailing = (c, changed) -> Unit.INSTANCE;
            Widgets.ListRow(name, null, seen, null, null, noTrailing, composer, 0, 26);
            return Unit.INSTANCE;
        };
        scope.items(list.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1044201307, true, row));
        return Unit.INSTANCE;
    }
}
