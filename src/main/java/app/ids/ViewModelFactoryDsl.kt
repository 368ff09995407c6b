/*
 * Offers a builder block for declaring factories: viewModelFactory runs the block on a new
 * InitializerBuilder and returns what build produces, and initializer registers a lambda under the
 * reified class VM.
 */
package app.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

inline fun <reified VM : ViewModel> InitializerBuilder.initializer(
    noinline initializer: CreationExtras.() -> VM,
) {
    addInitializer(VM::class, initializer)
}

/**
 * Creates a ViewModelFactory with some initializers.
 */
inline fun viewModelFactory(
    builder: InitializerBuilder.() -> Unit,
): ViewModelProvider.Factory {
    return InitializerBuilder().run {
        builder()
        build()
    }
}
