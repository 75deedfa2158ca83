/*
 * A horizontal LinearLayout built in code with two TextViews, the icon then the remark, over
 * bg_personal_status_item. setStatusInfo fills both from an AccountStatusInfo, updateRemark
 * changes the remark alone, and changeSelected sets the view's selected state.
 */
package com.lorbedor.presentation.ui.addressbook;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;

/** One status tile: its icon (an emoji text) and its remark; selected tiles are highlighted. */
public class SelectPersonalStatusCustomView extends LinearLayout {
    private final TextView mTvEmoji;
    private final TextView mTvRemark;

    public SelectPersonalStatusCustomView(Context context) {
        this(context, null);
    }

    public SelectPersonalStatusCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.bg_personal_status_item);
        mTvEmoji = new TextView(context);
        mTvRemark = new TextView(context);
        // Raw pixels, not dp, so the gap looks smaller on denser screens.
        mTvRemark.setPadding(12, 0, 0, 0);
        addView(mTvEmoji);
        addView(mTvRemark);
    }

    /**
     * Does nothing until the view has layout params, that is, once it is in a parent or has been
     * given params.
     */
    public void setWidthWrap() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
    }

    /**
     * Sp units, so the icon follows the user's font scale.
     */
    public void setEmojiSize(int sizeSp) {
        mTvEmoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void updateRemark(String remark) {
        mTvRemark.setText(remark);
    }

    public void setStatusInfo(AccountStatusInfo statusInfo) {
        mTvEmoji.setText(statusInfo.getIcon());
        mTvRemark.setText(statusInfo.getRemark());
    }

    public void changeSelected(boolean selected) {
        // A ViewGroup passes the selected state on to both text views as well.
        setSelected(selected);
    }
}
