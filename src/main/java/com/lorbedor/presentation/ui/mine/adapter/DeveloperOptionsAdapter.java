/*
 * Adapter that binds a list of DeveloperOptions rows into DeveloperOptionsViewHolder items,
 * passing along a click listener. The list is held by reference, and a null list shows as zero
 * rows.
 */
package com.lorbedor.presentation.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.local.app.DeveloperOptions;
import com.lorbedor.presentation.ui.mine.viewholder.DeveloperOptionsViewHolder;

import java.util.ArrayList;

public class DeveloperOptionsAdapter extends RecyclerView.Adapter {

    private ArrayList<DeveloperOptions> mDataList = new ArrayList<>();
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public DeveloperOptionsAdapter(ArrayList<DeveloperOptions> dataList) {
        // Replaces the default empty list with the caller's list, which may be null.
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The listener is read when each holder is created, so one set later reaches only holders
        // created after that.
        return new DeveloperOptionsViewHolder(viewGroup, mOnRecyclerItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DeveloperOptionsViewHolder) {
            ((DeveloperOptionsViewHolder) viewHolder).bind(mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null-guarded because the constructor can store a null list.
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }
}
