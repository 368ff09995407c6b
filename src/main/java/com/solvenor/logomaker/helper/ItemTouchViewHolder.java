package com.solvenor.logomaker.helper;

/**
 * onItemSelected fires when a drag starts; onItemClear fires when the row is released.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    void onItemClear();
}
