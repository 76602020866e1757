/*
 * Bundles several unrelated callbacks in one class, with the constructor's kind choosing which
 * branch each method takes. The secondary constructors fix kind at 6 or 7 and drop their
 * arguments. d builds a registrar component from a container, fromBundle rebuilds an object from a
 * bundle whose keys are small integers written in base 36, and invoke and a only cast their
 * argument. The companion builds a Kjv from text.
 */
package registry.factory

import H4.e_2
import H4.v_2
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.bytedance.sdk.openadsdk.bea.Yhp.Kjv
import com.google.android.exoplayer2.Q_2
import com.google.android.exoplayer2.f_2
import com.google.android.exoplayer2.util.p_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.tools.transsion.belririo.view.fragment.HomeFragment

class RegistryFactory constructor(@JvmField val kind: Int) :
    e_2, f_2.a_2, f.a_2,
    p_2.a_2 {

    constructor(index: Int, event: q2.b_2.a_2, flag: Boolean) : this(6)

    constructor(event: q2.b_2.a_2) : this(7)

    override fun d(container: v_2): Any {
        // Kind 0 takes the transport registrar; every other kind, including 6 and 7, falls to the
        // sessions registrar.
        return when (kind) {
            0 -> {
                TransportRegistrar.a(container)
            }

            else -> {
                FirebaseSessionsRegistrar.d(container)
            }
        }
    }

    override fun fromBundle(bundle: Bundle): f_2 {
        return when (kind) {
            2 -> {
                val builder = Q_2.a_2.a_3()
                val start =
                    bundle.getLong(Integer.toString(0, 36), 0L)
                com.google.android.exoplayer2.util.a_2.a(start >= 0L)
                builder.a = start
                // An absent start reads as 0 and an absent end as Long.MIN_VALUE, which the
                // condition on end accepts alongside non-negative values.
                val end = bundle.getLong(
                    Integer.toString(1, 36),
                    Long.MIN_VALUE
                )
                com.google.android.exoplayer2.util.a_2.a(
                    end == Long.MIN_VALUE || end >= 0
                )
                builder.b = end
                // The three flags read as false when their keys are missing.
                builder.c =
                    bundle.getBoolean(Integer.toString(2, 36), false)
                builder.d =
                    bundle.getBoolean(Integer.toString(3, 36), false)
                builder.e =
                    bundle.getBoolean(Integer.toString(4, 36), false)
                builder.a()
            }

            else -> {
                // Every kind other than 2 takes this branch; absent ints read as -1 and an absent
                // byte array as null.
                com.google.android.exoplayer2.video.b_2(
                    bundle.getInt(Integer.toString(0, 36), -1),
                    bundle.getInt(Integer.toString(1, 36), -1),
                    bundle.getInt(Integer.toString(2, 36), -1),
                    bundle.getByteArray(Integer.toString(3, 36))
                )
            }
        }

    }

    override fun invoke(p1: Any) {
        // The listener is not notified for either event
        when (kind) {
            6 -> {
                p1 as q2.b_2
            }

            else -> {
                p1 as q2.b_2
            }
        }

    }

    /**
     * The cast throws ClassCastException for any other type, and the flow is only read, never
     * emitted to.
     */
    override fun a(o: Any) {
        o as ActivityResult
        // The activity result itself is ignored
        HomeFragment.sharedFlow
    }

    companion object {
        @JvmStatic
        fun createFromString(text: String): Kjv {
            // apply returns the new Kjv itself, not the result of the call made inside the block.
            return Kjv().apply { Yhp(text) }
        }
    }
}
