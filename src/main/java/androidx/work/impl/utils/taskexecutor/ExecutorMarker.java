/*
 * Package-private marker interface with no members, usable only inside this package.
 */
package androidx.work.impl.utils.taskexecutor;

interface ExecutorMarker {

}
