/*
 * Supplies slot content for five different composables, each taking a receiver scope, the composer
 * and a changed-flags integer. These are a text button's label, a dropdown menu of connection
 * statuses, a card whose content depends on loadedState.telegramLinked, a top app bar action, and
 * a bottom sheet listing the contents of a MutableState. Each body casts f$0 and f$1 to its own
 * types, checks the skip condition, then emits its content. Click handlers are kept with
 * rememberedValue and rebuilt only when a captured input changes or the slot is still empty.
 * Callers must pair each id with objects of the types its case casts to, or the casts fail at
 * runtime.
 */
package app.ui2;

import l.ChatStrings;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.UiCalls;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.chat.AccountViewModel;
import app.chat.LoadedState;
import app.chat.SettingsViewModel;
import app.compose.ActionLambda;
import app.model.ConnectionStatus;
import app.ui.DialogContent;
import app.ui.components.ChatRef;
import java.util.List;

/**
 * One class carries five different bodies, chosen by $r8$classId. f$0 and f$1 hold different
 * objects per id, so each case casts them to its own types. Id 0 uses two MutableState flags, 1 a Function1
 * and an MutableState, 2 LoadedState and SettingsViewModel, 3 AccountViewModel and Function0, and any other
 * id a list state and AccountViewModel.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses which body invoke runs; it is final, so an instance always keeps the same body.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * General constructor; the id and both slots are stored as given, with no type check.
     */
    public /* synthetic */ ScreenContentLambda(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Puts the Function1 in f$1 and the state in f$0, the slots that case 1 reads them from, and
     * fixes the id at 1.
     */
    public ScreenContentLambda(Function1 function1, MutableState mutableState) {
        this.$r8$classId = 1;
        this.f$1 = function1;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case starts with the same skip test: with bit 4 of the flags set, bit 0 clear and
        // the composer skipping, the previous content stays.
        switch (this.$r8$classId) {
            case 0:
                RowScope textButton = (RowScope) obj;
                Composer it = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else if (((Boolean) ((MutableState) this.f$0).getValue()).booleanValue()) {
                    it.startReplaceGroup(-1722089927);
                    Ui2Calls.circularProgress(Ui2Calls.size(Modifier.Companion, 18), 0L, 0.0f, 0L, 0, 6, 30, it, 0);
                    it.endReplaceGroup();
                } else {
                    it.startReplaceGroup(-1721985674);
                    // The f$1 flag picks between the two labels; the text takes the error colour
                    // of the current MaterialTheme colour scheme.
                    String text = ((Boolean) ((MutableState) this.f$1).getValue()).booleanValue() ? "Удалить канал" : "Отписаться";
                    long j = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(it, 6));
                    Composer composer = it;
                    UiCalls.text(text, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131066, composer, 0, 0);
                    it.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope dropdownMenu = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The menu offers only ONLINE and BUSY, in that order, each with a label
                    // composed by DialogContent with kind 6.
                    List<ConnectionStatus> states = (List<ConnectionStatus>) CollectionsKt.listOf(new ConnectionStatus[]{ConnectionStatus.ONLINE, ConnectionStatus.BUSY});
                    for (ConnectionStatus item : states) {
                        // Each status gets its own remembered label lambda, created on its own
                        // pass through the loop.
                        ComposableLambda item2 = ComposableLambdaKt.rememberComposableLambda(-658834076, true, (Function2) (c, changed) -> {
                            new DialogContent(item, 6).invoke((Composer) c, 0);
                            return Unit.INSTANCE;
                        }, composer2, 54);
                        composer2.startReplaceGroup(1639701043);
                        Function1 function1 = (Function1) this.f$1;
                        boolean changed = composer2.changed(function1) | composer2.changed(item);
                        Object value = composer2.rememberedValue();
                        // The OutboxDao action is rebuilt only when an input changed or the slot
                        // holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so each status
                        // keeps its own cached action.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            // The action captures the Function1, the status and the state in f$0,
                            // with kind 11.
                            value = new OutboxDao(function1, item, (MutableState) this.f$0, 11);
                            composer2.updateRememberedValue(value);
                        }
                        composer2.endReplaceGroup();
                        SkikoMenu_skikoKt.DropdownMenuItem((Function2) item2, (Function0) value, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope card = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$CollapsibleSectionCard");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    LoadedState loadedState = (LoadedState) this.f$0;
                    SettingsViewModel viewModel = (SettingsViewModel) this.f$1;
                    Modifier hVar = Modifier.Companion;
                    // Both branches show a body-small note in the onSurfaceVariant colour and then
                    // a button whose click calls requestTelegramLinkCode on the view model; the
                    // linked branch uses an outlined button and the other branch a filled one.
                    if (loadedState.telegramLinked) {
                        composer3.startReplaceGroup(-1441689495);
                        String str = loadedState.telegramUsername;
                        // Example: a username "abc" gives the suffix " (@abc)", while a null
                        // username gives an empty suffix, so the note is printed without it.
                        String format = str != null ? ChatStrings.concat(" (@", str, ")") : "";
                        String format2 = ChatStrings.concat("Telegram привязан", format, ". Если забудете пароль, код придёт в этот чат.");
                        Modifier m = Ui2Calls.paddingSides(hVar, 0.0f, 0.0f, 0.0f, 12, 7);
                        TextStyle textStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer3, 6);
                        UiCalls.text(format2, m, Ui2Calls.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer3, 0, 0);
                        composer3.startReplaceGroup(1893173281);
                        // changedInstance compares the view model by identity, so the function
                        // reference is rebuilt only when a different view model instance arrives.
                        boolean changedInstance = composer3.changedInstance(viewModel);
                        Object value2 = composer3.rememberedValue();
                        if (changedInstance || value2 == Composer.Companion.getEmpty()) {
                            // The reference is bound to viewModel and names
                            // requestTelegramLinkCode with no arguments; its final argument is 9
                            // here and 10 in the other branch.
                            value2 = new ActionLambda(0, viewModel, SettingsViewModel.class, "requestTelegramLinkCode", "requestTelegramLinkCode()V", 0, 9);
                            composer3.updateRememberedValue(value2);
                        }
                        FunctionReferenceImpl actionFunction = (FunctionReferenceImpl) value2;
                        composer3.endReplaceGroup();
                        ButtonKt.OutlinedButton((Function0) actionFunction, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey12, composer3, 805306368, 510);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1440993235);
                        Modifier m2 = Ui2Calls.paddingSides(hVar, 0.0f, 0.0f, 0.0f, 12, 7);
                        TextStyle textStyle2 = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        ColorScheme colors2 = MaterialTheme.INSTANCE.getColorScheme(composer3, 6);
                        UiCalls.text("Пока не привязан. Привяжите Telegram, чтобы восстановить пароль через бота, если забудете его.", m2, Ui2Calls.onSurfaceVariant(colors2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, 54, 0, 65528, composer3, 0, 0);
                        composer3.startReplaceGroup(1893193697);
                        boolean changedInstance2 = composer3.changedInstance(viewModel);
                        Object value3 = composer3.rememberedValue();
                        if (changedInstance2 || value3 == Composer.Companion.getEmpty()) {
                            value3 = new ActionLambda(0, viewModel, SettingsViewModel.class, "requestTelegramLinkCode", "requestTelegramLinkCode()V", 0, 10);
                            composer3.updateRememberedValue(value3);
                        }
                        FunctionReferenceImpl actionFunction2 = (FunctionReferenceImpl) value3;
                        composer3.endReplaceGroup();
                        ButtonKt.Button((Function0) actionFunction2, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey13, composer3, 805306368, 510);
                        composer3.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                RowScope topAppBar = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AccountViewModel accountViewModel = (AccountViewModel) this.f$0;
                    // Only the current account shows the icon button; for any other account this
                    // action slot stays empty.
                    if (accountViewModel.isCurrentAccount) {
                        composer4.startReplaceGroup(220868182);
                        AccountViewModel accountViewModel2 = (AccountViewModel) this.f$0;
                        boolean changedInstance3 = composer4.changedInstance(accountViewModel2);
                        Function0 function12 = (Function0) this.f$1;
                        changedInstance3 = changedInstance3 | composer4.changed(function12);
                        Object value4 = composer4.rememberedValue();
                        if (changedInstance3 || value4 == Composer.Companion.getEmpty()) {
                            // ActionRunner with kind 21 captures the view model and the Function0
                            // from f$1, so a change to either one rebuilds it.
                            value4 = new app.dispatch.ActionRunner(21, accountViewModel2, function12);
                            composer4.updateRememberedValue(value4);
                        }
                        Function0 action = (Function0) value4;
                        composer4.endReplaceGroup();
                        // The icon content comes from SemanticsKeysD.semanticsKeyD02, and a click
                        // runs the remembered ActionRunner.
                        IconButtonKt.IconButton(action, (Modifier) null, false, null, null, (Shape) null, (Function2) SemanticsKeysD.semanticsKeyD02, composer4, 1572864, 62);
                    }
                }
                return Unit.INSTANCE;
            default:
                ColumnScope bottomSheet = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$ModalBottomSheet");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextStyle textStyle3 = ((Typography) composer5.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    Modifier hVar2 = Modifier.Companion;
                    // The title is always shown, above either the placeholder or the list.
                    UiCalls.text("Кто посмотрел", Ui2Calls.paddingHV(hVar2, 16, 8, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, 54, 0, 65532, composer5, 0, 0);
                    MutableState mutableState2 = (MutableState) this.f$0;
                    // An empty list shows the placeholder, and a non-empty one goes to the
                    // ChannelMemberDao (kind 14) content. The spacer after this if/else is added in both cases.
                    if (((List) mutableState2.getValue()).isEmpty()) {
                        composer5.startReplaceGroup(560982368);
                        ChatRef.Placeholder("Пока нет просмотров", "Здесь появятся контакты, посмотревшие статус", SizeKt.fillMaxWidth(hVar2, 1.0f), null, null, composer5, 438, 24);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(561255292);
                        PaddingValues horizontal = Ui2Calls.paddingValuesHV(12, 0.0f, 2);
                        Arrangement.HorizontalOrVertical horizontal2 = Ui2Calls.spacedBy(8);
                        composer5.startReplaceGroup(710848631);
                        boolean changed2 = composer5.changed(mutableState2);
                        AccountViewModel accountViewModel3 = (AccountViewModel) this.f$1;
                        // The ChannelMemberDao captures both the list state and the view model, so a
                        // change in either rebuilds it.
                        boolean changedInstance4 = changed2 | composer5.changedInstance(accountViewModel3);
                        Object value5 = composer5.rememberedValue();
                        if (changedInstance4 || value5 == Composer.Companion.getEmpty()) {
                            value5 = new app.ui.ChannelMemberDao(mutableState2, accountViewModel3);
                            composer5.updateRememberedValue(value5);
                        }
                        Function1 content = (Function1) value5;
                        composer5.endReplaceGroup();
                        // The list's item content comes from the remembered ChannelMemberDao, so
                        // the rows follow the list in the state each time the lazy list reads it.
                        LazyDslKt.LazyColumn(null, null, horizontal, false, horizontal2, null, null, false, null, content, composer5, 24960, 491);
                        composer5.endReplaceGroup();
                    }
                    SpacerKt.Spacer(Ui2Calls.height(hVar2, 24), composer5, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
