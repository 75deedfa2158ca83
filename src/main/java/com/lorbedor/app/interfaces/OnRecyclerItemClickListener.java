/*
 * Receives a tapped list item's view and its adapter position.
 */
package com.lorbedor.app.interfaces;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
