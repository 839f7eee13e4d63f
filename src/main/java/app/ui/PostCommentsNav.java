/*
 * Builds the comments route for one post in a fixed channel and navigates to it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

/**
 * Navigates to the comments thread of a channel post: `channel_post_comments/{channelId}/{postId}`.
 */
public final class PostCommentsNav implements Function1 {
    public final NavController navController;
    /**
     * Fixed at construction; the post id arrives with each call.
     */
    public final long channelId;

    public PostCommentsNav(NavController navController, long channelId) {
        this.navController = navController;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke(Object p1) {
        String postId = (String) p1;
        Intrinsics.checkNotNullParameter(postId, "postId");
        // postId is inserted as given; for example, channel 5 and post abc give
        // channel_post_comments/5/abc.
        String route = "channel_post_comments/" + this.channelId + "/" + postId;
        NavController navController = this.navController;
        navController.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
