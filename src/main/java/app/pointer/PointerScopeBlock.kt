/*
 * Invoking runs the owner's pointerBlock with the owner as argument; the scope parameter is
 * unused.
 */
package app.pointer

import kotlinx.coroutines.CoroutineScope

/** Запускает обработчик [PointerInputOwner.pointerBlock] владельца. */
public class PointerScopeBlock internal constructor(
    private val pointerNode: PointerInputOwner,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        pointerNode.pointerBlock.invoke(pointerNode)
    }
}
