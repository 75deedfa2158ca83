/*
 * Packs the filter fragment's two arguments into a Bundle and reads them back into the fragment's
 * fields. Builder keeps each argument as a nullable field and writes only those that were set.
 * Parser copies only keys present in the bundle, so an unset argument leaves the fragment's field
 * at its own default. Both sides share the Keys names.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import android.os.Bundle;

import com.lorbedor.data.model.net.workflow.WorkFlowFilter;

/** fragment bundler for {@link WorkFlowCompleteFilterFirstFragment} */
public class WorkFlowCompleteFilterFirstFragmentBundler {
  public static final String TAG = "WorkFlowCompleteFilterFirstFragmentBundler";

  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Bundle bundle) {
    return new Parser(bundle);
  }

  /** Builder for fragment {@link WorkFlowCompleteFilterFirstFragment} */
  public static class Builder {
    /**
     * Boxed so that "never set" can be told apart from 0; a filter type of 0 is still written once
     * it has been set.
     */
    private Integer mFilterType;

    private WorkFlowFilter mWorkFlowFilter;

    private Builder() {}

    public Bundle bundle() {
      Bundle bundle = new Bundle();
      if (this.mFilterType != null) {
        bundle.putInt(Keys.M_FILTER_TYPE, this.mFilterType);
      }
      if (this.mWorkFlowFilter != null) {
        bundle.putParcelable(Keys.M_WORK_FLOW_FILTER, this.mWorkFlowFilter);
      }
      return bundle;
    }

    /**
     * Each call gives a separate fragment with a fresh bundle built from the current fields.
     */
    public WorkFlowCompleteFilterFirstFragment create() {
      WorkFlowCompleteFilterFirstFragment fragment = new WorkFlowCompleteFilterFirstFragment();
      fragment.setArguments(this.bundle());
      return fragment;
    }

    public Builder mFilterType(int arg) {
      this.mFilterType = arg;
      return this;
    }

    public Builder mWorkFlowFilter(WorkFlowFilter arg) {
      this.mWorkFlowFilter = arg;
      return this;
    }
  }

  /** internal parser for fragment {@link WorkFlowCompleteFilterFirstFragment} */
  public static class Parser {
    private Bundle bundle;

    private Parser(Bundle bundle) {
      this.bundle = bundle;
    }

    public void into(WorkFlowCompleteFilterFirstFragment target) {
      // A null bundle, such as from a fragment made without arguments, leaves both fields
      // untouched.
      if (!isNull() && bundle.containsKey(Keys.M_FILTER_TYPE)) {
        target.mFilterType = bundle.getInt(Keys.M_FILTER_TYPE);
      }
      if (!isNull() && bundle.containsKey(Keys.M_WORK_FLOW_FILTER)) {
        target.mWorkFlowFilter = bundle.getParcelable(Keys.M_WORK_FLOW_FILTER);
      }
    }

    public boolean isNull() {
      return bundle == null;
    }
  }

  /** bundler interface for fragment {@link WorkFlowCompleteFilterFirstFragment} */
  public interface Keys {
    String M_FILTER_TYPE = "m_filter_type";

    String M_WORK_FLOW_FILTER = "m_work_flow_filter";
  }
}
