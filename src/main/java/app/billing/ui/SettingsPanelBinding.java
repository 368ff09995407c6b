/*
 * Binds the settings_panel layout: inflate builds the view tree and bind collects its child views
 * into public final fields, including a nested ProgressOverlayBinding made from the
 * progress_container view. bind looks views up in a fixed nested order; apart from the unchecked
 * lookups it notes, each lookup must succeed before the next runs, and the first failure ends in a
 * NullPointerException naming that id. Unlike the header and timer bindings, the root is kept as a
 * plain View with no cast, so any root type is accepted.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.R;

public final class SettingsPanelBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    /**
     * May be null, because bind stores the lookup result without checking it; callers must test it
     * before use.
     */
    public final Barrier barrier;
    public final ImageView bannerImage;
    public final View bottomDivider;
    /**
     * Bound from the progress_container child rather than from an inflated progress_overlay
     * layout, so its getRoot returns that child view.
     */
    public final ProgressOverlayBinding timerPanel;
    public final AppCompatTextView footer;
    /**
     * May be null for the same reason as barrier; bind stores the lookup result as is.
     */
    public final Guideline guideline;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final AppCompatRadioButton firstOption;
    public final AppCompatImageView closeIcon;
    public final AppCompatRadioButton secondOption;
    public final RadioGroup optionGroup;
    public final LinearLayout optionsLayout;

    /**
     * Typed as plain View and returned as such by getRoot; bind applies no cast to it.
     */
    private final View rootView;
    public final RecyclerView itemList;
    public final ImageView logoImage;
    /**
     * May be null; bind does not check this lookup and carries on to divider.
     */
    public final ScrollView scrollContainer;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    /**
     * May be null; bind never checks this lookup before passing it to the constructor.
     */
    public final AppCompatImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final SwitchCompat toggle;

    /**
     * Long positional list with many repeated types (seven AppCompatTextView parameters, plus
     * several View and ImageView ones). Arguments in bind must follow this order, not the field
     * order above, or views land in the wrong fields with no compile error.
     */
    private SettingsPanelBinding(View rootView, AppCompatImageView icon, AppCompatImageView closeIcon, AppCompatButton actionButton, ConstraintLayout contentLayout, Barrier barrier, Guideline guideline, ImageView logoImage, ImageView bannerImage, TextView titleText, LinearLayout optionsLayout, ProgressOverlayBinding timerPanel, RadioGroup optionGroup, AppCompatRadioButton firstOption, AppCompatRadioButton secondOption, RecyclerView itemList, ScrollView scrollContainer, View divider, SwitchCompat toggle, TextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView footer, View bottomDivider) {
        this.rootView = rootView;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.barrier = barrier;
        this.guideline = guideline;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.optionsLayout = optionsLayout;
        this.timerPanel = timerPanel;
        this.optionGroup = optionGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.toggle = toggle;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.footer = footer;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent, so the root gets no layout parameters from a container
     * and stays unattached.
     */
    public static SettingsPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; a true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsPanelBinding bind(View rootView) {
        // icon, barrier, guideline and scrollContainer are optional and may be null
        int id = R.id.icon;
        // The result is never checked. id starts at R.id.icon, but every failing branch below
        // overwrites it, so this id never appears in the exception message.
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        int id2 = R.id.close_icon;
        AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id2);
        // closeIcon is the first required view; if it is absent, the message names close_icon.
        if (closeIcon == null) {
            id = id2;
        } else {
            int id3 = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id3);
            if (actionButton == null) {
                id = id3;
            } else {
                int id4 = R.id.content_layout;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id4);
                if (contentLayout == null) {
                    id = id4;
                } else {
                    // The barrier and guideline lookups sit inside the contentLayout branch, so
                    // they are attempted only once closeIcon, actionButton and contentLayout
                    // exist, and their null results do not stop the chain.
                    int id5 = R.id.barrier;
                    Barrier barrier = ViewBindings.findChildViewById(rootView, id5);
                    int id6 = R.id.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id6);
                    int id7 = R.id.logo_image;
                    ImageView logoImage = ViewBindings.findChildViewById(rootView, id7);
                    if (logoImage == null) {
                        id = id7;
                    } else {
                        // The feature_image id fills bannerImage; TimerPanelBinding reads the same
                        // id into iconThree, and each binding requires it in its own layout.
                        int id8 = R.id.feature_image;
                        ImageView bannerImage = ViewBindings.findChildViewById(rootView, id8);
                        if (bannerImage == null) {
                            id = id8;
                        } else {
                            int id9 = R.id.title_text;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id9);
                            if (titleText == null) {
                                id = id9;
                            } else {
                                // The info_layout id fills optionsLayout; TimerPanelBinding binds
                                // the same id as infoLayout.
                                int id10 = R.id.info_layout;
                                LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id10);
                                if (optionsLayout == null) {
                                    id = id10;
                                } else {
                                    int id11 = R.id.progress_container;
                                    // Fetched as a plain View and handed to
                                    // ProgressOverlayBinding.bind, which casts it to FrameLayout
                                    // and requires a progress_bar inside it.
                                    View timerPanelView = ViewBindings.findChildViewById(rootView, id11);
                                    if (timerPanelView == null) {
                                        id = id11;
                                    } else {
                                        // Runs before option_group and the later views are
                                        // checked. Example: with every view up to
                                        // progress_container present but no progress_bar inside
                                        // it, the exception comes from ProgressOverlayBinding and
                                        // names progress_bar, not option_group, even if later
                                        // views are also missing.
                                        ProgressOverlayBinding timerPanel = ProgressOverlayBinding.bind(timerPanelView);
                                        int id12 = R.id.option_group;
                                        RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id12);
                                        if (optionGroup == null) {
                                            id = id12;
                                        } else {
                                            // Both radio buttons are looked up from rootView
                                            // rather than from optionGroup, so bind does not
                                            // itself check that they sit inside the group.
                                            int id13 = R.id.first_option;
                                            AppCompatRadioButton firstOption = ViewBindings.findChildViewById(rootView, id13);
                                            if (firstOption == null) {
                                                id = id13;
                                            } else {
                                                int id14 = R.id.second_option;
                                                AppCompatRadioButton secondOption = ViewBindings.findChildViewById(rootView, id14);
                                                if (secondOption == null) {
                                                    id = id14;
                                                } else {
                                                    int id15 = R.id.item_list;
                                                    // itemList is required; if it is absent, id becomes
                                                    // R.id.item_list before the throw.
                                                    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id15);
                                                    if (itemList == null) {
                                                        id = id15;
                                                    } else {
                                                        int id16 = R.id.scroll_container;
                                                        // scrollContainer is looked up only after itemList
                                                        // is found.
                                                        ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id16);
                                                        int id17 = R.id.divider;
                                                        // divider is required even though scrollContainer
                                                        // before it is not.
                                                        View divider = ViewBindings.findChildViewById(rootView, id17);
                                                        if (divider == null) {
                                                            id = id17;
                                                        } else {
                                                            int id18 = R.id.toggle;
                                                            // The generic lookup is assigned to SwitchCompat, so
                                                            // a view with this id of an incompatible type fails
                                                            // with ClassCastException at this assignment rather
                                                            // than with the missing-view message.
                                                            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id18);
                                                            if (toggle == null) {
                                                                id = id18;
                                                            } else {
                                                                int id19 = R.id.subtitle_text;
                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id19);
                                                                if (subtitleText == null) {
                                                                    id = id19;
                                                                } else {
                                                                    // The six labels are checked in order from one to
                                                                    // six, and the first absent one is the id reported;
                                                                    // with label_one and label_two present and
                                                                    // label_three missing, id becomes R.id.label_three.
                                                                    int id20 = R.id.label_one;
                                                                    AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id20);
                                                                    if (labelOne == null) {
                                                                        id = id20;
                                                                    } else {
                                                                        int id21 = R.id.label_two;
                                                                        AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id21);
                                                                        if (labelTwo == null) {
                                                                            id = id21;
                                                                        } else {
                                                                            int id22 = R.id.label_three;
                                                                            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id22);
                                                                            if (labelThree == null) {
                                                                                id = id22;
                                                                            } else {
                                                                                int id23 = R.id.label_four;
                                                                                AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id23);
                                                                                if (labelFour == null) {
                                                                                    id = id23;
                                                                                } else {
                                                                                    int id24 = R.id.label_five;
                                                                                    AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id24);
                                                                                    if (labelFive == null) {
                                                                                        id = id24;
                                                                                    } else {
                                                                                        int id25 = R.id.label_six;
                                                                                        AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id25);
                                                                                        if (labelSix == null) {
                                                                                            id = id25;
                                                                                        } else {
                                                                                            int id26 = R.id.footer;
                                                                                            // footer is checked before bottom_divider, so a
                                                                                            // layout missing both reports footer.
                                                                                            AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id26);
                                                                                            if (footer == null) {
                                                                                                id = id26;
                                                                                            } else {
                                                                                                int id27 = R.id.bottom_divider;
                                                                                                View bottomDivider = ViewBindings.findChildViewById(rootView, id27);
                                                                                                // bottomDivider is the last required view, and
                                                                                                // construction happens only when it is found;
                                                                                                // otherwise id is set to R.id.bottom_divider before
                                                                                                // the throw.
                                                                                                if (bottomDivider != null) {
                                                                                                    // rootView is passed uncast, and the optional icon,
                                                                                                    // barrier, guideline and scrollContainer values go
                                                                                                    // in as found, possibly null.
                                                                                                    return new SettingsPanelBinding(rootView, icon, closeIcon, actionButton, contentLayout, barrier, guideline, logoImage, bannerImage, titleText, optionsLayout, timerPanel, optionGroup, firstOption, secondOption, itemList, scrollContainer, divider, toggle, subtitleText, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, footer, bottomDivider);
                                                                                                }
                                                                                                id = id27;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed required lookup falls through to here with id set to the view that failed.
        // Example: if toggle is the first missing view, id was set to R.id.toggle and the message
        // ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
