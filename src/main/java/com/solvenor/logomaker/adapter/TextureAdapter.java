/*
 * Shows Background images with one of two item layouts, fixed at construction, and marks rows from
 * index 12 on with a lock icon while locking is on. A tap records the chosen Background. It goes
 * to onBackgroundLocked when locking is on and the row is at index 12 or later, and to
 * onBackgroundChosen otherwise. setLockEnabled rebinds every row so the icons follow the new
 * setting. setBackgrounds copies the entries without notifying.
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

public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.BackgroundViewHolder> {
    private List<Background> backgrounds;
    /**
     * Chooses item_background over item_texture; it is set only in the constructor, so the list
     * never mixes the two layouts.
     */
    private boolean useBackgroundLayout;
    private boolean lockEnabled;
    private Background selectedBackground;
    private OnBackgroundSelectListener listener;
    private static final int TYPE_TEXTURE = 0;
    private static final int TYPE_BACKGROUND = 1;


    public TextureAdapter(boolean useBackgroundLayout,boolean lockEnabled) {
        backgrounds = new ArrayList<>();
        this.useBackgroundLayout = useBackgroundLayout;
        this.lockEnabled = lockEnabled;
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the same for every position.
        return useBackgroundLayout? TYPE_BACKGROUND: TYPE_TEXTURE;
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
                .into(holder.imageView);

       // With locking on, positions 0 to 11 show no lock and 12 onward show it; for example,
       // position 11 is free and position 12 is locked. INVISIBLE keeps the icon's space in the
       // layout.
       if(lockEnabled){
           if(position >= 12){
               holder.lockView.setVisibility(View.VISIBLE);
           }else{
               holder.lockView.setVisibility(View.INVISIBLE);
           }
       }else{
           holder.lockView.setVisibility(View.INVISIBLE);
       }

    }

    @NonNull
    @Override
    public BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so every holder created here uses the same layout.
        View layoutView =  LayoutInflater.from(parent.getContext())
                .inflate((viewType==TYPE_TEXTURE)?R.layout.item_texture: R.layout.item_background,
                        parent,
                        false);

        return new BackgroundViewHolder(layoutView);
    }

    public void setOnBackgroundSelectListener(OnBackgroundSelectListener listener) {
        this.listener = listener;
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
        notifyDataSetChanged();
    }

    public void setBackgrounds(List<Background> backgrounds) {
        this.backgrounds.clear();
        // A null list leaves the adapter empty instead of throwing.
        if(backgrounds!=null) {
            this.backgrounds.addAll(backgrounds);
        }
    }

    public interface OnBackgroundSelectListener {
        void onBackgroundLocked(Background background);
        void onBackgroundChosen(Background background);
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView lockView;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            lockView = itemView.findViewById(R.id.imgLock);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Taps made before a listener is set are dropped, and selectedBackground is not
            // updated for them.
            if (listener == null) return;
            int position = getAdapterPosition();
            if (position >= 0 && position < backgrounds.size()) {
                selectedBackground = backgrounds.get(position);
                // Uses the same threshold as onBindViewHolder, so a row shows the lock icon
                // exactly when its tap goes to onBackgroundLocked.
                if(lockEnabled && (position >= 12)){
                    listener.onBackgroundLocked(selectedBackground);
                }else{
                    listener.onBackgroundChosen(selectedBackground);
                }
            }
        }
    }
}
