package in.workarounds.bundler;

/**
 * The facade over the screens' bundlers (written in the pattern of the generated ones): one
 * factory per screen with its required arguments, returning that screen's Builder, and inject
 * overloads that read a screen's arguments back into its fields.
 */
public class Bundler {
    // area: home

    // area: mine

    // area: workflow

    // area: worksheet

    // area: address

    // area: print

    // area: widget
    public static com.lorbedor.widget.service.GridCustomBtnRemoteServiceBundler.Builder gridCustomBtnRemoteService() {
        return com.lorbedor.widget.service.GridCustomBtnRemoteServiceBundler.build();
    }

    public static void inject(com.lorbedor.widget.service.WidgetNumberService target, android.content.Intent intent) {
        com.lorbedor.widget.service.WidgetNumberServiceBundler.inject(target, intent);
    }

    public static com.lorbedor.widget.WidgetCustomBtnClickHandleActivityBundler.Builder widgetCustomBtnClickHandleActivity(com.lorbedor.data.model.net.worksheet.ComponentButton.ButtonListBean mBtn, com.lorbedor.data.model.net.worksheet.CustomPageData mCustomPageData, com.lorbedor.data.model.net.worksheet.CustomPageData.CustomPageComponent mComponent) {
        return com.lorbedor.widget.WidgetCustomBtnClickHandleActivityBundler.build().mBtn(mBtn).mCustomPageData(mCustomPageData).mComponent(mComponent);
    }

    public static void inject(com.lorbedor.widget.WidgetCustomBtnClickHandleActivity target) {
        com.lorbedor.widget.WidgetCustomBtnClickHandleActivityBundler.parse(target.getIntent()).into(target);
    }

    // Same as the home area's (merge: keep one).
    public static com.lorbedor.presentation.ui.other.WebViewActivityBundler.Builder webViewActivity(String mUrl, Class<?> mFromClass, String mTitle) {
        return com.lorbedor.presentation.ui.other.WebViewActivityBundler.build(mUrl, mFromClass, mTitle);
    }

    public static com.lorbedor.presentation.ui.scan.QRCodeScannerActivityBundler.Builder qRCodeScannerActivity() {
        return com.lorbedor.presentation.ui.scan.QRCodeScannerActivityBundler.build();
    }

    // Also written by the worksheet area (merge: keep one). The caller passes null last; nothing reads it.
    public static com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivityBundler.Builder newWorkSheetViewTabActivity(String mAppId, com.lorbedor.data.model.net.app.AppWorkSheet mAppWorkSheet, Object unused) {
        return com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivityBundler.build().mAppId(mAppId).mAppWorkSheet(mAppWorkSheet);
    }

    public static void inject(com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity target) {
        com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivityBundler.parse(target.getIntent()).into(target);
    }

    public static com.lorbedor.presentation.ui.worksheet.WorkSheetRecordDetailFragmentActivityBundler.Builder workSheetRecordDetailFragmentActivity(String mWorkSheetId, int mOpenType, int mRowType) {
        return com.lorbedor.presentation.ui.worksheet.WorkSheetRecordDetailFragmentActivityBundler.build().mWorkSheetId(mWorkSheetId).mOpenType(mOpenType).mRowType(mRowType);
    }

    public static com.lorbedor.presentation.ui.worksheet.CustomPageActivityBundler.Builder customPageActivity(com.lorbedor.data.model.net.app.AppWorkSheet mAppWorkSheet) {
        return com.lorbedor.presentation.ui.worksheet.CustomPageActivityBundler.build().mAppWorkSheet(mAppWorkSheet);
    }

    // area: other
}
