/*
 * Carries a MyPersonalStatusData into a SelectPersonalStatusFragment through its arguments Bundle.
 * build(data).create() stores the data as a Parcelable under one key and sets the bundle as the
 * fragment's arguments. parse(getArguments()).into(fragment) reads it back into
 * mMyPersonalStatusData. Both sides use Keys.M_MY_PERSONAL_STATUS_DATA, so changing the key on one
 * side only would leave the field null.
 */
package com.lorbedor.presentation.ui.mine.fragment;

import android.os.Bundle;

import com.lorbedor.data.model.net.contact.MyPersonalStatusData;

/** fragment bundler for {@link SelectPersonalStatusFragment} */
public class SelectPersonalStatusFragmentBundler {
    public static Builder build(MyPersonalStatusData mMyPersonalStatusData) {
        return new Builder(mMyPersonalStatusData);
    }

    public static Parser parse(Bundle bundle) {
        return new Parser(bundle);
    }

    public static class Builder {
        private final MyPersonalStatusData mMyPersonalStatusData;

        private Builder(MyPersonalStatusData mMyPersonalStatusData) {
            this.mMyPersonalStatusData = mMyPersonalStatusData;
        }

        public Bundle bundle() {
            Bundle bundle = new Bundle();
            // A null data still writes the key, and it reads back as null.
            bundle.putParcelable(Keys.M_MY_PERSONAL_STATUS_DATA, mMyPersonalStatusData);
            return bundle;
        }

        public SelectPersonalStatusFragment create() {
            SelectPersonalStatusFragment fragment = new SelectPersonalStatusFragment();
            fragment.setArguments(bundle());
            return fragment;
        }
    }

    public static class Parser {
        private final Bundle bundle;

        private Parser(Bundle bundle) {
            this.bundle = bundle;
        }

        public void into(SelectPersonalStatusFragment target) {
            // A null bundle or a missing key leaves the target's field untouched, which is null
            // for a new fragment, instead of failing.
            if (bundle != null && bundle.containsKey(Keys.M_MY_PERSONAL_STATUS_DATA)) {
                target.mMyPersonalStatusData = bundle.getParcelable(Keys.M_MY_PERSONAL_STATUS_DATA);
            }
        }
    }

    public interface Keys {
        String M_MY_PERSONAL_STATUS_DATA = "m_my_personal_status_data";
    }
}
