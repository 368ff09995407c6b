// Stand-in for DivKit: a type this code only passes around.
package com.yandex.div.core.state;

public class d_2 {
}
