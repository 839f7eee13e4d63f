package app.ui2;

import androidx.compose.foundation.layout.b_2;
import app.model.StatusFeedItem;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import core.Unit;
import functions.Function1;
import functions.Function2;
import graphics.Colors;
import icons.GroupContent;
import k6.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import material.IconTextButton;
import material.InputField;
import material.LocalThemeTokens;
import material.TextLabel;
import material.ThemeTokens;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeSetter;
import runtime.ComposeKt;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import app.sync2.Alignment;
import app.sync2.ComposedModifierKt;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Three bodies chosen by kind, each reading different types from the same two states. Kind 0 has
 * two input fields, and both states hold String. Kind 1 has a navigation button, and both hold
 * Boolean. Any other kind shows title text (String) plus an optional time from a nullable
 * StatusFeedItem in hintState.
 */
public final class SearchBarLambda implements Function2 {
    public final int kind;
    public final MutableState titleState;
    public final MutableState hintState;

    public SearchBarLambda(MutableState state1, MutableState state2, int kind) {
        this.kind = kind;
        this.titleState = state1;
        this.hintState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Same guard in every branch: if the low two flag bits equal 2 and
                    // composer.D() is true, only composer.Q() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.u, composer, 0);
                        int keyHash = composer.P;
                        CompositionLocalMap localMap = composer.m();
                        Modifier modifier = ComposedModifierKt.d(composer, companion);
                        ComposeNodeFactory factory = ComposeNodeKeys.factory;
                        // Whether composer.O calls composer.l(factory) or composer.i0(), the
                        // property setters below run on both paths.
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        ComposeKt.setNodeProperty(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                        ComposeKt.setNodeProperty(composer, ComposeNodeKeys.setLocalMap, localMap);
                        ComposeNodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
                        // The key hash is written only when composer.O is set or the stored value
                        // from composer.M() differs from composer.P read above.
                        if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                            NavHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeKt.setNodeProperty(composer, ComposeNodeKeys.setModifier, modifier);
                        MutableState placeholderRecorder = titleState;
                        String value = (String) placeholderRecorder.getValue();
                        composer.V(352510776);
                        boolean tracked = composer.f(placeholderRecorder);
                        Object key = composer.M();
                        ComposerEmpty empty = ComposerCompanion.Empty;
                        // Each field's StateActionHandler is rebuilt only when its state changes
                        // or nothing is stored. Mode 6 writes titleState and mode 7 writes
                        // hintState.
                        if (tracked || key == empty) {
                            key = new StateActionHandler(placeholderRecorder, 6);
                            composer.f0(key);
                        }
                        Function1 onValueChange = (Function1) key;
                        composer.q(false);
                        InputField.render(value, onValueChange, null, false, false, null, InputLabelSingletons.firstLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                        MutableState placeholderRecorder2 = this.hintState;
                        String value2 = (String) placeholderRecorder2.getValue();
                        Modifier modifier2 = b_2.m(companion, 0.0F, 8, 0.0F, 0.0F, 13);
                        composer.V(352516991);
                        boolean changed = composer.f(placeholderRecorder2);
                        Object fieldSnapshot = composer.M();
                        if (changed || fieldSnapshot == empty) {
                            fieldSnapshot = new StateActionHandler(placeholderRecorder2, 7);
                            composer.f0(fieldSnapshot);
                        }
                        Function1 onValueChange2 = (Function1) fieldSnapshot;
                        composer.q(false);
                        InputField.render(value2, onValueChange2, modifier2, false, false, null, InputLabelSingletons.secondLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573248, 0, 0, 8388536);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        boolean showingRef = ((Boolean) this.titleState.getValue()).booleanValue();
                        // titleState takes precedence. When it is true, hintState is not read, so
                        // the first label wins even if both are true.
                        String label = showingRef ? "Отменить выбор" : (((Boolean) this.hintState.getValue()).booleanValue() ? "Закрыть поиск" : "Назад");
                        IconTextButton.render(GroupContent.navigationIcon(), label, null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.u, composer, 0);
                        int keyHash = composer.P;
                        CompositionLocalMap localMap = composer.m();
                        Modifier modifier = ComposedModifierKt.d(composer, companion);
                        ComposeNodeFactory factory = ComposeNodeKeys.factory;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        ComposeKt.setNodeProperty(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                        ComposeKt.setNodeProperty(composer, ComposeNodeKeys.setLocalMap, localMap);
                        ComposeNodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                            NavHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeKt.setNodeProperty(composer, ComposeNodeKeys.setModifier, modifier);
                        String value = (String) titleState.getValue();
                        long textColor = Colors.textColor;
                        TextLabel.render(value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        // hintState holds a nullable StatusFeedItem here. A null item leaves only
                        // the title text.
                        StatusFeedItem item = (StatusFeedItem) this.hintState.getValue();
                        composer.V(-703108912);
                        if (item != null) {
                            composer.V(-813229558);
                            long timestamp = item.timestamp;
                            // The formatted time is cached per timestamp. A moment at 1:05 PM
                            // local time stays as "13:05" until the timestamp changes, even if the
                            // default locale or time zone changes.
                            boolean changed = composer.e(timestamp);
                            Object cachedTime = composer.M();
                            if (changed || cachedTime == ComposerCompanion.Empty) {
                                cachedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                                composer.f0(cachedTime);
                            }
                            String time = (String) cachedTime;
                            composer.q(false);
                            // Secondary text uses the title colour at 70% alpha and the small
                            // style from the theme tokens.
                            TextLabel.render(time, null, Colors.withAlpha(0.7F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.k(LocalThemeTokens.KEY)).smallStyle, composer, 384, 0, 65530);
                        }
                        // Runs for null and non-null items alike, unlike the inner V/q pair that
                        // runs only when an item exists.
                        composer.q(false);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
