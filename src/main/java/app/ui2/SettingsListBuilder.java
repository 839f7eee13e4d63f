/*
 * Fills a LazyColumn: first a single header item whose content is SettingsListState, then one row
 * per element of the list in itemsState, each drawn by ListItemContent. The twelve captured values
 * are only copied into locals and passed on; itemsState is the only state whose value is read
 * here, once per call.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;

import app.chat.StatusViewModel;
import app.ui.settings.LazyItemGetter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsListBuilder implements Function1 {
    public final ManagedActivityResultLauncher activity;
    public final MutableState nameState;
    public final StatusViewModel viewModel;
    public final MutableState groupsState;
    public final MutableState itemsState;
    public final MutableState draftState;
    public final MutableState selectedState;
    /**
     * A ClipboardManager, passed on only to SettingsListState.
     */
    public final ClipboardManager listState;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState pickerState;
    public final MutableState tabState;

    public SettingsListBuilder(ManagedActivityResultLauncher activity, MutableState nameState, StatusViewModel viewModel, MutableState groupsState, MutableState itemsState, MutableState draftState, MutableState selectedState, ClipboardManager listState, MutableState loadingState, Context context, MutableState pickerState, MutableState tabState) {
        this.activity = activity;
        this.nameState = nameState;
        this.viewModel = viewModel;
        this.groupsState = groupsState;
        this.itemsState = itemsState;
        this.draftState = draftState;
        this.selectedState = selectedState;
        this.listState = listState;
        this.loadingState = loadingState;
        this.context = context;
        this.pickerState = pickerState;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyScope = (LazyListScope) scope;
        // Throws a NullPointerException naming the Kotlin receiver if the scope is null, before
        // any item is added.
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        StatusViewModel vm = this.viewModel;
        Context ctx = this.context;
        MutableState pickerHolder = this.pickerState;
        ManagedActivityResultLauncher launcher = this.activity;
        MutableState nameHolder = this.nameState;
        MutableState groupsHolder = this.groupsState;
        MutableState itemsHolder = this.itemsState;
        MutableState draftHolder = this.draftState;
        MutableState selectedHolder = this.selectedState;
        ClipboardManager list = this.listState;
        MutableState loadingHolder = this.loadingState;

        SettingsListState state = new SettingsListState(launcher, nameHolder, vm, groupsHolder, itemsHolder, draftHolder, selectedHolder, list, loadingHolder, ctx, pickerHolder);
        // The header has no key and no content type, and it is added before the rows, so it always
        // comes first in the column.
        lazyScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1966909419, true, state));

        // Size, getter and ListItemContent all receive this one list object, so the row count and
        // the elements each row reads come from the same list.
        List value = (List) itemsHolder.getValue();
        int size = value.size();
        LazyItemGetter getter = new LazyItemGetter(5, value);
        MutableState tabState2 = this.tabState;
        // ListItemContent variant 0 also gets selectedHolder, vm, tabState and nameHolder;
        // tabState goes to no other consumer.
        ListItemContent content = new ListItemContent(value, selectedHolder, vm, tabState2, nameHolder, 0);
        // With a null key rows are identified by position, and getter is passed as the
        // content-type function for each index.
        lazyScope.items(size, null, getter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));

        return Unit.INSTANCE;
    }
}
