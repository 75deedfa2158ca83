// Stand-in for the freelib multi-item RecyclerView library's ItemDrag (not served by a registry):
// an item that tells whether it may be dragged and moved.
package com.freelib.multiitem.item;

public interface ItemDrag {
    boolean isCanChangeRecycler();

    boolean isCanDrag();

    boolean isCanMove();
}
