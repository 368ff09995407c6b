/*
 * Shows a list of design folders, each row with a thumbnail read from the folder's preview.png and
 * the folder's name. The holder sends taps and long presses to an optional listener, looking up
 * the File by adapter position in the same list the adapter binds from. Neither setFiles nor
 * removeFile refreshes the view, so the caller must follow each list change with a notify call.
 */
package com.solvenor.logomaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvenor.logomaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DesignFileAdapter extends RecyclerView.Adapter<DesignFileAdapter.DesignFileViewHolder> {
    /**
     * setFiles replaces this wholesale, so the adapter reads and mutates the caller's own list
     * instance.
     */
    private List<File> files;
    private OnDesignFileActionListener listener;

    public DesignFileAdapter() {
        files = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DesignFileViewHolder holder, int position) {
        File file = files.get(position);
        String fileName = file.getName();

        // Each entry is treated as a directory, and its preview is the preview.png inside it; for
        // example, designs/Logo1 loads designs/Logo1/preview.png.
        File filePreview = new File(file, "preview.png");
        Glide.with(holder.itemView.getContext())
                .load(filePreview)
                .into(holder.imageView);
        holder.nameText.setText(fileName);
    }

    @NonNull
    @Override
    public DesignFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_design_file,
                        parent,
                        false);
        return new DesignFileViewHolder(layoutView);
    }

    public void removeFile(int position) {
        files.remove(position);
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setListener(OnDesignFileActionListener listener) {
        this.listener = listener;
    }

    public interface OnDesignFileActionListener {
        void onFileClick(File file);

        void onFileLongClick(int position, File file);
    }

    public class DesignFileViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;

        public DesignFileViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            nameText = itemView.findViewById(R.id.textView);

            itemView.setOnClickListener(this::onItemClick);
            itemView.setOnLongClickListener(this::onItemLongClick);
        }

        private void onItemClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while a layout update is pending, and
            // the range check below then drops the click.
            int position = getAdapterPosition();
            if (listener == null) return;
            if (position >= 0 && position < files.size()) {
                listener.onFileClick(files.get(position));
            }
        }

        private boolean onItemLongClick(View view) {
            int position = getAdapterPosition();
            // The long press is consumed (returns true) even when no listener is set, so it never
            // falls through to a normal click.
            if (listener == null) return true;
            if (position >= 0 && position < files.size()) {
                listener.onFileLongClick(position, files.get(position));
            }
            return true;
        }
    }
}
