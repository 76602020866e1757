/*
 * Acts as a predicate or consumer chosen by kind. Kind 0 tests a ruleset item's remarks, kind 1
 * only casts its argument and returns Unit, and all other kinds test whether a server's ownType is
 * "1".
 */
package app.belririo.callbacks

import app.binding.ConfirmDialogBinding2
import com.obrevel.xray.dto.RulesetItem
import com.tools.transsion.base.network.model.resp.Server

class RulesetFilter(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val item = value as RulesetItem
            // The match is exact and case-sensitive against four fixed labels, two ending in "
            // direct" and two in " proxy". Any other remarks value gives false.
            item.remarks == "\u6307\u5b9aIP direct" ||
                item.remarks == "\u6307\u5b9a\u57df\u540d direct" ||
                item.remarks == "\u6307\u5b9aIP proxy" ||
                item.remarks == "\u6307\u5b9a\u57df\u540d proxy"
        }
        1 -> {
            value as ConfirmDialogBinding2
            Unit
        }
        else -> (value as Server).ownType == "1"
    }
}
