/*
 * Sets the screen-reader description of the play control from three flags in a fixed priority:
 * loading first, then a non-null file path giving the replay text, then playing giving the pause
 * text, and otherwise the play text.
 */
package app.voice;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsDescription implements Function1 {
    public final String filePath;
    public final boolean isPlaying;
    public final boolean loading;

    public SemanticsDescription(String filePath, boolean loading, boolean isPlaying) {
        this.loading = loading;
        this.filePath = filePath;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver;
        semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        // Because filePath is checked before isPlaying, a non-null path gives the replay text even
        // while playing.
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.loading ? "Загрузка голосового сообщения" : this.filePath != null ? "Повторить воспроизведение голосового сообщения" : this.isPlaying ? "Приостановить голосовое сообщение" : "Воспроизвести голосовое сообщение");
        return Unit.INSTANCE;
    }
}
