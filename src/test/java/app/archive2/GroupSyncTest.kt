/*
 * Group sync is checked against a database opened the way the app opens it. Two accounts register
 * through RemoteApi. Alice's tokens go into the shared SessionStore, and she creates a group with
 * bob on the server. A local group the server never had is inserted before syncGroups runs.
 * Afterwards the groups table must hold exactly the server's group, with the server's roles on its
 * members. The After hook stops the server and clears RemoteClient's base URL.
 */
package app.archive2

import androidx.room.Room
import app.archive.GroupEntity
import app.container.SessionStore
import app.model.GroupMember
import app.remote.AuthResponse
import app.remote.LegalAcceptanceRequest
import app.remote.LegalDocument
import app.remote.RemoteApi
import app.secure.DelegatingHolder
import com.peltatix.app.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.RemoteClient
import store.Migrations
import stubs.server.TestServer

/** Group sync through GroupRepository, the database as the app opens it and the server replacement. */
@RunWith(RobolectricTestRunner::class)
class GroupSyncTest {
    /**
     * The server starts when the test instance is built, and JUnit builds one instance per test
     * method, so stop() shuts down this test's own server.
     */
    private val server = TestServer.start()
    /**
     * This store is handed to RemoteApi below, and the test writes alice's tokens into it before
     * creating the group.
     */
    private val session = SessionStore()

    @After
    fun stop() {
        server.stop()
        RemoteClient.configure(RuntimeEnvironment.getApplication(), null)
    }

    /**
     * Legal documents are indexed by type; getValue throws if terms, privacy or
     * personal_data_consent is missing. Each of the three is accepted with its version, true and
     * its sha256, plus a final true. Registration then uses the password "secret-1", the
     * upper-cased login as the display name and "key-<login>" as the key. For example, "bob" gives
     * "BOB" and "key-bob".
     */
    private suspend fun register(api: RemoteApi, name: String): AuthResponse {
        val docs = api.getLegalDocuments().documents.map { it as LegalDocument }.associateBy { it.type }
        val (terms, privacy, consent) = listOf("terms", "privacy", "personal_data_consent").map(docs::getValue)
        val legal = LegalAcceptanceRequest(
            terms.version, true, terms.sha256, privacy.version, true, privacy.sha256,
            consent.version, true, consent.sha256, true,
        )
        return api.register(name, "secret-1", name.uppercase(), "key-$name", null, legal)
    }

    @Test
    fun syncStoresServerGroupsWithMembersAndDropsGroupsTheServerNoLongerHas() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        RemoteClient.configure(app, server.baseUrl)
        val api = RemoteApi(session)
        val bob = register(api, "bob")
        val alice = register(api, "alice")
        // Only alice's tokens are set, so the group is created by her, and bob is passed as the
        // one listed member.
        session.tokens = SessionStore.Tokens(alice.accessToken, alice.refreshToken)
        val team = api.createGroup("Team", listOf(bob.userId))

        // Opened as AppContainer opens it: kasper.db, migrations 1-16, versions 1-4 rebuilt.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "kasper.db")
            .addMigrations(
                Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4,
                Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8,
                Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12,
                Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15, Migrations.MIGRATION_16,
            )
            .fallbackToDestructiveMigrationFrom(1, 2, 3, 4)
            .build()
        // Group 999 exists only locally, so the sync has to delete it.
        db.groupDao().insertGroup(GroupEntity(999L, "Gone", null, alice.userId, "LEGACY_FANOUT", null, 0, "DISABLED"))
        val repository = GroupRepository(api, db.groupDao(), db.messageDao(), DelegatingHolder(app.filesDir), alice.userId, null)

        repository.syncGroups()

        // After the sync, exactly one row is left, and it carries the server's group id.
        assertEquals(listOf(team.id), db.groupDao().queryAll("SELECT * FROM groups").map { it.id })
        assertNull(db.groupDao().getGroup(999L))
        @Suppress("UNCHECKED_CAST")
        val members = repository.observeGroupMembers(team.id).first() as List<GroupMember>
        val roles = members.associate { it.userId to it.role }
        // The creator comes back as OWNER and the listed member as MEMBER, keyed by user id.
        assertEquals(mapOf(alice.userId to "OWNER", bob.userId to "MEMBER"), roles)
    }
}
