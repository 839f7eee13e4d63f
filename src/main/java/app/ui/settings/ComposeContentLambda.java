package app.ui.settings;

import I.ColorPalette;
import I.ColorPaletteLocal;
import I.LocalThemeTokens;
import I.MaterialComponents;
import I.TextComposables;
import I.ThemeTokens;

import L.Composer;
import L.ComposeKt;
import L.ComposerCompanion;
import L.CompositionContext;
import L.CompositionLocalKey;

import app.chat.TwoFactorRequired;
import app.sync2.Alignment;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;
import app.sync2.ComposedModifierKt;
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
import j5.ChatMessage;
import j5.FileMessage;
import j5.ImageMessage;
import j5.TextMessage;
import j6.Flow;
import j6.Function2;
import j6.VoidAction;
import k6.Intrinsics;
import l.VisibilityScope;
import s.Arrangement;
import s.BoxDefaults;
import s.BoxMeasurePolicy;
import s.RowContent;
import s.SheetScope;
import s6.StringUtil;
import w0.ComposeNode;
import w0.ComposeNodeFactory;
import w0.ComposeNodeKeys;
import w0.ComposeNodeSetter;
import A6.IllegalStateHolder;
import F0.TextStyle;
import K0.FontWeights;
import T.ComposableLambda;
import T.ComposableLambdaKt;
import W5.Unit;

import java.util.Iterator;
import java.util.List;

/** Composable content blocks; {@link #caseIndex} selects which block is rendered. */
public final class ComposeContentLambda implements Flow {
    public final int caseIndex;
    public final Object capturedValue;

    public ComposeContentLambda(Object obj, int i) {
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override // j6.Flow
    public final Object e(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int intValue;
        int i = this.caseIndex;
        switch (i) {
            case 0:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.f(visibilityScope, "$this$AnimatedVisibility");
                Modifier modifierM = androidx.compose.foundation.layout.b_2.m(ModifierCompanion.a, 0.0f, 12, 0.0f, 0.0f, 13);
                BoxMeasurePolicy measurePolicy = BoxDefaults.a(Arrangement.c, Alignment.u, composer, 0);
                int i2 = composer.P;
                CompositionContext compositionContextM = composer.m();
                Modifier modifierD = ComposedModifierKt.d(composer, modifierM);
                ComposeNode.g.getClass();
                ComposeNodeFactory nodeFactory = ComposeNodeKeys.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                ComposeKt.U(composer, ComposeNodeKeys.f, measurePolicy);
                ComposeKt.U(composer, ComposeNodeKeys.e, compositionContextM);
                ComposeNodeSetter hashSetter = ComposeNodeKeys.g;
                if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(i2))) {
                    NavHelpers.recordGroup(i2, composer, i2, hashSetter);
                }
                ComposeKt.U(composer, ComposeNodeKeys.d, modifierD);
                ((ComposableLambda) this.capturedValue).e(SheetScope.INSTANCE, composer, 6);
                composer.q(true);
                return Unit.a;
            case 1:
                RowContent rowScope = (RowContent) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope, "$this$Badge");
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    ChannelSummary channelSummary = (ChannelSummary) this.capturedValue;
                    int i3 = channelSummary.unreadCount;
                    String strValueOf = i3 > 99 ? "99+" : String.valueOf(i3);
                    TextComposables.b(strValueOf, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return Unit.a;
            case 2:
                RowContent rowScope2 = (RowContent) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope2, "$this$Badge");
                if ((iIntValue3 & 17) != 16 || !composer3.D()) {
                    Contact contact = (Contact) this.capturedValue;
                    int i4 = contact.unreadCount;
                    String strValueOf2 = i4 > 99 ? "99+" : String.valueOf(i4);
                    TextComposables.b(strValueOf2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return Unit.a;
            case 3:
                RowContent rowScope3 = (RowContent) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope3, "$this$Badge");
                if ((iIntValue4 & 17) != 16 || !composer4.D()) {
                    GroupSummary groupSummary = (GroupSummary) this.capturedValue;
                    int i5 = groupSummary.unreadCount;
                    String strValueOf3 = i5 > 99 ? "99+" : String.valueOf(i5);
                    TextComposables.b(strValueOf3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Q();
                }
                return Unit.a;
            case 4:
                SheetScope sheetScope = (SheetScope) obj;
                composer = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.f(sheetScope, "$this$ModernSectionCard");
                if ((iIntValue5 & 17) != 16 || !composer.D()) {
                    CompositionLocalKey compositionLocalKey = LocalThemeTokens.a;
                    TextStyle titleStyle = ((ThemeTokens) composer.k(compositionLocalKey)).f;
                    TextComposables.b("Пароль изменён", null, 0L, 0L, null, FontWeights.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    TextStyle bodyStyle = ((ThemeTokens) composer.k(compositionLocalKey)).k;
                    long secondaryColor = ((ColorPalette) composer.k(ColorPaletteLocal.a)).s;
                    TextComposables.b("Теперь можно войти с новым паролем.", androidx.compose.foundation.layout.b_2.m(ModifierCompanion.a, 0.0f, 8, 0.0f, 16, 5), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
                    MaterialComponents.b((VoidAction) this.capturedValue, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.a, 1.0f), false, null, null, null, null, null, null, ChatScreenLambdas.lambda1, composer, 805306416, 508);
                } else {
                    composer.Q();
                }
                return Unit.a;
            case 5:
                RowContent rowScope4 = (RowContent) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope4, "$this$Button");
                if ((iIntValue6 & 17) != 16 || !composer5.D()) {
                    String str = ((TwoFactorRequired) this.capturedValue) == null ? "Войти" : "Подтвердить";
                    TextComposables.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Q();
                }
                return Unit.a;
            case 6:
                RowContent rowScope5 = (RowContent) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope5, "$this$Button");
                if ((iIntValue7 & 17) != 16 || !composer6.D()) {
                    String str2 = ((AppUpdateInfo) this.capturedValue) != null ? "Обновить приложение" : "Проверить обновления";
                    TextComposables.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Q();
                }
                return Unit.a;
            case 7:
                RowContent rowScope6 = (RowContent) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope6, "$this$TextButton");
                if ((iIntValue8 & 17) != 16 || !composer7.D()) {
                    TextComposables.b((String) this.capturedValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.Q();
                }
                return Unit.a;
            case 8:
                RowContent rowScope7 = (RowContent) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope7, "$this$OutlinedButton");
                if ((iIntValue9 & 17) != 16 || !composer8.D()) {
                    String str3 = ((LegalDocumentLink) this.capturedValue).title;
                    TextComposables.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.Q();
                }
                return Unit.a;
            case 9:
                SheetScope sheetScope2 = (SheetScope) obj;
                composer = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                Intrinsics.f(sheetScope2, "$this$CollapsibleSectionCard");
                if ((iIntValue10 & 17) != 16 || !composer.D()) {
                    TextStyle textStyle = ((ThemeTokens) composer.k(LocalThemeTokens.a)).l;
                    long j = ((ColorPalette) composer.k(ColorPaletteLocal.a)).s;
                    float f = 0;
                    TextComposables.b("Актуальные редакции документов Lumora. Просмотр не требует повторного согласия.", androidx.compose.foundation.layout.b_2.m(ModifierCompanion.a, f, f, f, 4, 7), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                    Iterator<LegalDocumentLink> it = ((List<LegalDocumentLink>) LegalDocs.legalLinks).iterator();
                    while (it.hasNext()) {
                        LegalDocumentLink link = it.next();
                        composer.V(-1755131021);
                        Function2 onOpen = (Function2) this.capturedValue;
                        // Reuse the remembered click action unless the callback or the link changed.
                        boolean changed = composer.f(onOpen) | composer.f(link);
                        Object remembered = composer.M();
                        if (changed || remembered == ComposerCompanion.a) {
                            remembered = new ActionRunner(19, onOpen, link);
                            composer.f0(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        composer.q(false);
                        MaterialComponents.g(onClick, androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.a, 1.0f), f, 8, f, f, 13), false, null, null, null, null, null, null, ComposableLambdaKt.b(1754533005, new ComposeContentLambda(link, 8), composer), composer, 805306416, 508);
                    }
                } else {
                    composer.Q();
                }
                return Unit.a;
            case 10:
                RowContent rowScope8 = (RowContent) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope8, "$this$TextButton");
                if ((iIntValue11 & 17) != 16 || !composer9.D()) {
                    String str4 = ((FilePayload) this.capturedValue).metadata.displayName;
                    TextComposables.b(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.Q();
                }
                return Unit.a;
            default:
                SheetScope sheetScope3 = (SheetScope) obj;
                composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.f(sheetScope3, "$this$ModernSectionCard");
                if ((intValue & 17) != 16 || !composer2.D()) {
                    ChatMessage chatMessage = (ChatMessage) this.capturedValue;
                    if (chatMessage instanceof TextMessage) {
                        composer2.V(-1476133571);
                        String str5 = ((TextMessage) chatMessage).text;
                        TextStyle textStyle2 = ((ThemeTokens) composer2.k(LocalThemeTokens.a)).k;
                        TextComposables.b(str5, androidx.compose.foundation.layout.b_2.i(ModifierCompanion.a, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, textStyle2, composer2, 48, 3120, 55292);
                        composer2.q(false);
                    } else if (chatMessage instanceof ImageMessage) {
                        composer2.V(-1475801344);
                        TextStyle textStyle3 = ((ThemeTokens) composer2.k(LocalThemeTokens.a)).k;
                        FontWeights fontWeight = FontWeights.l;
                        TextComposables.b("Изображение", androidx.compose.foundation.layout.b_2.i(ModifierCompanion.a, 12), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 196662, 0, 65500);
                        composer2.q(false);
                    } else {
                        if (!(chatMessage instanceof FileMessage)) {
                            composer2.V(1060760468);
                            composer2.q(false);
                            throw new IllegalStateHolder();
                        }
                        composer2.V(-1475496273);
                        String str6 = StringUtil.e0(((FileMessage) chatMessage).mimeType, "video/", false) ? "Видео" : "Файл";
                        TextStyle textStyle4 = ((ThemeTokens) composer2.k(LocalThemeTokens.a)).k;
                        FontWeights fontWeight2 = FontWeights.l;
                        TextComposables.b(str6, androidx.compose.foundation.layout.b_2.i(ModifierCompanion.a, 12), 0L, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer2, 196656, 0, 65500);
                        composer2.q(false);
                    }
                } else {
                    composer2.Q();
                }
                return Unit.a;
        }
    }
}
