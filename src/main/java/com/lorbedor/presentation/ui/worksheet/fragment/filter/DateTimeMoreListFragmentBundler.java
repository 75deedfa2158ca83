/*
 * Creates DateTimeMoreListFragment with the list of date range types and the filter item as
 * arguments, and copies them back into the fragment's fields. create() sets a copy of the
 * builder's bundle as the new fragment's arguments, so later setter calls do not reach a fragment
 * already made.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

import java.util.ArrayList;

/** fragment bundler for {@link DateTimeMoreListFragment} */
public class DateTimeMoreListFragmentBundler {
  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Bundle bundle) {
    return new Parser(bundle);
  }

  /** Builder for fragment {@link DateTimeMoreListFragment} */
  public static class Builder {
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder mSelectComBineTypes(ArrayList<Integer> arg) {
      // The Integer list goes in as an integer ArrayList, which the parser reads back with
      // getIntegerArrayList under the same key.
      bundle.putIntegerArrayList(Keys.M_SELECT_COM_BINE_TYPES, arg);
      return this;
    }

    public Builder mFilterItem(WorkSheetFilterItem arg) {
      bundle.putParcelable(Keys.M_FILTER_ITEM, arg);
      return this;
    }

    public Bundle bundle() {
      return new Bundle(bundle);
    }

    public DateTimeMoreListFragment create() {
      DateTimeMoreListFragment fragment = new DateTimeMoreListFragment();
      fragment.setArguments(bundle());
      return fragment;
    }
  }

  /** internal parser for fragment {@link DateTimeMoreListFragment} */
  public static class Parser {
    private final Bundle bundle;

    private Parser(Bundle bundle) {
      this.bundle = bundle;
    }

    public void into(DateTimeMoreListFragment target) {
      if (bundle == null) {
        return;
      }
      // Each field is replaced only when its key exists; with a null bundle both keep their
      // values.
      if (bundle.containsKey(Keys.M_SELECT_COM_BINE_TYPES)) {
        target.mSelectComBineTypes = bundle.getIntegerArrayList(Keys.M_SELECT_COM_BINE_TYPES);
      }
      if (bundle.containsKey(Keys.M_FILTER_ITEM)) {
        target.mFilterItem = bundle.getParcelable(Keys.M_FILTER_ITEM);
      }
    }
  }

  public interface Keys {
    String M_SELECT_COM_BINE_TYPES = "m_select_com_bine_types";
    String M_FILTER_ITEM = "m_filter_item";
  }
}
