/*
 * Declares an empty final class that holds no fields or methods and cannot be subclassed.
 */
package com.solvenor.logomaker.adapter;

public final class AdapterStub {

}
