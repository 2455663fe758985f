/*
 * Runs a scheduled job's work off the main thread, then reports that job finished to the same
 * service. The background step hands the stored parameters to the service's onRunJob, and
 * completion runs on the main thread.
 */
package com.appnext.base.operations;

import android.app.job.JobParameters;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AsyncJobTask extends AsyncTask<Void, Void, Integer> {
    private final AppnextOperationJobService jobService;
    private final JobParameters jobParameters;

    public AsyncJobTask(AppnextOperationJobService jobService, JobParameters jobParameters) {
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return jobService.onRunJob(jobParameters);
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The integer from onRunJob is ignored here, so every run ends without a reschedule
        // request.
        finishJob();
    }

    /**
     * Reports the job done with no reschedule request; onPostExecute calls it.
     */
    public void finishJob() {
        jobService.jobFinished(jobParameters, false);
    }

}
