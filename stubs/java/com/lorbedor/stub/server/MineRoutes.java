/*
 * Stand-in for the product's API server, the personal status editing part: sets the account's
 * current status in the state HomeRoutes keeps (the account's "statusData"), which the Me tab's
 * next GetAccountStatus answers back.
 */
package com.lorbedor.stub.server;

import com.google.gson.JsonObject;

public class MineRoutes {
    public static void register(StubServer s) {
        s.route("/api/Account/SetAccountStatus", req -> {
            if (!req.account.has(HomeRoutes.STATUS_DATA)) {
                req.account.add(HomeRoutes.STATUS_DATA, new JsonObject());
            }
            JsonObject status = req.body.deepCopy();
            status.addProperty("account_id", req.accountId());
            status.addProperty("on_status_option_id", req.str("status_id"));
            req.account.getAsJsonObject(HomeRoutes.STATUS_DATA).add(HomeRoutes.ON_STATUS, status);
            return true;
        });
    }
}
