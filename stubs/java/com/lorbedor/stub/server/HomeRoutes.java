/*
 * Stand-in for the product's API server, the Me tab's part: the signed-in account, its passport
 * setting (language), its personal status (kept in the account under "statusData": the options and
 * the current one, seeded from stubdata/home.json) and logout.
 */
package com.lorbedor.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class HomeRoutes {
    public static final String STATUS_DATA = "statusData";
    public static final String ON_STATUS = "on_status_option";

    /** Seeds each account's status (again, when called again) and adds the routes. */
    public static void register(StubServer s) {
        for (Map.Entry<String, JsonElement> e : StubServer.seed("home").getAsJsonObject(STATUS_DATA).entrySet()) {
            JsonObject account = s.accounts.get(e.getKey());
            if (account != null) {
                account.add(STATUS_DATA, e.getValue().deepCopy());
            }
        }
        s.route("/api/Account/GetAccountInfo", req -> {
            JsonObject user = req.account.deepCopy();
            user.remove("token");
            user.remove(STATUS_DATA);
            return user;
        });
        s.route("/api/Account/GetPassportSetting", req -> {
            JsonObject setting = new JsonObject();
            setting.add("lang", req.account.get("lang"));
            return setting;
        });
        s.route("/api/Account/GetAccountStatus", req -> statusData(req));
        s.route("/api/Account/DeleteAccountStatus", req -> {
            statusData(req).remove(ON_STATUS);
            return true;
        });
        s.route("/api/Login/Logout", req -> s.sessions.values().remove(req.accountId()));
    }

    private static JsonObject statusData(StubServer.Request req) {
        if (!req.account.has(STATUS_DATA)) {
            req.account.add(STATUS_DATA, new JsonObject());
        }
        return req.account.getAsJsonObject(STATUS_DATA);
    }
}
