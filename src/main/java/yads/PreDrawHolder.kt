/*
 * Pairs a pre-draw listener with a ViewHolder, a CallbackList and a parent view.
 */
package yads

import android.view.ViewGroup
import android.view.ViewTreeObserver

class PreDrawHolder(val preDrawListener: ViewTreeObserver.OnPreDrawListener) {

    var parentDesignDelegate: ViewHolder? = null

    val callbacks = CallbackList()

    val parentRef = WeakParent(null)
    /**
     * Reads and writes of this property go through parentRef.
     */
    private var parentDesignView: ViewGroup? by parentRef

}
