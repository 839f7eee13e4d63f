package app.model;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessagePreviews {

    public static final MessagePreviews INSTANCE = new MessagePreviews();

    public static String buildPreview(String sender, String preview) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        String cleanedPreview = StringsKt.replace(preview, '\u0002', ' ', false);
        String cleanedSender;
        if (sender != null) {
            cleanedSender = StringsKt.trim((CharSequence) StringsKt.replace(sender, '\u0002', ' ', false)).toString();
        } else {
            cleanedSender = null;
        }
        if (cleanedSender == null) {
            cleanedSender = "";
        }
        if (cleanedSender.length() > 0) {
            return cleanedSender + "" + cleanedPreview;
        }
        return cleanedPreview;
    }

    public static ParsedReply parseReply(String plaintext) {
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        if (!StringsKt.startsWith(plaintext, "", false)) {
            return null;
        }
        String content = StringsKt.removePrefix(plaintext, "");
        // reply id, preview and body are separated by two control characters with code 1
        int firstSeparator = StringsKt.indexOf(content, '\u0001', 0, false);
        if (firstSeparator <= 0) {
            return null;
        }
        int previewStart = firstSeparator + 1;
        int secondSeparator = StringsKt.indexOf(content, '\u0001', previewStart, false);
        if (secondSeparator <= firstSeparator) {
            return null;
        }
        String replyId = content.substring(0, firstSeparator);
        String previewAndMaybeAuthor = content.substring(previewStart, secondSeparator);
        String text = content.substring(secondSeparator + 1);
        String text2 = StringsKt.removePrefix(text, "");
        if (StringsKt.isBlank(replyId)) {
            return null;
        }
        Pair<String, String> authorAndPreview = splitAuthor(previewAndMaybeAuthor);
        String author = authorAndPreview.getFirst();
        String preview = authorAndPreview.getSecond();
        return new ParsedReply(replyId, preview, text2, author);
    }

    public static String messagePreviewText(ChatMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.deleted) {
            return "Сообщение удалено";
        }
        String type = message.type;
        if (Intrinsics.areEqual(type, "image")) {
            return "Фото";
        }
        if (Intrinsics.areEqual(type, "voice")) {
            return "Голосовое сообщение";
        }
        if (Intrinsics.areEqual(type, "video")) {
            return "Видео";
        }
        if (Intrinsics.areEqual(type, "file")) {
            String str = message.mediaDisplayName;
            if (str == null) {
                return "Файл";
            }
            return "Файл " + str;
        }
        if (Intrinsics.areEqual(type, "location")) {
            return "Геолокация";
        }
        if (Intrinsics.areEqual(type, "animated_emoji")) {
            return "Анимированный смайлик " + message.plaintext;
        }
        String plaintext = StringsKt.take(StringsKt.replace(message.plaintext, '\n', ' ', false), 80);
        if (StringsKt.isBlank(plaintext)) {
            plaintext = "";
        }
        return plaintext;
    }

    public static Pair<String, String> splitAuthor(String previewAndMaybeAuthor) {
        if (previewAndMaybeAuthor == null || StringsKt.isBlank(previewAndMaybeAuthor)) {
            return new Pair<>(null, "");
        }
        // an optional author precedes the preview, separated by a control character with code 2
        int separator = StringsKt.indexOf(previewAndMaybeAuthor, '\u0002', 0, false);
        if (separator < 0) {
            return new Pair<>(null, previewAndMaybeAuthor);
        }
        String rawAuthor = previewAndMaybeAuthor.substring(0, separator);
        String author = StringsKt.trim((CharSequence) rawAuthor).toString();
        String text = previewAndMaybeAuthor.substring(separator + 1);
        return new Pair<>(!StringsKt.isBlank(author) ? author : null, text);
    }
}
