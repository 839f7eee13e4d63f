/*
 * A Compose content lambda that renders one chat message bubble as a column. From top to bottom it
 * shows: the sender name for incoming messages, an optional attachment caption block, a body
 * chosen by the message type, and a footer row. The footer holds the edit mark, the send time and,
 * for outgoing messages, the failure mark or delivery ticks. The node setters are fetched once for
 * the column and reused for the footer row. Each optional element is wrapped in its own replace
 * group, balanced on every path.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.UiCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.NavHelpers;
import app.model.ChatMessage;
import app.model.MessageStatus;
import app.theme.ExtraColors;
import app.chat.ui.AttachmentUi;
import app.ui.message.MessageKt;
import app.ui.settings.EmojiPickerKt;
import app.chat.ChatViewModel2;
import app.voice.VoicePlaybackController;
import app.voice.VoicePlaybackState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageBubbleContent implements Function3 {
   public final ChatMessage message;
   /**
    * Used only as the sender name, drawn above incoming messages when non-null.
    */
   public final String text;
   /**
    * Attachment caption. When present and non-blank on a message that is not deleted, it is drawn
    * with `fileName` through `AttachmentUi.MessageBubble`.
    */
   public final String caption;
   public final String fileName;
   /**
    * Despite its name, this value is used as the content color for the body, caption block,
    * deleted text and footer. The displayed time comes from `message.timestamp` instead.
    */
   public final long timestamp;
   public final ExtraColors colors;
   public final Function0 onClick;
   public final List images;
   /**
    * Passed to the file, image and grid renderers.
    */
   public final ChatViewModel2 mediaState;
   public final Function1 onImageClick;
   /**
    * Voice messages render only when this is non-null.
    */
   public final VoicePlaybackController voiceData;
   public final VoicePlaybackState voicePlayback;

   public MessageBubbleContent(ChatMessage message, String text, String caption, String fileName, long timestamp, ExtraColors colors, Function0 onClick, List images, ChatViewModel2 mediaState, Function1 onImageClick, VoicePlaybackController voiceData, VoicePlaybackState voicePlayback) {
      super();
      this.message = message;
      this.text = text;
      this.caption = caption;
      this.fileName = fileName;
      this.timestamp = timestamp;
      this.colors = colors;
      this.onClick = onClick;
      this.images = images;
      this.mediaState = mediaState;
      this.onImageClick = onImageClick;
      this.voiceData = voiceData;
      this.voicePlayback = voicePlayback;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // When the mask check passes and the composer may skip, the whole bubble is left as it was.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion;
         // Shared between the column's padding and the animated-emoji padding.
         float smallPadding = 8;
         Modifier columnModifier = Ui2Calls.paddingHV(modifier, 12, smallPadding, 0);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // This constructor and the setter lambdas fetched below are reused for the footer row
         // node.
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         UiCalls.set(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UiCalls.set(composer, setLocals, columnLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when it changed since the last pass.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            NavHelpers.recordGroup(columnHash, composer, columnHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         UiCalls.set(composer, setModifier, columnMaterialized);
         // Each startReplaceGroup is closed by composer.endReplaceGroup() on every path, even when its
         // branch draws nothing. An unbalanced group breaks the structure seen by later
         // recompositions.
         composer.startReplaceGroup(-829756876);
         ChatMessage message = this.message;
         boolean outgoing = message.isOutgoing;
         // Sender name is shown only on incoming messages
         if (!outgoing && this.text != null) {
            TextStyle nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            FontWeight nameWeight = FontWeight.Companion.getMedium();
            long nameColor = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            UiCalls.text(this.text, Ui2Calls.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 2, 7), nameColor, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, 196656, 0, 65496, composer, 0, 0);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-829743188);
         long color = this.timestamp;
         ExtraColors colors = this.colors;
         boolean deleted = message.deleted;
         // A blank caption counts as absent. On a deleted message the caption is never shown.
         if (!deleted && this.caption != null && !StringsKt.isBlank(this.caption)) {
            composer.startReplaceGroup(-829734075);
            long captionColor;
            // Outgoing bubbles color the caption with the theme's tick color. Incoming ones use
            // the primary color.
            if (outgoing) {
               captionColor = colors.tick;
            } else {
               captionColor = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            }

            // The color group is closed before `MessageBubble` runs, so it covers only the color
            // choice.
            composer.endReplaceGroup();
            AttachmentUi.MessageBubble(this.fileName, this.caption, color, captionColor, this.onClick, composer, 0);
         }

         composer.endReplaceGroup();
         // A deleted message replaces the whole typed body with the deleted notice, drawn at 72%
         // alpha of the content color.
         if (deleted) {
            composer.startReplaceGroup(48256889);
            long deletedColor = Ui2Calls.withAlpha(0.72F, color);
            UiCalls.text("Сообщение удалено", null, deletedColor, 0L, Ui2Calls.fontStyle(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131050, composer, 0, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(48549622);
            String type = message.type;
            // The switch matches on the hash first and then confirms with `equals`. A type whose
            // hash matches but whose text differs falls back to linkified plain text. That
            // fallback uses the same group key as the default case, so every text fallback shares
            // one group identity.
            int typeHash = type.hashCode();
            ChatViewModel2 mediaState = this.mediaState;
            switch(typeHash) {
            case -1425144150:
               // The test is inverted here: a mismatch goes to the text fallback, and only an
               // exact "animated_emoji" reaches the emoji renderer below.
               if (!type.equals("animated_emoji")) {
                  composer.startReplaceGroup(-829662953);
                  AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
                  composer.endReplaceGroup();
                  break;
               }

               composer.startReplaceGroup(-829670021);
               Modifier emojiModifier = Ui2Calls.paddingHV(modifier, smallPadding, 4, 0);
               // The emoji is drawn from the message's plaintext, padded with the shared 8-unit
               // value and a 4-unit second value.
               EmojiPickerKt.animatedEmoji(message.plaintext, false, emojiModifier, composer, 384, 2);
               composer.endReplaceGroup();
               break;
            case 3143036:
               // "file" and "video" (below) share the same renderer and group key, so both draw as
               // a file item.
               if (type.equals("file")) {
                  composer.startReplaceGroup(-829678102);
                  AttachmentUi.FileItem(message, mediaState, color, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-829662953);
                  AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
                  composer.endReplaceGroup();
               }
               break;
            case 100313435:
               if (type.equals("image")) {
                  composer.startReplaceGroup(48595781);
                  List images = this.images;
                  Function1 onImageClick = this.onImageClick;
                  // More than one image uses the grid. Exactly one, or an empty list, takes the
                  // single-image path, which draws from the message rather than the list.
                  if (images.size() > 1) {
                     composer.startReplaceGroup(48644327);
                     AttachmentUi.ImageRowGrid(images, mediaState, onImageClick, composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(48931325);
                     composer.startReplaceGroup(-829703021);
                     // Both checks run (non-short-circuit `|`) so their slots stay aligned. The
                     // tap action is rebuilt only when the click callback or the message changed,
                     // or on the first pass.
                     boolean invalid = composer.changed(onImageClick) | composer.changed(message);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ProviderCallAction(onImageClick, message, 1);
                        composer.updateRememberedValue(remembered);
                     }

                     Function0 onImageTap = (Function0) remembered;
                     composer.endReplaceGroup();
                     AttachmentUi.ImageWithState(message, mediaState, onImageTap, composer, 0);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-829662953);
                  AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
                  composer.endReplaceGroup();
               }
               break;
            case 112202875:
               if (type.equals("video")) {
                  composer.startReplaceGroup(-829678102);
                  AttachmentUi.FileItem(message, mediaState, color, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-829662953);
                  AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
                  composer.endReplaceGroup();
               }
               break;
            case 112386354:
               if (type.equals("voice")) {
                  composer.startReplaceGroup(49152665);
                  VoicePlaybackController voiceData = this.voiceData;
                  // With no controller, the voice group is opened and closed empty, and the bubble
                  // shows no body.
                  if (voiceData != null) {
                     VoicePlaybackState voicePlayback = this.voicePlayback;
                     boolean voiceOutgoing = message.isOutgoing;
                     MessageKt.VoiceMessage(message.id, message.voiceDurationMs, voiceOutgoing, voicePlayback, voiceData, null, composer, 0);
                  }

                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-829662953);
                  AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
                  composer.endReplaceGroup();
               }
               break;
            case 1901043637:
               // Location messages get a card drawn in the content color.
               if (type.equals("location")) {
                  composer.startReplaceGroup(-829674019);
                  AttachmentUi.LocationCard(message, color, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-829662953);
                  AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
                  composer.endReplaceGroup();
               }
               break;
            default:
               composer.startReplaceGroup(-829662953);
               AttachmentUi.LinkifiedText(message.plaintext, color, composer, 0);
               composer.endReplaceGroup();
            }

            // Closes the body group opened at the start of the non-deleted branch, after whichever
            // type branch ran.
            composer.endReplaceGroup();
         }

         // Footer row: edit mark, send time and delivery status
         Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         // Also used as the width of the spacer before the delivery status.
         float spacing = 3;
         Modifier rowPadded = Ui2Calls.paddingSides(rowModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
         // Row children are laid out from the start and centered vertically, so the edit mark,
         // time and ticks share one baseline area.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
         int rowHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowPadded);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         UiCalls.set(composer, setMeasurePolicy, rowPolicy);
         UiCalls.set(composer, setLocals, rowLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            NavHelpers.recordGroup(rowHash, composer, rowHash, setKeyHash);
         }

         UiCalls.set(composer, setModifier, rowMaterialized);
         composer.startReplaceGroup(1924643189);
         // The edit mark appears only on edited messages that are not deleted, at the same 0.68
         // alpha as the time.
         if (message.editedAt != null && !deleted) {
            TextStyle editedStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            long editedColor = Ui2Calls.withAlpha(0.68F, color);
            UiCalls.text("изм. ", null, editedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, editedStyle, 6, 0, 65530, composer, 0, 0);
         }

         composer.endReplaceGroup();
         // Formats `message.timestamp` as epoch milliseconds in 24-hour form in the device locale.
         // For example, a message sent at five past one in the afternoon shows "13:05".
         String time = (new SimpleDateFormat("HH:mm", Locale.getDefault())).format(new Date(message.timestamp));
         ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
         TextStyle timeStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
         long timeColor = Ui2Calls.withAlpha(0.68F, color);
         UiCalls.text(time, null, timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, 0, 0, 65530, composer, 0, 0);
         composer.startReplaceGroup(1924662850);
         // Delivery information is shown only on outgoing messages, after a spacer that separates
         // it from the time.
         if (outgoing) {
            SpacerKt.Spacer(Ui2Calls.paddingSides(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), composer, 0);
            // A failed send shows a medium-weight "!" in the theme's error color instead of ticks.
            if (message.sendFailed) {
               composer.startReplaceGroup(-464871652);
               TextStyle failedStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
               FontWeight failedWeight = FontWeight.Companion.getMedium();
               long failedColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               UiCalls.text("!", null, failedColor, 0L, null, failedWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, failedStyle, 196614, 0, 65498, composer, 0, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-464250660);
               String ticks;
               MessageStatus status;
               // Read takes precedence over delivered. A message flagged read but not delivered
               // still counts as READ.
               if (message.read) {
                  status = MessageStatus.READ;
               } else if (message.delivered) {
                  status = MessageStatus.DELIVERED;
               } else {
                  status = MessageStatus.SENT;
               }

               // READ shows two ticks. DELIVERED and SENT both show one tick and differ only by
               // color.
               if (status == MessageStatus.READ) {
                  ticks = "✓✓";
               } else {
                  ticks = "✓";
               }

               TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
               long tickColor;
               // Only SENT is gray. DELIVERED and READ use the theme's tick color, so a single
               // tick in that color means delivered.
               if (status == MessageStatus.SENT) {
                  tickColor = Ui2Calls.gray();
               } else {
                  tickColor = colors.tick;
               }

               UiCalls.text(ticks, null, tickColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, 0, 0, 65530, composer, 0, 0);
               composer.endReplaceGroup();
            }
         }

         composer.endReplaceGroup();
         // The first `endNode` closes the footer row and the second closes the outer column, in
         // reverse of the order they were opened.
         composer.endNode();
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
