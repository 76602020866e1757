/*
 * Abstract binding for a user center screen made of seven menu rows, each with a label, a row
 * container and an image, plus an included toolbar binding, all held as public fields. It declares
 * no variables and reserves one observed field slot. The constructor only assigns its arguments to
 * fields by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserCenterBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final ImageView seventhIcon;
    /**
     * The included base_toolbar, filled from the centerHeader argument.
     */
    @NonNull
    public final BaseToolbarBinding toolbar;

    /**
     * Arguments come in three groups of seven (labels, then rows, then images) followed by the
     * toolbar. The Nth argument of each group becomes the Nth field of that kind. For example,
     * userCenterRedeemCode, ucRedeemCodeItem and ucRedeemCodeNewTag become fourthLabel, fourthRow
     * and fourthIcon.
     */
    public UserCenterBinding(Object _bindingComponent, View _root, TextView userCenterInviteInstallation, TextView userCenterRankList, TextView userCenterInviteCredit,
            TextView userCenterRedeemCode, TextView userCenterFaq, TextView userCenterContact, TextView userCenterSettings,
            LinearLayout ucInviteItem, LinearLayout ucLeaderboardItem,
            LinearLayout ucInviteCreditItem, LinearLayout ucRedeemCodeItem,
            LinearLayout ucFaqItem, LinearLayout ucContactItem, LinearLayout ucSettingItem,
            ImageView ucInviteGlobeImage, ImageView ucLeaderBoardNewTag,
            ImageView ucInviteCoinImage, ImageView ucRedeemCodeNewTag, ImageView ucFaqBottomLine,
            ImageView ucContactBottomLine, ImageView ucSettingsImage, BaseToolbarBinding centerHeader) {
        // One observed field slot is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.firstLabel = userCenterInviteInstallation;
        this.secondLabel = userCenterRankList;
        this.thirdLabel = userCenterInviteCredit;
        this.fourthLabel = userCenterRedeemCode;
        this.fifthLabel = userCenterFaq;
        this.sixthLabel = userCenterContact;
        this.seventhLabel = userCenterSettings;
        this.firstRow = ucInviteItem;
        this.secondRow = ucLeaderboardItem;
        this.thirdRow = ucInviteCreditItem;
        this.fourthRow = ucRedeemCodeItem;
        this.fifthRow = ucFaqItem;
        this.sixthRow = ucContactItem;
        this.seventhRow = ucSettingItem;
        this.firstIcon = ucInviteGlobeImage;
        this.secondIcon = ucLeaderBoardNewTag;
        this.thirdIcon = ucInviteCoinImage;
        this.fourthIcon = ucRedeemCodeNewTag;
        this.fifthIcon = ucFaqBottomLine;
        this.sixthIcon = ucContactBottomLine;
        this.seventhIcon = ucSettingsImage;
        this.toolbar = centerHeader;
    }

}
