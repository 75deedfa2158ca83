package com.lorbedor.data.model.net.login;

import com.lorbedor.data.model.local.base.BaseDbModel;

/**
 * Stored sign-in tokens of a user, one row per (curUserId, id) in AuthEntity_Table.
 */
public class AuthEntity extends BaseDbModel {
    public int id;
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String sessionID;
}
