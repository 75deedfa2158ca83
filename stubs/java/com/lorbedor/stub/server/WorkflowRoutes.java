/*
 * Stand-in routes of the product's API server for the completed-workflow filter: the signed-in
 * user's apps, each app's workflow processes, and the user's address book that the contact picker
 * lists, all from stubdata/workflow.json.
 */
package com.lorbedor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class WorkflowRoutes {
    public static void register(StubServer s) {
        JsonObject data = StubServer.seed("workflow");
        s.route("/api/Workflow/GetApps", req -> listOf(data.getAsJsonObject("apps"), req.accountId()));
        s.route("/api/Workflow/GetProcesses", req -> listOf(data.getAsJsonObject("processes"), req.str("appId")));
        s.route("/api/AddressBook/GetContacts", req -> listOf(data.getAsJsonObject("contacts"), req.accountId()));
    }

    /** The list under the key, empty when there is none. */
    private static JsonArray listOf(JsonObject byKey, String key) {
        JsonArray list = key == null ? null : byKey.getAsJsonArray(key);
        return list == null ? new JsonArray() : list;
    }
}
