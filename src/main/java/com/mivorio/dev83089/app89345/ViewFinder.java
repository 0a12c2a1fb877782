package com.mivorio.dev83089.app89345;

import android.view.View;

/**
 * Looks up views by id.
 */
final class ViewFinder
{
    private ViewFinder()
    {
    }

    /**
     * Returns the view with the given id in parent (parent itself included), or null.
     */
    static View find(final View parent, final int id)
    {
        return parent.findViewById(id);
    }
}
