package com.velleza.android.ui.hajj.followup;

/**
 * Adds no members; all behavior comes from FamilyMemberEvent.
 */
public final class MahramDetailsChanged extends FamilyMemberEvent {
}
