package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * The chat top bar's navigation button (ScreenLambda3 variant 2, labelled by SearchBarLambda kind 1):
 * ends the selection first ("Отменить выбор"), else closes the search ("Закрыть поиск"), else goes
 * back ("Назад").
 */
public final class DialogConfirmAction implements Function0 {
    public final ChatViewModel2 viewModel;
    public final Function0 onBack;
    public final MutableState selectionMode;
    public final MutableState selectedIds;
    public final MutableState searchVisible;

    public DialogConfirmAction(ChatViewModel2 viewModel, Function0 onBack, MutableState selectionMode, MutableState selectedIds, MutableState searchVisible, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.searchVisible = searchVisible;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.selectionMode.getValue()) {
            this.selectionMode.setValue(Boolean.FALSE);
            this.selectedIds.setValue(SetsKt.emptySet());
        } else if ((Boolean) this.searchVisible.getValue()) {
            this.viewModel.setSearchVisible(false);
        } else {
            this.onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
