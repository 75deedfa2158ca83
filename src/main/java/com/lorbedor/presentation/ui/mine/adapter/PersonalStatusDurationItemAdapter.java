/*
 * Adapter over a list the caller owns. Each row is a single TextView whose selected state mirrors
 * its bean's flag. A tap writes selected=true into the list itself, rebinds that row, then calls
 * the optional listener with the view and position. The caller therefore sees the list already
 * updated when it is notified.
 */
package com.lorbedor.presentation.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.contact.AccountStatusDurationBean;

import java.util.List;

/** The duration choices; a tap selects the tapped one and reports it to the listener. */
public class PersonalStatusDurationItemAdapter extends RecyclerView.Adapter<PersonalStatusDurationItemAdapter.Holder> {
    /**
     * The adapter keeps the caller's list, not a copy, so selection changes written here are
     * visible to the caller and the reverse.
     */
    private final List<AccountStatusDurationBean> mDataList;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public PersonalStatusDurationItemAdapter(List<AccountStatusDurationBean> dataList) {
        mDataList = dataList;
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because it is cast directly and used as the whole
        // row.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_status_duration, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AccountStatusDurationBean bean = mDataList.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setSelected(bean.isSelected());
        holder.mTvName.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so a row moved
            // since binding reports where it is now. NO_POSITION, meaning the row is leaving the
            // list, makes the tap a no-op.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            mDataList.get(pos).setSelected(true);
            notifyItemChanged(pos);
            // With no listener set, the tap still marks and redraws the row; it just goes
            // unreported.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        Holder(TextView itemView) {
            super(itemView);
            mTvName = itemView;
        }
    }
}
