/*
 * Runs the job service under Robolectric to check that repeated pairs are stored once, that counts
 * are per auid and that the job ends as finished.
 */
package com.appnext.base.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.os.Looper;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppnextOperationJobServiceTest {
    private static JobParameters params(String bannerId, String auid) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("bannerId", bannerId);
        extras.putString("auid", auid);
        // Only the extras matter to the service, so every other constructor argument is null, zero
        // or false.
        return new JobParameters(null, null, 0, extras, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void recordsEachPairOnceAndFinishesTheJob() throws Exception {
        AppnextOperationJobService service = Robolectric.setupService(AppnextOperationJobService.class);
        assertTrue(service.onStartJob(params("b1", "u1")));
        service.onStartJob(params("b1", "u1"));
        service.onStartJob(params("b2", "u2"));
        // Rows for u1 are (b1,u1), stored once despite two starts, plus (b2,u1), so the expected
        // count is 2; (b2,u2) belongs to another auid.
        assertEquals(2, (int) new AsyncJobTask(service, params("b2", "u1")).execute().get());
        // Draining the main looper runs the work tasks posted there, so the finished flag can be
        // checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished());
    }
}
