/*
 * Holds five alternative Compose bodies behind one Function2, picked by the variant that each
 * constructor fixes; the Compose runtime calls invoke with a Composer and an Integer of changed
 * flags. The shared fields carry what the chosen body needs, so their real types depend on the
 * variant and are recovered by casts in invoke. Variant 0 lays out a padded column with optional
 * text above a row holding a text field and a floating button. Variants 1 and 3 emit member action
 * buttons chosen by role and two Boolean states, variant 2 emits one icon button, and any other
 * variant emits a top app bar.
 */
package app.ui2;

import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

import app.ui.NavHelpers;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.StateSetter;
import java.util.WeakHashMap;
import app.model.ChannelMember;
import app.model.GroupMember;
import app.theme.ExtraColors;
import kotlin.jvm.internal.Ref;
import app.ui.components.ChatRef;
import app.ui.settings.SettingsContentLambda;
import app.chat.ChatViewModel2;
import app.chat.CommentsViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.SelectionViewModel;
import app.chat.StatusViewModel;

/**
 * Every field is final, so a body that needs a different state object or view model needs a new
 * instance rather than a changed one.
 */
public final class ScreenLambda3 implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * Read as a nullable String in variant 0 and as a Boolean in variants 1 and 3, where true
     * selects the row branches. Variant 2 and the default branch only pass it on to the action and
     * content lambdas they build.
     */
    public final MutableState primaryState;
    /**
     * Real type by variant: ExtraColors for 0, ChannelMember for 1, ChatViewModel2 for 2,
     * GroupMember for 3, and a Function0 for any other value. invoke casts it without checking, so
     * a mismatch throws ClassCastException only when the body first runs.
     */
    public final Object target;
    /**
     * Real type by variant: CommentsViewModel for 0, StatusViewModel for 1, ChatSessionViewModel
     * for 3, and a Function0 for 2 and for the default branch, where it is the confirm callback.
     */
    public final Object handler;
    /**
     * Passed on to the action or content lambda that each branch builds. Variant 0 also reads it
     * as a Boolean, and true there turns the text field off.
     */
    public final MutableState secondaryState;
    /**
     * Holds the String input text in variant 0, a Boolean in variants 1 and 3 that enables the
     * last fallback button, a state handed to the confirm action in variant 2, and a
     * SelectionViewModel in the default branch.
     */
    public final Object extra;

    /**
     * Builds the variant 2 body: target is the view model and handler is the dismiss callback that
     * the remembered confirm action receives along with all three states.
     */
    public ScreenLambda3(MutableState primaryState, ChatViewModel2 target, Function0 handler, MutableState secondaryState, MutableState extra) {
        variant = 2;
        this.primaryState = primaryState;
        this.target = target;
        this.handler = handler;
        this.secondaryState = secondaryState;
        this.extra = extra;
    }

    /**
     * Variant 4 runs the default branch, which casts target to Function0 and extra to
     * StatusViewModel.
     */
    public ScreenLambda3(Function0 target, SelectionViewModel extra, Function0 handler, MutableState primaryState, MutableState secondaryState) {
        // Any variant outside 0 to 3 falls to the default branch, so this value only has to stay
        // out of that range; here target is the dismiss callback and handler the confirm callback.
        variant = 4;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * The caller chooses the variant here. Branch 1 then expects a ChannelMember target with a
     * StatusViewModel handler, and branch 3 a GroupMember with a ChatSessionViewModel; both read
     * primaryState and extra as Booleans. Any other pairing fails on the casts inside invoke.
     */
    public ScreenLambda3(Object target, MutableState primaryState, androidx.lifecycle.ViewModel handler, MutableState secondaryState, MutableState extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.primaryState = primaryState;
        this.handler = handler;
        this.secondaryState = secondaryState;
        this.extra = extra;
    }

    /**
     * Builds the variant 0 body. extra must be the state holding the field text, since both the
     * remembered change callback and the send action are built on it.
     */
    public ScreenLambda3(ExtraColors target, MutableState primaryState, MutableState secondaryState, CommentsViewModel handler, MutableState extra) {
        variant = 0;
        this.target = target;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Modifier companion = Modifier.Companion;
        MutableState second = this.secondaryState;
        State first = primaryState;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        Object handlerValue = handler;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // When the low two bits of changedFlags equal 2 and composer.getSkipping() returns true,
                    // the whole body is skipped and only composer.skipToGroupEnd() runs.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column modifier is built outside in: full width, then a rectangle
                        // background in colors.screenBackground, then insets padding, then 8 on
                        // every side. Because the background comes before both paddings, it also
                        // covers the inset area and the 8 margin.
                        Modifier modifier = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ExtraColors colors = (ExtraColors) targetValue;
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        Modifier background = Ui2Calls.background(fullWidth, colors.screenBackground, shape);
                        WindowInsets firstInsets = Ui2Calls.navigationBars(composer, 0);
                        WindowInsets secondInsets = Ui2Calls.ime(composer, 0);
                        // union takes the larger inset on each side. With the keyboard open, the
                        // IME bottom inset therefore replaces the navigation bar inset instead of
                        // being added to it.
                        Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(background, WindowInsetsKt.union(firstInsets, secondInsets));
                        // The same 8 is reused as the spacer width between the text field and the
                        // button, so changing it alters both the outer margin and that gap.
                        float spacing = 8;
                        Modifier columnModifier = Ui2Calls.paddingAll(padded, spacing);
                        // Children stack from the top and align to the start edge. The policy, key
                        // hash, locals and materialized modifier are gathered before the node
                        // opens and are written into it straight after.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each composer.startReusableNode() opens a node that must later be closed by
                        // composer.endNode(). When composer.getInserting() is true a new node comes from
                        // nodeFactory; otherwise the existing one is reused through i0().
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters, plus the modifier setter below, are reused for the row
                        // node. Each UiCalls.set pushes one property onto the node that was just
                        // created or reused.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiCalls.set(composer, setPolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiCalls.set(composer, setLocals, columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when composer.getInserting() is true or the stored value
                        // differs from the current hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            NavHelpers.recordGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiCalls.set(composer, setModifier, columnMaterialized);
                        // The replace group opens and closes whether or not the text is shown. The
                        // text's slots therefore stay inside one group, and the row that follows
                        // keeps the same slot position in both cases.
                        composer.startReplaceGroup(316312531);
                        // Text is added only when primaryState holds a non-null String. With null
                        // the column holds just the row; with a value such as "abc" one line of
                        // text sits above the row.
                        if ((String) first.getValue() != null) {
                            String value = (String) first.getValue();
                            String text = value == null ? "" : value;
                            // The colour comes from the theme colour scheme through
                            // Ui2Calls.error. The style is the bodySmall entry of the Typography
                            // read from LocalTypography, and 4 of padding goes on two of the sides
                            // through Ui2Calls.paddingSides.
                            long textColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            float textPadding = 4;
                            // The trailing integers are Compose's changed and default masks. The
                            // default mask tells Text which parameters to replace with its own
                            // defaults, so the zero and null placeholders in those positions are
                            // not taken as values.
                            UiCalls.text(text, Ui2Calls.paddingSides(modifier, textPadding, 0.0F, 0.0F, textPadding, 6), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        // The row centres its children vertically and packs them from the start.
                        // Its modifier is the bare Modifier.Companion, so all padding and
                        // background come from the enclosing column.
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, setPolicy, rowPolicy);
                        UiCalls.set(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        UiCalls.set(composer, setModifier, rowMaterialized);
                        // RowScopeInstance supplies the weight modifier directly. Weight 1 with
                        // fill true gives the text field all the width left after the spacer and
                        // the 48 button.
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        MutableState inputState = (MutableState) extraValue;
                        String input = (String) inputState.getValue();
                        Modifier fieldModifier = rowScope.weight(modifier, 1.0F, true);
                        RoundedCornerShape fieldShape = Ui2Calls.roundedCornerShape(20);
                        // The field is editable only while secondaryState is false. Setting that
                        // state to true turns the field off, and the button content lambda built
                        // below also receives that state.
                        boolean enabled = !(Boolean) second.getValue();
                        // The change callback is remembered with no keys. It is built once, when
                        // the slot is empty, and kept afterwards, so it stays bound to the
                        // inputState object seen on first composition.
                        composer.startReplaceGroup(-1938273430);
                        Object onChangeValue = composer.rememberedValue();
                        if (onChangeValue == empty) {
                            onChangeValue = new StateSetter2(inputState, 2);
                            composer.updateRememberedValue(onChangeValue);
                        }
                        Function1 onValueChange = (Function1) onChangeValue;
                        composer.endReplaceGroup();
                        // The field is controlled: it displays inputState's current value. Typed
                        // text appears only after onValueChange leads to a new value in inputState
                        // and this body recomposes.
                        OutlinedTextFieldKt.OutlinedTextField(input, onValueChange, fieldModifier, enabled, false, null, null, (Function2) ScreenLambdas.secondLambda, null, null, null, null, null, false, null, null, null, false, 5, 0, null, fieldShape, null, composer, 12582960, 100663296, 0, 6029168);
                        SpacerKt.Spacer(Ui2Calls.width(modifier, spacing), composer, 0);
                        composer.startReplaceGroup(-1938258993);
                        // The | operator, not ||, makes both change checks run on every pass. Each
                        // check reads and updates its own slot, so skipping one would shift every
                        // slot that follows.
                        boolean loadingChanged = composer.changed(second);
                        CommentsViewModel viewModel = (CommentsViewModel) handlerValue;
                        boolean changed = loadingChanged | composer.changedInstance(viewModel);
                        Object onSendValue = composer.rememberedValue();
                        // The send action is rebuilt on first composition and whenever
                        // secondaryState or the view model instance changes. inputState is
                        // captured too but is not a key, so replacing that state object alone
                        // keeps the old action.
                        if (changed || onSendValue == empty) {
                            onSendValue = new ChatActionLambda((Object) viewModel, (Object) inputState, second, 4);
                            composer.updateRememberedValue(onSendValue);
                        }
                        Function0 onSend = (Function0) onSendValue;
                        composer.endReplaceGroup();
                        Modifier buttonModifier = Ui2Calls.size(modifier, 48);
                        // The button is 48 square and takes the scheme's primary and onPrimary
                        // colours for container and content. Its content is a remembered
                        // composable lambda over secondaryState.
                        Ui2Calls.floatingActionButton(onSend, buttonModifier, null, Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), Ui2Calls.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1154650982, true, new FeedbackContentLambda(second, 0), composer, 54), 12582960, 100, composer, 0);
                        // The two endNode calls close the row and then the column, matching the
                        // two startReusableNode calls in reverse order. Dropping either leaves the
                        // node tree unbalanced for the caller.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An OWNER member gets only an empty replace group. Nothing is drawn, but
                        // a group still occupies this place, so later passes where the role
                        // differs find a consistent slot layout.
                        ChannelMember member = (ChannelMember) targetValue;
                        String role = member.role;
                        if (Intrinsics.areEqual(role, "OWNER")) {
                            composer.startReplaceGroup(277141084);
                            composer.endReplaceGroup();
                        } else {
                            boolean canManage = (Boolean) first.getValue();
                            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                            StatusViewModel viewModel = (StatusViewModel) handlerValue;
                            // The first branch needs primaryState true and role ADMIN, and the
                            // second needs primaryState true with any other role. The third needs
                            // primaryState false and extra true, and anything else gives an empty
                            // group. For example, primaryState false and extra true shows only the
                            // single icon button.
                            if (canManage && Intrinsics.areEqual(role, "ADMIN")) {
                                composer.startReplaceGroup(-960888271);
                                // The row uses Modifier.Companion, start arrangement and top
                                // alignment, and holds a text button followed by an icon button.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                                int keyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                composer.startReplaceGroup(1990902955);
                                // The action is rebuilt when the view model instance or the member
                                // changes. member.userId passes through Ui2Calls.longRef before
                                // SetTimestampAction receives it; the last argument is 0 here and
                                // 1 in the next branch.
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(member);
                                Object firstActionValue = composer.rememberedValue();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new SetTimestampAction(viewModel, Ui2Calls.longRef(member.userId), 0);
                                    composer.updateRememberedValue(firstActionValue);
                                }
                                Function0 firstAction = (Function0) firstActionValue;
                                composer.endReplaceGroup();
                                ButtonKt.TextButton(firstAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentH, composer, 805306368, 510);
                                composer.startReplaceGroup(1990906910);
                                boolean memberChanged = composer.changed(member);
                                Object secondActionValue = composer.rememberedValue();
                                // This action is keyed on the member alone. secondaryState is
                                // captured but is not a key, so a new state object would not
                                // rebuild the setter.
                                if (memberChanged || secondActionValue == empty) {
                                    secondActionValue = new StateSetter(member, second, 0);
                                    composer.updateRememberedValue(secondActionValue);
                                }
                                Function0 secondAction = (Function0) secondActionValue;
                                composer.endReplaceGroup();
                                IconButtonKt.IconButton(secondAction, (Modifier) null, false, null, null, (Shape) null, (Function2) ContactComposableSingletons.contentI, composer, 1572864, 62);
                                // endNode closes the row before endReplaceGroup closes the branch
                                // group. The reverse order would end the group while its node is
                                // still open.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if ((Boolean) first.getValue()) {
                                composer.startReplaceGroup(-960874146);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                                int keyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                composer.startReplaceGroup(1990917068);
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(member);
                                Object firstActionValue = composer.rememberedValue();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new SetTimestampAction(viewModel, Ui2Calls.longRef(member.userId), 1);
                                    composer.updateRememberedValue(firstActionValue);
                                }
                                Function0 firstAction = (Function0) firstActionValue;
                                composer.endReplaceGroup();
                                ButtonKt.TextButton(firstAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentJ, composer, 805306368, 510);
                                composer.startReplaceGroup(1990921438);
                                boolean memberChanged = composer.changed(member);
                                Object secondActionValue = composer.rememberedValue();
                                if (memberChanged || secondActionValue == empty) {
                                    secondActionValue = new StateSetter(member, second, 1);
                                    composer.updateRememberedValue(secondActionValue);
                                }
                                Function0 secondAction = (Function0) secondActionValue;
                                composer.endReplaceGroup();
                                IconButtonKt.IconButton(secondAction, (Modifier) null, false, null, null, (Shape) null, (Function2) ContactComposableSingletons.contentK, composer, 1572864, 62);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if ((Boolean) ((MutableState) extraValue).getValue()) {
                                composer.startReplaceGroup(-960859615);
                                composer.startReplaceGroup(-960859105);
                                boolean memberChanged = composer.changed(member);
                                Object actionValue = composer.rememberedValue();
                                if (memberChanged || actionValue == empty) {
                                    actionValue = new StateSetter(member, second, 2);
                                    composer.updateRememberedValue(actionValue);
                                }
                                Function0 action = (Function0) actionValue;
                                composer.endReplaceGroup();
                                IconButtonKt.IconButton(action, (Modifier) null, false, null, null, (Shape) null, (Function2) ContactComposableSingletons.contentL, composer, 1572864, 62);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(278334398);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The confirm action is keyed on primaryState, the view model instance and
                        // the dismiss callback, joined with | so that all three checks run.
                        // secondaryState and extra are captured but are not keys.
                        composer.startReplaceGroup(-441360836);
                        MutableState firstField = primaryState;
                        boolean firstChanged = composer.changed(firstField);
                        ChatViewModel2 viewModel = (ChatViewModel2) targetValue;
                        boolean changed = firstChanged | composer.changedInstance(viewModel) | composer.changed((Function0) handlerValue);
                        Object confirmValue = composer.rememberedValue();
                        MutableState secondField = this.secondaryState;
                        if (changed || confirmValue == empty) {
                            Function0 onDismiss = (Function0) handlerValue;
                            MutableState extraState = (MutableState) extraValue;
                            confirmValue = new DialogConfirmAction(viewModel, onDismiss, secondField, extraState, firstField, 0);
                            composer.updateRememberedValue(confirmValue);
                        }
                        Function0 onConfirm = (Function0) confirmValue;
                        composer.endReplaceGroup();
                        // rememberComposableLambda keeps one lambda object in this slot and
                        // refreshes the captured secondaryState and primaryState on each pass,
                        // while the button keeps the remembered onConfirm.
                        IconButtonKt.IconButton(onConfirm, (Modifier) null, false, null, null, (Shape) null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1842887443, true, new SearchBarLambda(secondField, firstField, 1), composer, 54), composer, 1572864, 62);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The role logic matches variant 1, but with a GroupMember, a
                        // ChatSessionViewModel and contents from FeedbackComposableCache. OWNER
                        // again yields only an empty group.
                        GroupMember participant = (GroupMember) targetValue;
                        String role = participant.role;
                        if (Intrinsics.areEqual(role, "OWNER")) {
                            composer.startReplaceGroup(836642912);
                            composer.endReplaceGroup();
                        } else {
                            boolean canManage = (Boolean) first.getValue();
                            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                            ChatSessionViewModel viewModel = (ChatSessionViewModel) handlerValue;
                            if (canManage && Intrinsics.areEqual(role, "ADMIN")) {
                                composer.startReplaceGroup(1135370168);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                                int keyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                composer.startReplaceGroup(1110370279);
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(participant);
                                Object firstActionValue = composer.rememberedValue();
                                if (changed || firstActionValue == empty) {
                                    // ContactFlagAction receives the participant object itself
                                    // rather than a wrapped user id. Its last argument is 0 here
                                    // and 1 in the next branch; both are rebuilt when the view
                                    // model instance or the participant changes.
                                    firstActionValue = new ContactFlagAction(viewModel, participant, 0);
                                    composer.updateRememberedValue(firstActionValue);
                                }
                                Function0 firstAction = (Function0) firstActionValue;
                                composer.endReplaceGroup();
                                ButtonKt.TextButton(firstAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaE, composer, 805306368, 510);
                                composer.startReplaceGroup(1110376666);
                                boolean participantChanged = composer.changed(participant);
                                Object secondActionValue = composer.rememberedValue();
                                if (participantChanged || secondActionValue == empty) {
                                    secondActionValue = new ContactStateSetter(participant, second, 0);
                                    composer.updateRememberedValue(secondActionValue);
                                }
                                Function0 secondAction = (Function0) secondActionValue;
                                composer.endReplaceGroup();
                                IconButtonKt.IconButton(secondAction, (Modifier) null, false, null, null, (Shape) null, (Function2) FeedbackComposableCache.contentLambdaF, composer, 1572864, 62);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if ((Boolean) first.getValue()) {
                                composer.startReplaceGroup(1135386693);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                                int keyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                                }
                                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                composer.startReplaceGroup(1110386792);
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(participant);
                                Object firstActionValue = composer.rememberedValue();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new ContactFlagAction(viewModel, participant, 1);
                                    composer.updateRememberedValue(firstActionValue);
                                }
                                Function0 firstAction = (Function0) firstActionValue;
                                composer.endReplaceGroup();
                                ButtonKt.TextButton(firstAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaG, composer, 805306368, 510);
                                composer.startReplaceGroup(1110393594);
                                boolean participantChanged = composer.changed(participant);
                                Object secondActionValue = composer.rememberedValue();
                                if (participantChanged || secondActionValue == empty) {
                                    secondActionValue = new ContactStateSetter(participant, second, 1);
                                    composer.updateRememberedValue(secondActionValue);
                                }
                                Function0 secondAction = (Function0) secondActionValue;
                                composer.endReplaceGroup();
                                IconButtonKt.IconButton(secondAction, (Modifier) null, false, null, null, (Shape) null, (Function2) FeedbackComposableCache.contentLambdaH, composer, 1572864, 62);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if ((Boolean) ((MutableState) extraValue).getValue() && Intrinsics.areEqual(role, "MEMBER")) {
                                composer.startReplaceGroup(1135404668);
                                composer.startReplaceGroup(1135405179);
                                boolean participantChanged = composer.changed(participant);
                                Object actionValue = composer.rememberedValue();
                                if (participantChanged || actionValue == empty) {
                                    actionValue = new ContactStateSetter(participant, second, 2);
                                    composer.updateRememberedValue(actionValue);
                                }
                                Function0 action = (Function0) actionValue;
                                composer.endReplaceGroup();
                                IconButtonKt.IconButton(action, (Modifier) null, false, null, null, (Shape) null, (Function2) FeedbackComposableCache.contentLambdaI, composer, 1572864, 62);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(838016770);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // target holds the dismiss callback and handler the confirm callback, and
                        // extra is cast to SelectionViewModel for the content lambda.
                        Function0 onDismiss = (Function0) targetValue;
                        // rememberComposableLambda keeps one lambda object for this slot and swaps
                        // in the fresh ScreenContentLambda2 on each pass. The latest onDismiss is
                        // therefore used without giving the lambda a new identity.
                        ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-1217810384, true, new ScreenContentLambda2(onDismiss, 20), composer, 54);
                        SelectionViewModel viewModel = (SelectionViewModel) extraValue;
                        MutableState firstField = primaryState;
                        MutableState secondField = this.secondaryState;
                        Function0 onConfirm = (Function0) handlerValue;
                        // The title is a fixed string literal. The fourth argument carries the
                        // dismiss lambda, and the fifth the content built over the view model, the
                        // confirm callback and both states.
                        ChatRef.TopAppBar("\u041d\u043e\u0432\u044b\u0439 \u0441\u0442\u0430\u0442\u0443\u0441", null, null, dismissButton,
                                ComposableLambdaKt.rememberComposableLambda(-738498023, true, new SettingsContentLambda(viewModel, onConfirm, firstField, secondField, 5), composer, 54), composer, 27654, 6);
                    }
                    return unit;
                }
        }
    }
}
