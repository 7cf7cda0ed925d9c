/*
 * ItemTouchHelper callback that allows dragging in all four directions after a long press and
 * disables swiping. Each move passes the source and target adapter positions to a
 * CallbacksItemTouchLST listener.
 */
package com.example.imagetopdf;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class  MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    CallbacksItemTouchLST callbackItemsTouch;

    public MyItemTouchHelperCallback(CallbacksItemTouchLST callbackItemsTouchLST) {
        callbackItemsTouch = callbackItemsTouchLST;
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag_flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Only the drag state gets flags, so swipe flags stay zero.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, drag_flags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        callbackItemsTouch.itemsTouchOnMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports the move as done. The only reordering done here is whatever
        // itemsTouchOnMove performs.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) { }
}
