/*
 * Shows a list of Art items as images, loaded with Glide from each item's path, and reports taps
 * to an ArtListener. When showLock is on, every position from 12 up is treated as locked in two
 * places. Binding shows a lock icon for it, and a click sends it to onLockedArtClicked instead of
 * onArtSelected. The item list is the adapter's own copy, filled by setArts. The listener has to
 * be set before any item can be clicked, because the click handler calls it without a null check.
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
import com.solvenor.logomaker.model.Art;

import java.util.ArrayList;
import java.util.List;

public class ArtAdapter extends RecyclerView.Adapter<ArtAdapter.ArtViewHolder> {
    private List<Art> arts = new ArrayList<>();
    private boolean showLock;
    private ArtListener listener;
    /**
     * Holds the item from the most recent click, assigned just before it is handed to the
     * listener.
     */
    private Art selectedArt;

    public ArtAdapter(boolean showLock) {
        this.showLock = showLock;
    }

    @Override
    public int getItemCount() {
        return arts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArtViewHolder holder, int position) {
        Art art = arts.get(position);
        Glide.with(holder.itemView.getContext())
                .load(art.getPath())
                .into(holder.artImage);
        // Items from index 12 on are shown as locked
        if (showLock) {
            // With showLock on, position 11 keeps the icon hidden and position 12 shows it.
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            if (position >= 12) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // This reset is needed because holders are recycled and may still show the icon from
            // an earlier locked item.
            holder.lockIcon.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public ArtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach=false applies the parent's layout params to the root
        // without attaching it, since RecyclerView attaches the view itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art, parent, false);
        return new ArtViewHolder(convertView);
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * appear here. No change notification is sent, so the caller must refresh the view afterwards.
     */
    public void setArts(List<Art> arts) {
        this.arts.clear();
        this.arts.addAll(arts);
    }

    public void setListener(ArtListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinding every item makes the lock icons match the new flag right away.
     */
    public void setShowLock(boolean showLock) {
        this.showLock = showLock;
        notifyDataSetChanged();
    }

    public interface ArtListener {
        void onArtSelected(Art art);
        void onLockedArtClicked(Art art);
    }

    public class ArtViewHolder extends RecyclerView.ViewHolder {
        ImageView artImage;
        ImageView lockIcon;

        public ArtViewHolder(View itemView) {
            super(itemView);
            artImage = itemView.findViewById(R.id.imageView);
            lockIcon = itemView.findViewById(R.id.imgLock);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // getAdapterPosition returns NO_POSITION while an update is pending, and such taps are
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            selectedArt = arts.get(position);
            // Uses the same 12-item threshold as binding, so the icon shown and the callback
            // chosen always agree.
            if (showLock && position >= 12) {
                listener.onLockedArtClicked(selectedArt);
                return;
            }
            listener.onArtSelected(selectedArt);
        }
    }


}
