/*
 * Dispatches on a kind number to one of thirteen unrelated callbacks, using up to three captured
 * values. The callbacks cover DAO inserts driven by a continuation, LazyColumn content builders, a
 * lifecycle-bound DisposableEffect, a graphicsLayer transform, a semantics description, message
 * send and send-result handlers, and three image-pick handlers. The creator decides what first,
 * second and third hold for the chosen kind. invoke casts them without checking, so a mismatch
 * fails with ClassCastException only when the callback runs. Kinds 0 to 11 are matched explicitly,
 * and every other value falls to the default list builder.
 */
package app.archive;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.net.Uri;

import app.chat.AuthViewModel;
import app.chat.ChatViewModel2;
import app.chat.SecondaryAuthViewModel;
import app.chat.SelectionViewModel;
import app.chat.SettingsViewModel;
import app.chat.UpdatePhotoAction;

import app.chat.ui.AttachmentUi;

import app.lifecycle.LifecycleCallback;

import app.ice.MappingFunction;

import device.ImageData;
import imaging.ImageCodec;

import app.ui2.SelectableContactItem;


import app.model.ChatMessage;

import app.ui.settings.EmojiListContent;
import app.ui.settings.LazyItemGetter;

import app.ui2.ChatSlotRenderer;
import app.ui2.ContactDialogSingletons;
import app.ui2.ItemKeyFunction;
import app.ui2.LifecycleObserverDisposable;

import java.io.InputStream;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.List;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same callback.
     */
    public final int kind;
    /**
     * first, second and third have no common meaning; each case casts them to its own types, and
     * some cases leave a slot unused.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * obj is the single argument the caller passes in: a Continuation, a Compose receiver scope, a
     * String, a Boolean or a nullable Uri, depending on kind. Each branch returns the callback's
     * result, or Unit when there is none.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                ChannelDao channelDao = (ChannelDao) first;
                // getClass() throws NullPointerException on a null dao before the suspend insert
                // is attempted.
                channelDao.getClass();
                // The continuation is passed straight through, so this returns whatever the
                // suspend insert returns, which may be a suspension marker rather than a finished
                // value.
                return channelDao.insertChannelWithMembers((ChannelEntity) second, (ArrayList) third, continuation);
            }
            case 1: {
                Continuation continuation = (Continuation) obj;
                GroupDao groupDao = (GroupDao) first;
                groupDao.getClass();
                return groupDao.insertGroupWithMembers((GroupEntity) second, (ArrayList) third, continuation);
            }
            case 2: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MutableState mutableState = (MutableState) first;
                // The placeholder item is added only when the list is empty and no streaming text
                // exists. For example, an empty list with a non-null second value produces no
                // placeholder, zero list rows and one streaming row.
                if (((List) mutableState.getValue()).isEmpty() && ((String) ((MutableState) second).getValue()) == null) {
                    lazyListScope.item("empty", null, (Function3) ContactDialogSingletons.emptyContent);
                }
                // The list is read again from state here, so it is rendered even when the
                // placeholder was also added; for an empty list that adds zero rows.
                List list = (List) mutableState.getValue();
                MappingFunction mappingFunction = new MappingFunction(5);
                int size = list.size();
                ItemKeyFunction stableIdentityFunction = new ItemKeyFunction(29, mappingFunction, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(4, list);
                EmojiListContent emojiListContent = new EmojiListContent(list, (Function1) third, 3);
                // Rows get stable keys from the key function, so Compose can keep item state
                // across list changes.
                lazyListScope.items(size, stableIdentityFunction, lazyItemGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, emojiListContent));
                MutableState streamingState = (MutableState) second;
                // The streaming row is appended after all list rows, so it always renders last.
                if (((String) streamingState.getValue()) != null) {
                    ChatSlotRenderer chatSlotRenderer = new ChatSlotRenderer(streamingState, 1);
                    lazyListScope.item("streaming", null, (Function3) ComposableLambdaKt.composableLambdaInstance(592418914, true, chatSlotRenderer));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                ChatViewModel2 chatViewModel = (ChatViewModel2) second;
                MutableState mutableState = (MutableState) third;
                // The observer holds the view model and the state, so lifecycle events can drive
                // them while the effect is active.
                LifecycleCallback chatLifecycleObserver = new LifecycleCallback(1, chatViewModel, mutableState);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                lifecycleOwner.getLifecycle().addObserver(chatLifecycleObserver);
                // If the owner is already at STARTED or RESUMED when the effect runs, recording is
                // switched on and state is initialised at once rather than waiting for a later
                // lifecycle event.
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    chatViewModel.setRecording(true);
                    AttachmentUi.ensureStateInitialized(chatViewModel, mutableState);
                }
                // The returned handle receives the owner, the observer and both objects, and
                // Compose calls it when the effect leaves composition or its keys change.
                return new LifecycleObserverDisposable(lifecycleOwner, chatLifecycleObserver, chatViewModel, mutableState);
            }
            case 4: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                MutableFloatState floatState = (MutableFloatState) first;
                // Both axes use the same float, so scaling stays uniform; rotation and camera
                // distance come from separate states and can animate independently.
                graphicsLayerScope.setScaleX(floatState.getFloatValue());
                graphicsLayerScope.setScaleY(floatState.getFloatValue());
                graphicsLayerScope.setRotationY(((MutableFloatState) second).getFloatValue());
                graphicsLayerScope.setCameraDistance(((MutableFloatState) third).getFloatValue());
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                ChatMessage chatMessage = (ChatMessage) second;
                String formatSize = AttachmentUi.formatSize(chatMessage.mediaSizeBytes);
                // Joins three parts with ", ". For example, first "Photo" and third "sent", with
                // formatSize returning S, give "Photo, S, sent".
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, (String) first + ", " + formatSize + ", " + ((String) third));
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "");
                ((MutableState) second).setValue(null);
                ((MutableState) third).setValue(Boolean.FALSE);
                ((ChatViewModel2) first).sendMessage(str);
                return Unit.INSTANCE;
            }
            case 7: {
                // obj is the success flag of a file send; both states are reset whatever the
                // outcome.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((MutableState) first).setValue(Boolean.FALSE);
                ((MutableState) second).setValue(null);
                // An error text is shown only on failure; a success leaves the third state
                // unchanged, so an earlier message stays visible.
                if (!booleanValue) {
                    ((MutableState) third).setValue("Не удалось отправить файл");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = (Context) second;
                Uri uri = (Uri) obj;
                // A null Uri does nothing and returns Unit, leaving all states as they were.
                if (uri != null) {
                    Object readResult;
                    // Reads the whole stream; any error is kept as a failed result.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        // A null stream from the resolver becomes a null result, which is handled
                        // below the same way as a failed read.
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            try {
                                readResult = ByteStreamsKt.readBytes(openInputStream);
                            } catch (Throwable readError) {
                                // closeFinally closes the stream while keeping readError as the
                                // main exception; rethrowing sends it to the outer catch.
                                CloseableKt.closeFinally(openInputStream, readError);
                                throw readError;
                            }
                            CloseableKt.closeFinally(openInputStream, null);
                        }
                    } catch (Throwable error) {
                        // Any failure while opening, reading or closing is wrapped as a Result
                        // failure instead of being thrown to the caller.
                        readResult = ResultKt.createFailure(error);
                    }
                    // A failure wrapper and a null result both end as null bytes, so every read
                    // problem gets the same message.
                    byte[] bytes = (byte[]) (readResult instanceof Result.Failure ? null : readResult);
                    MutableState mutableState = (MutableState) third;
                    if (bytes == null) {
                        mutableState.setValue("Не удалось прочитать файл");
                    } else {
                        ImageData jpeg = ImageCodec.decodeImage(bytes);
                        // Only the bytes of the decoded image are kept; if decoding returns null,
                        // a processing error is shown instead.
                        byte[] compressJpeg = jpeg == null ? null : jpeg.bytes;
                        if (compressJpeg == null) {
                            mutableState.setValue("Не удалось обработать изображение");
                        } else {
                            mutableState.setValue(null);
                            AuthViewModel authViewModel = (AuthViewModel) first;
                            // The photo is stored as a pair of bytes and the fixed "image/jpeg"
                            // type.
                            Pair pair = new Pair(compressJpeg, "image/jpeg");
                            MutableStateFlow photoState = authViewModel.photoState;
                            photoState.getClass();
                            photoState.setValue(pair);
                            // Both the local error state and the view model's error are cleared,
                            // so a stale error from an earlier attempt disappears.
                            authViewModel.errorMutable.setValue(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Same read and decode flow as kind 8, but the result goes to the secondary auth view
            // model and its message state is cleared.
            case 9: {
                Context context = (Context) second;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Object readResult;
                    // Reads the whole stream; any error is kept as a failed result.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            try {
                                readResult = ByteStreamsKt.readBytes(openInputStream);
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(openInputStream, readError);
                                throw readError;
                            }
                            CloseableKt.closeFinally(openInputStream, null);
                        }
                    } catch (Throwable error) {
                        readResult = ResultKt.createFailure(error);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof Result.Failure ? null : readResult);
                    MutableState mutableState = (MutableState) third;
                    if (bytes == null) {
                        mutableState.setValue("Не удалось прочитать файл");
                    } else {
                        ImageData jpeg = ImageCodec.decodeImage(bytes);
                        byte[] compressJpeg = jpeg == null ? null : jpeg.bytes;
                        if (compressJpeg == null) {
                            mutableState.setValue("Не удалось обработать изображение");
                        } else {
                            mutableState.setValue(null);
                            SecondaryAuthViewModel secondaryAuthViewModel = (SecondaryAuthViewModel) first;
                            Pair pair = new Pair(compressJpeg, "image/jpeg");
                            MutableStateFlow photoState = secondaryAuthViewModel.photoState;
                            photoState.getClass();
                            photoState.setValue(pair);
                            secondaryAuthViewModel.messageMutable.setValue(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MutableState mutableState = (MutableState) first;
                List list = (List) mutableState.getValue();
                int size = list.size();
                LazyItemGetter lazyItemGetter = new LazyItemGetter(14, list);
                SelectableContactItem listItemContent = new SelectableContactItem(list, (SecondaryAuthViewModel) second, (MutableState) third, 3);
                // The null key means Compose keys rows by position, so row state follows the index
                // when items are inserted or removed.
                lazyListScope.items(size, null, lazyItemGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, listItemContent));
                return Unit.INSTANCE;
            }
            // Same read and decode flow as kind 8, but the error text for decode failure differs,
            // and the photo is not stored directly.
            case 11: {
                Context context = (Context) second;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Object readResult;
                    // Reads the whole stream; any error is kept as a failed result.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            try {
                                readResult = ByteStreamsKt.readBytes(openInputStream);
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(openInputStream, readError);
                                throw readError;
                            }
                            CloseableKt.closeFinally(openInputStream, null);
                        }
                    } catch (Throwable error) {
                        readResult = ResultKt.createFailure(error);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof Result.Failure ? null : readResult);
                    MutableState mutableState = (MutableState) third;
                    if (bytes == null) {
                        mutableState.setValue("Не удалось прочитать файл");
                    } else {
                        ImageData jpeg = ImageCodec.decodeImage(bytes);
                        byte[] compressJpeg = jpeg == null ? null : jpeg.bytes;
                        if (compressJpeg == null) {
                            mutableState.setValue("Не удалось распознать изображение");
                        } else {
                            mutableState.setValue(null);
                            SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                            // The update runs as a coroutine in the view model's scope, so it is
                            // cancelled when the view model is cleared, and this call returns
                            // before the update finishes.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new UpdatePhotoAction(settingsViewModel, compressJpeg));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Any kind above 11, or a negative one, lands here and builds a keyed list of
            // selectable rows backed by a SelectionViewModel.
            default: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MutableState mutableState = (MutableState) first;
                List list = (List) mutableState.getValue();
                MappingFunction mappingFunction = new MappingFunction(18);
                int size = list.size();
                // Like kind 2, rows get stable keys derived from each item through the mapping
                // function.
                ItemKeyFunction stableIdentityLookup = new ItemKeyFunction(10, mappingFunction, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(19, list);
                SelectableContactItem listItemContent = new SelectableContactItem(list, (SelectionViewModel) second, (MutableState) third, 4);
                lazyListScope.items(size, stableIdentityLookup, lazyItemGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, listItemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
