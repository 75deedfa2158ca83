/*
 * Builds one tile per status option from the parcelled MyPersonalStatusData, marks one as picked,
 * and shows an editor for a copy of it in the child container. onCreate reads the arguments and
 * injects the presenter. onCreateView wires confirm and cancel. onViewCreated builds the tiles,
 * and needs mTvConfirm already set because showOption disables it. Each pick replaces the child
 * editor with a new one, and confirm submits through whichever editor is current.
 */
package com.lorbedor.presentation.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.data.model.net.contact.MyPersonalStatusData;
import com.lorbedor.presentation.ui.addressbook.SelectPersonalStatusCustomView;
import com.lorbedor.presentation.ui.mine.component.DaggerMineComponent;
import com.lorbedor.presentation.ui.mine.presenter.IEditPersonStatusDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks and edits the user's personal status (opened from the Me tab's status view): the status
 * options as tiles, the picked one edited below in an EditPersonStatusDetailFragment, and the
 * confirm button that it enables.
 */
public class SelectPersonalStatusFragment extends DialogFragment {
    /**
     * Package-visible so the bundler's Parser can assign it; it stays null when the arguments
     * carry no data.
     */
    MyPersonalStatusData mMyPersonalStatusData;

    /** Sets a picked preset's begin and end. */
    @Inject
    IEditPersonStatusDetailPresenter mPresenter;

    private final List<SelectPersonalStatusCustomView> mOptionViews = new ArrayList<>();
    private EditPersonStatusDetailFragment mDetailFragment;
    private TextView mTvConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectPersonalStatusFragmentBundler.parse(getArguments()).into(this);
        DaggerMineComponent.builder().applicationComponent(LorbedorApp.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_personal_status, container, false);
        mTvConfirm = view.findViewById(R.id.tv_status_confirm);
        mTvConfirm.setOnClickListener(v -> {
            // Submission goes through the current editor only after canSubmit(true) passes. With
            // no editor yet, as when there are no options, the tap does nothing.
            if (mDetailFragment != null && mDetailFragment.canSubmit(true)) {
                mDetailFragment.setStatus();
            }
        });
        view.findViewById(R.id.tv_status_cancel).setOnClickListener(v -> dismiss());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout llOptions = view.findViewById(R.id.ll_status_options);
        // Null data and a null option list both become an empty list, so no tile is built and
        // showOption is never called.
        List<AccountStatusInfo> options = mMyPersonalStatusData != null && mMyPersonalStatusData.getStatus_options() != null
                ? mMyPersonalStatusData.getStatus_options() : new ArrayList<>();
        AccountStatusInfo current = mMyPersonalStatusData != null ? mMyPersonalStatusData.getOnStatusOption() : null;
        if (current != null && current.isOverdue()) {
            current = null; // an ended status counts as none: the option picked gets fresh times
        }
        // Stays -1 when nothing matches, such as no live current status or its id being absent
        // from the options.
        int currentIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            AccountStatusInfo option = options.get(i);
            SelectPersonalStatusCustomView optionView = new SelectPersonalStatusCustomView(getContext());
            optionView.setPadding(16, 16, 16, 16);
            optionView.setStatusInfo(option);
            final int index = i;
            optionView.setOnClickListener(v -> showOption(index, null));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 16;
            llOptions.addView(optionView, params);
            mOptionViews.add(optionView);
            // Matching is by statusId equality only, and an option with a null id never matches.
            if (current != null && option.getStatusId() != null && option.getStatusId().equals(current.getStatusId())) {
                currentIndex = i;
            }
        }
        // For example, if current has the id of option 2, tile 2 is marked and the editor gets a
        // copy of current with its own times. With no match and three options, tile 0 is marked
        // with a fresh copy of option 0. With no options, nothing is shown.
        if (currentIndex >= 0) {
            showOption(currentIndex, current);
        } else if (!options.isEmpty()) {
            showOption(0, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog span the screen width with its height fitted to content. This is done
        // in onStart, after the dialog and its window exist.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Edits a copy of option index, or of current (the status now set) when it is that option. */
    private void showOption(int index, AccountStatusInfo current) {
        // Marks exactly the tile at index as selected and clears every other one.
        for (int i = 0; i < mOptionViews.size(); i++) {
            mOptionViews.get(i).changeSelected(i == index);
        }
        Gson gson = new Gson();
        // The Gson round trip builds a new object, so edits made in the editor never change the
        // option held in mMyPersonalStatusData or the current status.
        AccountStatusInfo statusInfo = gson.fromJson(gson.toJson(current != null ? current : mMyPersonalStatusData.getStatus_options().get(index)), AccountStatusInfo.class);
        // Only a fresh pick of a non-custom option gets its times from the presenter's duration
        // preset. The current status keeps its stored times, and a custom-time option is left
        // untouched.
        if (current == null && !statusInfo.isCustomTime()) {
            mPresenter.onDurationOptionChanged(statusInfo, statusInfo.getDuration_option());
        }
        // Confirm is disabled on every pick; only refreshNextEnable(true) turns it back on.
        refreshNextEnable(false);
        mDetailFragment = EditPersonStatusDetailFragmentBundler.build().create();
        mDetailFragment.setContainerView(this);
        mDetailFragment.setData(statusInfo);
        // replace removes the previous editor from the container, so only the latest pick's editor
        // remains, and mDetailFragment points at that one for the confirm button.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_status_detail, mDetailFragment).commit();
    }

    public void refreshNextEnable(boolean enable) {
        mTvConfirm.setEnabled(enable);
    }
}
