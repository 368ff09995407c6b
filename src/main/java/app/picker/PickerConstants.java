/*
 * Shared picker values: integer request codes, string keys, a default cap and page size, and two
 * mode flags.
 */
package app.picker;

public class PickerConstants {

    public static final int REQUEST_PICK = 1000;
    public static final int REQUEST_PICK_ALT = 1001;
    public static final int REQUEST_CAPTURE = 1002;

    public static final int REQUEST_CROP = 2000;
    public static final int REQUEST_GALLERY = 2001;
    public static final int REQUEST_SAVE = 2002;
    public static final int REQUEST_PREVIEW = 2005;
    public static final int REQUEST_PERMISSION = 2006;

    public static final String KEY_IMAGES = "images";
    public static final String KEY_LIMIT = "limit";
    public static final String KEY_TYPE = "type";
    public static final String KEY_ALBUM = "album";
    /**
     * Not final, so it can change at runtime; SelectedImages copies it once when its single
     * instance is built, so set it before the first getInstance call.
     */
    public static int selectionLimit;

    public static final int DEFAULT_LIMIT = 10;
    public static final int DEFAULT_PAGE_SIZE = 23;

    public static final int MODE_MULTI = 0;
    public static final int MODE_SINGLE = 1;
}
