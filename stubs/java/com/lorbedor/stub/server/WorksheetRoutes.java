/*
 * Server stand-in routes for worksheets (part of StubServer): the worksheet template and views,
 * and the rows of a sheet, from stubdata/worksheet.json held in memory.
 */
package com.lorbedor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class WorksheetRoutes {
    public static void register(StubServer s) {
        JsonObject sheets = StubServer.seed("worksheet").getAsJsonObject("worksheets");
        s.route("/api/Worksheet/GetWorksheetInfo", req -> sheet(sheets, req.str("worksheetId")));
        s.route("/api/Worksheet/GetFilterRows", req -> {
            JsonArray rows = sheet(sheets, req.str("worksheetId")).getAsJsonArray("rows");
            return rows == null ? new JsonArray() : rows;
        });
    }

    private static JsonObject sheet(JsonObject sheets, String worksheetId) {
        JsonObject sheet = worksheetId == null ? null : sheets.getAsJsonObject(worksheetId);
        if (sheet == null) {
            throw new StubServer.Failure(StubServer.ERROR_NOT_FOUND, "no worksheet " + worksheetId);
        }
        return sheet;
    }
}
