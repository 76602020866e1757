package app.premium

internal class SetServerStateLambda(
    private val mode: Int,
    private val owner: ServerSyncRepository,
    private val serverId: String,
    private val count: Int
) : suspend () -> Unit {
    /**
     * Mode 0 sets the primary count and mode 1 the secondary count; any other mode does nothing.
     */
    override suspend fun invoke() {
        when (mode) {
            0 -> owner.serverDao.updatePrimaryCount(serverId, count)
            1 -> owner.serverDao.updateSecondaryCount(serverId, count)
        }
    }
}
