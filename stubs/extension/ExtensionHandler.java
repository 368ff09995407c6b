// Stand-in for DivKit: a type this code only passes around.
package extension;

public class ExtensionHandler {
}
