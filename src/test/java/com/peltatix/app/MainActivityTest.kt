/*
 * Drives MainActivity's Compose screens under Robolectric against an in-process TestServer:
 * registering, logging in, and logging out and then in as another account. Each test starts the
 * server and seeds it, and start() points the app at it and opens the login screen. The helpers
 * tap and type by semantic label, and settle() advances the main looper and renders the headless
 * host between steps. The last test also acts as a second client through a raw web socket, then
 * reads Alice's message store directly.
 */
package com.peltatix.app

import android.os.Looper
import androidx.activity.compose.HeadlessComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import app.crypto.CipherHelper
import app.model.Envelope
import com.google.crypto.tink.subtle.X25519
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

/**
 * The qualifiers fix a 411 × 891 dp screen, which decides which controls lie below the fold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    /**
     * Set by start(); every helper reads it, so start must run first in each test.
     */
    private lateinit var host: HeadlessComposeHost

    /** Lets the app run: the main looper, background work and a frame each 16 ms. */
    private fun settle(ms: Long = 1000) {
        // Works in 16 ms slices: settle(1000) runs 63 of them (t = 0, 16, …, 992). Each slice
        // idles the looper, gives background threads 5 ms of real time and renders a frame.
        for (t in 0 until ms step 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
            host.render()
        }
    }

    private fun tap(label: String) {
        val node = host.findByLabel(label)
        // On failure the message lists every text on screen, so a missing label shows what was
        // there instead.
        assertNotNull("\"$label\" on ${host.texts()}", node)
        // By its click action, so that a button below the fold (the profile's "Выйти из аккаунта") is reached too.
        node!!.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
        settle(300)
    }

    private fun fill(label: String, text: String) {
        tap(label)
        // Relies on the tap having focused the field; host.type gives false when nothing took the
        // text.
        assertTrue("type into $label", host.type(text))
        settle(300)
    }

    private fun waitFor(text: String) {
        // Waits up to 20 × 500 ms = 10 s of looper time, checking for the label before each step.
        // The screen goes to target/main-activity.png whether or not the label appeared, so a
        // failure leaves a picture.
        for (i in 0 until 20) if (host.findByLabel(text) == null) settle(500)
        host.renderPng(File("target/main-activity.png").absoluteFile)
        assertNotNull("\"$text\" on ${host.texts()}", host.findByLabel(text))
    }

    /** Starts MainActivity with no session against [server]; puts off the full-screen-notification prompt. */
    private fun start(server: TestServer) {
        (RuntimeEnvironment.getApplication() as KasperApplication).appContainer.authRepository.setServerUri(server.baseUrl)
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
        settle()
        // The prompt may not appear; when it does, "Позже" dismisses it.
        host.findByLabel("Позже")?.let { host.click(it); settle() }
        // No session: the login screen.
        assertNotNull(host.findByText("Вход в аккаунт"))
    }

    @Test
    fun registeringThroughTheScreenShowsTheChatList() {
        val server = TestServer.start()
        try {
            start(server)
            tap("Нет аккаунта? Зарегистрироваться")
            settle()
            fill("Логин", "bob")
            fill("Пароль", "secret123")
            fill("Ваш уникальный ник", "bobby")
            fill("Telegram (необязательно)", "bobtg")
            // The consents appear once the legal documents are loaded and verified.
            waitFor("Мне исполнилось 18 лет")
            // The four consents are tapped one by one; registering is tapped only after all of
            // them.
            for (consent in listOf("Я принимаю Пользовательское соглашение", "Я ознакомлен(а) с Политикой конфиденциальности",
                    "Я даю отдельное согласие на обработку персональных данных", "Мне исполнилось 18 лет")) tap(consent)
            tap("Зарегистрироваться")
            // With a Telegram name the bot link is offered first; the screen stays until it is answered.
            waitFor("Привяжите Telegram")
            settle()
            tap("Позже")
            waitFor("Чаты")
            // The account must exist in the server's state, not just as a screen change.
            assertNotNull(server.state.byName("bob"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun loggingInThroughTheScreenShowsTheChatList() {
        val server = TestServer.start()
        try {
            val salt = randomBytes(16)
            // Alice is seeded with the password "secret" before the activity starts, so the login
            // below can succeed.
            User(server.state.newId(), "alice", "Alice", salt, hashPassword("secret", salt)).let { server.state.users[it.id] = it }
            start(server)
            fill("Логин", "alice")
            fill("Пароль", "secret")
            tap("Вход в аккаунт")
            waitFor("Чаты")
        } finally {
            server.stop()
        }
    }

    /**
     * Seeds a user with the password "secret", which logIn types.
     */
    private fun user(server: TestServer, name: String, nickname: String) = randomBytes(16).let { salt ->
        User(server.state.newId(), name, nickname, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
    }

    private fun logIn(name: String) {
        fill("Логин", name)
        fill("Пароль", "secret")
        tap("Вход в аккаунт")
        waitFor("Чаты")
    }

    @Test
    fun afterLoggingOutTheNextAccountStartsClean() {
        val server = TestServer.start()
        try {
            // Alice's key is the one of her own phone.
            val alice = user(server, "alice", "Alice").apply { identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(X25519.generatePrivateKey())) }
            val bob = user(server, "bob", "Bob")
            start(server)
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            logIn("bob")
            // Bob's app adds Alice and sends her a text through the repository rather than the
            // screens; her name then appears in his chat list.
            runBlocking { container.chatRepository!!.run { addContact("alice"); sendText(alice.id, "hello alice", null) } }
            waitFor("Alice")

            tap("Профиль")
            tap("Выйти из аккаунта")
            tap("Выйти")
            waitFor("Вход в аккаунт")
            // Logging out must clear all four: the container's session, its socket, the stored
            // access token and the repository's active session.
            assertNull(container.session)
            assertNull(container.webSocketClient.webSocket)
            assertNull(container.sessionStore.tokens.accessToken)
            assertNull(runBlocking { container.sessionRepository.getActiveSession() })

            logIn("alice")
            // None of Bob's chats, and a key of her own: Bob's earlier message was sealed for her phone's key.
            assertNull(host.findByText("Alice"))
            // Alice's key on the server must differ from Bob's, so his key was not carried over to
            // her account.
            assertNotEquals(bob.identityKey, alice.identityKey)
            // Bob writes again from a phone of his.
            val bobKey = X25519.generatePrivateKey()
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
            // Seals the body as Bob's phone would: unwrapKey combines Bob's new private key with
            // Alice's published public key, and the JSON text is encrypted with the result.
            val blob = CipherHelper.encrypt(CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey)), """{"text":"are you there?"}""")
            val envelope = Envelope("message", "m-2", bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, blob.hmacSha256,
                System.currentTimeMillis(), null, null, null, null, null, null, null)
            // The token is taken from the issued map with its surrounding JSON quotes trimmed.
            val token = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
            // A bare OkHttp socket authenticated as Bob; its listener ignores whatever the server
            // sends back.
            val socket = OkHttpClient().newWebSocket(Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $token").build(), object : WebSocketListener() {})
            socket.send(Json.encodeToString(serializer<Envelope>(), envelope))
            waitFor("Bob")
            socket.close(1000, null)
            val messages = runBlocking { container.chatRepository!!.observeMessages().first() }
            // Alice's store must hold exactly this one message, decrypted, filed under Bob and
            // incoming.
            assertEquals(listOf(Triple(bob.id, "are you there?", false)), messages.map { Triple(it.chatUserId, it.plaintext, it.isOutgoing) })
        } finally {
            server.stop()
        }
    }
}
