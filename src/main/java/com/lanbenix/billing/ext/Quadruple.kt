/*
 * Holds four values of independent types, with data-class equality and destructuring.
 */
package com.lanbenix.billing.ext

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
