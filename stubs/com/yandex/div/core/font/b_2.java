// Stand-in for DivKit: a type this code only passes around.
package com.yandex.div.core.font;

public class b_2 {
}
