/*
 * Opens WebViewActivity on click, passing the privacy link and its title, both from string
 * resources, as the url and title extras.
 */
package com.tools.transsion.belririo.view.fragment;

import app.resources3.StringResources;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tools.transsion.belririo.view.activity.WebViewActivity;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final AboutUsFragment aboutUsFragment;

    public PrivacyLinkClickListener(AboutUsFragment aboutUsFragment) {
        this.aboutUsFragment = aboutUsFragment;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        Fragment fragment = this.aboutUsFragment;
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        // Fragment.getString needs the fragment attached to a context, so a click arriving after
        // detach throws IllegalStateException before the activity is started.
        intent.putExtra("url", fragment.getString(StringResources.privacy_link));
        intent.putExtra("title", fragment.getString(StringResources.setting_item_title_privacy));
        fragment.startActivity(intent);
    }
}
