/*
 * Builds the lazy list for the comments screen. It first registers one leading item rendered by
 * ChannelScreenContent, which gets the view model, the launcher and nine of the state holders.
 * Unless paginationState holds true, it then adds one row per element of the list in errorState.
 * Each row is rendered by SelectableContactItem variant 2, which also receives searchState, and
 * row content types come from LazyItemGetter variant 13 over the same list. invoke runs with the
 * LazyListScope receiver, so it only registers items; drawing happens when the list composes them.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.chat.AuthViewModel;
import app.ui.settings.LazyItemGetter;

import java.util.List;

public final class CommentsListLambda implements Function1 {
    public final AuthViewModel viewModel;
    public final ManagedActivityResultLauncher navigator;
    public final MutableState replyState;
    public final MutableState editState;
    public final MutableState pinnedState;
    public final MutableState editedMessage;
    public final MutableState originalMessage;
    /**
     * Boolean flag; while it holds true, only the leading item is registered and the per-row items
     * are left out.
     */
    public final MutableState paginationState;
    public final MutableState loadingState;
    /**
     * Read as the List of row values; its size sets how many rows are added.
     */
    public final MutableState errorState;
    public final MutableState searchState;

    public CommentsListLambda(AuthViewModel viewModel, ManagedActivityResultLauncher navigator, MutableState replyState, MutableState editState, MutableState pinnedState, MutableState editedMessage, MutableState originalMessage, MutableState paginationState, MutableState loadingState, MutableState errorState, MutableState searchState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.replyState = replyState;
        this.editState = editState;
        this.pinnedState = pinnedState;
        this.editedMessage = editedMessage;
        this.originalMessage = originalMessage;
        this.paginationState = paginationState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        AuthViewModel vm = this.viewModel;
        ManagedActivityResultLauncher navigator = this.navigator;
        MutableState replyState = this.replyState;
        MutableState editState = this.editState;
        MutableState pinnedState = this.pinnedState;
        MutableState editedMessage = this.editedMessage;
        MutableState originalMessage = this.originalMessage;
        MutableState paginationState = this.paginationState;
        MutableState loadingState = this.loadingState;
        MutableState errorState = this.errorState;
        // searchState is not handed to the leading item; only the rows below receive it.
        ChannelScreenContent content = new ChannelScreenContent(vm, navigator, replyState, editState, pinnedState, editedMessage, originalMessage, paginationState, loadingState, errorState);
        // No key and no content type for the leading item; the numeric argument identifies this
        // composable lambda instance.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(94097482, true, content));
        // When the flag is true, the list ends after the leading item.
        if (!(Boolean) paginationState.getValue()) {
            List value = (List) errorState.getValue();
            // The size is read once per build; 5 values yield rows 0 to 4, and an empty list
            // yields none.
            int size = value.size();
            LazyItemGetter contentType = new LazyItemGetter(13, value);
            MutableState searchState = this.searchState;
            SelectableContactItem itemContent = new SelectableContactItem(value, vm, searchState, 2);
            // A null key leaves the rows identified by their index position.
            scope.items(size, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
        }
        return Unit.INSTANCE;
    }
}
