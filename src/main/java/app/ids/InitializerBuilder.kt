/*
 * Collects view model initializers in order and turns them into a ViewModelFactory; each build
 * call copies the entries added so far into a new factory.
 */
package app.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@InitializerDsl
class InitializerBuilder {

    private val initializers = mutableListOf<InitializerEntry<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer:
    (CreationExtras) -> T) {
        initializers += InitializerEntry(clazz.java, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
