package app.archive2;

import app.archive.ActionLambda;
import app.archive.GroupDao;
import app.archive.GroupEntity;
import archive.GroupMemberEntity;
import app.archive.GroupQueryCallable;
import app.archive.MessageDao;
import async.CoroutineHelpers;
import async.IoDispatcher;
import base.Unit;
import collections.CollectionUtils;
import com.peltatix.app.data.local.AppDatabase_Impl;
import continuation.ContinuationImpl;
import continuation.SuspendLambda;
import flow.Flow;
import flow.FlowWrapper;
import flowutil.CombinedFlow;
import app.coroutine.CoroutineSingletons;
import query.RoomSqlQuery;
import relay.RelayFlow;
import app.remote.GroupMemberResponse;
import app.remote.GroupResponse;
import app.remote.RemoteApi;
import k6.Intrinsics;
import app.secure.DelegatingHolder;
import text.StringUtils;
import transactions.TransactionRunner;
import app.util.MessageUtils;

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

    public static final Object storeGroup(GroupRepository repository, GroupResponse group, SuspendLambda continuation) {
        GroupEntity groupEntity = new GroupEntity(group.id, group.name, group.createdAt, group.ownerId, group.description, group.avatarVersion, group.memberCount, group.myRole);
        Iterable members = group.members;
        ArrayList memberEntities = new ArrayList(CollectionUtils.collectionSizeOrDefault(members, 10));
        for (Object item : members) {
            GroupMemberResponse member = (GroupMemberResponse) item;
            // The owner always gets the OWNER role; a blank role falls back to MEMBER
            String role;
            if (member.userId == group.ownerId) {
                role = "OWNER";
            } else {
                role = member.role;
                if (StringUtils.isBlank(role)) {
                    role = "MEMBER";
                }
            }
            memberEntities.add(new GroupMemberEntity(group.id, member.userId, member.username, member.nickname, member.identityKeyPublicBase64, role));
        }
        GroupDao dao = repository.groupDao;
        ActionLambda action = new ActionLambda(dao, groupEntity, memberEntities, 1);
        Object result = TransactionRunner.runInTransaction((AppDatabase_Impl) dao.database, action, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final Object refreshGroup(long groupId, ContinuationImpl continuation) {
        return CoroutineHelpers.withContext(IoDispatcher.instance, new GroupDetailsRefresh(this, groupId, null), continuation);
    }

    public final FlowWrapper observeGroups() {
        GroupDao groupDao = this.groupDao;
        RoomSqlQuery groupsQuery = RoomSqlQuery.acquire(0, "SELECT * FROM groups ORDER BY name ASC");
        String[] groupTables = {"groups"};
        GroupQueryCallable groupsCallable = new GroupQueryCallable(groupDao, groupsQuery, 0);
        AppDatabase_Impl database = (AppDatabase_Impl) groupDao.database;
        RelayFlow grouped = MessageUtils.createFlow(database, groupTables, groupsCallable);
        RoomSqlQuery membersQuery = RoomSqlQuery.acquire(0, "SELECT * FROM group_members");
        RelayFlow groupMembers = MessageUtils.createFlow(database, new String[]{"group_members"}, new GroupQueryCallable(groupDao, membersQuery, 4));
        RelayFlow localQueryUnreadTotalByGroup = this.messageDao.observeUnreadTotalsByGroup();
        CombineLambda combiner = new CombineLambda(4, null, 1);
        Flow[] flows = {grouped, groupMembers, localQueryUnreadTotalByGroup};
        CombinedFlow combined = new CombinedFlow(flows, combiner);
        CollectorLambda handler = new CollectorLambda(3, null, 1);
        return new FlowWrapper(combined, handler);
    }

    public final MappedFlow observeGroupMembers(long j2) {
        GroupDao groupDao = this.groupDao;
        groupDao.getClass();
        RoomSqlQuery querySqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM group_members WHERE groupId = ? ORDER BY username ASC");
        querySqlQuery.bindLong(1, j2);
        return new MappedFlow(MessageUtils.createFlow((AppDatabase_Impl) groupDao.database, new String[]{"group_members"}, new GroupQueryCallable(groupDao, querySqlQuery, 3)), 2);
    }

    public final Object syncGroups(SuspendLambda continuation) {
        Object result = CoroutineHelpers.withContext(IoDispatcher.instance, new GroupsRefresh(this, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
