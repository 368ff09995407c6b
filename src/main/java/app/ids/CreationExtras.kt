package app.ids

/**
 * Simple key-value store with type-checked keys.
 */
abstract class CreationExtras {

    /**
     * A key for the map with dependencies of a ViewModel.
     *
     * @param T A type of an element that can be stored using this key.
     */
    interface Key<T>

    /**
     * The only [CreationExtras] implementation that just returns `null` on [get] all the time
     */
    object EmptyExtras : CreationExtras() {
        /**
         * Always returns null, whatever keys it is asked for.
         */
        override operator fun <T> get(key: Key<T>): T? = null
    }

    /**
     * This is internal so that MutableCreationExtras can copy another instance's entries when it
     * is constructed.
     */
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns a value for the given [key].
     *
     * If there is no element associated with the given key in this [CreationExtras],
     * it returns `null`.
     */
    abstract operator fun <T> get(key: Key<T>): T?
}
