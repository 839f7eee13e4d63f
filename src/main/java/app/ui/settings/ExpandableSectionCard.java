package app.ui.settings;

import I.ColorPalette;
import I.ColorPaletteLocal;
import I.IconComposable;
import I.LocalThemeTokens;
import I.TextComposables;
import I.ThemeTokens;

import L.Composer;
import L.ComposeKt;
import L.ComposeState;
import L.ComposerCompanion;
import L.ComposerEmpty;
import L.CompositionContext;
import L.CompositionLocalKey;
import L.MutableState;

import app.sync2.Alignment;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;
import app.sync2.ComposedModifierKt;
import app.sync2.VerticalAlignment;
import app.util.MessageUtils;
import app.secure.ImageKt;
import A3.GroupContent;
import B2.CaseLambda;
import D0.SemanticsRole;
import j6.Flow;
import j6.VoidAction;
import k6.Intrinsics;
import l.EnterAnimation;
import l.TransitionFactory;
import l.TransitionLambdas;
import m.AnimationSpecs;
import m.SpringAnimationSpec;
import m.VisibilityThresholds;
import s.Arrangement;
import s.BoxDefaults;
import s.BoxMeasurePolicy;
import s.RowContentImpl;
import s.RowDefaults;
import s.RowMeasurePolicy;
import s.SheetScope;
import s6.StringUtils;
import w0.ComposeNode;
import w0.ComposeNodeFactory;
import w0.ComposeNodeKeys;
import w0.ComposeNodeSetter;
import F0.TextStyle;
import K0.FontWeights;
import R0.IntSizeValue;
import T.ComposableLambda;
import T.ComposableLambdaKt;
import W5.Unit;
import app.ui.NavHelpers;

/** Clickable section header that toggles the expanded state and animates the expanded content. */
public final class ExpandableSectionCard implements Flow {
    public final ComposableLambda $expandedContent;
    public final MutableState $expandedState$delegate;
    public final String $subtitle;
    public final long $titleColor;
    public final String $title;

    public ExpandableSectionCard(MutableState mutableState, String str, long j, String str2, ComposableLambda composableLambda) {
        this.$expandedState$delegate = mutableState;
        this.$title = str;
        this.$titleColor = j;
        this.$subtitle = str2;
        this.$expandedContent = composableLambda;
    }

    @Override // j6.Flow
    public final Object e(Object obj, Object obj2, Object obj3) {
        SheetScope sheetScope = (SheetScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.f(sheetScope, "$this$ModernSectionCard");
        int changed = (iIntValue & 6) == 0 ? (composer.f(sheetScope) ? 4 : 2) | iIntValue : iIntValue;
        if ((changed & 19) != 18 || !composer.D()) {
            ComposeState composeState = this.$expandedState$delegate;
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.a, 1.0f);
            SemanticsRole role = new SemanticsRole(0);
            composer.V(-2018816818);
            Object objM = composer.M();
            ComposerEmpty composerEmpty = ComposerCompanion.a;
            // The toggle action is created once and remembered across recompositions.
            if (objM == composerEmpty) {
                objM = new StateActionLambda(this.$expandedState$delegate, 0);
                composer.f0(objM);
            }
            VoidAction toggleAction = (VoidAction) objM;
            composer.q(false);
            Modifier modifierD = androidx.compose.foundation.a_2.d(fillModifier, false, null, role, toggleAction, 3);
            float f = 2;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.k(modifierD, 0.0f, f, 1);
            VerticalAlignment centerAlignment = Alignment.s;
            RowMeasurePolicy rowPolicy = RowDefaults.a(Arrangement.a, centerAlignment, composer, 48);
            int i = composer.P;
            CompositionContext compositionContextM = composer.m();
            Modifier rowModifier = ComposedModifierKt.d(composer, paddedModifier);
            ComposeNode.g.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            ComposeNodeSetter policySetter = ComposeNodeKeys.f;
            ComposeKt.U(composer, policySetter, rowPolicy);
            ComposeNodeSetter localsSetter = ComposeNodeKeys.e;
            ComposeKt.U(composer, localsSetter, compositionContextM);
            ComposeNodeSetter hashSetter = ComposeNodeKeys.g;
            if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(i))) {
                NavHelpers.recordGroup(i, composer, i, hashSetter);
            }
            ComposeNodeSetter modifierSetter = ComposeNodeKeys.d;
            ComposeKt.U(composer, modifierSetter, rowModifier);
            Modifier modifierM = androidx.compose.foundation.layout.b_2.m(RowContentImpl.INSTANCE.a(ModifierCompanion.a, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
            BoxMeasurePolicy columnPolicy = BoxDefaults.a(Arrangement.c, Alignment.u, composer, 0);
            int i2 = composer.P;
            CompositionContext compositionContextM2 = composer.m();
            Modifier modifierD2 = ComposedModifierKt.d(composer, modifierM);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            ComposeKt.U(composer, policySetter, columnPolicy);
            ComposeKt.U(composer, localsSetter, compositionContextM2);
            if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(i2))) {
                NavHelpers.recordGroup(i2, composer, i2, hashSetter);
            }
            ComposeKt.U(composer, modifierSetter, modifierD2);
            CompositionLocalKey themeTokensKey = LocalThemeTokens.a;
            TextStyle textStyle = ((ThemeTokens) composer.k(themeTokensKey)).h;
            FontWeights fontWeight = FontWeights.l;
            String str = this.$title;
            long j = this.$titleColor;
            TextComposables.b(str, null, j, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
            composer.V(1470817216);
            if (!(Boolean) composeState.getValue()) {
                String str2 = this.$subtitle;
                if (!(str2 == null || StringUtils.s0(str2))) {
                    TextStyle textStyle2 = ((ThemeTokens) composer.k(themeTokensKey)).l;
                    long j2 = ((ColorPalette) composer.k(ColorPaletteLocal.a)).s;
                    float f2 = 0;
                    TextComposables.b(str2, androidx.compose.foundation.layout.b_2.m(ModifierCompanion.a, f2, f, f2, f2, 13), j2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 48, 3120, 55288);
                }
            }
            composer.q(false);
            composer.q(true);
            IconComposable.b(((Boolean) composeState.getValue()).booleanValue() ? MessageUtils.getArrowUpIcon() : ImageKt.getArrowDownIcon(),
                    ((Boolean) composeState.getValue()).booleanValue() ? "Свернуть" : "Развернуть", null,
                    ((ColorPalette) composer.k(ColorPaletteLocal.a)).s, composer, 0, 4);
            composer.q(true);
            boolean zBooleanValue = (Boolean) composeState.getValue();
            EnterAnimation enterAnimation = TransitionFactory.b().a(TransitionFactory.c(null, 3));
            Object obj4 = VisibilityThresholds.a;
            long sizeThreshold = GroupContent.h(1, 1);
            SpringAnimationSpec sizeSpec = AnimationSpecs.q(400.0f, new IntSizeValue(sizeThreshold), 1);
            VerticalAlignment topAlignment = Alignment.t;
            TransitionLambdas heightLambda = TransitionLambdas.t;
            androidx.compose.animation.a_2.b(sheetScope, zBooleanValue, null, enterAnimation,
                    TransitionFactory.e(Intrinsics.a(topAlignment, Alignment.r) ? Alignment.j : Intrinsics.a(topAlignment, topAlignment) ? Alignment.p : Alignment.m, new CaseLambda(5, heightLambda), sizeSpec,
                    true).a(TransitionFactory.d(null, 3)), null, ComposableLambdaKt.b(-235100198, new ComposeContentLambda(this.$expandedContent, 0), composer), composer, changed & 14 | 1600512);
            return Unit.a;
        }
        composer.Q();
        return Unit.a;
    }
}
