/*
 * Checks SystemApi's clock and environment calls under Robolectric. GetTime_Api must fill DateUser
 * and TimeUser from the current clock. Values stored with PutEnv_Api must stay invisible to
 * GetEnv_Api until RECOVERENV is put; after that, GetEnv_Api checks the value against a range. The
 * env file lives in a temporary folder set as CurAppDir.
 */
package com.melmerio.trans.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melmerio.trans.api.constants.GlobalConstants;
import com.melmerio.trans.api.struct.DateUser;
import com.melmerio.trans.api.struct.TimeUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SystemApiTest {
    @Rule
    public TemporaryFolder appDir = new TemporaryFolder();

    @Test
    public void getTimeDecodesTheClockFromBcd() {
        DateUser date = new DateUser();
        TimeUser time = new TimeUser();

        assertEquals(0, SystemApi.GetTime_Api(date, time));

        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), date.getYear());
        // Calendar counts months from 0 and weekdays from 1 for Sunday, while DateUser counts
        // months from 1 and weekdays from 0.
        assertEquals(now.get(Calendar.MONTH) + 1, date.getMon());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), date.getDay());
        assertEquals(now.get(Calendar.DAY_OF_WEEK) - 1, date.getDow());
        // Only a range is checked for the hour, since it could change between the two readings.
        assertTrue(time.getHour() >= 0 && time.getHour() <= 23);
    }

    @Test
    public void envValuesApplyOnlyAfterRecoverAndAreRangeChecked() {
        GlobalConstants.CurAppDir = appDir.getRoot().getPath();
        byte[] buf = new byte[64];
        // The third argument is the value's length: "60" has 2 characters and "3 // COM3" has 9.
        assertEquals(0, SystemApi.PutEnv_Api("TIMEOUT", "60", 2));
        assertEquals(0, SystemApi.PutEnv_Api("PORT", "3 // COM3", 9));
        assertEquals(0, SystemApi.GetEnv_Api("TIMEOUT", buf, 0, 0, 1, 100));

        assertEquals(0, SystemApi.PutEnv_Api("RECOVERENV", "", 0));

        assertTrue(SystemApi.IsEnvParam_Api());
        // With TIMEOUT at 60, the bounds 1..100 give 1 and a lower bound of 61 gives 0.
        assertEquals(1, SystemApi.GetEnv_Api("TIMEOUT", buf, 0, 0, 1, 100));
        assertEquals(0, SystemApi.GetEnv_Api("TIMEOUT", buf, 0, 0, 61, 100));
        assertEquals(0, SystemApi.GetEnv_Api("TIMEOUT", buf, 1, 1, 0, 0));
        // PORT is read as 3, with the text after the number ignored, so it fits the range 3..3.
        assertEquals(1, SystemApi.GetEnv_Api("PORT", buf, 0, 0, 3, 3));
        assertEquals(3, SystemApi.PutEnv_Api("RECOVERENV", "", 0));
    }
}
