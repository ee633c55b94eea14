/*
 * Checks that cast returns a matching value unchanged, and throws ClassCastException naming
 * kotlin.String for an Int or for null.
 */
package z4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CastsTest {

    @Test
    fun castGivesValueOrThrowsNamingClass() {
        assertEquals("x", String::class.cast("x"))
        for (value in listOf(1, null)) {
            val error = assertThrows(ClassCastException::class.java) { String::class.cast(value) }
            assertEquals("Value cannot be cast to kotlin.String", error.message)
        }
    }
}
