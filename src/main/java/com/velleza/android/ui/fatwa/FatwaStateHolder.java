package com.velleza.android.ui.fatwa;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.o0_2;

/**
 * Both objects are built once when the class loads. They stay shared for as long as the class is
 * loaded, so writes to formState are seen by every user.
 */
public abstract class FatwaStateHolder {
    public static final AskForFatwaFormMaster defaultFilters;
    public static final AskForFatwaInput formState;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        AskForFatwaFormMaster master = new AskForFatwaFormMaster();
        // All four lists point at the same EmptyList singleton, which is immutable.
        master.ageGroups = emptyList;
        master.nations = emptyList;
        master.genders = emptyList;
        master.countries = emptyList;
        defaultFilters = master;
        androidx.compose.runtime.Y_2 equalityPolicy = androidx.compose.runtime.Y_2.D;
        // The text fields start as "" and the selections start as null. All nine use the same
        // policy object.
        o0_2 nameText = SnapshotStateKt.d("", equalityPolicy);
        o0_2 emailText = SnapshotStateKt.d("", equalityPolicy);
        o0_2 phoneText = SnapshotStateKt.d("", equalityPolicy);
        o0_2 subjectText = SnapshotStateKt.d("", equalityPolicy);
        o0_2 selectedAgeGroup = SnapshotStateKt.d(null, equalityPolicy);
        o0_2 selectedNation = SnapshotStateKt.d(null, equalityPolicy);
        o0_2 selectedGender = SnapshotStateKt.d(null, equalityPolicy);
        o0_2 selectedCountry = SnapshotStateKt.d(null, equalityPolicy);
        o0_2 questionText = SnapshotStateKt.d("", equalityPolicy);
        AskForFatwaInput input = new AskForFatwaInput();
        input.nameText = nameText;
        input.emailText = emailText;
        input.phoneText = phoneText;
        input.subjectText = subjectText;
        input.selectedAgeGroup = selectedAgeGroup;
        input.selectedNation = selectedNation;
        input.selectedGender = selectedGender;
        input.selectedCountry = selectedCountry;
        input.questionText = questionText;
        formState = input;
    }
}
