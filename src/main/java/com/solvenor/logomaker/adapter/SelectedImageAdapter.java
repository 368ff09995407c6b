/*
 * Shows picked images in rows reused from the design-file item layout, each with a thumbnail, the
 * image name and one overlay bitmap shared by all rows. When AssetDownloadUtils.useContentUri() is
 * true, thumbnails and click callbacks use the Uri at the same index in uris; otherwise they use
 * the Image's path or the Image itself. The images and uris lists must therefore line up index for
 * index. setImages must be called before the adapter is attached, because images starts as null.
 */
package com.solvenor.logomaker.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.models.Image;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.utils.AssetDownloadUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder> {


    /**
     * Drawn on top of every row; null leaves the overlay view empty.
     */
    private Bitmap overlayBitmap = null;
    private List<Image> images;
    /**
     * Indexed by the same positions as images and read only while content URIs are in use. setUris
     * replaces it by reference.
     */
    private List<Uri> uris = new ArrayList<>();
    private OnImageActionListener listener;

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedImageViewHolder holder, int position) {
        Image image = images.get(position);
        String fileName = image.name;

        // Checked on every bind so both load paths follow the current setting; with content URIs,
        // uris must hold at least position+1 entries.
        if (AssetDownloadUtils.useContentUri()){
            Glide.with(holder.itemView.getContext())
                    .load(uris.get(position))
                    .into(holder.imageView);
        }else {
            Glide.with(holder.itemView.getContext())
                    .load(image.path)
                    .into(holder.imageView);
        }
        holder.nameText.setText(fileName);

        // setOverlayBitmap does not rebind, so a new overlay appears only on rows bound afterwards
        // or after a notify call.
        holder.overlayView.setImageBitmap(overlayBitmap);
    }

    @NonNull
    @Override
    public SelectedImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_design_file,
                        parent,
                        false);
        return new SelectedImageViewHolder(layoutView);
    }

    /**
     * Removes from the caller's list only and leaves uris unchanged. In content-URI mode the
     * caller must remove the matching Uri to keep the indexes aligned.
     */
    public void removeImage(int position) {
        images.remove(position);
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public void setOverlayBitmap(Bitmap overlayBitmap) {
        this.overlayBitmap = overlayBitmap;
    }

    public void setUris(List<Uri> uris) {
        this.uris = uris;
    }

    public interface OnImageActionListener {
        void onUriClick(Uri uri);

        void onImageClick(Image image);

        void onImageLongClick(int position, Image image, Uri uri);
    }

    public class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        ImageView overlayView;
        ImageView imageView;
        TextView nameText;

        public SelectedImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            nameText = itemView.findViewById(R.id.textView);
            overlayView = itemView.findViewById(R.id.imageTransparentGrid);

            itemView.setOnClickListener(this::onItemClick);
            itemView.setOnLongClickListener(this::onItemLongClick);
        }

        private void onItemClick(View view) {
            int position = getAdapterPosition();
            if (listener == null) return;
            // The range is checked against images only, so uris is assumed to be at least as long.
            if (position >= 0 && position < images.size()) {
                if (AssetDownloadUtils.useContentUri()){
                    listener.onUriClick(uris.get(position));
                }else {
                    listener.onImageClick(images.get(position));
                }

            }
        }

        private boolean onItemLongClick(View view) {
            int position = getAdapterPosition();
            if (listener == null) return true;
            if (position >= 0 && position < images.size()) {
                // As in onItemClick, uris is read only while content URIs are in use; otherwise the
                // listener gets a null uri.
                listener.onImageLongClick(position, images.get(position),
                        AssetDownloadUtils.useContentUri() ? uris.get(position) : null);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
