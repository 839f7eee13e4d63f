/*
 * Supplies three composable bodies for one ChannelSummary, chosen by switching_field. Variant 0
 * draws a badge in the theme's primary color whose content is a ComposeContentLambda for the
 * contact. Variant 1 draws the contact's initial in bold, centered in a full-size box. Any other
 * value draws a 44-size circular box holding a secondaryContainer surface whose content is a new
 * instance with selector 1, so that branch is the avatar frame and variant 1 its inner letter.
 * Every branch returns Unit and skips its body when its change bits are 2 and the composer allows
 * it.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import app.model.ChannelSummary;
import app.ui.NavHelpers;
import app.ui.settings.ComposeContentLambda;

public final class ContactAvatarContent implements Function2 {
    /**
     * Selects the branch in invoke; only 0 and 1 are named cases, so every other value falls to
     * the default branch.
     */
    public final int switching_field;
    public final ChannelSummary contact;

    public ContactAvatarContent(ChannelSummary contact, int switching_field) {
        this.switching_field = switching_field;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The second argument carries change bits. A value of 2 in the low two bits
                    // means unchanged with bit 0 clear, and only then, with composer.getSkipping() true, is
                    // the content skipped.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // rememberComposableLambda keeps one badge content lambda under its key
                        // across recompositions, updating the captured contact each time.
                        Ui2Calls.badge(null, Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-41320497, true, new ComposeContentLambda(contact, 1), composer, 54), 3072, 5, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment alignment = Alignment.Companion.getCenter();
                        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // Centered Box emitted as a layout node by hand: created on first
                        // insertion or reused, then measure policy, locals, key hash and modifier
                        // are set before the text child.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is rewritten only for a new node or when the stored value
                        // no longer matches.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // Upper-cased first letter of the trimmed name.
                        Character firstOrNull = StringsKt.firstOrNull(StringsKt.trim(contact.name).toString());
                        String str;
                        // Example: a name of "  bob " trims to "bob" and gives "B"; an empty or
                        // all-whitespace name yields no first character, so the fixed letter is
                        // shown instead.
                        if (firstOrNull == null || (str = Character.valueOf(Character.toUpperCase(firstOrNull.charValue()))
                                .toString()) == null) {
                            str = "C";
                        }
                        // The letter is bold and colored onSecondaryContainer, which pairs with
                        // the secondaryContainer surface the default branch draws behind it.
                        UiCalls.text(str, null, Ui2Calls.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 196608, 0, 131034, composer, 0, 0);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Clipping the 44-size box to a circle keeps the surface and letter from
                        // drawing outside the round outline.
                        Modifier sizedModifier = Ui2Calls.size(Modifier.Companion, 44);
                        RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                        Modifier clippedModifier = ClipKt.clip(sizedModifier, circleShape);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clippedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        long surfaceColor = Ui2Calls.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // The inner surface fills the clipped box and uses the same circle shape;
                        // its content is a fresh ContactAvatarContent with selector 1, so the
                        // letter branch renders inside this frame.
                        Ui2Calls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), circleShape, surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(343293481, true, new ContactAvatarContent(contact, 1), composer, 54), 12582918, 120, composer, 0);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
