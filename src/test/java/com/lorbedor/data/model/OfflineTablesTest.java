/*
 * Checks that models stored through their `_Table` adapters can be written, found, updated and
 * deleted in the test SQLite database. Each lookup builds a fresh model that carries only
 * identifying fields and then calls exists or load. This pins which fields find a row: curUserId
 * with rowId for OfflineRecord, curUserId with id for AuthEntity, curUserId alone for MdPssIDInfo,
 * and curUserId with worksheetId for OfflineWorkSheet.
 */
package com.lorbedor.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorbedor.data.model.local.app.MdPssIDInfo;
import com.lorbedor.data.model.net.login.AuthEntity;
import com.lorbedor.data.model.net.worksheet.OfflineRecord;
import com.lorbedor.data.model.net.worksheet.OfflineWorkSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The `_Table` adapters store, find, update and delete their models in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTablesTest {
    /**
     * Sets only the two fields that identify a record, so the result can serve as a lookup key or
     * as a new row.
     */
    private static OfflineRecord record(String user, String rowId) {
        OfflineRecord record = new OfflineRecord();
        record.curUserId = user;
        record.setRowId(rowId);
        return record;
    }

    @Test
    public void offlineRecordIsKeptPerUserAndRow() {
        OfflineRecord mine = record("u1", "offline_1");
        mine.setWorksheetId("w1");
        mine.setDesc("first");
        mine.setUpdateTime("1000");
        mine.setUploaded(true);
        mine.setRowValueJson("[]");
        assertTrue(mine.save());
        // Has the same rowId under another user and is stored beside the first record rather than
        // over it. Its survival at the end shows that delete removes only one user's row.
        OfflineRecord other = record("u2", "offline_1");
        other.save();

        OfflineRecord found = record("u1", "offline_1");
        assertTrue(found.exists());
        found.load();
        assertEquals("w1", found.getWorksheetId());
        assertEquals("first", found.getDesc());
        assertEquals("1000", found.getUpdateTime());
        assertTrue(found.isUploaded());
        assertEquals("[]", found.getRowValueJson());

        // Saving an existing key updates the row in place; found reloads the row and sees the new
        // values, including uploaded going back to false.
        mine.setDesc("second");
        mine.setUploaded(false);
        mine.save();
        found.load();
        assertEquals("second", found.getDesc());
        assertFalse(found.isUploaded());

        assertTrue(mine.delete());
        assertFalse(found.exists());
        assertTrue(record("u2", "offline_1").exists());
    }

    @Test
    public void otherTablesStoreFindUpdateAndDelete() {
        AuthEntity auth = new AuthEntity();
        auth.curUserId = "u1";
        auth.id = 3;
        auth.access_token = "t1";
        auth.save();
        // A second save with the same user and id replaces the token, as the later load of "t2"
        // shows.
        auth.access_token = "t2";
        auth.save();
        AuthEntity authFound = new AuthEntity();
        authFound.curUserId = "u1";
        authFound.id = 3;
        authFound.load();
        assertEquals("t2", authFound.access_token);

        MdPssIDInfo pss = new MdPssIDInfo();
        pss.curUserId = "u1";
        pss.setSessionId("s1");
        pss.setExpires_in(7200);
        // expires_at is stored in the table even though it is not parceled.
        pss.setExpires_at(9000);
        pss.save();
        MdPssIDInfo pssFound = new MdPssIDInfo();
        pssFound.curUserId = "u1";
        pssFound.load();
        assertEquals("s1", pssFound.getSessionId());
        assertEquals(7200, pssFound.getExpires_in());
        assertEquals(9000, pssFound.getExpires_at());

        OfflineWorkSheet sheet = new OfflineWorkSheet();
        sheet.curUserId = "u1";
        sheet.setWorksheetId("w1");
        sheet.setWorksheetName("Orders");
        sheet.setEnabled(false);
        sheet.save();
        OfflineWorkSheet sheetFound = new OfflineWorkSheet();
        sheetFound.curUserId = "u1";
        sheetFound.setWorksheetId("w1");
        sheetFound.load();
        assertEquals("Orders", sheetFound.getWorksheetName());
        assertFalse(sheetFound.isEnabled());

        // && stops at the first delete that returns false, and any false fails the test.
        assertTrue(auth.delete() && pss.delete() && sheet.delete());
        assertFalse(authFound.exists() || pssFound.exists() || sheetFound.exists());
    }
}
