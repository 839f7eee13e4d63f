@file:JvmName("ResultBox")

package app.archive2

// Java cannot call Result's box-impl: this boxes a Result's inner value (a value or a failure).
fun box(value: Any?): Any = Result.success(value)
