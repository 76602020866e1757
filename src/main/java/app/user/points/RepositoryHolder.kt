package app.user.points

import app.api.PremiumApiService
import app.flow.StateViewModel

/**
 * 持有 PremiumApiService 的 ViewModel
 */
class RepositoryHolder(val repository: PremiumApiService) : StateViewModel() {


}
