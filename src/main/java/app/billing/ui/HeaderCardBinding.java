/*
 * Holds direct references to the views of the header_card layout so callers can reach them without
 * repeated lookups. Either inflate method creates the layout and hands its root to bind. bind
 * finds eight required child views in a fixed order and builds the binding only when all of them
 * are present. Otherwise it throws, naming the first missing id.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.R;

public final class HeaderCardBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
     * root to that type.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout header;
    public final FrameLayout leftSlot;
    public final ImageView leftIcon;
    public final FrameLayout rightSlot;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView subtitleText;

    /**
     * Parameter order differs from the field declarations (slots before icons, subtitleText before
     * statusText), and several parameters share a type, so a swapped argument in bind would
     * compile and put the wrong view in a field.
     */
    private HeaderCardBinding(ConstraintLayout rootView, LinearLayout header, FrameLayout leftSlot, FrameLayout rightSlot, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, TextView statusText) {
        this.rootView = rootView;
        this.header = header;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HeaderCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for
        // parent while returning the layout root itself, which bind needs; with attachToParent
        // true a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.header_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id tracks the id last tried, so
     * after the nesting it holds the first missing one. Example: with header and left_slot present
     * but right_slot absent, id becomes R.id.right_slot and the exception names that resource.
     * Only one missing view is reported, even when several are absent.
     */
    public static HeaderCardBinding bind(View rootView) {
        int id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            int id2 = R.id.left_slot;
            FrameLayout leftSlot = ViewBindings.findChildViewById(rootView, id2);
            if (leftSlot == null) {
                id = id2;
            } else {
                int id3 = R.id.right_slot;
                FrameLayout rightSlot = ViewBindings.findChildViewById(rootView, id3);
                if (rightSlot == null) {
                    id = id3;
                } else {
                    int id4 = R.id.left_icon;
                    ImageView leftIcon = ViewBindings.findChildViewById(rootView, id4);
                    if (leftIcon == null) {
                        id = id4;
                    } else {
                        int id5 = R.id.right_icon;
                        ImageView rightIcon = ViewBindings.findChildViewById(rootView, id5);
                        if (rightIcon == null) {
                            id = id5;
                        } else {
                            int id6 = R.id.header_title;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id6);
                            if (titleText == null) {
                                id = id6;
                            } else {
                                int id7 = R.id.header_subtitle;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id7);
                                if (subtitleText == null) {
                                    id = id7;
                                } else {
                                    int id8 = R.id.status_text;
                                    TextView statusText = ViewBindings.findChildViewById(rootView, id8);
                                    if (statusText != null) {
                                        // The cast comes only after every view is found, so a root
                                        // that is not a ConstraintLayout throws ClassCastException
                                        // rather than the missing-view message.
                                        return new HeaderCardBinding((ConstraintLayout) rootView, header, leftSlot, rightSlot, leftIcon, rightIcon, titleText, subtitleText, statusText);
                                    }
                                    id = id8;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
