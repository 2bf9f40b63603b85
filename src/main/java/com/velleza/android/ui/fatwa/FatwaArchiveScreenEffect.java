package com.velleza.android.ui.fatwa;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that installs the fatwa archive app bar and gives it a scope and the sheet
 * state.
 */
public final class FatwaArchiveScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final Function1<AppBarState, Unit> setContent;

    public FatwaArchiveScreenEffect(Function1 function1, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, Continuation continuation) {
        super(2, continuation);
        this.setContent = function1;
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        ModalBottomSheetState modalBottomSheetState = this.sheetState;
        return new FatwaArchiveScreenEffect(this.setContent, coroutineScope, modalBottomSheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FatwaArchiveScreenEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2 composableLambdaInstance;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The app bar gets the captured scope, not the scope this effect runs in, together with
        // the same sheet state.
        composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-271428655, true, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> { FatwaArchiveScreenKt.FatwaArchiveSearchIcon(this.scope, this.sheetState, composer, changed); return Unit.INSTANCE; });
        this.setContent.invoke(new AppBarState(composableLambdaInstance));
        return Unit.INSTANCE;
    }
}
