package app.ui2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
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

/**
 * Avatar pieces selected by variant. 0 is a badge, 1 is the initial letter, and any other value is
 * the 44 circular avatar that composes variant 1 inside it.
 */
public final class ChatAvatarContent implements Function2 {
   public final int variant;
   public final GroupSummary item;

   /**
    * The argument order is item then variant, unlike the field order.
    */
   public ChatAvatarContent(GroupSummary groupSummary, int i) {
      this.variant = i;
      this.item = groupSummary;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      GroupSummary groupSummary = this.item;
      switch (this.variant) {
         case 0:
            ComposerImpl composer = (ComposerImpl) obj;
            // Skips recomposition when nothing read here changed and the composer allows skipping.
            // The same check is used in every variant.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A badge in the theme primary color, with content built from the same group
               // summary.
               BadgeKt.Badge(null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, ComposableLambdaKt.composableLambda(-1112789361, new ComposeContentLambda(groupSummary, 3), composer), composer, 3072);
            }
            return Unit.INSTANCE;
         case 1:
            ComposerImpl composer2 = (ComposerImpl) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               BiasAlignment center = Alignment.Center;
               // The box fills all available space, so the letter is centered in whatever the
               // parent gives it.
               FillElement fillElement = SizeKt.FillWholeMaxSize;
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
               int keyHash = composer2.compoundKeyHash;
               CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
               Modifier materialize = ComposedModifierKt.materialize(composer2, fillElement);
               ComposeUiNode.Companion.getClass();
               Function0 constructor = ComposeUiNode.Companion.Constructor;
               composer2.startNode();
               // The node is created on first insertion and reused on recomposition.
               if (composer2.inserting) {
                  composer2.createNode(constructor);
               } else {
                  composer2.useNode();
               }
               Updater.set(composer2, ComposeUiNode.Companion.SetMeasurePolicy, boxPolicy);
               Updater.set(composer2, ComposeUiNode.Companion.SetResolvedCompositionLocals, locals);
               Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
               if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                  NavHelpers.recordGroup(keyHash, composer2, keyHash, setKeyHash);
               }
               Updater.set(composer2, ComposeUiNode.Companion.SetModifier, materialize);
               // First letter of the group name, or "G" when the name is blank
               Character firstCharOrNull = StringsKt.firstOrNull(StringsKt.trim(groupSummary.name).toString());
               String ch;
               // toString() never returns null, so "G" is used only when the trimmed name is
               // empty.
               if (firstCharOrNull == null || (ch = Character.valueOf(Character.toUpperCase(firstCharOrNull.charValue())).toString()) == null) {
                  ch = "G";
               }
               TextKt.Text(ch, null, ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).onPrimaryContainer, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
               // end(true) closes the box node opened by startNode above.
               composer2.end(true);
            }
            return Unit.INSTANCE;
         default:
            ComposerImpl composer3 = (ComposerImpl) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
               composer3.skipToGroupEnd();
            } else {
               // The clip keeps the 44 box and the surface inside it circular.
               Modifier sized = SizeKt.size(Modifier.Companion, 44);
               RoundedCornerShape circleShape = RoundedCornerShapeKt.CircleShape;
               Modifier clipped = ClipKt.clip(sized, circleShape);
               MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
               int keyHash2 = composer3.compoundKeyHash;
               CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
               Modifier materialize2 = ComposedModifierKt.materialize(composer3, clipped);
               ComposeUiNode.Companion.getClass();
               Function0 constructor2 = ComposeUiNode.Companion.Constructor;
               composer3.startNode();
               if (composer3.inserting) {
                  composer3.createNode(constructor2);
               } else {
                  composer3.useNode();
               }
               Updater.set(composer3, ComposeUiNode.Companion.SetMeasurePolicy, boxPolicy2);
               Updater.set(composer3, ComposeUiNode.Companion.SetResolvedCompositionLocals, locals2);
               Function2 setKeyHash2 = ComposeUiNode.Companion.SetCompositeKeyHash;
               if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                  NavHelpers.recordGroup(keyHash2, composer3, keyHash2, setKeyHash2);
               }
               Updater.set(composer3, ComposeUiNode.Companion.SetModifier, materialize2);
               long containerColor = ((ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme)).primaryContainer;
               // The surface fills the clipped box with primaryContainer and draws variant 1 of
               // this class as its content.
               SurfaceKt.Surface(SizeKt.FillWholeMaxSize, circleShape, containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(-1393534615, new ChatAvatarContent(groupSummary, 1), composer3), composer3, 12582918, 120);
               composer3.end(true);
            }
            return Unit.INSTANCE;
      }
   }
}
