/*
 * Answers build- and deployment-specific questions for the rest of the app: which branded variant
 * is running, which login methods to offer, which policy links to open and which features to turn
 * on. Most variant predicates return fixed constants, and the composite checks are built from
 * them; with the values shown, isXyzg is the only one that returns true. A few answers also depend
 * on runtime state: stored preferences, the NetConstant.HOST string and the private server's
 * version, which is read as JSON from the "private_api_current" preference. The app name in
 * mCurrentAppName must be set by initAppName before formatStringShow can insert it into text.
 */
package com.lorbedor.presentation.biz;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.app.utils.AppUtil;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.net.login.PrivateApiHostHistory;
import com.lorbedor.data.model.net.login.ThirdLoginType;
import com.lorbedor.data.net.common.NetConstant;
import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OemTypeEnumBiz {

    /**
     * Starts empty and is filled only by initAppName, so text formatted before that call gets an
     * empty name.
     */
    public static String mCurrentAppName = "";

    /**
     * Because retention is SOURCE, these int codes exist only at compile time. They are not
     * contiguous: MDLight (23) and WETASKNET (200) sit outside the ascending block.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OemType {
        int LorbeDor = 0;
        int HaFu = 1;
        int PrivateDeploy = 2;
        int ZGYZ = 3;
        int DeployOEM = 4;
        int WND = 5;
        int YNKJ = 6;
        int BeiKuang = 7;
        int GYJM = 8;
        int Alab = 9;
        int MeiHua = 10;
        int Jkxx = 11;
        int IreSearch = 12;
        int Sht = 13;
        int Smv = 14;
        int Txd = 15;
        int Lcp = 16;
        int Yxt = 17;
        int WalMart = 18;
        int CQJG = 19;
        int SZLS = 20;
        int BoardWare = 21;
        int Nocoly = 25;
        int JNCT = 30;
        int VLZX = 40;
        int WETASK = 60;
        int CECC = 80;

        int MDLight = 23;
        int WETASKNET = 200;

        int Xyzg = 100;
    }

    public static boolean isMDLight() {
        return false;
    }

    public static boolean isWndOrHafuOrIreSearch() {
        return isHafu() || isWND() || isIreSearch();
    }

    public static boolean isNeedHideHr() {
        return !isLorbeDor();
    }

    public static boolean isPrivate() {
        return isZGYZ() || isPrivateOem();
    }

    /**
     * Only the switchable variant reads the stored choice; the check is on isWND, which returns
     * false here. A new PreferenceManagerImpl is built on every call, and a missing
     * "IS_PLATFORM_LOGIN" entry counts as true.
     */
    public static boolean isPlatformApp() {
        if (isCanSwitchPlatform()) {
            return new PreferenceManagerImpl(LorbedorApp.getContext(), new GlobalEntity()).get("IS_PLATFORM_LOGIN", true);
        } else {
            return false;
        }
    }

    public static boolean isCanSwitchPlatform() {
        return isWND();
    }

    public static boolean isPrivateFixedServer() {
        return isLcp() ||
                isSht() ||
                isJkxx() ||
                isMeiHua() ||
                isAlab() ||
                isIreSearch() ||
                isPlatformApp() ||
                isWalMart() ||
                isCQJG() ||
                isSZLS() ||
                isBoardWare() ||
                isNocoly() ||
                isJNCT() ||
                isVLZX() ||
                isWeTask() ||
                isCecc();
    }

    /**
     * With the values shown, the WeChat and enterprise-WeChat checks are false. SSO is added only
     * when "private_deploy_soo_login" is true and HOST lacks the "161.app" marker. LDAP is never
     * reached, because isPrivate returns false.
     */
    public static List<Integer> getThirdLoginTypeList() {
        List<Integer> thirdTypeLoginList = new ArrayList<>();
        if (OemTypeEnumBiz.isShowWxLogin()) {
            thirdTypeLoginList.add(ThirdLoginType.WeChat);
        }
        // SMS (code 1) is left out for private builds and for Xyzg. Xyzg returns true here, so it is
        // never added as things stand.
        if (!(OemTypeEnumBiz.isPrivate() || OemTypeEnumBiz.isXyzg())) {
            thirdTypeLoginList.add(ThirdLoginType.SMS);
        }
        if (OemTypeEnumBiz.isShowQiyeWechatLogin()) {
            thirdTypeLoginList.add(ThirdLoginType.QiYeWeChat);
        }
        boolean ssoIsOpen = LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("private_deploy_soo_login", false);
        //这两种私有部署一直是开启sso的
        ssoIsOpen = ssoIsOpen || OemTypeEnumBiz.isWalMart() || OemTypeEnumBiz.isCQJG();
        // This override runs after the two always-on variants have been ORed in, so the marker
        // turns SSO off for them as well.
        boolean isTestPort = NetConstant.HOST.contains("161.app");
        if (isTestPort) {
            ssoIsOpen = false;
        }
        boolean isNocolyServerEnv = false;
        // The server type is read only for that variant; any stored value other than 1, including
        // the default 0, turns SSO off.
        if (OemTypeEnumBiz.isNocoly()) {
            int serverType = LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("NOCOLY_SERVER_TYPE", 0);
            isNocolyServerEnv = serverType == 1;
            if (!isNocolyServerEnv) {
                ssoIsOpen = false;
            }
        }
        if (ssoIsOpen) {
            thirdTypeLoginList.add(ThirdLoginType.SSO);
        }
        // LDAP is considered only for private builds that are not in platform mode, and for the
        // server-type variant only when its stored server type is 1.
        if (isPrivate() && !isPlatformApp() && (!isNocoly() || isNocolyServerEnv)) {
            //支持ldap 的情况，
            if (isPrivateAndVersionLowVersion(LorbedorApp.getContext(), "5.7.0")) {
                thirdTypeLoginList.add(ThirdLoginType.Ldap);
            } else {
                //lpdap 开关
                boolean ldapIsOpen = LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("private_deploy_show_ldap", false);
                if (ldapIsOpen) {
                    thirdTypeLoginList.add(ThirdLoginType.Ldap);
                }
            }
        }
        // The list is ordered by numeric code, not by the order in which items were added, so
        // callers see a stable order.
        Collections.sort(thirdTypeLoginList);
        return thirdTypeLoginList;
    }

    /**
     * 微信登录
     */
    private static boolean isShowWxLogin() {
        return isLorbeDor();
    }

    /**
     * 企业微信登陆
     */
    private static boolean isShowQiyeWechatLogin() {
        return isLcp();
    }

    /**
     * This includes isPlatformApp, so it can depend on a stored preference rather than on
     * constants alone.
     */
    public static boolean isPrivateOem() {
        return (isZGYZ() ||
                isYNKJ() ||
                isKunangZhiYun() ||
                isAlab() ||
                isMeiHua() ||
                isJkxx() ||
                isSht() ||
                isSmv() ||
                isTxd() ||
                isLcp() ||
                isIreSearch() ||
                isYxt() ||
                isWalMart() ||
                isPlatformApp() ||
                isCQJG() ||
                isSZLS() ||
                isBoardWare() ||
                isNocoly() ||
                isJNCT() ||
                isVLZX() ||
                isWeTask() ||
                isCecc());
    }

    //是否可以支持切换还使用地图
    public static boolean isSupportChangeMap() {
        return isLorbeDor() ||
                isOnlyPrivateDeploy() ||
                isNocoly() ||
                isXyzg();
    }


    public static boolean isYNKJ() {
        return false;
    }

    public static boolean isKunangZhiYun() {
        return false;
    }

    public static boolean isGYJM() {
        return false;
    }

    public static boolean isAlab() {
        return false;
    }

    public static boolean isMeiHua() {
        return false;
    }

    public static boolean isJkxx() {
        return false;
    }

    public static boolean isHafu() {
        return false;
    }

    public static boolean isZGYZ() {
        return false;
    }

    public static boolean isSht() {
        return false;
    }

    private static boolean isSmv() {
        return false;
    }

    private static boolean isTxd() {
        return false;
    }

    public static boolean isLcp() {
        return false;
    }

    public static boolean isIreSearch() {
        return false;
    }

    public static boolean isYxt() {
        return false;
    }

    public static boolean isWalMart() {
        return false;
    }

    /**
     * True with the values shown, because it includes isXyzg.
     */
    private static boolean isLorbedorOem() {
        return isXyzg() || isHafu() || isGYJM();
    }

    public static boolean isBoardWare() {
        return false;
    }

    public static boolean isNocoly() {
        return false;
    }

    public static boolean isJNCT() {
        return false;
    }

    public static boolean isWeTask() {
        return false;
    }

    public static boolean isCQJG() {
        return false;
    }

    public static boolean isVLZX() {
        return false;
    }

    public static boolean isCecc() {
        return false;
    }

    public static boolean isSZLS() {
        return false;
    }

    public static boolean isXyzg() {
        return true;
    }

    public static boolean isLorbeDor() {
        return false;
    }

    public static boolean isWND() {
        return false;
    }

    public static boolean isOnlyPrivateDeploy() {
        return false;
    }

    public static boolean isCanSwitchInnerLogin() {
        return isLcp() || isWalMart() || isSZLS() || isJNCT();
    }

    /**
     * The preference is read even when the variant check is false; the result is true only for
     * that variant with a server type other than 1.
     */
    public static boolean isNocolyPublicServer() {
        int serverType = LorbedorApp.getInstance().getApplicationComponent().preferenceManager().get("NOCOLY_SERVER_TYPE", 0);
        return isNocoly() && serverType != 1;
    }

    public static boolean isNeedX5() {
        return true;
    }

    public static boolean isNeedHideWxShare() {
        return isZGYZ() || isYNKJ() || isKunangZhiYun() || isGYJM() || isAlab() || isMeiHua() || isJkxx() || isSht();
    }

    public static boolean isNeedHideLoginPolicies() {
        return isCQJG();
    }

    /**
     * Exactly one trailing slash is dropped before the path is appended, so a HOST ending in "x/"
     * gives "x/wwwapi/private/getApiInfo" with no doubled slash.
     */
    public static String getPrivateInfoUrl() {
        StringBuilder url = new StringBuilder();
        if (NetConstant.HOST.endsWith("/")) {
            url.append(NetConstant.HOST.substring(0, NetConstant.HOST.length() - 1));
        } else {
            url.append(NetConstant.HOST);
        }
        url.append("/wwwapi/private/getApiInfo");
        return url.toString();
    }


    /**
     * The branches are checked in order and the first match wins, so isXyzg (true here) returns
     * its fixed share link before any private check. A private server older than 5.4.0 falls back
     * to the same getter that public builds use.
     */
    public static String getPrivaceAgreeUrl() {
        if (isXyzg()) {
            return "https://www.app.example/worksheetshare/613032c1845467248dc93910";
        } else if (isIreSearch()) {
            return "https://d557778d685be9b5.share.app.example/worksheetshare/62d91011971cb8310460ae61";
        } else if (isPrivate()) {
            if (isPrivateAndVersionLowVersion(LorbedorApp.getContext(), "5.4.0")) {
                return NetConstant.getPoliciedUrl(isPrivate());
            } else {
                return NetConstant.getNewMdPrivatePoliciedUrl();
            }
        } else {
            return NetConstant.getPoliciedUrl(isPrivate());
        }
    }

    /**
     * Mirrors getPrivaceAgreeUrl, with the same branch order and the same 5.4.0 cut-off, but
     * returns the privacy-policy links.
     */
    public static String getPrivacePolicyUrl() {
        if (isXyzg()) {
            return "https://www.app.example/worksheetshare/61303772845467248dc93ee6";
        } else if (isIreSearch()) {
            return "https://d557778d685be9b5.share.app.example/worksheetshare/61303209845467248dc938fe";
        } else if (isPrivate()) {
            if (isPrivateAndVersionLowVersion(LorbedorApp.getContext(), "5.4.0")) {
                return NetConstant.getMdPrivacyUrl(isPrivate());
            } else {
                return NetConstant.getNewMdPrivatePrivacyUrl();
            }
        } else {
            return NetConstant.getMdPrivacyUrl(isPrivate());
        }
    }

    /**
     * Returns "1" for private builds and "0" for the rest, as a string code.
     */
    public static String getCaptchaType() {
        return isPrivate() ? "1" : "0";
    }

    public static int getAppLauncherId() {
        return R.mipmap.ic_xsyg_launcher;
    }

    public static boolean isSupportLokalise() {
        return isLorbeDor() || isBoardWare() || isNocoly();
    }

    public static boolean isSupportOffline() {
        // True with the values shown, because of isXyzg; the version check only matters for
        // private builds on a server above 6.2.0.
        return isLorbeDor() || isXyzg() || isNocolyPublicServer() || isPrivateAndVersionUpVersion(LorbedorApp.getContext(), "6.2.0");
    }

    public static boolean isSupportH5Mode() {
        // True with the values shown, through isLorbedorOem; the "6.0" check applies only to
        // private servers above that version.
        return isLorbeDor() || isLorbedorOem() || isPrivateAndVersionUpVersion(LorbedorApp.getContext(), "6.0");
    }

    public static boolean isSupportedH5Recovery() {
        return isLorbeDor();
    }

    public static boolean isSupportJPushCustom() {
        return isLorbeDor() || isOnlyPrivateDeploy() || isWND() ||isCecc() || isJkxx() || isVLZX();
    }

    public static boolean isNeedCheckCert() {
        return isLorbeDor();
    }

    public static boolean isSupportMingo() {
        return isLorbeDor();
    }

    /**
     * Has to run before formatStringShow; for every other variant the name is left unchanged.
     */
    public static void initAppName(Context context) {
        if (isXyzg()) {
            mCurrentAppName = context.getString(R.string.app_xsyg);
        }
    }

    public static void changeUiByType(ImageView imageview) {
        if (OemTypeEnumBiz.isXyzg()) {
            imageview.setImageResource(R.mipmap.ic_xsyg_launcher);
        }
    }

    /**
     * The string resource must hold one %s placeholder for the app name. Views that are not
     * TextView are silently ignored.
     */
    public static void formatStringShow(Context context, View view, int srtId) {
        if (view instanceof TextView) {
            ((TextView) view).setText(String.format(context.getString(srtId), mCurrentAppName));
        }
    }

    /**
     * Shares its steps with isPrivateAndVersionLowVersion, but the version is fixed at 3.3.0.
     */
    public static boolean isPrivateAndVersionLow330(Context context) {
        if (!isPrivate()) {
            return false;
        }
        String versionStr = new PreferenceManagerImpl(context, new GlobalEntity()).get("private_api_current", "");
        if (TextUtils.isEmpty(versionStr)) {
            return false;
        }
        try {
            PrivateApiHostHistory apiHostHistory = new Gson().fromJson(versionStr, PrivateApiHostHistory.class);
            return AppUtil.compareVersionV2WithLine(apiHostHistory.version, "3.3.0") < 0;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns false, never throwing, when the build is not private, when no stored server record
     * exists, or when the JSON cannot be parsed. Otherwise it is true when the stored version
     * compares below the given one.
     */
    public static boolean isPrivateAndVersionLowVersion(Context context, String version) {
        if (!isPrivate()) {
            return false;
        }
        String versionStr = new PreferenceManagerImpl(context, new GlobalEntity()).get("private_api_current", "");
        if (TextUtils.isEmpty(versionStr)) {
            return false;
        }
        try {
            // Any exception, including one from a null version field reaching the comparator, is
            // swallowed, and the method falls through to false.
            PrivateApiHostHistory apiHostHistory = new Gson().fromJson(versionStr, PrivateApiHostHistory.class);
            return AppUtil.compareVersionV2WithLine(apiHostHistory.version, version) < 0;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Needs a strictly positive comparison, so a stored version equal to the argument gives false.
     * The same empty, non-private and parse-failure cases also return false.
     */
    public static boolean isPrivateAndVersionUpVersion(Context context, String version){
        if (!isPrivate()) {
            return false;
        }
        String versionStr = new PreferenceManagerImpl(context, new GlobalEntity()).get("private_api_current", "");
        if (TextUtils.isEmpty(versionStr)) {
            return false;
        }
        try {
            PrivateApiHostHistory apiHostHistory = new Gson().fromJson(versionStr, PrivateApiHostHistory.class);
            return AppUtil.compareVersionV2WithLine(apiHostHistory.version, version) > 0;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The fixed bound is 5.6.9 with a strict greater-than, so a stored 5.6.9 gives false and 5.7.0
     * gives true.
     */
    public static boolean isPrivateAndOver1570(Context context) {
        if (!isPrivate()) {
            return false;
        }
        String versionStr = new PreferenceManagerImpl(context, new GlobalEntity()).get("private_api_current", "");
        if (TextUtils.isEmpty(versionStr)) {
            return false;
        }
        try {
            PrivateApiHostHistory apiHostHistory = new Gson().fromJson(versionStr, PrivateApiHostHistory.class);
            return AppUtil.compareVersionV2WithLine(apiHostHistory.version, "5.6.9") > 0;
        } catch (Exception e) {
        }
        return false;
    }
}
