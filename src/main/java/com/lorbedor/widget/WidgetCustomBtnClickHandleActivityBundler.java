package com.lorbedor.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.ComponentButton.ButtonListBean;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.CustomPageData.CustomPageComponent;

/**
 * Builds intents for the widget button screen and reads its extras back. These keys are separate
 * from the "widgetId" and "Grid_click_position" extras the activity reads directly.
 */
public class WidgetCustomBtnClickHandleActivityBundler {
  public static final String TAG = WidgetCustomBtnClickHandleActivityBundler.class.getSimpleName();

  public static class Builder {

    private ButtonListBean mBtn;

    private CustomPageData mCustomPageData;

    private CustomPageComponent mComponent;

    private String mPageId;

    private Bundle options;

    private int flags;

    /**
     * -1 means no animation set; exit likewise.
     */
    private int enterAnimRes = -1;

    private int exitAnimRes = -1;

    private Builder() {
    }

    /**
     * Construct a Bundle by the current params
     */
    public Bundle bundle() {
      Bundle bundle = new Bundle();
      // Only non-null values are written, so an unset field has no key and Parser.into leaves that
      // activity field untouched.
      if (mBtn != null) {
        bundle.putParcelable(Keys.M_BTN, mBtn);
      }
      if (mCustomPageData != null) {
        bundle.putParcelable(Keys.M_CUSTOM_PAGE_DATA, mCustomPageData);
      }
      if (mComponent != null) {
        bundle.putParcelable(Keys.M_COMPONENT, mComponent);
      }
      if (mPageId != null) {
        bundle.putString(Keys.M_PAGE_ID, mPageId);
      }
      return bundle;
    }

    /**
     * Construct a intent by the current params
     */
    public Intent intent(Context context) {
      Intent intent = new Intent(context, WidgetCustomBtnClickHandleActivity.class);
      intent.putExtras(bundle());
      // Replaces any flags on the intent with those gathered by addFlag, 0 if none.
      intent.setFlags(flags);
      return intent;
    }

    /**
     * Call startActivity(intent)
     */
    public void start(Context context) {
      if (options == null) {
        context.startActivity(intent(context));
      } else {
        context.startActivity(intent(context), options);
      }
      // The transition is overridden only for an Activity context and only if at least one
      // animation was set.
      if (context instanceof Activity && (enterAnimRes != -1 || exitAnimRes != -1)) {
        ((Activity) context).overridePendingTransition(enterAnimRes, exitAnimRes);
      }
    }

    public Builder addFlag(int f) {
      // Flags accumulate: addFlag(0x1) then addFlag(0x4) gives 0x5.
      flags |= f;
      return this;
    }

    public Builder enterAnimRes(int enterAnimRes) {
      this.enterAnimRes = enterAnimRes;
      return this;
    }

    public Builder exitAnimRes(int exitAnimRes) {
      this.exitAnimRes = exitAnimRes;
      return this;
    }

    /**
     * Set arg : {@code mBtn}
     */
		public Builder mBtn(ButtonListBean mBtn) {
			this.mBtn = mBtn;
			return this;
		}

    /**
     * Set arg : {@code mCustomPageData}
     */
		public Builder mCustomPageData(CustomPageData mCustomPageData) {
			this.mCustomPageData = mCustomPageData;
			return this;
		}

    /**
     * Set arg : {@code mComponent}
     */
		public Builder mComponent(CustomPageComponent mComponent) {
			this.mComponent = mComponent;
			return this;
		}

    /**
     * Set arg : {@code mPageId}
     */
		public Builder mPageId(String mPageId) {
			this.mPageId = mPageId;
			return this;
		}

    /**
     * Set arg : {@code options}
     */
		public Builder options(Bundle options) {
			this.options = options;
			return this;
		}
  }

  public static class Parser {

    private Parser(Bundle arg) {
      this.bundle = arg;
    }

    private Bundle bundle;

    public boolean hasMBtn() {
      // A Parser over a null bundle reports every argument as absent.
      if(Parser.this.isNull()) {
        return false;
      }
      return Parser.this.bundle.containsKey(Keys.M_BTN);
    }

    /**
     * Get arg : {@code mBtn}
     * @return null only if the arg do not exists
     */
    public ButtonListBean mBtn() {
      if(Parser.this.isNull()) {
        return null;
      }
			return Parser.this.bundle.getParcelable(Keys.M_BTN);
    }

    public boolean hasMCustomPageData() {
      if(Parser.this.isNull()) {
        return false;
      }
      return Parser.this.bundle.containsKey(Keys.M_CUSTOM_PAGE_DATA);
    }

    /**
     * Get arg : {@code mCustomPageData}
     * @return null only if the arg do not exists
     */
    public CustomPageData mCustomPageData() {
      if(Parser.this.isNull()) {
        return null;
      }
			return Parser.this.bundle.getParcelable(Keys.M_CUSTOM_PAGE_DATA);
    }

    public boolean hasMComponent() {
      if(Parser.this.isNull()) {
        return false;
      }
      return Parser.this.bundle.containsKey(Keys.M_COMPONENT);
    }

    /**
     * Get arg : {@code mComponent}
     * @return null only if the arg do not exists
     */
    public CustomPageComponent mComponent() {
      if(Parser.this.isNull()) {
        return null;
      }
			return Parser.this.bundle.getParcelable(Keys.M_COMPONENT);
    }

    public boolean hasMPageId() {
      if(Parser.this.isNull()) {
        return false;
      }
      return Parser.this.bundle.containsKey(Keys.M_PAGE_ID);
    }

    /**
     * Get arg : {@code mPageId}
     * @return null only if the arg do not exists
     */
    public String mPageId() {
      if(Parser.this.isNull()) {
        return null;
      }
			return Parser.this.bundle.getString(Keys.M_PAGE_ID);
    }

    /**
     * Call {@code WidgetCustomBtnClickHandleActivity.mBtn / mCustomPageData / mComponent / mPageId} = ...
     * {@code WidgetCustomBtnClickHandleActivity.mBtn} is only update when arg with {@code "m_btn"} do exists
     * {@code WidgetCustomBtnClickHandleActivity.mCustomPageData} is only update when arg with {@code "m_custom_page_data"} do exists
     * {@code WidgetCustomBtnClickHandleActivity.mComponent} is only update when arg with {@code "m_component"} do exists
     * {@code WidgetCustomBtnClickHandleActivity.mPageId} is only update when arg with {@code "m_page_id"} do exists
     */
    public void into(WidgetCustomBtnClickHandleActivity injectionTarget) {
      // Each field is overwritten only when its key exists, so values already set on the activity
      // survive a missing key.
      if (hasMBtn()) {
        injectionTarget.mBtn = mBtn();
      }
      if (hasMCustomPageData()) {
        injectionTarget.mCustomPageData = mCustomPageData();
      }
      if (hasMComponent()) {
        injectionTarget.mComponent = mComponent();
      }
      if (hasMPageId()) {
        injectionTarget.mPageId = mPageId();
      }
    }

    public boolean isNull() {
      return Parser.this.bundle == null;
    }
  }

  public interface Keys {

    String M_BTN = "m_btn";

    String M_CUSTOM_PAGE_DATA = "m_custom_page_data";

    String M_COMPONENT = "m_component";

    String M_PAGE_ID = "m_page_id";
  }

  public static Builder build() {
    return new Builder();
  }

  /**
   * No state is saved; returns {@code outState}, or a new Bundle if it is null.
   */
  public static Bundle saveState(WidgetCustomBtnClickHandleActivity injectionTarget, Bundle outState) {
    Bundle state = outState;
    if (outState == null) state = new Bundle();
    return state;
  }

  /**
   * There is no saved state to restore.
   */
  @SuppressWarnings("unchecked")
  public static void restoreState(WidgetCustomBtnClickHandleActivity injectionTarget,
      Bundle savedInstanceState) {
  }

  public static Parser parse(Bundle arg) {
    return new Parser(arg);
  }

  public static Parser parse(Intent intent) {
    // A null intent yields a Parser whose checks all return false and getters null.
    if (intent == null) {
      return new Parser(null);
    }
    return parse(intent.getExtras());
  }
}
