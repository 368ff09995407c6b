/*
 * Gives a LogoIndustry its localized display name by matching its id against a fixed table of ids
 * 1 to 15 built from string resources. When no id matches, the industry's own name is returned
 * instead.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.LogoIndustry;

import java.util.ArrayList;
import java.util.List;

public class IndustryLabels {

    /**
     * Rebuilt on each call from the given context, so the labels follow that context's current
     * resources and locale.
     */
    private static List<IndustryLabel> buildIndustryLabels(Context context) {
        List<IndustryLabel> items = new ArrayList<>();
        items.add(new IndustryLabel(1, context.getString(R.string.industry_automotive_transportation)));
        items.add(new IndustryLabel(2, context.getString(R.string.industry_beauty_massage)));
        items.add(new IndustryLabel(3, context.getString(R.string.industry_business_consulting)));
        items.add(new IndustryLabel(4, context.getString(R.string.industry_childcare_education)));
        items.add(new IndustryLabel(5, context.getString(R.string.industry_entertainment_art_music)));
        items.add(new IndustryLabel(6, context.getString(R.string.industry_family_services_counseling)));
        items.add(new IndustryLabel(7, context.getString(R.string.industry_finance_insurance)));
        items.add(new IndustryLabel(8, context.getString(R.string.industry_food_beverage_restaurant)));
        items.add(new IndustryLabel(9, context.getString(R.string.industry_health_care_public_safety)));
        items.add(new IndustryLabel(10, context.getString(R.string.industry_holiday_special_occasions)));
        items.add(new IndustryLabel(11, context.getString(R.string.industry_it_engineering_science)));
        items.add(new IndustryLabel(12, context.getString(R.string.industry_legal_politics)));
        items.add(new IndustryLabel(13, context.getString(R.string.industry_pets_animal)));
        items.add(new IndustryLabel(14, context.getString(R.string.industry_photography)));
        items.add(new IndustryLabel(15, context.getString(R.string.industry_sports_fitness)));
        return items;
    }

    public static String getIndustryLabel(Context context, LogoIndustry item) {
        // A linear scan over the table: id 8 returns the food and beverage string, while id 0 or
        // 16 matches nothing and falls through to item.getName().
        for (IndustryLabel industryLabel : buildIndustryLabels(context)) {
            if (industryLabel.industryId == item.getId()) {
                return industryLabel.label;
            }
        }
        return item.getName();
    }
}
