/*
 * Callback receiving a waiting list and an executed list when notified.
 */
package com.mivorio.dev83089.app89345;

import java.util.List;

public interface ListChangeListener {
    public void onChanged(final List waiting, List executed);
}
