/*
 * Lists BGShape items, each drawn into a Bitmap by PathBitmapRenderer rather than loaded from a
 * file. The adapter keeps a single selected position. Binding shows a check icon only on the row
 * matching that position. A tap stores the tapped position, tells the BgShapeListener which shape
 * was chosen, and rebinds every row so the check moves to the new item.
 */
package com.solvenor.logomaker.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.BGShape;
import com.solvenor.logomaker.utils.PathBitmapRenderer;

import java.util.ArrayList;
import java.util.List;

public class BgShapeAdapter extends RecyclerView.Adapter<BgShapeAdapter.BgShapeViewHolder> {
    private BgShapeListener listener;
    private List<BGShape> shapes = new ArrayList<>();
    /**
     * Starts at NO_POSITION, so no row shows the check until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Copies the shapes into the adapter's own list and sends no change notification, so the
     * caller must refresh.
     */
    public void setShapes(List<BGShape> shapes) {
        this.shapes.clear();
        this.shapes.addAll(shapes);
    }

    public void setListener(BgShapeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return shapes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BgShapeViewHolder holder, int position) {
        // Resets the check on every bind, because holders are reused across positions.
        if (selectedPosition == position) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        // A new bitmap is rendered on every bind, passing the shape, 64 and the black_a70 color
        // resource resolved against the item's context.
        Bitmap bitmap = PathBitmapRenderer.renderPathToBitmap(
                shapes.get(position),
                64,
                ContextCompat.getColor(holder.itemView.getContext(), R.color.black_a70)
        );
        holder.shapeImage.setImageBitmap(bitmap);
    }

    @NonNull
    @Override
    public BgShapeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_bg_shape, parent, false);
        return new BgShapeViewHolder(convertView);
    }

    public interface BgShapeListener {
        void onShapeSelected(BGShape bgShape);
    }

    class BgShapeViewHolder extends RecyclerView.ViewHolder {
        ImageView shapeImage;
        ImageView checkIcon;

        public BgShapeViewHolder(View itemView) {
            super(itemView);
            shapeImage = itemView.findViewById(R.id.imgShape);
            checkIcon = itemView.findViewById(R.id.imgCheck);

            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // The position is stored even when it is NO_POSITION (-1). In that case the listener
            // is skipped, and after the refresh no row matches -1, so every check icon is cleared.
            selectedPosition = getAdapterPosition();
            // The bounds check keeps a stale or -1 position from reaching shapes.get.
            if(listener!=null
                    && selectedPosition>=0
                    && selectedPosition<shapes.size()) {
                listener.onShapeSelected(shapes.get(selectedPosition));
            }
            // Rebinding all rows hides the old check and shows the new one.
            notifyDataSetChanged();
        }
    }
}
