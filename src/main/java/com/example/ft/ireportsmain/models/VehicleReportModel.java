package com.example.ft.ireportsmain.models;

import com.example.ft.ireportsmain.interfaces.Item;

import java.util.ArrayList;

/**
 * A section heading row of a vehicle report list, with the questions of that section.
 */
public class VehicleReportModel implements Item {
    private String name;
    private ArrayList<VehicleReportDetailModel> models;

    public VehicleReportModel(String name, ArrayList<VehicleReportDetailModel> models) {
        this.name = name;
        this.models = models;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    public String getName() {
        return name;
    }

    public ArrayList<VehicleReportDetailModel> getModels() {
        return models;
    }
}
