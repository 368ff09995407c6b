/*
 * Binds the second rate screen from an already inflated layout. bind looks up the title, the
 * subtitle, three buttons and three choice views under the root and hands them, with the root, to
 * the constructor. The root also serves as stateLayout. Lookups run in a fixed order and stop at
 * the first missing view, which is reported by its resource name.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.ratemodule.R;

/** Holds the views of rate_content_second, the rate dialog's answer screen and its buttons. */
public final class RateContentSecondBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout stateLayout;

  public final TextView title;

  public final TextView subtitle;

  public final AppCompatTextView btnAsk;

  public final AppCompatTextView btnGive;

  public final AppCompatTextView btnSend;

  public final AppCompatTextView tvBad;

  public final AppCompatTextView tvExcellent;

  public final AppCompatTextView tvGood;

  private RateContentSecondBinding(LinearLayout rootView, TextView title,
      TextView subtitle, AppCompatTextView btnAsk,
      AppCompatTextView btnGive, AppCompatTextView btnSend,
      AppCompatTextView tvBad, AppCompatTextView tvExcellent,
      AppCompatTextView tvGood) {
    this.rootView = rootView;
    // stateLayout and rootView are the same LinearLayout.
    this.stateLayout = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.btnAsk = btnAsk;
    this.btnGive = btnGive;
    this.btnSend = btnSend;
    this.tvBad = tvBad;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Eight lookups, each preceded by setting id. The first null breaks out of the labeled block
   * with id still naming that view; for example, a layout lacking only btn_give fails with
   * btn_give's name even though the views after it exist. Views nested below the root's children
   * are found too.
   */
  public static RateContentSecondBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.btn_ask;
      AppCompatTextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_give;
      AppCompatTextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      return new RateContentSecondBinding((LinearLayout) rootView, title, subtitle, btnAsk,
          btnGive, btnSend, tvBad, tvExcellent, tvGood);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
