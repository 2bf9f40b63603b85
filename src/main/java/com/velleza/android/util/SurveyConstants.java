/*
 * Holds the survey address and code as constants, set once during class initialization after
 * SurveyDefaults has loaded.
 */
package com.velleza.android.util;

public abstract class SurveyConstants {
    public static final String surveyUrl;
    public static final String surveyCode;

    static {
        SurveyVersion version = SurveyDefaults.defaultSurveyType;
        surveyUrl = "https://survey.customerpulse.gov.ae/";
        surveyCode = "D";
    }
}
