/*
 * Binds the fragment_template_list view tree, rooted at a ConstraintLayout, to typed references
 * for an action container, a RecyclerView and a text view. bind looks up three children by ID; the
 * layoutRoot reference is taken from the root itself rather than from a lookup. The first failed
 * lookup throws with that ID's resource name. inflate creates the tree, optionally attaches it,
 * and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.widget.CustomConstraintLayout;

public final class TemplateListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared as the app's CustomConstraintLayout type. findChildViewById returns it with that
     * type, so a view of another class under layout_action fails with ClassCastException.
     */
    @NonNull
    public final CustomConstraintLayout layoutAction;
    /**
     * Holds the same object as the private rootView field. Both are set from the cast root view in
     * bind.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEditAndSave;

    private TemplateListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomConstraintLayout layoutAction,
            @NonNull ConstraintLayout layoutRoot,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEditAndSave
    ) {
        this.rootView = rootView;
        this.layoutAction = layoutAction;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvEditAndSave = tvEditAndSave;
    }
    @NonNull
    public static TemplateListBinding bind(@NonNull View view) {
        int id;
        // Only three IDs are tracked in id. layoutRoot needs no lookup and cannot be missing, so
        // the error message can only name layout_action, recyclerView or tvEditAndSave.
        missingId: {
            id = R.id.layout_action;
            CustomConstraintLayout layoutAction = ViewBindings.findChildViewById(view, R.id.layout_action);
            if (layoutAction != null) {
                // Uses the bound view itself as layoutRoot. If it is not a ConstraintLayout, this
                // cast throws before recyclerView is looked up, even when the later views exist.
                ConstraintLayout layoutRoot = (ConstraintLayout) view;
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // If recyclerView was found but this lookup fails, id is R.id.tvEditAndSave
                    // and the message names that view.
                    id = R.id.tvEditAndSave;
                    TextView tvEditAndSave = ViewBindings.findChildViewById(view, R.id.tvEditAndSave);
                    if (tvEditAndSave != null) {
                        // The root is cast a second time for rootView, so getRoot() and layoutRoot
                        // return the same ConstraintLayout.
                        return new TemplateListBinding(((ConstraintLayout) view), layoutAction, layoutRoot, recyclerView, tvEditAndSave);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @NonNull
    public static TemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static TemplateListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With false, the inflater only reads layout parameters from parent. The explicit addView
        // below requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_template_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
