/*
 * Binds an invite-reward screen to an InviteViewModel. setViewModel and six LiveData observers
 * each set a bit in dirtyFlags; executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the LiveData whose masks match, then writes visibility, alpha and
 * text into the views held by ShadowTopBarBinding. Two ClickListener objects built in the
 * constructor route taps on rightIcon and divider through onClick to the current view model's
 * callbacks. Flag access is synchronized on the binding because setters and observers can run
 * separately from the pass that requestRebind schedules.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import app.resource.ViewIds;
import com.lihang.ShadowLayout;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.base.view.MarqueeTextView;
import com.tools.transsion.base.view.TopBarView;
import invite.InviteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.text.BindingAdapters;

public final class InviteRewardBinding extends ShadowTopBarBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sparseViewIndex = new SparseIntArray();

    // Bits 0-5 track the view model's LiveData fields, 0x40 the view model, 0x80 is only set by invalidateAll.
    public long dirtyFlags = -1L;
    @NonNull
    public final MarqueeTextView tvShareLink;

    @Nullable
    public final ClickListener clickListener1;

    @Nullable
    public final ClickListener clickListener2;

    static {
        sparseViewIndex.put(ViewIds.iv_bg_header, 13);
        sparseViewIndex.put(ViewIds.topBar, 14);
        sparseViewIndex.put(ViewIds.iv_share_link_icon, 15);
        sparseViewIndex.put(ViewIds.sp_share_link, 16);
        sparseViewIndex.put(ViewIds.tv_share_link_title, 17);
        sparseViewIndex.put(ViewIds.sp_in_link_and_qrcode, 18);
        sparseViewIndex.put(ViewIds.iv_share_qrcode_icon, 19);
        sparseViewIndex.put(ViewIds.sp_share_qrcode, 20);
        sparseViewIndex.put(ViewIds.tv_share_qrcode_title, 21);
        sparseViewIndex.put(ViewIds.cl_reward_count, 22);
        sparseViewIndex.put(ViewIds.tv_total_invites, 23);
        sparseViewIndex.put(ViewIds.v_center_line, 24);
        sparseViewIndex.put(ViewIds.tv_total_rewarded_days, 25);
        sparseViewIndex.put(ViewIds.cl_desc, 26);
        sparseViewIndex.put(ViewIds.tv_invite_desc, 27);
        sparseViewIndex.put(ViewIds.iv_emoji_smile, 28);
        sparseViewIndex.put(ViewIds.tv_desc_2, 29);
        sparseViewIndex.put(ViewIds.iv_refresh_icon, 30);
        sparseViewIndex.put(ViewIds.sp_refresh, 31);
        sparseViewIndex.put(ViewIds.tv_refresh_title, 32);
        sparseViewIndex.put(ViewIds.iv_loading, 33);
        sparseViewIndex.put(ViewIds.tv_loading, 34);
    }

    public InviteRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sparseViewIndex));
    }

    /**
     * The casts must match the views at those slots; a mismatch fails with ClassCastException when
     * the binding is built.
     */
    private InviteRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[33]
            , (ShadowLayout) bindings[11]
            , (ShadowLayout) bindings[5]
            , (ShadowLayout) bindings[6]
            , (TopBarView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (MarqueeTextView) bindings[17]
            , (MarqueeTextView) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[4]
            );
        // Views with ids that are not kept in any field
        ConstraintLayout clDesc = (ConstraintLayout) bindings[26];
        ConstraintLayout clRewardCount = (ConstraintLayout) bindings[22];
        ImageView ivBgHeader = (ImageView) bindings[13];
        ImageView ivEmojiSmile = (ImageView) bindings[28];
        ImageView ivRefreshIcon = (ImageView) bindings[30];
        ImageView ivShareLinkIcon = (ImageView) bindings[15];
        ImageView ivShareQrcodeIcon = (ImageView) bindings[19];
        Space spInLinkAndQrcode = (Space) bindings[18];
        Space spRefresh = (Space) bindings[31];
        Space spShareLink = (Space) bindings[16];
        Space spShareQrcode = (Space) bindings[20];
        TextView tvDesc2 = (TextView) bindings[29];
        TextView tvLoading = (TextView) bindings[34];
        MarqueeTextView tvRefreshTitle = (MarqueeTextView) bindings[32];
        MarqueeTextView tvTotalInvites = (MarqueeTextView) bindings[23];
        MarqueeTextView tvTotalRewardedDays = (MarqueeTextView) bindings[25];
        View vCenterLine = (View) bindings[24];
        // Clears the tags of the views this binding writes to, now that mapBindings has located
        // them.
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvShareLink = (MarqueeTextView) bindings[10];
        this.tvShareLink.setTag(null);
        this.shadowFirst.setTag(null);
        this.shadowSecond.setTag(null);
        this.shadowThird.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The listeners must exist before the first pass, because a pass carrying bit 0x80
        // attaches them.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable InviteViewModel ViewModel) {
        // Bit 0x40 is in every data mask of executeBindings, so a new view model makes all six
        // LiveData be re-read and re-registered against it. Null is allowed: loaded then reads as
        // false, so rootLayout becomes GONE.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time, so clicks follow the latest setViewModel; a null
        // view model or a null callback ignores the click.
        if (sourceId == 1) {
            InviteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Function0<Unit> onPrimaryClick = viewModel.onPrimaryClick;
                if (onPrimaryClick != null) {
                    onPrimaryClick.invoke();
                }
            }
        } else if (sourceId == 2) {
            InviteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Function0<Unit> onSecondaryClick = viewModel.onSecondaryClick;
                if (onSecondaryClick != null) {
                    onSecondaryClick.invoke();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InviteViewModel viewModel = mViewModel;
        float shareAlpha = 0.0F;
        String viewModelInviteCodeGetValue;
        LiveData<Boolean> viewModelLoaded;
        Boolean viewModelLoadedGetValue;
        String viewModelMaskedCodeGetValue;
        int statusIconVisibility;
        boolean inviteCountIsTwo;
        int inviteCount = 0;
        int invitingVisibility;
        String viewModelCreditsGetValue;
        int contentVisibility;

        // Every mask below lies within 0xff or tests bit 0x2000, which is only set inside this
        // branch, so a pass with none of these bits leaves every view untouched.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc1 covers invalidateAll, a new view model or an inviteCode change; registering
            // slot 0 makes the next change of this LiveData set bit 0x1 through onFieldChange.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<String> viewModelInviteCode = null;
                if (viewModel != null) {
                    viewModelInviteCode = viewModel.inviteCode;
                }
                updateLiveDataRegistration(0, viewModelInviteCode);
                if (viewModelInviteCode != null) {
                    viewModelInviteCodeGetValue = viewModelInviteCode.getValue();
                } else {
                    viewModelInviteCodeGetValue = null;
                }
            } else {
                viewModelInviteCodeGetValue = null;
            }
            // Mask 0xc2: loaded is re-read on invalidateAll, a new view model or a loaded change.
            long loadedDirty = dirtyFlags & 0xc2L;
            if (loadedDirty != 0L) {
                if (viewModel != null) {
                    viewModelLoaded = viewModel.loaded;
                } else {
                    viewModelLoaded = null;
                }
                updateLiveDataRegistration(1, viewModelLoaded);
                if (viewModelLoaded != null) {
                    viewModelLoadedGetValue = viewModelLoaded.getValue();
                } else {
                    viewModelLoadedGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset loaded hides the content.
                boolean loaded = ViewDataBinding.safeUnbox(viewModelLoadedGetValue);
                if (loadedDirty != 0L) {
                    if (loaded) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (loaded) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: loaded true gives VISIBLE for rootLayout; false or null gives GONE.
                contentVisibility = loaded ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoaded = null;
                contentVisibility = 0;
                viewModelLoadedGetValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<String> viewModelMaskedCode = null;
                if (viewModel != null) {
                    viewModelMaskedCode = viewModel.maskedCode;
                }
                updateLiveDataRegistration(2, viewModelMaskedCode);
                if (viewModelMaskedCode != null) {
                    viewModelMaskedCodeGetValue = viewModelMaskedCode.getValue();
                } else {
                    viewModelMaskedCodeGetValue = null;
                }
            } else {
                viewModelMaskedCodeGetValue = null;
            }
            // Mask 0xca adds the loaded bit 0x2 to the inviteCount bits, because a loaded change
            // also needs the count == 2 test below, which feeds the loaded-dependent refresh
            // visibility.
            if ((dirtyFlags & 0xcaL) != 0L) {
                LiveData<Integer> viewModelInviteCount = null;
                if (viewModel != null) {
                    viewModelInviteCount = viewModel.inviteCount;
                }
                updateLiveDataRegistration(3, viewModelInviteCount);
                // A null LiveData or a null value unboxes to 0.
                inviteCount = ViewDataBinding.safeUnbox(viewModelInviteCount != null ? viewModelInviteCount.getValue() : null);
                // Mask 0xc8 leaves out loaded, since the icon and the alpha depend only on the
                // count.
                long inviteCountDirty = dirtyFlags & 0xc8L;
                if (inviteCountDirty != 0L) {
                    boolean inviteCountIsOne = inviteCount == 1;
                    if (inviteCountDirty != 0L) {
                        dirtyFlags |= inviteCountIsOne ? 0x8200L : 0x4100L;
                    }
                    // Example: a count of 1 shows leftIcon with alpha 1.0; 0 or 3 hides it and
                    // dims the share views to 0.4.
                    statusIconVisibility = inviteCountIsOne ? View.VISIBLE : View.GONE;
                    shareAlpha = inviteCountIsOne ? 1.0F : 0.4F;
                } else {
                    statusIconVisibility = 0;
                }
                // Bit 0x2000 records count == 2 and is the derived bit read by the block after
                // this branch.
                inviteCountIsTwo = inviteCount == 2;
                if ((dirtyFlags & 0xcaL) != 0L) {
                    if (inviteCountIsTwo) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                inviteCountIsTwo = false;
                statusIconVisibility = 0;
            }
            // Mask 0xd0: inviting drives rightIcon and tvShareLink together; true gives VISIBLE,
            // false or null gives GONE.
            long invitingDirty = dirtyFlags & 0xd0L;
            if (invitingDirty != 0L) {
                LiveData<Boolean> viewModelInviting = null;
                if (viewModel != null) {
                    viewModelInviting = viewModel.inviting;
                }
                updateLiveDataRegistration(4, viewModelInviting);
                boolean inviting = ViewDataBinding.safeUnbox(viewModelInviting != null ? viewModelInviting.getValue() : null);
                if (invitingDirty != 0L) {
                    dirtyFlags |= inviting ? 0x20000L : 0x10000L;
                }
                invitingVisibility = inviting ? View.VISIBLE : View.GONE;
            } else {
                invitingVisibility = 0;
            }
            // Mask 0xe0: credits is re-read on invalidateAll, a new view model or a credits
            // change, and fills fifthText.
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData<String> viewModelCredits = null;
                if (viewModel != null) {
                    viewModelCredits = viewModel.credits;
                }
                updateLiveDataRegistration(5, viewModelCredits);
                if (viewModelCredits != null) {
                    viewModelCreditsGetValue = viewModelCredits.getValue();
                } else {
                    viewModelCreditsGetValue = null;
                }
            } else {
                viewModelCreditsGetValue = null;
            }
        } else {
            shareAlpha = 0.0F;
            viewModelInviteCodeGetValue = null;
            viewModelLoaded = null;
            inviteCountIsTwo = false;
            statusIconVisibility = 0;
            invitingVisibility = 0;
            viewModelCreditsGetValue = null;
            viewModelMaskedCodeGetValue = null;
            contentVisibility = 0;
            viewModelLoadedGetValue = null;
        }
        int refreshVisibilityByLoaded;
        // Runs only when count == 2. It re-reads loaded because the loaded block above runs only
        // for bits in 0xc2, while a bare inviteCount change (0x8) also reaches here with
        // viewModelLoaded still null.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModel != null) {
                viewModelLoaded = viewModel.loaded;
            }
            updateLiveDataRegistration(1, viewModelLoaded);
            boolean loaded = ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : viewModelLoadedGetValue);
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (loaded) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (loaded) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The inverse of contentVisibility: the refresh view shows while the content is not
            // loaded.
            refreshVisibilityByLoaded = loaded ? View.GONE : View.VISIBLE;
        } else {
            refreshVisibilityByLoaded = 0;
        }
        long inviteCountFlags = dirtyFlags & 0xcaL;
        // Worked cases: count 2 with loaded false gives VISIBLE, count 2 with loaded true gives
        // GONE, any other count gives GONE; the 0 is never applied, because shadowFirst is written
        // only when 0xca bits are set.
        int refreshVisibility = inviteCountFlags != 0L ? (inviteCountIsTwo ? refreshVisibilityByLoaded : View.GONE) : 0;

        if ((dirtyFlags & 0xc2L) != 0L) {
            this.rootLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.leftIcon.setVisibility(statusIconVisibility);
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.shadowSecond.setAlpha(shareAlpha);
                this.shadowThird.setAlpha(shareAlpha);
                this.firstText.setAlpha(shareAlpha);
                this.thirdText.setAlpha(shareAlpha);
            }
        }
        // Listeners are attached once per full invalidation; they look up the view model on every
        // click, so a new view model needs no new listener.
        if ((dirtyFlags & 0x80L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.rightIcon, clickListener2);
            ThrottledClickHelper.setThrottledClickListener(this.divider, clickListener1);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.rightIcon.setVisibility(invitingVisibility);
            this.tvShareLink.setVisibility(invitingVisibility);
        }
        if (inviteCountFlags != 0L) {
            this.shadowFirst.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.setText(this.firstText, viewModelMaskedCodeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // Example: a count of 12 shows "12"; a missing count shows "0".
            BindingAdapters.setText(this.fourthText, String.valueOf(inviteCount));
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingAdapters.setText(this.fifthText, viewModelCreditsGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x80 is in every mask and forces a
            // full pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 inviteCode, 1 loaded, 2
        // maskedCode, 3 inviteCount, 4 inviting, 5 credits); only fieldId 0 sets the matching bit
        // and returns true, which lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        // Slots outside 0 to 5 are ignored and trigger no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((InviteViewModel) variable);
            return true;
        }
        return false;
    }
}
