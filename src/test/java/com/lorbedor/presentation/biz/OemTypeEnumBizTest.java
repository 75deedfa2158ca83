/*
 * Checks how OemTypeEnumBiz derives login options, private-deployment checks, feature switches and
 * the app name for the flavour under test. The tests change the global NetConstant.HOST and stored
 * preferences; restoreHost puts the host back after each one.
 */
package com.lorbedor.presentation.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.app.utils.AppUtil;
import com.lorbedor.data.model.net.login.ThirdLoginType;
import com.lorbedor.data.net.common.NetConstant;
import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OemTypeEnumBizTest {
    /**
     * Read when the test instance is built, before any test changes it, so restoreHost can restore
     * it.
     */
    private final String host = NetConstant.HOST;
    private final PreferenceManagerImpl preferences = LorbedorApp.getInstance().getApplicationComponent().preferenceManager();

    @After
    public void restoreHost() {
        NetConstant.HOST = host;
    }

    @Test
    public void thirdLoginListFollowsTheFlavourAndTheStoredSso() {
        // This flavour (Xyzg) shows neither WeChat nor the SMS login, and is no private build.
        assertEquals(Collections.emptyList(), OemTypeEnumBiz.getThirdLoginTypeList());
        // With the stored SSO switch on, SSO becomes the only third-party login; the LDAP switch
        // adds nothing to the list.
        preferences.put("private_deploy_soo_login", true);
        preferences.put("private_deploy_show_ldap", true);
        assertEquals(Arrays.asList(ThirdLoginType.SSO), OemTypeEnumBiz.getThirdLoginTypeList());
        // On this host the list is empty again despite the SSO switch, and the private info URL is
        // the host plus wwwapi/private/getApiInfo.
        NetConstant.HOST = "https://www.161.app.example/";
        assertEquals(Collections.emptyList(), OemTypeEnumBiz.getThirdLoginTypeList());
        assertEquals("https://www.161.app.example/wwwapi/private/getApiInfo", OemTypeEnumBiz.getPrivateInfoUrl());
    }

    @Test
    public void versionChecksNeedAPrivateBuildAndCompareDottedParts() {
        Context context = LorbedorApp.getContext();
        preferences.put("private_api_current", "{\"version\":\"5.6.0\"}");
        // Not a private build, so both version checks return false whatever version is stored.
        assertFalse(OemTypeEnumBiz.isPrivate());
        assertFalse(OemTypeEnumBiz.isPrivateAndVersionLowVersion(context, "5.7.0"));
        assertFalse(OemTypeEnumBiz.isPrivateAndVersionUpVersion(context, "5.0"));
        // The flavour's own rules then decide: offline and H5 mode on, the policy pages its own.
        assertTrue(OemTypeEnumBiz.isSupportOffline());
        assertTrue(OemTypeEnumBiz.isSupportH5Mode());
        assertEquals("https://www.app.example/worksheetshare/613032c1845467248dc93910", OemTypeEnumBiz.getPrivaceAgreeUrl());
        OemTypeEnumBiz.initAppName(context);
        assertEquals(context.getString(com.lorbedor.R.string.app_xsyg), OemTypeEnumBiz.mCurrentAppName);

        // Dotted parts are compared as numbers and a missing part counts as zero: 10 is more than
        // 9, so 5.10.0 is newer than 5.9, and 6.2 equals 6.2.0.
        assertTrue(AppUtil.compareVersionV2WithLine("5.10.0", "5.9") > 0);
        assertEquals(0, AppUtil.compareVersionV2WithLine("6.2", "6.2.0"));
        assertTrue(AppUtil.compareVersionV2WithLine("5.6.0", "5.7.0") < 0);
    }
}
