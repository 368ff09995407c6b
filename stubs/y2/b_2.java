// Stand-in for DivKit: its marker for public API.
package y2;

public @interface b_2 {
}
