/*
 * Empty final class in this package; it declares no fields or methods.
 */
package com.yandex.div.core.view2.divs;

public final class DivsPlaceholder {
}
