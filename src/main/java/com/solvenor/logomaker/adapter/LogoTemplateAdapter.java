/*
 * Shows template preview bitmaps in a single-select list, painting the selected row's root with
 * the accent color and every other row transparent. A tap stores the new selected position, passes
 * that template to the listener and rebinds both the new row and the previous one, so only one row
 * stays highlighted. setTemplates copies the entries into the adapter's own list and does not
 * notify.
 */
package com.solvenor.logomaker.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.LogoTemplate;

import java.util.ArrayList;
import java.util.List;

public class LogoTemplateAdapter extends RecyclerView.Adapter<LogoTemplateAdapter.TemplateViewHolder> {
    private List<LogoTemplate> templates;
    /**
     * Index of the highlighted row. It starts at NO_POSITION, so nothing is highlighted until the
     * first tap.
     */
    private int selectedPosition;
    private OnTemplateSelectedListener listener;

    public LogoTemplateAdapter() {
        templates = new ArrayList<>();
        selectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        LogoTemplate template = templates.get(position);
        holder.imageView.setImageBitmap(template.preview);
        // Both branches set the background, so a recycled holder never keeps the highlight of the
        // row it showed before.
        if (selectedPosition == position) {
            holder.rootView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_template_preview,
                        parent,
                        false);
        return new TemplateViewHolder(layoutView);
    }

    public void setListener(OnTemplateSelectedListener listener) {
        this.listener = listener;
    }

    public void setTemplates(List<LogoTemplate> logoTemplates) {
        templates.clear();
        templates.addAll(logoTemplates);
    }

    public interface OnTemplateSelectedListener {
        void onTemplateSelected(LogoTemplate template);
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ConstraintLayout rootView;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            rootView = itemView.findViewById(R.id.rootView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Saved before it is overwritten so the old row can be rebound without its highlight;
            // moving from 2 to 5 rebinds 5 (accent), then 2 (transparent).
            final int lastSelectedPosition = selectedPosition;
            selectedPosition = getAdapterPosition();

            if (selectedPosition >= 0 && selectedPosition < templates.size()) {
                // The listener is called without a null check, so setListener must be called
                // before any tap can happen.
                listener.onTemplateSelected(templates.get(selectedPosition));
                notifyItemChanged(selectedPosition);
            }
            // Skipped on the first tap, when no row was highlighted before.
            if (lastSelectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(lastSelectedPosition);
            }
        }
    }
}
