/*
 * Copies a collection into an array by walking its iterator, starting from the size the collection
 * reports. Extra elements grow the array and fewer elements trim it.
 */
package k6

@JvmField
val EMPTY = emptyArray<Any?>()

fun <T> Collection<T>.toObjectArray(): Array<Any?> {
    val size = size
    // Both size and the iterator are checked, so a collection that reports elements but yields
    // none still gets EMPTY.
    if (size == 0) return EMPTY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than reported are trimmed to the count actually read.
            return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toTypedArray(array: Array<T>): Array<out T> {
    val size = size
    if (size == 0) {
        // With an empty collection, slot 0 of a non-empty caller array is set to null.
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    // The caller's array is reused when it fits. Otherwise reflection creates an array of its
    // component type with the reported size.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else if (!iterator.hasNext()) {
            // null-terminate when the caller's array had room
            if (result === array) {
                array[i] = null as T
                return array
            }
            // An array grown or created here is trimmed to the elements read.
            return result.copyOf(i) as Array<T>
        }
    }
}
