/*
 * Runs one action on a ChatViewModel2, chosen by kind. Kind 0 resets the wallpaper for chatKey,
 * kinds 1 and 4 hide and show search, and kinds 2 and 3 step backward and forward through
 * searchResults, wrapping at both ends.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ChatViewModel2;
import java.util.List;

public final class ContactNavigationAction implements Function0 {
    public final int kind;
    public final ChatViewModel2 repository;

    public ContactNavigationAction(ChatViewModel2 repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ChatViewModel2 repository = this.repository;
                repository.container.wallpapers.resetWallpaper(repository.chatKey);
                return Unit.INSTANCE;
            }
            case 1:
                this.repository.setSearchVisible(false);
                return Unit.INSTANCE;
            case 2: {
                ChatViewModel2 repository = this.repository;
                List filter = (List) repository.searchResults.getValue();
                int size = filter.size();
                // The size check avoids taking % by zero, which would throw ArithmeticException
                // when there are no results.
                if (size != 0) {
                    MutableStateFlow mvmref = repository.searchIndex;
                    // Adding size before taking % keeps the result non-negative. For example,
                    // index 0 with 5 results gives (0 - 1 + 5) % 5 = 4, wrapping to the last
                    // result.
                    mvmref.setValue((((Number) mvmref.getValue()).intValue() - 1 + size) % size);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ChatViewModel2 repository = this.repository;
                List filter = (List) repository.searchResults.getValue();
                int size = filter.size();
                if (size != 0) {
                    MutableStateFlow mvmref = repository.searchIndex;
                    // Index 4 with 5 results gives (4 + 1) % 5 = 0, back to the first result. An
                    // index left over from a longer list is also pulled into range: index 7 with 5
                    // results gives 3.
                    mvmref.setValue((((Number) mvmref.getValue()).intValue() + 1) % size);
                }
                return Unit.INSTANCE;
            }
            case 4:
                this.repository.setSearchVisible(true);
                return Unit.INSTANCE;
            // Kinds 5 and above return isCallIdle instead of Unit.INSTANCE.
            default:
                return this.repository.isCallIdle;
        }
    }
}
