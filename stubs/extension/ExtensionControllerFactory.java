// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package extension;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class ExtensionControllerFactory implements Factory<ExtensionController> {
  private final Provider<List<? extends ExtensionHandler>> a;

  ExtensionControllerFactory(Provider<List<? extends ExtensionHandler>> a) {
    this.a = a;
  }

  public static ExtensionControllerFactory create(Provider<List<? extends ExtensionHandler>> a) {
    return new ExtensionControllerFactory(a);
  }

  @Override
  public ExtensionController get() {
    return new extension.ExtensionController(a.get());
  }
}
