/*
 * Renders a status viewer from the view model's flows: plain values come through collectAsState,
 * while the title, the current item and its viewers are mirrored into MutableState objects by
 * asMutableState. The current item's id keys two effects, one decoding its image into a local
 * bitmap and one restarting the progress animation, so each step to another status reloads both.
 * Input goes back to the view model only through the tap halves, the top-bar actions, the two
 * buttons and the sheet's dismissal.
 */
package app.chat.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.archive2.StatusImageDecryptLambda
import app.chat.AccountViewModel
import app.chat.delayedSessionResetter
import app.model.StatusFeedItem
import app.ui2.ContactSelectionToggle
import app.ui2.ProgressAnimator
import app.ui2.ScreenContentLambda
import app.ui2.SearchBarLambda
import app.ui2.SemanticsKeysB
import app.ui2.SemanticsKeysE
import app.ui2.disableSession
import app.ui2.enableSession
import app.ui2.loadBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The "status_viewer/{authorUserId}" route: the author's statuses one at a time on a dark page (its
 * image decrypted from the local store), the author and time in the top bar (SearchBarLambda 2); a
 * tap on the left half steps back, on the right half forward (PageStepCallback), past either end
 * [onBack] closes it. On one's own statuses the top bar deletes the one shown (ScreenContentLambda 3),
 * "Кто посмотрел" opens its viewers' sheet (the default body) and "Добавить статус" the composer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StatusFeedLayout(viewModel: AccountViewModel, onBack: () -> Unit, onCompose: () -> Unit) {
    // Snapshot reads are taken once per recomposition, so every branch below sees the same items,
    // index and flags.
    val items = viewModel.itemsState.collectAsState().value
    val index = viewModel.selectedIndex.collectAsState().value
    val loaded = viewModel.loadingState.collectAsState().value
    val sheetOpen = viewModel.confirmState.collectAsState().value
    val error = viewModel.errorState.collectAsState().value
    // A failure (a delete that did not go through) shows for a few seconds.
    LaunchedEffect(error) { if (error != null) delayedSessionResetter(viewModel, 3_000) }
    // These three are mirrored rather than collected because the pieces they feed take
    // MutableState, not a plain value.
    val title = viewModel.statusState.asMutableState()
    val item = viewModel.accountsState.asMutableState()
    val viewers = viewModel.selectedState.asMutableState()
    // Remembered across recompositions, so they survive a step to another status until the effects
    // below reset or animate them.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val progress = remember { mutableFloatStateOf(0f) }
    val alpha = remember { mutableFloatStateOf(0f) }
    val scale = remember { mutableFloatStateOf(0f) }
    val current = item.value
    // Keyed on the id, so a new status cancels any unfinished decode; clearing first keeps the
    // previous image from showing under the new item.
    LaunchedEffect(current?.id) {
        bitmap.value = null
        val repository = viewModel.account.statusRepository
        // With no item or no status repository, the bitmap stays null and the page shows the item
        // without an image.
        if (current != null && repository != null) {
            @Suppress("UNCHECKED_CAST")
            loadBitmap({ withContext(Dispatchers.IO, StatusImageDecryptLambda(it, repository, null) as suspend CoroutineScope.() -> ByteArray?) }, current, bitmap)
        }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(current?.id, block = ProgressAnimator(progress, alpha, scale, null, { Unit }, false) as suspend CoroutineScope.() -> Unit)
    Scaffold(
        containerColor = Color.Black,
        contentColor = Color.White,
        topBar = {
            TopAppBar(
                title = { SearchBarLambda(title, item, 2)(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { SemanticsKeysB.semanticsKeyB03(currentComposer, 0) } },
                actions = { ScreenContentLambda(3, viewModel, onBack)(this, currentComposer, 0) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black),
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // One bar per status: with three items and index 1, bar 0 is full, bar 1 follows
                // the running progress and bar 2 is empty.
                items.indices.forEach { i ->
                    LinearProgressIndicator(progress = { if (i < index) 1f else if (i == index) progress.floatValue else 0f }, modifier = Modifier.weight(1f))
                }
            }
            if (error != null) Text(error, Modifier.padding(horizontal = 12.dp), color = MaterialTheme.colorScheme.error)
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (current != null) {
                    AttachmentUi.statusFeedItem(current) {
                        // Nothing is drawn for the image until the decode has produced a bitmap.
                        bitmap.value?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth()) }
                    }
                } else {
                    // The loading flag separates a feed still being fetched from one that came
                    // back empty.
                    Text(if (loaded) "Статусов нет" else "Загрузка…", Modifier.align(Alignment.Center))
                }
                // Declared after the content inside the same Box, so these two equal halves lie on
                // top of it and receive the taps.
                Row(Modifier.fillMaxSize()) {
                    Box(Modifier.weight(1f).fillMaxHeight().semantics { contentDescription = "Предыдущий статус" }.pointerInput(viewModel) { enableSession(this, viewModel, onBack) })
                    Box(Modifier.weight(1f).fillMaxHeight().semantics { contentDescription = "Следующий статус" }.pointerInput(viewModel) { disableSession(this, viewModel, onBack) })
                }
            }
            // Only the viewer's own statuses get the viewers and compose buttons.
            if (viewModel.isCurrentAccount) {
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = { ContactSelectionToggle(viewModel, 0).invoke() }) { Text("Кто посмотрел") }
                    TextButton(onClick = onCompose) { SemanticsKeysE.semanticsKeyE01(this, currentComposer, 0) }
                }
            }
        }
        if (sheetOpen) {
            // Dismissing the sheet goes back through the view model with the other mode, so the
            // open flag it drives can close.
            ModalBottomSheet(onDismissRequest = { ContactSelectionToggle(viewModel, 1).invoke() }) {
                ScreenContentLambda(4, viewers, viewModel)(this, currentComposer, 0)
            }
        }
    }
}

/** A view model's state as the MutableState the first commit's pieces read. */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
    // Keyed on the flow, so a different flow gets a fresh state seeded with its current value
    // instead of keeping the old one.
    val state = remember(this) { mutableStateOf(value) }
    // Collection runs until the flow changes or the call leaves composition; a local write to the
    // returned state lasts only until the next emission overwrites it.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
