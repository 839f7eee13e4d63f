/*
 * Holds the arguments of one MessageKt.VoiceMessage call, so the composer can run that call again
 * later with the same title, time, direction, state, controller and modifier. The composer's own
 * integer argument is only checked for null. The flags passed on come from the stored value
 * instead.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.message.MessageKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VoiceMessageContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final boolean isOutgoing;
    public final VoicePlaybackController player;
    public final VoicePlaybackState state;
    public final long timeMillis;
    public final String title;

    public VoiceMessageContent(String title, long timeMillis, boolean isOutgoing, VoicePlaybackState voicePlaybackState, VoicePlaybackController voicePlaybackController, Modifier modifier, int changed) {
        this.title = title;
        this.timeMillis = timeMillis;
        this.isOutgoing = isOutgoing;
        this.state = voicePlaybackState;
        this.player = voicePlaybackController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Composer currentComposer = composer;
        // The stored flags get their low bit set and then go through
        // RecomposeScopeImplKt.updateChangedFlags before the call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.title;
        long timeMillis = this.timeMillis;
        boolean isOutgoing = this.isOutgoing;
        VoicePlaybackState voicePlaybackState = this.state;
        VoicePlaybackController voicePlaybackController = this.player;
        final Modifier modifier = this.modifier;
        MessageKt.VoiceMessage(str, timeMillis, isOutgoing, voicePlaybackState, voicePlaybackController, modifier, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
