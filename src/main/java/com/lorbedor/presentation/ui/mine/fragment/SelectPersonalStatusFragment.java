package com.lorbedor.presentation.ui.mine.fragment;

import androidx.fragment.app.DialogFragment;

import com.lorbedor.data.model.net.contact.MyPersonalStatusData;

/** Picks and edits the user's personal status (opened from the Me tab's status view). */
public class SelectPersonalStatusFragment extends DialogFragment {
    MyPersonalStatusData mMyPersonalStatusData;
}
