/*
 * Carries edited other-publishing-media text as an action for the view model's events.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

class OtherPublishingMediaChanged(val input: String) : IssueAction()
