/*
 * Offers the date ranges in mSelectComBineTypes as a single-choice list for one filter item.
 * setView turns each type into its label, ticks the item's current range, and on a tap writes the
 * picked type into mFilterItem and hands it to the container. The container must be set with
 * setContainerView before the user taps, since both the pick and "back" call it.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragment;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;

/**
 * The date ranges of a date control's filter. A pick sets the item's range and returns through
 * the container; "back" returns without a change.
 */
public class DateTimeMoreListFragment extends BaseFragmentV2 {
    @Arg
    ArrayList<Integer> mSelectComBineTypes;
    @Arg
    WorkSheetFilterItem mFilterItem;
    private QuickSearchContainerFragment mContainerView;

    public void setContainerView(QuickSearchContainerFragment containerView) {
        mContainerView = containerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_date_time_more_list;
    }

    @Override
    protected void initInjector() {
        Bundler.inject(this);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void setView() {
        String[] labels = res().getStringArray(R.array.worksheet_date_ranges);
        ArrayList<String> names = new ArrayList<>();
        for (int type : mSelectComBineTypes) {
            // Types are 1-based positions in R.array.worksheet_date_ranges: type 3 shows
            // labels[2].
            names.add(labels[type - 1]);
        }
        ListView list = getView().findViewById(R.id.lv_ranges);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        // The tick goes on the position of the item's current range within the list; e.g. types
        // [1, 4, 7] with range 4 tick position 1.
        list.setItemChecked(mSelectComBineTypes.indexOf(mFilterItem.dateRange), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The filter item object is changed in place before it is passed on.
            mFilterItem.dateRange = mSelectComBineTypes.get(position);
            mContainerView.onBackPressed(mFilterItem);
        });
        getView().findViewById(R.id.tv_back).setOnClickListener(v -> mContainerView.goBack());
    }

    @Override
    protected void initData() {
    }
}
