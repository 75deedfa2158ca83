package com.lorbedor.presentation.ui.worksheet;

import androidx.fragment.app.Fragment;

/** The custom page screen; here only the source tag the widget's actions pass on. */
public class CustomPageFragment extends Fragment {
}
