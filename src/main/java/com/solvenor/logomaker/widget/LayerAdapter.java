/*
 * Feeds a RecyclerView that lists the editor's sticker layers, one row per Sticker, with separate
 * row layouts for text layers and image layers. Each row shows its content, a lock icon reflecting
 * isLocked(), and an accent background when it is at the selected index. Clicks on a row or its
 * lock icon, and reorders through onItemMove from a drag that starts when the handle is pressed,
 * go to the LayerActionListener, which must be set before any of these happen. selectedIndex is
 * kept in step with reorders so the highlight follows the same layer.
 */
package com.solvenor.logomaker.widget;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.helper.DragStartListener;
import com.solvenor.logomaker.helper.ItemTouchHelperAdapter;
import com.solvenor.logomaker.helper.ItemTouchViewHolder;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    private static final int VIEW_TYPE_TEXT = 0;
    private static final int VIEW_TYPE_STICKER = 1;

    private List<Sticker> layers = new ArrayList<>();
    /**
     * -1 means no row is highlighted; it is set by setSelectedLayer and adjusted by onItemMove.
     */
    private int selectedIndex = -1;
    private LayerActionListener listener;
    /**
     * Receives the holder whose handle was pressed so a drag of that row can begin.
     */
    private final DragStartListener dragStarter;

    public LayerAdapter(DragStartListener dragStartListener) {
        dragStarter = dragStartListener;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public int getItemCount() {
        return layers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only StickerText rows use the text layout; every other Sticker subclass shares the
        // sticker layout.
        if (layers.get(position) instanceof StickerText) {
            return VIEW_TYPE_TEXT;
        }
        return VIEW_TYPE_STICKER;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Exchanges only the two entries; when the positions are adjacent, as in 2 to 3, this is
        // the same as moving one row by one place.
        Collections.swap(layers, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // The listener gets mirrored indices, size-1-position: with 5 layers, a move from row 0 to
        // row 1 is reported as 4 to 3.
        listener.onLayerMoved(layers.size()-1-fromPosition, layers.size()-1-toPosition);
        // change select position
        if (fromPosition == selectedIndex) {
            // The dragged row is the selected one, so the highlight travels with it.
            selectedIndex = toPosition;
        } else {
            // Worked case: selectedIndex 3 and a move from 2 to 3; the swap puts the selected
            // layer at index 2, and this branch lowers selectedIndex to match.
            if (fromPosition < selectedIndex && toPosition >= selectedIndex) {
                // selected item shifts one place up
                selectedIndex = selectedIndex - 1;
            } else if (fromPosition > selectedIndex && toPosition <= selectedIndex) {
                // selected item shifts one place down
                selectedIndex = selectedIndex + 1;
            }
        }
        return true;
    }

    /**
     * Also true for an empty list, since no unlocked layer is found.
     */
    public boolean allLocked() {
        for (Sticker layer : layers) {
            if (!layer.isLocked()) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        // Removes every layer but sends no change notification, so callers refresh the view
        // themselves.
        layers.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LayerAdapter.TextViewHolder) {
            LayerAdapter.TextViewHolder textViewHolder = ((LayerAdapter.TextViewHolder) holder);
            // The cast holds because this holder type is only created for the text view type,
            // which getItemViewType gives only to StickerText items.
            textViewHolder.textView.setText(((StickerText) layers.get(position)).getText());
            if (layers.get(position).isLocked()) {
                textViewHolder.lockView.setImageResource( R.drawable.ic_lock_outline_white_36dp);
            } else {
                textViewHolder.lockView.setImageResource(R.drawable.ic_lock_open_white_36dp);
            }
        } else if (holder instanceof LayerAdapter.StickerViewHolder) {
            Sticker sticker = layers.get(position);
            LayerAdapter.StickerViewHolder stickerViewHolder = (LayerAdapter.StickerViewHolder) holder;
            // Drawable stickers show their drawable and bitmap stickers their bitmap.
            if (sticker instanceof DrawableSticker) {
                stickerViewHolder.imageView.setImageDrawable(((DrawableSticker)sticker).getDrawable());
            } else if (sticker instanceof BitmapSticker) {
                stickerViewHolder.imageView.setImageBitmap(((BitmapSticker)sticker).getBitmap());
            }
            if (layers.get(position).isLocked()) {
                stickerViewHolder.lockView.setImageResource(R.drawable.ic_lock_outline_white_36dp);
            } else {
                stickerViewHolder.lockView.setImageResource(R.drawable.ic_lock_open_white_36dp);
            }
        }
        // Draw Selected Layer
        if (position == selectedIndex) {
            // Both branches set a color because holders are recycled; without the reset a reused
            // row would keep an old highlight.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent) );
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layer_text, parent, false);
                return new LayerAdapter.TextViewHolder(view);
            }
            case VIEW_TYPE_STICKER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layer_sticker, parent, false);
                return new LayerAdapter.StickerViewHolder(view);
            }
        }
        // Fallback for a view type neither case handles, using the sticker layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layer_sticker, parent, false);
        return new LayerAdapter.StickerViewHolder(view);
    }

    public void setListener(LayerActionListener listener) {
        this.listener = listener;
    }

    public void setLayers(List<Sticker> layers) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not affect it.
        this.layers.clear();
        this.layers.addAll(layers);
    }

    public void setSelectedLayer(Sticker selectedLayer) {
        final int preSelectedIndex = selectedIndex;
        // indexOf compares with equals; a layer not in the list gives -1, which clears the
        // highlight.
        selectedIndex = layers.indexOf(selectedLayer);
        // Both the old and new rows are redrawn so the accent background moves from one to the
        // other.
        if (preSelectedIndex != -1) {
            notifyItemChanged(preSelectedIndex);
        }
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex);
        }
    }

    /**
     * Callbacks for row clicks, lock icon taps and reorders; changing the lock state itself is
     * left to the implementer.
     */
    public interface LayerActionListener {
        void onLockToggled(Sticker layer);
        void onLayerMoved(int fromPosition, int toPosition);
        void onLayerClicked(Sticker layer);
    }

    /**
     * Row for image layers; handle, lock icon and image come from item_layer_sticker.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        ImageView handleView, lockView;
        ImageView imageView;

        @SuppressLint("ClickableViewAccessibility")
        public StickerViewHolder(View itemView) {
            super(itemView);
            handleView = itemView.findViewById(R.id.imageViewHandle);
            lockView = itemView.findViewById(R.id.imageViewLock);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this::onItemClick);
            handleView.setOnTouchListener(this::onHandleTouch);
            lockView.setOnClickListener(this::onLockIconClick);
        }


        private void onItemClick(View v) {
            // getAdapterPosition returns -1 while the row is being laid out or removed, and the
            // range check drops such clicks.
            int position = getAdapterPosition();
            if (position >= 0 && position < layers.size()) {
                listener.onLayerClicked(layers.get(position));
            }
        }

        private boolean onHandleTouch(View v, MotionEvent event) {
            // The drag starts as soon as the handle is pressed, without waiting for a long press.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragStarter.onStartDrag(this);
            }
            // Returning true consumes every touch on the handle, so it never reaches the row's
            // click listener.
            return true;
        }

        private void onLockIconClick(View v) {
            notifyLockRequested();
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        private void notifyLockRequested() {
            int position = getAdapterPosition();
            if (position >= 0 && position < layers.size()) {
                listener.onLockToggled(layers.get(position));
            }
        }
    }

    /**
     * Row for text layers; same wiring as StickerViewHolder, but with a TextView filled from the
     * StickerText.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        ImageView handleView, lockView;
        TextView textView;

        @SuppressLint("ClickableViewAccessibility")
        public TextViewHolder(View itemView) {
            super(itemView);
            handleView = itemView.findViewById(R.id.imageViewHandle);
            lockView = itemView.findViewById(R.id.imageViewLock);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(this::onItemClick);
            handleView.setOnTouchListener(this::onHandleTouch);
            lockView.setOnClickListener(this::onLockIconClick);

        }



        private void onItemClick(View v) {
            int position = getAdapterPosition();
            if (position >= 0 && position < layers.size()) {
                listener.onLayerClicked(layers.get(position));
            }
        }

        private boolean onHandleTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragStarter.onStartDrag(this);
            }
            return true;
        }

        private void onLockIconClick(View v) {
            notifyLockRequested();
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        private void notifyLockRequested() {
            // Same -1 guard as in the click handler, so a tap during a layout change is ignored.
            int position = getAdapterPosition();
            if (position >= 0 && position < layers.size()) {
                listener.onLockToggled(layers.get(position));
            }
        }
    }
}
