/*
 * Binds the fragment_choose_font layout, exposing its four font buttons and a LinearLayout.
 * inflate builds the view tree from that layout and hands it to bind. bind can also be used alone
 * on a tree created elsewhere. Besides these view references the binding holds no state, and it
 * never reads the tree again after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ChooseFontBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFontCalligraphy;

  @NonNull
  public final Button btnFontContemporary;

  @NonNull
  public final Button btnFontHandwritten;

  @NonNull
  public final Button btnFontModern;

  @NonNull
  public final LinearLayout linearLayout;

  private ChooseFontBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFontCalligraphy,
      @NonNull Button btnFontContemporary, @NonNull Button btnFontHandwritten,
      @NonNull Button btnFontModern, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnFontCalligraphy = btnFontCalligraphy;
    this.btnFontContemporary = btnFontContemporary;
    this.btnFontHandwritten = btnFontHandwritten;
    this.btnFontModern = btnFontModern;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached, and the root's layout_ attributes get no parent
   * to resolve against.
   */
  @NonNull
  public static ChooseFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout params from parent without
   * attaching. The view is added afterwards only when attachToParent is true, and that needs a
   * non-null parent.
   */
  @NonNull
  public static ChooseFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFontBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      // When several views are missing, the order of these lookups decides which id is reported.
      // Here the calligraphy button is checked first and linearLayout last.
      id = R.id.btn_font_calligraphy;
      Button btnFontCalligraphy = ViewBindings.findChildViewById(rootView, id);
      if (btnFontCalligraphy == null) {
        break missingId;
      }

      id = R.id.btn_font_contemporary;
      Button btnFontContemporary = ViewBindings.findChildViewById(rootView, id);
      if (btnFontContemporary == null) {
        break missingId;
      }

      id = R.id.btn_font_handwritten;
      Button btnFontHandwritten = ViewBindings.findChildViewById(rootView, id);
      if (btnFontHandwritten == null) {
        break missingId;
      }

      id = R.id.btn_font_modern;
      Button btnFontModern = ViewBindings.findChildViewById(rootView, id);
      if (btnFontModern == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ChooseFontBinding((ConstraintLayout) rootView, btnFontCalligraphy,
          btnFontContemporary, btnFontHandwritten, btnFontModern, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
