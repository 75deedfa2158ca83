/*
 * Carries SelectRelevanceRowActivity's nine arguments through an intent. Each Builder setter
 * stores one value in a shared Bundle under a Keys constant and returns the builder for chaining;
 * intent() attaches the bundle as extras and start() launches it. Parser.into, run with the
 * received extras, writes each key back into the matching activity field. The Keys strings are the
 * contract between both sides, so a renamed key must change for setter and parser together.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;

/** activity bundler for {@link SelectRelevanceRowActivity} */
public class SelectRelevanceRowActivityBundler {
  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Bundle bundle) {
    return new Parser(bundle);
  }

  /** Builder for activity {@link SelectRelevanceRowActivity} */
  public static class Builder {
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder mDataSource(String arg) {
      bundle.putString(Keys.M_DATA_SOURCE, arg);
      return this;
    }

    public Builder isSingle(boolean arg) {
      bundle.putBoolean(Keys.IS_SINGLE, arg);
      return this;
    }

    public Builder sourceEntityName(String arg) {
      bundle.putString(Keys.SOURCE_ENTITY_NAME, arg);
      return this;
    }

    public Builder mControlId(String arg) {
      bundle.putString(Keys.M_CONTROL_ID, arg);
      return this;
    }

    public Builder mClass(Class<?> arg) {
      // The Class object is stored as a Serializable; the parser casts it back, and the event
      // later compares it by identity with the receiving screen's class.
      bundle.putSerializable(Keys.M_CLASS, arg);
      return this;
    }

    public Builder mSourceControlId(String arg) {
      bundle.putString(Keys.M_SOURCE_CONTROL_ID, arg);
      return this;
    }

    public Builder mViewId(String arg) {
      bundle.putString(Keys.M_VIEW_ID, arg);
      return this;
    }

    public Builder mAppId(String arg) {
      bundle.putString(Keys.M_APP_ID, arg);
      return this;
    }

    public Builder mFastFilterItem(WorkSheetFilterItem arg) {
      bundle.putParcelable(Keys.M_FAST_FILTER_ITEM, arg);
      return this;
    }

    public Intent intent(Context context) {
      return new Intent(context, SelectRelevanceRowActivity.class).putExtras(bundle);
    }

    public void start(Context context) {
      context.startActivity(intent(context));
    }
  }

  /** internal parser for activity {@link SelectRelevanceRowActivity} */
  public static class Parser {
    private final Bundle bundle;

    private Parser(Bundle bundle) {
      this.bundle = bundle;
    }

    public void into(SelectRelevanceRowActivity target) {
      // Without a bundle every field keeps its current value.
      if (bundle == null) {
        return;
      }
      target.mDataSource = bundle.getString(Keys.M_DATA_SOURCE, target.mDataSource);
      // getBoolean with the field as default leaves isSingle unchanged when the key was never set,
      // so a caller that skips isSingle gets the field's own value, false on a new activity.
      target.isSingle = bundle.getBoolean(Keys.IS_SINGLE, target.isSingle);
      target.sourceEntityName = bundle.getString(Keys.SOURCE_ENTITY_NAME, target.sourceEntityName);
      target.mControlId = bundle.getString(Keys.M_CONTROL_ID, target.mControlId);
      // Object-valued arguments are copied only when their key is present, so an absent class or
      // filter item keeps the field as it was, while a key stored with null sets it to null.
      if (bundle.containsKey(Keys.M_CLASS)) {
        target.mClass = (Class<?>) bundle.getSerializable(Keys.M_CLASS);
      }
      target.mSourceControlId = bundle.getString(Keys.M_SOURCE_CONTROL_ID, target.mSourceControlId);
      target.mViewId = bundle.getString(Keys.M_VIEW_ID, target.mViewId);
      target.mAppId = bundle.getString(Keys.M_APP_ID, target.mAppId);
      if (bundle.containsKey(Keys.M_FAST_FILTER_ITEM)) {
        target.mFastFilterItem = bundle.getParcelable(Keys.M_FAST_FILTER_ITEM);
      }
    }
  }

  public interface Keys {
    String M_DATA_SOURCE = "m_data_source";
    String IS_SINGLE = "is_single";
    String SOURCE_ENTITY_NAME = "source_entity_name";
    String M_CONTROL_ID = "m_control_id";
    String M_CLASS = "m_class";
    String M_SOURCE_CONTROL_ID = "m_source_control_id";
    String M_VIEW_ID = "m_view_id";
    String M_APP_ID = "m_app_id";
    String M_FAST_FILTER_ITEM = "m_fast_filter_item";
  }
}
