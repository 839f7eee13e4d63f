/*
 * Compose content lambdas that draw a group's avatar and badge from a `GroupSummary`. Variant 0
 * draws a badge in the theme's primary color whose inner content comes from `ComposeContentLambda`
 * variant 3. The default variant builds a 44-unit circle-clipped box holding a primary-container
 * `Surface`. That surface's content is a new `ChatAvatarContent` with variant 1. Variant 1 fills
 * its parent with a centered box showing the group's initial. So rendering the default variant
 * always nests variant 1 inside it.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.MaterialTheme;

import app.ui.UiCalls;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.NavHelpers;
import app.model.GroupSummary;
import app.ui.settings.ComposeContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatAvatarContent implements Function2 {
   public final int variant;
   /**
    * Shared by every variant: the badge content, the initial letter and the nested avatar content
    * all read from this summary.
    */
   public final GroupSummary item;

   public ChatAvatarContent(GroupSummary groupSummary, int i) {
      this.variant = i;
      this.item = groupSummary;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      GroupSummary groupSummary = this.item;
      switch (this.variant) {
         case 0:
            Composer composer = (Composer) obj;
            // When the low two bits of the change mask equal 2 and the composer may skip, the
            // previous output is kept.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Ui2Calls.badge(null, Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1112789361, true, new ComposeContentLambda(groupSummary, 3), composer, 54), 3072, 5, composer, 0);
            }
            return Unit.INSTANCE;
         case 1:
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               // A full-size box with centered content, so the initial sits in the middle of
               // whatever surface hosts it.
               Alignment center = Alignment.Companion.getCenter();
               Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
               int keyHash = composer2.getCompoundKeyHash();
               CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
               Modifier materialize = ComposedModifierKt.materializeModifier(composer2, fillElement);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // On the first composition a new layout node is created with the constructor. On
               // later passes the existing node is reused. Each `startReusableNode` must be
               // matched by the `endNode` at the end of this branch.
               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(constructor);
               } else {
                  composer2.useNode();
               }
               UiCalls.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
               UiCalls.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The composite key hash is written only when the node is new or the stored hash
               // differs, which avoids rewriting an unchanged value.
               if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                  NavHelpers.recordGroup(keyHash, composer2, keyHash, setKeyHash);
               }
               UiCalls.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialize);
               // First letter of the group name, or "G" when the name is blank
               Character firstCharOrNull = StringsKt.firstOrNull(StringsKt.trim(groupSummary.name).toString());
               String ch;
               // Worked values: a name of "  anna" trims to "anna", giving 'a' and then "A". An
               // empty or all-space name trims to "", `firstOrNull` returns null, and "G" is
               // shown.
               if (firstCharOrNull == null || (ch = Character.valueOf(Character.toUpperCase(firstCharOrNull.charValue())).toString()) == null) {
                  ch = "G";
               }
               // Drawn in the theme's on-primary-container color with medium weight, which
               // contrasts with the primary-container surface supplied by the default variant.
               UiCalls.text(ch, null, Ui2Calls.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 196608, 0, 131034, composer2, 0, 0);
               composer2.endNode();
            }
            return Unit.INSTANCE;
         default:
            Composer composer3 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
               composer3.skipToGroupEnd();
            } else {
               // The avatar is fixed at 44 units and clipped to a circle. The same `circleShape`
               // is passed to the surface below so its outline matches the clip.
               Modifier sized = Ui2Calls.size(Modifier.Companion, 44);
               RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
               Modifier clipped = ClipKt.clip(sized, circleShape);
               MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int keyHash2 = composer3.getCompoundKeyHash();
               CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
               // The modifier is materialized against this composer before the node is created, so
               // it can be set on the node after creation.
               Modifier materialize2 = ComposedModifierKt.materializeModifier(composer3, clipped);
               Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
               composer3.startReusableNode();
               if (composer3.getInserting()) {
                  composer3.createNode(constructor2);
               } else {
                  composer3.useNode();
               }
               UiCalls.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy2);
               UiCalls.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
               Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                  NavHelpers.recordGroup(keyHash2, composer3, keyHash2, setKeyHash2);
               }
               UiCalls.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize2);
               long containerColor = Ui2Calls.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
               // The surface fills the clipped box with the primary-container color. Its content
               // is a remembered composable wrapping variant 1 of this class, which draws the
               // centered initial.
               Ui2Calls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), circleShape, containerColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1393534615, true, new ChatAvatarContent(groupSummary, 1), composer3, 54), 12582918, 120, composer3, 0);
               // Closes the node opened by `startReusableNode`. The surface and the initial are
               // children of this node.
               composer3.endNode();
            }
            return Unit.INSTANCE;
      }
   }
}
