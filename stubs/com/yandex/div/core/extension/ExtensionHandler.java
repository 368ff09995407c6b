// Stand-in for DivKit: a type this code only passes around.
package com.yandex.div.core.extension;

public class ExtensionHandler {
}
