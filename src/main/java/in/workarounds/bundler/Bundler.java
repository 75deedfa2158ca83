/*
 * All members are static and keep no state. A factory returns the matching Builder, with build()
 * taking the required values for some screens (selectPersonalStatusFragment, webViewActivity) and
 * chained setters taking them for the rest. The caller turns that Builder into an Intent or
 * arguments, as GridCustomBtnRemoteServiceBundler's Builder.intent does. The receiving screen then
 * calls the inject overload for its own type, which parses the values back from getIntent(), its
 * extras or getArguments(), so inject must run after the screen has them.
 */
package in.workarounds.bundler;

/**
 * The facade over the screens' bundlers (written in the pattern of the generated ones): one
 * factory per screen with its required arguments, returning that screen's Builder, and inject
 * overloads that read a screen's arguments back into its fields.
 */
public class Bundler {
    /**
     * Overloads are picked by the argument's static type at compile time, so a screen passed as a
     * plain Activity or Fragment matches none of these inject methods.
     */
    public static void inject(com.lorbedor.presentation.ui.home.fragment.MyFragment target) {
        // MyFragment takes no arguments.
    }

    /**
     * The no-argument factories from here to extendAppsActivity return the bundler's fresh Builder
     * without setting anything on it.
     */
    public static com.lorbedor.presentation.ui.home.NewHomeActivityBundler.Builder newHomeActivity() {
        return com.lorbedor.presentation.ui.home.NewHomeActivityBundler.build();
    }

    /**
     * The status data goes into build() itself, not into a chained setter as in the later
     * factories.
     */
    public static com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragmentBundler.Builder selectPersonalStatusFragment(com.lorbedor.data.model.net.contact.MyPersonalStatusData mMyPersonalStatusData) {
        return com.lorbedor.presentation.ui.mine.fragment.SelectPersonalStatusFragmentBundler.build(mMyPersonalStatusData);
    }

    /**
     * Two of the three values are String, with mUrl first and mTitle last; a call that swaps them
     * still compiles.
     */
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

    /**
     * This reads the fragment's getArguments() bundle, so setArguments must have given the
     * fragment its values before this runs.
     */
    public static void inject(com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragment target) {
        com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragmentBundler.parse(target.getArguments()).into(target);
    }

    /**
     * mFilterType is an int whose range is not checked here; it goes to the setter as given.
     */
    public static com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragmentBundler.Builder workFlowCompleteFilterFirstFragment(int mFilterType, com.lorbedor.data.model.net.workflow.WorkFlowFilter mWorkFlowFilter) {
        return com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragmentBundler.build().mFilterType(mFilterType).mWorkFlowFilter(mWorkFlowFilter);
    }

    /**
     * Reads back from getArguments() what the factory above set.
     */
    public static void inject(com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragment target) {
        com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragmentBundler.parse(target.getArguments()).into(target);
    }

    /**
     * No value is checked here; nulls are handed to the setters as they are.
     */
    public static com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivityBundler.Builder addressBookSelectActivity(int mSelectType, Class<?> mClass, String mEventBusId) {
        return com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivityBundler.build().mSelectType(mSelectType).mClass(mClass).mEventBusId(mEventBusId);
    }

    /**
     * This bundler parses from the Intent itself, while NewWorkSheetViewTabActivity and
     * SelectRelevanceRowActivity pass getIntent().getExtras().
     */
    public static void inject(com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivity target) {
        com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivityBundler.parse(target.getIntent()).into(target);
    }

    public static com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivityBundler.Builder newWorkSheetViewTabActivity(
            String mAppId, com.lorbedor.data.model.net.app.AppWorkSheet mAppWorkSheet, Object unused) {
        // The one caller passes null last; nothing reads it.
        return com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivityBundler.build().mAppId(mAppId).mAppWorkSheet(mAppWorkSheet);
    }

    /**
     * getExtras() returns null when the Intent carries no extras, and that null is what parse
     * receives.
     */
    public static void inject(com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity target) {
        com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivityBundler.parse(target.getIntent().getExtras()).into(target);
    }

    /**
     * The ids come in the order mAppId, mProjectId, mWorkSheetId, but quickSearchFiledFragment
     * takes mWorkSheetId, mAppId, mProjectId. All of them are String, so a call copied between the
     * two compiles and mixes up the ids.
     */
    public static com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragmentBundler.Builder quickSearchContainerFragment(
            com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView mWorkSheetView, String mAppId, String mProjectId,
            String mWorkSheetId, int mPermissionType, boolean userLocalFilters) {
        return com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragmentBundler.build().mWorkSheetView(mWorkSheetView)
                .mAppId(mAppId).mProjectId(mProjectId).mWorkSheetId(mWorkSheetId).mPermissionType(mPermissionType).userLocalFilters(userLocalFilters);
    }

    public static void inject(com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragment target) {
        com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragmentBundler.parse(target.getArguments()).into(target);
    }

    /**
     * Takes the same values as quickSearchContainerFragment, but the String ids are in a different
     * order.
     */
    public static com.lorbedor.presentation.ui.worksheet.fragment.filter.QuickSearchFiledFragmentBundler.Builder quickSearchFiledFragment(
            com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView mWorkSheetView, String mWorkSheetId, String mAppId,
            String mProjectId, int mPermissionType, boolean userLocalFilters) {
        return com.lorbedor.presentation.ui.worksheet.fragment.filter.QuickSearchFiledFragmentBundler.build().mWorkSheetView(mWorkSheetView)
                .mWorkSheetId(mWorkSheetId).mAppId(mAppId).mProjectId(mProjectId).mPermissionType(mPermissionType).userLocalFilters(userLocalFilters);
    }

    public static void inject(com.lorbedor.presentation.ui.worksheet.fragment.filter.QuickSearchFiledFragment target) {
        com.lorbedor.presentation.ui.worksheet.fragment.filter.QuickSearchFiledFragmentBundler.parse(target.getArguments()).into(target);
    }

    public static com.lorbedor.presentation.ui.worksheet.fragment.filter.DateTimeMoreListFragmentBundler.Builder dateTimeMoreListFragment(
            java.util.ArrayList<Integer> mSelectComBineTypes, com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem mFilterItem) {
        return com.lorbedor.presentation.ui.worksheet.fragment.filter.DateTimeMoreListFragmentBundler.build()
                .mSelectComBineTypes(mSelectComBineTypes).mFilterItem(mFilterItem);
    }

    public static void inject(com.lorbedor.presentation.ui.worksheet.fragment.filter.DateTimeMoreListFragment target) {
        com.lorbedor.presentation.ui.worksheet.fragment.filter.DateTimeMoreListFragmentBundler.parse(target.getArguments()).into(target);
    }

    /** The arguments typed Object are passed as null by the one caller; the picker reads none of them. */
    public static com.lorbedor.presentation.ui.worksheet.SelectRelevanceRowActivityBundler.Builder selectRelevanceRowActivity(
            String mDataSource, Object arg1, boolean isSingle, String sourceEntityName, String mControlId, Class<?> mClass,
            Object arg6, Object arg7, String mSourceControlId, Object arg9, String mViewId, Object arg11, String mAppId, Object arg13) {
        // Six of the values set here are String (mDataSource, sourceEntityName, mControlId,
        // mSourceControlId, mViewId, mAppId) and sit among positional Object slots, so a call that
        // shifts one of them by a place can still compile.
        return com.lorbedor.presentation.ui.worksheet.SelectRelevanceRowActivityBundler.build().mDataSource(mDataSource).isSingle(isSingle)
                .sourceEntityName(sourceEntityName).mControlId(mControlId).mClass(mClass).mSourceControlId(mSourceControlId)
                .mViewId(mViewId).mAppId(mAppId);
    }

    /**
     * Like NewWorkSheetViewTabActivity, this parses the extras Bundle, not the Intent.
     */
    public static void inject(com.lorbedor.presentation.ui.worksheet.SelectRelevanceRowActivity target) {
        com.lorbedor.presentation.ui.worksheet.SelectRelevanceRowActivityBundler.parse(target.getIntent().getExtras()).into(target);
    }

    public static void inject(com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment target) {
        com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragmentBundler.parse(target.getArguments()).into(target);
    }

    public static com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivityBundler.Builder mdFileOrImagePrintActivity(
            com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel mWorkSheetPrintModel) {
        return com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivityBundler.build().mWorkSheetPrintModel(mWorkSheetPrintModel);
    }

    public static void inject(com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivity target) {
        com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivityBundler.parse(target.getIntent()).into(target);
    }

    public static com.lorbedor.presentation.ui.worksheet.SelectBlueToothListActivityBundler.Builder selectBlueToothListActivity() {
        return com.lorbedor.presentation.ui.worksheet.SelectBlueToothListActivityBundler.build();
    }

    /**
     * Returns the Builder whose intent(context) makes the explicit service Intent; no values are
     * set on it.
     */
    public static com.lorbedor.widget.service.GridCustomBtnRemoteServiceBundler.Builder gridCustomBtnRemoteService() {
        return com.lorbedor.widget.service.GridCustomBtnRemoteServiceBundler.build();
    }

    /**
     * Unlike the other inject overloads, this one takes the Intent as a parameter because a
     * Service has no getIntent(). WidgetNumberServiceBundler.inject checks for null and keeps
     * appWidgetIds unchanged when the intent is null or lacks EXTRA_APPWIDGET_IDS.
     */
    public static void inject(com.lorbedor.widget.service.WidgetNumberService target, android.content.Intent intent) {
        com.lorbedor.widget.service.WidgetNumberServiceBundler.inject(target, intent);
    }

    /**
     * The button, page data and component go through the setter chain in that order; none of them
     * is checked for null here.
     */
    public static com.lorbedor.widget.WidgetCustomBtnClickHandleActivityBundler.Builder widgetCustomBtnClickHandleActivity(com.lorbedor.data.model.net.worksheet.ComponentButton.ButtonListBean mBtn, com.lorbedor.data.model.net.worksheet.CustomPageData mCustomPageData, com.lorbedor.data.model.net.worksheet.CustomPageData.CustomPageComponent mComponent) {
        return com.lorbedor.widget.WidgetCustomBtnClickHandleActivityBundler.build().mBtn(mBtn).mCustomPageData(mCustomPageData).mComponent(mComponent);
    }

    /**
     * Parses from the Intent directly, like AddressBookSelectActivity and
     * MdFileOrImagePrintActivity.
     */
    public static void inject(com.lorbedor.widget.WidgetCustomBtnClickHandleActivity target) {
        com.lorbedor.widget.WidgetCustomBtnClickHandleActivityBundler.parse(target.getIntent()).into(target);
    }

    public static com.lorbedor.presentation.ui.scan.QRCodeScannerActivityBundler.Builder qRCodeScannerActivity() {
        return com.lorbedor.presentation.ui.scan.QRCodeScannerActivityBundler.build();
    }

    /**
     * mOpenType and mRowType are both int and sit side by side, so a call that swaps them
     * compiles; nothing here checks their range.
     */
    public static com.lorbedor.presentation.ui.worksheet.WorkSheetRecordDetailFragmentActivityBundler.Builder workSheetRecordDetailFragmentActivity(String mWorkSheetId, int mOpenType, int mRowType) {
        return com.lorbedor.presentation.ui.worksheet.WorkSheetRecordDetailFragmentActivityBundler.build().mWorkSheetId(mWorkSheetId).mOpenType(mOpenType).mRowType(mRowType);
    }

    /**
     * The worksheet entry is the only value, and it goes through a setter rather than into
     * build().
     */
    public static com.lorbedor.presentation.ui.worksheet.CustomPageActivityBundler.Builder customPageActivity(com.lorbedor.data.model.net.app.AppWorkSheet mAppWorkSheet) {
        return com.lorbedor.presentation.ui.worksheet.CustomPageActivityBundler.build().mAppWorkSheet(mAppWorkSheet);
    }

}
