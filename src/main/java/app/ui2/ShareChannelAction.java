/*
 * Opens the system share sheet for a channel or a group from state held by the caller. invoke
 * reads the summary from summaryState and gives up quietly when it or its name is null. Otherwise
 * it builds the message text and starts an ACTION_SEND chooser with a subject built from the name.
 * The channel modes get their text from GroupContent.buildShareText with the link from linkState.
 * The group mode assembles its own invitation around GroupContent.appendInstallSteps. A failure to
 * start the chooser is caught and does not propagate.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;

import app.model.ChannelSummary;
import app.model.GroupSummary;
import group.GroupContent;

/**
 * Builds a plain-text ACTION_SEND chooser from summaryState and linkState when invoked. Every path
 * returns Unit.INSTANCE, including the paths where nothing is shared.
 */
public final class ShareChannelAction implements Function0 {
    // 0: share a channel (invite code only when public), 1: share a channel with its invite code, other: invite to a group
    public final int classId;
    /**
     * Holds a ChannelSummary for modes 0 and 1 and a GroupSummary otherwise; a value of another
     * type fails with ClassCastException in invoke.
     */
    public final MutableState summaryState;
    /**
     * Read as a String and passed to buildShareText or appendInstallSteps.
     */
    public final MutableState linkState;
    public final Context context;

    /**
     * Short form for mode 1, which shares a channel only when it has an invite code.
     */
    public ShareChannelAction(MutableState summaryState, MutableState linkState, Context context) {
        this.classId = 1;
        this.summaryState = summaryState;
        this.linkState = linkState;
        this.context = context;
    }

    // The scope argument is not used.
    public ShareChannelAction(RowScope scope, MutableState summaryState, MutableState linkState, Context context, int classId) {
        this.classId = classId;
        this.summaryState = summaryState;
        this.linkState = linkState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Context context = this.context;
                State summaryState = this.summaryState;
                ChannelSummary channelSummary = (ChannelSummary) summaryState.getValue();
                if (channelSummary != null) {
                    String name = channelSummary.name;
                    if (name != null) {
                        ChannelSummary channelSummary2 = (ChannelSummary) summaryState.getValue();
                        // summaryState is read again here rather than reusing channelSummary, so
                        // each check sees the state's value at that moment.
                        String inviteCode = channelSummary2 != null ? channelSummary2.inviteCode : null;
                        String str = null;
                        if (inviteCode != null) {
                            ChannelSummary channelSummary3 = (ChannelSummary) summaryState.getValue();
                            // The code is kept only for a public channel. For example, inviteCode
                            // "abc" with isPublic false, or a null inviteCode, gives
                            // buildShareText null in its place.
                            if (channelSummary3 != null && channelSummary3.isPublic) {
                                str = inviteCode;
                            }
                        }
                        // buildShareText receives the name, the code or null, and the link; its
                        // result is sent unchanged as the text extra.
                        String shareText = GroupContent.buildShareText(name, str, (String) this.linkState.getValue());
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The text/plain type lets any app that accepts plain text appear in the
                        // chooser.
                        intent.setType("text/plain");
                        StringBuilder sb = new StringBuilder();
                        sb.append("\u041a\u0430\u043d\u0430\u043b \u00ab");
                        sb.append(name);
                        sb.append("\u00bb \u0432 Parlo");
                        // The subject wraps the channel name in fixed text on both sides.
                        intent.putExtra("android.intent.extra.SUBJECT", sb.toString());
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        try {
                            context.startActivity(Intent.createChooser(intent,
                                    "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043a\u0430\u043d\u0430\u043b\u043e\u043c"));
                        } catch (Throwable th) {
                            // createFailure's result is dropped, so a missing share target or any
                            // other throw ends invoke quietly with Unit.
                            ResultKt.createFailure(th);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context2 = this.context;
                State summaryState2 = this.summaryState;
                ChannelSummary channelSummary4 = (ChannelSummary) summaryState2.getValue();
                if (channelSummary4 != null) {
                    String name2 = channelSummary4.name;
                    if (name2 != null) {
                        ChannelSummary channelSummary5 = (ChannelSummary) summaryState2.getValue();
                        String inviteCode2 = channelSummary5 != null ? channelSummary5.inviteCode : null;
                        // Unlike mode 0, this mode requires an invite code and ignores isPublic;
                        // with no code, nothing is shared.
                        if (inviteCode2 != null) {
                            String shareText2 = GroupContent.buildShareText(name2, inviteCode2, (String) this.linkState.getValue());
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.setType("text/plain");
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("\u041a\u0430\u043d\u0430\u043b \u00ab");
                            sb2.append(name2);
                            sb2.append("\u00bb \u0432 Parlo");
                            intent2.putExtra("android.intent.extra.SUBJECT", sb2.toString());
                            intent2.putExtra("android.intent.extra.TEXT", shareText2);
                            try {
                                context2.startActivity(Intent.createChooser(intent2,
                                        "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043a\u0430\u043d\u0430\u043b\u043e\u043c"));
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context3 = this.context;
                GroupSummary groupSummary = (GroupSummary) this.summaryState.getValue();
                if (groupSummary != null) {
                    // Only the group name is read from the summary in this mode.
                    String name3 = groupSummary.name;
                    if (name3 != null) {
                        // The link is whatever linkState holds and goes only to
                        // appendInstallSteps.
                        String str2 = (String) this.linkState.getValue();
                        StringBuilder sb3 = new StringBuilder();
                        // The intro embeds the name in fixed text. The fixed paragraph after it
                        // ends with two newlines, so the steps start after a blank line.
                        sb3.append("\u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u044e \u0432 \u0433\u0440\u0443\u043f\u043f\u0443 \u00ab"
                                + name3 + "\u00bb \u0432 Parlo.");
                        sb3.append("\n\n\u041f\u043e\u0441\u043b\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u043f\u043e\u043f\u0440\u043e\u0441\u0438 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430 \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0442\u0435\u0431\u044f \u0432 \u0433\u0440\u0443\u043f\u043f\u0443 (\u0438\u043b\u0438 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0432 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u044b).\n\n");
                        // appendInstallSteps writes into sb3 between the fixed intro and the closing
                        // line, so this order fixes the message layout. The closing line always
                        // carries a literal "4)" prefix, whatever appendInstallSteps wrote.
                        GroupContent.appendInstallSteps(sb3, str2);
                        String text = sb3.append("4) \u041d\u0430\u043f\u0438\u0448\u0438 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0443 \u0433\u0440\u0443\u043f\u043f\u044b, \u0447\u0442\u043e\u0431\u044b \u0442\u0435\u0431\u044f \u0434\u043e\u0431\u0430\u0432\u0438\u043b\u0438.")
                                .append('\n').toString();
                        // trimEnd drops the newline appended just before, plus any other trailing
                        // whitespace, so the shared text ends on the closing sentence.
                        String obj = StringsKt.trimEnd(text).toString();
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        intent3.setType("text/plain");
                        StringBuilder sb4 = new StringBuilder();
                        // The group subject uses its own fixed prefix but the same closing text as
                        // the channel modes.
                        sb4.append("\u0413\u0440\u0443\u043f\u043f\u0430 \u00ab");
                        sb4.append(name3);
                        sb4.append("\u00bb \u0432 Parlo");
                        intent3.putExtra("android.intent.extra.SUBJECT", sb4.toString());
                        intent3.putExtra("android.intent.extra.TEXT", obj);
                        try {
                            // The chooser title here differs from the one used by the channel
                            // modes.
                            context3.startActivity(Intent.createChooser(intent3,
                                    "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u0433\u0440\u0443\u043f\u043f\u043e\u0439"));
                        } catch (Throwable th3) {
                            ResultKt.createFailure(th3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
