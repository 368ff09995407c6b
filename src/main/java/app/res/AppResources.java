/*
 * Compile-time resource ID constants grouped by resource kind into nested holder classes, each
 * with a private constructor so none can be instantiated. Because every int field is a constant
 * expression, its value is copied into the classes that read it, so a changed value only takes
 * effect once those classes are recompiled. Styleable pairs int arrays of IDs with index constants
 * that name a position in the array declared just above them, and several Attr values reappear as
 * entries of those arrays.
 */
package app.res;

public final class AppResources {

  private AppResources() {
  }

  /**
   * Attribute IDs; several of these values reappear inside Styleable arrays, for example alpha as
   * entry 3 of AccessibilityService and buttonBarButtonStyle as entry 5 of
   * ConstraintLayout_Layout.
   */
  public static final class Attr {
    public static final int alpha = 2130968629;
    public static final int buttonBarButtonStyle = 2130969237;
    public static final int colorError = 2130969239;
    public static final int colorPrimary = 2130969240;
    public static final int colorPrimaryDark = 2130969241;
    public static final int layout_constraintBaseline_creator = 2130969242;
    public static final int layout_constraintEnd_toEndOf = 2130969243;
    public static final int layout_constraintLeft_toLeftOf = 2130969244;
    public static final int layout_constraintRight_toRightOf = 2130969246;
    public static final int layout_constraintStart_toStartOf = 2130969247;
    public static final int layout_constraintTop_toTopOf = 2130969248;
    public static final int layout_editor_absoluteX = 2130970066;

    private Attr() {
    }
  }

  /**
   * Color IDs; each field is an independent constant, so reordering or adding lines here shifts no
   * other value, unlike the Styleable arrays.
   */
  public static final class Color2 {
    public static final int c09 = 2131100462;
    public static final int e01 = 2131100463;
    public static final int f01 = 2131100480;
    public static final int p01 = 2131100500;

    private Color2() {
    }
  }

  /**
   * Dimension IDs; f01 here is a separate constant from Color2.f01, so references must name the
   * holder class to pick the intended one.
   */
  public static final class Dimen {
    public static final int d06 = 2131165291;
    public static final int f01 = 2131165292;
    public static final int f02 = 2131165293;
    public static final int f03 = 2131165294;
    public static final int m06 = 2131165295;
    public static final int m07 = 2131165296;
    public static final int m10 = 2131165297;
    public static final int m12 = 2131166113;
    public static final int m14 = 2131166114;
    public static final int m16 = 2131166115;
    public static final int m2 = 2131166116;
    public static final int m24 = 2131166117;
    public static final int m3 = 2131166118;
    public static final int m4 = 2131166119;
    public static final int m5 = 2131166120;
    public static final int m6 = 2131166121;
    public static final int m7 = 2131166122;
    public static final int m8 = 2131166123;
    public static final int s01 = 2131166124;
    public static final int s02 = 2131166125;
    public static final int s03 = 2131166126;
    public static final int s04 = 2131166127;

    private Dimen() {
    }
  }

  /**
   * Drawable IDs, one int constant per drawable name.
   */
  public static final class Drawable2 {
    public static final int badge_bg = 2131231215;
    public static final int bg_two_btn = 2131231216;
    public static final int selected_badge_bg = 2131231217;
    public static final int transparent_50 = 2131231218;
    public static final int transparent_60 = 2131231219;
    public static final int upload_top_button_selector = 2131231220;
    public static final int white_circle = 2131231221;
    public static final int transparent_70 = 2131231222;
    public static final int transparent_80 = 2131231223;
    public static final int transparent_90 = 2131231224;
    public static final int white_rounded = 2131231225;
    public static final int white_square = 2131231226;

    private Drawable2() {
    }
  }

  /**
   * View IDs; all values in this holder are distinct, so no two names here compare equal.
   */
  public static final class Id {
    public static final int action_btn = 2131361854;
    public static final int attachments_recyclerview = 2131361856;
    public static final int bottomContainer = 2131361857;
    public static final int btn_gallery = 2131361863;
    public static final int capture = 2131361864;
    public static final int chooser = 2131361901;
    public static final int clear = 2131361919;
    public static final int container = 2131361999;
    public static final int contentLayout = 2131362143;
    public static final int counter = 2131362179;
    public static final int cpb_progress = 2131362181;
    public static final int et_name = 2131362276;
    public static final int gallery = 2131362285;
    public static final int gridView = 2131362344;
    public static final int ic_photo = 2131362345;
    public static final int image_view_thumbnail = 2131362479;
    public static final int img_single = 2131362481;
    public static final int img_upload_btn = 2131362482;
    public static final int img_upload_on_click_img = 2131362483;
    public static final int img_upload_top_ll = 2131362566;
    public static final int label = 2131362568;
    public static final int layout_accept_methods = 2131362689;
    public static final int loadingProgress = 2131362690;
    public static final int multiple_chooser_text_view = 2131362691;
    public static final int multiple_photos_container = 2131362693;
    public static final int multiple_photos_recyclerview = 2131362694;
    public static final int multiple_photos_selected_text_view = 2131362713;
    public static final int noContentLayout = 2131362717;

    private Id() {
    }
  }

  /**
   * Holds a single layout ID.
   */
  public static final class Layout {
    public static final int multiple_images_picker_custom_action_toolbar = 2131427403;

    private Layout() {
    }
  }

  /**
   * Integer resource IDs; each field names where a value is kept rather than holding that value
   * itself.
   */
  public static final class IntegerRes {
    public static final int main_activity_num_box = 2131558613;
    public static final int multiple_images_picker_action_bar_cursor_visible_after_ms = 2131558614;
    public static final int multiple_images_picker_grid_columns_count_portrait = 2131558621;
    public static final int multiple_images_picker_open_image_grids = 2131558622;
    public static final int multiple_images_picker_grid_columns_count_landscape = 2131558626;
    public static final int multiple_images_picker_max_selection = 2131558627;

    private IntegerRes() {
    }
  }

  /**
   * Holds the one string resource ID.
   */
  public static final class StringRes {
    public static final int app_name = 2131952127;

    private StringRes() {
    }
  }

  /**
   * Style IDs; ButtonBar2 and ButtonBarButton are distinct entries despite their similar names.
   */
  public static final class StyleRes {
    public static final int ButtonBar2 = 2132017696;
    public static final int ButtonBarButton = 2132017697;
    public static final int CustomActionToolBarStyle = 2132017699;
    public static final int CustomActionToolBarTextAppearance = 2132017702;
    public static final int DialogAnimation = 2132017704;
    public static final int FullscreenActionBarStyle = 2132018068;
    public static final int Theme_App = 2132018069;

    private StyleRes() {
    }
  }

  /**
   * Attribute groups: each int array lists attribute IDs in ascending order, and each following
   * int constant is a zero-based index into it. Final fixes only the array reference; its elements
   * stay writable and every reader shares the same array, so writing to one changes it for all.
   */
  public static final class Styleable {
    /**
     * Five entries, so valid indexes for this group run from 0 to 4; accessibilityFlags = 1
     * selects 16843551.
     */
    public static final int[] AccessibilityService = {  16843173, 16843551, 16844359, 2130968629, 2130969350
     };
    /**
     * Index 0 selects 16843173, which is also entry 0 of ActionBarLayout; the same ID can sit in
     * several groups at different positions.
     */
    public static final int AccessibilityService_accessibilityEventTypes = 0;
    public static final int AccessibilityService_accessibilityFlags = 1;
    public static final int AccessibilityService_alpha = 3;
    public static final int AccessibilityService_notificationTimeout = 3;
    public static final int AccessibilityService_settingsActivity = 4;
    /**
     * Two entries: layout_gravity = 0 selects 16843173 and layout_weight = 1 selects 16844052.
     */
    public static final int[] ActionBarLayout = {  16843173, 16844052
     };
    public static final int ActionBarLayout_android_layout_gravity = 0;
    public static final int ActionBarLayout_android_layout_weight = 1;
    /**
     * Seven entries, indexes 0 through 6; the first three values equal Attr.colorError,
     * Attr.colorPrimary and Attr.colorPrimaryDark in that order.
     */
    public static final int[] ActionBar_Style_Layout = {  2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245
     };
    public static final int ActionBar_Style_Layout_layout_scrollEffect = 0;
    public static final int ActionBar_Style_Layout_layout_scrollFlags = 1;
    public static final int ActionBar_Style_Layout_layout_scrollInterpolator = 2;
    public static final int ActionBar_Style_Layout_layout_show_overflow_menu_item_icon_only = 3;
    public static final int ActionBar_Style_Layout_layout_show_overflow_menu_item_title_only = 4;
    public static final int ActionBar_Style_Layout_layout_show_search_view = 5;
    public static final int ActionBar_Style_Layout_layout_show_title = 6;
    /**
     * Ten entries; indexes 5 to 9 hold the values of Attr.buttonBarButtonStyle,
     * layout_constraintRight_toRightOf, layout_constraintStart_toStartOf,
     * layout_constraintTop_toTopOf and layout_editor_absoluteX.
     */
    public static final int[] ConstraintLayout_Layout = {  16844082, 16844083, 16844095, 16844143, 16844144, 2130969237, 2130969246, 2130969247, 2130969248, 2130970066
     };
    /**
     * Index 0 of ConstraintLayout_Layout, so this selects its first value, 16844082.
     */
    public static final int ConstraintLayout_Layout_android_layout_width = 0;
    public static final int ConstraintLayout_Layout_android_layout_height = 1;
    public static final int ConstraintLayout_Layout_android_orientation = 2;
    public static final int ConstraintLayout_Layout_android_layout_gravity = 3;
    public static final int ConstraintLayout_Layout_android_padding = 4;
    public static final int ConstraintLayout_Layout_android_paddingStart = 5;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6;
    /**
     * Twelve entries with indexes 0 to 11; inserting a value anywhere in an array shifts every
     * later position, so the index constants after it must be renumbered to match.
     */
    public static final int[] ConstraintLayout_Extra = {  16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
     };
    /**
     * Indexes in this run count from 0 again because they address ConstraintLayout_Extra, not
     * ConstraintLayout_Layout.
     */
    public static final int ConstraintLayout_Extra_layout_constraintStart_toStartOf = 0;
    public static final int ConstraintLayout_Extra_layout_constraintTop_toTopOf = 1;
    public static final int ConstraintLayout_Extra_layout_editor_absoluteX = 2;
    public static final int ConstraintLayout_Extra_layout_goneMarginBottom = 3;
    public static final int ConstraintLayout_Extra_layout_goneMarginEnd = 4;
    public static final int ConstraintLayout_Extra_layout_goneMarginStart = 5;
    public static final int ConstraintLayout_Extra_layout_goneMarginTop = 6;
    public static final int ConstraintLayout_Extra_layout_scrollEffect = 7;
    public static final int ConstraintLayout_Extra_layout_scrollFlags = 8;
    public static final int ConstraintLayout_Extra_layout_scrollInterpolator = 9;
    public static final int ConstraintLayout_Extra_layout_show_overflow_menu_item_icon_only = 10;
    public static final int ConstraintLayout_Extra_layout_show_overflow_menu_item_title_only = 11;

    private Styleable() {
    }
  }
}
