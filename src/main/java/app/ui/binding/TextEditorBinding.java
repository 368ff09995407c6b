/*
 * Binds the fragment_text_editor view tree under a ConstraintLayout root. It holds six TextViews,
 * one LinearLayout and five child binding objects, each wrapping a sub-tree found by ID. bind
 * walks the IDs in a fixed order. For each sub-tree root it finds, it calls that child binding's
 * static bind right away, so the child binding resolves its own views before the next ID is
 * checked. A missing ID at this level throws with that ID's resource name. inflate creates the
 * tree, optionally attaches it, and then runs bind on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class TextEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * These fields hold binding objects rather than views. The sub-tree roots found by ID are
     * passed to each type's bind, and only the returned binding is kept.
     */
    @NonNull
    public final Text3dBinding layoutText3d;
    @NonNull
    public final TextBackgroundBinding layoutTextBackground;
    @NonNull
    public final TextColorBinding layoutTextColors;
    @NonNull
    public final LayoutTextControlBinding layoutTextControls;
    /**
     * The only container stored here as a plain view; every other layout_text_* ID is wrapped in a
     * binding type.
     */
    @NonNull
    public final LinearLayout layoutTextEditorMenu;
    @NonNull
    public final LayoutTextFontsBinding layoutTextFonts;
    @NonNull
    public final LayoutTextShadowBinding layoutTextShadow;
    /**
     * Six TextViews, looked up after all the sub-trees, in the order tv3DEffect, tvBG, tvColors,
     * tvControls, tvFonts, tvShadow.
     */
    @NonNull
    public final TextView tv3DEffect;
    @NonNull
    public final TextView tvBG;
    @NonNull
    public final TextView tvColors;
    @NonNull
    public final TextView tvControls;
    @NonNull
    public final TextView tvFonts;
    @NonNull
    public final TextView tvShadow;

    /**
     * Many parameters share a type, with six TextViews in a row. Their order must match the
     * argument list in bind, because swapping two TextViews would compile but attach each field to
     * the wrong view.
     */
    private TextEditorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text3dBinding layoutText3d,
            @NonNull TextBackgroundBinding layoutTextBackground,
            @NonNull TextColorBinding layoutTextColors,
            @NonNull LayoutTextControlBinding layoutTextControls,
            @NonNull LinearLayout layoutTextEditorMenu,
            @NonNull LayoutTextFontsBinding layoutTextFonts,
            @NonNull LayoutTextShadowBinding layoutTextShadow,
            @NonNull TextView tv3DEffect,
            @NonNull TextView tvBG,
            @NonNull TextView tvColors,
            @NonNull TextView tvControls,
            @NonNull TextView tvFonts,
            @NonNull TextView tvShadow
    ) {
        this.rootView = rootView;
        this.layoutText3d = layoutText3d;
        this.layoutTextBackground = layoutTextBackground;
        this.layoutTextColors = layoutTextColors;
        this.layoutTextControls = layoutTextControls;
        this.layoutTextEditorMenu = layoutTextEditorMenu;
        this.layoutTextFonts = layoutTextFonts;
        this.layoutTextShadow = layoutTextShadow;
        this.tv3DEffect = tv3DEffect;
        this.tvBG = tvBG;
        this.tvColors = tvColors;
        this.tvControls = tvControls;
        this.tvFonts = tvFonts;
        this.tvShadow = tvShadow;
    }
    @NonNull
    public static TextEditorBinding bind(@NonNull View view) {
        int id;
        // id tracks only the lookups done here. Lookups inside the child bind calls do not update
        // it, so the message below can only name an ID from this tree level.
        missingId: {
            id = R.id.layout_text_3d;
            // Looked up as a plain View because the holder needs only its sub-tree for
            // Text3dBinding.bind, not a specific widget type.
            View layoutText3d = ViewBindings.findChildViewById(view, R.id.layout_text_3d);
            if (layoutText3d != null) {
                // Called before the next lookup, so any exception thrown by the child bind leaves
                // this method at once. IDs after this one are then never checked.
                Text3dBinding binding_layoutText3d = Text3dBinding.bind(layoutText3d);
                id = R.id.layout_text_background;
                View layoutTextBackground = ViewBindings.findChildViewById(view, R.id.layout_text_background);
                if (layoutTextBackground != null) {
                    TextBackgroundBinding binding_layoutTextBackground = TextBackgroundBinding.bind(layoutTextBackground);
                    id = R.id.layout_text_colors;
                    View layoutTextColors = ViewBindings.findChildViewById(view, R.id.layout_text_colors);
                    if (layoutTextColors != null) {
                        TextColorBinding binding_layoutTextColors = TextColorBinding.bind(layoutTextColors);
                        id = R.id.layout_text_controls;
                        View layoutTextControls = ViewBindings.findChildViewById(view, R.id.layout_text_controls);
                        if (layoutTextControls != null) {
                            LayoutTextControlBinding binding_layoutTextControls = LayoutTextControlBinding.bind(layoutTextControls);
                            id = R.id.layout_text_editor_menu;
                            // Kept as a LinearLayout directly with no child binding. A view of
                            // another type under this ID fails with ClassCastException rather than
                            // the missing-view message.
                            LinearLayout layoutTextEditorMenu = ViewBindings.findChildViewById(view, R.id.layout_text_editor_menu);
                            if (layoutTextEditorMenu != null) {
                                id = R.id.layout_text_fonts;
                                View layoutTextFonts = ViewBindings.findChildViewById(view, R.id.layout_text_fonts);
                                if (layoutTextFonts != null) {
                                    LayoutTextFontsBinding binding_layoutTextFonts = LayoutTextFontsBinding.bind(layoutTextFonts);
                                    id = R.id.layout_text_shadow;
                                    View layoutTextShadow = ViewBindings.findChildViewById(view, R.id.layout_text_shadow);
                                    if (layoutTextShadow != null) {
                                        LayoutTextShadowBinding binding_layoutTextShadow = LayoutTextShadowBinding.bind(layoutTextShadow);
                                        id = R.id.tv3DEffect;
                                        TextView tv3DEffect = ViewBindings.findChildViewById(view, R.id.tv3DEffect);
                                        if (tv3DEffect != null) {
                                            id = R.id.tvBG;
                                            TextView tvBG = ViewBindings.findChildViewById(view, R.id.tvBG);
                                            if (tvBG != null) {
                                                id = R.id.tvColors;
                                                TextView tvColors = ViewBindings.findChildViewById(view, R.id.tvColors);
                                                if (tvColors != null) {
                                                    id = R.id.tvControls;
                                                    TextView tvControls = ViewBindings.findChildViewById(view, R.id.tvControls);
                                                    if (tvControls != null) {
                                                        id = R.id.tvFonts;
                                                        TextView tvFonts = ViewBindings.findChildViewById(view, R.id.tvFonts);
                                                        if (tvFonts != null) {
                                                            id = R.id.tvShadow;
                                                            TextView tvShadow = ViewBindings.findChildViewById(view, R.id.tvShadow);
                                                            // If every earlier lookup succeeded but tvShadow is
                                                            // absent, id is R.id.tvShadow, and the message names
                                                            // it after all five child bindings have already been
                                                            // built and discarded.
                                                            if (tvShadow != null) {
                                                                // The argument order mixes child bindings and the
                                                                // menu LinearLayout exactly as the constructor
                                                                // declares them. The root cast throws
                                                                // ClassCastException if the bound view is not a
                                                                // ConstraintLayout.
                                                                return new TextEditorBinding(((ConstraintLayout) view), binding_layoutText3d, binding_layoutTextBackground, binding_layoutTextColors, binding_layoutTextControls, layoutTextEditorMenu, binding_layoutTextFonts, binding_layoutTextShadow, tv3DEffect, tvBG, tvColors, tvControls, tvFonts, tvShadow);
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
        // Reached only through break. The message uses getResourceName on the last ID assigned,
        // which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @NonNull
    public static TextEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static TextEditorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with false so the parent supplies layout parameters without attaching. When
        // attachToParent is true, addView below needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding after attaching means the child bindings resolve their views in the same tree
        // that may now be inside parent.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured by bind, the ConstraintLayout that contains every view and
        // sub-tree referenced here.
        return rootView;
    }
}
