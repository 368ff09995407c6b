/*
 * Binds the first rate screen's views from an already inflated layout. bind finds the title and
 * the three choice views under the root, and the constructor stores them together with the root,
 * which also serves as askLayout. There is no inflate method here, so the root comes from an
 * enclosing binding such as RateDialogBinding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.ratemodule.R;

/** Holds the views of rate_content_first, the rate dialog's first screen (three choices). */
public final class RateContentFirstBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout askLayout;

  public final TextView title;

  public final AppCompatTextView tvBad;

  public final AppCompatTextView tvExcellent;

  public final AppCompatTextView tvGood;

  private RateContentFirstBinding(LinearLayout rootView, TextView title,
      AppCompatTextView tvBad, AppCompatTextView tvExcellent,
      AppCompatTextView tvGood) {
    this.rootView = rootView;
    // askLayout is the root view itself, not a separate child.
    this.askLayout = rootView;
    this.title = title;
    this.tvBad = tvBad;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a break out of the labeled block leaves id naming the
   * first view not found, and that id becomes the exception's resource name. rootView must be a
   * LinearLayout or the cast fails.
   */
  public static RateContentFirstBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      AppCompatTextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_excellent;
      AppCompatTextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tv_good;
      AppCompatTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      return new RateContentFirstBinding((LinearLayout) rootView, title, tvBad, tvExcellent,
          tvGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
