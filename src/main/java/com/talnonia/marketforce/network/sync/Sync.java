/*
 * Declares one static method, named like the class, whose body is empty.
 */
package com.talnonia.marketforce.network.sync;

public class Sync {

    public static void Sync() {
    }

}
