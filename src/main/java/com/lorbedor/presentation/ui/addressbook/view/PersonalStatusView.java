/*
 * Inflates view_personal_status into itself and shows a status line plus a delete action.
 * setAccountStatusInfo builds the line from the status's icon, remark and, when isNotEmpty()
 * holds, its begin and end display times; otherwise it shows a prompt. A delete tap goes to the
 * listener given to setOnStatusActionClickListener.
 */
package com.lorbedor.presentation.ui.addressbook.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;

/** A user's personal status (icon, remark, period), or a prompt to set one; with a delete action. */
public class PersonalStatusView extends LinearLayout {
    public interface OnStatusActionClickListener {
        void onDeleteStatusClick();
    }

    private final TextView mTvStatus;
    private final TextView mTvDelete;
    private OnStatusActionClickListener mListener;

    public PersonalStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's children directly to this LinearLayout.
        inflate(context, R.layout.view_personal_status, this);
        mTvStatus = findViewById(R.id.tv_status_text);
        mTvDelete = findViewById(R.id.tv_status_delete);
        mTvDelete.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set later; with none, the tap is
            // ignored.
            if (mListener != null) {
                mListener.onDeleteStatusClick();
            }
        });
    }

    /** info null or ended shows the prompt; canDelete offers the delete action for a set status. */
    public void setAccountStatusInfo(AccountStatusInfo info, boolean canDelete) {
        if (info == null || info.isOverdue()) {
            mTvStatus.setText(R.string.personal_status_none);
            mTvDelete.setVisibility(View.GONE);
            return;
        }
        // An empty icon gives just the remark; icon i and remark r give "i r".
        String text = TextUtils.isEmpty(info.getIcon()) ? info.getRemark() : info.getIcon() + " " + info.getRemark();
        if (info.isNotEmpty()) {
            text = getContext().getString(R.string.personal_status_period, text, info.getBeginLocalShow(), info.getEndLocalShow());
        }
        mTvStatus.setText(text);
        // The delete action shows only for a current status, and only when canDelete is true.
        mTvDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
    }

    public void setOnStatusActionClickListener(OnStatusActionClickListener listener) {
        mListener = listener;
    }
}
