/*
 * Inflates or binds the splash layout and exposes its logo, progress bar, ad message and app name
 * views. Both inflate overloads lead into bind, which looks up the four views in a fixed order and
 * throws with the first missing view's resource name. The layout's root must be a
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.languagepicker.R;

/** View binding for the language picker's splash layout, lp_activity_splash. */
public final class SplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView lpImgLogo;

    @NonNull
    public final ProgressBar lpProgressBar;

    @NonNull
    public final TextView lpTvAdMessage;

    @NonNull
    public final TextView lpTvAppName;

    private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lpImgLogo,
            @NonNull ProgressBar lpProgressBar, @NonNull TextView lpTvAdMessage,
            @NonNull TextView lpTvAppName) {
        this.rootView = rootView;
        this.lpImgLogo = lpImgLogo;
        this.lpProgressBar = lpProgressBar;
        this.lpTvAdMessage = lpTvAdMessage;
        this.lpTvAppName = lpTvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. Adding the root by hand when attachToParent
        // is true keeps the inflated view, rather than the parent, as the value handed to bind;
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.lp_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after a break it still holds the id that was
        // not found.
        int id;
        missingId: {
            id = R.id.lpImgLogo;
            ImageView lpImgLogo = ViewBindings.findChildViewById(rootView, id);
            if (lpImgLogo == null) {
                break missingId;
            }

            id = R.id.lpProgressBar;
            ProgressBar lpProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (lpProgressBar == null) {
                break missingId;
            }

            id = R.id.lpTvAdMessage;
            TextView lpTvAdMessage = ViewBindings.findChildViewById(rootView, id);
            if (lpTvAdMessage == null) {
                break missingId;
            }

            id = R.id.lpTvAppName;
            TextView lpTvAppName = ViewBindings.findChildViewById(rootView, id);
            if (lpTvAppName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SplashBinding((ConstraintLayout) rootView, lpImgLogo, lpProgressBar,
                    lpTvAdMessage, lpTvAppName);
        }
        // Reached only through a break, when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
