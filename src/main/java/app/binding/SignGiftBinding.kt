/*
 * Binds a SignGiftViewModel to a sign-in gift layout: seven gift item views, a close icon, a
 * marquee text line and the visibility of the root layout. Every change is recorded as a bit in
 * mDirtyFlags: a new view model, a LiveData update reported to onFieldChange(), or
 * invalidateAll(). A rebind is then requested, and executeBindings() takes the flags and clears
 * them under the lock. It then re-reads only the LiveData whose bit, the view-model bit or the
 * full-rebind bit is set, and pushes those values to the views. Taps travel the other way: each
 * ClickListener carries a number that handleCallback() turns into a view-model call.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.callback.ClickListener
import icons.IconLoader
import app.resource.DrawableIds
import app.resource.ViewIds
import signgift.SignGiftViewModel
import com.suke.widget.SwitchButton
import com.tools.transsion.base.util.ThrottledClickHelper
import com.tools.transsion.base.view.MarqueeTextView
import com.tools.transsion.belririo.util.bindGiftStatus
import com.tools.transsion.belririo.view.customize.SignGiftItemView
import ui.text.BindingAdapters

/**
 * The superclass receives views taken from fixed slots of the mapped bindings array. Slots 1 to 10
 * are the bound views and slots 15 and 16 come from sViewsWithIds, so the slot numbers there and
 * here must agree.
 */
public class SignGiftBinding private constructor(
  _bindingComponent: DataBindingComponent?,
  root_: View,
  _bindings: Array<Any?>,
) : SignInBinding(_bindingComponent, root_, _bindings[10] as ConstraintLayout, _bindings[1] as ImageView,
    _bindings[16] as ImageView, _bindings[15] as SwitchButton, _bindings[2] as SignGiftItemView,
    _bindings[3] as SignGiftItemView, _bindings[4] as SignGiftItemView, _bindings[5] as
    SignGiftItemView, _bindings[6] as SignGiftItemView, _bindings[7] as SignGiftItemView,
    _bindings[8] as SignGiftItemView, _bindings[9] as MarqueeTextView), ClickListener.ClickHandler {

  /**
   * mapBindings fills an array of 18 slots from the view tree. Tagged bound views go into slots 0
   * to 10, and views listed in sViewsWithIds go into the slot stored for their id.
   */
  public constructor(_bindingComponent: DataBindingComponent?, root_: View) : this(_bindingComponent, root_,
      ViewDataBinding.mapBindings(_bindingComponent, root_, 18, null, sViewsWithIds))

  // One bit per observed field (0x1..0x400), 0x800 for the view model, 0x1000 for a full rebind
  @JvmField
  public var mDirtyFlags: Long = -1

  /**
   * Each listener's number is the sourceId handed back to handleCallback(), so the numbers here
   * and the cases there must match.
   */
  @JvmField
  public val mCallback9: ClickListener

  @JvmField
  public val mCallback5: ClickListener

  @JvmField
  public val mCallback6: ClickListener

  @JvmField
  public val mCallback1: ClickListener

  @JvmField
  public val mCallback7: ClickListener

  @JvmField
  public val mCallback2: ClickListener

  @JvmField
  public val mCallback8: ClickListener

  @JvmField
  public val mCallback4: ClickListener

  @JvmField
  public val mCallback3: ClickListener

  /**
   * The flags start at -1 (all bits set) until invalidateAll() at the end of init replaces them with the
   * full-rebind bit.
   */
  init {
    // These tags let mapBindings locate each bound view; once the array is filled they are cleared
    // so the views' tags are free again.
    this.rootLayout.setTag(null)
    this.iconImage.setTag(null)
    (_bindings[0] as ConstraintLayout).setTag(null)
    this.giftItem1.setTag(null)
    this.giftItem2.setTag(null)
    this.giftItem3.setTag(null)
    this.giftItem4.setTag(null)
    this.giftItem5.setTag(null)
    this.giftItem6.setTag(null)
    this.giftItem7.setTag(null)
    this.marqueeText.setTag(null)
    // The callbacks are created after the tags are cleared, and invalidateAll() is called last, so the first
    // rebind it requests finds every listener ready.
    setRootTag(root_)
    this.mCallback9 = ClickListener(this, 9)
    this.mCallback5 = ClickListener(this, 5)
    this.mCallback6 = ClickListener(this, 6)
    this.mCallback1 = ClickListener(this, 1)
    this.mCallback7 = ClickListener(this, 7)
    this.mCallback2 = ClickListener(this, 2)
    this.mCallback8 = ClickListener(this, 8)
    this.mCallback4 = ClickListener(this, 4)
    this.mCallback3 = ClickListener(this, 3)
    invalidateAll()
  }

  /**
   * Bit 0x800 is part of every mask in executeBindings(), so a new view model makes the next pass
   * re-read all eleven LiveData fields. That pass also moves each observer registration over to
   * the new model's LiveData.
   */
  public override fun setViewModel(viewModel: SignGiftViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x800L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }

  /**
   * The view model is read at tap time, not when the listener was attached, so a tap goes to
   * whichever model is current. When no view model is set, the tap does nothing. Numbers 2 to 8
   * map to gift indexes 0 to 6; for example, a tap on giftItem4 arrives as 5 and calls
   * selectGift(3).
   */
  public override fun handleCallback(sourceId: Int): Unit {
    when(sourceId) {
      1 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          // The close action is an optional lambda on the view model and is only invoked when
          // present.
          val closeAction: Function0<Unit>? = viewModel_.closeAction
          if (closeAction != null) {
            closeAction.invoke()
          }
        }
      }

      2 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(0)
        }
      }

      3 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(1)
        }
      }

      4 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(2)
        }
      }

      5 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(3)
        }
      }

      6 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(4)
        }
      }

      7 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(5)
        }
      }

      8 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          viewModel_.selectGift(6)
        }
      }

      9 -> {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
          // The marquee text listener passes -1 rather than a gift index.
          viewModel_.selectGift(-1)
        }
      }
    }
  }

  /**
   * The flags are copied and zeroed inside one lock, so a change reported during this pass sets a
   * fresh bit and requests another pass instead of being lost.
   */
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel_ = viewModel
    // These locals stay null when their block is skipped; each is only passed to a view under the
    // same mask that filled it.
    var oldViewModelGiftStatus1: SignGiftItemView.GiftStatus? = null
    var oldViewModelGiftStatus2: SignGiftItemView.GiftStatus? = null
    var oldViewModelGiftStatus3: SignGiftItemView.GiftStatus? = null
    var oldViewModelGiftStatus4: SignGiftItemView.GiftStatus? = null
    var oldViewModelGiftStatus5: SignGiftItemView.GiftStatus? = null
    var oldViewModelGiftStatus6: SignGiftItemView.GiftStatus? = null
    var oldViewModelGiftStatus7: SignGiftItemView.GiftStatus? = null
    var textColor = 0
    var giveVisibleViewModelRootVisible_r = 0
    var foreignGetIconDrawable: Drawable? = null
    var backgroundViewModelLiveData_: Drawable? = null
    var textViewModelText: String? = null
    // 0x1FFF is the union of all thirteen bits: eleven fields, the view model and the full rebind.
    if ((dirtyFlags and 0x1FFFL) != 0L) {
      // Each mask is the field's own bit plus 0x800 and 0x1000. For example, 0x1801 runs when
      // giftStatus1 changes, when the view model is replaced, or on a full rebind.
      if ((dirtyFlags and 0x1801L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus1
        // The slot number passed here must match the bit that onFieldChange() sets for it: slot 0 is bit 0x1,
        // slot 2 is bit 0x4, and so on. The slots are not in gift order (giftStatus2 is slot 6,
        // giftStatus3 is slot 2).
        updateLiveDataRegistration(0, giftStatusLiveData)
        oldViewModelGiftStatus1 = giftStatusLiveData?.value
      }

      if ((dirtyFlags and 0x1802L) != 0L) {
        val textColorViewModelLiveData = viewModel_?.textColor
        updateLiveDataRegistration(1, textColorViewModelLiveData)
        // safeUnbox turns a null Integer, from a missing model or an unset LiveData, into 0.
        textColor = ViewDataBinding.safeUnbox(textColorViewModelLiveData?.value as Int?)
      }

      if ((dirtyFlags and 0x1804L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus3
        updateLiveDataRegistration(2, giftStatusLiveData)
        oldViewModelGiftStatus3 = giftStatusLiveData?.value
      }

      if ((dirtyFlags and 0x1808L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus5
        updateLiveDataRegistration(3, giftStatusLiveData)
        oldViewModelGiftStatus5 = giftStatusLiveData?.value
      }

      if ((dirtyFlags and 0x1810L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus7
        updateLiveDataRegistration(4, giftStatusLiveData)
        oldViewModelGiftStatus7 = giftStatusLiveData?.value
        // A seventh gift in state ALREADY_GET switches its centre icon to the express variant; any
        // other state, including null, uses the plain one.
        val foreignGiveAndGet = oldViewModelGiftStatus7 == SignGiftItemView.GiftStatus.ALREADY_GET
        if ((dirtyFlags and 0x1810L) != 0L) {
          if (foreignGiveAndGet) {
            dirtyFlags = dirtyFlags or 65536L
          } else {
            dirtyFlags = dirtyFlags or 32768L
          }
        }
        // The drawable is loaded from giftItem7's own context and applied below in the same 0x1810
        // branch.
        foreignGetIconDrawable = IconLoader.load(this.giftItem7.getContext(),
          if (foreignGiveAndGet) DrawableIds.icon_gift_value_special_express else DrawableIds.icon_gift_value_special)
      }

      if ((dirtyFlags and 0x1820L) != 0L) {
        val liveData = viewModel_?.rootVisible
        updateLiveDataRegistration(5, liveData)
        // A null Boolean unboxes to false, so an unset rootVisible hides the root layout with GONE
        // rather than leaving it visible.
        val giveAndGet = ViewDataBinding.safeUnbox(liveData?.value)
        if ((dirtyFlags and 0x1820L) != 0L) {
          if (giveAndGet) {
            dirtyFlags = dirtyFlags or 16384L
          } else {
            dirtyFlags = dirtyFlags or 8192L
          }
        }
        if (giveAndGet) {
          giveVisibleViewModelRootVisible_r = View.VISIBLE
        } else {
          giveVisibleViewModelRootVisible_r = View.GONE
        }
      }

      if ((dirtyFlags and 0x1840L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus2
        updateLiveDataRegistration(6, giftStatusLiveData)
        oldViewModelGiftStatus2 = giftStatusLiveData?.value
      }

      if ((dirtyFlags and 0x1880L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus4
        updateLiveDataRegistration(7, giftStatusLiveData)
        oldViewModelGiftStatus4 = giftStatusLiveData?.value
      }

      if ((dirtyFlags and 0x1900L) != 0L) {
        val backgroundViewModelLiveData = viewModel_?.background
        updateLiveDataRegistration(8, backgroundViewModelLiveData)
        backgroundViewModelLiveData_ = backgroundViewModelLiveData?.value as Drawable?
      }

      if ((dirtyFlags and 0x1A00L) != 0L) {
        val giftStatusLiveData = viewModel_?.giftStatus6
        updateLiveDataRegistration(9, giftStatusLiveData)
        oldViewModelGiftStatus6 = giftStatusLiveData?.value
      }

      if ((dirtyFlags and 0x1C00L) != 0L) {
        val textViewModelLiveData = viewModel_?.text
        updateLiveDataRegistration(10, textViewModelLiveData)
        textViewModelText = textViewModelLiveData?.value as String?
      }
    }
    // Visibility is only written when rootVisible, the view model or a full rebind is dirty, so
    // other updates leave it untouched.
    if ((dirtyFlags and 0x1820L) != 0L) {
      this.rootLayout.setVisibility(giveVisibleViewModelRootVisible_r)
    }
    // Listeners are attached only on a full rebind, since only invalidateAll() sets 0x1000.
    // Replacing the view model does not reattach them, and none is needed because handleCallback()
    // reads the current model.
    if ((dirtyFlags and 0x1000L) != 0L) {
      ThrottledClickHelper.setThrottledClickListener(this.iconImage, this.mCallback1)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem1, this.mCallback2)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem2, this.mCallback3)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem3, this.mCallback4)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem4, this.mCallback5)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem5, this.mCallback6)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem6, this.mCallback7)
      ThrottledClickHelper.setThrottledClickListener(this.giftItem7, this.mCallback8)
      ThrottledClickHelper.setThrottledClickListener(this.marqueeText, this.mCallback9)
    }
    // When the view model is null, bindGiftStatus receives a null status for the item.
    if ((dirtyFlags and 0x1801L) != 0L) {
      bindGiftStatus(this.giftItem1, oldViewModelGiftStatus1)
    }
    if ((dirtyFlags and 0x1840L) != 0L) {
      bindGiftStatus(this.giftItem2, oldViewModelGiftStatus2)
    }
    if ((dirtyFlags and 0x1804L) != 0L) {
      bindGiftStatus(this.giftItem3, oldViewModelGiftStatus3)
    }
    if ((dirtyFlags and 0x1880L) != 0L) {
      bindGiftStatus(this.giftItem4, oldViewModelGiftStatus4)
    }
    if ((dirtyFlags and 0x1808L) != 0L) {
      bindGiftStatus(this.giftItem5, oldViewModelGiftStatus5)
    }
    if ((dirtyFlags and 0x1A00L) != 0L) {
      bindGiftStatus(this.giftItem6, oldViewModelGiftStatus6)
    }
    if ((dirtyFlags and 0x1810L) != 0L) {
      bindGiftStatus(this.giftItem7, oldViewModelGiftStatus7)
      // The icon is set after the status so both come from the same snapshot of giftStatus7.
      this.giftItem7.setSignGiftLeftRightCenterIcon(foreignGetIconDrawable)
    }
    if ((dirtyFlags and 0x1900L) != 0L) {
      // Background and text share the marquee view, but each has its own bit, so changing one does
      // not rewrite the other.
      this.marqueeText.setBackground(backgroundViewModelLiveData_)
    }
    if ((dirtyFlags and 0x1C00L) != 0L) {
      BindingAdapters.setText(this.marqueeText, textViewModelText)
    }
    if ((dirtyFlags and 0x1802L) != 0L) {
      this.marqueeText.setTextColor(textColor)
    }
  }

  /**
   * Any set bit, including one still pending from the constructor, counts as a pending binding.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Replaces the flags rather than OR-ing into them. 0x1000 alone satisfies every mask in executeBindings(), so
   * one pass refreshes everything.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      mDirtyFlags = 0x1000L
    }
    super.requestRebind()
  }

  /**
   * Only fieldId 0 marks a slot dirty. The returned true tells the binding to schedule a rebind,
   * and false ignores the event. For example, a change to giftStatus6 arrives as slot 9 and sets
   * 0x200. In the next pass only the 0x1A00 mask matches, so only giftItem6 is rebound.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    observable: Any?,
    fieldId: Int,
  ): Boolean {
    when(localFieldId) {
      0 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
          }
          return true
        }
        return false
      }

      1 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
          }
          return true
        }
        return false
      }

      2 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
          }
          return true
        }
        return false
      }

      3 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
          }
          return true
        }
        return false
      }

      4 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
          }
          return true
        }
        return false
      }

      5 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
          }
          return true
        }
        return false
      }

      6 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
          }
          return true
        }
        return false
      }

      7 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
          }
          return true
        }
        return false
      }

      8 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
          }
          return true
        }
        return false
      }

      9 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
          }
          return true
        }
        return false
      }

      10 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
          }
          return true
        }
        return false
      }
    }
    // A slot number outside 0 to 10 changes no flags.
    return false
  }

  /**
   * The table is filled once when the class loads and shared by every instance through
   * mapBindings.
   */
  public companion object {
    // Views that have ids but no bound expressions, with their binding slots
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // These slots, 11 to 17, follow the ten bound views and the root layout in the bindings
      // array; the superclass constructor reads slots 15 and 16 from here.
      sViewsWithIds.put(ViewIds.iv_main_bg, 11)
      sViewsWithIds.put(ViewIds.tv_title, 12)
      sViewsWithIds.put(ViewIds.v_notification_bg, 13)
      sViewsWithIds.put(ViewIds.tv_notification_desc, 14)
      sViewsWithIds.put(ViewIds.sb_notification, 15)
      sViewsWithIds.put(ViewIds.iv_loading, 16)
      sViewsWithIds.put(ViewIds.tv_loading, 17)
    }
  }

  /**
   * Only the viewModel variable is accepted; false for any other id lets the caller know the
   * variable does not belong to this layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (com.tools.transsion.belririo.BR.viewModel == variableId) {
      setViewModel(variable as SignGiftViewModel?)
      return true
    }
    return false
  }
}
