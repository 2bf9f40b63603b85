/*
 * One Function1 class handles every filter choice on the campaign search, picked by kind. The
 * chosen value is cast to the type that kind expects and written to a field of the view model's
 * searchState. The sort choice then restarts the search, while every other choice only offers a
 * marker event on eventChannel.
 */
package com.velleza.android.ui.hajj.campaign;

import com.velleza.android.data.entities.Hajj;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionLambda implements Function1 {
    /**
     * 0 is the sort key, 1 the price range, 2 the destination, 3 the city and 4 the operator; any
     * other value means the package number.
     */
    public final int kind;
    public final CampaignSelectionViewModel viewModel;

    public FilterSelectionLambda(CampaignSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // Each cast throws ClassCastException if the caller passes a value of another
                // type. A null passes the cast and is stored as it is.
                Integer sortKey = (Integer) value;
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.sortKey.setValue(sortKey);
                // Only the sort choice starts a search: resetSearch runs first, then
                // searchPackages.
                viewModel.resetSearch();
                viewModel.searchPackages();
                return Unit.INSTANCE;
            }
            case 1: {
                Hajj.PriceRange range = (Hajj.PriceRange) value;
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.priceRange.setValue(range);
                // Unlike the sort branch, no search call follows here; only the marker event is
                // offered.
                viewModel.eventChannel.offer(new PriceRangeSelectedEvent());
                return Unit.INSTANCE;
            }
            case 2: {
                Hajj.TravelPlace place = (Hajj.TravelPlace) value;
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.goingTo.setValue(place);
                viewModel.eventChannel.offer(new TravelPlaceSelectedEvent());
                return Unit.INSTANCE;
            }
            case 3: {
                Hajj.PackageCity city = (Hajj.PackageCity) value;
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.area.setValue(city);
                viewModel.eventChannel.offer(new CitySelectedEvent());
                return Unit.INSTANCE;
            }
            case 4: {
                Hajj.Operator operator = (Hajj.Operator) value;
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.operator.setValue(operator);
                viewModel.eventChannel.offer(new OperatorSelectedEvent());
                return Unit.INSTANCE;
            }
            default: {
                Hajj.PackageNumber number = (Hajj.PackageNumber) value;
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.packageNumber.setValue(number);
                viewModel.eventChannel.offer(new PackageNumberSelectedEvent());
                return Unit.INSTANCE;
            }
        }
    }
}
