/*
 * Describes one navigation entry and can travel between Android components as a Parcelable. The
 * type string decides where its data comes from: APP entries read homeApp, APP_ITEM entries read
 * appWorkSheet, and other types carry no payload and return "" or a synthetic id. Equality follows
 * the same split. System entries (CHAT, WORK_SITE, COOPERATION, MY) compare by object identity,
 * and all other entries compare by the hash of getAppOrItemId.
 */
package com.lorbedor.data.model.local.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.app.AppWorkSheet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyNavigation implements Parcelable {
    /**
     * Source-retention annotation used only as a holder of the string constants that type is
     * compared against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationType {
        String MY = "MY";
        String App = "APP";
        String APP_ITEM = "APP_ITEM";
        String CHAT = "CHAT";
        String AI_BOT = "AI_BOT";
        String Cooperation = "COOPERATION";
        String WORK_SITE = "WORK_SITE";
    }

    String type;
    HomeApp homeApp;
    AppWorkSheet appWorkSheet;

    /**
     * True for WORK_SITE, COOPERATION, APP and APP_ITEM; MY, CHAT, AI_BOT and any unknown type
     * return false.
     */
    public boolean canDelete() {
        return NavigationType.WORK_SITE.equals(type)
                || NavigationType.Cooperation.equals(type)
                || NavigationType.App.equals(type)
                || NavigationType.APP_ITEM.equals(type);
    }
    public MyNavigation(String type) {
        this.type = type;
    }

    public MyNavigation() {
    }

    /**
     * A missing payload or an unmatched type gives "" rather than null, and the same holds for the
     * getters below.
     */
    public String getIconUrl() {
        if (NavigationType.App.equals(type)) {
            return homeApp != null ? homeApp.iconUrl : "";
        }
        if (NavigationType.APP_ITEM.equals(type)) {
            return appWorkSheet != null ? appWorkSheet.iconUrl : "";
        }
        return "";
    }

    public String getAppOrItemName() {
        if (NavigationType.App.equals(type)) {
            return homeApp != null ? homeApp.name : "";
        }
        if (NavigationType.APP_ITEM.equals(type)) {
            return appWorkSheet != null ? appWorkSheet.workSheetName : "";
        }
        return "";
    }

    public String getAppOrItemId() {
        if (NavigationType.App.equals(type)) {
            return homeApp != null ? homeApp.appId : "";
        }
        if (NavigationType.APP_ITEM.equals(type)) {
            return appWorkSheet != null ? appWorkSheet.workSheetId : "";
        }
        // Types without a payload get a synthetic id, for example AI_BOT gives
        // "system_nav_AI_BOT", and a null type gives "system_nav_null".
        return "system_nav_" + type;
    }

    public int getAppOrItemIdHash() {
        return getAppOrItemId().hashCode();
    }

    /**
     * AI_BOT, APP and APP_ITEM are not system entries, so they take the id-based branch of equals
     * and hashCode.
     */
    public boolean isSystemNav() {
        return NavigationType.CHAT.equals(type)
                || NavigationType.WORK_SITE.equals(type)
                || NavigationType.Cooperation.equals(type)
                || NavigationType.MY.equals(type);
    }

    /**
     * The pair holds the name first and the icon URL second; both are "" for types without a
     * payload.
     */
    public Pair<String, String> getTitleAndIconPair() {
        return new Pair<>(getAppOrItemName(), getIconUrl());
    }

    public String getAppId() {
        if (NavigationType.App.equals(type)) {
            return homeApp != null ? homeApp.appId : "";
        }
        if (NavigationType.APP_ITEM.equals(type)) {
            return appWorkSheet != null ? appWorkSheet.appId : "";
        }
        return "";
    }

    public String getSectionId() {
        if (NavigationType.App.equals(type)) {
            // The two payload types name the section field differently: mSectionId on HomeApp and
            // appSectionId on AppWorkSheet.
            return homeApp != null ? homeApp.mSectionId : "";
        }
        if (NavigationType.APP_ITEM.equals(type)) {
            return appWorkSheet != null ? appWorkSheet.appSectionId : "";
        }
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MyNavigation)) return false;
        MyNavigation navigation = (MyNavigation) obj;
        // The branch depends only on this object's type. Two CHAT entries built separately are
        // unequal, while two APP entries with the same appId are equal.
        if (isSystemNav()) {
            return super.equals(obj);
        } else {
            return getAppOrItemIdHash() == navigation.getAppOrItemIdHash();
        }
    }

    @Override
    public int hashCode() {
        // Uses the same branch as equals, so objects that compare equal also share a hash code.
        return isSystemNav() ? super.hashCode() : getAppOrItemIdHash();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type, then homeApp, then appWorkSheet; the Parcel constructor must read them back
        // in this order.
        dest.writeString(this.type);
        dest.writeParcelable(this.homeApp, flags);
        dest.writeParcelable(this.appWorkSheet, flags);
    }

    protected MyNavigation(Parcel in) {
        this.type = in.readString();
        // The payload classes' loaders are passed so the nested Parcelables can be rebuilt.
        this.homeApp = in.readParcelable(HomeApp.class.getClassLoader());
        this.appWorkSheet = in.readParcelable(AppWorkSheet.class.getClassLoader());
    }

    public static final Creator<MyNavigation> CREATOR = new Creator<MyNavigation>() {
        @Override
        public MyNavigation createFromParcel(Parcel source) {
            return new MyNavigation(source);
        }

        @Override
        public MyNavigation[] newArray(int size) {
            return new MyNavigation[size];
        }
    };

    public AppWorkSheet getAppWorkSheet() {
        return appWorkSheet;
    }

    public HomeApp getHomeApp() {
        return homeApp;
    }

    public String getType() {
        return type;
    }

    public void setAppWorkSheet(AppWorkSheet appWorkSheet) {
        this.appWorkSheet = appWorkSheet;
    }

    public void setHomeApp(HomeApp homeApp) {
        this.homeApp = homeApp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
