/*
 * Keeps the local group tables in step with the server and exposes them as flows. storeGroup turns
 * one server GroupResponse into a group row plus member rows and hands them to one DAO call.
 * refreshGroup and syncGroups run their server work on the IO dispatcher. The observe methods
 * build Room flows that re-query whenever their tables change.
 */
package app.archive2;

import app.archive.GroupDao;
import app.archive.GroupEntity;
import app.archive.GroupMemberEntity;
import app.archive.GroupQueryCallable;
import app.archive.MessageDao;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.peltatix.app.data.local.AppDatabase_Impl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.RoomSQLiteQuery;
import app.remote.GroupMemberResponse;
import app.remote.GroupResponse;
import app.remote.RemoteApi;
import kotlin.jvm.internal.Intrinsics;
import app.secure.DelegatingHolder;
import kotlin.text.StringsKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class GroupRepository {
    public final RemoteApi apiClient;
    public final GroupDao groupDao;
    public final MessageDao messageDao;
    public final DelegatingHolder mediaFileStore;
    public final long currentUserId;
    public final SyncRepository syncState;

    public GroupRepository(RemoteApi remoteApi, GroupDao groupDao, MessageDao messageDao, DelegatingHolder delegatingHolder, long currentUserId, SyncRepository syncRepository) {
        Intrinsics.checkNotNullParameter(remoteApi, "apiClient");
        Intrinsics.checkNotNullParameter(groupDao, "groupDao");
        Intrinsics.checkNotNullParameter(messageDao, "messageDao");
        Intrinsics.checkNotNullParameter(delegatingHolder, "mediaFileStore");
        this.apiClient = remoteApi;
        this.groupDao = groupDao;
        this.messageDao = messageDao;
        this.mediaFileStore = delegatingHolder;
        this.currentUserId = currentUserId;
        this.syncState = syncRepository;
    }

    /**
     * Returns Unit once the insert finishes, or the COROUTINE_SUSPENDED marker if the DAO call
     * suspended, so callers must treat the result as a suspend result. Members keep the order of
     * the response list.
     */
    public static final Object storeGroup(GroupRepository repository, GroupResponse group, Continuation continuation) {
        GroupEntity groupEntity = new GroupEntity(group.id, group.name, group.avatarVersion, group.ownerId, group.storageMode, group.archiveSince, group.keyEpoch, group.archiveState);
        Iterable members = group.members;
        ArrayList memberEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (Object item : members) {
            GroupMemberResponse member = (GroupMemberResponse) item;
            // The owner always gets the OWNER role; a blank role falls back to MEMBER
            String role;
            // For example, a member sent with role MEMBER whose id matches ownerId is stored as
            // OWNER.
            if (member.userId == group.ownerId) {
                role = "OWNER";
            } else {
                role = member.role;
                if (StringsKt.isBlank(role)) {
                    role = "MEMBER";
                }
            }
            memberEntities.add(new GroupMemberEntity(group.id, member.userId, member.username, member.nickname, member.identityKeyPublic, role));
        }
        GroupDao dao = repository.groupDao;
        // The group row and all its member rows are passed to a single DAO call.
        Object result = dao.insertGroupWithMembers(groupEntity, memberEntities, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final Object refreshGroup(long groupId, Continuation continuation) {
        // Runs GroupDetailsRefresh for this group on the IO dispatcher and returns whatever it
        // produces.
        return BuildersKt.withContext(Dispatchers.getIO(), new GroupDetailsRefresh(this, groupId, null), continuation);
    }

    public final Flow observeGroups() {
        GroupDao groupDao = this.groupDao;
        // Groups come back sorted by name, ascending; the 0 is the number of bound parameters.
        RoomSQLiteQuery groupsQuery = RoomSQLiteQuery.acquire("SELECT * FROM groups ORDER BY name ASC", 0);
        String[] groupTables = {"groups"};
        GroupQueryCallable groupsCallable = new GroupQueryCallable(groupDao, groupsQuery, 0);
        AppDatabase_Impl database = (AppDatabase_Impl) groupDao.database;
        // The false means Room runs the query outside a transaction. The flow re-emits whenever
        // the groups table changes.
        Flow grouped = CoroutinesRoom.createFlow(database, false, groupTables, groupsCallable);
        RoomSQLiteQuery membersQuery = RoomSQLiteQuery.acquire("SELECT * FROM group_members", 0);
        Flow groupMembers = CoroutinesRoom.createFlow(database, false, new String[]{"group_members"}, new GroupQueryCallable(groupDao, membersQuery, 4));
        Flow localQueryUnreadTotalByGroup = this.messageDao.observeUnreadCounts();
        MapToEntitiesLambda combiner = new MapToEntitiesLambda(4, null, 1);
        // combine emits once all three flows have produced a value, and again whenever any one of
        // them changes, handing the latest value of each to the combiner.
        Flow combined = FlowKt.combine(grouped, groupMembers, localQueryUnreadTotalByGroup, combiner);
        CollectorLambda handler = new CollectorLambda(3, null, 1);
        // Errors from the combined flow are routed to CollectorLambda through
        // FlowWrappers.catching.
        return FlowWrappers.catching(combined, handler);
    }

    public final Flow observeGroupMembers(long j2) {
        GroupDao groupDao = this.groupDao;
        groupDao.getClass();
        RoomSQLiteQuery querySqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM group_members WHERE groupId = ? ORDER BY username ASC", 1);
        // Binds the group id to the single placeholder; members come back sorted by username.
        querySqlQuery.bindLong(1, j2);
        // Only changes to group_members re-run this query. The result passes through MappedFlow
        // with argument 2.
        return new MappedFlow(CoroutinesRoom.createFlow((AppDatabase_Impl) groupDao.database, false, new String[]{"group_members"}, new GroupQueryCallable(groupDao, querySqlQuery, 3)), 2);
    }

    public final Object syncGroups(Continuation continuation) {
        // The server refresh runs on the IO dispatcher, and its own return value is dropped.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> GroupsRefreshKt.refreshGroupsFromServer(this, (Continuation) cont), continuation);
        // Passing COROUTINE_SUSPENDED straight up lets the caller resume later; any completed
        // result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
