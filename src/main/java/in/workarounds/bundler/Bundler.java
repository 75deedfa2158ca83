package in.workarounds.bundler;

/**
 * The facade over the screens' bundlers (written in the pattern of the generated ones): one
 * factory per screen with its required arguments, returning that screen's Builder, and inject
 * overloads that read a screen's arguments back into its fields.
 */
public class Bundler {
    // area: home
    public static void inject(com.lorbedor.presentation.ui.home.fragment.MyFragment target) {
        // MyFragment takes no arguments.
    }

    public static com.lorbedor.presentation.ui.home.NewHomeActivityBundler.Builder newHomeActivity() {
        return com.lorbedor.presentation.ui.home.NewHomeActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragmentBundler.Builder selectPersonalStatusFragment(com.lorbedor.data.model.net.contact.MyPersonalStatusData mMyPersonalStatusData) {
        return com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragmentBundler.build(mMyPersonalStatusData);
    }

    public static com.lorbedor.presentation.ui.other.WebViewActivityBundler.Builder webViewActivity(String mUrl, Class<?> mFromClass, String mTitle) {
        return com.lorbedor.presentation.ui.other.WebViewActivityBundler.build(mUrl, mFromClass, mTitle);
    }

    public static com.lorbedor.presentation.ui.worksheet.offline.OfflineWorkSheetListActivityBundler.Builder offlineWorkSheetListActivity() {
        return com.lorbedor.presentation.ui.worksheet.offline.OfflineWorkSheetListActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.DeveloperConfigActivityBundler.Builder developerConfigActivity() {
        return com.lorbedor.presentation.ui.mine.DeveloperConfigActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.CompanyNetworkActivityBundler.Builder companyNetworkActivity() {
        return com.lorbedor.presentation.ui.mine.CompanyNetworkActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.PersonalProfileActivityBundler.Builder personalProfileActivity() {
        return com.lorbedor.presentation.ui.mine.PersonalProfileActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.SecuritySettingActivityBundler.Builder securitySettingActivity() {
        return com.lorbedor.presentation.ui.mine.SecuritySettingActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.PrivacySettingActivityBundler.Builder privacySettingActivity() {
        return com.lorbedor.presentation.ui.mine.PrivacySettingActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.SystemSettingActivityBundler.Builder systemSettingActivity() {
        return com.lorbedor.presentation.ui.mine.SystemSettingActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.H5ModeConfigActivityBundler.Builder h5ModeConfigActivity() {
        return com.lorbedor.presentation.ui.mine.H5ModeConfigActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.FeedbackActivityBundler.Builder feedbackActivity() {
        return com.lorbedor.presentation.ui.mine.FeedbackActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.mine.AmbassadorActivityBundler.Builder ambassadorActivity() {
        return com.lorbedor.presentation.ui.mine.AmbassadorActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.app.CustomNavActivityBundler.Builder customNavActivity() {
        return com.lorbedor.presentation.ui.app.CustomNavActivityBundler.build();
    }

    public static com.lorbedor.presentation.ui.app.ExtendAppsActivityBundler.Builder extendAppsActivity() {
        return com.lorbedor.presentation.ui.app.ExtendAppsActivityBundler.build();
    }

    // area: mine
    public static void inject(com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragment target) {
        com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragmentBundler.parse(target.getArguments()).into(target);
    }

    // area: workflow

    // area: worksheet

    // area: address

    // area: print

    // area: widget

    // area: other
}
