/*
 * Holds typed references to the fourteen child views of the layout_save_image_size_dialog tree
 * under a FrameLayout root: one EditText, four LinearLayouts, four RadioButtons and five
 * TextViews. bind resolves them one at a time in a fixed order. It nests one null check per view,
 * so it builds the holder only after every lookup succeeds. Otherwise it throws, naming the first
 * missing ID. inflate creates the tree from the layout resource and can attach it to a parent
 * before binding. Every reference is final and set once in the private constructor, so a holder
 * never has a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class SaveImageSizeDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The only text-input view in this holder; the other views are containers, radio buttons and
     * labels.
     */
    @NonNull
    public final EditText edtCustomSize;
    /**
     * The four LinearLayout references are looked up by layout_default, layout_hd, layout_hd_plus
     * and llCustom, in that order.
     */
    @NonNull
    public final LinearLayout layoutDefault;
    @NonNull
    public final LinearLayout layoutHd;
    @NonNull
    public final LinearLayout layoutHdPlus;
    @NonNull
    public final LinearLayout llCustom;
    /**
     * The four RadioButtons are independent fields. Nothing in this holder groups them or keeps
     * only one checked; that is left to the code that uses the binding.
     */
    @NonNull
    public final RadioButton rbCustom;
    @NonNull
    public final RadioButton rbHD;
    @NonNull
    public final RadioButton rbHDPlus;
    @NonNull
    public final RadioButton rbStandar;
    /**
     * Five TextViews, looked up last in bind in the order tvHDPlusSize, tvHDSize, tvInvalidSize,
     * tvSave, tvSizeStandard.
     */
    @NonNull
    public final TextView tvHDPlusSize;
    @NonNull
    public final TextView tvHDSize;
    @NonNull
    public final TextView tvInvalidSize;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSizeStandard;

    /**
     * Several parameters share a type (four LinearLayouts, four RadioButtons, five TextViews).
     * Their order must match the argument list in bind exactly. Swapping two same-typed arguments
     * would still compile but would wire each field to the wrong view.
     */
    private SaveImageSizeDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText edtCustomSize,
            @NonNull LinearLayout layoutDefault,
            @NonNull LinearLayout layoutHd,
            @NonNull LinearLayout layoutHdPlus,
            @NonNull LinearLayout llCustom,
            @NonNull RadioButton rbCustom,
            @NonNull RadioButton rbHD,
            @NonNull RadioButton rbHDPlus,
            @NonNull RadioButton rbStandar,
            @NonNull TextView tvHDPlusSize,
            @NonNull TextView tvHDSize,
            @NonNull TextView tvInvalidSize,
            @NonNull TextView tvSave,
            @NonNull TextView tvSizeStandard
    ) {
        this.rootView = rootView;
        this.edtCustomSize = edtCustomSize;
        this.layoutDefault = layoutDefault;
        this.layoutHd = layoutHd;
        this.layoutHdPlus = layoutHdPlus;
        this.llCustom = llCustom;
        this.rbCustom = rbCustom;
        this.rbHD = rbHD;
        this.rbHDPlus = rbHDPlus;
        this.rbStandar = rbStandar;
        this.tvHDPlusSize = tvHDPlusSize;
        this.tvHDSize = tvHDSize;
        this.tvInvalidSize = tvInvalidSize;
        this.tvSave = tvSave;
        this.tvSizeStandard = tvSizeStandard;
    }
    @NonNull
    public static SaveImageSizeDialogBinding bind(@NonNull View view) {
        int id;
        // Each found view is kept only inside its nested scope. If any lookup fails, control
        // reaches break, and every view found so far is dropped. For example, if rbHD is missing,
        // id equals R.id.rbHD when the exception is built, and the six views before it are
        // discarded.
        missingId: {
            id = R.id.edtCustomSize;
            EditText edtCustomSize = ViewBindings.findChildViewById(view, R.id.edtCustomSize);
            if (edtCustomSize != null) {
                id = R.id.layout_default;
                LinearLayout layoutDefault = ViewBindings.findChildViewById(view, R.id.layout_default);
                if (layoutDefault != null) {
                    id = R.id.layout_hd;
                    LinearLayout layoutHd = ViewBindings.findChildViewById(view, R.id.layout_hd);
                    if (layoutHd != null) {
                        id = R.id.layout_hd_plus;
                        LinearLayout layoutHdPlus = ViewBindings.findChildViewById(view, R.id.layout_hd_plus);
                        if (layoutHdPlus != null) {
                            id = R.id.llCustom;
                            LinearLayout llCustom = ViewBindings.findChildViewById(view, R.id.llCustom);
                            if (llCustom != null) {
                                id = R.id.rbCustom;
                                RadioButton rbCustom = ViewBindings.findChildViewById(view, R.id.rbCustom);
                                if (rbCustom != null) {
                                    id = R.id.rbHD;
                                    RadioButton rbHD = ViewBindings.findChildViewById(view, R.id.rbHD);
                                    if (rbHD != null) {
                                        id = R.id.rbHDPlus;
                                        RadioButton rbHDPlus = ViewBindings.findChildViewById(view, R.id.rbHDPlus);
                                        if (rbHDPlus != null) {
                                            id = R.id.rbStandar;
                                            RadioButton rbStandar = ViewBindings.findChildViewById(view, R.id.rbStandar);
                                            if (rbStandar != null) {
                                                id = R.id.tvHDPlusSize;
                                                TextView tvHDPlusSize = ViewBindings.findChildViewById(view, R.id.tvHDPlusSize);
                                                if (tvHDPlusSize != null) {
                                                    id = R.id.tvHDSize;
                                                    TextView tvHDSize = ViewBindings.findChildViewById(view, R.id.tvHDSize);
                                                    if (tvHDSize != null) {
                                                        id = R.id.tvInvalidSize;
                                                        TextView tvInvalidSize = ViewBindings.findChildViewById(view, R.id.tvInvalidSize);
                                                        if (tvInvalidSize != null) {
                                                            id = R.id.tvSave;
                                                            TextView tvSave = ViewBindings.findChildViewById(view, R.id.tvSave);
                                                            if (tvSave != null) {
                                                                id = R.id.tvSizeStandard;
                                                                TextView tvSizeStandard = ViewBindings.findChildViewById(view, R.id.tvSizeStandard);
                                                                if (tvSizeStandard != null) {
                                                                    // Reached only when all fourteen lookups returned
                                                                    // non-null. The FrameLayout cast throws
                                                                    // ClassCastException if the view passed in has a
                                                                    // different root type.
                                                                    return new SaveImageSizeDialogBinding(((FrameLayout) view), edtCustomSize, layoutDefault, layoutHd, layoutHdPlus, llCustom, rbCustom, rbHD, rbHDPlus, rbStandar, tvHDPlusSize, tvHDSize, tvInvalidSize, tvSave, tvSizeStandard);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message holds the resource name of the last ID assigned before the failed lookup,
        // which is the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @NonNull
    public static SaveImageSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SaveImageSizeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the inflater from attaching, so the explicit addView below is the only
        // attach. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.layout_save_image_size_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding after the optional attach means a missing-view exception can leave the inflated
        // tree already added to parent.
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
