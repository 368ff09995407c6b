/*
 * Shows a grid of color swatches whose colors come from a list of strings. Each string is parsed
 * when its cell is bound and painted as the cell's background. Tapping a cell hands the original
 * string, not a parsed value, to the ColorListener.
 */
package com.solvenor.logomaker.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private ColorListener listener;

    /**
     * Created once here and only refilled by setColors, never replaced.
     */
    private List<String> colors = new ArrayList<>();

    @Override
    public int getItemCount() {
        if (colors == null) return 0;
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ColorViewHolder holder, final int position) {
        // Binding is left to the holder, which looks up and paints the color at this position.
        holder.applyColor(position);
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, while RecyclerView does the
        // attaching.
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color_cell, parent, false);
        return new ColorViewHolder(itemView);
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the strings into the adapter's list without notifying, so the caller has to refresh
     * the view.
     */
    public void setColors(List<String> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        ImageView colorCell;

        private ColorViewHolder(View itemView) {
            super(itemView);
            colorCell = itemView.findViewById(R.id.img);
            // The click listener sits on the cell image rather than on the whole item view.
            colorCell.setOnClickListener(v -> onCellClicked(v));

        }

        private void onCellClicked(View view) {
            // Forwards the tap to notifySelected, which does the position and listener checks.
            notifySelected();
        }

        // Colors are stored as strings parseable by Color.parseColor
        private void applyColor(int position) {
            // Uses the bound position. A malformed string makes parseColor throw.
            colorCell.setBackgroundColor(Color.parseColor(colors.get(position)));
        }

        private void notifySelected() {
            // A tap while the position is unknown (-1, during a data update) is ignored.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The value passed on is the stored string exactly as given to setColors.
                listener.onColorSelected(colors.get(getAdapterPosition()));
            }
        }
    }

    public interface ColorListener {
        void onColorSelected(String color);
    }
}
