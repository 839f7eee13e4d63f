/*
 * Round-trips Envelope and ChatMessage through kotlinx.serialization using a Json that ignores
 * unknown keys. Each round trip checks both the key names written and equality after decoding. For
 * Envelope the exact key set is asserted, so the null constructor arguments must not appear in the
 * output. A third test checks that decoding fails with MissingFieldException when required fields
 * are absent.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The WebSocket envelope and the stored chat message go to JSON and back through their serializers. */
class EnvelopeJsonTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun envelopeRoundTripUsesWireNames() {
        val envelope = Envelope(
            "message", "m-1", "7", "42", null, "c1ph3r", "n0nce", "hm4c", 1_700_000_000_000L,
            mapOf("kind" to "text"), null, null, 5L, "proof", 2, null,
        )
        val text = json.encodeToString(serializer<Envelope>(), envelope)
        assertEquals(
            setOf("type", "id", "from", "to", "ciphertext", "nonce", "hmacSha256", "timestamp", "payload", "archiveSequence", "archiveProof", "keyEpoch"),
            json.parseToJsonElement(text).jsonObject.keys,
        )
        assertEquals(envelope, json.decodeFromString(serializer<Envelope>(), text))
    }

    @Test
    fun chatMessageRoundTrip() {
        val message = ChatMessage(
            "m-2", 42L, true, "text", "привет", null, null, null, null, null, null, 0L,
            1_700_000_000_001L, "ws", true, false, 7L, "m-1", "hi", null, false, false, null, null, null,
        )
        val text = json.encodeToString(serializer<ChatMessage>(), message)
        val keys = json.parseToJsonElement(text).jsonObject.keys
        // containsAll checks only a subset, so other keys may also be present; the message lambda
        // prints the actual key set.
        assert(keys.containsAll(listOf("id", "chatUserId", "isOutgoing", "plaintext", "timestamp", "channelUsed", "delivered", "senderUserId", "replyToId", "replyPreview"))) { keys.toString() }
        assertEquals(message, json.decodeFromString(serializer<ChatMessage>(), text))
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Test
    fun missingRequiredFieldIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // Only id and timestamp are given, so the Envelope's other required fields are
            // missing.
            json.decodeFromString(serializer<Envelope>(), """{"id":"m-1","timestamp":1}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // The JSON gives id, chatUserId, isOutgoing and timestamp, leaving ChatMessage's other
            // required fields absent.
            json.decodeFromString(serializer<ChatMessage>(), """{"id":"m-2","chatUserId":42,"isOutgoing":false,"timestamp":1}""")
        }
    }
}
