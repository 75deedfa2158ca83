/*
 * Checks how OfflineRecord turns template controls into its stored row-value JSON and reads it
 * back. It also checks the rule that tells server rows from offline ones and the formatting of the
 * update time as epoch milliseconds. The time test pins the default zone to UTC and restores it
 * afterwards.
 */
package com.lorbedor.data.model.net.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/** OfflineRecord's row values and time helpers. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRecordTest {
    private static WorksheetTemplateControl control(String id, String value) {
        WorksheetTemplateControl control = new WorksheetTemplateControl();
        control.mControlId = id;
        control.value = value;
        return control;
    }

    @Test
    public void rowValuesTravelAsJson() {
        OfflineRecord record = new OfflineRecord();
        // A new record with no row-value JSON yields an empty list, not null.
        assertTrue(record.getRowDetailFormateValues().isEmpty());
        record.setReceiveControls(new ArrayList<>(Arrays.asList(control("c1", "a"), control("c2", null))));
        // Only controlId and value are written, and a null value is left out of the JSON.
        assertEquals("[{\"controlId\":\"c1\",\"value\":\"a\"},{\"controlId\":\"c2\"}]", record.getRowValueJson());
        ArrayList<OfflineControlValue> values = record.getRowDetailFormateValues();
        assertEquals(2, values.size());
        assertEquals("c1", values.get(0).getControlId());
        assertEquals("a", values.get(0).getValue());
        // Passing null keeps the earlier JSON, so both values are still read back.
        record.setReceiveControls(null);
        assertEquals(2, record.getRowDetailFormateValues().size());
    }

    @Test
    public void serverRowAndUpdateTimeRules() {
        OfflineRecord record = new OfflineRecord();
        // A record with no rowId, or with an id like "offline_1", is not a server row; "r1" is.
        assertFalse(record.isServerRow());
        record.setRowId("offline_1");
        assertFalse(record.isServerRow());
        record.setRowId("r1");
        assertTrue(record.isServerRow());

        // An empty or non-numeric update time formats as an empty string. A numeric one is read as
        // milliseconds: 86400000 is exactly one day after the epoch, shown at midnight in UTC.
        assertEquals("", record.getUpdateTimeFormat());
        record.setUpdateTime("later");
        assertEquals("", record.getUpdateTimeFormat());
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            record.setUpdateTime("86400000");
            assertEquals("1970-01-02 00:00:00", record.getUpdateTimeFormat());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
