// Stand-in for DivKit: a type this code only passes around.
package com.yandex.div2;

public class w7 {
}
