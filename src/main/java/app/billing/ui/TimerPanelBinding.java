/*
 * Binds the timer_panel layout to typed fields: inflate creates the layout, and bind fetches
 * sixteen child views, all of them required, in a fixed nested order, then casts the root to
 * ConstraintLayout. A missing view stops the chain at that point and throws a NullPointerException
 * carrying the failing id's resource name, so only the first absent view is reported. Several ids
 * (feature_image, title_text, info_layout, subtitle_text) are the same ids SettingsPanelBinding
 * looks up in its own layout.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.R;
import com.lanbenix.billing.view.TimerView;

public final class TimerPanelBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout timerContainer;
    public final AppCompatImageView closeIcon;
    /**
     * Filled by the generic lookup, so the view with id timer in the layout must be assignable to
     * TimerView, or the assignment in bind throws ClassCastException.
     */
    public final TimerView timer;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView labelOne;
    /**
     * labelTwo is declared as a plain TextView while labelOne is an AppCompatTextView; each
     * field's type is the type bind's lookup is assigned to.
     */
    public final TextView labelTwo;
    public final LinearLayout infoLayout;

    /**
     * Private; exposed through getRoot as ConstraintLayout, the type bind casts it to.
     */
    private final ConstraintLayout rootView;

    public final TextView subtitleText;
    public final TextView titleText;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueTwo;

    /**
     * Parameter order differs from field order, and the many AppCompatImageView and
     * AppCompatTextView parameters are interchangeable to the compiler, so the argument order in
     * bind must track this list exactly.
     */
    private TimerPanelBinding(ConstraintLayout rootView, AppCompatButton actionButton, AppCompatImageView closeIcon, ConstraintLayout timerContainer, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, TextView titleText, LinearLayout infoLayout, TimerView timer, TextView subtitleText, AppCompatTextView labelOne, TextView labelTwo, AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.timerContainer = timerContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.timer = timer;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
     */
    public static TimerPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind; parent only
        // shapes layout parameters, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.timer_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimerPanelBinding bind(View rootView) {
        // The first lookup is already required: if timer_action_button is absent, id keeps its
        // starting value and the message names it.
        int id = R.id.timer_action_button;
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            int id2 = R.id.timer_close_icon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id2);
            if (closeIcon == null) {
                id = id2;
            } else {
                int id3 = R.id.timer_container;
                // timerContainer is a ConstraintLayout found under the root, separate from the
                // root itself, which bind casts to ConstraintLayout as well.
                ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id3);
                if (timerContainer == null) {
                    id = id3;
                } else {
                    int id4 = R.id.icon_one;
                    AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id4);
                    if (iconOne == null) {
                        id = id4;
                    } else {
                        int id5 = R.id.icon_two;
                        AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id5);
                        if (iconTwo == null) {
                            id = id5;
                        } else {
                            // feature_image is read here as an AppCompatImageView, while
                            // SettingsPanelBinding reads the same id as ImageView from its own
                            // layout.
                            int id6 = R.id.feature_image;
                            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id6);
                            if (iconThree == null) {
                                id = id6;
                            } else {
                                int id7 = R.id.title_text;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id7);
                                if (titleText == null) {
                                    id = id7;
                                } else {
                                    int id8 = R.id.info_layout;
                                    LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id8);
                                    if (infoLayout == null) {
                                        id = id8;
                                    } else {
                                        int id9 = R.id.timer;
                                        // Checked like any other required view; if it is absent,
                                        // id becomes R.id.timer.
                                        TimerView timer = ViewBindings.findChildViewById(rootView, id9);
                                        if (timer == null) {
                                            id = id9;
                                        } else {
                                            int id10 = R.id.subtitle_text;
                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id10);
                                            if (subtitleText == null) {
                                                id = id10;
                                            } else {
                                                int id11 = R.id.timer_label_one;
                                                AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id11);
                                                if (labelOne == null) {
                                                    id = id11;
                                                } else {
                                                    int id12 = R.id.timer_label_two;
                                                    TextView labelTwo = ViewBindings.findChildViewById(rootView, id12);
                                                    if (labelTwo == null) {
                                                        id = id12;
                                                    } else {
                                                        // The four values are checked in order. Example:
                                                        // with valueOne and valueTwo present and value_three
                                                        // missing, id becomes R.id.value_three and the
                                                        // exception names it.
                                                        int id13 = R.id.value_one;
                                                        AppCompatTextView valueOne = ViewBindings.findChildViewById(rootView, id13);
                                                        if (valueOne == null) {
                                                            id = id13;
                                                        } else {
                                                            int id14 = R.id.value_two;
                                                            AppCompatTextView valueTwo = ViewBindings.findChildViewById(rootView, id14);
                                                            if (valueTwo == null) {
                                                                id = id14;
                                                            } else {
                                                                int id15 = R.id.value_three;
                                                                AppCompatTextView valueThree = ViewBindings.findChildViewById(rootView, id15);
                                                                if (valueThree == null) {
                                                                    id = id15;
                                                                } else {
                                                                    int id16 = R.id.value_four;
                                                                    AppCompatTextView valueFour = ViewBindings.findChildViewById(rootView, id16);
                                                                    if (valueFour != null) {
                                                                        // Reached only once all sixteen views exist; the
                                                                        // cast comes last, so a root that is not a
                                                                        // ConstraintLayout throws ClassCastException instead
                                                                        // of the missing-view message.
                                                                        return new TimerPanelBinding((ConstraintLayout) rootView, actionButton, closeIcon, timerContainer, iconOne, iconTwo, iconThree, titleText, infoLayout, timer, subtitleText, labelOne, labelTwo, valueOne, valueTwo, valueThree, valueFour);
                                                                    }
                                                                    id = id16;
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
        // Every failed lookup falls through to here with id set to the first missing view,
        // resolved to its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
