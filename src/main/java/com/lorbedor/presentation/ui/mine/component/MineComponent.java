/*
 * Dagger component for the "mine" screens, scoped @PerActivity and built on top of
 * ApplicationComponent with MineModule and ViewDataModule. Dagger generates DaggerMineComponent
 * from it. Callers build one through its builder, supplying the application component as
 * EditPersonStatusDetailFragment does, and then call the inject overload for their own type. That
 * call fills the @Inject fields of the activity or fragment. A screen that needs injection but has
 * no overload here gets nothing injected.
 */
package com.lorbedor.presentation.ui.mine.component;

import com.lorbedor.data.scope.PerActivity;
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.app.CustomNavActivity;
import com.lorbedor.presentation.ui.mine.AddPdaBindBtnActivity;
import com.lorbedor.presentation.ui.mine.BindEmailFragment;
import com.lorbedor.presentation.ui.mine.CompanyCheckPendingListActivity;
import com.lorbedor.presentation.ui.mine.CompanyInvitationActivity;
import com.lorbedor.presentation.ui.mine.CompanyNetworkActivity;
import com.lorbedor.presentation.ui.mine.CreateCompanyActivity;
import com.lorbedor.presentation.ui.mine.CreateCompanySuccessActivity;
import com.lorbedor.presentation.ui.mine.DeveloperConfigActivity;
import com.lorbedor.presentation.ui.mine.EditCompanyCardActivity;
import com.lorbedor.presentation.ui.mine.JoinCompanyActivity;
import com.lorbedor.presentation.ui.mine.NewPasswordFragment;
import com.lorbedor.presentation.ui.mine.OwnPushTestActivity;
import com.lorbedor.presentation.ui.mine.PDAQuickBtnListActivity;
import com.lorbedor.presentation.ui.mine.PasswordVerifyFragment;
import com.lorbedor.presentation.ui.mine.PersonalProfileActivity;
import com.lorbedor.presentation.ui.mine.PrivacySettingActivity;
import com.lorbedor.presentation.ui.mine.PushSettingsActivity;
import com.lorbedor.presentation.ui.mine.SecuritySettingActivity;
import com.lorbedor.presentation.ui.mine.SelectDepartmentActivity;
import com.lorbedor.presentation.ui.mine.SelectJobsActivity;
import com.lorbedor.presentation.ui.mine.SystemSettingActivity;
import com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragment;
import com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragment;
import com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusListFragment;
import com.lorbedor.presentation.ui.mine.module.MineModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {MineModule.class, ViewDataModule.class})
public interface MineComponent {
    // Dagger picks the overload by the static type of the argument, and it fills the fields
    // visible to that type.
    void inject(PersonalProfileActivity personalProfileActivity);

    void inject(SecuritySettingActivity securitySettingActivity);

    void inject(SelectDepartmentActivity selectDepartmentActivity);

    void inject(SelectJobsActivity selectJobsActivity);

    void inject(PrivacySettingActivity privacySettingActivity);

    void inject(SystemSettingActivity systemSettingActivity);

    void inject(PushSettingsActivity pushSettingsActivity);

    void inject(DeveloperConfigActivity developerConfigActivity);

    void inject(CreateCompanyActivity createCompanyActivity);

    void inject(EditCompanyCardActivity editCompanyCardActivity);

    void inject(CompanyNetworkActivity companyNetworkActivity);

    void inject(CompanyInvitationActivity companyInvitationActivity);

    void inject(JoinCompanyActivity joinCompanyActivity);

    void inject(CompanyCheckPendingListActivity companyCheckPendingListActivity);

    // Activities and fragments share this interface, so one component type serves both kinds of
    // screen.
    void inject(CreateCompanySuccessActivity activity);

    void inject(PDAQuickBtnListActivity activity);

    void inject(AddPdaBindBtnActivity activity);

    // Used for the status list, status picker and status detail fragments. The detail fragment
    // calls this from initInjector.
    void inject(SelectPersonalStatusListFragment fragment);

    void inject(SelectPersonalStatusFragment fragment);

    void inject(EditPersonStatusDetailFragment fragment);

    void inject(CustomNavActivity activity);

    void inject(BindEmailFragment fragment);

    void inject(NewPasswordFragment fragment);

    void inject(PasswordVerifyFragment fragment);

    void inject(OwnPushTestActivity activity);
}
