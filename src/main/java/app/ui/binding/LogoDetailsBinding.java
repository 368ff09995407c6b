/*
 * Binds the logo details screen: the home, more-app and share buttons, the preview and
 * transparent-grid images, two containers, the MyNativeView widget and the toolbar. inflate builds
 * the layout and hands it to bind. bind resolves nine children in a fixed order and constructs the
 * holder only when all are present, otherwise throwing with the resource name of the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MyNativeView;
import com.solvenor.logomaker.R;

public final class LogoDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnMoreApp;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imageTransparentGrid;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final MyNativeView myNativeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so each argument has already been checked against null.
   */
  private LogoDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHome,
      @NonNull Button btnMoreApp, @NonNull Button btnShare, @NonNull ImageView imagePreview,
      @NonNull ImageView imageTransparentGrid, @NonNull ConstraintLayout layoutAction,
      @NonNull LinearLayout lnBottom, @NonNull MyNativeView myNativeView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMoreApp = btnMoreApp;
    this.btnShare = btnShare;
    this.imagePreview = imagePreview;
    this.imageTransparentGrid = imageTransparentGrid;
    this.layoutAction = layoutAction;
    this.lnBottom = lnBottom;
    this.myNativeView = myNativeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LogoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the branch below does the add, which throws if
    // parent is null while the flag is true.
    View root = inflater.inflate(R.layout.activity_logo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the failing one, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMoreApp;
      Button btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imageTransparentGrid;
      ImageView imageTransparentGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageTransparentGrid == null) {
        break missingId;
      }

      // The id layout_action uses snake case while the field is layoutAction; the other ids here
      // match their field names.
      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.myNativeView;
      MyNativeView myNativeView = ViewBindings.findChildViewById(rootView, id);
      if (myNativeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new LogoDetailsBinding((ConstraintLayout) rootView, btnHome, btnMoreApp, btnShare,
          imagePreview, imageTransparentGrid, layoutAction, lnBottom, myNativeView, toolbar);
    }
    // For a layout without btnShare, the message ends in that id's full resource name, and
    // imagePreview and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
