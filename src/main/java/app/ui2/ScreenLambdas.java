/*
 * Holds three ComposableLambda singletons, each made once at class load with a fixed key and
 * tracking off, wrapping a function object from ChannelScreenContent2 or ChatToolbarContent so
 * callers share one instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(559432272, false, ChannelScreenContent2.backFromSubscribers);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1279829809, false, ChannelScreenContent2.writeComment);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-358299453, false, ChatToolbarContent.CHAT_ICON);
}
