/*
 * Maps a wire string to a ConnectionStatus by a linear search over all of its entries, in entry
 * order.
 */
package app.model;

import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class StatusLookupKt {
   // Falls back to ONLINE when no status has the given wire value.
   public static ConnectionStatus findStatus(String wire) {
      EnumEntries entries = ConnectionStatus.entries;
      Iterator iterator = entries.iterator();
      Object match;
      do {
         if(!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
      } while(!((ConnectionStatus)match).wire.equals(wire));

      ConnectionStatus status = (ConnectionStatus)match;
      return status == null ? ConnectionStatus.ONLINE : status;
   }
}
