/*
 * Empty abstract base that BooleanEvent, ListEvent, PackageFlightEvent and PackageRoomEvent
 * extend, so any of them can be passed as one event type.
 */
package com.velleza.android.ui.hajj.campaign.detail;

public abstract class CampaignDetailEvent {}
