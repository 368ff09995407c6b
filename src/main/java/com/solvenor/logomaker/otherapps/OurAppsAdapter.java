/*
 * Lists app entries in a RecyclerView. Each row is inflated from item_our_app and shows the
 * entry's icon resource and name. setApps replaces the list's contents and refreshes every row. A
 * tap looks up the entry at the row's current position and hands its package name to the listener,
 * if one is set, so the caller decides what a tap does. All rows use one holder type.
 */
package com.solvenor.logomaker.otherapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;

import java.util.ArrayList;
import java.util.List;

public class OurAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnOurAppClickListener listener;
    /**
     * Created in the constructor and never reassigned; only setApps changes its contents.
     */
    private List<OurAppInfo> apps;

    public OurAppsAdapter(Context context) {
        this.context = context;
        this.apps = new ArrayList<>();
    }

    public void setListener(OnOurAppClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show until setApps is called again. A null argument throws from addAll.
     */
    public void setApps(List<OurAppInfo> newApps) {
        this.apps.clear();
        this.apps.addAll(newApps);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.apps == null ? 0 : this.apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only one view type is created, so this check always passes; binding reads the data
        // at the bound position.
        if (viewHolder instanceof OurAppViewHolder) {
            ((OurAppViewHolder) viewHolder).showApp(position);
        }
    }

    class OurAppViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        OurAppViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgAppIcon);
            this.title = view.findViewById(R.id.tvAppName);
            // The click listener is set once per holder, and the entry is looked up at tap time,
            // so a recycled holder reports the item it currently shows.
            view.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Uses the holder's current adapter position, so the item matches what is currently
            // shown; a tap while it is unknown (-1, during an update) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            OurAppInfo current = apps.get(getAdapterPosition());
            // Null entries are skipped, and so is any tap when no listener is set.
            if (current != null && listener != null) {
                listener.onAppClick(current.getPackageName());
            }
        }

        private void showApp(int position) {
            // A null entry leaves the icon and title as they were.
            OurAppInfo current = apps.get(position);
            if (current != null) {
                icon.setImageResource(current.getIconRes());
                title.setText(current.getName());
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new OurAppViewHolder(
                LayoutInflater.from(this.context).inflate(R.layout.item_our_app, viewGroup, false));
    }


    /**
     * Receives only the package name of the tapped entry.
     */
    public interface OnOurAppClickListener {
        void onAppClick(String packageName);
    }
}
