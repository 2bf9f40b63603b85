/*
 * Carries edited advertisement text as an action posted to the view model's events.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

class AdvertisementTextChanged(val input: String) : IssueAction()
