/*
 * Continuation for a suspended RemoteApi.stepRange call: invokeSuspend stores the value it was
 * resumed with, marks the label, and calls stepRange again with this object, so the call continues
 * from its saved state.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStepTimeoutContinuation extends ContinuationImpl {
  public FlowStepTimeoutContinuation(RemoteApi flow, ContinuationImpl continuation) {
    super(continuation);
    this.flow = flow;
  }

  public java.lang.Object result;

  public int label;

  public final RemoteApi flow;

  public RemoteApi flowReceiver;

  @java.lang.Override()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
  java.lang.Object $result) {
    this.result = $result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return flow.stepRange(0L, 0L, this);
  }
}
