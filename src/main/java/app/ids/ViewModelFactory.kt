/*
 * Creates view models by comparing the requested class for exact equality against each registered
 * entry's class. Matching lambdas run with the extras as their receiver, so a subclass of a
 * registered class does not match.
 */
package app.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(
    vararg initializers: InitializerEntry<*>,
) : ViewModelProvider.Factory {

    private val initializers = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer runs; the last one wins.
        var viewModel: T? = null
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.initializer.invoke(extras) as? T
            }
        }
        // A class with no matching entry ends in IllegalArgumentException, never a null result.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    /**
     * Adds nothing of its own; only the extras overload consults the registered initializers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return super.create(modelClass)
    }
}
