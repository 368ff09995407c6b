/*
 * Pairs a view model class with the lambda that creates it, with creation extras as the receiver.
 */
package app.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerEntry<T: ViewModel>
    (val clazz: Class<T>, val initializer: CreationExtras.() -> T)
