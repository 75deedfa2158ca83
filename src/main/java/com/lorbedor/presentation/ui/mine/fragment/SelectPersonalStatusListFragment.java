package com.lorbedor.presentation.ui.mine.fragment;

import androidx.fragment.app.Fragment;

/** Destination: a screen outside this slice (MineComponent injects it). */
public class SelectPersonalStatusListFragment extends Fragment {
}
