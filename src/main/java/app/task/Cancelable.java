/*
 * Declares a single no-argument cancel operation that implementers define; it returns nothing.
 */
package app.task;

public interface Cancelable {

    void cancel();
}
