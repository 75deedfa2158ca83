package com.lorbedor.presentation.ui.mine;

import androidx.fragment.app.Fragment;

/** Destination: a screen outside this slice (MineComponent injects it). */
public class NewPasswordFragment extends Fragment {
}
