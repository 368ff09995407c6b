/*
 * Binds the purchase dialog layout: month and year buttons for the all, designer and prenium
 * packs, a single button for the everything pack, a decline button, three table rows and four text
 * views. Callers inflate the layout or pass an existing tree to bind. bind looks up all fifteen
 * children in declared order and builds the holder only if none is missing. A missing child stops
 * the remaining lookups and is reported by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class PurchaseDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllPackPurchaseMonth;

  @NonNull
  public final Button btnAllPackPurchaseYear;

  @NonNull
  public final Button btnDesignerPackPurchaseMonth;

  @NonNull
  public final Button btnDesignerPackPurchaseYear;

  @NonNull
  public final Button btnEverythingPackPurchase;

  @NonNull
  public final Button btnNoThanks;

  @NonNull
  public final Button btnPreniumPackPurchaseMonth;

  @NonNull
  public final Button btnPreniumPackPurchaseYear;

  /**
   * The three rows are plain TableRow views; nothing in this class ties a row to a particular
   * pack.
   */
  @NonNull
  public final TableRow rowPack1;

  @NonNull
  public final TableRow rowPack2;

  @NonNull
  public final TableRow rowPack3;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textDesigner;

  @NonNull
  public final TextView textEverything;

  @NonNull
  public final TextView textPrenium;

  /**
   * Private; bind is the only caller, and it passes each of the fifteen children only after a
   * non-null check.
   */
  private PurchaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllPackPurchaseMonth, @NonNull Button btnAllPackPurchaseYear,
      @NonNull Button btnDesignerPackPurchaseMonth, @NonNull Button btnDesignerPackPurchaseYear,
      @NonNull Button btnEverythingPackPurchase, @NonNull Button btnNoThanks,
      @NonNull Button btnPreniumPackPurchaseMonth, @NonNull Button btnPreniumPackPurchaseYear,
      @NonNull TableRow rowPack1, @NonNull TableRow rowPack2, @NonNull TableRow rowPack3,
      @NonNull TextView textAll, @NonNull TextView textDesigner, @NonNull TextView textEverything,
      @NonNull TextView textPrenium) {
    this.rootView = rootView;
    this.btnAllPackPurchaseMonth = btnAllPackPurchaseMonth;
    this.btnAllPackPurchaseYear = btnAllPackPurchaseYear;
    this.btnDesignerPackPurchaseMonth = btnDesignerPackPurchaseMonth;
    this.btnDesignerPackPurchaseYear = btnDesignerPackPurchaseYear;
    this.btnEverythingPackPurchase = btnEverythingPackPurchase;
    this.btnNoThanks = btnNoThanks;
    this.btnPreniumPackPurchaseMonth = btnPreniumPackPurchaseMonth;
    this.btnPreniumPackPurchaseYear = btnPreniumPackPurchaseYear;
    this.rowPack1 = rowPack1;
    this.rowPack2 = rowPack2;
    this.rowPack3 = rowPack3;
    this.textAll = textAll;
    this.textDesigner = textDesigner;
    this.textEverything = textEverything;
    this.textPrenium = textPrenium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting it use parent for layout
    // params; the explicit add follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with all fifteen ids below it; otherwise it throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static PurchaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls to the error path,
    // with id left at the child that failed.
    missingId: {
      id = R.id.btn_all_pack_purchase_month;
      Button btnAllPackPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPackPurchaseMonth == null) {
        break missingId;
      }

      id = R.id.btn_all_pack_purchase_year;
      Button btnAllPackPurchaseYear = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPackPurchaseYear == null) {
        break missingId;
      }

      id = R.id.btn_designer_pack_purchase_month;
      Button btnDesignerPackPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignerPackPurchaseMonth == null) {
        break missingId;
      }

      id = R.id.btn_designer_pack_purchase_year;
      Button btnDesignerPackPurchaseYear = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignerPackPurchaseYear == null) {
        break missingId;
      }

      // The id btn_every_thing_pack_purchase splits the word that the field
      // btnEverythingPackPurchase joins, so search by the id when changing the layout.
      id = R.id.btn_every_thing_pack_purchase;
      Button btnEverythingPackPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnEverythingPackPurchase == null) {
        break missingId;
      }

      id = R.id.btn_no_thanks;
      Button btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btn_prenium_pack_purchase_month;
      Button btnPreniumPackPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPreniumPackPurchaseMonth == null) {
        break missingId;
      }

      id = R.id.btn_prenium_pack_purchase_year;
      Button btnPreniumPackPurchaseYear = ViewBindings.findChildViewById(rootView, id);
      if (btnPreniumPackPurchaseYear == null) {
        break missingId;
      }

      // Row ids put an underscore before the digit, row_pack_1 for rowPack1.
      id = R.id.row_pack_1;
      TableRow rowPack1 = ViewBindings.findChildViewById(rootView, id);
      if (rowPack1 == null) {
        break missingId;
      }

      id = R.id.row_pack_2;
      TableRow rowPack2 = ViewBindings.findChildViewById(rootView, id);
      if (rowPack2 == null) {
        break missingId;
      }

      id = R.id.row_pack_3;
      TableRow rowPack3 = ViewBindings.findChildViewById(rootView, id);
      if (rowPack3 == null) {
        break missingId;
      }

      // From here the ids take the tv prefix while the fields take text, e.g. tvAll backs textAll.
      id = R.id.tvAll;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.tvDesigner;
      TextView textDesigner = ViewBindings.findChildViewById(rootView, id);
      if (textDesigner == null) {
        break missingId;
      }

      id = R.id.tvEverything;
      TextView textEverything = ViewBindings.findChildViewById(rootView, id);
      if (textEverything == null) {
        break missingId;
      }

      id = R.id.tvPrenium;
      TextView textPrenium = ViewBindings.findChildViewById(rootView, id);
      if (textPrenium == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast to LinearLayout is the last point that can fail.
      return new PurchaseDialogBinding((LinearLayout) rootView, btnAllPackPurchaseMonth,
          btnAllPackPurchaseYear, btnDesignerPackPurchaseMonth, btnDesignerPackPurchaseYear,
          btnEverythingPackPurchase, btnNoThanks, btnPreniumPackPurchaseMonth,
          btnPreniumPackPurchaseYear, rowPack1, rowPack2, rowPack3, textAll, textDesigner,
          textEverything, textPrenium);
    }
    // With both btn_no_thanks and tvAll missing, the lookups stop at btn_no_thanks, so only that
    // name appears and the fields after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
