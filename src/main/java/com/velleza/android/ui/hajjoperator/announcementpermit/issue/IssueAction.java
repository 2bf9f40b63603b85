/*
 * Empty base type extended by AdvertisementTypeInput, MediaTypeInput and UriInput, each of which
 * carries one form input.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

public abstract class IssueAction {
}
