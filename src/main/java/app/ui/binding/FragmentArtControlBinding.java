/*
 * View binding for the move and duplicate control panel. inflate creates the tree and bind finds
 * the duplicate button, four direction arrows and a spacer by id, wrapping them with the root
 * ConstraintLayout. rootLayout is the root itself rather than a looked-up child. A missing view
 * aborts binding with a NullPointerException naming its id; the parent editor binding also calls
 * bind on an included copy of this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvenor.logomaker.R;

public final class FragmentArtControlBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final TextView btnDuplicate;

  @androidx.annotation.NonNull
  public final ImageView imgMoveDown;

  @androidx.annotation.NonNull
  public final ImageView imgMoveLeft;

  @androidx.annotation.NonNull
  public final ImageView imgMoveRight;

  @androidx.annotation.NonNull
  public final ImageView imgMoveUp;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final Space spacer;

  private FragmentArtControlBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView btnDuplicate, @androidx.annotation.NonNull ImageView imgMoveDown,
      @androidx.annotation.NonNull ImageView imgMoveLeft, @androidx.annotation.NonNull ImageView imgMoveRight,
      @androidx.annotation.NonNull ImageView imgMoveUp, @androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull Space spacer) {
    this.root = rootView;
    this.btnDuplicate = btnDuplicate;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveLeft = imgMoveLeft;
    this.imgMoveRight = imgMoveRight;
    this.imgMoveUp = imgMoveUp;
    this.rootLayout = rootLayout;
    this.spacer = spacer;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentArtControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentArtControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attachment happens below on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_art_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentArtControlBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null result breaks out with id naming that view.
    missingId: {
      id = R.id.btnDuplicate;
      TextView btnDuplicate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.imgMoveDown;
      ImageView imgMoveDown = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMoveDown == null) {
        break missingId;
      }

      id = R.id.imgMoveLeft;
      ImageView imgMoveLeft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMoveLeft == null) {
        break missingId;
      }

      id = R.id.imgMoveRight;
      ImageView imgMoveRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMoveRight == null) {
        break missingId;
      }

      id = R.id.imgMoveUp;
      ImageView imgMoveUp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMoveUp == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so this step has no lookup and no failure path except a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The spacer id comes from the com.yandex.mobile.ads.R class, not the app's R; the lookup
      // succeeds only if that constant equals the id the inflated layout assigns to the spacer.
      id = com.yandex.mobile.ads.R.id.spacer;
      Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // rootView is passed as both root and rootLayout, so the two fields are the same view.
      return new FragmentArtControlBinding((ConstraintLayout) rootView, btnDuplicate, imgMoveDown,
          imgMoveLeft, imgMoveRight, imgMoveUp, rootLayout, spacer);
    }
    // Resolves the recorded id to its resource name; for the spacer the name comes from whichever
    // resources define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
