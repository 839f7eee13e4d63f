package app.archive;

import android.content.Context;
import android.net.Uri;

import app.chat.AuthViewModel;
import app.chat.ChatViewModel2;
import app.chat.SecondaryAuthViewModel;
import app.chat.SelectionViewModel;
import app.chat.SettingsViewModel;
import app.chat.UpdatePhotoAction;

import app.chat.ui.AttachmentUi;

import app.compose.ChatLifecycleObserver;

import app.ice.MappingFunction;

import app.images.ContactsContent;

import app.listitems.ListItemContent;

import app.lists.ItemKeyFunction;

import app.model.ChatMessage;

import app.ui.settings.EmojiListContent;
import app.ui.settings.LazyItemGetter;

import app.ui2.ChatSlotRenderer;
import app.ui2.ContactDialogSingletons;
import app.ui2.ItemKeyLookup;
import app.ui2.LifecycleObserverDisposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ActionLambda implements j6.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b(Object obj) {
        switch (kind) {
            case 0: {
                a6.d_2 continuation = (a6.d_2) obj;
                ChannelDao channelDao = (ChannelDao) first;
                channelDao.getClass();
                return RoomTransactionsKt.replaceChannelSubscriptions(channelDao, (ChannelEntity) second, (ArrayList) third, continuation);
            }
            case 1: {
                a6.d_2 continuation = (a6.d_2) obj;
                GroupDao groupDao = (GroupDao) first;
                groupDao.getClass();
                return RoomTransactionsKt.replaceGroupMembers(groupDao, (GroupEntity) second, (ArrayList) third, continuation);
            }
            case 2: {
                t.h_2 lazyListScope = (t.h_2) obj;
                k6.j_2.f(lazyListScope, "$this$LazyColumn");
                L.b0_2 mutableState = (L.b0_2) first;
                if (((List) mutableState.getValue()).isEmpty() && ((String) ((L.b0_2) second).getValue()) == null) {
                    t.h_2.b0(lazyListScope, "empty", ContactDialogSingletons.emptyContent, 2);
                }
                List list = (List) mutableState.getValue();
                MappingFunction mappingFunction = new MappingFunction(5);
                int size = list.size();
                ItemKeyFunction stableIdentityFunction = new ItemKeyFunction(29, mappingFunction, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(4, list);
                EmojiListContent emojiListContent = new EmojiListContent(list, (j6.c_2) third, 3);
                lazyListScope.c0(size, stableIdentityFunction, lazyItemGetter, new T.a_2(-632812321, emojiListContent, true));
                L.b0_2 streamingState = (L.b0_2) second;
                if (((String) streamingState.getValue()) != null) {
                    ChatSlotRenderer chatSlotRenderer = new ChatSlotRenderer(streamingState, 1);
                    t.h_2.b0(lazyListScope, "streaming", new T.a_2(592418914, chatSlotRenderer, true), 2);
                }
                return W5.z_2.a;
            }
            case 3: {
                L.I_2 disposableEffectScope = (L.I_2) obj;
                k6.j_2.f(disposableEffectScope, "$this$DisposableEffect");
                ChatViewModel2 chatViewModel = (ChatViewModel2) second;
                L.b0_2 mutableState = (L.b0_2) third;
                ChatLifecycleObserver chatLifecycleObserver = new ChatLifecycleObserver(1, chatViewModel, mutableState);
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) first;
                lifecycleOwner.f().a(chatLifecycleObserver);
                if (lifecycleOwner.f().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
                    chatViewModel.setRecording(true);
                    AttachmentUi.ensureStateInitialized(chatViewModel, mutableState);
                }
                return new LifecycleObserverDisposable(lifecycleOwner, chatLifecycleObserver, chatViewModel, mutableState);
            }
            case 4: {
                canvas.K_2 graphicsLayerScope = (canvas.K_2) obj;
                k6.j_2.f(graphicsLayerScope, "$this$graphicsLayer");
                L.e0_2 floatState = (L.e0_2) first;
                graphicsLayerScope.g(floatState.g());
                graphicsLayerScope.h(floatState.g());
                graphicsLayerScope.n(((L.e0_2) second).g());
                graphicsLayerScope.p(((L.e0_2) third).g());
                return W5.z_2.a;
            }
            case 5: {
                D0.j_2 semanticsPropertyReceiver = (D0.j_2) obj;
                k6.j_2.f(semanticsPropertyReceiver, "$this$semantics");
                ChatMessage chatMessage = (ChatMessage) second;
                String formatSize = AttachmentUi.formatSize(chatMessage.mediaSizeBytes);
                D0.u_2.d(semanticsPropertyReceiver, (String) first + ", " + formatSize + ", " + ((String) third));
                return W5.z_2.a;
            }
            case 6: {
                String str = (String) obj;
                k6.j_2.f(str, "");
                ((L.b0_2) second).setValue(null);
                ((L.b0_2) third).setValue(Boolean.FALSE);
                ((ChatViewModel2) first).sendMessage(str);
                return W5.z_2.a;
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((L.b0_2) first).setValue(Boolean.FALSE);
                ((L.b0_2) second).setValue(null);
                if (!booleanValue) {
                    ((L.b0_2) third).setValue("Не удалось отправить файл");
                }
                return W5.z_2.a;
            }
            case 8: {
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
                                readResult = X2.f_2.R(openInputStream);
                            } catch (Throwable readError) {
                                a.a_2.t(openInputStream, readError);
                                throw readError;
                            }
                            a.a_2.t(openInputStream, null);
                        }
                    } catch (Throwable error) {
                        readResult = O2.w_2.l(error);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof W5.l_2 ? null : readResult);
                    L.b0_2 mutableState = (L.b0_2) third;
                    if (bytes == null) {
                        mutableState.setValue("Не удалось прочитать файл");
                    } else {
                        byte[] compressJpeg = ContactsContent.compressJpeg(bytes);
                        if (compressJpeg == null) {
                            mutableState.setValue("Не удалось обработать изображение");
                        } else {
                            mutableState.setValue(null);
                            AuthViewModel authViewModel = (AuthViewModel) first;
                            W5.j_2 pair = new W5.j_2(compressJpeg, "image/jpeg");
                            y6.c0_2 photoState = authViewModel.photoState;
                            photoState.getClass();
                            photoState.k(null, pair);
                            authViewModel.photoEvents.j(null);
                        }
                    }
                }
                return W5.z_2.a;
            }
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
                                readResult = X2.f_2.R(openInputStream);
                            } catch (Throwable readError) {
                                a.a_2.t(openInputStream, readError);
                                throw readError;
                            }
                            a.a_2.t(openInputStream, null);
                        }
                    } catch (Throwable error) {
                        readResult = O2.w_2.l(error);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof W5.l_2 ? null : readResult);
                    L.b0_2 mutableState = (L.b0_2) third;
                    if (bytes == null) {
                        mutableState.setValue("Не удалось прочитать файл");
                    } else {
                        byte[] compressJpeg = ContactsContent.compressJpeg(bytes);
                        if (compressJpeg == null) {
                            mutableState.setValue("Не удалось обработать изображение");
                        } else {
                            mutableState.setValue(null);
                            SecondaryAuthViewModel secondaryAuthViewModel = (SecondaryAuthViewModel) first;
                            W5.j_2 pair = new W5.j_2(compressJpeg, "image/jpeg");
                            y6.c0_2 photoState = secondaryAuthViewModel.photoState;
                            photoState.getClass();
                            photoState.k(null, pair);
                            secondaryAuthViewModel.photoEvents.j(null);
                        }
                    }
                }
                return W5.z_2.a;
            }
            case 10: {
                t.h_2 lazyListScope = (t.h_2) obj;
                k6.j_2.f(lazyListScope, "$this$LazyColumn");
                L.b0_2 mutableState = (L.b0_2) first;
                List list = (List) mutableState.getValue();
                int size = list.size();
                LazyItemGetter lazyItemGetter = new LazyItemGetter(14, list);
                ListItemContent listItemContent = new ListItemContent(list, (SecondaryAuthViewModel) second, (L.b0_2) third, 3);
                lazyListScope.c0(size, null, lazyItemGetter, new T.a_2(-632812321, listItemContent, true));
                return W5.z_2.a;
            }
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
                                readResult = X2.f_2.R(openInputStream);
                            } catch (Throwable readError) {
                                a.a_2.t(openInputStream, readError);
                                throw readError;
                            }
                            a.a_2.t(openInputStream, null);
                        }
                    } catch (Throwable error) {
                        readResult = O2.w_2.l(error);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof W5.l_2 ? null : readResult);
                    L.b0_2 mutableState = (L.b0_2) third;
                    if (bytes == null) {
                        mutableState.setValue("Не удалось прочитать файл");
                    } else {
                        byte[] compressJpeg = ContactsContent.compressJpeg(bytes);
                        if (compressJpeg == null) {
                            mutableState.setValue("Не удалось распознать изображение");
                        } else {
                            mutableState.setValue(null);
                            SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                            v6.A_2.w(androidx.lifecycle.O_2.j(settingsViewModel), null, 0, new UpdatePhotoAction(settingsViewModel, compressJpeg, (a6.d_2) null), 3);
                        }
                    }
                }
                return W5.z_2.a;
            }
            default: {
                t.h_2 lazyListScope = (t.h_2) obj;
                k6.j_2.f(lazyListScope, "$this$LazyColumn");
                L.b0_2 mutableState = (L.b0_2) first;
                List list = (List) mutableState.getValue();
                MappingFunction mappingFunction = new MappingFunction(18);
                int size = list.size();
                ItemKeyLookup stableIdentityLookup = new ItemKeyLookup(10, mappingFunction, list);
                LazyItemGetter lazyItemGetter = new LazyItemGetter(19, list);
                ListItemContent listItemContent = new ListItemContent(list, (SelectionViewModel) second, (L.b0_2) third, 4);
                lazyListScope.c0(size, stableIdentityLookup, lazyItemGetter, new T.a_2(-632812321, listItemContent, true));
                return W5.z_2.a;
            }
        }
    }
}
