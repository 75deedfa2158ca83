/*
 * Inflates one developer-option row, and on bind fills its title and switch from a
 * DeveloperOptions item. The switch is only set from data; nothing here reads its state back. Row
 * taps use the holder's position at tap time rather than at creation, so the position stays right
 * after items move.
 */
package com.lorbedor.presentation.ui.mine.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.local.app.DeveloperOptions;

/** One developer option row: its title and its switch; a tap on the row reports the position. */
public class DeveloperOptionsViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTvTitle;
    private final Switch mSwitch;

    public DeveloperOptionsViewHolder(ViewGroup parent, OnRecyclerItemClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_developer_options, parent, false));
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mSwitch = itemView.findViewById(R.id.switch_open);
        itemView.setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }

    public void bind(DeveloperOptions options) {
        mTvTitle.setText(options.title);
        mSwitch.setChecked(options.isOpen);
    }
}
