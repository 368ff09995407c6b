// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.errors;

public class g_2 {}
