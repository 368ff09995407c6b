/*
 * A final class with no state, only an empty public constructor.
 */
package com.solvenor.logomaker.utils;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
