/*
 * Decodes ProfileResponse and GroupResponse from hand-written JSON to pin down how the app reads
 * server replies. Keys a class does not declare are skipped, and absent optional fields fall back
 * to the defaults declared on the response classes. A missing required field raises
 * MissingFieldException that names exactly which field is absent.
 */
package app.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

@OptIn(ExperimentalSerializationApi::class)
class ResponseDecodingTest {
    // As the app reads server replies: unknown keys are ignored.
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun absentOptionalFieldsTakeTheDeclaredDefaults() {
        val profile = json.decodeFromString(
            ProfileResponse.Companion.serializer(),
            """{"userId":7,"username":"ann","nickname":"Ann","newServerField":{"x":1}}""",
        ) as ProfileResponse
        assertEquals(7L, profile.userId)
        assertEquals("Ann", profile.nickname)
        assertNull(profile.avatarVersion)
        assertNull(profile.age)
        assertNull(profile.inviteCode)
        assertNull(profile.deletionRequestedAt)
        assertFalse(profile.telegramLinked)

        val group = json.decodeFromString(
            GroupResponse.Companion.serializer(),
            """{"id":3,"name":"g","ownerId":7,"extra":true,
               "members":[{"userId":7,"username":"ann","nickname":"Ann","identityKeyPublic":"k","x":0}]}""",
        ) as GroupResponse
        // None of these four fields is in the JSON, so each value comes from the default declared
        // on GroupResponse.
        assertEquals("LEGACY_FANOUT", group.storageMode)
        assertEquals("DISABLED", group.archiveState)
        assertEquals(0, group.keyEpoch)
        assertNull(group.archiveSince)
        // The member JSON carries the unknown key x and no role, so role takes its default.
        val member = group.members.single() as GroupMemberResponse
        assertEquals("MEMBER", member.role)
        assertNull(member.avatarVersion)
    }

    @Test
    fun aMissingRequiredFieldIsRefused() {
        val error = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(GroupResponse.Companion.serializer(), """{"id":3,"name":"g","ownerId":7}""")
        }
        // Only members is reported, so every other GroupResponse field absent from this JSON has a
        // default.
        assertEquals(listOf("members"), error.missingFields)
    }
}
