package app.di;

/**
 * 向实例的成员注入依赖
 *
 * @param <T> injectMembers(T) 参数类型.
 */
public interface MembersInjector<T> {
    /**
     * 向给定实例的成员注入依赖。
     *
     * @param instance 需要被注入的实例.
     */
    void injectMembers(T instance);
}
