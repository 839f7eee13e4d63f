package com.peltatix.app

import android.os.Looper
import androidx.activity.compose.HeadlessComposeHost
import java.io.File
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    private lateinit var host: HeadlessComposeHost

    /** Lets the app run: the main looper, background work and a frame each 16 ms. */
    private fun settle(ms: Long = 1000) {
        for (t in 0 until ms step 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
            host.render()
        }
    }

    private fun tap(label: String) {
        val node = host.findByLabel(label)
        assertNotNull("\"$label\" on ${host.texts()}", node)
        host.click(node!!)
        settle(300)
    }

    private fun fill(label: String, text: String) {
        tap(label)
        assertTrue("type into $label", host.type(text))
        settle(300)
    }

    private fun waitFor(text: String) {
        for (i in 0 until 20) if (host.findByLabel(text) == null) settle(500)
        host.renderPng(File("target/main-activity.png").absoluteFile)
        assertNotNull("\"$text\" on ${host.texts()}", host.findByLabel(text))
    }

    /** Starts MainActivity with no session against [server]; puts off the full-screen-notification prompt. */
    private fun start(server: TestServer) {
        (RuntimeEnvironment.getApplication() as KasperApplication).appContainer.authRepository.setServerUri(server.baseUrl)
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
        settle()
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
            // The consents appear once the legal documents are loaded and verified.
            waitFor("Мне исполнилось 18 лет")
            for (consent in listOf("Я принимаю Пользовательское соглашение", "Я ознакомлен(а) с Политикой конфиденциальности",
                    "Я даю отдельное согласие на обработку персональных данных", "Мне исполнилось 18 лет")) tap(consent)
            tap("Зарегистрироваться")
            waitFor("Чаты")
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
}
