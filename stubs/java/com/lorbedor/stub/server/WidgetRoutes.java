/*
 * Server stand-in routes for the home-screen widgets and the screen their buttons open: custom
 * pages, worksheet detail and row buttons, starting a workflow, and number/report figures computed
 * from the worksheets' stored rows. Pages, processes and reports are seeded from
 * stubdata/widget.json; the worksheets are the server's one store (stubdata/worksheet.json).
 */
package com.lorbedor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the widget routes on StubServer: pages, processes and reports are looked up by id in
 * the seeded widget data, worksheets come from the server's store, and figures sum or count one
 * control's cells over a sheet's rows. Each register call replaces the instance whose list
 * started() returns, so register must run before started().
 */
public class WidgetRoutes {
    private static WidgetRoutes sLast;
    private final JsonObject mData = StubServer.seed("widget");
    private final JsonArray mStarted = new JsonArray();

    /** The workflows started so far (processId, appId, pushUniqueId, accountId). */
    public static JsonArray started() {
        return sLast.mStarted;
    }

    public static void register(StubServer s) {
        WidgetRoutes r = sLast = new WidgetRoutes();
        s.route("/api/Widget/GetCustomPage", req -> r.find("pages", "pageId", req.str("pageId")));
        s.route("/api/Widget/GetWorksheetInfo", req -> {
            JsonObject sheet = s.worksheet(req.str("worksheetId")).deepCopy();
            sheet.remove("rows");
            sheet.remove("buttons");
            return sheet;
        });
        s.route("/api/Widget/GetWorksheetBtnById", req ->
                find(s.worksheet(req.str("worksheetId")).getAsJsonArray("buttons"), "btnId", req.str("btnId")));
        s.route("/api/Widget/StartProcessByPbc", req -> {
            JsonObject process = r.find("processes", "processId", req.str("processId"));
            if (!process.get("appId").getAsString().equals(req.str("appId"))) {
                throw new StubServer.Failure(StubServer.ERROR_NOT_FOUND, "process not in app");
            }
            JsonObject started = new JsonObject();
            started.addProperty("instanceId", "inst-" + (r.mStarted.size() + 1));
            started.addProperty("processId", req.str("processId"));
            started.addProperty("appId", req.str("appId"));
            started.addProperty("pushUniqueId", req.str("pushUniqueId"));
            started.addProperty("accountId", req.accountId());
            r.mStarted.add(started);
            return started;
        });
        s.route("/api/Widget/GetNumberDetail", req -> r.figure(s.worksheet(req.str("worksheetId")), req.str("controlId"), "sum", null));
        s.route("/api/Widget/GetReportDetail", req -> {
            JsonObject report = r.find("reports", "reportId", req.str("reportId"));
            return r.figure(s.worksheet(report.get("worksheetId").getAsString()), report.get("controlId").getAsString(),
                    report.get("type").getAsString(), report.get("name").getAsString());
        });
    }

    private JsonObject find(String list, String key, String id) {
        return find(mData.getAsJsonArray(list), key, id);
    }

    private static JsonObject find(JsonArray list, String key, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(StubServer.ERROR_NOT_FOUND, "no " + key + " " + id);
    }

    /** The sum, or the count of rows holding a value, of one control over the sheet's rows. */
    private JsonObject figure(JsonObject sheet, String controlId, String type, String name) {
        JsonObject control = find(sheet.getAsJsonObject("template").getAsJsonArray("controls"), "controlId", controlId);
        double value = 0;
        for (JsonElement row : sheet.getAsJsonArray("rows")) {
            JsonElement cell = row.getAsJsonObject().get(controlId);
            if (cell != null && !cell.isJsonNull()) {
                value += "count".equals(type) ? 1 : cell.getAsDouble();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", name != null ? name : control.get("controlName").getAsString());
        answer.addProperty("value", value);
        return answer;
    }
}
