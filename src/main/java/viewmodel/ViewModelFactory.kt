/*
 * A ViewModelProvider factory that runs the initializer registered for the exact requested class,
 * passing it the given extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg initializers: ViewModelInitializer<*>): ViewModelProvider.Factory {

    private val initializers = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        // fold walks every initializer, so if several match the same class each one runs and the
        // last result wins. With no match, the result stays null and IllegalArgumentException is
        // thrown.
        return initializers.fold(null as ViewModel?) {
            accumulator, viewModelInitializer ->

            if (viewModelInitializer.clazz == modelClass) {
                viewModelInitializer.initializer(extras) as? ViewModel
            }
            else accumulator //accumulate the found view model

        } as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
