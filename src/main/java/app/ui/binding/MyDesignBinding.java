/*
 * Wraps the inflated activity_my_design layout, a ConstraintLayout root holding a
 * MyCollapsibleBannerView, a RecyclerView, a Toolbar and a TextView, as typed fields. Both inflate
 * overloads end in bind, which looks the four children up in turn. It returns a complete instance
 * or throws NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MyCollapsibleBannerView;
import com.solvenor.logomaker.R;

public final class MyDesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MyCollapsibleBannerView adView;
    /**
     * Same object as rootView: bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMessage;

    private MyDesignBinding(@NonNull ConstraintLayout rootView, @NonNull MyCollapsibleBannerView adView, @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.adView = adView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can build layout params. The view is attached
        // afterwards when attachToParent is true, and that case needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_my_design, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static MyDesignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adView;
            MyCollapsibleBannerView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            // The cast comes between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after adView has been found. The child search never returns
            // the root itself.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once, already cast, as container.
            return new MyDesignBinding((ConstraintLayout) rootView, adView, container,
                    recyclerView, toolbar, tvMessage);
        }
        // id still names the lookup that failed. For example, a missing tvMessage, after the other
        // three are found, yields a message ending in ":id/tvMessage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
