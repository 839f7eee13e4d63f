/*
 * Flow that forwards another flow through a LookupMapper bound to a ChatViewModel2, with kind
 * choosing the mapper's mode. Collecting this flow collects the source with the mapper as its
 * collector, so each value reaches the downstream collector only through the mapper. A new mapper
 * is made for every collect call.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {
   public final int kind;
   public final Flow flow;
   public final ChatViewModel2 target;

   public FlowCollectorWrapper(Flow flow, ChatViewModel2 target, int kind) {
      this.kind = kind;
      this.flow = flow;
      this.target = target;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object outcome;
      Flow source;
      LookupMapper mapper;
      // Kinds map to mapper modes as 0→0, 1→1, 2→2, 3→4, 4→5, 5→8, and any other value →9; for
      // example, kind 3 builds LookupMapper(collector, target, 4).
      switch (this.kind) {
         case 0:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 0);
            break;
         case 1:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 1);
            break;
         case 2:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 2);
            break;
         case 3:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 4);
            break;
         case 4:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 5);
            break;
         case 5:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 8);
            break;
         default:
            source = this.flow;
            mapper = new LookupMapper(collector, this.target, 9);
      }

      Object result = source.collect(mapper, completion);
      // A suspended marker is passed through, and any other result is reported as Unit.INSTANCE.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = result;
      } else {
         outcome = Unit.INSTANCE;
      }

      return outcome;
   }
}
