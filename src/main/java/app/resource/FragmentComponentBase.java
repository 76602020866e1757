/*
 * Combines twelve fragment-facing interfaces from the view.fragment package with g8.a_2.b_2 and
 * k8.a_2 into one abstract type that declares nothing itself. Its subclass FragmentComponentImpl,
 * built by ViewModelComponent.b(), supplies a() by forwarding to its activity component, so one
 * fragment component object can be passed wherever any of these interfaces is expected.
 */
package app.resource;

import com.tools.transsion.belririo.view.fragment.ConnectionMarker;
import com.tools.transsion.belririo.view.fragment.ConnectionReportEntryPoint;
import com.tools.transsion.belririo.view.fragment.HistoryMarker;
import com.tools.transsion.belririo.view.fragment.HomeEntryPoint;
import com.tools.transsion.belririo.view.fragment.InviteFragmentEntryPoint;
import com.tools.transsion.belririo.view.fragment.NavigationFragmentEntryPoint;
import com.tools.transsion.belririo.view.fragment.PlaceholderEntryPoint;
import com.tools.transsion.belririo.view.fragment.PremiumFragmentEntryPoint;
import com.tools.transsion.belririo.view.fragment.RegionMarker;
import com.tools.transsion.belririo.view.fragment.ServerSearchFragmentEntryPoint;
import com.tools.transsion.belririo.view.fragment.ServersFragmentEntryPoint;
import com.tools.transsion.belririo.view.fragment.SettingsMarker;

public abstract class FragmentComponentBase implements ConnectionReportEntryPoint,
        PlaceholderEntryPoint,
        HomeEntryPoint,
        SettingsMarker,
        ConnectionMarker,
        RegionMarker,
        HistoryMarker,
        ServersFragmentEntryPoint,
        InviteFragmentEntryPoint,
        NavigationFragmentEntryPoint,
        PremiumFragmentEntryPoint,
        ServerSearchFragmentEntryPoint,
        g8.a_2.b_2,
        k8.a_2 {
}
