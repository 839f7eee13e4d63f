package app.ui2;

import android.content.Context;
import android.net.Uri;
import app.chat.ChatViewModel2;

/**
 * Callback that takes a Uri and forwards it, together with every captured field, to m6.a_2.j.
 */
public final class UriLambda implements j6.c_2 {
	// Selects which handler this instance runs; both currently do the same work.
	public final int variant;
	public final v6.z_2 coroutineScope;
	public final L.b0_2 firstState;
	public final L.b0_2 secondState;
	public final L.b0_2 thirdState;
	public final L.b0_2 fourthState;
	public final Context context;
	public final ChatViewModel2 viewModel;
	public final L.b0_2 fifthState;

	public UriLambda(v6.z_2 coroutineScope, L.b0_2 firstState, L.b0_2 secondState, L.b0_2 thirdState, L.b0_2 fourthState, Context context, ChatViewModel2 viewModel, L.b0_2 fifthState,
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
	public final Object b(Object input) {
		switch (variant) {
			case 0:
				{
					Uri uri = (Uri) input;
					m6.a_2.j(coroutineScope, firstState, secondState, thirdState, fourthState, context, viewModel, fifthState, uri);
					return W5.z_2.a;
				}
			default:
				{
					Uri uri = (Uri) input;
					m6.a_2.j(coroutineScope, firstState, secondState, thirdState, fourthState, context, viewModel, fifthState, uri);
					return W5.z_2.a;
				}
		}
	}
}
