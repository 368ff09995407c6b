/*
 * Inflates or binds the rate dialog layout and builds child bindings for its two included screens.
 * inflate always inflates without attaching, adds the root to the parent only when asked, and
 * passes the root to bind. bind finds the two include roots and the title, then hands each include
 * root to its own binding's bind, so a view missing inside an include fails there.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.ratemodule.R;

/** Holds the views of rate_dialog: its title and the two included screens. */
public final class RateDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RateContentFirstBinding contentFirst;

  public final RateContentSecondBinding contentSecond;

  public final TextView title;

  private RateDialogBinding(LinearLayout rootView,
      RateContentFirstBinding contentFirst,
      RateContentSecondBinding contentSecond, TextView title) {
    this.rootView = rootView;
    this.contentFirst = contentFirst;
    this.contentSecond = contentSecond;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RateDialogBinding inflate(LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static RateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching. Attaching
    // by hand keeps bind receiving this root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RateDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_first;
      View contentFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentFirst == null) {
        break missingId;
      }

      id = R.id.content_second;
      View contentSecond = ViewBindings.findChildViewById(rootView, id);
      if (contentSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The sub-bindings are built only after all three lookups succeed.
      return new RateDialogBinding((LinearLayout) rootView,
          RateContentFirstBinding.bind(contentFirst), RateContentSecondBinding.bind(contentSecond),
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
