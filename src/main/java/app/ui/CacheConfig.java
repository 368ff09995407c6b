package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation selecting the {@link CacheStrategy} to use.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheConfig {
    /**
     * This value applies when the annotation gives no cache value.
     */
    CacheStrategy cache() default CacheStrategy.HASH_MAP;
}
