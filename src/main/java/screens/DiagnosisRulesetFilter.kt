package screens

import com.obrevel.xray.dto.RulesetItem

/**
 * Matches the routing rulesets that MainActivity builds from the network diagnosis config, so
 * that the ones stored by an earlier start are removed before the current ones are inserted.
 */
class DiagnosisRulesetFilter : (RulesetItem) -> Boolean {
    override fun invoke(item: RulesetItem): Boolean = item.remarks in DIAGNOSIS_REMARKS

    private companion object {
        val DIAGNOSIS_REMARKS = setOf(
            "\u6307\u5b9aIP direct",
            "\u6307\u5b9a\u57df\u540d direct",
            "\u6307\u5b9aIP proxy",
            "\u6307\u5b9a\u57df\u540d proxy",
        )
    }
}
