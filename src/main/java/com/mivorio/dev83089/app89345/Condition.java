package com.mivorio.dev83089.app89345;

/**
 * A condition that can be tested.
 */
public interface Condition {
    /**
     * Returns true when the condition currently holds.
     */
    public boolean isAvailable();
}
