/*
 * Binds the views of the layout_text_control layout, whose root is itself a ConstraintLayout, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and casts the root, then builds an instance through the private
 * constructor only when every child is found. Every field is non-null, and a missing child ends
 * binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class LayoutTextControlBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast; it is the same object
   * as llTextControlTool.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView btnAlignCenter;

  @androidx.annotation.NonNull
  public final ImageView btnAlignLeft;

  @androidx.annotation.NonNull
  public final ImageView btnAlignRight;

  @androidx.annotation.NonNull
  public final TextView btnDuplicate;

  @androidx.annotation.NonNull
  public final TextView btnEdit;

  @androidx.annotation.NonNull
  public final ImageView imgMoveDown;

  @androidx.annotation.NonNull
  public final ImageView imgMoveLeft;

  @androidx.annotation.NonNull
  public final ImageView imgMoveRight;

  @androidx.annotation.NonNull
  public final ImageView imgMoveUp;

  /**
   * Refers to the root itself, not to a child; bind takes it straight from rootView.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout llTextControlTool;

  @androidx.annotation.NonNull
  public final Space spacer;

  /**
   * Private, so only bind creates instances, after confirming every argument is present.
   */
  private LayoutTextControlBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView btnAlignCenter,
      @androidx.annotation.NonNull ImageView btnAlignLeft,
      @androidx.annotation.NonNull ImageView btnAlignRight, @androidx.annotation.NonNull TextView btnDuplicate,
      @androidx.annotation.NonNull TextView btnEdit, @androidx.annotation.NonNull ImageView imgMoveDown,
      @androidx.annotation.NonNull ImageView imgMoveLeft, @androidx.annotation.NonNull ImageView imgMoveRight,
      @androidx.annotation.NonNull ImageView imgMoveUp, @androidx.annotation.NonNull ConstraintLayout llTextControlTool,
      @androidx.annotation.NonNull Space spacer) {
    this.rootView = rootView;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.btnDuplicate = btnDuplicate;
    this.btnEdit = btnEdit;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveLeft = imgMoveLeft;
    this.imgMoveRight = imgMoveRight;
    this.imgMoveUp = imgMoveUp;
    this.llTextControlTool = llTextControlTool;
    this.spacer = spacer;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutTextControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutTextControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent; parent must be
    // non-null when attachToParent is true, or addView below fails.
    View root = inflater.inflate(R.layout.layout_text_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the purchase binding, every child here is required, and rootView must itself be a
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public static LayoutTextControlBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAlignCenter;
      ImageView btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btnAlignLeft;
      ImageView btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnAlignRight;
      ImageView btnAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }

      id = R.id.btnDuplicate;
      TextView btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imgMoveDown;
      ImageView imgMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveDown == null) {
        break missingId;
      }

      id = R.id.imgMoveLeft;
      ImageView imgMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveLeft == null) {
        break missingId;
      }

      id = R.id.imgMoveRight;
      ImageView imgMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveRight == null) {
        break missingId;
      }

      id = R.id.imgMoveUp;
      ImageView imgMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveUp == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast rather than looked up;
      // a root of another type throws ClassCastException here, not the missing-view error.
      ConstraintLayout llTextControlTool = (ConstraintLayout) rootView;

      id = com.yandex.mobile.ads.R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and llTextControlTool
      // return the same ConstraintLayout.
      return new LayoutTextControlBinding((ConstraintLayout) rootView, btnAlignCenter,
          btnAlignLeft, btnAlignRight, btnDuplicate, btnEdit, imgMoveDown, imgMoveLeft,
          imgMoveRight, imgMoveUp, llTextControlTool, spacer);
    }
    // Only the first missing child in lookup order is named, e.g. btnAlignCenter is reported
    // before spacer when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
