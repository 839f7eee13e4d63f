/*
 * Builds 41 ComposableLambda singletons once, when the class is first initialized. Each one wraps
 * a single constant from ChatToolbarContent, ToolbarStyle or ChatDialogLambdas under its own fixed
 * integer key. Callers read these static fields instead of creating lambdas, so every use of a
 * given field shares one instance. The class has no instance members. Its only state is these
 * final fields, which the static block below assigns in declaration order.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/* Shared composable lambda instances for the chat toolbar, styles and dialogs. */
public abstract class StyleKeys {
    /**
     * The numbered fields give no hint of their content. Only the static block shows which
     * constant each one holds; for example, styleKey01 wraps SEND_ICON.
     */
    public static final ComposableLambda styleKey01;
    public static final ComposableLambda styleKey02;
    public static final ComposableLambda styleKey03;
    public static final ComposableLambda styleKey04;
    public static final ComposableLambda styleKey05;
    public static final ComposableLambda styleKey06;
    public static final ComposableLambda styleKey07;
    public static final ComposableLambda styleKey08;
    public static final ComposableLambda styleKey09;
    public static final ComposableLambda styleKey10;
    public static final ComposableLambda styleKey11;
    public static final ComposableLambda styleKey12;
    public static final ComposableLambda styleKey13;
    public static final ComposableLambda styleKey14;
    public static final ComposableLambda styleKey15;
    public static final ComposableLambda styleKey16;
    public static final ComposableLambda styleKey17;
    public static final ComposableLambda styleKey18;
    public static final ComposableLambda styleKey19;
    public static final ComposableLambda styleKey20;
    public static final ComposableLambda styleKey21;
    public static final ComposableLambda styleKey22;
    public static final ComposableLambda styleKey23;
    public static final ComposableLambda styleKey24;
    public static final ComposableLambda styleKey25;
    public static final ComposableLambda styleKey26;
    public static final ComposableLambda styleKey27;
    public static final ComposableLambda styleKey28;
    public static final ComposableLambda styleKey29;
    public static final ComposableLambda styleKey30;
    public static final ComposableLambda styleKey31;
    public static final ComposableLambda styleKey32;
    public static final ComposableLambda styleKey33;
    /**
     * These four are named for buttons, but in order they wrap PREVIOUS_PHOTO_ICON,
     * NEXT_PHOTO_ICON, CLOSE_ICON and ACTIONS_ICON. Go by the static block rather than the names
     * when tracing.
     */
    public static final ComposableLambda previousButtonIcon;
    public static final ComposableLambda nextButtonIcon;
    public static final ComposableLambda backButtonIcon;
    public static final ComposableLambda menuButtonIcon;
    /**
     * styleKey38 to styleKey41 continue the count after the four named fields, so each number
     * still matches the field's position in the declaration list.
     */
    public static final ComposableLambda styleKey38;
    public static final ComposableLambda styleKey39;
    public static final ComposableLambda styleKey40;
    public static final ComposableLambda styleKey41;

    static {
        // Each entry reads a constant into a local and passes it as the third argument. The first
        // argument is the key that identifies the lambda, and the second is false for all 41
        // entries. The 41 keys are all distinct; keep them distinct when adding entries.
        ChatToolbarContent sendIconContent = ChatToolbarContent.SEND_ICON;
        styleKey01 = ComposableLambdaKt.composableLambdaInstance(1172075446, false, sendIconContent);
        // Four entries wrap ToolbarStyle constants: styleKey02 HEADER_STYLE, styleKey09
        // FOOTER_STYLE, styleKey20 ACCENT_STYLE and styleKey22 MUTED_STYLE. All other entries use
        // ChatToolbarContent or ChatDialogLambdas.
        ToolbarStyle headerStyleContent = ToolbarStyle.HEADER_STYLE;
        styleKey02 = ComposableLambdaKt.composableLambdaInstance(576044065, false, headerStyleContent);
        ChatToolbarContent previousMatchIconContent = ChatToolbarContent.PREVIOUS_MATCH_ICON;
        styleKey03 = ComposableLambdaKt.composableLambdaInstance(-560319240, false, previousMatchIconContent);
        // styleKey04 to styleKey08 take ChatDialogLambdas members whose local names differ from
        // what they hold. For example, renameTitleContent holds searchChats and deleteTitleContent
        // holds phoneIcon, so read the right-hand side when tracing.
        ChatDialogLambdas dialogTextContent = ChatDialogLambdas.nextMatch;
        styleKey04 = ComposableLambdaKt.composableLambdaInstance(1116365089, false, dialogTextContent);
        ChatDialogLambdas renameTitleContent = ChatDialogLambdas.searchChats;
        styleKey05 = ComposableLambdaKt.composableLambdaInstance(-698491048, false, renameTitleContent);
        ChatDialogLambdas deleteTitleContent = ChatDialogLambdas.phoneIcon;
        styleKey06 = ComposableLambdaKt.composableLambdaInstance(2058167901, false, deleteTitleContent);
        ChatDialogLambdas deleteTextContent = ChatDialogLambdas.pictureIcon;
        styleKey07 = ComposableLambdaKt.composableLambdaInstance(-57374719, false, deleteTextContent);
        ChatDialogLambdas deleteConfirmContent = ChatDialogLambdas.deleteChat;
        styleKey08 = ComposableLambdaKt.composableLambdaInstance(-400258528, false, deleteConfirmContent);
        ToolbarStyle footerStyleContent = ToolbarStyle.FOOTER_STYLE;
        styleKey09 = ComposableLambdaKt.composableLambdaInstance(-680009552, false, footerStyleContent);
        // styleKey10 to styleKey17 come in label-then-icon order: EMOJI_LABEL then SMILE_ICON,
        // SEND_PHOTOS_LABEL then PHOTO_ICON, VIDEO_LABEL then MOVIE_ICON, and FILE_LABEL then
        // ATTACH_ICON.
        ChatToolbarContent emojiLabelContent = ChatToolbarContent.EMOJI_LABEL;
        styleKey10 = ComposableLambdaKt.composableLambdaInstance(-2073633716, false, emojiLabelContent);
        ChatToolbarContent smileIconContent = ChatToolbarContent.SMILE_ICON;
        styleKey11 = ComposableLambdaKt.composableLambdaInstance(-1684408663, false, smileIconContent);
        ChatToolbarContent sendPhotosLabelContent = ChatToolbarContent.SEND_PHOTOS_LABEL;
        styleKey12 = ComposableLambdaKt.composableLambdaInstance(-89414447, false, sendPhotosLabelContent);
        ChatToolbarContent photoIconContent = ChatToolbarContent.PHOTO_ICON;
        styleKey13 = ComposableLambdaKt.composableLambdaInstance(1062940398, false, photoIconContent);
        ChatToolbarContent videoLabelContent = ChatToolbarContent.VIDEO_LABEL;
        styleKey14 = ComposableLambdaKt.composableLambdaInstance(-861089862, false, videoLabelContent);
        ChatToolbarContent movieIconContent = ChatToolbarContent.MOVIE_ICON;
        styleKey15 = ComposableLambdaKt.composableLambdaInstance(-1549646185, false, movieIconContent);
        ChatToolbarContent fileLabelContent = ChatToolbarContent.FILE_LABEL;
        styleKey16 = ComposableLambdaKt.composableLambdaInstance(1511007321, false, fileLabelContent);
        ChatToolbarContent attachIconContent = ChatToolbarContent.ATTACH_ICON;
        styleKey17 = ComposableLambdaKt.composableLambdaInstance(822450998, false, attachIconContent);
        ChatToolbarContent micIconContent = ChatToolbarContent.MIC_ICON;
        // styleKey18 (MIC_ICON) and styleKey19 (LAST_MESSAGE_LABEL) stand alone after those pairs.
        styleKey18 = ComposableLambdaKt.composableLambdaInstance(2087768462, false, micIconContent);
        ChatToolbarContent lastMessageLabelContent = ChatToolbarContent.LAST_MESSAGE_LABEL;
        styleKey19 = ComposableLambdaKt.composableLambdaInstance(977091166, false, lastMessageLabelContent);
        ToolbarStyle accentStyleContent = ToolbarStyle.ACCENT_STYLE;
        styleKey20 = ComposableLambdaKt.composableLambdaInstance(-771393277, false, accentStyleContent);
        // styleKey21 and styleKey30 are separate entries with separate content constants.
        // They are not interchangeable.
        ChatToolbarContent deleteChatLabelContent = ChatToolbarContent.DELETE_CHAT_LABEL;
        styleKey21 = ComposableLambdaKt.composableLambdaInstance(-347957112, false, deleteChatLabelContent);
        ToolbarStyle mutedStyleContent = ToolbarStyle.MUTED_STYLE;
        styleKey22 = ComposableLambdaKt.composableLambdaInstance(299969676, false, mutedStyleContent);
        ChatToolbarContent cancelLabelContent = ChatToolbarContent.CANCEL_LABEL;
        // styleKey23 to styleKey31 each wrap a constant ending in _LABEL, one per text action,
        // from CANCEL_LABEL through DELETE_LABEL. DELETE_LABEL is a different constant from
        // DELETE_CHAT_LABEL under styleKey21.
        styleKey23 = ComposableLambdaKt.composableLambdaInstance(-1616831569, false, cancelLabelContent);
        ChatToolbarContent replyLabelContent = ChatToolbarContent.REPLY_LABEL;
        styleKey24 = ComposableLambdaKt.composableLambdaInstance(-701802845, false, replyLabelContent);
        ChatToolbarContent copyLabelContent = ChatToolbarContent.COPY_LABEL;
        styleKey25 = ComposableLambdaKt.composableLambdaInstance(-1521912948, false, copyLabelContent);
        ChatToolbarContent askAssistantLabelContent = ChatToolbarContent.ASK_ASSISTANT_LABEL;
        styleKey26 = ComposableLambdaKt.composableLambdaInstance(-272750872, false, askAssistantLabelContent);
        ChatToolbarContent forwardLabelContent = ChatToolbarContent.FORWARD_LABEL;
        styleKey27 = ComposableLambdaKt.composableLambdaInstance(1078978091, false, forwardLabelContent);
        ChatToolbarContent chooseLabelContent = ChatToolbarContent.CHOOSE_LABEL;
        styleKey28 = ComposableLambdaKt.composableLambdaInstance(-615098166, false, chooseLabelContent);
        ChatToolbarContent shareLabelContent = ChatToolbarContent.SHARE_LABEL;
        styleKey29 = ComposableLambdaKt.composableLambdaInstance(1985792873, false, shareLabelContent);
        ChatToolbarContent editLabelContent = ChatToolbarContent.EDIT_LABEL;
        styleKey30 = ComposableLambdaKt.composableLambdaInstance(-1614723700, false, editLabelContent);
        ChatToolbarContent deleteLabelContent = ChatToolbarContent.DELETE_LABEL;
        styleKey31 = ComposableLambdaKt.composableLambdaInstance(-1963351317, false, deleteLabelContent);
        ChatToolbarContent cancelRecordingIconContent = ChatToolbarContent.CANCEL_RECORDING_ICON;
        // styleKey32 and styleKey33 wrap the two icons CANCEL_RECORDING_ICON and SEND_VOICE_ICON.
        styleKey32 = ComposableLambdaKt.composableLambdaInstance(-1080959584, false, cancelRecordingIconContent);
        ChatToolbarContent sendVoiceIconContent = ChatToolbarContent.SEND_VOICE_ICON;
        styleKey33 = ComposableLambdaKt.composableLambdaInstance(2064441179, false, sendVoiceIconContent);
        ChatToolbarContent previousPhotoIconContent = ChatToolbarContent.PREVIOUS_PHOTO_ICON;
        // The four named fields are assigned here, between styleKey33 and styleKey38, matching
        // their declaration order.
        previousButtonIcon = ComposableLambdaKt.composableLambdaInstance(1229754012, false, previousPhotoIconContent);
        ChatToolbarContent nextPhotoIconContent = ChatToolbarContent.NEXT_PHOTO_ICON;
        nextButtonIcon = ComposableLambdaKt.composableLambdaInstance(-1353455867, false, nextPhotoIconContent);
        ChatToolbarContent closeIconContent = ChatToolbarContent.CLOSE_ICON;
        backButtonIcon = ComposableLambdaKt.composableLambdaInstance(-1267968722, false, closeIconContent);
        ChatToolbarContent actionsIconContent = ChatToolbarContent.ACTIONS_ICON;
        menuButtonIcon = ComposableLambdaKt.composableLambdaInstance(-1831401176, false, actionsIconContent);
        ChatToolbarContent saveLabelContent = ChatToolbarContent.SAVE_LABEL;
        // styleKey38 is the last ChatToolbarContent entry. styleKey39 to styleKey41 wrap the
        // ChatDialogLambdas members clearCallHistory, deleteRecord and backButton, stored under
        // locals named for a dialog title, a confirm button and a dismiss button.
        styleKey38 = ComposableLambdaKt.composableLambdaInstance(55706672, false, saveLabelContent);
        ChatDialogLambdas dialogTitleContent = ChatDialogLambdas.clearCallHistory;
        styleKey39 = ComposableLambdaKt.composableLambdaInstance(1875493003, false, dialogTitleContent);
        ChatDialogLambdas confirmButtonContent = ChatDialogLambdas.deleteRecord;
        styleKey40 = ComposableLambdaKt.composableLambdaInstance(646666343, false, confirmButtonContent);
        ChatDialogLambdas dismissButtonContent = ChatDialogLambdas.backButton;
        // This is the last of the 41 assignments. The block has no branches, so every field is
        // assigned exactly once.
        styleKey41 = ComposableLambdaKt.composableLambdaInstance(1409640962, false, dismissButtonContent);
    }
}
