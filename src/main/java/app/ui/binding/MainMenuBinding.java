/*
 * Wraps the inflated activity_main_menu layout, whose root is a DrawerLayout, as typed fields. The
 * fields cover its cards, button, icons, text views, toolbar, navigation view, LinearLayout
 * container and the MyNativeView under layout_ads. Both inflate overloads end in bind, which
 * checks 25 ids one after another. It either builds a complete instance or throws
 * NullPointerException naming the first id not found. Callers then reach each child through these
 * fields, and getRoot hands back the DrawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MyNativeView;
import com.google.android.material.navigation.NavigationView;
import com.solvenor.logomaker.R;

public final class MainMenuBinding implements ViewBinding {
    /**
     * The DrawerLayout returned by getRoot; the drawerLayout field below holds the same object.
     */
    @NonNull
    private final DrawerLayout rootLayout;

    /**
     * Each public field is final and set once in the constructor from a successful lookup in bind,
     * so it stays non-null for the life of the binding.
     */
    @NonNull
    public final CardView btnCreateLogo;

    @NonNull
    public final CardView btnLogoWizard;

    @NonNull
    public final CardView btnMyDesignFile;

    @NonNull
    public final CardView btnMyDesignImageFile;

    @NonNull
    public final Button btnResetPurchase;

    @NonNull
    public final CardView btnTemplate;

    @NonNull
    public final ConstraintLayout clGiftBox;

    /**
     * Not looked up by id: bind fills it by casting the root, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView imgAutoDesignArrow;

    @NonNull
    public final ImageView imgAutoDesignIcon;

    @NonNull
    public final ImageView imgCreateLogoIcon;

    @NonNull
    public final ImageView imgMyDesignArrow;

    @NonNull
    public final ImageView imgMyDesignIcon;

    @NonNull
    public final ImageView imgMyLogoArrow;

    @NonNull
    public final ImageView imgMyLogoIcon;

    @NonNull
    public final ImageView imgTemplateArrow;

    @NonNull
    public final ImageView imgTemplateIcon;

    @NonNull
    public final MyNativeView layoutAds;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCreateLogo;

    @NonNull
    public final AppCompatImageView tvCreateLogoStart;

    @NonNull
    public final TextView tvCustomDesign;

    @NonNull
    public final TextView tvLogoTemplate;

    @NonNull
    public final TextView tvMyDesign;

    /**
     * Private, so instances come only from bind. rootView and drawerLayout always receive the same
     * object.
     */
    private MainMenuBinding(@NonNull DrawerLayout rootView, @NonNull CardView btnCreateLogo,
            @NonNull CardView btnLogoWizard, @NonNull CardView btnMyDesignFile,
            @NonNull CardView btnMyDesignImageFile, @NonNull Button btnResetPurchase,
            @NonNull CardView btnTemplate, @NonNull ConstraintLayout clGiftBox,
            @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgAutoDesignArrow,
            @NonNull ImageView imgAutoDesignIcon, @NonNull ImageView imgCreateLogoIcon,
            @NonNull ImageView imgMyDesignArrow, @NonNull ImageView imgMyDesignIcon,
            @NonNull ImageView imgMyLogoArrow, @NonNull ImageView imgMyLogoIcon,
            @NonNull ImageView imgTemplateArrow, @NonNull ImageView imgTemplateIcon,
            @NonNull MyNativeView layoutAds, @NonNull LinearLayout llContainer,
            @NonNull NavigationView navView, @NonNull Toolbar toolbar,
            @NonNull TextView tvCreateLogo, @NonNull AppCompatImageView tvCreateLogoStart,
            @NonNull TextView tvCustomDesign, @NonNull TextView tvLogoTemplate,
            @NonNull TextView tvMyDesign) {
        this.rootLayout = rootView;
        this.btnCreateLogo = btnCreateLogo;
        this.btnLogoWizard = btnLogoWizard;
        this.btnMyDesignFile = btnMyDesignFile;
        this.btnMyDesignImageFile = btnMyDesignImageFile;
        this.btnResetPurchase = btnResetPurchase;
        this.btnTemplate = btnTemplate;
        this.clGiftBox = clGiftBox;
        this.drawerLayout = drawerLayout;
        this.imgAutoDesignArrow = imgAutoDesignArrow;
        this.imgAutoDesignIcon = imgAutoDesignIcon;
        this.imgCreateLogoIcon = imgCreateLogoIcon;
        this.imgMyDesignArrow = imgMyDesignArrow;
        this.imgMyDesignIcon = imgMyDesignIcon;
        this.imgMyLogoArrow = imgMyLogoArrow;
        this.imgMyLogoIcon = imgMyLogoIcon;
        this.imgTemplateArrow = imgTemplateArrow;
        this.imgTemplateIcon = imgTemplateIcon;
        this.layoutAds = layoutAds;
        this.llContainer = llContainer;
        this.navView = navView;
        this.toolbar = toolbar;
        this.tvCreateLogo = tvCreateLogo;
        this.tvCreateLogoStart = tvCreateLogoStart;
        this.tvCustomDesign = tvCustomDesign;
        this.tvLogoTemplate = tvLogoTemplate;
        this.tvMyDesign = tvMyDesign;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no parent-specific layout params and stays
     * unattached.
     */
    @NonNull
    public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater create layout params suited
        // to that parent. The view is attached only afterwards, so attachToParent true needs a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a layout missing any required id throws after the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static MainMenuBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, and a failed lookup breaks out of the labeled block
        // with it still set, so the exception names the first missing view. For example, if
        // btnCreateLogo is found but btnLogoWizard is not, the message names btnLogoWizard and
        // nothing after it is searched.
        int id;
        missingId: {
            id = R.id.btnCreateLogo;
            // findChildViewById searches beneath the root, not the root itself. Its generic result
            // is cast to the declared type at this assignment, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            CardView btnCreateLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateLogo == null) {
                break missingId;
            }

            id = R.id.btnLogoWizard;
            CardView btnLogoWizard = ViewBindings.findChildViewById(rootView, id);
            if (btnLogoWizard == null) {
                break missingId;
            }

            id = R.id.btnMyDesignFile;
            CardView btnMyDesignFile = ViewBindings.findChildViewById(rootView, id);
            if (btnMyDesignFile == null) {
                break missingId;
            }

            id = R.id.btnMyDesignImageFile;
            CardView btnMyDesignImageFile = ViewBindings.findChildViewById(rootView, id);
            if (btnMyDesignImageFile == null) {
                break missingId;
            }

            id = R.id.btnResetPurchase;
            Button btnResetPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPurchase == null) {
                break missingId;
            }

            id = R.id.btnTemplate;
            CardView btnTemplate = ViewBindings.findChildViewById(rootView, id);
            if (btnTemplate == null) {
                break missingId;
            }

            id = R.id.clGiftBox;
            ConstraintLayout clGiftBox = ViewBindings.findChildViewById(rootView, id);
            if (clGiftBox == null) {
                break missingId;
            }

            // The root itself cannot be returned by the child search, so it is taken by cast. A
            // root of another type throws ClassCastException here, before the remaining lookups
            // run.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.imgAutoDesignArrow;
            ImageView imgAutoDesignArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoDesignArrow == null) {
                break missingId;
            }

            id = R.id.imgAutoDesignIcon;
            ImageView imgAutoDesignIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoDesignIcon == null) {
                break missingId;
            }

            id = R.id.imgCreateLogoIcon;
            ImageView imgCreateLogoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateLogoIcon == null) {
                break missingId;
            }

            id = R.id.imgMyDesignArrow;
            ImageView imgMyDesignArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgMyDesignArrow == null) {
                break missingId;
            }

            id = R.id.imgMyDesignIcon;
            ImageView imgMyDesignIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMyDesignIcon == null) {
                break missingId;
            }

            id = R.id.imgMyLogoArrow;
            ImageView imgMyLogoArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgMyLogoArrow == null) {
                break missingId;
            }

            id = R.id.imgMyLogoIcon;
            ImageView imgMyLogoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMyLogoIcon == null) {
                break missingId;
            }

            id = R.id.imgTemplateArrow;
            ImageView imgTemplateArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgTemplateArrow == null) {
                break missingId;
            }

            id = R.id.imgTemplateIcon;
            ImageView imgTemplateIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTemplateIcon == null) {
                break missingId;
            }

            // The resource id is layout_ads while the field is layoutAds, so the message for a
            // missing view names layout_ads.
            id = R.id.layout_ads;
            MyNativeView layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.navView;
            // The lookup order decides which id is reported when several are missing. Here navView
            // is reported ahead of toolbar and every text view.
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCreateLogo;
            TextView tvCreateLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateLogo == null) {
                break missingId;
            }

            id = R.id.tvCreateLogoStart;
            // Declared as AppCompatImageView, so the view under tvCreateLogoStart must be that
            // class or a subclass of it.
            AppCompatImageView tvCreateLogoStart = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateLogoStart == null) {
                break missingId;
            }

            id = R.id.tvCustomDesign;
            TextView tvCustomDesign = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomDesign == null) {
                break missingId;
            }

            id = R.id.tvLogoTemplate;
            TextView tvLogoTemplate = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoTemplate == null) {
                break missingId;
            }

            id = R.id.tvMyDesign;
            TextView tvMyDesign = ViewBindings.findChildViewById(rootView, id);
            if (tvMyDesign == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeed; the root is passed twice, as rootView and
            // as drawerLayout.
            return new MainMenuBinding((DrawerLayout) rootView, btnCreateLogo, btnLogoWizard,
                    btnMyDesignFile, btnMyDesignImageFile, btnResetPurchase, btnTemplate,
                    clGiftBox, drawerLayout, imgAutoDesignArrow, imgAutoDesignIcon,
                    imgCreateLogoIcon, imgMyDesignArrow, imgMyDesignIcon, imgMyLogoArrow,
                    imgMyLogoIcon, imgTemplateArrow, imgTemplateIcon, layoutAds, llContainer,
                    navView, toolbar, tvCreateLogo, tvCreateLogoStart, tvCustomDesign,
                    tvLogoTemplate, tvMyDesign);
        }
        // getResourceName returns the package:type/entry form. For example, a missing toolbar
        // gives a message ending in ":id/toolbar" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
