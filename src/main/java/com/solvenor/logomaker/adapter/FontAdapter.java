/*
 * Lists fonts by name, drawing each row in the typeface at the same index of a parallel list. The
 * selected row is highlighted with a background drawable and white text. A tap travels from the
 * holder's onClick to a per-bind callback and then to selectItem. selectItem records the position,
 * redraws all rows and reports the typeface and index to the OnFontSelectedListener. Both lists
 * are held by reference as passed in, so setFontNames and setTypefaces must be called before the
 * adapter is shown.
 */
package com.solvenor.logomaker.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Parallel to fontNames. Row count comes from fontNames while binding reads this list, so it
     * needs at least as many entries.
     */
    List<Typeface> typefaces = new ArrayList<>();
    List<String> fontNames = new ArrayList<>();
    private OnFontSelectedListener listener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Stores the position even when it is NO_POSITION, which clears the highlight on every row. It
     * then returns before the listener would be given an invalid index.
     */
    private void selectItem(View v, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (listener != null) {
            listener.onFontSelected(typefaces.get(selectedPosition), selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    /**
     * Returns the live list, so changes the caller makes to it affect the adapter directly.
     */
    public List<String> getFontNames() {
        return fontNames;
    }

    public List<Typeface> getTypefaces() {
        return typefaces;
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        // Row i is drawn with typefaces[i], so the two lists must stay aligned by index.
        holder.text.setTypeface(typefaces.get(position));
        if (selectedPosition == position) {
            holder.text.setBackgroundResource(R.drawable.bg_font_selected);
            holder.text.setTextColor(Color.WHITE);
        } else {
            holder.text.setBackground(null);
            holder.text.setTextColor(Color.BLACK);
        }

        // The callback is reattached on every bind and takes the position from getAdapterPosition
        // at click time, not the position bound here.
        holder.setClickListener((view, clickedPosition) -> selectItem(view, clickedPosition));
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the XML root's layout_* attributes are not applied, and
        // RecyclerView assigns its default params.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_font_item, null);
        return new FontViewHolder(convertView);
    }

    public void setFontSelectedListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and does not notify the view.
     */
    public void setFontNames(List<String> fontNames) {
        this.fontNames = fontNames;
    }

    /**
     * Redraws every row and does not call the selection listener.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * indexOf uses equals. A typeface not in the list gives -1, which clears the highlight.
     */
    public void setSelectedTypeface(Typeface typeface) {
        this.selectedPosition = typefaces.indexOf(typeface);
        notifyDataSetChanged();
    }

    /**
     * Only the affected rows are redrawn. For example, moving from 2 to 5 refreshes rows 2 and 5,
     * and an unknown name gives -1 so only the old row is refreshed. The listener is not called.
     */
    public void setSelectedFontName(String fontName) {
        int oldPosition = selectedPosition;
        selectedPosition = fontNames.indexOf(fontName);
        if (selectedPosition != oldPosition) {
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    public void setTypefaces(List<Typeface> typefaces) {
        this.typefaces = typefaces;
    }

    public interface OnFontItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnFontSelectedListener {
        void onFontSelected(Typeface typeface, int position);
    }

    class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text;
        /**
         * The holder's own callback, separate from the adapter's selection listener of the same
         * name.
         */
        private OnFontItemClickListener listener;

        FontViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tvText);
            itemView.setOnClickListener(this);
        }

        public void setClickListener(OnFontItemClickListener itemClickListener) {
            this.listener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // May pass NO_POSITION during an update, and selectItem handles that case.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
