/*
 * Declares the abstract base of the activity-level component: a class with no members whose only
 * role is to implement the entry-point, binder and injector interfaces from
 * app.belririo.callbacks, plus g8.a_2.a_3, h8.f_2.a_2 and k8.a_2. Because it adds nothing itself,
 * a concrete subclass must supply every method these interfaces leave abstract;
 * ActivityComponentImpl implements bindMainActivity, c() and a().
 */
package app.resource;

import app.belririo.callbacks.AdditionalActivityEntryPoint;
import app.belririo.callbacks.MainActivityBinder;
import app.belririo.callbacks.MainEntryPoint;
import app.belririo.callbacks.NonGpSplashEntryPoint;
import app.belririo.callbacks.NonGpSplashEntryPoint2;
import app.belririo.callbacks.PermissionRequiredEntryPoint;
import app.belririo.callbacks.PremiumEntryPointD1;
import app.belririo.callbacks.PremiumPhase1EntryPoint;
import app.belririo.callbacks.PremiumPhase2EntryPoint;
import app.belririo.callbacks.PremiumPhase3DailyEntryPoint;
import app.belririo.callbacks.PremiumPhase3EntryPoint;
import app.belririo.callbacks.PremiumPhase4EntryPoint;
import app.belririo.callbacks.PremiumPhaseNewUserEntryPoint;
import app.belririo.callbacks.PremiumPhaseNormalEntryPoint;
import app.belririo.callbacks.PremiumResultEntryPoint;
import app.belririo.callbacks.PurchaseEntryPoint;
import app.belririo.callbacks.SplashEntryPoint;

/**
 * Listing all these interfaces on one class lets a single ActivityComponentImpl object be passed
 * wherever any of them is expected; a new entry point is added to this list and its abstract
 * methods are then implemented in the subclass.
 */
public abstract class ActivityComponentBase implements MainEntryPoint,
        NonGpSplashEntryPoint2,
        PurchaseEntryPoint,
        PremiumPhase1EntryPoint,
        MainActivityBinder,
        NonGpSplashEntryPoint,
        PermissionRequiredEntryPoint,
        PremiumEntryPointD1,
        PremiumPhase2EntryPoint,
        PremiumPhase3EntryPoint,
        PremiumPhase3DailyEntryPoint,
        PremiumPhase4EntryPoint,
        PremiumPhaseNewUserEntryPoint,
        PremiumPhaseNormalEntryPoint,
        PremiumResultEntryPoint,
        SplashEntryPoint,
        AdditionalActivityEntryPoint,
        app.belririo.callbacks.DisableOtherVpnBinder,
        app.belririo.callbacks.GrantVpnPermissionBinder,
        app.belririo.callbacks.NetworkDetectionActivity_GeneratedInjector,
        app.belririo.callbacks.NonGpSplashActivity_GeneratedInjector,
        app.belririo.callbacks.PermissionRequiredActivity_GeneratedInjector,
        app.belririo.callbacks.PremiumActivity_GeneratedInjector,
        app.belririo.callbacks.PremiumDiscountActivity_GeneratedInjector,
        g8.a_2.a_3,
        h8.f_2.a_2,
        k8.a_2 {
}
