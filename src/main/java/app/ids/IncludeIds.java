/*
 * Holds a single integer constant in a nested class; neither class can be instantiated.
 */
package app.ids;

public final class IncludeIds {
    private IncludeIds() {}
    public static final class ViewIds {
        public static final int viewId = 2131362883;
        private ViewIds() {}
    }
}
