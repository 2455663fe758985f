/*
 * Records an ad-watched event as a background job: the job's extras supply a banner id and an
 * auid, which become an AdWatched row stored through the Room DAO. onStartJob hands the parameters
 * to an AsyncJobTask, and onRunJob does the insert and returns how many rows that auid now has.
 */
package com.appnext.base.operations;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.appnext.core.adswatched.database.AdWatched;
import com.appnext.core.adswatched.database.AdWatchedDao;
import com.appnext.core.adswatched.database.AdWatchedDatabase;

public class AppnextOperationJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        new AsyncJobTask(this, jobParameters).execute();
        // Returning true tells JobScheduler that work continues off the main thread, so the job
        // stays active until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks JobScheduler not to reschedule a job that is stopped early.
        return false;
    }

    public Integer onRunJob(JobParameters jobParameters) {
        AdWatched adWatched = new AdWatched();
        adWatched.bannerId = jobParameters.getExtras().getString("bannerId");
        adWatched.auid = jobParameters.getExtras().getString("auid");
        AdWatchedDao dao = AdWatchedDatabase.getInstance(this).adWatchedDao();
        dao.insert(adWatched);
        // The count includes the new row unless the insert was ignored as a conflict.
        return dao.getAdsWatched(adWatched.auid).size();
    }
}
