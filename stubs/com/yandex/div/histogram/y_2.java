// Stand-in for DivKit: a type this code only passes around.
package com.yandex.div.histogram;

public class y_2 {
}
