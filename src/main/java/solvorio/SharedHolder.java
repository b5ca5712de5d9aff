/*
 * Provides one shared SharedHolderType instance whose cache field points at
 * CacheDefaults.instance.
 */
package solvorio;

import kc.CacheStore;
import kc.SharedHolderType;

public final class SharedHolder implements SharedHolderType {
    public static final SharedHolder instance = new SharedHolder();
    public final CacheStore cache = CacheDefaults.instance;
}
