/*
 * Inflates or binds the activity_test_billing layout and exposes its root ConstraintLayout and two
 * buttons as typed fields. Both inflate methods end in bind, which looks up each child by id and
 * throws if any is absent, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ActivityTestBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button purchasePeriodButton;

  @NonNull
  public final Button resetButton;

  private ActivityTestBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button purchasePeriodButton, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.purchasePeriodButton = purchasePeriodButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; attaching is done below, so
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBillingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A failed lookup breaks to the throw with id still set to that view; e.g. btnPurchasePeriod
    // found but btnReset missing reports btnReset.
    missingId: {
      id = R.id.btnPurchasePeriod;
      Button purchasePeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasePeriodButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTestBillingBinding((ConstraintLayout) rootView, purchasePeriodButton,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
