/*
 * Turns channel or group rows into summary objects by joining them with membership links and
 * unread counters; variant picks which. Both paths group links by owning id into a LinkedHashMap,
 * index unread counts by chat key, then map each row in order to a ChannelSummary or GroupSummary.
 * invoke builds a fresh instance per call carrying the three lists and runs it immediately, so it
 * leaves this object's own list fields untouched.
 */
package app.archive2;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

import app.archive.ChannelEntity;
import app.archive.ChannelMemberEntity;
import app.archive.ChatUnreadCount;
import app.archive.GroupEntity;
import app.archive.GroupMemberEntity;
import app.model.ChannelSummary;
import app.model.GroupSummary;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MapToEntitiesLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * The three lists are set by invoke on a new instance: entity rows, member links and
     * ChatUnreadCount entries.
     */
    public List $rows;
    public List $links;
    public List $counts;
    // 0 builds channel summaries, any other value builds group summaries
    public final int variant;

    public MapToEntitiesLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        List rows = (List) obj;
        List links = (List) obj2;
        List counts = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        switch (variant) {
            case 0: {
                MapToEntitiesLambda lambda = new MapToEntitiesLambda(4, continuation, 0);
                lambda.$rows = rows;
                lambda.$links = links;
                lambda.$counts = counts;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MapToEntitiesLambda lambda = new MapToEntitiesLambda(4, continuation, 1);
                lambda.$rows = rows;
                lambda.$links = links;
                lambda.$counts = counts;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The same variant test as invoke chooses the branch; each branch first rethrows a failed
        // resume value.
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Iterable rows = this.$rows;
                Iterable links = this.$links;
                Iterable counts = this.$counts;
                // Links are grouped by channelId in first-seen order; every link is kept, so a
                // duplicated link counts twice toward the member count.
                LinkedHashMap membersByChannel = new LinkedHashMap();
                for (Object link : links) {
                    // Ids are boxed into Long keys so the later lookups with new Long(...) match
                    // by value.
                    Long channelId = new Long(((ChannelMemberEntity) link).channelId);
                    Object members = membersByChannel.get(channelId);
                    if (members == null) {
                        members = new ArrayList();
                        membersByChannel.put(channelId, members);
                    }
                    ((List) members).add(link);
                }
                // counts is a List, so its size sets the expected entries; mapCapacity turns that
                // into a map capacity, raised to at least 16 when fewer counts arrive.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(counts, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap unreadByChat = new LinkedHashMap(mapCapacity);
                for (ChatUnreadCount chatUnreadCount : (Iterable<ChatUnreadCount>) counts) {
                    // If two counters share a chatUserId, the later one wins.
                    unreadByChat.put(new Long(chatUnreadCount.chatUserId), new Integer(chatUnreadCount.count));
                }
                ArrayList summaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (ChannelEntity channelEntity : (Iterable<ChannelEntity>) rows) {
                    List members = (List) membersByChannel.get(new Long(channelEntity.id));
                    int size = members != null ? members.size() : 0;
                    // With no link rows the stored memberCount is used: channel 7 with no links
                    // and memberCount 12 reports 12, while three links give 3 regardless of
                    // memberCount.
                    if (size <= 0) {
                        size = channelEntity.memberCount;
                    }
                    long channelId = channelEntity.id;
                    // unread counters of channels are keyed by -(1000000000000 + channelId)
                    Integer unread = (Integer) unreadByChat.get(new Long(-(1000000000000L + channelId)));
                    // Example: channel 5 reads key -1000000000005; no entry there gives 0 unread.
                    int unreadCount = unread != null ? unread.intValue() : 0;
                    summaries.add(new ChannelSummary(channelId, channelEntity.name, channelEntity.description, channelEntity.ownerId, channelEntity.avatarVersion, channelEntity.isPublic, channelEntity.inviteCode, channelEntity.myRole, size, unreadCount, channelEntity.storageMode, channelEntity.archiveSince, channelEntity.keyEpoch, channelEntity.archiveState));
                }
                // Summaries follow the order of rows; links or counters for ids not in rows are
                // ignored.
                return summaries;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Iterable rows = this.$rows;
                Iterable links = this.$links;
                Iterable counts = this.$counts;
                LinkedHashMap membersByGroup = new LinkedHashMap();
                for (Object link : links) {
                    // Same grouping as the channel path, keyed by groupId.
                    Long groupId = new Long(((GroupMemberEntity) link).groupId);
                    Object members = membersByGroup.get(groupId);
                    if (members == null) {
                        members = new ArrayList();
                        membersByGroup.put(groupId, members);
                    }
                    ((List) members).add(link);
                }
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(counts, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap unreadByChat = new LinkedHashMap(mapCapacity);
                for (ChatUnreadCount chatUnreadCount : (Iterable<ChatUnreadCount>) counts) {
                    unreadByChat.put(new Long(chatUnreadCount.chatUserId), new Integer(chatUnreadCount.count));
                }
                ArrayList summaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (GroupEntity groupEntity : (Iterable<GroupEntity>) rows) {
                    long groupId = groupEntity.id;
                    List members = (List) membersByGroup.get(new Long(groupId));
                    // Groups take their member count from links alone, with no fallback to a
                    // stored count, so a group without link rows reports 0.
                    int memberCount = members != null ? members.size() : 0;
                    // unread counters of groups are keyed by -groupId
                    Integer unread = (Integer) unreadByChat.get(new Long(-groupEntity.id));
                    // Example: group 42 reads key -42; with no counter it gets 0 unread.
                    int unreadCount = unread != null ? unread.intValue() : 0;
                    summaries.add(new GroupSummary(groupId, groupEntity.name, groupEntity.ownerId, groupEntity.avatarVersion, memberCount, unreadCount, groupEntity.storageMode, groupEntity.archiveSince, groupEntity.keyEpoch, groupEntity.archiveState));
                }
                return summaries;
            }
        }
    }
}
