/*
 * Exposes the default SurveyVersion, which SurveyConstants reads while it initializes.
 */
package com.velleza.android.util;

public abstract class SurveyDefaults {
    public static final SurveyVersion defaultSurveyType = SurveyVersion.V2;
}
