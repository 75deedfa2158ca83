/*
 * Checks that model classes survive a Parcel round trip and that Gson maps the server's JSON keys
 * onto them. fill builds a model by reflection and gives its fields distinct values. copy writes
 * the model to a Parcel and reads it back through the class's CREATOR. travels compares the Gson
 * JSON of the original and the copy, so a field that parceling drops or swaps shows up as a JSON
 * difference. The last test changes the process-wide default time zone and restores it in finally.
 */
package com.lorbedor.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorbedor.data.model.local.app.H5AttachmentInfo;
import com.lorbedor.data.model.local.app.MdPssIDInfo;
import com.lorbedor.data.model.local.app.NewH5JsSdkRequestDatas;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.data.model.net.login.DeployLRSetting;
import com.lorbedor.data.model.net.login.PrivateDeploySetting;
import com.lorbedor.presentation.ui.mine.event.EventSelectPdaBtn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** Models travel intact as Parcelables and parse from the server's JSON names. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {
    /**
     * Serves both as the JSON parser under test and as the equality check: two models count as
     * equal when their Gson output matches, so no class needs its own equals.
     */
    private final Gson gson = new Gson();

    /**
     * Reads the static CREATOR field by reflection, which assumes the runtime class declares a
     * public CREATOR. Rewinding with setDataPosition(0) after writing is required; without it,
     * createFromParcel would start reading at the end of the data.
     */
    @SuppressWarnings("unchecked")
    static <T extends Parcelable> T copy(T model) throws Exception {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T out = ((Parcelable.Creator<T>) model.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
        parcel.recycle();
        return out;
    }

    /** Gives each plain field of the model a distinct non-default value, except the named ones. */
    static <T> T fill(Class<T> cls, String... skip) throws Exception {
        // Needs a no-argument constructor, which may be private because it is made accessible;
        // otherwise getDeclaredConstructor throws NoSuchMethodException.
        Constructor<T> ctor = cls.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        List<String> skipped = Arrays.asList(skip);
        // The counter rises before every non-static, non-skipped field, including types left
        // untouched, so no two filled fields share a number. Example: if getDeclaredFields returns
        // String title and then int count, title gets "title2" and count gets 3.
        int n = 1;
        // Stops before Object, so fields inherited from superclasses are filled too.
        for (Class<?> c = cls; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields such as CREATOR and constants are left alone, and names given in
                // skip keep their constructor values.
                if (Modifier.isStatic(f.getModifiers()) || skipped.contains(f.getName())) continue;
                f.setAccessible(true);
                Class<?> t = f.getType();
                n++;
                // Strings and Object fields get name plus counter and ints and longs get the
                // counter. Booleans are flipped, so they differ from whatever the constructor set.
                // Lists become empty ArrayLists, and any other type, such as double, float, arrays
                // or nested models, keeps its constructor value.
                if (t == String.class) f.set(model, f.getName() + n);
                else if (t == int.class) f.setInt(model, n);
                else if (t == long.class) f.setLong(model, n);
                else if (t == boolean.class) f.setBoolean(model, !f.getBoolean(model));
                else if (t == Object.class) f.set(model, f.getName() + n);
                else if (List.class.isAssignableFrom(t)) f.set(model, new ArrayList<>());
            }
        }
        return model;
    }

    /**
     * name is relative to com.lorbedor.data.model, e.g. "net.app.LangInfo", and doubles as the
     * assertion message so a failure names the model. Fields in notParceled stay at their
     * defaults, which then match on both sides.
     */
    private void travels(String name, String... notParceled) throws Exception {
        Parcelable model = (Parcelable) fill(Class.forName("com.lorbedor.data.model." + name), notParceled);
        assertEquals(name, gson.toJson(model), gson.toJson(copy(model)));
    }

    @Test
    public void modelsTravelIntactAsParcelables() throws Exception {
        for (String name : new String[]{"net.worksheet.OfflineControlValue",
                "net.worksheet.OfflineWorkSheet", "net.app.AppDetailData", "net.app.AppCategoryFileUrl",
                "net.app.LangInfo", "net.app.AppWorkSheet", "net.apk.PlatFormSetting",
                "net.apk.SearchAppItems", "net.apk.HomeApp", "net.apk.NewSearchAppItemDatas",
                "net.contact.MyPersonalStatusData", "net.contact.AccountStatusInfo",
                "net.login.DeployLRSetting", "net.login.PrivateDeploySetting",
                "net.login.LdapDomainDetail", "net.knowledge.RootDetail", "net.knowledge.ShareFolder",
                "local.worksheet.GenerateCodeConfig", "local.app.NewH5JsSdkRequest",
                "local.app.H5AttachmentOtherParameters", "local.app.JsSdkRespPreviewImage",
                "local.app.H5Signature", "local.app.H5Relation",
                "local.app.H5AttachmentInfo", "local.app.JsSdkRespAttachmentUpload",
                "local.app.JsSdkRespUploadOfflineRecord", "local.app.JsSdkRespH5Signature",
                "local.app.MyNavigation", "local.message.MessageFilterItemTextOrUserData",
                "local.app.NewH5JsSdkRequestDatas"}) {
            travels(name);
        }
        // Fields that the code documents as not parceled, or that only seed the model.
        travels("net.worksheet.OfflineRecord", "curUserId", "mTitle");
        travels("net.worksheet.OfflineAppDetailWithSheet", "isExpand");
        travels("net.app.AppLangInfoCode", "isSelected");
        travels("local.app.PDABindBtn", "curUserId");
        travels("local.message.MessageFilterItem", "messageType");
        // expires_at is not parceled; unparceledExpiryReadsAsExpired shows what that does to
        // isExpired.
        travels("local.app.MdPssIDInfo", "expires_at");
    }

    @Test
    public void nestedSettingAndEventIdsTravel() throws Exception {
        PrivateDeploySetting setting = new PrivateDeploySetting();
        // Both switches are off in the nested JSON, and after the round trip the copy must report
        // neither LDAP nor register.
        setting.mDeployLRSetting = gson.fromJson("{\"enableLdap\":false,\"enableRegister\":false}", DeployLRSetting.class);
        PrivateDeploySetting copied = copy(setting);
        assertFalse(copied.isPrivateShowLdap() || copied.isPrivateShowRegister());
        // The null first argument means the round trip must also carry a null value; the three id
        // strings must come back unchanged.
        EventSelectPdaBtn event = new EventSelectPdaBtn(null, "app-sales", "ws-orders", "cmp-actions");
        assertEquals(gson.toJson(event), gson.toJson(copy(event)));
    }

    @Test
    public void unparceledExpiryReadsAsExpired() throws Exception {
        MdPssIDInfo info = new MdPssIDInfo();
        // expires_in 7200 followed by calculateExpiresAt gives the original an expiry ahead of
        // now. The copy lacks expires_at, and the test expects that to read as expired.
        info.setExpires_in(7200);
        info.calculateExpiresAt();
        assertEquals(false, info.isExpired());
        assertTrue(copy(info).isExpired());
    }

    @Test
    public void serverJsonNamesFillFields() {
        // Either key set is accepted: appId, appName and color must give the same Gson output as
        // id, name and iconColor.
        HomeApp app = gson.fromJson("{\"appId\":\"a1\",\"appName\":\"Sales\",\"color\":\"#11223344\"}", HomeApp.class);
        assertEquals(gson.toJson(gson.fromJson("{\"id\":\"a1\",\"name\":\"Sales\",\"iconColor\":\"#11223344\"}", HomeApp.class)), gson.toJson(app));
        // The getter reorders the stored eight-digit color, moving its last two hex digits to the
        // front: "#11223344" comes back as "#44112233".
        assertEquals("#44112233", app.getIconColor());
        H5AttachmentInfo file = gson.fromJson("{\"ext\":\".png\",\"originalFilename\":\"dir/HM\",\"filesize\":12}", H5AttachmentInfo.class);
        // ext is appended to originalFilename for the full name, while getFileName drops both the
        // directory part and the extension.
        assertEquals("dir/HM.png", file.getOriginalFileNameWithExt());
        assertEquals("HM", file.getFileName());
        assertEquals(12, file.getFileSize());
        assertEquals("s1", gson.fromJson("{\"sessionid\":\"s1\"}", MdPssIDInfo.class).getSessionId());
        // maxSize is given in megabytes and returned in bytes: 2 × 1024 × 1024 = 2097152.
        assertEquals(2097152f, gson.fromJson("{\"maxSize\":2}", NewH5JsSdkRequestDatas.class).getMaxSize(), 0f);
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // A begin_time of 08:30 shown as 00:30 in UTC means the server time is read as eight
            // hours ahead of UTC and shown to the minute. An end_time that does not parse is shown
            // as given.
            AccountStatusInfo status = gson.fromJson("{\"statusId\":\"7\",\"begin_time\":\"2024-01-02 08:30:00\",\"end_time\":\"x\"}", AccountStatusInfo.class);
            assertEquals("2024-01-02 00:30", status.getBeginLocalShow());
            assertEquals("x", status.getEndLocalShow());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
