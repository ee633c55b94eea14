package yads

import android.view.ViewGroup
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a parent view weakly: reading gives the view, or null once it is collected.
 */
class WeakParent(view: ViewGroup?) : ReadWriteProperty<Any?, ViewGroup?> {

    private var reference = WeakReference(view)

    override fun getValue(thisRef: Any?, property: KProperty<*>): ViewGroup? = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ViewGroup?) {
        reference = WeakReference(value)
    }
}
