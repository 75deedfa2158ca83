/*
 * Server stand-in routes for worksheets (part of StubServer): the worksheet template and views,
 * and the rows of a sheet, from the server's worksheet store (stubdata/worksheet.json).
 */
package com.lorbedor.stub.server;

import com.google.gson.JsonArray;

public class WorksheetRoutes {
    public static void register(StubServer s) {
        s.route("/api/Worksheet/GetWorksheetInfo", req -> s.worksheet(req.str("worksheetId")));
        s.route("/api/Worksheet/GetFilterRows", req -> {
            JsonArray rows = s.worksheet(req.str("worksheetId")).getAsJsonArray("rows");
            return rows == null ? new JsonArray() : rows;
        });
    }
}
