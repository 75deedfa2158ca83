/*
 * Argument and state helper for EditPersonStatusDetailFragment that carries no keys. The Builder
 * creates the fragment with an empty Bundle as its arguments. Parser.into and restoreState do
 * nothing, and saveState returns the given Bundle, or a new empty one, unchanged. Parser.isNull
 * only reports whether a Bundle was supplied.
 */
package com.lorbedor.presentation.ui.mine.fragment;

import android.os.Bundle;

public class EditPersonStatusDetailFragmentBundler {

    /**
     * No argument keys are declared, so there is nothing to write or read.
     */
    public interface Keys {

    }

    public static Builder build() {
        return new Builder();
    }

    public static final String TAG = "EditPersonStatusDetailFragmentBundler";

    public static class Parser {

        private Bundle bundle;

        private Parser(Bundle bundle) {
            this.bundle = bundle;
        }

        @SuppressWarnings("all")
        public void into(EditPersonStatusDetailFragment fragment) {
        }

        public boolean isNull() {
            return bundle == null;
        }

    }

    public static Parser parse(Bundle bundle) {
        return new Parser(bundle);
    }

    public static class Builder {
        private Builder() {

        }

        public Bundle bundle() {
            return new Bundle();
        }

        public EditPersonStatusDetailFragment create() {
            EditPersonStatusDetailFragment fragment = new EditPersonStatusDetailFragment();
            // Arguments are always set, even though they are empty.
            fragment.setArguments(bundle());
            return fragment;
        }

    }

    public static Bundle saveState(EditPersonStatusDetailFragment fragment, Bundle state) {
        // A null state becomes a new empty Bundle, and a non-null one comes back untouched.
        if (state == null) {
            state = new Bundle();
        }
        return state;
    }

    public static void restoreState(EditPersonStatusDetailFragment fragment, Bundle savedState) {
    }

}
