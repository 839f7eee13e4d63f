/*
 * A Compose pointer icon identified only by an integer type. Equality and hashing use just that
 * type.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

/** Иконка указателя, заданная целым [type]. */
public class AndroidPointerIconType(public val type: Int) : PointerIcon {
    override fun toString(): String = "AndroidPointerIcon(type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals this class, even with the
        // same type.
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type
}
