/*
 * Holds composable-lambda instances for the student dashboard, each created once when the class
 * initializes and shared by every caller. Three wrap list-item renderers for announcements,
 * upcoming events and academic calendar entries; the rest wrap title slots and the pending-due
 * summary text.
 */
package com.velleza.android.ui.studentportal;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StudentDashboardComposables {
    /**
     * The wrapping lambda calls getNoTitleActions() on every invocation, so it reads the getter's
     * current result each time rather than one captured at class initialization.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda noTitleActions = ComposableLambdaKt.composableLambdaInstance(-633014415, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> StudentDashboardScreenLambdasKt.getNoTitleActions().invoke(scope, composer, changed));
    /**
     * Unlike the wrapped fields, this one and pendingDueSummaryText pass the getter's result
     * directly, so the lambda they hold is fixed when this class first loads.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda noTitleSummary = ComposableLambdaKt.composableLambdaInstance(-1829519, false, StudentDashboardScreenLambdasKt.getNoTitleSummary());
    public static final androidx.compose.runtime.internal.ComposableLambda pendingDueSummaryText = ComposableLambdaKt.composableLambdaInstance(-487445137, false, StudentDashboardScreenKt.getPendingDueSummaryText());
    /**
     * The item parameter is the list element to render; composer and changed are handed to the
     * delegate unchanged.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda announcementItem = ComposableLambdaKt.composableLambdaInstance(-2118676911, false, (kotlin.jvm.functions.Function3<com.velleza.android.data.entities.StudentPortal.Announcement, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (item, composer, changed) -> StudentDashboardScreenKt.getAnnouncementItem().invoke(item, composer, changed));
    public static final androidx.compose.runtime.internal.ComposableLambda upcomingEventItem = ComposableLambdaKt.composableLambdaInstance(-340407337, false, (kotlin.jvm.functions.Function3<com.velleza.android.data.entities.StudentPortal.UpcomingEvent, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (item, composer, changed) -> StudentDashboardScreenKt.getUpcomingEventItem().invoke(item, composer, changed));
    public static final androidx.compose.runtime.internal.ComposableLambda academicCalendarItem = ComposableLambdaKt.composableLambdaInstance(1607737318, false, (kotlin.jvm.functions.Function3<com.velleza.android.data.entities.StudentPortal.AcademicCalendar, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (item, composer, changed) -> StudentDashboardScreenKt.getAcademicCalendarItem().invoke(item, composer, changed));
}
