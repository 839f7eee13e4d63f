package app.archive2

/** The archive's receipt for one published message. */
data class PublishResult(
    val sequence: Long,
    val archiveProof: String,
    val keyEpoch: Int?,
)
