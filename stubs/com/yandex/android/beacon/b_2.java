// Stand-in for DivKit: a type this code only passes around.
package com.yandex.android.beacon;

public class b_2 {
}
