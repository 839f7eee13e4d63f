package app.ui2;

import android.content.Context;
import android.content.Intent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The composer's attach menu: photo, video and camera (only where media may be posted), a file, and
 * the emoji and sticker picker. Each item closes the menu first. Nothing can be attached while a
 * message is being edited.
 */
public final class AttachMenuContent implements Function3 {
    public final ManagedActivityResultLauncher imageLauncher;
    public final boolean mediaAllowed;
    public final ManagedActivityResultLauncher videoLauncher;
    public final ManagedActivityResultLauncher fileLauncher;
    public final Context context;
    public final CoroutineScope scope;
    public final ChatViewModel2 viewModel;
    public final ManagedActivityResultLauncher cameraLauncher;
    public final MutableState menuExpanded;
    public final MutableState showDialog;
    public final MutableState editing;
    public final MutableState notice;
    public final MutableState pendingAttachment;
    public final MutableState noticeClickable;

    public AttachMenuContent(ManagedActivityResultLauncher imageLauncher, boolean mediaAllowed, ManagedActivityResultLauncher videoLauncher,
            ManagedActivityResultLauncher fileLauncher, Context context, CoroutineScope scope, ChatViewModel2 viewModel,
            ManagedActivityResultLauncher cameraLauncher, MutableState menuExpanded, MutableState showDialog, MutableState editing,
            MutableState notice, MutableState pendingAttachment, MutableState noticeClickable) {
        this.imageLauncher = imageLauncher;
        this.mediaAllowed = mediaAllowed;
        this.videoLauncher = videoLauncher;
        this.fileLauncher = fileLauncher;
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
        this.cameraLauncher = cameraLauncher;
        this.menuExpanded = menuExpanded;
        this.showDialog = showDialog;
        this.editing = editing;
        this.notice = notice;
        this.pendingAttachment = pendingAttachment;
        this.noticeClickable = noticeClickable;
    }

    private Function0 pick(ManagedActivityResultLauncher launcher, Intent intent) {
        return () -> {
            this.menuExpanded.setValue(Boolean.FALSE);
            this.notice.setValue(null);
            this.noticeClickable.setValue(Boolean.FALSE);
            launcher.launch(intent);
            return Unit.INSTANCE;
        };
    }

    private static Intent content(String type) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean free = this.editing.getValue() == null;
        boolean media = free && this.mediaAllowed;
        ChannelPostParts.menuItem("Фото", media, pick(this.imageLauncher, content("image/*")), composer, 0);
        ChannelPostParts.menuItem("Видео", media, pick(this.videoLauncher, content("video/*")), composer, 0);
        ChannelPostParts.menuItem("Камера", media, pick(this.cameraLauncher, new Intent("android.media.action.IMAGE_CAPTURE")), composer, 0);
        ChannelPostParts.menuItem("Файл", free, pick(this.fileLauncher, content("*/*")), composer, 0);
        Function0 openPicker = () -> {
            this.menuExpanded.setValue(Boolean.FALSE);
            this.showDialog.setValue(!Boolean.TRUE.equals(this.showDialog.getValue()));
            return Unit.INSTANCE;
        };
        ChannelPostParts.menuItem("Эмодзи и стикеры", true, openPicker, composer, 0);
        return Unit.INSTANCE;
    }
}
