/*
 * Holds composable-lambda instances for the digital library screen, each built once at class
 * initialization; each calls one composable and then returns Unit. One fits a plain (Composer,
 * Integer) slot for the search field's clear icon. Three take a LazyItemScope receiver so they can
 * serve as lazy-list item content for an empty search, an empty library and the list footer.
 */
package com.velleza.android.ui.studentportal.digitallibrary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DigitalLibraryComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda clearSearchFieldIcon = ComposableLambdaKt.composableLambdaInstance(-1732373867, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { ClearSearchFieldIconKt.ClearSearchFieldIcon(composer, changed); return kotlin.Unit.INSTANCE; });
    /**
     * The scope, composer and changed bits reach the item composable untouched; no flags are
     * adjusted here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptySearchResults = ComposableLambdaKt.composableLambdaInstance(1290262292, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { EmptySearchResultsItemKt.EmptySearchResultsItem(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda emptyLibrary = ComposableLambdaKt.composableLambdaInstance(117940651, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { EmptyLibraryItemKt.EmptyLibraryItem(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda listFooter = ComposableLambdaKt.composableLambdaInstance(277457994, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { LibraryListFooterKt.LibraryListFooter(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
