/*
 * View binding for a dialog layout that offers delete and open actions as two text views in a
 * LinearLayout root. inflate creates the tree from the layout resource and bind finds both text
 * views by id; a missing one aborts binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvenor.logomaker.R;

public final class LayoutDesignFileActionDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView tvDelete;

  @androidx.annotation.NonNull
  public final TextView tvOpen;

  private LayoutDesignFileActionDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvDelete, @androidx.annotation.NonNull TextView tvOpen) {
    this.root = rootView;
    this.tvDelete = tvDelete;
    this.tvOpen = tvOpen;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static LayoutDesignFileActionDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutDesignFileActionDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done explicitly below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_design_file_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutDesignFileActionDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tvDelete is checked first, so if both views are absent the error names tvDelete.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The view passed in becomes root and must be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutDesignFileActionDialogBinding((LinearLayout) rootView, tvDelete, tvOpen);
    }
    // Reached only when a lookup returned null; id names that view, and getResourceName turns it
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
