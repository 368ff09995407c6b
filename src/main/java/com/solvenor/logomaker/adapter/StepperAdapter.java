/*
 * Supplies the three steps of a stepstone stepper flow: logo info entry, font choice and template
 * choice. The three fragments are created once in the constructor, and createStep hands back those
 * same instances. Each time, createStep attaches a Bundle holding the step's position. Titles come
 * from string resources in step order. getViewModel hides the end button on the template step.
 * collapseTemplatePreview lets the host ask the template fragment to collapse its preview.
 */
package com.solvenor.logomaker.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.fragment.FontCategoryFragment;
import com.solvenor.logomaker.fragment.LogoInfoFragment;
import com.solvenor.logomaker.fragment.TemplateStepFragment;

public class StepperAdapter extends AbstractFragmentStepAdapter {

    /**
     * The three TAB_ constants index titles and select the cases in createStep, so their values
     * must stay 0, 1 and 2 in this order.
     */
    public static final int TAB_INPUT_INFO = 0;

    public static final int TAB_FONT = 1;

    public static final int TAB_TEMPLATE = 2;
    private static final String KEY_CURRENT_POSITION = "key_current_position";

    private LogoInfoFragment inputInfoFragment;
    private FontCategoryFragment fontFragment;
    private TemplateStepFragment templateFragment;
    /**
     * Indexed by step position, so titles[TAB_FONT] is the font step's title.
     */
    private String[] titles;


    public StepperAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
        super(fragmentManager, context);
        titles = new String[]{
                context.getResources().getString(R.string.input_info),
                context.getResources().getString(R.string.choose_font),
                context.getResources().getString(R.string.template)
        };
        // Creating the fragments here means templateFragment is already set whenever
        // collapseTemplatePreview is called.
        initFragments();
    }

    private void initFragments() {
        inputInfoFragment = LogoInfoFragment.newInstance();
        fontFragment = FontCategoryFragment.newInstance();
        templateFragment = TemplateStepFragment.newInstance();
    }

    /**
     * Passes back the boolean result of the template fragment's collapseIfExpanded.
     */
    public boolean collapseTemplatePreview() {
        return templateFragment.collapseIfExpanded();
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(int position) {
        // context here is the field the base adapter keeps from the constructor.
        StepViewModel.Builder viewModelBuilder = new StepViewModel.Builder(context);
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
        viewModelBuilder.setTitle(titles[position]);
        // The last step hides its end (Complete) button.
        if (position == TAB_TEMPLATE) {
            viewModelBuilder.setEndButtonVisible(false);
        }
        return viewModelBuilder.create();
    }


    @Override
    public Step createStep(int position) {
        final Bundle b = new Bundle();
        switch (position) {
            case TAB_INPUT_INFO:
                // Each step receives its own index under KEY_CURRENT_POSITION.
                b.putInt(KEY_CURRENT_POSITION, position);
                inputInfoFragment.setArguments(b);
                return inputInfoFragment;
            case TAB_FONT:
                b.putInt(KEY_CURRENT_POSITION, position);
                fontFragment.setArguments(b);
                return fontFragment;
            case TAB_TEMPLATE:
                b.putInt(KEY_CURRENT_POSITION, position);
                templateFragment.setArguments(b);
                return templateFragment;
                default:
                    break;
        }

        // Reached only for positions other than 0, 1 and 2, which getCount does not produce.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the length of titles and the number of TAB_ constants.
        return 3;
    }
}
