/*
 * Fills a LazyColumn with one row per element of items and picks one of two row setups by variant.
 * Case 0 and the default branch differ only in the numeric tags given to MappingFunction,
 * ItemKeyLambda, LazyItemGetter and AvatarItemContent. Every row gets the same onItemClick
 * callback and view model.
 */
package app.ui2;

import kotlin.jvm.functions.Function4;
import app.ui.ItemKeyLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ice.MappingFunction;
import app.ui.settings.LazyItemGetter;
import app.chat.DashboardViewModel;

public final class ItemListBuilder implements Function1 {
    /**
     * 0 selects the first setup; every other value falls to the default branch.
     */
    public final int variant;
    public final List items;
    public final Function1 onItemClick;
    public final DashboardViewModel viewModel;

    public ItemListBuilder(List list, Function1 function1, DashboardViewModel dashboardViewModel, int i) {
        this.variant = i;
        this.items = list;
        this.onItemClick = function1;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (i) {
            case 0:
                // Checks the LazyListScope passed as the single argument; a null scope throws
                // before any row is registered.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MappingFunction mappingFunction = new MappingFunction(12);
                // The count is taken once per call; an empty list registers zero rows, so
                // LazyListScope.items draws nothing.
                int size = this.items.size();
                List list = this.items;
                // ItemKeyLambda, LazyItemGetter and the row content all read the same list, so count
                // and per-index lookups refer to one source.
                ItemKeyLambda statusDao = new ItemKeyLambda(3, mappingFunction, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(9, list);
                DashboardViewModel dashboardViewModel = this.viewModel;
                Function1 function1 = this.onItemClick;
                // In LazyListScope.items the second argument gives a key per index and the third a
                // content type per index. LazyColumn requires unique keys, so whatever
                // ItemKeyLambda derives must differ between elements. The row content lambda uses
                // key -632812321 in both branches.
                lazyListScope.items(size, statusDao, lazyItemGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AvatarItemContent(list, function1, dashboardViewModel, 0)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MappingFunction mappingFunction2 = new MappingFunction(11);
                int size2 = this.items.size();
                List list2 = this.items;
                ItemKeyLambda statusDao2 = new ItemKeyLambda(4, mappingFunction2, list2);
                LazyItemGetter lazyItemGetter2 = new LazyItemGetter(10, list2);
                DashboardViewModel dashboardViewModel2 = this.viewModel;
                Function1 function12 = this.onItemClick;
                lazyListScope.items(size2, statusDao2, lazyItemGetter2, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AvatarItemContent(list2, function12, dashboardViewModel2, 1)));
                return Unit.INSTANCE;
        }
    }
}
