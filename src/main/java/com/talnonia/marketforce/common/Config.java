package com.talnonia.marketforce.common;

/**
 * App-wide settings.
 */
public class Config {
    /**
     * Shown straight before every amount, with no separator: 250.0 reads KES250.0.
     */
    public static final String DEFAULT_CURRENCY = "KES";
}
