/*
 * Carries AddressBookSelectActivity's six launch arguments through an Intent. build() starts a
 * Builder whose chained setters record values, bundle() writes them under the Keys names, and
 * intent() or start() target the activity. On the receiving side parse(intent) wraps the intent's
 * extras in a Parser whose into() copies them onto the activity's package-private @Arg fields.
 * Both sides therefore must agree on the Keys names and value types.
 */
package com.lorbedor.presentation.ui.addressbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.local.Contact;

import java.util.ArrayList;

/** Builds intents for {@link AddressBookSelectActivity} and reads its extras back. */
public class AddressBookSelectActivityBundler {
  public static final String TAG = AddressBookSelectActivityBundler.class.getSimpleName();

  public static class Builder {
    /**
     * Boxed so an int that was never set stays null and is not written, unlike a default 0.
     */
    private Integer mSelectType;

    private Class<?> mClass;

    private String mEventBusId;

    private Integer mMaxSelectableCount;

    private ArrayList<Contact> mShieldContactList;

    private ArrayList<Contact> mSelectedContactList;

    private Builder() {
    }

    public Bundle bundle() {
      Bundle bundle = new Bundle();
      // Only set values are written, so Parser.into leaves an unset field untouched.
      if (mSelectType != null) {
        bundle.putInt(Keys.M_SELECT_TYPE, mSelectType);
      }
      if (mClass != null) {
        // Class is Serializable, so the class itself travels and Parser casts it back.
        bundle.putSerializable(Keys.M_CLASS, mClass);
      }
      if (mEventBusId != null) {
        bundle.putString(Keys.M_EVENT_BUS_ID, mEventBusId);
      }
      if (mMaxSelectableCount != null) {
        bundle.putInt(Keys.M_MAX_SELECTABLE_COUNT, mMaxSelectableCount);
      }
      if (mShieldContactList != null) {
        // Contact is Parcelable, as putParcelableArrayList requires.
        bundle.putParcelableArrayList(Keys.M_SHIELD_CONTACT_LIST, mShieldContactList);
      }
      if (mSelectedContactList != null) {
        bundle.putParcelableArrayList(Keys.M_SELECTED_CONTACT_LIST, mSelectedContactList);
      }
      return bundle;
    }

    public Intent intent(Context context) {
      // An explicit intent naming the activity class, carrying bundle() as its extras.
      Intent intent = new Intent(context, AddressBookSelectActivity.class);
      intent.putExtras(bundle());
      return intent;
    }

    public void start(Context context) {
      context.startActivity(intent(context));
    }

    /**
     * Each setter overwrites any earlier value and returns the same Builder for chaining.
     */
    public Builder mSelectType(int mSelectType) {
      this.mSelectType = mSelectType;
      return this;
    }

    public Builder mClass(Class<?> mClass) {
      this.mClass = mClass;
      return this;
    }

    public Builder mEventBusId(String mEventBusId) {
      this.mEventBusId = mEventBusId;
      return this;
    }

    public Builder mMaxSelectableCount(int mMaxSelectableCount) {
      this.mMaxSelectableCount = mMaxSelectableCount;
      return this;
    }

    public Builder mShieldContactList(ArrayList<Contact> mShieldContactList) {
      this.mShieldContactList = mShieldContactList;
      return this;
    }

    public Builder mSelectedContactList(ArrayList<Contact> mSelectedContactList) {
      this.mSelectedContactList = mSelectedContactList;
      return this;
    }
  }

  public static class Parser {
    private Bundle bundle;

    private Parser(Bundle arg) {
      this.bundle = arg;
    }

    /** Each field is overwritten only when its key exists. */
    public void into(AddressBookSelectActivity target) {
      // A null intent, or one without extras, gives a null bundle, and then no field changes.
      if (isNull()) {
        return;
      }
      if (bundle.containsKey(Keys.M_SELECT_TYPE)) {
        target.mSelectType = bundle.getInt(Keys.M_SELECT_TYPE);
      }
      if (bundle.containsKey(Keys.M_CLASS)) {
        target.mClass = (Class<?>) bundle.getSerializable(Keys.M_CLASS);
      }
      if (bundle.containsKey(Keys.M_EVENT_BUS_ID)) {
        target.mEventBusId = bundle.getString(Keys.M_EVENT_BUS_ID);
      }
      if (bundle.containsKey(Keys.M_MAX_SELECTABLE_COUNT)) {
        target.mMaxSelectableCount = bundle.getInt(Keys.M_MAX_SELECTABLE_COUNT);
      }
      if (bundle.containsKey(Keys.M_SHIELD_CONTACT_LIST)) {
        target.mShieldContactList = bundle.getParcelableArrayList(Keys.M_SHIELD_CONTACT_LIST);
      }
      if (bundle.containsKey(Keys.M_SELECTED_CONTACT_LIST)) {
        target.mSelectedContactList = bundle.getParcelableArrayList(Keys.M_SELECTED_CONTACT_LIST);
      }
    }

    public boolean isNull() {
      return bundle == null;
    }
  }

  /**
   * Extra names shared by Builder.bundle and Parser.into, so a changed value applies to both sides
   * together.
   */
  public interface Keys {
    String M_SELECT_TYPE = "m_select_type";

    String M_CLASS = "m_class";

    String M_EVENT_BUS_ID = "m_event_bus_id";

    String M_MAX_SELECTABLE_COUNT = "m_max_selectable_count";

    String M_SHIELD_CONTACT_LIST = "m_shield_contact_list";

    String M_SELECTED_CONTACT_LIST = "m_selected_contact_list";
  }

  public static Builder build() {
    return new Builder();
  }

  /**
   * Never returns null; a null intent gives a Parser whose isNull() is true.
   */
  public static Parser parse(Intent intent) {
    return new Parser(intent == null ? null : intent.getExtras());
  }
}
