/*
 * Composable content for a top app bar. It builds a title slot from the view model and the title,
 * subtitle and icon states, and an actions slot from the back and action callbacks plus three more
 * states. Both slots go to the app bar with colours from the theme. No state is read here
 * directly; every one is consumed inside the two slots.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.theme.ExtraColors;
import app.ui.settings.CallScreenComposable;
import app.chat.DashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarScaffold implements Function2 {
    public final Function0 $onAction;
    public final Function0 $onBack;
    public final MutableState $state1;
    public final MutableState $state2;
    public final MutableState $state3;
    public final DashboardViewModel $viewModel;
    public final MutableState $subtitle;
    public final MutableState $icon;
    public final MutableState $title;
    public final ExtraColors $theme;

    public TopBarScaffold(ExtraColors extraColors, DashboardViewModel dashboardViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 onBack, Function0 onAction, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.$theme = extraColors;
        this.$viewModel = dashboardViewModel;
        this.$title = mutableState;
        this.$subtitle = mutableState2;
        this.$icon = mutableState3;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$state1 = mutableState4;
        this.$state2 = mutableState5;
        this.$state3 = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Keeps the previous bar only when the low two change bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Remembered so the title slot stays one instance across recompositions while its
            // captured values are refreshed each time.
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(1116758788, true, new CallScreenComposable(this.$viewModel, this.$title, this.$subtitle, this.$icon, 6), $composer, 54);
            // The trailing 1 selects the ChatInfoSections kind (the top bar actions); onBack and
            // onAction reach the bar only through this content.
            ComposableLambda actionsContent = ComposableLambdaKt.rememberComposableLambda(2039625199, true, new ChatInfoSections(this.$onBack, this.$onAction, this.$state1, this.$state2, this.$state3, 1), $composer, 54);
            // Colours come from the theme's screenBackground and listSurface, in that order.
            Ui2Calls.topAppBar((Function2) titleContent, null, null, (Function3) actionsContent, Ui2Calls.topAppBarColors(this.$theme.screenBackground, this.$theme.listSurface, 28, $composer, 0), 3078, 182, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
