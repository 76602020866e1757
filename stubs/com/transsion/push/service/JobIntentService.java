// Stand-in for the Transsion push SDK's com.transsion.push.service.JobIntentService (no registry serves the
// SDK): the SDK's copy of androidx's JobIntentService, here that class itself (enqueueWork included).
package com.transsion.push.service;

public abstract class JobIntentService extends androidx.core.app.JobIntentService {
}
