package com.lorbedor.presentation.ui.worksheet.fragment;

import androidx.fragment.app.Fragment;

import com.lorbedor.data.model.net.app.AppWorkSheet;

/** A custom page shown as a web page; CustomPageH5FragmentBundler fills its arguments. */
public class CustomPageH5Fragment extends Fragment {
    AppWorkSheet mAppWorkSheet;
    String mAppId;
    String mGroupId;
    int mCreateType;
    String mUrlTemplate;
    String openMode;
}
