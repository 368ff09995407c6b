/*
 * Holds two private string constants: a placeholder file name and the GIF file extension.
 */
package com.yandex.div.core.view2.divs;

import androidx.annotation.NonNull;

public final class ImageFileConstants {
    private static final @NonNull String PLACEHOLDER_NAME = "if_u_see_me_in_file_system_plz_report";
    private static final @NonNull String GIF_EXTENSION = ".gif";
}
