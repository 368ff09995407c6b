package com.solvenor.logomaker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.IndustryBO;
import com.solvenor.logomaker.model.LogoIndustry;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.IndustryLabels;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.InputInfoBinding;

/**
 * Wizard step 0: company name, slogan and industry. Next is enabled once a name and an industry
 * are given; Next saves them as the user_* preferences (industry as a 0-based index).
 */
public class LogoInfoFragment extends Fragment implements Step {

    /**
     * The host Activity implements this so the step can switch the stepper's Next button.
     */
    public interface InfoInputListener {
        void setNextEnabled(boolean isEnabled);
    }

    private InputInfoBinding binding;
    private InfoInputListener listener;

    public static LogoInfoFragment newInstance() {
        return new LogoInfoFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host Activity must implement InfoInputListener, or attaching throws
        // ClassCastException.
        listener = (InfoInputListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = InputInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Item 0 is the prompt; item i is the industry with id i.
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.choose_industry));
        // Industries come ordered by id, so position 2 is id 2 ("Beauty & Massage"), which is
        // stored as index 1.
        for (LogoIndustry industry : new IndustryBO(requireContext()).getListIndustry()) {
            labels.add(IndustryLabels.getIndustryLabel(requireContext(), industry));
        }
        ArrayAdapter<String> industryAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, labels);
        industryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerIndustry.setAdapter(industryAdapter);

        AppPreferences preferences = AppPreferences.getInstance(requireContext());
        // Values are restored before the listeners are attached, so setText here does not call
        // updateNextButton. onSelected sets the button state instead.
        if (preferences.hasUserCompanyName()) binding.edtName.setText(preferences.getUserCompanyName());
        if (preferences.hasUserSlogan()) binding.edtSlogan.setText(preferences.getUserSlogan());
        // The stored index is 0-based and the spinner has the prompt at 0, hence + 1.
        if (preferences.hasUserIndustryIndex()) binding.spinnerIndustry.setSelection(preferences.getUserIndustryIndex() + 1);

        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rechecks the input, so clearing the name switches Next off again.
                updateNextButton();
            }
        });
        binding.spinnerIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateNextButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                updateNextButton();
            }
        });
    }

    private boolean isInputGiven() {
        // A name of only spaces counts as empty, and the prompt at position 0 does not count as an
        // industry.
        return !binding.edtName.getText().toString().trim().isEmpty()
                && binding.spinnerIndustry.getSelectedItemPosition() > 0;
    }

    @Override
    public VerificationError verifyStep() {
        AppPreferences preferences = AppPreferences.getInstance(requireContext());
        // Name and slogan are saved trimmed. An empty slogan is saved as an empty string.
        preferences.setUserCompanyName(binding.edtName.getText().toString().trim());
        preferences.setUserSlogan(binding.edtSlogan.getText().toString().trim());
        // Position 0 would store -1; isInputGiven keeps Next off while the prompt is selected.
        preferences.setUserIndustryIndex(binding.spinnerIndustry.getSelectedItemPosition() - 1);
        return null;
    }

    private void updateNextButton() {
        listener.setNextEnabled(isInputGiven());
    }

    @Override
    public void onSelected() {
        // Re-evaluated on entering the step, since the text and spinner callbacks may not have run
        // yet.
        updateNextButton();
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }
}
