/*
 * Receives a move of an item from one position to another.
 */
package com.example.imagetopdf;

public interface CallbacksItemTouchLST {
    void itemsTouchOnMove(int fromPosition, int toPosition);
}
