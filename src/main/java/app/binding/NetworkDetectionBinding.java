/*
 * Drives a network detection screen from a LogUploadViewModel. The integer in retryCount is
 * treated as a state (0, 1 or 2) that picks which views are visible and the action button's text,
 * and logStatus supplies the description text while that state is 1. Setters and LiveData
 * callbacks set bits in mDirtyFlags under the lock and request a rebind. executeBindings takes and
 * clears them, derives the visibilities and text, and applies only the groups whose bits are set.
 * Two ClickListener instances route icon and action-button taps back into handleClick with ids 1
 * and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel;

import analytics.Analytics;
import app.callback.ClickListener;
import app.resource.StringRes;
import app.resource.ViewIds;
import ui.text.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkDetectionBinding extends NetworkBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps three view ids to slots 9 to 11 of the twelve-slot array. It is assigned in the static
     * block at the end, which runs at class initialisation, before any constructor uses it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    @NonNull
    public final ConstraintLayout extraLayout;
    @Nullable
    public final ClickListener iconClickListener;
    @Nullable
    public final ClickListener actionClickListener;
    /**
     * Bits: 1 retryCount changed, 2 logStatus changed, 4 viewModel set, 8 full invalidation.
     * Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public NetworkDetectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private NetworkDetectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once the binding holds the view.
        animationView.setTag(null);
        iconButton.setTag(null);
        statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        extraLayout = (ConstraintLayout) bindings[5];
        extraLayout.setTag(null);
        statusText.setTag(null);
        extraText.setTag(null);
        actionButton.setTag(null);
        descText.setTag(null);
        setRootTag(root);
        // The ids passed here are the sourceId values that handleClick switches on.
        iconClickListener = new ClickListener(this, 1);
        actionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable LogUploadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xf and 0xd masks, so a new view model recomputes all
            // visibilities and text.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {

        LogUploadViewModel Detection;
        // Reads this.viewModel at tap time, so listeners attached once keep working after the view
        // model is replaced. A null view model or a null callback makes the tap do nothing.
        switch(sourceId) {
            case 1 : {
                Detection = this.viewModel;
                Function0<Unit> action = null;


                if (Detection != null) {

                    action = Detection.onStart;
                    if (action != null) {
						action.invoke();
                    }
                }
                break;
            }
            case 2 : {
                Detection = this.viewModel;

                if (Detection != null) {
                    Integer value = Detection.retryCount.getValue();
                    // Unlike executeBindings, which unboxes a null value to state 0, a null value
                    // here takes this branch. Any value other than 0 runs onFailure and logs the
                    // event; exactly 0 runs onSuccess.
                    if (value == null || value != 0) {
                        Function0<Unit> action = Detection.onFailure;
                        if (action != null) {
							action.invoke();
                        }
                        Analytics.Companion.getInstance().trackEvent("detection_click_tellus");
                    } else {
                        Function0<Unit> action = Detection.onSuccess;
                        if (action != null) {
							action.invoke();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String buttonText;
        int descVisibility;
        boolean isStateOne;
        int extraVisibility;
        int animationVisibility;
        int buttonVisibility;
        int statusVisibility;
        LogUploadViewModel Detection;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Detection = this.viewModel;
        // the state value 0, 1 or 2 decides which views are shown
        if ((dirtyFlags & 0xfL) != 0) {
            // The outer block is entered on any of the four bits, because both the visibilities
            // (0xd) and the description text (0xf) depend on the state.
            LiveData<Integer> retryCount;
            if (Detection != null) {
                retryCount = Detection.retryCount;
            } else {
                retryCount = null;
            }

            // Local slot 0 ties this LiveData to onChangeRetryCount through onFieldChange.
            this.updateLiveDataRegistration(0, retryCount);
            // A null LiveData or null value counts as state 0. For example, with no view model the
            // status icon and text show, the extra views are invisible and the button reads the
            // start text.
            int state = ViewDataBinding.safeUnbox(retryCount != null ? retryCount.getValue() : null);
            isStateOne = state == 1;

            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isStateOne
                        ? 8320L
                        : 4160L;
            }
            // The 0x20000 bit, set only in state 1, is what later triggers reading logStatus.
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= isStateOne
                        ? 0x20000L
                        : 0x10000L;
            }
            long stateFlags = dirtyFlags & 0xdL;
            if (stateFlags != 0) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. In state 1 the animation shows and
                // the action button is hidden; otherwise it is the reverse.
                animationVisibility = isStateOne
                        ? 0
                        : 4;

                buttonVisibility = isStateOne
                        ? 4
                        : 0;
            } else {
                animationVisibility = 0;
                buttonVisibility = 0;
            }
            if (stateFlags != 0) {
                boolean isStateZero = state == 0;
                boolean isStateTwo = state == 2;
                if (stateFlags != 0) {
                    dirtyFlags |= isStateZero ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isStateTwo ? 2592L : 1296L;
                }

                // Trace for state 2: the status views are invisible (4), the button uses the
                // tell_us text, the description is gone (8), and the extra layout and text are
                // visible (0).
                statusVisibility = isStateZero
                        ? 0
                        : 4;

                buttonText = isStateTwo
                        ? actionButton.getResources().getString(StringRes.network_detection_button_tell_us)
                        : actionButton.getResources().getString(StringRes.network_detection_button_start);

                descVisibility = isStateTwo ? 8 : 0;
                extraVisibility = isStateTwo ? 0 : 4;
            } else {
                buttonText = null;
                extraVisibility = 0;
                descVisibility = 0;
                statusVisibility = 0;
            }
        } else {
            animationVisibility = 0;
            buttonText = null;
            extraVisibility = 0;
            descVisibility = 0;
            isStateOne = false;
            buttonVisibility = 0;
            statusVisibility = 0;
        }

        String preInfo = null;

        // logStatus is observed in local slot 1 only on passes where the state is 1.
        if ((0x20000L & dirtyFlags) != 0) {
            LiveData<String> logStatus;
            if (Detection != null) {
                logStatus = Detection.logStatus;
            } else {
                logStatus = null;
            }

            this.updateLiveDataRegistration(1, logStatus);

            if (logStatus != null) {
                preInfo = logStatus.getValue();
            }


        }
        // When only bit 2 is set (logStatus fired), this mask is still non-zero while 0xd is zero,
        // so only the description text is re-applied.
        long textFlags = 0xfL & dirtyFlags;
        if (textFlags != 0) {
            // Outside state 1, the fixed desc_2 string replaces the logStatus text; in state 1 the
            // logStatus value, possibly null, is shown.
            if (!isStateOne) {
                preInfo = descText.getResources().getString(StringRes.network_detection_desc_2);
            }
        } else {
            preInfo = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.animationView.setVisibility(animationVisibility);
            this.statusIcon.setVisibility(statusVisibility);
            this.extraLayout.setVisibility(extraVisibility);
            this.statusText.setVisibility(statusVisibility);
            this.extraText.setVisibility(extraVisibility);
            BindingAdapters.setText(this.actionButton, buttonText);
            this.actionButton.setVisibility(buttonVisibility);
            this.descText.setVisibility(descVisibility);
        }

        // Listeners are attached only on full invalidation, since they read the view model at tap
        // time rather than binding it.
        if ((dirtyFlags & 0x8L) != 0) {

            ThrottledClickHelper.setThrottledClickListener(this.iconButton, iconClickListener);

			ThrottledClickHelper.setThrottledClickListener(
                    this.actionButton, actionClickListener);
        }
        if (textFlags != 0) {
            BindingAdapters.setText(this.descText, preInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask executeBindings tests (0xf, 0xd, 0x8), so everything is
            // re-applied.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryCount((LiveData<java.lang.Integer>) observable, fieldId);
            case 1 :
                return onChangeLogStatus((LiveData<java.lang.String>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRetryCount(LiveData<Integer> retryCount, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeLogStatus(LiveData<String> logStatus, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_title_bar, 9);
        sViewsWithIds.put(ViewIds.iv_issue, 10);
        sViewsWithIds.put(ViewIds.tv_result, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((LogUploadViewModel) variable);
            return true;
        }
        return false;
    }
}
