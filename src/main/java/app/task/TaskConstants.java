/*
 * Two compile-time defaults, a long id and an int flag, both one.
 */
package app.task;

public final class TaskConstants {

    public static final long DEFAULT_ID = 1;

    public static final int DEFAULT_FLAG = 1;

}
