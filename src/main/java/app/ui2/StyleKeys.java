package app.ui2;

import lambdas.ComposableLambda;

/* Shared composable lambda instances for the chat toolbar, styles and dialogs. */
public abstract class StyleKeys {
    /**
     * Each static final field must be assigned exactly once in the static block below. A new field
     * without an assignment there will not compile.
     */
    public static final ComposableLambda sendIcon;
    public static final ComposableLambda headerStyle;
    public static final ComposableLambda renameLabel;
    public static final ComposableLambda dialogText;
    public static final ComposableLambda renameTitle;
    public static final ComposableLambda deleteTitle;
    public static final ComposableLambda deleteText;
    public static final ComposableLambda deleteConfirm;
    public static final ComposableLambda footerStyle;
    public static final ComposableLambda attachIcon;
    public static final ComposableLambda smileIcon;
    public static final ComposableLambda sendLabel;
    public static final ComposableLambda photoLabel;
    public static final ComposableLambda videoLabel;
    public static final ComposableLambda movieIcon;
    public static final ComposableLambda fileLabel;
    public static final ComposableLambda callIcon;
    public static final ComposableLambda micIcon;
    public static final ComposableLambda lastMessageLabel;
    public static final ComposableLambda accentStyle;
    public static final ComposableLambda deleteChatLabel;
    public static final ComposableLambda mutedStyle;
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda replyLabel;
    public static final ComposableLambda copyLabel;
    public static final ComposableLambda askAssistantLabel;
    public static final ComposableLambda forwardLabel;
    public static final ComposableLambda chooseLabel;
    public static final ComposableLambda shareLabel;
    public static final ComposableLambda deleteLabel;
    public static final ComposableLambda previousMatchLabel;
    public static final ComposableLambda voiceLabel;
    public static final ComposableLambda previousPhotoIcon;
    public static final ComposableLambda nextPhotoIcon;
    public static final ComposableLambda closeLabel;
    public static final ComposableLambda actionsIcon;
    public static final ComposableLambda saveLabel;
    public static final ComposableLambda noneEntry;
    public static final ComposableLambda dialogTitle;
    public static final ComposableLambda confirmButton;
    public static final ComposableLambda dismissButton;

    static {
        // The static block runs once, on first use of StyleKeys. Every instance is then shared by
        // all callers, so the content objects passed in are reused rather than recreated.
        ChatToolbarContent sendIconContent = ChatToolbarContent.SEND_ICON;
        // Every entry passes a different number first and false last.
        sendIcon = new ComposableLambda(1172075446, sendIconContent, false);
        // Content comes from three holders. ChatToolbarContent supplies icons and labels,
        // ToolbarStyle supplies the four style entries, and ChatDialogLambdas supplies dialog
        // pieces. Fields and constants are paired only by these assignments.
        ToolbarStyle headerStyleContent = ToolbarStyle.HEADER_STYLE;
        headerStyle = new ComposableLambda(576044065, headerStyleContent, false);
        ChatToolbarContent renameLabelContent = ChatToolbarContent.RENAME_LABEL;
        renameLabel = new ComposableLambda(-560319240, renameLabelContent, false);
        // All fields share the ComposableLambda type. Assigning one constant to the wrong field
        // compiles silently and shows that content under the other name.
        ChatDialogLambdas dialogTextContent = ChatDialogLambdas.DIALOG_TEXT;
        dialogText = new ComposableLambda(1116365089, dialogTextContent, false);
        ChatDialogLambdas renameTitleContent = ChatDialogLambdas.RENAME_TITLE;
        renameTitle = new ComposableLambda(-698491048, renameTitleContent, false);
        ChatDialogLambdas deleteTitleContent = ChatDialogLambdas.DELETE_TITLE;
        deleteTitle = new ComposableLambda(2058167901, deleteTitleContent, false);
        ChatDialogLambdas deleteTextContent = ChatDialogLambdas.DELETE_TEXT;
        deleteText = new ComposableLambda(-57374719, deleteTextContent, false);
        ChatDialogLambdas deleteConfirmContent = ChatDialogLambdas.DELETE_CONFIRM;
        deleteConfirm = new ComposableLambda(-400258528, deleteConfirmContent, false);
        ToolbarStyle footerStyleContent = ToolbarStyle.FOOTER_STYLE;
        footerStyle = new ComposableLambda(-680009552, footerStyleContent, false);
        ChatToolbarContent attachIconContent = ChatToolbarContent.ATTACH_ICON;
        attachIcon = new ComposableLambda(-2073633716, attachIconContent, false);
        ChatToolbarContent smileIconContent = ChatToolbarContent.SMILE_ICON;
        smileIcon = new ComposableLambda(-1684408663, smileIconContent, false);
        ChatToolbarContent sendLabelContent = ChatToolbarContent.SEND_LABEL;
        sendLabel = new ComposableLambda(-89414447, sendLabelContent, false);
        ChatToolbarContent photoLabelContent = ChatToolbarContent.PHOTO_LABEL;
        photoLabel = new ComposableLambda(1062940398, photoLabelContent, false);
        ChatToolbarContent videoLabelContent = ChatToolbarContent.VIDEO_LABEL;
        videoLabel = new ComposableLambda(-861089862, videoLabelContent, false);
        ChatToolbarContent movieIconContent = ChatToolbarContent.MOVIE_ICON;
        movieIcon = new ComposableLambda(-1549646185, movieIconContent, false);
        ChatToolbarContent fileLabelContent = ChatToolbarContent.FILE_LABEL;
        fileLabel = new ComposableLambda(1511007321, fileLabelContent, false);
        ChatToolbarContent callIconContent = ChatToolbarContent.CALL_ICON;
        callIcon = new ComposableLambda(822450998, callIconContent, false);
        ChatToolbarContent micIconContent = ChatToolbarContent.MIC_ICON;
        micIcon = new ComposableLambda(2087768462, micIconContent, false);
        ChatToolbarContent lastMessageLabelContent = ChatToolbarContent.LAST_MESSAGE_LABEL;
        lastMessageLabel = new ComposableLambda(977091166, lastMessageLabelContent, false);
        ToolbarStyle accentStyleContent = ToolbarStyle.ACCENT_STYLE;
        accentStyle = new ComposableLambda(-771393277, accentStyleContent, false);
        // deleteChatLabel and deleteLabel are separate entries with separate content constants.
        // They are not interchangeable.
        ChatToolbarContent deleteChatLabelContent = ChatToolbarContent.DELETE_CHAT_LABEL;
        deleteChatLabel = new ComposableLambda(-347957112, deleteChatLabelContent, false);
        ToolbarStyle mutedStyleContent = ToolbarStyle.MUTED_STYLE;
        mutedStyle = new ComposableLambda(299969676, mutedStyleContent, false);
        ChatToolbarContent cancelLabelContent = ChatToolbarContent.CANCEL_LABEL;
        cancelLabel = new ComposableLambda(-1616831569, cancelLabelContent, false);
        ChatToolbarContent replyLabelContent = ChatToolbarContent.REPLY_LABEL;
        replyLabel = new ComposableLambda(-701802845, replyLabelContent, false);
        ChatToolbarContent copyLabelContent = ChatToolbarContent.COPY_LABEL;
        copyLabel = new ComposableLambda(-1521912948, copyLabelContent, false);
        ChatToolbarContent askAssistantLabelContent = ChatToolbarContent.ASK_ASSISTANT_LABEL;
        askAssistantLabel = new ComposableLambda(-272750872, askAssistantLabelContent, false);
        ChatToolbarContent forwardLabelContent = ChatToolbarContent.FORWARD_LABEL;
        forwardLabel = new ComposableLambda(1078978091, forwardLabelContent, false);
        ChatToolbarContent chooseLabelContent = ChatToolbarContent.CHOOSE_LABEL;
        chooseLabel = new ComposableLambda(-615098166, chooseLabelContent, false);
        ChatToolbarContent shareLabelContent = ChatToolbarContent.SHARE_LABEL;
        shareLabel = new ComposableLambda(1985792873, shareLabelContent, false);
        ChatToolbarContent deleteLabelContent = ChatToolbarContent.DELETE_LABEL;
        deleteLabel = new ComposableLambda(-1614723700, deleteLabelContent, false);
        ChatToolbarContent previousMatchLabelContent = ChatToolbarContent.PREVIOUS_MATCH_LABEL;
        previousMatchLabel = new ComposableLambda(-1963351317, previousMatchLabelContent, false);
        ChatToolbarContent voiceLabelContent = ChatToolbarContent.VOICE_LABEL;
        voiceLabel = new ComposableLambda(-1080959584, voiceLabelContent, false);
        ChatToolbarContent previousPhotoIconContent = ChatToolbarContent.PREVIOUS_PHOTO_ICON;
        previousPhotoIcon = new ComposableLambda(2064441179, previousPhotoIconContent, false);
        ChatToolbarContent nextPhotoIconContent = ChatToolbarContent.NEXT_PHOTO_ICON;
        nextPhotoIcon = new ComposableLambda(1229754012, nextPhotoIconContent, false);
        ChatToolbarContent closeLabelContent = ChatToolbarContent.CLOSE_LABEL;
        closeLabel = new ComposableLambda(-1353455867, closeLabelContent, false);
        ChatToolbarContent actionsIconContent = ChatToolbarContent.ACTIONS_ICON;
        actionsIcon = new ComposableLambda(-1267968722, actionsIconContent, false);
        ChatToolbarContent saveLabelContent = ChatToolbarContent.SAVE_LABEL;
        saveLabel = new ComposableLambda(-1831401176, saveLabelContent, false);
        ChatToolbarContent noneEntryContent = ChatToolbarContent.NONE_ENTRY;
        noneEntry = new ComposableLambda(55706672, noneEntryContent, false);
        // The last three dialog entries come after the toolbar entries. The order of assignment
        // does not matter here, because no entry reads another.
        ChatDialogLambdas dialogTitleContent = ChatDialogLambdas.DIALOG_TITLE;
        dialogTitle = new ComposableLambda(1875493003, dialogTitleContent, false);
        ChatDialogLambdas confirmButtonContent = ChatDialogLambdas.CONFIRM_BUTTON;
        confirmButton = new ComposableLambda(646666343, confirmButtonContent, false);
        ChatDialogLambdas dismissButtonContent = ChatDialogLambdas.DISMISS_BUTTON;
        dismissButton = new ComposableLambda(1409640962, dismissButtonContent, false);
    }
}
