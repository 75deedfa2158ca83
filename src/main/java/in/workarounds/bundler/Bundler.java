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

    // area: widget

    // area: other
}
