/*
 * Source-only annotation whose int constants, 0 through 4, name which third-party login route is
 * used; at runtime they are plain ints.
 */
package com.lorbedor.data.model.net.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ThirdLoginType {

    /**
     * ldap登录
     */
    int Ldap = 0;
    /**
     * 短信登录
     */
    int SMS = 1;
    /**
     * 单点登录
     */
    int SSO = 2;
    /**
     * 微信登陆
     */
    int WeChat = 3;
    /**
     * 企业微信登陆
     */
    int QiYeWeChat = 4;
}
