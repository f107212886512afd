/*
 * CreationExtras that copies another instance's entries when created and lets callers add keyed
 * values afterward through set.
 */
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
): CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
