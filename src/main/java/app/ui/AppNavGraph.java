package app.ui;

import A2.G;

import A2.J_2;

import A2.e_2;

import A2.f_2;

import app.container.AppContainer;

import app.chat.ChatSessionViewModel;

import app.chat.ChatViewModel;

import app.chat.ChatViewModel2;

import app.chat.DashboardViewModel;

import app.ui2.ContactItemContent;

import app.ui2.PrepareImagesCoroutine;

import app.ui2.SemanticsKeysC;

import app.ui2.ListItemContent;

import app.ui2.ItemKeyLambda;

import app.ice.MappingFunction;

import app.ui.settings.LazyItemGetter;

import app.nav.LambdaStub;

import L.b0_2;

import com.peltatix.app.MainActivity;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import v6.z_2;

import v6.A_2;

import T.a_2;

import X5.o_2;

import U6.d_2;

import t.h_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One Function1 class holding five separate lambdas. Each constructor fixes the variant, and the
 * casts in invoke rely on that pairing: 0 registers routes, 1 prepares images for share targets,
 * and 2 to 4 fill LazyColumn scopes.
 */
public final class AppNavGraph implements Function1 {
    public final int variant;
    // Captured values; what each holds depends on the variant.
    public final Object source;
    public final Object target;
    public final b0_2 state;
    public final Object extra;
    public final Object owner;

    /**
     * Variant 3: state holds the item list, read fresh on every invoke.
     */
    public AppNavGraph(b0_2 state, b0_2 extraState, ChatSessionViewModel chatSessionViewModel, b0_2 targetState, b0_2 ownerState) {
        this.variant = 3;
        this.state = state;
        this.extra = extraState;
        this.source = chatSessionViewModel;
        this.target = targetState;
        this.owner = ownerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A field cast to the wrong type throws ClassCastException. Only change a field's meaning
        // together with its constructor.
        switch (this.variant) {
            case 0:
                G navGraph = (G) obj;
                Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                AppContainer appContainer = (AppContainer) this.source;
                J_2 navController = (J_2) this.target;
                // Routes without arguments pass null and 254 as the last value. Routes with an
                // argument list pass 252.
                d_2.s(navGraph, "login", null, new a_2(-963932971, new NavRouteContent(appContainer, navController, 5), true), 254);
                d_2.s(navGraph, "forgot_password", null, new a_2(551701438, new NavRouteContent(appContainer, navController, 7), true), 254);
                b0_2 mutableState = this.state;
                d_2.s(navGraph, "register", null, new a_2(-497670563, new NavRouteScreen(appContainer, navController, mutableState, 4), true), 254);
                MainActivity mainActivity = (MainActivity) this.owner;
                d_2.s(navGraph, "verified_legal_document", null, new a_2(-1547042564, new NavRouteContent(navController, mutableState), true), 254);
                // The names here must match the {title} and {url} placeholders in the query-style
                // route below.
                List legalArgs = o_2.W(new e_2[]{f_2.f("title", new LambdaStub(12)), f_2.f("url", new LambdaStub(17))});
                d_2.s(navGraph, "legal_document?title={title}&url={url}", legalArgs, new a_2(1698552731, new WebPageScreen(navController), true), 252);
                d_2.s(navGraph, "contacts", null, new a_2(649180730, new NavRouteContent(appContainer, navController, 11), true), 254);
                d_2.s(navGraph, "ai_chat", null, new a_2(-400191271, new NavRouteScreen(appContainer, mainActivity, navController), true), 254);
                d_2.s(navGraph, "share_target", null, new a_2(-1449563272, new NavRouteScreen(mainActivity, navController, appContainer), true), 254);
                d_2.s(navGraph, "status_compose", null, new a_2(1796032023, new NavRouteContent(appContainer, navController, 0), true), 254);
                d_2.s(navGraph, "status_viewer/{authorUserId}", e7.d_2.z(f_2.f("authorUserId", new LambdaStub(18))), new a_2(746660022, new NavRouteContent(appContainer, navController, 1), true), 252);
                d_2.s(navGraph, "create_group", null, new a_2(163671114, new NavRouteContent(appContainer, navController, 2), true), 254);
                d_2.s(navGraph, "create_channel", null, new a_2(-885700887, new NavRouteContent(appContainer, navController, 3), true), 254);
                d_2.s(navGraph, "profile", null, new a_2(-1935072888, new NavRouteContent(appContainer, navController, 4), true), 254);
                // The declared names must match the path placeholders {userId} and {username}, in
                // the same route.
                List chatArgs = o_2.W(new e_2[]{f_2.f("userId", new LambdaStub(5)), f_2.f("username", new LambdaStub(6))});
                b0_2 extraState = (b0_2) this.extra;
                // Only this route receives extraState, which it passes to ChatRouteContent.
                d_2.s(navGraph, "chat/{userId}/{username}", chatArgs, new a_2(1310522407, new ChatRouteContent(appContainer, navController, mainActivity, extraState, 0), true), 252);
                List groupChatArgs = o_2.W(new e_2[]{f_2.f("groupId", new LambdaStub(7)), f_2.f("groupName", new LambdaStub(8))});
                d_2.s(navGraph, "chat_group/{groupId}/{groupName}", groupChatArgs, new a_2(261150406, new NavRouteScreen(appContainer, navController, mainActivity, 1), true), 252);
                List groupInfoArgs = e7.d_2.z(f_2.f("groupId", new LambdaStub(9)));
                d_2.s(navGraph, "group_info/{groupId}", groupInfoArgs, new a_2(-788221595, new NavRouteContent(appContainer, navController, 6), true), 252);
                List channelChatArgs = o_2.W(new e_2[]{f_2.f("channelId", new LambdaStub(10)), f_2.f("channelName", new LambdaStub(11))});
                d_2.s(navGraph, "chat_channel/{channelId}/{channelName}", channelChatArgs, new a_2(-1837593596, new NavRouteScreen(appContainer, navController, mainActivity, 2), true), 252);
                // The channel id is declared again here, with its own LambdaStub, separate from
                // the chat_channel route.
                List postCommentsArgs = o_2.W(new e_2[]{f_2.f("channelId", new LambdaStub(13)), f_2.f("postId", new LambdaStub(14))});
                d_2.s(navGraph, "channel_post_comments/{channelId}/{postId}", postCommentsArgs, new a_2(1408001699, new NavRouteContent(appContainer, navController, 8), true), 252);
                List channelInfoArgs = e7.d_2.z(f_2.f("channelId", new LambdaStub(15)));
                d_2.s(navGraph, "channel_info/{channelId}", channelInfoArgs, new a_2(358629698, new NavRouteContent(appContainer, navController, 9), true), 252);
                List peerArgs = e7.d_2.z(f_2.f("userId", new LambdaStub(16)));
                d_2.s(navGraph, "peer_profile/{userId}/{username}", peerArgs, new a_2(-690742303, new NavRouteContent(appContainer, navController, 10), true), 252);
                return Unit.INSTANCE;
            case 1:
                List targets = (List) obj;
                Intrinsics.checkNotNullParameter(targets, "targets");
                // state is cleared synchronously, before A_2.w is called, so it is already null
                // when the coroutine receives the targets. A null targets list throws first and
                // leaves state unchanged.
                this.state.setValue(null);
                A_2.w((z_2) this.source, null, 0, new PrepareImagesCoroutine(null, (Context) this.extra, (Function1) this.target, targets, (ChatViewModel2) this.owner), 3);
                return Unit.INSTANCE;
            case 2:
                h_2 listScope = (h_2) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List list = (List) this.source;
                // The list was captured at construction, so later changes to the source do not
                // reach this scope until a new AppNavGraph is built.
                listScope.c0(list.size(), new ItemKeyLambda(2, new MappingFunction(13), list), new LazyItemGetter(8, list), new a_2(-632812321, new ListItemContent(list, (Function1) this.target, (DashboardViewModel) this.owner, this.state, (b0_2) this.extra, 1), true));
                return Unit.INSTANCE;
            case 3:
                h_2 listScope2 = (h_2) obj;
                Intrinsics.checkNotNullParameter(listScope2, "$this$LazyColumn");
                // Unlike variant 2, the list is read from state on each invoke, and no key lambda
                // is passed (null).
                List items = (List) this.state.getValue();
                listScope2.c0(items.size(), null, new LazyItemGetter(15, items), new a_2(-632812321, new ListItemContent(items, (b0_2) this.extra, (ChatSessionViewModel) this.source, (b0_2) this.target, (b0_2) this.owner, 3), true));
                return Unit.INSTANCE;
            default:
                h_2 listScope3 = (h_2) obj;
                Intrinsics.checkNotNullParameter(listScope3, "$this$LazyColumn");
                // Variant 4 builds three sections in order. An empty section emits no header and
                // no items.
                b0_2 firstSection = this.state;
                // The first two sections are also hidden while source.e() is true. The third
                // section ignores that check.
                if (!((List) firstSection.getValue()).isEmpty() && !((ChatViewModel) this.source).e()) {
                    h_2.b0(listScope3, null, SemanticsKeysC.semanticsKeyC02, 3);
                    List firstItems = (List) firstSection.getValue();
                    listScope3.c0(firstItems.size(), new ItemKeyLambda(8, new MappingFunction(15), firstItems), new LazyItemGetter(17, firstItems), new a_2(-632812321, new ContactItemContent(firstItems, (ChatViewModel) this.source, (b0_2) this.extra, 1), true));
                }
                b0_2 secondSection = (b0_2) this.target;
                if (!((List) secondSection.getValue()).isEmpty() && !((ChatViewModel) this.source).e()) {
                    h_2.b0(listScope3, null, SemanticsKeysC.semanticsKeyC03, 3);
                    List secondItems = (List) secondSection.getValue();
                    listScope3.c0(secondItems.size(), new ItemKeyLambda(9, new MappingFunction(16), secondItems), new LazyItemGetter(18, secondItems), new a_2(-632812321, new ContactItemContent(secondItems, (ChatViewModel) this.source, (b0_2) this.extra, 2), true));
                }
                // The trailing 0, 1 and 2 passed to ContactItemContent differ per section: third
                // is 0, first is 1, second is 2.
                b0_2 thirdSection = (b0_2) this.owner;
                if (!((List) thirdSection.getValue()).isEmpty()) {
                    h_2.b0(listScope3, null, SemanticsKeysC.semanticsKeyC04, 3);
                    List thirdItems = (List) thirdSection.getValue();
                    listScope3.c0(thirdItems.size(), new ItemKeyLambda(7, new MappingFunction(17), thirdItems), new LazyItemGetter(16, thirdItems), new a_2(-632812321, new ContactItemContent(thirdItems, (ChatViewModel) this.source, (b0_2) this.extra, 0), true));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0: source is AppContainer, target is the nav controller, owner is the activity, and
     * extra goes only to the chat route.
     */
    public AppNavGraph(AppContainer appContainer, J_2 navController, b0_2 state, MainActivity mainActivity, b0_2 extraState) {
        this.variant = 0;
        this.source = appContainer;
        this.target = navController;
        this.state = state;
        this.owner = mainActivity;
        this.extra = extraState;
    }

    /**
     * Variant 2: source must be a List, and target is the callback passed to each row.
     */
    public AppNavGraph(List list, Function1 callback, DashboardViewModel dashboardViewModel, b0_2 state, b0_2 extraState) {
        this.variant = 2;
        this.source = list;
        this.target = callback;
        this.owner = dashboardViewModel;
        this.state = state;
        this.extra = extraState;
    }

    /**
     * Variant 4: state, target and owner are the three section lists, in display order.
     */
    public AppNavGraph(ChatViewModel chatViewModel, b0_2 state, b0_2 extraState, b0_2 targetState, b0_2 ownerState) {
        this.variant = 4;
        this.source = chatViewModel;
        this.state = state;
        this.extra = extraState;
        this.target = targetState;
        this.owner = ownerState;
    }

    /**
     * Variant 1: source is the coroutine scope, and state is cleared when invoked.
     */
    public AppNavGraph(z_2 coroutineScope, b0_2 state, Function1 callback, Context context, ChatViewModel2 chatViewModel2) {
        this.variant = 1;
        this.source = coroutineScope;
        this.state = state;
        this.target = callback;
        this.extra = context;
        this.owner = chatViewModel2;
    }
}
