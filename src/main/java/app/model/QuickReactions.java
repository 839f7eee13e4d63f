package app.model;

import X5.o_2;
import java.util.List;

public abstract class QuickReactions {
   public static final List emojis = o_2.W(new String[]{"👍", "👎", "❤\ufe0f", "🔥", "😂", "😮", "😢"});
}
