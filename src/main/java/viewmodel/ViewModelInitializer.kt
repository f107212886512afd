/*
 * Pairs a view model's Java class with the lambda that creates it from extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T: ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
