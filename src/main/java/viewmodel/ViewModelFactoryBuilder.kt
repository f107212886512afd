/*
 * Collects pairs of a class and its creating lambda, then turns them into a ViewModelFactory.
 * build copies the current list into a new array, so initializers added later don't reach
 * factories already built.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {

    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun build(): ViewModelProvider.Factory = ViewModelFactory(*initializers.toTypedArray())


    fun <T: ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {

        initializers.add(
            ViewModelInitializer(clazz.java, initializer)
        )
    }
}
