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
    public static void inject(com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment target) {
        com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragmentBundler.parse(target.getArguments()).into(target);
    }

    // area: print

    // area: widget

    // area: other
}
