package com.talnonia.marketforce.data.model;

import com.pchmn.materialchips.model.ChipInterface;

/**
 * Chip offered in the product filter input.
 */
public class FilterChip implements ChipInterface {
    private String label;

    private String info;

    public FilterChip() {
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getInfo() {
        return info;
    }
}
