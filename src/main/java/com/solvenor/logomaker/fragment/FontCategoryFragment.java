package com.solvenor.logomaker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.solvenor.logomaker.utils.AppPreferences;

import app.ui.binding.ChooseFontBinding;

/**
 * Wizard step 1: one of four font styles. A tap saves its 0-based index as
 * user_font_category_index (the font category id less one) and enables Next.
 */
public class FontCategoryFragment extends Fragment implements Step {

    /**
     * The host Activity implements this; the step calls it to switch the stepper's Next button on
     * or off.
     */
    public interface NextButtonListener {
        void setFontStepNextEnabled(boolean isEnabled);
    }

    private ChooseFontBinding binding;
    private NextButtonListener listener;
    private Button[] buttons;

    public static FontCategoryFragment newInstance() {
        return new FontCategoryFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host Activity must implement NextButtonListener, or attaching throws
        // ClassCastException.
        listener = (NextButtonListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChooseFontBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order must match FONT_CATEGORIES in WizardDatabase: button i is category id i + 1,
        // so Calligraphy stores 3 for id 4.
        buttons = new Button[]{binding.btnFontModern, binding.btnFontContemporary,
                binding.btnFontHandwritten, binding.btnFontCalligraphy};
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            buttons[i].setOnClickListener(v -> onFontCategoryClicked(index));
        }
        AppPreferences preferences = AppPreferences.getInstance(requireContext());
        // Restores the earlier choice. A stored index outside 0..3 selects no button.
        if (preferences.hasUserFontCategoryIndex()) showSelected(preferences.getUserFontCategoryIndex());
    }

    private void onFontCategoryClicked(int index) {
        AppPreferences.getInstance(requireContext()).setUserFontCategoryIndex(index);
        showSelected(index);
        listener.setFontStepNextEnabled(true);
    }

    private void showSelected(int index) {
        for (int i = 0; i < buttons.length; i++) {
            // Only one button is selected at a time; the others are cleared.
            buttons[i].setSelected(i == index);
        }
    }

    @Override
    public VerificationError verifyStep() {
        // Always passes. The choice is saved on tap, and Next stays off until a category is
        // chosen.
        return null;
    }

    @Override
    public void onSelected() {
        // Coming back to this step re-enables Next only if a category was saved before.
        listener.setFontStepNextEnabled(AppPreferences.getInstance(requireContext()).hasUserFontCategoryIndex());
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }
}
