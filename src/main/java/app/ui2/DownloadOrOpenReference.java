/*
 * Zero-argument callback that launches OpenDownloadedFileJob for an attachment, unless a download
 * is already under way or the file is local. It shares two Compose states with that job: the
 * downloading flag, which it raises before launching, and the error slot, which it clears. All
 * other captured values pass straight through to the job.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.chat.ChatViewModel2;
import kotlinx.coroutines.CoroutineScope;
import app.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOrOpenReference extends FunctionReferenceImpl implements Function0 {
    public final boolean $isLocal;
    public final CoroutineScope $scope;
    public final MutableState $errorState;
    public final ChatMessage $attachment;
    public final String $fileName;
    public final MutableState $isDownloading;
    public final ChatViewModel2 $viewModel;
    public final Context $context;

    public DownloadOrOpenReference(final boolean isLocal, final CoroutineScope scope, final MutableState isDownloading, final MutableState errorState, final ChatMessage attachment, final ChatViewModel2 viewModel, final Context context, final String fileName) {
        // The name and signature strings describe the referenced local function for reflection and
        // equality checks; arity 0 matches Function0.
        super(0, Intrinsics.Kotlin.class, "downloadOrOpen", "AttachmentMessageContent_XO_JAsU$downloadOrOpen(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/peltatix/app/model/ChatMessage;Lcom/peltatix/app/ui/viewmodel/ChatViewModel;Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.$isLocal = isLocal;
        this.$scope = scope;
        this.$isDownloading = isDownloading;
        this.$errorState = errorState;
        this.$attachment = attachment;
        this.$viewModel = viewModel;
        this.$context = context;
        this.$fileName = fileName;
    }

    @Override
    public final Object invoke() {
        // The cast unboxes the flag, so the state must already hold a non-null Boolean. Either a
        // local attachment or a download already running makes the call a no-op.
        if (!(Boolean)this.$isDownloading.getValue() && !this.$isLocal) {
            // Raised before the launch, so a second invoke, such as a repeated tap, sees true and
            // launches nothing.
            this.$isDownloading.setValue(Boolean.TRUE);
            // Clears any earlier error so it is not shown while the new attempt runs.
            this.$errorState.setValue(null);
            // Launched in the caller's scope with default start and no extra context, so the job
            // is cancelled together with that scope.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenDownloadedFileJob(this.$attachment, this.$viewModel, this.$context, this.$fileName, this.$errorState, this.$isDownloading));
        }

        return Unit.INSTANCE;
    }
}
