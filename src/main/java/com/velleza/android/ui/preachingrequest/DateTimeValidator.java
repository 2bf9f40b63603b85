/*
 * Checks a date and a time typed as text in dd/MM/yyyy and HH:mm form, and maps the outcome to a
 * string resource id. Both strings are combined into one LocalDateTime, which is compared with the
 * current clock. Blank, null or unparsable input collapses to null and yields the invalid message.
 * A date and time that are not in the past yield null.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public abstract class DateTimeValidator {
    // Returns a message resource for a missing, invalid or past date and time, or null when it is acceptable
    public static Integer validateDateTime(String timeText, String dateText) {
        Integer messageRes = null;
        LocalDateTime localDateTime;
        // Both texts must be non-null and non-blank before parsing is tried; otherwise the
        // combined value stays null.
        if (timeText != null && !kotlin.text.StringsKt.isBlank(timeText) && dateText != null && !kotlin.text.StringsKt.isBlank(dateText)) {
            LocalDate localDate;
            if (!kotlin.text.StringsKt.isBlank(dateText)) {
                try {
                    // Parse failures are caught, so text like "tomorrow" simply gives a null date
                    // instead of an exception.
                    localDate = LocalDate.parse(dateText, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                } catch (Exception e) {
                    localDate = null;
                }
            } else {
                localDate = null;
            }
            if (localDate != null) {
                LocalTime localTime;
                if (!kotlin.text.StringsKt.isBlank(timeText)) {
                    try {
                        // HH is the 24-hour, two-digit field: "14:30" parses, while "2:30 PM"
                        // fails and gives null.
                        localTime = LocalTime.parse(timeText, DateTimeFormatter.ofPattern("HH:mm"));
                    } catch (Exception e) {
                        localTime = null;
                    }
                } else {
                    localTime = null;
                }
                localDateTime = localTime != null ? localDate.atTime(localTime) : null;
            } else {
                localDateTime = null;
            }
        } else {
            localDateTime = null;
        }
        Boolean isPast;
        if (localDateTime != null) {
            // Compared against the device clock at call time, so the same input can move from
            // accepted to past while the form stays open. An exact match with now is not before
            // it, so it is accepted.
            isPast = localDateTime.isBefore(LocalDateTime.now());
        } else {
            isPast = null;
        }
        // A null isPast means the input did not parse, and the invalid message is chosen. For
        // example, "10:00" with yesterday's date gives the past message.
        if (timeText != null && !kotlin.text.StringsKt.isBlank(timeText) && isPast != null) {
            if (isPast) {
                messageRes = R.string.past_date_time_not_allowed;
            }
        } else {
            messageRes = R.string.invalid_date_time;
        }
        return messageRes;
    }
}
