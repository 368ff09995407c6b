/*
 * Shows Background items as images, loaded with Glide from their paths, and passes taps to a
 * BackgroundListener. When showLock is set, positions 12 and above get a visible lock icon in
 * binding and are routed to onLockedBackgroundClicked when clicked. All other taps go to
 * onBackgroundSelected. The backgrounds live in a list the adapter owns and refills through
 * setBackgrounds. Toggling the lock with setShowLock redraws every item.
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

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {
    private BackgroundListener listener;
    private List<Background> backgrounds = new ArrayList<>();
    private boolean showLock;
    /**
     * The background from the last accepted tap. It is set only after the listener and position
     * checks pass.
     */
    private Background selected;

    public BackgroundAdapter(boolean showLock) {
        this.showLock = showLock;
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {
        Background background = backgrounds.get(position);
        Glide.with(holder.itemView.getContext())
                .load(background.getPath())
                .into(holder.image);
        // Items from index 12 on are shown as locked
        if (showLock) {
            // For example, with showLock on, item 13 shows the lock and item 3 does not. The icon
            // stays INVISIBLE rather than GONE, so the item layout does not shift.
            if (position >= 12) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // Always hiding the icon here clears state left on a recycled holder that last showed
            // a locked item.
            holder.lockIcon.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attaching is left to RecyclerView.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false);
        return new BackgroundViewHolder(convertView);
    }

    /**
     * Replaces the contents of the internal list rather than the list reference, so the caller's
     * list is not shared. The caller must trigger a refresh, because nothing is notified here.
     */
    public void setBackgrounds(List<Background> backgrounds) {
        this.backgrounds.clear();
        this.backgrounds.addAll(backgrounds);
    }

    public void setListener(BackgroundListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds all rows so the lock icons follow the new flag.
     */
    public void setShowLock(boolean showLock) {
        this.showLock = showLock;
        notifyDataSetChanged();
    }

    public interface BackgroundListener {
        void onBackgroundSelected(Background background);
        void onLockedBackgroundClicked(Background background);
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView lockIcon;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            lockIcon = itemView.findViewById(R.id.imgLock);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // Taps are dropped until setListener has been called.
            if (listener == null) {
                return;
            }
            int position = getAdapterPosition();
            // NO_POSITION comes back while the adapter data is mid-update, and the tap is ignored
            // in that case.
            if (position == RecyclerView.NO_POSITION) return;
            selected = backgrounds.get(position);
            // Mirrors the binding rule. A tap on position 12 with showLock on reports a locked
            // background, while a tap on position 11 reports a selection.
            if (showLock && position >= 12) {
                listener.onLockedBackgroundClicked(selected);
            } else {
                listener.onBackgroundSelected(selected);
            }
        }
    }
}
