/*
 * Packs five Compose callbacks into one Function1. The constructor fixes a variant number and
 * stores five captured values in shared Object fields, and invoke casts those fields back for that
 * variant. Variant 0 builds the NavHost: it registers each route string, declares its path or
 * query arguments, and binds it to a composable screen that holds the app container and the
 * NavController. Variant 1 clears a state and starts an image-preparation coroutine for a list of
 * targets. Variants 2, 3 and 4 fill a LazyColumn from a fixed list, from a list held in a state,
 * or from three state-held sections with headers.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;





import app.container.AppContainer;

import app.chat.ChatSessionViewModel;

import app.chat.ChatViewModel;

import app.chat.ChatViewModel2;

import app.chat.DashboardViewModel;

import app.ui2.ContactItemContent;

import app.ui2.PrepareImagesCoroutine;

import app.ui2.SemanticsKeysC;

import app.ui2.ListItemContent;


import app.ice.MappingFunction;

import app.ui.settings.LazyItemGetter;

import app.navigation.LambdaStub;


import com.peltatix.app.MainActivity;

import android.content.Context;

import kotlin.jvm.functions.Function1;







import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppNavGraph implements Function1 {
    /**
     * Set by the constructor, never passed in: 0 comes from the AppContainer/NavController
     * constructor, 1 from the CoroutineScope one, 2 from the List one, 3 from the
     * ChatSessionViewModel one and 4 from the ChatViewModel one. invoke treats any value other
     * than 0 to 3 as 4.
     */
    public final int variant;
    // Captured values; what each holds depends on the variant.
    public final Object source;
    public final Object target;
    /**
     * The only field typed as a state. Variant 0 passes it to two screens, variant 1 writes null
     * to it, variant 3 reads its list on each call and variant 4 uses it as the first section.
     */
    public final MutableState state;
    public final Object extra;
    public final Object owner;

    /**
     * Variant 3 constructor. The view model goes to source and the four states go to state, extra,
     * target and owner, matching the casts in case 3 of invoke. Parameter order differs between
     * constructors, so check which field each parameter lands in before changing a call site.
     */
    public AppNavGraph(MutableState state, MutableState extraState, ChatSessionViewModel chatSessionViewModel, MutableState targetState, MutableState ownerState) {
        this.variant = 3;
        this.state = state;
        this.extra = extraState;
        this.source = chatSessionViewModel;
        this.target = targetState;
        this.owner = ownerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj and the captured fields to the types its constructor stored. An
        // argument or field of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                NavGraphBuilder navGraph = (NavGraphBuilder) obj;
                // A null builder throws NullPointerException here, before any route is registered.
                Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                AppContainer appContainer = (AppContainer) this.source;
                NavController navController = (NavController) this.target;
                // Routes without placeholders pass empty argument and deep-link lists. Each screen
                // is wrapped in its own composable lambda instance with its own key and tracking
                // turned on.
                NavGraphBuilderKt.composable(navGraph, "login", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-963932971, true, new NavRouteContent(appContainer, navController, 5)));
                NavGraphBuilderKt.composable(navGraph, "forgot_password", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(551701438, true, new NavRouteContent(appContainer, navController, 7)));
                // The register and verified_legal_document screens receive the same state object,
                // so a value one writes is the value the other reads.
                MutableState mutableState = this.state;
                NavGraphBuilderKt.composable(navGraph, "register", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-497670563, true, new NavRouteScreen(appContainer, navController, mutableState, 4)));
                // Cast once here. ai_chat, share_target, the direct chat route and the group and
                // channel chat routes all receive this activity.
                MainActivity mainActivity = (MainActivity) this.owner;
                NavGraphBuilderKt.composable(navGraph, "verified_legal_document", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1547042564, true, new NavRouteContent(navController, mutableState)));
                // Query-style route: title and url follow the ?, and each placeholder has a
                // matching NamedNavArgument whose setup comes from its LambdaStub builder.
                List legalArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("title", new LambdaStub(12)), NamedNavArgumentKt.navArgument("url", new LambdaStub(17))});
                NavGraphBuilderKt.composable(navGraph, "legal_document?title={title}&url={url}", legalArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1698552731, true, new WebPageScreen(navController)));
                NavGraphBuilderKt.composable(navGraph, "contacts", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(649180730, true, new NavRouteContent(appContainer, navController, 11)));
                NavGraphBuilderKt.composable(navGraph, "ai_chat", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-400191271, true, new NavRouteScreen(appContainer, mainActivity, navController)));
                NavGraphBuilderKt.composable(navGraph, "share_target", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1449563272, true, new NavRouteScreen(mainActivity, navController, appContainer)));
                NavGraphBuilderKt.composable(navGraph, "status_compose", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1796032023, true, new NavRouteContent(appContainer, navController, 0)));
                // The author id is a path segment with its own declared argument, so only a URI
                // that supplies that segment matches this route.
                NavGraphBuilderKt.composable(navGraph, "status_viewer/{authorUserId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("authorUserId", new LambdaStub(18))), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(746660022, true, new NavRouteContent(appContainer, navController, 1)));
                NavGraphBuilderKt.composable(navGraph, "create_group", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(163671114, true, new NavRouteContent(appContainer, navController, 2)));
                NavGraphBuilderKt.composable(navGraph, "create_channel", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-885700887, true, new NavRouteContent(appContainer, navController, 3)));
                NavGraphBuilderKt.composable(navGraph, "profile", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1935072888, true, new NavRouteContent(appContainer, navController, 4)));
                List chatArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("userId", new LambdaStub(5)), NamedNavArgumentKt.navArgument("username", new LambdaStub(6))});
                // Read from extra, which the variant 0 constructor filled with its State
                // parameter. Only the direct chat route receives it.
                State extraState = (State) this.extra;
                // Both path placeholders are declared in chatArgs. For example, "chat/42/alice"
                // fills userId with 42 and username with alice.
                NavGraphBuilderKt.composable(navGraph, "chat/{userId}/{username}", chatArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1310522407, true, new ChatRouteContent(appContainer, navController, mainActivity, extraState, 0)));
                List groupChatArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("groupId", new LambdaStub(7)), NamedNavArgumentKt.navArgument("groupName", new LambdaStub(8))});
                NavGraphBuilderKt.composable(navGraph, "chat_group/{groupId}/{groupName}", groupChatArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(261150406, true, new NavRouteScreen(appContainer, navController, mainActivity, 1)));
                List groupInfoArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("groupId", new LambdaStub(9)));
                NavGraphBuilderKt.composable(navGraph, "group_info/{groupId}", groupInfoArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-788221595, true, new NavRouteContent(appContainer, navController, 6)));
                List channelChatArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("channelId", new LambdaStub(10)), NamedNavArgumentKt.navArgument("channelName", new LambdaStub(11))});
                NavGraphBuilderKt.composable(navGraph, "chat_channel/{channelId}/{channelName}", channelChatArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1837593596, true, new NavRouteScreen(appContainer, navController, mainActivity, 2)));
                List postCommentsArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("channelId", new LambdaStub(13)), NamedNavArgumentKt.navArgument("postId", new LambdaStub(14))});
                NavGraphBuilderKt.composable(navGraph, "channel_post_comments/{channelId}/{postId}", postCommentsArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1408001699, true, new NavRouteContent(appContainer, navController, 8)));
                List channelInfoArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("channelId", new LambdaStub(15)));
                NavGraphBuilderKt.composable(navGraph, "channel_info/{channelId}", channelInfoArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(358629698, true, new NavRouteContent(appContainer, navController, 9)));
                List peerArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("userId", new LambdaStub(16)));
                NavGraphBuilderKt.composable(navGraph, "peer_profile/{userId}/{username}", peerArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-690742303, true, new NavRouteContent(appContainer, navController, 10)));
                // Returns after registering all 20 routes. Nothing is navigated here.
                return Unit.INSTANCE;
            case 1:
                List targets = (List) obj;
                Intrinsics.checkNotNullParameter(targets, "targets");
                // The state is cleared synchronously, before the launch, so it is already null
                // when this call returns, while the preparation itself runs later.
                this.state.setValue(null);
                // Launched in the captured scope with no extra context and the default start. The
                // coroutine receives the Context, the callback, the targets and the view model,
                // and this call does not wait for it.
                BuildersKt.launch((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareImagesCoroutine((Context) this.extra, (Function1) this.target, targets, (ChatViewModel2) this.owner));
                return Unit.INSTANCE;
            case 2:
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // This list was captured at construction, so showing a different list needs a new
                // instance.
                List list = (List) this.source;
                // The key factory built over the list lets the lazy list identify rows by key
                // rather than by position. The same list also feeds the content-type getter and
                // each row's content.
                listScope.items(list.size(), new ItemKeyLambda(2, new MappingFunction(13), list), new LazyItemGetter(8, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(list, (Function1) this.target, (DashboardViewModel) this.owner, this.state, (MutableState) this.extra, 1)));
                return Unit.INSTANCE;
            case 3:
                LazyListScope listScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope2, "$this$LazyColumn");
                // Read on each invocation, so the rows reflect the state's current list. A value
                // that is not a List fails the cast, and a null value throws on size().
                List items = (List) this.state.getValue();
                // No key factory is passed, so rows are identified by position. Inserting an item
                // at the front shifts the identity of every later row.
                listScope2.items(items.size(), null, new LazyItemGetter(15, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(items, (MutableState) this.extra, (ChatSessionViewModel) this.source, (MutableState) this.target, (MutableState) this.owner, 3)));
                return Unit.INSTANCE;
            default:
                LazyListScope listScope3 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope3, "$this$LazyColumn");
                // The sections are emitted in a fixed order: first, second, third. Each emits one
                // header item followed by its rows, and an empty section emits nothing.
                MutableState firstSection = this.state;
                // The first section appears only when its list is non-empty and containsImages
                // returns false. Example: 3 rows with false give 1 header plus 3 rows, 4 lazy
                // items in all; true hides the section whatever its size.
                if (!((List) firstSection.getValue()).isEmpty() && !((ChatViewModel) this.source).containsImages()) {
                    listScope3.item(null, null, (Function3) SemanticsKeysC.semanticsKeyC02);
                    List firstItems = (List) firstSection.getValue();
                    listScope3.items(firstItems.size(), new ItemKeyLambda(8, new MappingFunction(15), firstItems), new LazyItemGetter(17, firstItems), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ContactItemContent(firstItems, (ChatViewModel) this.source, (MutableState) this.extra, 1)));
                }
                MutableState secondSection = (MutableState) this.target;
                // The same rule as the first section, checked separately. containsImages is called
                // again, so both sections follow its answer at the time of each check.
                if (!((List) secondSection.getValue()).isEmpty() && !((ChatViewModel) this.source).containsImages()) {
                    listScope3.item(null, null, (Function3) SemanticsKeysC.semanticsKeyC03);
                    List secondItems = (List) secondSection.getValue();
                    listScope3.items(secondItems.size(), new ItemKeyLambda(9, new MappingFunction(16), secondItems), new LazyItemGetter(18, secondItems), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ContactItemContent(secondItems, (ChatViewModel) this.source, (MutableState) this.extra, 2)));
                }
                MutableState thirdSection = (MutableState) this.owner;
                // Unlike the first two sections, this one ignores containsImages and depends only
                // on its list being non-empty.
                if (!((List) thirdSection.getValue()).isEmpty()) {
                    listScope3.item(null, null, (Function3) SemanticsKeysC.semanticsKeyC04);
                    List thirdItems = (List) thirdSection.getValue();
                    listScope3.items(thirdItems.size(), new ItemKeyLambda(7, new MappingFunction(17), thirdItems), new LazyItemGetter(16, thirdItems), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ContactItemContent(thirdItems, (ChatViewModel) this.source, (MutableState) this.extra, 0)));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 constructor. The container, controller and activity go to source, target and
     * owner; the mutable state and the read-only State go to state and extra.
     */
    public AppNavGraph(AppContainer appContainer, NavController navController, MutableState state, MainActivity mainActivity, State extraState) {
        this.variant = 0;
        this.source = appContainer;
        this.target = navController;
        this.state = state;
        this.owner = mainActivity;
        this.extra = extraState;
    }

    /**
     * Variant 2 constructor. The list goes to source, the row callback to target, the view model
     * to owner, and the two states to state and extra.
     */
    public AppNavGraph(List list, Function1 callback, DashboardViewModel dashboardViewModel, MutableState state, MutableState extraState) {
        this.variant = 2;
        this.source = list;
        this.target = callback;
        this.owner = dashboardViewModel;
        this.state = state;
        this.extra = extraState;
    }

    /**
     * Variant 4 constructor. The view model goes to source, the three section states go to state,
     * target and owner, and extra holds the state that is passed to every row.
     */
    public AppNavGraph(ChatViewModel chatViewModel, MutableState state, MutableState extraState, MutableState targetState, MutableState ownerState) {
        this.variant = 4;
        this.source = chatViewModel;
        this.state = state;
        this.extra = extraState;
        this.target = targetState;
        this.owner = ownerState;
    }

    /**
     * Variant 1 constructor. The scope goes to source and the state to be cleared goes to state;
     * the callback, Context and view model are kept for the coroutine in target, extra and owner.
     */
    public AppNavGraph(CoroutineScope coroutineScope, MutableState state, Function1 callback, Context context, ChatViewModel2 chatViewModel2) {
        this.variant = 1;
        this.source = coroutineScope;
        this.state = state;
        this.target = callback;
        this.extra = context;
        this.owner = chatViewModel2;
    }
}
