package com.solvenor.logomaker.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's drag handle calls this to start an ItemTouchHelper drag.
 */
public interface DragStartListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
