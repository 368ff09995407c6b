package app.ids

/**
 * Keeps the receivers of nested `viewModelFactory { initializer { } }` blocks apart.
 */
@DslMarker
annotation class InitializerDsl
