// Stand-in for DivKit: its marker for public API.
package com.yandex.div.core.annotations;

public @interface PublicApi {
}
