package reviewtag

/** The review state of a user's profile content that is shown with a review tag. */
enum class ReviewStatus {
    /** Waiting for approval. */
    IN_REVIEW,

    /** Rejected in review. */
    REJECTED
}
