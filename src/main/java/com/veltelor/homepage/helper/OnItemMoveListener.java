package com.veltelor.homepage.helper;

/**
 * Implemented by an adapter whose rows can be dragged to a new place. ItemDragHelperCallback calls
 * it with the adapter positions of the dragged row and of the row it is dropped on.
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
