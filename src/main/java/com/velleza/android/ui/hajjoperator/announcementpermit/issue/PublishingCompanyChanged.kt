/*
 * Carries edited publishing company text as an action for the view model's events.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

class PublishingCompanyChanged(val input: String) : IssueAction()
