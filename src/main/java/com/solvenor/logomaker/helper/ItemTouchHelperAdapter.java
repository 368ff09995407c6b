package com.solvenor.logomaker.helper;

/**
 * Receives adapter positions from LayerDragCallback; onItemMove's result goes back to
 * ItemTouchHelper.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
