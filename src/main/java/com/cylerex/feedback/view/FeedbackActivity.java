/*
 * Hosts one FeedbackFragment in the fragment_container view and relays activity callbacks to
 * fragments. onCreate builds an a_2 over the support fragment manager, passes the container id and
 * the new fragment to e, then calls g(false). Activity results and permission results go to every
 * fragment in the list read from fragmentManager.c, each with the same request code and data. A
 * back press hides the soft keyboard and empties the shared SelectionStore holder. It then calls
 * O() when the d list has entries and otherwise falls through to default back handling.
 */
package com.cylerex.feedback.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cylerex.common.ToolLog;
import com.tools.transsion.belririo.R;
import com.cylerex.feedback.utils.DocumentsHelper;

import java.util.List;

import selection.SelectionStore;
import util.ActivityUtils;

public class FeedbackActivity extends BaseActivity implements FeedbackFragment.FragmentInteractionListener {
    /**
     * Kept so onBackPressed can reach the fragment's input method manager and content edit.
     */
    public FeedbackFragment feedbackFragment;
    public FragmentManager fragmentManager;
    public androidx.fragment.app.a_2 fragmentTransaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityUtils.setup(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_mes);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        feedbackFragment = new FeedbackFragment();
        // A new FeedbackFragment is made on every onCreate call, with savedInstanceState never
        // checked, and is passed with a null tag.
        fragmentTransaction.e(R.id.fragment_container, feedbackFragment, null);

        fragmentTransaction.g(false);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取 Activity 中宿主的所有 Fragment 列表。
        List<Fragment> fragments = fragmentManager.c.f();
        // 对所有被嵌套的子 Fragment 调用 onActivityResult
        for (Fragment fragment : fragments) {
            // No fragment is skipped by request code; each one decides for itself whether the
            // result is its own.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 获取 Activity 中宿主的所有 Fragment 列表。
        List<Fragment> fragments = fragmentManager.c.f();
        // 对所有被嵌套的子 Fragment 调用 onRequestPermissionsResult
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public final void onBackPressed() {
        // 隐藏键盘
        if (feedbackFragment != null && feedbackFragment.inputMethodManager != null
                && feedbackFragment.contentEdit != null) {
            feedbackFragment.inputMethodManager.hideSoftInputFromWindow(feedbackFragment.contentEdit.getWindowToken(), 0);
        }
        // 清除已选内容
        SelectionStore.Holder.INSTANCE.items.clear();
        SelectionStore.Holder.INSTANCE.extras.clear();
        // A null d counts as zero entries, which sends the press to default back handling.
        int backStackEntryCount = fragmentManager.d == null ? 0 : fragmentManager.d.size();
        ToolLog.debug("FeedbackActivity"," backStackEntryCount = " + backStackEntryCount);
        if (backStackEntryCount > 0) {
            fragmentManager.O();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs on every destroy of this activity, after the base class has finished its own
        // teardown.
        DocumentsHelper.clearCache(this);
    }
}
