/*
 * Fills a LazyColumn with a chat's message list. When invoked with the LazyListScope, it may add a
 * history loader row and then adds one lazy item for each entry of the captured list. The
 * constructor only stores what the caller captured. Every state holder and builder is passed on
 * unchanged to AlbumItemRenderer, which draws each row, so this class owns none of them. The
 * isLoading state is used twice: here, to decide whether the loader row exists, and inside each
 * row, where it is passed along as well.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.ui.ContentTypeLambda;
import app.ui.ItemKeyLambda;
import app.chat.ChatViewModel2;
import app.chat.PollCounterCoroutineKt;
import androidx.compose.runtime.Composer;
import app.voice.VoicePlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ChatListContent implements Function1 {
    public final ChatViewModel2 $chatState;
    public final Context $context;
    public final VoicePlaybackState $groups;
    public final MutableState $hasHistory;
    /**
     * The list whose size, keys and content types are all read at each invoke. The field is final,
     * so showing a different list needs a new instance.
     */
    public final List $items;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it and a null value would throw.
     */
    public final MutableState $isLoading;
    public final CoroutineScope $scope;
    public final MutableState $selection;
    public final boolean $enabled;
    public final Function1 $headerBuilder;
    public final Function1 $footerBuilder;
    public final Function1 $itemBuilder;
    public final MutableState $headerState;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final MutableState $emptyState;
    public final MutableState $pinState;
    public final MutableState $draftState;
    public final MutableState $menuState;
    public final MutableState $dialogState;
    public final MutableState $sheetState;
    public final MutableState $focusState;
    public final MutableState $inputState;
    public final MutableState $scrollState;
    public final MutableState $listState;
    public final MutableState $pagerState;
    public final MutableState $filterState;
    public final MutableState $sortState;
    public final LazyListState $listConfig;

    /**
     * Arguments do not follow field order. The first three are items, isLoading and hasHistory,
     * and mutableState3 through mutableState19 fill selection through sortState in declaration
     * order. A new state must therefore be inserted at the matching position in both places.
     */
    public ChatListContent(List list, MutableState mutableState, MutableState mutableState2, ChatViewModel2 chatViewModel2, VoicePlaybackState groupHelper, CoroutineScope coroutineScope, Context context, Function1 function1, boolean z, Function1 function12, Function1 function13, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, LazyListState listConfig) {
        this.$items = list;
        this.$isLoading = mutableState;
        this.$hasHistory = mutableState2;
        this.$chatState = chatViewModel2;
        this.$groups = groupHelper;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$itemBuilder = function1;
        this.$enabled = z;
        this.$headerBuilder = function12;
        this.$footerBuilder = function13;
        this.$selection = mutableState3;
        this.$headerState = mutableState4;
        this.$errorState = mutableState5;
        this.$loadingState = mutableState6;
        this.$emptyState = mutableState7;
        this.$pinState = mutableState8;
        this.$draftState = mutableState9;
        this.$menuState = mutableState10;
        this.$dialogState = mutableState11;
        this.$sheetState = mutableState12;
        this.$focusState = mutableState13;
        this.$inputState = mutableState14;
        this.$scrollState = mutableState15;
        this.$listState = mutableState16;
        this.$pagerState = mutableState17;
        this.$filterState = mutableState18;
        this.$sortState = mutableState19;
        this.$listConfig = listConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        // Items registered on this scope appear in the order they are added.
        LazyListScope LazyColumn = (LazyListScope) obj;
        MutableState isLoading = this.$isLoading;
        // The loader row is added first, so when it exists it takes index 0. With 20 messages the
        // column holds 21 items, and message i sits at index i + 1.
        if ((Boolean) isLoading.getValue()) {
            ChatSlotRenderer loaderContent = new ChatSlotRenderer(this.$hasHistory, 3);
            ChatViewModel2 viewModel = this.$chatState;
            // Composed once it is scrolled into view, the loader asks for the next page of older
            // messages (isLoading: the view model's canLoadMore; hasHistory: loadingMore).
            Function3 loaderItem = (scope, composer, changed) -> {
                PollCounterCoroutineKt.LoadOlderEffect(viewModel, (Composer) composer, 0);
                // The renderer receives the same scope, composer and change flags it would have
                // received directly.
                return loaderContent.invoke(scope, composer, changed);
            };
            // A lazy list requires unique keys, so the fixed key "history_loader" must never equal
            // a key the item key lambda produces.
            LazyColumn.item("history_loader", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-208062068, true, loaderItem));
        }
        ItemKeySelector keySelector = new ItemKeySelector(8);
        List items = this.$items;
        // The size is read once per invoke. The key, content type and row lambdas all index into
        // this same list, over indices 0 to size - 1.
        int size = items.size();
        ItemKeyLambda itemKey = new ItemKeyLambda(1, keySelector, items);
        ContentTypeLambda contentType = new ContentTypeLambda(7, items);
        // isLoading goes in second to last, after sortState. This order differs from this class's
        // constructor, so arguments must be matched by position against AlbumItemRenderer.
        AlbumItemRenderer itemContent = new AlbumItemRenderer(items, this.$chatState, this.$groups, this.$scope, this.$context, this.$itemBuilder, this.$enabled, this.$headerBuilder, this.$footerBuilder, this.$selection, this.$headerState, this.$errorState, this.$loadingState, this.$emptyState, this.$pinState, this.$draftState, this.$menuState, this.$dialogState, this.$sheetState, this.$focusState, this.$inputState, this.$scrollState, this.$listState, this.$pagerState, this.$filterState, this.$sortState, isLoading, this.$listConfig);
        LazyColumn.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
