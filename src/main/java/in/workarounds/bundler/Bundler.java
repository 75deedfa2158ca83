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
    public static com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragmentBundler.Builder workFlowCompleteFilterFirstFragment(int mFilterType, com.lorbedor.data.model.net.workflow.WorkFlowFilter mWorkFlowFilter) {
        return com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragmentBundler.build().mFilterType(mFilterType).mWorkFlowFilter(mWorkFlowFilter);
    }

    public static void inject(com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragment target) {
        com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragmentBundler.parse(target.getArguments()).into(target);
    }

    public static com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivityBundler.Builder addressBookSelectActivity(int mSelectType, Class<?> mClass, String mEventBusId) {
        return com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivityBundler.build().mSelectType(mSelectType).mClass(mClass).mEventBusId(mEventBusId);
    }

    public static void inject(com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivity target) {
        com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivityBundler.parse(target.getIntent()).into(target);
    }

    // area: worksheet

    // area: address
    public static void inject(com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment target) {
        com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragmentBundler.parse(target.getArguments()).into(target);
    }

    // area: print

    // area: widget

    // area: other
}
