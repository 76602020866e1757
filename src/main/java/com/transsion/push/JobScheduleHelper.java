/*
 * Schedules a persisted, periodic background job that runs JobHandleService, unless no app context
 * is available or the stored app_close_job_service flag is true. The retry backoff and the period
 * come from the saved push config in seconds, then from a stored preference, then from fixed
 * defaults. Both values are converted to milliseconds for JobInfo.
 */
package com.transsion.push;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.concurrent.futures.a_2;
import ad.util.AppContextHolder;
import com.transsion.push.bean.ConfigInfo;
import com.transsion.push.config.PushRepository;
import com.transsion.push.service.JobHandleService;
import com.transsion.push.utils.PushLogUtils;

public final class JobScheduleHelper {

    public static void scheduleJob() {

        try {
            // A missing context, or an exception while fetching it, ends the call silently, since
            // each later step needs the context.
            if (AppContextHolder.getContext() == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // 加判断控制是否推送此服务
        boolean isPushAllow = PushRepository.getInstance().getSpValue("app_close_job_service", Boolean.FALSE);
        // Despite its name, a true value switches the job off; the default false keeps scheduling
        // on.
        if (isPushAllow) {
            PushLogUtils.LOG.info("close job service");
            return;
        }

        PushLogUtils.LOG.info("Start Timer");
        JobScheduler scheduler = (JobScheduler) AppContextHolder.getContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);

        JobInfo.Builder builder;
        // Scheduling again under the same job id replaces any job already registered with it.
        builder = new JobInfo.Builder(1010,
                new ComponentName(AppContextHolder.getContext(), JobHandleService.class));

        ConfigInfo.Config savedConfigInfo = PushRepository.getInstance().getConfig();
        long retryInterval = 20 * 1000;
        if (savedConfigInfo != null && savedConfigInfo.retryInterval > 0) {
            // Config values are in seconds: retryInterval 10 gives 10000 ms, which the floor below
            // lifts to 30000.
            retryInterval = savedConfigInfo.retryInterval * 1000;
        }
        // 最小30s
        builder.setBackoffCriteria(Math.max(retryInterval, (long) (30 * 1000)), JobInfo.BACKOFF_POLICY_LINEAR);
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 单位ms
        long checkInterval;

        savedConfigInfo = PushRepository.getInstance().getConfig();
        // The config's alarmCheckInterval wins, then the stored app_check_interval, both in
        // seconds; otherwise 7200000 ms. For example, a stored 3600 gives 3600000.
        if (savedConfigInfo != null && savedConfigInfo.alarmCheckInterval > 0) {
            checkInterval = savedConfigInfo.alarmCheckInterval * 1000;
        } else {
            int savedCheckInterval = PushRepository.getInstance().getSpValue("app_check_interval", -1);
            if (savedCheckInterval > 0) {
                checkInterval = savedCheckInterval * 1000;
            } else {
                checkInterval = 7200000L;
            }
        }
        builder.setPeriodic(checkInterval);

        builder.setTriggerContentMaxDelay(30000);
        JobInfo jobInfo = builder.build();
        try {
            if (scheduler != null) {
                scheduler.schedule(jobInfo);
            }
        } catch (Exception e) {
            // A scheduling failure is only logged, and the caller is not told.
            a_2.c(e, new StringBuilder("start scheduler fail, e:"), PushLogUtils.LOG);
        }
    }
}
