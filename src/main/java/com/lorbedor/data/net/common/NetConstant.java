package com.lorbedor.data.net.common;

/** Where the app's API is. A run points HOST at its server (the system property lorbedor.host). */
public class NetConstant {
    public static String HOST = System.getProperty("lorbedor.host", "https://www.lorbedor.com/");
    /** The product's own web site (terms, help, partner pages). */
    public static final String SITE = "https://www.lorbedor.com";

    /** langPath: "" or "/en" and the like, see LanguageUtil.getAddUrlPathByLanguage. */
    public static String PromotionRewardsUrl(String langPath) {
        return SITE + langPath + "/rewards";
    }

    public static String PartnersUrl(String langPath, boolean isNocoly) {
        return SITE + langPath + (isNocoly ? "/partners/global" : "/partners");
    }

    public static String getMingo() {
        return HOST + "mingo";
    }

    public static String getHelpCenterUrl(String lang, int from) {
        return SITE + "/help/" + lang + "?from=" + from;
    }

    /** The terms: a private server serves its own. */
    public static String getPoliciedUrl(boolean isPrivate) {
        return (isPrivate ? HOST : SITE + "/") + "terms";
    }

    public static String getNewMdPrivatePoliciedUrl() {
        return HOST + "legal/terms";
    }

    public static String getMdPrivacyUrl(boolean isPrivate) {
        return (isPrivate ? HOST : SITE + "/") + "privacy";
    }

    public static String getNewMdPrivatePrivacyUrl() {
        return HOST + "legal/privacy";
    }
}
