/*
 * Lists Employees and narrows them by a case-insensitive substring match on the employee name. The
 * constructor keeps two references to the given list. employeeList is what the rows show, and the
 * filter's publishResults replaces it. mStringFilterList stays the full list that every filter
 * pass searches, so each new query starts from all employees rather than from the last result.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.example.ft.ireportsmain.databinding.EmployeeFilteredItemBinding;
import com.example.ft.ireportsmain.models.Employees;

import java.util.ArrayList;
import java.util.List;

public class SearchEmployeeAdapter extends BaseAdapter implements Filterable{

    /**
     * Starts as the same list as mStringFilterList and becomes a separate filtered list after the
     * first filter publish.
     */
    List<Employees> employeeList;
    private LayoutInflater inflater;
    List<Employees> mStringFilterList;
    ValueFilter valueFilter;


    public SearchEmployeeAdapter(List<Employees> employeeList) {
        this.employeeList = employeeList;
        mStringFilterList = employeeList;
    }

    @Override
    public int getCount() {
        return employeeList.size();
    }

    @Override
    public Employees getItem(int position) {
        return employeeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The constructor gets no Context, so the inflater is taken from the parent's context on
        // the first call.
        if(inflater == null){
            inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A new binding is inflated on every call; convertView is not reused.
        EmployeeFilteredItemBinding itemBinding = EmployeeFilteredItemBinding.inflate(inflater);
        itemBinding.setModel(employeeList.get(position));
        return itemBinding.getRoot();
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and reused for every query.
        if(valueFilter == null){
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query restores the full list. Otherwise both sides are uppercased
            // before matching, so "an" matches "Dana" and "ANNE".
            if (constraint != null && constraint.length() > 0) {
                List<Employees> filterList = new ArrayList<>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    if ((mStringFilterList.get(i).getEmployeeName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(mStringFilterList.get(i));
                    }
                }
                filterResults.count = filterList.size();
                filterResults.values = filterList;
            } else {
                filterResults.count = mStringFilterList.size();
                filterResults.values = mStringFilterList;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after filtering and replaces the list reference, so getCount
            // and getItem see only the matches.
            employeeList = (List<Employees>) results.values;
            notifyDataSetChanged();

        }
    }
}
