package app.ids

/**
 * [CreationExtras] implementation whose values can be changed after creation
 *
 * @param initialExtras Initial extras used to be merged from
 */
class MutableCreationExtras(initialExtras: CreationExtras = EmptyExtras) : CreationExtras() {

    init {
        // Copies the entries once, so later changes to initialExtras are not seen here.
        map += initialExtras.map
    }

    /**
     * Sets [t] into this values store by the passed [key]
     */
    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }

    /**
     * Returns null both when the key is absent and when it was stored with a null value.
     */
    override operator fun <T> get(key: Key<T>): T? = map[key] as? T
}
