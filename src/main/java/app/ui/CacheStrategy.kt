/*
 * Names three caching choices and exposes HASH_MAP as the default.
 */
package app.ui

/**
 * Strategies for caching.
 */
enum class CacheStrategy {
    SPARSE_ARRAY,

    HASH_MAP,

    NO_CACHE;

    companion object {
        val DEFAULT = HASH_MAP
    }
}
