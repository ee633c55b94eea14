/*
 * Robolectric test of a new PreDrawHolder's starting state, and of parentRef as a property
 * delegate. A local parent reads null, then the assigned FrameLayout, then null again once
 * cleared.
 */
package yads

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreDrawHolderTest {

    @Test
    fun holderKeepsListenerAndParentThroughParentRef() {
        val listener = ViewTreeObserver.OnPreDrawListener { true }
        val holder = PreDrawHolder(listener)
        assertSame(listener, holder.preDrawListener)
        assertNotNull(holder.callbacks)
        assertNull(holder.parentDesignDelegate)

        // Reads and writes of this local go through parentRef's getValue and setValue.
        var parent: ViewGroup? by holder.parentRef
        assertNull(parent)
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        parent = view
        assertSame(view, parent)
        parent = null
        assertNull(parent)
    }
}
