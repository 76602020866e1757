/*
 * Binds the plan list screen to a PremiumViewModel whose twelve LiveData fields drive text,
 * enabled state and visibilities. setUiState or a LiveData change sets bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock and re-reads only the fields whose
 * own bit, the model bit 0x1000 or the full-refresh bit 0x2000 is set, re-registering their
 * observers through updateLiveDataRegistration. It then pushes the results into the matching views
 * and finally runs the included loading layout's bindings. onFieldChange maps an observer slot
 * back to its bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ui.text.BindingAdapters;
import app.binding.PayWebviewBinding;
import app.resources3.LayoutRes;
import app.premium2.PremiumViewModel;
import app.resource.ViewIds;

public final class PlanListBinding extends PlanListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    // Bits 0x1-0x800 track the view model's LiveData fields, 0x1000 the view model itself
    public long dirtyFlags;
    /**
     * Binding of the included base_loading layout from slot 13; it receives the loading visibility
     * and is invalidated, executed and given the lifecycle owner together with this binding.
     */
    @Nullable
    public final PayWebviewBinding planViewModel;
    /**
     * Plan 1 is toggled by showProgress; plans 2 and 3 are toggled by showPlan3.
     */
    @NonNull
    public final RelativeLayout plan1Container;
    @NonNull
    public final RelativeLayout plan2Container;
    @NonNull
    public final RelativeLayout plan3Container;
    @NonNull
    public final TextView planNameText;

    @Override
    public final void setUiState(@Nullable PremiumViewModel premiumViewModel) {
        // The field is written before the lock, which guards only the flag bit. 0x1000 appears in
        // every field mask, so the next pass re-reads all twelve LiveData fields from the new
        // model.
        uiState = premiumViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        // Tells property listeners about the change; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass rather than being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once so the whole pass works from a single model even if setUiState swaps it
        // meanwhile.
        PremiumViewModel viewModel = uiState;
        boolean actionEnabled;
        String radio3Text;
        int plan3Visibility;
        int plan2Visibility;
        int progressVisibility;
        String headerValue;
        int plan1Visibility;
        String radio1Text;
        String actionValue;
        int loadingVisibility;
        int hintVisibility;
        String radio2Text;
        String planNameValue;
        String descriptionValue;
        // 0x3fff covers the twelve LiveData bits plus 0x1000 and 0x2000. When none is set, every
        // value stays at its default and none of the view updates below run, since they use the
        // same masks.
        if ((flags & 0x3fffL) != 0L) {
            // Each block tests its own field bit together with 0x1000 and 0x2000; for example,
            // 0x3001 runs when actionState changed, the model was replaced or invalidateAll was
            // called.
            long actionStateFlags = flags & 0x3001L;
            if (actionStateFlags != 0L) {
                LiveData<Integer> actionState = (viewModel != null) ? viewModel.actionState : null;
                // Re-registering at slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model or field is null, so later changes call onFieldChange
                // with index 0.
                updateLiveDataRegistration(0, actionState);
                // safeUnbox turns a null value into 0, so a missing state leaves the action
                // enabled; only the value 2 disables it, e.g. 2 gives false while 0 or 1 give
                // true.
                actionEnabled = ViewDataBinding.safeUnbox(actionState != null ? actionState.getValue() : null) != 2;
                if (actionStateFlags != 0L) {
                    flags |= actionEnabled ? 0x8000L : 0x4000L;
                }
            } else {
                actionEnabled = false;
            }
            if ((flags & 0x3002L) != 0L) {
                LiveData<String> header = (viewModel != null) ? viewModel.header : null;
                updateLiveDataRegistration(1, header);
                headerValue = (header != null) ? header.getValue() : null;
            } else {
                headerValue = null;
            }
            if ((flags & 0x3004L) != 0L) {
                LiveData<String> secondOption = (viewModel != null) ? viewModel.secondOption : null;
                updateLiveDataRegistration(2, secondOption);
                radio2Text = (secondOption != null) ? secondOption.getValue() : null;
            } else {
                radio2Text = null;
            }
            long loadingFlags = flags & 0x3008L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> showLoading = (viewModel != null) ? viewModel.showLoading : null;
                updateLiveDataRegistration(3, showLoading);
                // A null Boolean unboxes to false, so loading stays hidden with GONE until
                // showLoading holds true.
                boolean loading = ViewDataBinding.safeUnbox(showLoading != null ? showLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    flags |= loading ? 0x20000L : 0x10000L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // These zero defaults never reach a view, because the matching update below is
                // guarded by the same mask.
                loadingVisibility = 0;
            }
            if ((flags & 0x3010L) != 0L) {
                LiveData<String> thirdOption = (viewModel != null) ? viewModel.thirdOption : null;
                updateLiveDataRegistration(4, thirdOption);
                radio3Text = (thirdOption != null) ? thirdOption.getValue() : null;
            } else {
                radio3Text = null;
            }
            if ((flags & 0x3020L) != 0L) {
                LiveData<String> actionLabel = (viewModel != null) ? viewModel.actionLabel : null;
                updateLiveDataRegistration(5, actionLabel);
                actionValue = (actionLabel != null) ? actionLabel.getValue() : null;
            } else {
                actionValue = null;
            }
            long planFlags = flags & 0x3040L;
            if (planFlags != 0L) {
                LiveData<Boolean> showPlan3 = (viewModel != null) ? viewModel.showPlan3 : null;
                updateLiveDataRegistration(6, showPlan3);
                // showPlan3 picks which of plans 2 and 3 is shown: true gives plan 3 VISIBLE and
                // plan 2 GONE, while false or null gives the reverse.
                boolean plan3Shown = ViewDataBinding.safeUnbox(showPlan3 != null ? showPlan3.getValue() : null);
                if (planFlags != 0L) {
                    flags |= plan3Shown ? 0x8080000L : 0x4040000L;
                }
                plan3Visibility = plan3Shown ? View.VISIBLE : View.GONE;
                plan2Visibility = plan3Shown ? View.GONE : View.VISIBLE;
            } else {
                plan3Visibility = 0;
                plan2Visibility = 0;
            }
            if ((flags & 0x3080L) != 0L) {
                LiveData<String> description = (viewModel != null) ? viewModel.description : null;
                updateLiveDataRegistration(7, description);
                descriptionValue = (description != null) ? description.getValue() : null;
            } else {
                descriptionValue = null;
            }
            long hintFlags = flags & 0x3100L;
            if (hintFlags != 0L) {
                LiveData<Boolean> showHint = (viewModel != null) ? viewModel.showHint : null;
                updateLiveDataRegistration(8, showHint);
                // A null or false showHint hides the hint with GONE; true shows it.
                boolean hintShown = ViewDataBinding.safeUnbox(showHint != null ? showHint.getValue() : null);
                if (hintFlags != 0L) {
                    flags |= hintShown ? 0x200000L : 0x100000L;
                }
                hintVisibility = hintShown ? View.VISIBLE : View.GONE;
            } else {
                hintVisibility = 0;
            }
            if ((flags & 0x3200L) != 0L) {
                LiveData<String> firstOption = (viewModel != null) ? viewModel.firstOption : null;
                updateLiveDataRegistration(9, firstOption);
                radio1Text = (firstOption != null) ? firstOption.getValue() : null;
            } else {
                radio1Text = null;
            }
            if ((flags & 0x3400L) != 0L) {
                LiveData<String> planName = (viewModel != null) ? viewModel.planName : null;
                updateLiveDataRegistration(10, planName);
                planNameValue = (planName != null) ? planName.getValue() : null;
            } else {
                planNameValue = null;
            }
            long progressFlags = flags & 0x3800L;
            if (progressFlags != 0L) {
                LiveData<Boolean> showProgress = (viewModel != null) ? viewModel.showProgress : null;
                updateLiveDataRegistration(11, showProgress);
                // showProgress swaps the progress bar and plan 1: true shows the bar and hides
                // plan 1, while false or null shows plan 1 and hides the bar.
                boolean progressShown = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null);
                if (progressFlags != 0L) {
                    flags |= progressShown ? 0x2800000L : 0x1400000L;
                }
                progressVisibility = progressShown ? View.VISIBLE : View.GONE;
                plan1Visibility = progressShown ? View.GONE : View.VISIBLE;
            } else {
                plan1Visibility = 0;
                progressVisibility = 0;
            }
        } else {
            plan1Visibility = 0;
            progressVisibility = 0;
            hintVisibility = 0;
            radio1Text = null;
            loadingVisibility = 0;
            planNameValue = null;
            radio2Text = null;
            actionEnabled = false;
            radio3Text = null;
            plan3Visibility = 0;
            plan2Visibility = 0;
            actionValue = null;
            descriptionValue = null;
            headerValue = null;
        }
        // View updates use the same masks as the reads above, so only views whose source changed
        // are touched.
        if ((flags & 0x3008L) != 0L) {
            // The loading visibility goes to the included layout's binding rather than to a view
            // in this layout.
            this.planViewModel.setLoadingVisibility(loadingVisibility);
        }
        if ((flags & 0x3800L) != 0L) {
            this.plan1Container.setVisibility(plan1Visibility);
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((flags & 0x3040L) != 0L) {
            this.plan2Container.setVisibility(plan2Visibility);
            this.plan3Container.setVisibility(plan3Visibility);
        }
        if ((flags & 0x3400L) != 0L) {
            BindingAdapters.setText(this.planNameText, planNameValue);
        }
        if ((flags & 0x3200L) != 0L) {
            BindingAdapters.setText(this.radioButton1, radio1Text);
        }
        if ((flags & 0x3004L) != 0L) {
            BindingAdapters.setText(this.radioButton2, radio2Text);
        }
        if ((flags & 0x3010L) != 0L) {
            BindingAdapters.setText(this.radioButton3, radio3Text);
        }
        if ((flags & 0x3001L) != 0L) {
            // actionText takes its enabled state from actionState and its label from actionLabel,
            // under separate masks.
            this.actionText.setEnabled(actionEnabled);
        }
        if ((flags & 0x3020L) != 0L) {
            BindingAdapters.setText(this.actionText, actionValue);
        }
        if ((flags & 0x3100L) != 0L) {
            this.hintText.setVisibility(hintVisibility);
        }
        if ((flags & 0x3080L) != 0L) {
            BindingAdapters.setText(this.descriptionText, descriptionValue);
        }
        if ((flags & 0x3002L) != 0L) {
            BindingAdapters.setText(this.headerText, headerValue);
        }
        // Runs the included layout's pending bindings last, after setLoadingVisibility has fed it
        // the new value.
        this.planViewModel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting on this binding see
        // it as dirty.
        if (this.planViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is in every field mask, so the next pass recomputes and writes all views; any
            // previous bits are replaced rather than kept.
            dirtyFlags = 0x2000L;
        }
        // The included layout is invalidated too so it redraws on the same pass.
        this.planViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object sender, int id) {
        // Each case maps observer slot i to bit 1 << i; e.g. slot 5 (actionLabel) sets 0x20, which
        // the 0x3020 mask turns into a new action label. Only id 0 counts as a change and other
        // ids return false; true lets the base class request a rebind.
        boolean changed = true;
        switch (index) {
            case 0: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                LiveData liveData = (LiveData) sender;
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Indices outside 0-11 have no registration and report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its LiveData observers follow this screen's
        // lifecycle.
        this.planViewModel.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 includes base_loading into slot 13, which the constructor casts to
        // PayWebviewBinding.
        includes.setIncludes(0, new String[] {"base_loading"}, new int[] {13}, new int[] {LayoutRes.base_loading});
        viewIdToIndex = new SparseIntArray();
        // Id-only views take slots 14-20; slots 1-12 are views absent from this table, which
        // mapBindings locates through their binding tags.
        viewIdToIndex.put(ViewIds.rl_title_bar, 14);
        viewIdToIndex.put(ViewIds.iv_back, 15);
        viewIdToIndex.put(ViewIds.iv_tag1, 16);
        viewIdToIndex.put(ViewIds.rl_info, 17);
        viewIdToIndex.put(ViewIds.tv_tag1, 18);
        viewIdToIndex.put(ViewIds.rg, 19);
        viewIdToIndex.put(ViewIds.plan_rv, 20);
    }

    public PlanListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 21 is the total slot count: the root, twelve bound views, the include and seven
        // id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, includes, viewIdToIndex));
    }

    private PlanListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 15 back icon, 20 plan list, 1 progress bar, 8-10 radio buttons, 19 radio
        // group, 12 action, 7 hint, 11 description and 5 header text.
        super(component, view,
                (ImageView) bindings[15],
                (RecyclerView) bindings[20],
                (LinearProgressIndicator) bindings[1],
                (RadioButton) bindings[8],
                (RadioButton) bindings[9],
                (RadioButton) bindings[10],
                (RadioGroup) bindings[19],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[5]);
        // invalidateAll at the end replaces this with 0x2000.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        this.planViewModel = (PayWebviewBinding) bindings[13];
        if (this.planViewModel != null) {
            setContainedBinding(this.planViewModel);
        }
        this.plan1Container = (RelativeLayout) bindings[2];
        // Clearing each tag after mapping frees the tag that held the marker mapBindings used to
        // find the view.
        this.plan1Container.setTag(null);
        this.plan2Container = (RelativeLayout) bindings[3];
        this.plan2Container.setTag(null);
        this.plan3Container = (RelativeLayout) bindings[4];
        this.plan3Container.setTag(null);
        this.planNameText = (TextView) bindings[6];
        this.planNameText.setTag(null);
        this.progressIndicator.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.descriptionText.setTag(null);
        this.headerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the uiState variable is accepted, and unknown ids return false; the cast throws
        // ClassCastException if another type is passed.
        if (com.tools.transsion.belririo.BR.uiState == variableId) {
            setUiState((PremiumViewModel) variable);
            return true;
        }
        return false;
    }
}
