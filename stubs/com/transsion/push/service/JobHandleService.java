// Stand-in for the Transsion push SDK's com.transsion.push.service.JobHandleService (no registry serves the
// SDK): the job the SDK schedules to keep its push connection checked. There is no push server here, so each
// run has nothing to do and finishes at once.
package com.transsion.push.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.transsion.push.utils.PushLogUtils;

public class JobHandleService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        PushLogUtils.LOG.info("job " + params.getJobId() + ": no push server, nothing to do");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
