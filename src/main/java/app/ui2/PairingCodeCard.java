/*
 * Compose content for a card that presents an invitation. It lays out a full-width column with
 * centered children, holding a title and a description that embeds code. It then branches on url.
 * When url is non-blank, it shows the QR image from qrBitmap, an error line if hasError is true,
 * or a preparing line otherwise, then the formatted code and a row of two buttons. When url is
 * null or blank, it shows a not-yet-received line and a button that runs retryAction. The bitmap
 * and error flag are only read here, so changes to them drive recomposition.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import app.ui.NavHelpers;

/**
 * The fields are fixed at construction. The clipboard manager, deviceName and context are never
 * used while composing; they are only captured by the two button callbacks.
 */
public final class PairingCodeCard implements Function3 {
    public final String code;
    public final String url;
    public final Function0 retryAction;
    public final MutableState qrBitmap;
    public final MutableState hasError;
    public final ClipboardManager repository;
    public final String deviceName;
    public final Context context;

    public PairingCodeCard(String str, String str2, Function0 action, MutableState mutableState, MutableState mutableState2, ClipboardManager pairingRepository, String str3, Context context) {
        this.code = str;
        this.url = str2;
        this.retryAction = action;
        this.qrBitmap = mutableState;
        this.hasError = mutableState2;
        this.repository = pairingRepository;
        this.deviceName = str3;
        this.context = context;
    }

    /**
     * obj is the ColumnScope receiver, obj2 the composer and obj3 an int of flags. When those flags
     * masked with 17 equal 16 and composer.getSkipping() holds, nothing is emitted and only composer.skipToGroupEnd()
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ModernSectionCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ModernSectionCard, "$this$ModernSectionCard");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Modifier companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // Top arrangement with centered horizontal alignment places every child of this column
            // stacked from the top and centered across the card width.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            // The compound key hash, the current composition locals and the materialized modifier
            // are read before the node opens, then written onto it by the setters that follow.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node. It is closed by the endNode at the end of the else
            // block, after whichever url branch ran.
            composer.startReusableNode();
            // On first composition the node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiCalls.set(composer, composeNodeSetter, measurePolicy);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiCalls.set(composer, composeNodeSetter2, currentCompositionContext);
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash is not rewritten on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                NavHelpers.recordGroup(i, composer, i, composeNodeSetter3);
            }
            Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            UiCalls.set(composer, composeNodeSetter4, materializeModifier);
            UiCalls.text("QR-код приглашения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), 6, 0, 65534, composer, 0, 0);
            String str = this.code;
            // The description is built from a fixed prefix, then code, then a fixed suffix, joined
            // by NavHelpers.appendTwoStrings.
            String description = NavHelpers.appendTwoStrings(new StringBuilder("Код и QR "), str, " — можно отсканировать или переслать, чтобы добавить в контакты без логина и ника.");
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            long descriptionColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            UiCalls.text(description, Ui2Calls.paddingSides(companion, 0.0f, 4, 0.0f, 16, 5), descriptionColor, 0L, null, null, null, 0L, null, Ui2Calls.textAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, 48, 0, 65016, composer, 0, 0);
            String str2 = this.url;
            // isBlank treats an empty string or one of only whitespace as blank. Such a url, or
            // null, goes to the else branch with the retry button and no QR or code row.
            if (str2 != null && !StringsKt.isBlank(str2)) {
                // Each branch here opens with its own composer.V key and ends with
                // composer.endReplaceGroup(). Keep that pairing when adding or removing a branch.
                composer.startReplaceGroup(-1502508154);
                Bitmap bitmap = (Bitmap) this.qrBitmap.getValue();
                MutableState mutableState = this.hasError;
                // The bitmap is checked first, so a ready image takes precedence over the error
                // flag. The error line appears only while there is no bitmap and hasError is true,
                // and the preparing line covers the remaining case.
                if (bitmap != null) {
                    composer.startReplaceGroup(-1502509580);
                    // The state is read a second time here. checkNotNull throws if the value has
                    // become null since the first read.
                    Bitmap value = (Bitmap) this.qrBitmap.getValue();
                    Intrinsics.checkNotNull(value);
                    Ui2Calls.image(value, "QR-код приглашения", ClipKt.clip(Ui2Calls.size(companion, 200), Ui2Calls.roundedCornerShape(12)), androidx.compose.ui.layout.ContentScale.Companion.getFit(), composer, 48);
                    composer.endReplaceGroup();
                } else if ((Boolean) mutableState.getValue()) {
                    composer.startReplaceGroup(-1502167712);
                    TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    UiCalls.text("Не удалось построить QR — можно скопировать код ниже", null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, Ui2Calls.textAlign(3), 0L, 0, false, 0, 0, null, errorStyle, 6, 0, 65018, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1501782568);
                    TextStyle loadingStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    UiCalls.text("Готовим QR…", null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, 6, 0, 65530, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                // The large code shown below the image is derived from url, not from the code
                // field, and is passed through ChatRef.formatInviteCode first.
                String formattedUrl = app.ui.components.ChatRef.formatInviteCode(str2);
                TextStyle urlStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                UiCalls.text(formattedUrl, Ui2Calls.paddingSides(companion, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, urlStyle, 196656, 0, 65500, composer, 0, 0);
                Modifier m = Ui2Calls.paddingSides(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                // The two buttons sit in a row under the code. The row's node uses the same
                // factory and setters as the column, and is closed by the endNode just before the
                // url group ends.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionContext2 = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, m);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, composeNodeSetter, rowMeasurePolicy);
                UiCalls.set(composer, composeNodeSetter2, currentCompositionContext2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    NavHelpers.recordGroup(i2, composer, i2, composeNodeSetter3);
                }
                UiCalls.set(composer, composeNodeSetter4, materializeModifier2);
                composer.startReplaceGroup(1913004329);
                ClipboardManager pairingRepository = this.repository;
                // The first callback is remembered. It is rebuilt only when the clipboard manager
                // instance or url changes, so other recompositions keep handing the button the
                // same lambda.
                boolean changed = composer.changedInstance(pairingRepository) | composer.changed(str2);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Composer.Companion.getEmpty marks a slot that has not been written yet, so the
                // callback is always created on the first pass.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PairingLinkAction(pairingRepository, str2, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 voidAction = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(voidAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) ThemeTokens.largeStyle, composer, 805306368, 510);
                composer.startReplaceGroup(1913010940);
                // The second callback is keyed on code, url, deviceName and context. A change to
                // any one of the four replaces the remembered ContactActions instance.
                boolean changed2 = composer.changed(str) | composer.changed(str2);
                String str3 = this.deviceName;
                boolean changed3 = changed2 | composer.changed(str3);
                Context context = this.context;
                boolean changed4 = changed3 | composer.changedInstance(context);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == empty) {
                    // ContactActions captures all four keyed values at build time. A later change
                    // reaches it only through the rebuild triggered by the change checks above.
                    rememberedValue2 = new ContactActions(str, str2, str3, context, 6);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 voidAction2 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(voidAction2, Ui2Calls.paddingSides(companion, 8, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, null, (Function3) ThemeTokens.smallStyle, composer, 805306416, 508);
                // Closes the row node. The column node stays open until the final endNode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Each url branch uses its own replace-group key. This lets Compose tell the code
                // layout and the missing-code layout apart when url switches between blank and
                // set.
                composer.startReplaceGroup(-1502977866);
                TextStyle missingStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                UiCalls.text("Код приглашения пока не получен с сервера", null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, missingStyle, 6, 0, 65530, composer, 0, 0);
                Modifier retryModifier = Ui2Calls.paddingSides(companion, 0.0f, 8, 0.0f, 0.0f, 13);
                ComposableLambda retryContent = ThemeTokens.retryStyle;
                // retryAction is handed to the button exactly as given. Nothing here wraps or
                // remembers it.
                ButtonKt.OutlinedButton(this.retryAction, retryModifier, false, null, null, null, null, null, null, (Function3) retryContent, composer, 805306416, 508);
                composer.endReplaceGroup();
            }
            // Closes the column node opened before the title. This matches the single
            // startReusableNode at the top of this block.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
