// Stand-in for the app's own messaging server, which cannot be had here: REST under /api, the WebSocket
// /ws, the call gateway /gateway, the file relay /v1/blobs and the archive relay /v1/targets, written
// from jobs.md section B and the app's request/response classes. In memory, on 127.0.0.1, free ports.
package stubs.server

import io.ktor.network.tls.certificates.buildKeyStore
import io.ktor.network.tls.certificates.trustStore
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.engine.ConnectorType
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.connector
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.cert.X509Certificate

/**
 * `val server = TestServer.start()`: [baseUrl] is the server's address, [apiUrl] the REST base and [wsUrl]
 * the WebSocket; [relayUrl] (https: file and archive relay; as wss, the call gateway) reaches the app through
 * the server's own replies. [stop] ends it. [state] is the server's memory (e.g. [ServerState.resetCodes]).
 */
class TestServer private constructor(val state: ServerState, private val server: EmbeddedServer<*, *>, httpPort: Int, httpsPort: Int) {
    val baseUrl = "http://127.0.0.1:$httpPort"
    val apiUrl = "$baseUrl/api"
    val wsUrl = "ws://127.0.0.1:$httpPort/ws"
    val relayUrl = "https://127.0.0.1:$httpsPort"

    fun stop() = server.stop(100, 2000)

    companion object {
        const val TRUST_PASSWORD = "changeit"
        private const val ALIAS = "stub-server"

        /** The TLS key and certificate (for 127.0.0.1 and localhost), made once per JVM so that clients built before a restart still trust it. */
        val keyStore: KeyStore by lazy {
            buildKeyStore {
                certificate(ALIAS) {
                    password = TRUST_PASSWORD
                    keySizeInBits = 2048
                    domains = listOf("localhost")
                    ipAddresses = listOf(InetAddress.getByName("127.0.0.1"))
                }
            }
        }
        val certificate: X509Certificate get() = keyStore.getCertificate(ALIAS) as X509Certificate

        /** A truststore file holding only [certificate], password [TRUST_PASSWORD]. */
        val trustStoreFile: File by lazy {
            File.createTempFile("stub-server-trust", ".jks").also {
                it.deleteOnExit()
                keyStore.trustStore(it, TRUST_PASSWORD.toCharArray())
            }
        }

        /** Points javax.net.ssl.trustStore at [trustStoreFile], so TLS clients built from now on trust the relays. */
        @JvmStatic
        fun trustByJvm() {
            System.setProperty("javax.net.ssl.trustStore", trustStoreFile.path)
            System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD)
        }

        /** Starts a fresh, empty server; with [trustJvm] it also calls [trustByJvm]. */
        @JvmStatic
        @JvmOverloads
        fun start(trustJvm: Boolean = true): TestServer {
            if (trustJvm) trustByJvm()
            val st = ServerState()
            val hub = Hub(st)
            val server = embeddedServer(Netty, configure = {
                enableHttp2 = false
                connector { host = "127.0.0.1"; port = 0 }
                sslConnector(keyStore, ALIAS, { TRUST_PASSWORD.toCharArray() }, { TRUST_PASSWORD.toCharArray() }) {
                    host = "127.0.0.1"
                    port = 0
                }
            }) { module(st, hub) }.start(wait = false)
            val connectors = runBlocking { server.engine.resolvedConnectors() }
            val ts = TestServer(
                st, server, connectors.first { it.type == ConnectorType.HTTP }.port,
                connectors.first { it.type == ConnectorType.HTTPS }.port,
            )
            st.relayUrl = ts.relayUrl
            return ts
        }

        private fun Application.module(st: ServerState, hub: Hub) {
            install(WebSockets)
            routing {
                route("/api") { restApi(st) }
                webSocket("/ws") { hub.serve(this, false) }
                webSocket("/gateway") { hub.serve(this, true) }
                fileRelay(st)
                archiveRelay(st)
            }
        }
    }
}
