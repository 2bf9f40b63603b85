/*
 * Adds or removes one integer id in the list held by the view model's getSearchResults state flow,
 * chosen by mode: 0 adds only if absent, any other value removes only if present, so adding keeps
 * each id at most once.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoriteListUpdater implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public FavoriteListUpdater(NearestMasjidViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer masjidId = (Integer) obj;
        switch (this.mode) {
            case 0:
                MutableStateFlow _favoriteMasjids = this.viewModel.getSearchResults();
                if (!((List) _favoriteMasjids.getValue()).contains(masjidId)) {
                    // A fresh copy is set rather than the current list edited, so the flow
                    // receives a different list object; [3, 7] plus 9 becomes a new [3, 7, 9].
                    ArrayList newList = new ArrayList((Collection) _favoriteMasjids.getValue());
                    newList.add(masjidId);
                    _favoriteMasjids.setValue(newList);
                }
                return Unit.INSTANCE;
            default:
                MutableStateFlow _favoriteMasjids2 = this.viewModel.getSearchResults();
                if (((List) _favoriteMasjids2.getValue()).contains(masjidId)) {
                    ArrayList newList2 = new ArrayList((Collection) _favoriteMasjids2.getValue());
                    // Because masjidId is an Integer, remove(Object) is chosen, dropping the value
                    // 3 rather than the element at index 3.
                    newList2.remove(masjidId);
                    _favoriteMasjids2.setValue(newList2);
                }
                return Unit.INSTANCE;
        }
    }

    public final NearestMasjidViewModel viewModel;
}
