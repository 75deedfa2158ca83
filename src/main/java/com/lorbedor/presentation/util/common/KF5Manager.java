package com.lorbedor.presentation.util.common;

import android.app.Activity;
import android.text.TextUtils;

import com.lorbedor.R;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.presentation.util.view.DialogBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

import in.workarounds.bundler.Bundler;

/** The feedback desk: it answers by email, so the user needs one bound first. */
@Singleton
public class KF5Manager {
    private final GlobalEntity mGlobalEntity;

    @Inject
    public KF5Manager(GlobalEntity globalEntity) {
        mGlobalEntity = globalEntity;
    }

    public boolean checkBindEmail() {
        return !TextUtils.isEmpty(mGlobalEntity.getCurUser().email);
    }

    /** Asks the user to bind an email; OK opens the security settings where it is bound. */
    public void showEmailBindDialog(Activity activity) {
        new DialogBuilder(activity)
                .content(R.string.feedback_bind_email)
                .onPositive((dialog, which) -> Bundler.securitySettingActivity().start(activity))
                .show();
    }
}
