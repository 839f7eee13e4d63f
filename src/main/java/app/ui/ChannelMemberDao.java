/*
 * Implements one Kotlin single-argument function whose body is picked by an integer kind, so many
 * UI callbacks share one class: document navigation, grid and list item setup, graphics-layer and
 * background drawing, reading picked content URIs, rendering an emoji to PNG, permission results
 * and a pictures-folder lookup. Each instance captures a kind plus two objects, primary and
 * secondary, whose types depend on the kind and are cast inside invoke. Most branches update
 * Compose state or launch view model work and return Unit, while kind 1 returns the repository
 * call's result, kind 8 returns a disposable and any kind outside 0 to 15 returns a Boolean. No
 * state changes between calls beyond the captured objects, so a mismatched kind and object pairing
 * fails with a ClassCastException only when invoked.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.effects.DeviceMonitorDisposable;

import app.model.ChatMessage;
import app.model.FilePayload;

import app.chat.AccountViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel2;
import app.chat.DashboardViewModel;
import app.chat.ImageSendJob;
import app.chat.SelectionViewModel;
import app.chat.StatusViewModel;
import app.chat.UpdateAccountCoroutine;

import app.ui.settings.EmojiListContent;
import app.ui.settings.LazyItemGetter;

import app.ui2.ListItemFactory;

import app.archive.ContactEntity;
import app.archive.ContactRepository;
import app.archive.RoomTransactionsKt;

import app.device.DeviceMonitor;

import app.theme.ExtraColors;
import app.theme.StyleTokens;

import app.util.MessageUtils;

import app.voice.PlaybackSpeed;
import app.voice.VoicePlaybackState;

import app.ice.MappingFunction;

import holder.AnimatedState;

import canvas.Colors;
import canvas.LayerScope;

import app.drawing.DrawArea;

import app.geometry.Dismissal;
import app.geometry.Sizes;

import app.options.ChatOptions;
import app.options.ChatOptionsList;

import app.tiles.ChatOptionsItem;

import app.compose.ComposableBlock;

import app.lazygrid.GridScope;

import app.lazylist.ListScope;

import app.navigation.RouteNavigator;

import app.coroutines.CoroutineHelpers;

import app.results.Results;

import app.semantics.SemanticsHelpers;
import app.semantics.SemanticsTarget;

import app.settings.SettingsContent;

import app.contacts.ContactsContent;

import app.jobs.AvatarUpdate;

import app.io.Streams;

import app.flow.FlowState;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

// Shared callback; kind selects which body runs.
public final class ChannelMemberDao implements Function1 {
    /**
     * Branch selector read on every invoke; values 0 to 15 pick a case and any other value runs
     * the pictures-folder lookup in the default branch.
     */
    public final int kind;
    /**
     * First captured object, cast per kind; for example a RouteNavigator for kind 0, a Context for
     * kind 13 and a ContentResolver for the default branch.
     */
    public final Object primary;
    /**
     * Second captured object, cast per kind; kinds 5 and 12 keep the Context here while kind 13
     * keeps it in primary, so the slots are not interchangeable across kinds.
     */
    public final Object secondary;

    /**
     * General constructor: the caller must pair id with objects of exactly the types that branch
     * casts primary and secondary to.
     */
    public ChannelMemberDao(int id, Object primary, Object secondary) {
        this.kind = id;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 14, the emoji list; note the parameters arrive secondary first, primary second.
     */
    public ChannelMemberDao(MutableState secondary, AccountViewModel primary) {
        this.kind = 14;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                FilePayload document = (FilePayload) arg;
                Intrinsics.checkNotNullParameter(document, "document");
                MutableState documentState = (MutableState) this.secondary;
                // The state is set before navigate runs, so it already holds the chosen document
                // when the route change happens.
                documentState.setValue(document);
                RouteNavigator.navigate((RouteNavigator) this.primary, "verified_legal_document", null, 6);
                return Unit.INSTANCE;
            case 1:
                Continuation continuation = (Continuation) arg;
                ContactRepository contactRepository = (ContactRepository) this.primary;
                // getClass() throws a NullPointerException here if the repository is null, before
                // the update call is made.
                contactRepository.getClass();
                // Returns whatever updateUserProfile returns rather than Unit, passing the
                // caller's continuation straight through.
                return RoomTransactionsKt.updateUserProfile(contactRepository, (ContactEntity) this.secondary, continuation);
            case 2:
                GridScope LazyVerticalGrid = (GridScope) arg;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The item count and the item getter both read this same visible list, so the grid
                // asks for exactly size entries.
                List visible = ChatOptionsList.visible;
                int size = visible.size();
                LazyItemGetter lazyItemGetter = new LazyItemGetter(0, visible);
                ChatOptionsItem chatOptionsItem = new ChatOptionsItem(visible, (ChatOptions) this.primary, (Function1) this.secondary, 1);
                LazyVerticalGrid.items(size, lazyItemGetter, new ComposableBlock(699646206, chatOptionsItem, true));
                return Unit.INSTANCE;
            case 3:
                LayerScope graphicsLayerScope = (LayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                AnimatedState animatedState = (AnimatedState) this.primary;
                // One animated value drives both scale axes, keeping the scale uniform; alpha
                // comes from the second animated value.
                graphicsLayerScope.scaleX(((Number) animatedState.value.getValue()).floatValue());
                graphicsLayerScope.scaleY(((Number) animatedState.value.getValue()).floatValue());
                graphicsLayerScope.alpha(((Number) ((AnimatedState) this.secondary).value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                DrawArea drawBehind = (DrawArea) arg;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                ExtraColors extraColors = (ExtraColors) this.primary;
                long patternColor = extraColors.pattern;
                StyleTokens styleTokens = (StyleTokens) this.secondary;
                float spacing = drawBehind.toPx(styleTokens.patternSpacing);
                float strokeWidth = drawBehind.toPx(styleTokens.patternStrokeWidth);
                // Background grid: vertical lines first, then horizontal ones
                if (!(spacing <= 0.0f) && !(Colors.alphaOf(patternColor) <= 0.0f)) {
                    // Lines start at 0 and include the far edge when it lands on a step: a width
                    // of 100 px with spacing 20 px draws lines at 0, 20, 40, 60, 80 and 100.
                    for (float x = 0.0f; x <= Sizes.width(drawBehind.getSize()); x += spacing) {
                        DrawArea.drawLine(drawBehind, patternColor, MessageUtils.packFloats(x, 0.0f), MessageUtils.packFloats(x, Sizes.height(drawBehind.getSize())), strokeWidth, 0, 496);
                    }
                    for (float y = 0.0f; y <= Sizes.height(drawBehind.getSize()); y += spacing) {
                        DrawArea.drawLine(drawBehind, patternColor, MessageUtils.packFloats(0.0f, y), MessageUtils.packFloats(Sizes.width(drawBehind.getSize()), y), strokeWidth, 0, 496);
                    }
                }
                return Unit.INSTANCE;
            case 5: {
                Context context = (Context) this.secondary;
                Uri uri = (Uri) arg;
                // A null URI leaves everything unchanged and still returns Unit.
                if (uri != null) {
                    // Read the picked file; any error becomes a failure result
                    Object result;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            // No stream yields a null result, which is then handled the same way
                            // as a failed read.
                            result = null;
                        } else {
                            try {
                                result = Streams.readBytes(stream);
                            } catch (Throwable th) {
                                // The stream is closed with the error attached, then the error is
                                // rethrown so the outer catch turns it into a failure result.
                                MessageUtils.closeSafely(stream, th);
                                throw th;
                            }
                            MessageUtils.closeSafely(stream, null);
                        }
                    } catch (Throwable th) {
                        result = Results.failure(th);
                    }
                    // Both a failure result and a null result become null bytes, so a bad read
                    // ends quietly with no update.
                    byte[] bytes = (byte[]) (result instanceof Result.Failure ? null : result);
                    byte[] prepared = bytes != null ? ContactsContent.prepareImage(bytes) : null;
                    // Only a non-null prepared image launches the avatar update on the status view
                    // model.
                    if (prepared != null) {
                        StatusViewModel statusViewModel = (StatusViewModel) this.primary;
                        statusViewModel.launch(new AvatarUpdate(statusViewModel, prepared, null, 6));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6:
                // Permission result: true runs the callback held in primary, false stores the
                // fixed notice text in the secondary state.
                if ((Boolean) arg) {
                    ((Function0) this.primary).invoke();
                } else {
                    ((MutableState) this.secondary).setValue("Нужно разрешение на микрофон для звонка");
                }
                return Unit.INSTANCE;
            case 7:
                String emojiKey = (String) arg;
                Intrinsics.checkNotNullParameter(emojiKey, "emoji");
                ((Function1) this.primary).invoke(emojiKey);
                MutableState visibleState = (MutableState) this.secondary;
                Boolean closed = Boolean.FALSE;
                visibleState.setValue(closed);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // Returns the disposable itself instead of Unit, so the DisposableEffect can
                // dispose it when it leaves.
                return new DeviceMonitorDisposable((DeviceMonitor) this.primary, (MutableState) this.secondary);
            case 9:
                String emojiText = (String) arg;
                Intrinsics.checkNotNullParameter(emojiText, "emoji");
                ((MutableState) this.secondary).setValue(null);
                Bitmap createBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(createBitmap);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                Paint paint = new Paint(1);
                // 368.64 px is 0.72 of the 512 px bitmap side.
                paint.setTextSize(368.64f);
                paint.setTextAlign(Paint.Align.CENTER);
                Rect rect = new Rect();
                paint.getTextBounds(emojiText, 0, emojiText.length(), rect);
                // The baseline is shifted by the bounds' center: bounds from -300 to 20 give
                // exactCenterY -140, so the baseline lands at 396 and the glyph centers on 256;
                // horizontal centering comes from Align.CENTER at x 256.
                canvas.drawText(emojiText, 256.0f, 256.0f - rect.exactCenterY(), paint);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // The bitmap is recycled only after compress has written its pixels into the
                // stream.
                createBitmap.recycle();
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.primary;
                // The PNG bytes are sent in the view model's scope, so the job ends with that view
                // model's lifetime.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(chatViewModel2), null, 0, new ImageSendJob(chatViewModel2, byteArray, null), 3);
                return Unit.INSTANCE;
            case 10:
                Dismissal dismissal = (Dismissal) arg;
                // The dismissal argument is never read; the secondary callback runs only when the
                // message is not deleted.
                if (!((ChatMessage) this.primary).deleted) {
                    ((Function0) this.secondary).invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 11:
                String id = (String) arg;
                Intrinsics.checkNotNullParameter(id, "identifier");
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.primary;
                // Launches the account update, then sets the secondary state to false without
                // waiting for the coroutine to finish.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(dashboardViewModel), null, 0, new UpdateAccountCoroutine(dashboardViewModel, id, null), 3);
                Boolean dismissed = Boolean.FALSE;
                ((MutableState) this.secondary).setValue(dismissed);
                return Unit.INSTANCE;
            case 12: {
                // Same read-and-prepare flow as kind 5, but the avatar update goes to a
                // ChatSessionViewModel.
                Context context = (Context) this.secondary;
                Uri uri = (Uri) arg;
                if (uri != null) {
                    // Read the picked file; any error becomes a failure result
                    Object result;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            result = null;
                        } else {
                            try {
                                result = Streams.readBytes(stream);
                            } catch (Throwable th) {
                                MessageUtils.closeSafely(stream, th);
                                throw th;
                            }
                            MessageUtils.closeSafely(stream, null);
                        }
                    } catch (Throwable th) {
                        result = Results.failure(th);
                    }
                    byte[] bytes = (byte[]) (result instanceof Result.Failure ? null : result);
                    byte[] prepared = bytes != null ? ContactsContent.prepareImage(bytes) : null;
                    if (prepared != null) {
                        ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) this.primary;
                        chatSessionViewModel.launch(new AvatarUpdate(chatSessionViewModel, prepared, null, 8));
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Here the Context is primary and the view model secondary, the reverse of kinds 5
                // and 12.
                Context context = (Context) this.primary;
                Uri uri = (Uri) arg;
                if (uri != null) {
                    // Read the picked file; any error becomes a failure result
                    Object result;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            result = null;
                        } else {
                            try {
                                result = Streams.readBytes(stream);
                            } catch (Throwable th) {
                                MessageUtils.closeSafely(stream, th);
                                throw th;
                            }
                            MessageUtils.closeSafely(stream, null);
                        }
                    } catch (Throwable th) {
                        result = Results.failure(th);
                    }
                    byte[] bytes = (byte[]) (result instanceof Result.Failure ? null : result);
                    // Unlike kinds 5 and 12, the raw bytes are kept as read, without prepareImage.
                    if (bytes != null) {
                        String type = context.getContentResolver().getType(uri);
                        // When the resolver reports no MIME type, the bytes are labelled
                        // image/jpeg.
                        if (type == null) {
                            type = "image/jpeg";
                        }
                        SelectionViewModel selectionViewModel = (SelectionViewModel) this.secondary;
                        Pair pair = new Pair(bytes, type);
                        FlowState flowState = selectionViewModel.pendingImageMutable;
                        // Bytes and type are published together as one pair in the pending-image
                        // flow state.
                        flowState.update(null, pair);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                ListScope lazyListScope = (ListScope) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read from state once per call, so the count, the key getter and the
                // item content all use the same snapshot.
                List entries = (List) ((MutableState) this.secondary).getValue();
                MappingFunction mappingFunction = new MappingFunction(19);
                int count = entries.size();
                ListItemFactory listItemFactory = new ListItemFactory(11, mappingFunction, entries);
                LazyItemGetter keyGetter = new LazyItemGetter(20, entries);
                EmojiListContent emojiListContent = new EmojiListContent(entries, (AccountViewModel) this.primary, 4);
                // Unlike the grid in kind 2, a key getter is passed as well as the item factory.
                lazyListScope.items(count, listItemFactory, keyGetter, new ComposableBlock(-632812321, emojiListContent, true));
                return Unit.INSTANCE;
            case 15:
                SemanticsTarget semantics = (SemanticsTarget) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The content description combines the current speed and the target speed, each
                // formatted by SettingsContent.format.
                String str = SettingsContent.format(((VoicePlaybackState) this.primary).speed);
                SemanticsHelpers.setContentDescription(semantics, "Скорость " + str + "; изменить на " + SettingsContent.format((PlaybackSpeed) this.secondary));
                return Unit.INSTANCE;
            default: {
                // Whether a picture with this name already exists in the app's pictures folder
                String fileName = (String) arg;
                Intrinsics.checkNotNullParameter(fileName, "candidate");
                // The query matches both the display name and the relative path in the app's
                // subfolder under Pictures, so a same-named file in another folder does not count.
                Cursor query = ((ContentResolver) this.primary).query((Uri) this.secondary, new String[]{"_id"}, "_display_name=? AND relative_path=?", new String[]{fileName, NavHelpers.concat(Environment.DIRECTORY_PICTURES, "/Kasper/")}, null);
                boolean exists = false;
                if (query != null) {
                    boolean moveToFirst;
                    try {
                        // Only whether a first row exists matters; the _id column is never read.
                        moveToFirst = query.moveToFirst();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            MessageUtils.closeSafely(query, th);
                        }
                    }
                    // The cursor is closed on both the normal and the error path before the result
                    // is used.
                    MessageUtils.closeSafely(query, null);
                    if (moveToFirst) {
                        exists = true;
                    }
                }
                // Returns a Boolean rather than the Unit of most branches; a null cursor counts as
                // not existing.
                return exists;
            }
        }
    }
}
