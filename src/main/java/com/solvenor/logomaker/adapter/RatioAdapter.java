/*
 * Lists fixed aspect ratios for selection, with the first row labelled by a "free" string resource
 * instead of its numbers. The selected row shows its marker image and accent-colored text. Other
 * rows push the marker below the row and use black text. Each rebind animates between these states
 * by rewriting the row's constraints under a ChangeBounds transition. A tap records the position,
 * rebinds every row and reports the index to the listener given at construction. The listener can
 * read the ratio back with getRatio or getRatioAt.
 */
package com.solvenor.logomaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.solvenor.logomaker.R;

import java.util.ArrayList;
import java.util.List;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> {

    private RatioPicker.AspectRatioListener listener;
    private List<AspectRatio> ratios;
    /**
     * One ConstraintSet is reused for every row; highlightItem clones the target row into it
     * before editing, so no constraints carry over between rows.
     */
    private ConstraintSet constraintSet;
    private int selectedPosition;


    public RatioAdapter(RatioPicker.AspectRatioListener listener) {
        this.listener = listener;
        ratios = new ArrayList<>();
        constraintSet = new ConstraintSet();
        addDefaultRatios();
        selectedPosition = 0;// default first item
    }

    private void addDefaultRatios() {
        // Position 0 is the free entry, and onBindViewHolder labels it by position rather than by
        // these values. The order here is the display order and the index reported to the
        // listener.
        ratios.add(new AspectRatio(0, 0));
        ratios.add(new AspectRatio(1, 1));
        ratios.add(new AspectRatio(4, 3));
        ratios.add(new AspectRatio(16, 9));
        ratios.add(new AspectRatio(3, 2));
        ratios.add(new AspectRatio(5, 4));
        ratios.add(new AspectRatio(7, 5));
        ratios.add(new AspectRatio(3, 4));
        ratios.add(new AspectRatio(9, 16));
        ratios.add(new AspectRatio(2, 3));
        ratios.add(new AspectRatio(4, 5));
        ratios.add(new AspectRatio(5, 7));
    }

    @NonNull
    @Override
    public RatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layoutView =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ratio_item,
                        parent,
                        false);
        return new RatioViewHolder(layoutView);
    }

    private void highlightItem(boolean selected, RatioViewHolder holder) {
        // reset the state
        constraintSet.clone(holder.rootView);
        if (selected) {
            // Selected: the marker keeps only its top constraint cleared.
            constraintSet.clear(holder.imageSelect.getId(), ConstraintSet.TOP);
            holder.ratioText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));

        } else {
            // Unselected: the marker's top is pinned to the parent's bottom, which places it below
            // the row's bottom edge.
            constraintSet.connect(holder.imageSelect.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            holder.ratioText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.black));

        }
        Transition transition = new ChangeBounds();
        // 350 ms animation; the AnticipateOvershootInterpolator with tension 1 backs up slightly
        // before moving and overshoots the end position.
        transition.setDuration(350);
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.f));

        // Must come before applyTo so the transition records the old bounds and animates to the
        // new ones; if called after applyTo, the change would jump without animation.
        TransitionManager.beginDelayedTransition(holder.rootView, transition);

        constraintSet.applyTo(holder.rootView);
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    public AspectRatio getRatio(int position) {
        return ratios.get(position);
    }

    public AspectRatio getRatioAt(int position) {
        return ratios.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RatioViewHolder holder, int position) {
        AspectRatio aspectRatio = ratios.get(position);
        if(position == 0){
            holder.ratioText.setText(R.string.free);
        }else {
            holder.ratioText.setText(aspectRatio.toString());
        }

        highlightItem(position == selectedPosition, holder);

    }

    class RatioViewHolder extends RecyclerView.ViewHolder {
        ImageView imageSelect;
        TextView ratioText;
        ConstraintLayout rootView;

        RatioViewHolder(View itemView) {
            super(itemView);
            imageSelect = itemView.findViewById(R.id.imgSelect);
            ratioText = itemView.findViewById(R.id.tvRatio);
            rootView = itemView.findViewById(R.id.rootView);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            selectedPosition = getAdapterPosition();
            if (selectedPosition == RecyclerView.NO_POSITION) return;
            // notifyDataSetChanged rebinds every row, so the previously selected row loses its
            // highlight without its index being tracked.
            notifyDataSetChanged();
            listener.onRatioSelected(selectedPosition);
        }
    }
}
