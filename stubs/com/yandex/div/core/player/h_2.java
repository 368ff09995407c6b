// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.player;

public class h_2 {}
