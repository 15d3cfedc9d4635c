/*
 * Job service that does no work: onStartJob returns false to mark the job finished, and onStopJob
 * returns false so it is not rescheduled.
 */
package com.torlalio.HELLCSAT;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NotifJob  extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
