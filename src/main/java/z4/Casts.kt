/*
 * Casts to a KClass, throwing ClassCastException naming the class on mismatch.
 */
@file:JvmName("KClasses")

package z4

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.cast(value: Any?): T {
    // A null value fails this check.
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
