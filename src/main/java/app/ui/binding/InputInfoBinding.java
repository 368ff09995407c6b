/*
 * Binds the input-info layout: the name and slogan edit texts, the industry spinner and the root
 * itself. The inflate methods and bind all finish in bind, which checks each required child and
 * fails fast with the name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class InputInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSlogan;

  /**
   * Refers to the same object as the root; bind assigns it from rootView rather than searching for
   * a child, so it has no id of its own.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner spinnerIndustry;

  private InputInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtSlogan, @NonNull LinearLayout container,
      @NonNull Spinner spinnerIndustry) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtSlogan = edtSlogan;
    this.container = container;
    this.spinnerIndustry = spinnerIndustry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent's layout params apply; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_slogan;
      EditText edtSlogan = ViewBindings.findChildViewById(rootView, id);
      if (edtSlogan == null) {
        break missingId;
      }

      // Cast before the spinner lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the spinner is also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.spinner_industry;
      Spinner spinnerIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIndustry == null) {
        break missingId;
      }

      return new InputInfoBinding((LinearLayout) rootView, edtName, edtSlogan, container,
          spinnerIndustry);
    }
    // Only reached after a break; id then holds the first missing child, e.g. edt_slogan when both
    // the slogan field and the spinner are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
