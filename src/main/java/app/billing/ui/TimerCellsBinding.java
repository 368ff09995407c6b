/*
 * Wraps an inflated timer_cells layout whose root is a LinearLayout and keeps direct references to
 * its card and text views, so callers need not look them up again. The static inflate method is
 * the only way to get an instance. It inflates the layout, optionally adds it to a parent, and
 * then the private constructor resolves every field once by id. The fields are final, so the set
 * of views is fixed for the life of the binding.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanbenix.billing.R;

/**
 * Holds the views of the timer_cells layout that TimerView fills: a card, a header and two digit
 * cells for each of days, hours, minutes and seconds, and the separators between the cards.
 */
public final class TimerCellsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout weeklyCard;
    public final LinearLayout monthlyCard;
    public final LinearLayout yearlyCard;
    public final LinearLayout lifetimeCard;
    public final TextView tvDayTitle;
    public final TextView tvHourTitle;
    public final TextView tvMinTitle;
    public final TextView tvSecTitle;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView discountView;
    public final TextView badgeView;
    public final TextView originalPriceView;
    public final TextView featureOneView;
    public final TextView featureThreeView;
    public final TextView featureFourView;
    public final TextView footerView;
    public final TextView termsView;
    public final TextView noteView;

    /**
     * Each lookup uses findViewById, which searches the root and its descendants and yields null
     * for an id not present there. No check follows, so a field is null when the layout lacks that
     * id.
     */
    private TimerCellsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        weeklyCard = rootView.findViewById(R.id.weekly_card);
        monthlyCard = rootView.findViewById(R.id.monthly_card);
        yearlyCard = rootView.findViewById(R.id.yearly_card);
        lifetimeCard = rootView.findViewById(R.id.lifetime_card);
        tvDayTitle = rootView.findViewById(R.id.tv_day_title);
        tvHourTitle = rootView.findViewById(R.id.tv_hour_title);
        tvMinTitle = rootView.findViewById(R.id.tv_min_title);
        tvSecTitle = rootView.findViewById(R.id.tv_sec_title);
        titleView = rootView.findViewById(R.id.title_view);
        subtitleView = rootView.findViewById(R.id.subtitle_view);
        discountView = rootView.findViewById(R.id.discount_view);
        badgeView = rootView.findViewById(R.id.badge_view);
        originalPriceView = rootView.findViewById(R.id.original_price_view);
        featureOneView = rootView.findViewById(R.id.feature_one_view);
        featureThreeView = rootView.findViewById(R.id.feature_three_view);
        featureFourView = rootView.findViewById(R.id.feature_four_view);
        footerView = rootView.findViewById(R.id.footer_view);
        termsView = rootView.findViewById(R.id.terms_view);
        noteView = rootView.findViewById(R.id.note_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the root itself when asked. With attachToParent true the parent must be non-null. The cast
     * throws ClassCastException if the layout's root is not a LinearLayout.
     */
    public static TimerCellsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.timer_cells, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TimerCellsBinding((LinearLayout) root);
    }
}
