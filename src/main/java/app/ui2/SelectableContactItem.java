package app.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.AuthViewModel;
import app.chat.SecondaryAuthViewModel;
import app.chat.SelectionViewModel;
import app.model.Contact;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Item content of the contact selection lists: a checkbox row per contact. kind 3 picks a new
 * group's members (SecondaryAuthViewModel), kind 2 a new private channel's subscribers (AuthViewModel); any other value picks who may see a status
 * (SelectionViewModel). selectedIds holds the collected set of selected user ids.
 */
public final class SelectableContactItem extends Lambda implements Function4 {
    public final int kind;
    public final List contacts;
    public final Object viewModel;
    public final MutableState selectedIds;

    public SelectableContactItem(List contacts, Object viewModel, MutableState selectedIds, int kind) {
        super(4);
        this.kind = kind;
        this.contacts = contacts;
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Contact contact = (Contact) contacts.get(index);
        long userId = contact.userId;
        boolean checked = ((Set) selectedIds.getValue()).contains(userId);
        Function0 onToggle;
        if (kind == 3 || kind == 2) {
            MutableStateFlow selection = kind == 3 ? ((SecondaryAuthViewModel) viewModel).selectedIdsMutable : ((AuthViewModel) viewModel).selectedIdsState;
            onToggle = () -> {
                Set ids = (Set) selection.getValue();
                selection.setValue(ids.contains(userId) ? SetsKt.minus(ids, userId) : SetsKt.plus(ids, userId));
                return Unit.INSTANCE;
            };
        } else {
            SelectionViewModel selection = (SelectionViewModel) viewModel;
            onToggle = () -> {
                selection.toggleSelection(userId);
                return Unit.INSTANCE;
            };
        }
        Ui2Calls.checkableRow(contact.displayName(), checked, onToggle, composer, 0);
        return Unit.INSTANCE;
    }
}
