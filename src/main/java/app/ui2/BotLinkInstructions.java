/*
 * A Compose content lambda that shows the Russian instructions for linking a Telegram bot: open
 * the bot by its username, send `/link` followed by the code, and note how many minutes the code
 * stays valid. Variant 0 gives the short text. Any other variant adds that linking lets password
 * recovery work and can be done later in the profile.
 */
package app.ui2;

import app.ui.UiCalls;

import app.ui.NavHelpers;
import app.remote.TelegramLinkCodeResponse;
import app.util.HashUtil;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BotLinkInstructions implements Function2 {
   public final int variant;
   public final TelegramLinkCodeResponse botLink;

   public BotLinkInstructions(TelegramLinkCodeResponse telegramLinkCodeResponse, int i) {
      this.variant = i;
      this.botLink = telegramLinkCodeResponse;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            Composer composer = (Composer) obj;
            // When the low two bits of the change mask equal 2 and the composer may skip, the
            // existing text is kept unchanged.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TelegramLinkCodeResponse telegramLinkCodeResponse = this.botLink;
               // The message is assembled in order: a prefix with the bot username, the `/link`
               // command followed by the code, then the validity lead-in. `concatWithSuffix` then
               // finishes it with `expiresInMinutes` and the closing sentence.
               StringBuilder builder = NavHelpers.builderOf("Откройте бота @", telegramLinkCodeResponse.botUsername, " и отправьте команду:\n\n/link ")
                     .append(telegramLinkCodeResponse.code)
                     .append("\n\nКод действует ");
               UiCalls.text(HashUtil.concatWithSuffix(telegramLinkCodeResponse.expiresInMinutes, " минут.", builder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
            }
            return Unit.INSTANCE;
         default:
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               TelegramLinkCodeResponse telegramLinkCodeResponse2 = this.botLink;
               // Same construction as variant 0, but the prefix explains that password recovery
               // needs the bot link. The suffix also tells the user they can link Telegram later
               // in the profile.
               StringBuilder builder2 = NavHelpers.builderOf("Чтобы восстановление пароля работало, откройте бота @", telegramLinkCodeResponse2.botUsername, " и отправьте команду:\n\n/link ")
                     .append(telegramLinkCodeResponse2.code)
                     .append("\n\nКод действует ");
               UiCalls.text(HashUtil.concatWithSuffix(telegramLinkCodeResponse2.expiresInMinutes, " минут. Если пропустите этот шаг, привязать Telegram можно позже в профиле.", builder2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer2, 0, 0);
            }
            return Unit.INSTANCE;
      }
   }
}
