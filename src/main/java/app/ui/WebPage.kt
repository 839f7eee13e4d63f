package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A web page under a title bar with "Назад" (route legal_document). The phone shows [url] in a
 * WebView; this build has no browser engine, so the page is its address.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebPage(title: String, url: String, modifier: Modifier = Modifier, onBack: () -> Unit) {
    Scaffold(
        modifier,
        topBar = {
            TopAppBar(title = { Text(title) }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } })
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text(url)
        }
    }
}

/**
 * A legal document the app downloaded and verified (route verified_legal_document): [title] in the
 * bar, then the document's text from [bytes]; [url] is where it came from.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegalDocumentPage(title: String, url: String, bytes: ByteArray, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(title) }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } })
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(String(bytes, Charsets.UTF_8))
            Text(url, style = MaterialTheme.typography.bodySmall)
        }
    }
}
