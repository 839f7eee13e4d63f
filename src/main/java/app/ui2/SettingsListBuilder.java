package app.ui2;

import android.content.Context;

import app.chat.StatusViewModel;
import app.ui.settings.LazyItemGetter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the settings LazyColumn with one header item built from SettingsListState, followed by one
 * row per entry of itemsState.
 */
public final class SettingsListBuilder implements Function1 {
    public final d.h_2 activity;
    public final L.b0_2 nameState;
    public final StatusViewModel viewModel;
    public final L.b0_2 groupsState;
    public final L.b0_2 itemsState;
    public final L.b0_2 draftState;
    public final L.b0_2 selectedState;
    public final x0.e0_2 listState;
    public final L.b0_2 loadingState;
    public final Context context;
    public final L.b0_2 pickerState;
    public final L.b0_2 tabState;

    public SettingsListBuilder(d.h_2 activity, L.b0_2 nameState, StatusViewModel viewModel, L.b0_2 groupsState, L.b0_2 itemsState, L.b0_2 draftState, L.b0_2 selectedState, x0.e0_2 listState, L.b0_2 loadingState, Context context, L.b0_2 pickerState, L.b0_2 tabState) {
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
        t.h_2 lazyScope = (t.h_2) scope;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        StatusViewModel vm = this.viewModel;
        Context ctx = this.context;
        L.b0_2 pickerHolder = this.pickerState;
        d.h_2 launcher = this.activity;
        L.b0_2 nameHolder = this.nameState;
        L.b0_2 groupsHolder = this.groupsState;
        L.b0_2 itemsHolder = this.itemsState;
        L.b0_2 draftHolder = this.draftState;
        L.b0_2 selectedHolder = this.selectedState;
        x0.e0_2 list = this.listState;
        L.b0_2 loadingHolder = this.loadingState;

        SettingsListState state = new SettingsListState(launcher, nameHolder, vm, groupsHolder, itemsHolder, draftHolder, selectedHolder, list, loadingHolder, ctx, pickerHolder);
        // The header is added before the rows, so it sits at position 0 above every entry.
        t.h_2.b0(lazyScope, null, new T.a_2(-1966909419, state, true), 3);

        // The list is read once, and size, getter and content all share this value, so every index
        // from 0 to size-1 resolves in the same list. An empty list adds only the header.
        List value = (List) itemsHolder.getValue();
        int size = value.size();
        LazyItemGetter getter = new LazyItemGetter(5, value);
        L.b0_2 tabState2 = this.tabState;
        ListItemContent content = new ListItemContent(value, selectedHolder, vm, tabState2, nameHolder, 0);
        lazyScope.c0(size, null, getter, new T.a_2(-632812321, content, true));

        return Unit.INSTANCE;
    }
}
