/*
 * Turns one Uri into one loader call that also supplies the scope, five state holders, context and
 * view model fixed at construction; the callback keeps no other state and always returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import app.chat.ChatViewModel2;

/**
 * Callback that takes a Uri and forwards it, together with every captured field, to FileContentLoaderKt.loadPickedFile.
 */
public final class UriLambda implements Function1 {
	// Selects which handler this instance runs; both currently do the same work.
	public final int variant;
	public final CoroutineScope coroutineScope;
	public final MutableState firstState;
	public final MutableState secondState;
	public final MutableState thirdState;
	public final MutableState fourthState;
	public final Context context;
	public final ChatViewModel2 viewModel;
	public final MutableState fifthState;

	/**
	 * Arguments reach loadPickedFile in the order taken here, so swapping two MutableState
	 * arguments would hand the loader the wrong state with no error.
	 */
	public UriLambda(CoroutineScope coroutineScope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context, ChatViewModel2 viewModel, MutableState fifthState,
			int variant) {
		this.variant = variant;
		this.coroutineScope = coroutineScope;
		this.firstState = firstState;
		this.secondState = secondState;
		this.thirdState = thirdState;
		this.fourthState = fourthState;
		this.context = context;
		this.viewModel = viewModel;
		this.fifthState = fifthState;
	}

	@Override
	public final Object invoke(Object input) {
		// Each branch casts input to Uri, so a non-Uri argument throws ClassCastException before
		// the loader runs, while null passes the cast.
		switch (variant) {
			case 0:
				{
					Uri uri = (Uri) input;
					FileContentLoaderKt.loadPickedFile(coroutineScope, firstState, secondState, thirdState, fourthState, context, viewModel, fifthState, uri);
					return Unit.INSTANCE;
				}
			default:
				{
					Uri uri = (Uri) input;
					FileContentLoaderKt.loadPickedFile(coroutineScope, firstState, secondState, thirdState, fourthState, context, viewModel, fifthState, uri);
					return Unit.INSTANCE;
				}
		}
	}
}
