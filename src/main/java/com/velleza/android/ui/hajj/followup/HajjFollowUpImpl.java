package com.velleza.android.ui.hajj.followup;

/**
 * Adds no members; all behavior comes from HajjFollowUpBase.
 */
public final class HajjFollowUpImpl extends HajjFollowUpBase {
}
