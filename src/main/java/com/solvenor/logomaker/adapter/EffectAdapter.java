/*
 * Shows a grid of Background images loaded by Glide from each item's path, and reports a tapped
 * item to an optional listener. setItems copies the given entries into the adapter's own list, so
 * later changes to the caller's list are not seen. It does not notify, so the caller refreshes the
 * view after calling it.
 */
package com.solvenor.logomaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.Background;

import java.util.ArrayList;
import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
    /**
     * Owned by the adapter; setItems clears and refills it rather than replacing the reference.
     */
    List<Background> items;
    private OnEffectClickListener listener;


    public EffectAdapter() {
        items = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
        Background background = items.get(position);
        // Loading into the holder's ImageView makes Glide cancel any earlier request on that view,
        // so a recycled row does not later show the image of the row it displayed before.
        Glide.with(holder.itemView.getContext())
                .load(background.getPath())
                .into(holder.imageView);
    }

    @NonNull
    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_effect,
                        parent,
                        false);
        return new EffectViewHolder(layoutView);
    }

    public void setListener(OnEffectClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Background> backgrounds) {
        // Clearing first makes each call replace the contents rather than append to them.
        items.clear();
        items.addAll(backgrounds);
    }

    public interface OnEffectClickListener {
        void onEffectSelected(Background background);
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public EffectViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // A click before setListener or while the position is unknown (-1) is ignored.
            if (listener == null || getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onEffectSelected(items.get(getAdapterPosition()));
        }
    }
}
