/*
 * An empty final class with no fields or methods.
 */
package com.solvenor.logomaker.mydesign;

public final class MyDesignPlaceholderThree {

}
