/*
 * View binding for the image cropping screen layout. inflate creates the tree and bind resolves
 * ten required views by id, including a crop view, ratio list, apply and cancel icons and shape
 * labels, then stores them with the layout root. Two ConstraintLayouts are kept: root, which
 * getRoot returns, and rootView, a separate descendant whose id is rootView. Any missing view
 * aborts construction with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.solvenor.logomaker.R;

public final class ActivityArtImagePickerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final CropImageView cropView;

  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final ImageView imgApply;

  @androidx.annotation.NonNull
  public final ImageView imgCancel;

  /**
   * Not the layout root: this is the descendant found under id rootView, while getRoot returns the
   * top view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView rvRatio;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView tvOval;

  @androidx.annotation.NonNull
  public final TextView tvRectangle;

  @androidx.annotation.NonNull
  public final View viewCenter;

  /**
   * The parameter rootView is stored in root, and rootView_ in the field named rootView; swapping
   * them would make getRoot return the inner layout.
   */
  private ActivityArtImagePickerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CropImageView cropView, @androidx.annotation.NonNull Guideline guideline,
      @androidx.annotation.NonNull ImageView imgApply, @androidx.annotation.NonNull ImageView imgCancel,
      @androidx.annotation.NonNull ConstraintLayout rootView_, @androidx.annotation.NonNull RecyclerView rvRatio,
      @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull TextView tvOval,
      @androidx.annotation.NonNull TextView tvRectangle, @androidx.annotation.NonNull View viewCenter) {
    this.root = rootView;
    this.cropView = cropView;
    this.guideline = guideline;
    this.imgApply = imgApply;
    this.imgCancel = imgCancel;
    this.rootView = rootView_;
    this.rvRatio = rvRatio;
    this.toolbar = toolbar;
    this.tvOval = tvOval;
    this.tvRectangle = tvRectangle;
    this.viewCenter = viewCenter;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityArtImagePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityArtImagePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the view is attached below only on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_art_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityArtImagePickerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first one that returns null leaves the block, so a layout
    // missing several views reports only the earliest missing one.
    missingId: {
      id = R.id.cropView;
      CropImageView cropView = (CropImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgApply;
      ImageView imgApply = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their subtrees, so this finds the
      // nested layout with id rootView, not the view passed in.
      id = R.id.rootView;
      ConstraintLayout rootView_ = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvRatio;
      RecyclerView rvRatio = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOval;
      TextView tvOval = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOval == null) {
        break missingId;
      }

      id = R.id.tvRectangle;
      TextView tvRectangle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRectangle == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      // No cast is applied here, so any view type is accepted under the id viewCenter.
      View viewCenter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The passed-in view itself becomes root and must be a ConstraintLayout.
      return new ActivityArtImagePickerBinding((ConstraintLayout) rootView, cropView, guideline,
          imgApply, imgCancel, rootView_, rvRatio, toolbar, tvOval, tvRectangle, viewCenter);
    }
    // Here id holds whichever lookup came back null, for example R.id.tvOval if only that label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
