/*
 * Composable body of the chat screen. Given the Composer and change flags, it skips, draws nothing
 * while loading, or wraps the chat UI in a surface padded for the system bars. Apart from
 * isLoading, which only gates drawing, every captured value is forwarded to ChannelPostScreen,
 * which builds the surface's content. This class itself reads only isLoading and the theme's
 * screen background.
 */
package app.ui2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.content.Context;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.device.AudioRecorder;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatScreenContent implements Function2 {
    public final MutableState $bannerState;
    public final StyleTokens $colors;
    public final ManagedActivityResultLauncher $contentPadding;
    public final ManagedActivityResultLauncher $footerSpacing;
    public final ManagedActivityResultLauncher $headerSpacing;
    public final MutableState $isLoading;
    public final boolean $isRefreshing;
    public final ManagedActivityResultLauncher $scrollOffset;
    public final MutableState $snackbarState;
    public final ManagedActivityResultLauncher $topPadding;
    public final ExtraColors $theme;
    public final AudioRecorder $typography;
    public final CoroutineScope $coroutineScope;
    public final ChatViewModel2 $chatState;
    public final MutableState $messages;
    public final MutableState $draft;
    public final MutableState $attachments;
    public final Context $context;
    public final MutableState $listState;
    public final MutableState $scrollState;
    public final MutableState $selectedItem;
    public final MutableState $errorMessage;
    public final MutableState $sendEnabled;
    public final MutableState $pendingCount;
    public final MutableState $menuOpen;
    public final MutableState $dialogState;
    public final MutableState $sheetState;
    public final MutableState $focusState;
    public final MutableState $inputText;
    public final MutableState $cursorPosition;
    public final boolean $isDark;
    public final boolean $isCompact;
    public final MutableState $bottomBarState;
    public final boolean $hasHistory;

    /**
     * Arguments follow neither field order nor ChannelPostScreen's order. The theme comes first,
     * then isLoading and hasHistory, and the five result launchers are interleaved with booleans
     * and states near the end, so each must be matched by position.
     */
    public ChatScreenContent(ExtraColors extraColors, MutableState mutableState, boolean z, StyleTokens styleTokens, AudioRecorder typography, ChatViewModel2 chatViewModel2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, boolean z2, boolean z3, ManagedActivityResultLauncher resultLauncher, MutableState mutableState17, ManagedActivityResultLauncher resultLauncher2, boolean z4, ManagedActivityResultLauncher resultLauncher3, ManagedActivityResultLauncher resultLauncher4, CoroutineScope coroutineScope, ManagedActivityResultLauncher resultLauncher5, MutableState mutableState18, MutableState mutableState19) {
        this.$theme = extraColors;
        this.$isLoading = mutableState;
        this.$hasHistory = z;
        this.$colors = styleTokens;
        this.$typography = typography;
        this.$chatState = chatViewModel2;
        this.$messages = mutableState2;
        this.$draft = mutableState3;
        this.$attachments = mutableState4;
        this.$context = context;
        this.$listState = mutableState5;
        this.$scrollState = mutableState6;
        this.$selectedItem = mutableState7;
        this.$errorMessage = mutableState8;
        this.$sendEnabled = mutableState9;
        this.$pendingCount = mutableState10;
        this.$menuOpen = mutableState11;
        this.$dialogState = mutableState12;
        this.$sheetState = mutableState13;
        this.$focusState = mutableState14;
        this.$inputText = mutableState15;
        this.$cursorPosition = mutableState16;
        this.$isDark = z2;
        this.$isCompact = z3;
        this.$topPadding = resultLauncher;
        this.$bottomBarState = mutableState17;
        this.$contentPadding = resultLauncher2;
        this.$isRefreshing = z4;
        this.$scrollOffset = resultLauncher3;
        this.$footerSpacing = resultLauncher4;
        this.$coroutineScope = coroutineScope;
        this.$headerSpacing = resultLauncher5;
        this.$bannerState = mutableState18;
        this.$snackbarState = mutableState19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The group is skipped, keeping the previous output, only when the low two bits of the
        // change mask equal 2 and the composer allows skipping. A mask of 6 (binary 110) gives 2
        // and can skip, while 3 gives 3 and recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (!(Boolean) this.$isLoading.getValue()) {
            // Background colour in Compose's packed long form, read from the theme on every
            // composition of this branch.
            long screenBackground = this.$theme.screenBackground;
            float elevation = 0;
            Modifier modifierCompanion = Modifier.Companion;
            // Union keeps the larger inset on each side, never the sum. With a 24 dp status bar at
            // the top and a 48 dp navigation bar at the bottom, the padding is 24 dp on top and 48
            // dp below.
            WindowInsets statusBars = Ui2Calls.statusBars($composer, 0);
            WindowInsets navigationBars = Ui2Calls.navigationBars($composer, 0);
            // Pad the content by the union of both system bar insets
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, WindowInsetsKt.union(statusBars, navigationBars));
            // rememberComposableLambda keeps one lambda instance across recompositions and swaps
            // in this freshly built ChannelPostScreen. The surface therefore sees a stable content
            // parameter but still gets the current captured values.
            Ui2Calls.surface(modifier, null, screenBackground, 0L, 0.0f, elevation, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-711311437, true, new ChannelPostScreen(this.$hasHistory, this.$theme, this.$colors, this.$typography, this.$chatState, this.$messages, this.$draft, this.$attachments, this.$context, this.$listState, this.$scrollState, this.$selectedItem, this.$errorMessage, this.$sendEnabled, this.$pendingCount, this.$menuOpen, this.$dialogState, this.$sheetState, this.$focusState, this.$inputText, this.$cursorPosition, this.$isDark, this.$isCompact, this.$topPadding, this.$bottomBarState, this.$contentPadding, this.$isRefreshing, this.$scrollOffset, this.$footerSpacing, this.$coroutineScope, this.$headerSpacing, this.$bannerState, this.$snackbarState), $composer, 54), 12779520, 90, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
