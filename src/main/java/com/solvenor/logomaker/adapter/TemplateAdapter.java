/*
 * Shows template previews in a list and reports taps to a TemplateListener. An AssetTemplate loads
 * preview.webp from its asset directory and always shows the free badge. Any other template is
 * treated as a CloudTemplate, whose buy badge depends on showBuy. Its preview comes from a local
 * cache directory supplied by the listener (webp first, then png) or, when there is no cache, from
 * Firebase Storage under a fixed folder. The listener must be set before a cloud template is
 * bound, since getCachedFile is called on it without a null check.
 */
package com.solvenor.logomaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.template.AssetTemplate;
import com.solvenor.logomaker.model.template.CloudTemplate;
import com.solvenor.logomaker.model.template.Template;
import com.solvenor.logomaker.utils.GlideStorageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    /**
     * Holds the caller's list by reference once setTemplates is called.
     */
    List<Template> templates = new ArrayList<>();
    private TemplateListener listener;
    private Template selectedTemplate;
    /**
     * When true, cloud templates show the buy tag, and when false their badge is hidden.
     */
    private boolean showBuy;

    public TemplateAdapter(boolean showBuy) {
        this.showBuy = showBuy;
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        Template template = templates.get(position);
        // Anything that is not an AssetTemplate is cast to CloudTemplate below, so only these two
        // kinds may appear in the list.
        if (template instanceof AssetTemplate) {
            AssetTemplate assetTemplate = (AssetTemplate) template;
            // assetPath is used as a file system directory, so an assetPath of /data/t1 loads
            // /data/t1/preview.webp.
            Glide.with(holder.itemView.getContext())
                    .load(new File(assetTemplate.assetPath + "/preview.webp"))
                    .into(holder.image);
            // The visibility is set here too, as a recycled holder keeps what the cloud branch set.
            holder.buyIcon.setImageResource(R.drawable.ic_free);
            holder.buyIcon.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the visibility, because recycled holders may carry either state.
            if (showBuy) {
                holder.buyIcon.setImageResource(R.drawable.ic_tag_buy);
                holder.buyIcon.setVisibility(View.VISIBLE);
            } else {
                holder.buyIcon.setVisibility(View.INVISIBLE);
            }

            CloudTemplate cloudTemplate = (CloudTemplate) template;
            // The cloud icon is set first so a recycled holder does not keep showing the previous
            // template's image. It stays on screen if no preview file is found.
            holder.image.setImageResource(R.drawable.ic_cloud_computing);
            // Prefer a locally cached preview, otherwise load it from cloud storage
            File cachedFile = listener.getCachedFile(cloudTemplate);
            // Once a cache directory is returned, storage is not consulted, even if neither
            // preview file exists in it.
            if(cachedFile!=null) {
                File file = new File(cachedFile, "preview.webp");
                if(file.exists()) {
                    Glide.with(holder.itemView.getContext())
                            .load(file)
                            .placeholder(R.drawable.ic_cloud_computing)
                            .error(R.drawable.ic_error_outline_white_48dp)
                            .into(holder.image);
                } else {
                    // preview.png is the fallback when the webp preview is absent from the cache
                    // directory.
                    file = new File(cachedFile, "preview.png");
                    if(file.exists()) {
                        Glide.with(holder.itemView.getContext())
                                .load(file)
                                .placeholder(R.drawable.ic_cloud_computing)
                                .error(R.drawable.ic_error_outline_white_48dp)
                                .into(holder.image);
                    }
                }


            } else {
                // The storage path is the fixed folder plus the template's preview path, so a
                // preview path of a/p.webp becomes logo-3d-template/templates/a/p.webp.
                StorageReference mainStorage = FirebaseStorage.getInstance().getReference();
                String templatePreview = "logo-3d-template/templates/" + cloudTemplate.getPreviewPath();
                // Uses the same placeholder and error icons as the cached branch.
                GlideStorageLoader.withContext(holder.itemView.getContext())
                        .load(mainStorage.child(templatePreview))
                        .placeholder(R.drawable.ic_cloud_computing)
                        .error(R.drawable.ic_error_outline_white_48dp)
                        .into(holder.image);
            }
        }
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
        return new TemplateViewHolder(convertView);
    }

    /**
     * Stores the reference without copying or notifying, so the caller must refresh the view.
     */
    public void setTemplates(List<Template> templates) {
        this.templates = templates;
    }

    public void setListener(TemplateListener listener) {
        this.listener = listener;
    }

    /**
     * getCachedFile returns a directory holding the downloaded template, or null when it is not
     * cached.
     */
    public interface TemplateListener {
        void onTemplateSelected(Template template);

        File getCachedFile(CloudTemplate template);
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView buyIcon;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            buyIcon = itemView.findViewById(R.id.imgBuy);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            int position = getAdapterPosition();
            // The range check also rejects NO_POSITION (-1) while the data is being updated.
            if (position >= 0 && position < templates.size()) {
                selectedTemplate = templates.get(position);
                if (listener != null) {
                    listener.onTemplateSelected(selectedTemplate);
                }
            }
        }
    }
}
