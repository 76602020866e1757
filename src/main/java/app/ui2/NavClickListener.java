/*
 * Dispatches one click on an integer kind. Kind 0 hides the quick start panel's guide tips, kind 1
 * hands the click to a static helper of the navigation item target, and any other kind opens the
 * user agreement page for the about screen.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.applovin.impl.z0_2;
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement;
import com.tools.transsion.belririo.view.customize.QuickStartPanelView;
import com.tools.transsion.belririo.view.fragment.AboutUsFragment;

import app.resources3.StringResources;

public final class NavClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The kind also decides the cast of target, so a wrong pairing throws only when clicked.
        switch (kind) {
            case 0: {
                int ignored = QuickStartPanelView.DEFAULT_VALUE;
                ((QuickStartPanelView) target).dismissGuideTips();
                return;
            }
            case 1: {
                z0_2 navigationMenuItemView = (z0_2) target;
                z0_2.g(navigationMenuItemView, view);
                return;
            }
            default: {
                AboutUsFragment aboutFragment = (AboutUsFragment) target;
                // The web activity gets its page address and header text as "url" and "title"
                // extras, both resolved from string resources at click time.
                Intent intent = new Intent(aboutFragment.getActivity(), WebViewActivityUserAgreement.class);
                intent.putExtra("url", aboutFragment.getString(StringResources.user_agreement_link));
                intent.putExtra("title", aboutFragment.getString(StringResources.splash_user_agreement));
                aboutFragment.startActivity(intent);
            }
        }
    }
}
