/*
 * A one-argument event callback whose `variant` decides how the argument is used. Variant 0 turns
 * a chat message into its preview text and forwards it. Variant 1 stores a color as the wallpaper.
 * The no-argument constructor gives variant 2, which copies a boolean into a `PointerState`'s
 * `pressed` flag.
 */
package app.ui2;

import androidx.compose.ui.graphics.Color;

import app.input.PointerState;
import app.model.ChatMessage;
import app.util.MessageUtils;
import app.chat.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventConsumer implements Function1 {
   public final int variant;
   /**
    * Not final: the no-argument constructor leaves it null, so the variant 2 branch does nothing
    * until a `PointerState` is assigned here.
    */
   public Object target;

   public EventConsumer() {
      this.variant = 2;
   }

   public EventConsumer(Object obj, int i) {
      this.variant = i;
      this.target = obj;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit;
      Object obj2 = this.target;
      switch (this.variant) {
         case 0:
            ChatMessage chatMessage = (ChatMessage) obj;
            String messagePreview = MessageUtils.getMessagePreview(chatMessage);
            // Messages without a preview are dropped silently, and the target callback is not
            // called.
            if (messagePreview != null) {
               ((Function1) obj2).invoke(messagePreview);
            }
            unit = Unit.INSTANCE;
            break;
         case 1:
            // Passes the color's packed long value and "contacts_list" to the wallpaper store (setColorWallpaper).
            long j = Ui2Calls.colorValue(obj);
            ((SettingsViewModel) obj2).appComponent.wallpapers.setColorWallpaper(j, "contacts_list");
            unit = Unit.INSTANCE;
            break;
         default:
            // Any variant other than 0 or 1 lands here and expects a `Boolean` argument.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            PointerState pointerState = (PointerState) obj2;
            if (pointerState != null) {
               pointerState.pressed = booleanValue;
            }
            unit = Unit.INSTANCE;
            break;
      }
      return unit;
   }
}
