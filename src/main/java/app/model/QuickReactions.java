/*
 * Holds a fixed, read-only list of seven emoji strings in a static field.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class QuickReactions {
   public static final List emojis = CollectionsKt.listOf(new String[]{"👍", "👎", "❤\ufe0f", "🔥", "😂", "😮", "😢"});
}
