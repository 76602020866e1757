/*
 * Multiplexes three click behaviours on an integer kind. Kind 0 toggles the quick start panel's
 * "more" control: guarded by a shared 500 ms click throttle, it either animates the panel open and
 * splits the app list between the fold row and the expanded grid, or hands the list to the panel's
 * expand method. Kind 1 forwards the click to the interstitial activity held by a load listener.
 * Any other kind cancels a "watch ad" popup. It resumes the suspended caller with a cancel action,
 * then dismisses the fragment.
 */
package app.ui2;

import app.binding.QuickPanelBaseBinding;
import app.adapter.QuickStartAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import com.cloud.tornetra.sdk.common.activity.InterstitialLoadListener;
import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity;
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel;
import com.tools.transsion.belririo.view.customize.QuickStartPanelView;
import com.tools.transsion.belririo.view.fragment.PopAction;
import com.tools.transsion.belririo.view.fragment.NotifyWatchAdPopFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.util.ClickThrottle;
import app.util.DensityUtils;
import analytics.Analytics;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Fixes which branch runs and which class target is cast to.
     */
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int ignored = QuickStartPanelView.DEFAULT_VALUE;
                // ClickThrottle.lastClickTime is static and shared, so a click anywhere else that
                // updates it within 500 ms also blocks this one. A blocked click skips the
                // tracking event too.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 500) {
                    return;
                }
                ClickThrottle.lastClickTime = System.currentTimeMillis();

                QuickStartPanelView view2 = (QuickStartPanelView) target;
                // When not yet expanded, the whole open animation is built here. Otherwise the
                // work is delegated to view2.expand with the full list.
                if (!view2.isExpanded) {
                    List<QuickStartPanelAppRespModel> appList = view2.getQuickStartAppList();
                    if (view2.getContext() != null) {
                        int appListSize = appList.size();
                        float x = 71;
                        // appListSize / 4 is integer division before the float multiply. Ten apps
                        // give 2 * 71 = 142, so oldY = collapsedHeight + 142 + 17.
                        float y = appListSize / 4 * x;
                        float oldY = view2.collapsedHeight + y + 17;
                        view2.currentHeight = oldY;
                        QuickPanelBaseBinding binding = view2.binding;
                        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(
                                binding.actionExpandImage,
                                "rotation",
                                new float[]{0f, 180f});
                        rotationAnimator.setDuration(200L);
                        binding.foldRecyclerView.setAlpha(0f);
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.foldRecyclerView, View.ALPHA, new float[]{0f, 1f});
                        alphaAnimator.setDuration(200L);
                        Log.d(view2.logTag, "oldY = " + oldY);
                        // Both ends are in dp and converted to pixels, so the animated int runs
                        // from the collapsed to the target height in pixels.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{(int) DensityUtils.dpToPx(view2.collapsedHeight), (int) DensityUtils.dpToPx(oldY)});
                        // Receives each animated height value as the animator runs.
                        valueAnimator.addUpdateListener(new ActivityContextListener(view2, 0));
                        valueAnimator.setDuration(200L);
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Fade-in, height growth and the 180-degree arrow rotation run together,
                        // all over 200 ms.
                        animatorSet.play(alphaAnimator).with(valueAnimator).with(rotationAnimator);
                        animatorSet.start();
                        // With a remainder, the last partial row goes to the fold panel. For 10
                        // apps endOnceAppIndex is 8: items 8 and 9 go to updatePanels and items 0
                        // to 7 to the expand panel. For 3 apps the index is 0 and no expand panel
                        // is shown.
                        if (appList.size() % 4 > 0) {
                            int endOnceAppIndex = appList.size() / 4 * 4;
                            view2.updatePanels(appList.subList(endOnceAppIndex, appList.size()), true);
                            if (appList.size() >= 4) {
                                view2.showExpandPanel(appList.subList(0, endOnceAppIndex));
                            }
                        } else {
                            // When the count is a multiple of 4 (including zero), the fold list is
                            // emptied and every app goes to the expand panel.
                            QuickStartAdapter foldAdapter = view2.foldAdapter;
                            foldAdapter.getClass();
                            foldAdapter.models = CollectionsKt.emptyList();
                            foldAdapter.notifyDataSetChanged();
                            view2.showExpandPanel(appList);
                        }
                        // 0 is View.VISIBLE, so the top bar of the expanded panel appears.
                        binding.expandTopBar.setVisibility(0);
                        view2.invalidate();
                        // Set only after the animation and panels are prepared. If getContext()
                        // was null, the state stays collapsed.
                        view2.isExpanded = true;
                    }
                } else {
                    view2.expand(view2.getQuickStartAppList());
                }
                // Runs on both branches, after any panel change.
                view2.dismissGuideTips();
                Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.getInstance();
                tracker.track("Navigation_click_more");

                return;
            }
            case 1: {
                InterstitialLoadListener data = (InterstitialLoadListener) target;
                data.getClass();
                // The activity field is dereferenced directly, so it must be set before this
                // click.
                TAdInterstitialActivity activity = data.activity;
                activity.dispatchClick(view, false);
                return;
            }
            default: {
                // The cancel type is logged before resuming, so the event is recorded even if the
                // caller reacts at once.
                NotifyWatchAdPopFragment notifyWatchAdPopFragment = (NotifyWatchAdPopFragment) target;
                Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.getInstance();
                tracker.addParam("cancel", "type");
                tracker.track("homepage_connectads_pop_click");

                Continuation continuation = notifyWatchAdPopFragment.continuation;
                if (continuation != null) {
                    // A successful kotlin.Result is passed as the bare value
                    continuation.resumeWith(PopAction.CANCEL);
                }

                // Dismissal allows state loss, so it also works after the fragment's state is
                // saved. The hand hint is hidden after the dialog goes.
                notifyWatchAdPopFragment.dismissAllowingStateLoss();
                notifyWatchAdPopFragment.hideWatchAdHand();
            }
        }
    }
}
