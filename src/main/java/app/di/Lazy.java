package app.di;

/**
 * 延迟提供的值：首次 get() 时才创建，之后返回同一实例。
 *
 * @param <T> get() 返回值类型.
 */
public interface Lazy<T> {
    /**
     * Holders can call get() at every use instead of keeping the result themselves.
     */
    T get();
}
