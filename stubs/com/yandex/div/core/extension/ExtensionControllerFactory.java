// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.extension;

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
    return new com.yandex.div.core.extension.ExtensionController(a.get());
  }
}
