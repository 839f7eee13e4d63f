/*
 * Renders one of twelve small Compose blocks, picked by the index given at construction, and uses
 * the single captured object as that block's data. invoke receives a layout scope, the Composer
 * and an int of change flags. Every block except block 0 first checks those flags and either
 * renders or skips. Most blocks are text labels for badges and buttons. Blocks feed each other:
 * block 9 builds a block 8 instance for each legal link's button label, and the expandable section
 * card wraps its content in a block 0 instance. The captured object's type must match the block,
 * or the cast in invoke throws ClassCastException.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.text.StringsKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import app.ui.UiCalls;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import app.chat.TwoFactorRequired;
import app.archive2.AppUpdateInfo;
import app.dispatch.ActionRunner;
import app.model.ChannelSummary;
import app.model.Contact;
import app.model.FilePayload;
import app.model.GroupSummary;
import app.model.LegalDocs;
import app.model.LegalDocumentLink;
import app.ui.NavHelpers;
import app.ui2.ChatScreenLambdas;
import app.message.ChatMessage;
import app.message.FileMessage;
import app.message.ImageMessage;
import app.message.TextMessage;

import java.util.Iterator;
import java.util.List;

/** Composable content blocks; {@link #caseIndex} selects which block is rendered. */
public final class ComposeContentLambda implements Function3 {
    /**
     * Picks the block in invoke. Values 0 to 10 select a case, and any other value, negatives
     * included, falls to the chat message preview.
     */
    public final int caseIndex;
    /**
     * Data for the chosen block, and its expected type differs per case. For example, case 1 needs
     * a ChannelSummary, case 4 a Function0 click handler, case 9 a Function2 link opener, and case
     * 0 a ComposableLambda.
     */
    public final Object capturedValue;

    public ComposeContentLambda(Object obj, int i) {
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int intValue;
        int i = this.caseIndex;
        switch (i) {
            case 0:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // Padded modifier for the column that holds the captured composable content.
                Modifier modifierM = SettingsCalls.paddingSides(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f, 13);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionContextM = composer.getCurrentCompositionLocalMap();
                Modifier modifierD = ComposedModifierKt.materializeModifier(composer, modifierM);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emits the column's layout node. A new node is created on first composition and
                // the existing one is reused afterwards. Its measure policy, locals, key hash and
                // modifier are then written.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextM);
                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written only on insert or when the remembered value
                // differs from the current hash, so unchanged nodes avoid a rewrite on
                // recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                    NavHelpers.recordGroup(i2, composer, i2, hashSetter);
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierD);
                ((ComposableLambda) this.capturedValue).invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                composer.endNode();
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Badge");
                // When the flags show unchanged inputs and the composer is skipping,
                // skipToGroupEnd keeps the previous output. Otherwise the badge text is composed
                // again. Cases 2 and 3 follow the same pattern for a contact and a group.
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ChannelSummary channelSummary = (ChannelSummary) this.capturedValue;
                    int i3 = channelSummary.unreadCount;
                    // Counts over 99 are capped: 100 or 1500 show "99+", 99 shows "99", and 0
                    // shows "0".
                    String strValueOf = i3 > 99 ? "99+" : String.valueOf(i3);
                    UiCalls.text(strValueOf, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Badge");
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    Contact contact = (Contact) this.capturedValue;
                    int i4 = contact.unreadCount;
                    // Same cap as the channel badge, applied to the contact's unread count.
                    String strValueOf2 = i4 > 99 ? "99+" : String.valueOf(i4);
                    UiCalls.text(strValueOf2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Badge");
                if ((iIntValue4 & 17) != 16 || !composer4.getSkipping()) {
                    GroupSummary groupSummary = (GroupSummary) this.capturedValue;
                    int i5 = groupSummary.unreadCount;
                    // Same cap again, applied to the group's unread count.
                    String strValueOf3 = i5 > 99 ? "99+" : String.valueOf(i5);
                    UiCalls.text(strValueOf3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnScope sheetScope = (ColumnScope) obj;
                composer = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModernSectionCard");
                if ((iIntValue5 & 17) != 16 || !composer.getSkipping()) {
                    ProvidableCompositionLocal compositionLocalKey = TypographyKt.getLocalTypography();
                    // Title in the theme's headlineSmall style, bold, reading "Password changed".
                    TextStyle titleStyle = ((Typography) composer.consume(compositionLocalKey)).getHeadlineSmall();
                    UiCalls.text("Пароль изменён", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 196614, 0, 65502, composer, 0, 0);
                    TextStyle bodyStyle = ((Typography) composer.consume(compositionLocalKey)).getBodyMedium();
                    long secondaryColor = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // Secondary line, "You can now sign in with the new password.", in bodyMedium
                    // with the scheme's onSurfaceVariant color and extra padding.
                    UiCalls.text("Теперь можно войти с новым паролем.", SettingsCalls.paddingSides(Modifier.Companion, 0.0f, 8, 0.0f, 16, 5), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 54, 0, 65528, composer, 0, 0);
                    // Full-width button whose click runs the captured Function0. Its label comes
                    // from the shared lambda in ChatScreenLambdas.
                    ButtonKt.Button((Function0) this.capturedValue, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, null, null, null, null, (Function3) ChatScreenLambdas.buttonVariant7Lambda, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                if ((iIntValue6 & 17) != 16 || !composer5.getSkipping()) {
                    // A null challenge gives the label "Sign in". Any TwoFactorRequired instance
                    // switches the label to "Confirm".
                    String str = ((TwoFactorRequired) this.capturedValue) == null ? "Войти" : "Подтвердить";
                    UiCalls.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                if ((iIntValue7 & 17) != 16 || !composer6.getSkipping()) {
                    // Shows "Update app" when update info is present, otherwise "Check for
                    // updates".
                    String str2 = ((AppUpdateInfo) this.capturedValue) != null ? "Обновить приложение" : "Проверить обновления";
                    UiCalls.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((iIntValue8 & 17) != 16 || !composer7.getSkipping()) {
                    // The captured object is itself the label string.
                    UiCalls.text((String) this.capturedValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer7, 0, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$OutlinedButton");
                if ((iIntValue9 & 17) != 16 || !composer8.getSkipping()) {
                    // Label for one legal document button. Case 9 creates this block with the link
                    // as the captured value.
                    String str3 = ((LegalDocumentLink) this.capturedValue).title;
                    UiCalls.text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer8, 0, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ColumnScope sheetScope2 = (ColumnScope) obj;
                composer = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope2, "$this$CollapsibleSectionCard");
                if ((iIntValue10 & 17) != 16 || !composer.getSkipping()) {
                    // Intro text in bodySmall and onSurfaceVariant color, saying that viewing the
                    // current documents needs no new consent.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long j = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    float f = 0;
                    UiCalls.text("Актуальные редакции документов Lumora. Просмотр не требует повторного согласия.", SettingsCalls.paddingSides(Modifier.Companion, f, f, f, 4, 7), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 54, 0, 65528, composer, 0, 0);
                    // Adds one outlined button per entry of LegalDocs.legalLinks, in list order.
                    // An empty list leaves only the intro text.
                    Iterator<LegalDocumentLink> it = ((List<LegalDocumentLink>) LegalDocs.legalLinks).iterator();
                    while (it.hasNext()) {
                        LegalDocumentLink link = it.next();
                        // The replace group gives each iteration's remembered click action its own
                        // slot, so each action stays paired with its own link.
                        composer.startReplaceGroup(-1755131021);
                        Function2 onOpen = (Function2) this.capturedValue;
                        // Reuse the remembered click action unless the callback or the link changed.
                        boolean changed = composer.changed(onOpen) | composer.changed(link);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The click action is an ActionRunner built from the opener callback
                            // and this link.
                            remembered = new ActionRunner(19, onOpen, link);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Full-width outlined button whose label is a case 8 block capturing this
                        // link.
                        ButtonKt.OutlinedButton(onClick, SettingsCalls.paddingSides(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), f, 8, f, f, 13), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1754533005, true, new ComposeContentLambda(link, 8), composer, 54), composer, 805306416, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$TextButton");
                if ((iIntValue11 & 17) != 16 || !composer9.getSkipping()) {
                    // Label is the file payload's metadata title.
                    String str4 = ((FilePayload) this.capturedValue).metadata.title;
                    UiCalls.text(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Default block: a short preview of the captured ChatMessage, chosen by its
                // runtime type, with each branch in its own replace group.
                ColumnScope sheetScope3 = (ColumnScope) obj;
                composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope3, "$this$ModernSectionCard");
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    ChatMessage chatMessage = (ChatMessage) this.capturedValue;
                    if (chatMessage instanceof TextMessage) {
                        composer2.startReplaceGroup(-1476133571);
                        String str5 = ((TextMessage) chatMessage).text;
                        TextStyle textStyle2 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        // Text messages show their body in bodyMedium with padding 12 on all
                        // sides.
                        UiCalls.text(str5, SettingsCalls.paddingAll(Modifier.Companion, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, textStyle2, 48, 3120, 55292, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else if (chatMessage instanceof ImageMessage) {
                        composer2.startReplaceGroup(-1475801344);
                        TextStyle textStyle3 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        FontWeight fontWeight = FontWeight.Companion.getMedium();
                        // Images show the fixed label "Image" in medium weight.
                        UiCalls.text("Изображение", SettingsCalls.paddingAll(Modifier.Companion, 12), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, 196662, 0, 65500, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else {
                        if (!(chatMessage instanceof FileMessage)) {
                            composer2.startReplaceGroup(1060760468);
                            composer2.endReplaceGroup();
                            // Any other ChatMessage subtype opens and closes an empty group,
                            // keeping group starts and ends paired, then throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        composer2.startReplaceGroup(-1475496273);
                        // Case-sensitive prefix test on the MIME type. "video/mp4" gives "Video",
                        // while "application/pdf" or "Video/MP4" gives "File".
                        String str6 = StringsKt.startsWith(((FileMessage) chatMessage).mimeType, "video/", false) ? "Видео" : "Файл";
                        TextStyle textStyle4 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        FontWeight fontWeight2 = FontWeight.Companion.getMedium();
                        UiCalls.text(str6, SettingsCalls.paddingAll(Modifier.Companion, 12), 0L, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, 196656, 0, 65500, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
