package app.shop.main.repository

/**
 * Held by its view model; the feedback requests are built in FeedbackViewModel and FeedbackActivity, so it has no members.
 */
class FeedbackRepository
