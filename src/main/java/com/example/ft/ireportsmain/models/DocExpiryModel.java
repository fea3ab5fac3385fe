package com.example.ft.ireportsmain.models;

import com.example.ft.ireportsmain.interfaces.Item;

import java.util.ArrayList;

/**
 * A section header ("Documents Expire Soon", "Expired Documents") in the document expiry list.
 */
public class DocExpiryModel implements Item {
    private String name;
    private ArrayList<DocExpiryModelItem> items;

    public DocExpiryModel(String name, ArrayList<DocExpiryModelItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
