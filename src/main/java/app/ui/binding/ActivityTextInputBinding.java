/*
 * Binds the activity_text_input layout, giving typed access to its root ConstraintLayout, an
 * EditText and a Toolbar. The one-argument inflate delegates with no parent, the three-argument
 * one inflates and optionally attaches, and both hand the root to bind, which either returns a
 * complete binding or throws naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ActivityTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTextInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInputBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Lookups run editText then toolbar; if both are missing, only editText is reported because
    // the first break ends the block.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTextInputBinding((ConstraintLayout) rootView, editText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
